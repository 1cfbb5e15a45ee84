package unnamed;

/** Receives the answer of a request, or its error, on the main thread. */
public interface ResponseCallback {
  void onResponse(Object response);

  void onErrorResponse(RequestError error);
}
