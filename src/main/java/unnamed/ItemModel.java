package unnamed;

/** A row model with an endpoint that a tap on its action dispatches. */
public abstract class ItemModel {
  public Endpoint endpoint;
}
