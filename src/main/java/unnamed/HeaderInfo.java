package unnamed;

/** Fields kept as in BlobInfo. */
public final class HeaderInfo extends BlobInfo {
}
