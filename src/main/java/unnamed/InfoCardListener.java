package unnamed;

/**
 * The owner of the info cards, as their action handler hands it on.
 */
public interface InfoCardListener {
}
