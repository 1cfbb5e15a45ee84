package unnamed;

/** Hears how an ImageLoader request ended: the decoded Bitmap, or the failure. */
public interface ImageRequestCallback {
  void onFailure(Object request, Exception exception);

  void onSuccess(Object request, Object bitmap);
}
