package unnamed;

/** The answer to SendMessage; its body is not read. */
public final class SendMessageResponse extends BlobInfo {
}
