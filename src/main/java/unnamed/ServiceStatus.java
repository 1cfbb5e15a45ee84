package unnamed;

/**
 * What the service answers a client; the names travel on the wire.
 */
public enum ServiceStatus {
   SUCCESS,
   SERVICE_DISABLED,
   CALLER_NOT_ALLOWED
}
