package unnamed;

/**
 * Receives a request's parsed reply or its failure.
 */
public interface ResponseListener {
  void onResponse(Object response);

  void onErrorResponse(RequestError error);
}
