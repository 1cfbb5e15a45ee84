package unnamed;

/** The offline dialog's pending request, which OfflineDialogState holds. */
public class OfflineRequest {
}
