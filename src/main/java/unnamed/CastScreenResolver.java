package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/** Without the cast library (cast stays off), finds the screens the default resolver finds. */
public final class CastScreenResolver implements ScreenResolver {
    private final DefaultScreenResolver defaultResolver;

    public CastScreenResolver(Object castHelper, Executor executor, CastProvider castProvider, DefaultScreenResolver defaultResolver) {
        this.defaultResolver = defaultResolver;
    }

    @Override
    public List<MdxRoute> resolve() throws IOException {
        return defaultResolver.resolve();
    }
}
