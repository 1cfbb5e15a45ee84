/*
 * Callbacks for the upload service connecting and disconnecting, and for each upload being added,
 * updated, progressing, completing and being removed.
 */
package unnamed;

public interface UploadListener {
  void onServiceConnected();

  void onUploadAdded(UploadTask upload);

  void onUploadUpdated(UploadTask upload);

  void onUploadProgress(UploadTask upload);

  void onUploadCompleted(UploadTask upload);

  void onUploadRemoved(UploadTask upload);

  void onServiceDisconnected();
}
