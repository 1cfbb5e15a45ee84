package unnamed;

/** Supplies the signed-in client's name and id to the pairing server. */
public interface ClientListener {
    String getClientName();

    /** Answers the name and the id to the callback. */
    void fetch(ResultCallback callback);

    String getClientId();
}
