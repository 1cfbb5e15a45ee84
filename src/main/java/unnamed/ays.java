package unnamed;

import java.util.ArrayList;

final class ays extends SingletonProvider {
    private AppModule module;

    ays(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ArrayList();
    }
}
