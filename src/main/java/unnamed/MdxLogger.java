package unnamed;

public interface MdxLogger {
    void warn(String format, Object... args);
}
