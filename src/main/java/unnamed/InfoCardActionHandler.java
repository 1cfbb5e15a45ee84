package unnamed;

/**
 * What the shown info cards act through: closing them and sending ping URIs.
 */
public interface InfoCardActionHandler {
  void dismiss();

  InfoCardListener getCardListener();

  void onUrisReceived(String[] uris);
}
