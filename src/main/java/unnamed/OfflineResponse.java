package unnamed;

/** The offline dialog's pending response, which OfflineDialogState holds. */
public class OfflineResponse {
}
