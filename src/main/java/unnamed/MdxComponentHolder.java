package unnamed;

/**
 * Interface for a holder for MdxSessionComponent.
 */
public interface MdxComponentHolder {
    /**
     * Returns the component whose getters create MDX objects on first use.
     */
    MdxSessionComponent getMdxComponent();
}
