package unnamed;

import java.util.ArrayList;

final class aze extends SingletonProvider {
    private AppModule module;

    aze(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ArrayList();
    }
}
