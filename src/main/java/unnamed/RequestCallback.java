package unnamed;

/**
 * Receives the answer to a request on the main thread.
 */
public interface RequestCallback {
    void onResponse(Object response);

    void onErrorResponse(RequestError error);
}
