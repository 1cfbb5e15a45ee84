package unnamed;

/** The result of an ImageLoader request, delivered on the main thread; the request is its URL. */
public interface ImageRequestCallback {
  void onFailure(Object imageRequest, Exception exception);

  void onSuccess(Object imageRequest, Object bitmap);
}
