package unnamed;

public final class DefaultScreenResolver implements ScreenResolver {
    public DefaultScreenResolver(ServerSelectionWrapper selection) {
    }
}
