package unnamed;

/**
 * Maps strings to other strings.
 */
interface StringMapper {
    /**
     * Maps the input string to another string.
     */
    String find(String input);

    /**
     * Normalizes the string. Can be a no-op.
     */
    String normalize(String input);
}
