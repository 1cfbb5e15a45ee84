package unnamed;

public interface ScreenRouter {
}
