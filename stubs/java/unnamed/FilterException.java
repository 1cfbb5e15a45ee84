package unnamed;

/** Filter framework stand-in: a filter or graph that cannot be set up. */
public class FilterException extends Exception {
    public FilterException(String message, Throwable cause) {
        super(message, cause);
    }
}
