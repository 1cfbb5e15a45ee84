package unnamed;

/** Supplies the signed-in client's name and id to the pairing server. */
public interface ClientListener {
}
