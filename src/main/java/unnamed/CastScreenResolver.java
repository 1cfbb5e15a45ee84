package unnamed;

import java.util.concurrent.Executor;

public final class CastScreenResolver implements ScreenResolver {
    public CastScreenResolver(Object castHelper, Executor executor, CastProvider castProvider, DefaultScreenResolver defaultResolver) {
    }
}
