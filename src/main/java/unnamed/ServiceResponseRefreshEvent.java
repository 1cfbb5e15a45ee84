package unnamed;

/** Posted on the event bus when the data behind an endpoint changed and should be reloaded. */
public final class ServiceResponseRefreshEvent {
  public final Endpoint endpoint;

  public ServiceResponseRefreshEvent(Endpoint endpoint) {
    this.endpoint = endpoint;
  }
}
