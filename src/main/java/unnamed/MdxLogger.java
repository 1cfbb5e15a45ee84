/*
 * Logging sink for MDX code, taking a format and its arguments, at two levels.
 */
package unnamed;

public interface MdxLogger {
    void log(String format, Object... args);

    void warn(String format, Object... args);
}
