package unnamed;

public interface ScreenResolver {
}
