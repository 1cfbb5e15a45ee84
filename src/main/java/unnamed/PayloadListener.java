package unnamed;

/** Receives pushed payloads. */
public interface PayloadListener {
  void onPayloadReceived(byte[] payload);
}
