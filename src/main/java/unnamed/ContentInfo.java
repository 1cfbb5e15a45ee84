package unnamed;

/** Fields kept as in BlobInfo. */
public final class ContentInfo extends BlobInfo {
}
