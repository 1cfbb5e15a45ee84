package unnamed;

public interface RouteController {
}
