package unnamed;

/** Carries out an endpoint (a navigation or action target) with its data. */
public interface EventDispatcher {
   void dispatch(Endpoint endpoint, Object data);
}
