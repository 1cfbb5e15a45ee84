package unnamed;

/**
 * Why a request failed: the connection, the server's status or an answer that does not parse.
 */
public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
