package unnamed;

public interface ResultCallback {
    void onResult(Object request, Object result);
}
