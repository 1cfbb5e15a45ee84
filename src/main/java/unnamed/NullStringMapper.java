/*
 * find never maps anything and returns null, while normalize returns its input unchanged.
 */
package unnamed;

/**
 * Simple mapper with no mapping.
 */
final class NullStringMapper implements StringMapper {
    @Override
    public final String find(String input) {
        return null;
    }

    @Override
    public final String normalize(String input) {
        return input;
    }
}
