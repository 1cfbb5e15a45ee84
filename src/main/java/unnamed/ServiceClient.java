package unnamed;

/**
 * A binder the service handed to a client; the service releases it when it is destroyed.
 */
public interface ServiceClient {
   void release();
}
