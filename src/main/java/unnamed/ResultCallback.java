package unnamed;

/**
 * The result of an asynchronous job. A file read or a fetch answers onResult(request, result); a
 * payment answers onSuccess (paid), onError or onCancel (not paid). A callback implements the
 * shape its job answers.
 */
public interface ResultCallback {
    default void onResult(Object request, Object result) {
    }

    default void onSuccess() {
    }

    default void onError(Exception e) {
    }

    default void onCancel() {
    }
}
