package unnamed;

/**
 * One upload that UploadListener callbacks report on.
 */
public final class UploadTask {
}
