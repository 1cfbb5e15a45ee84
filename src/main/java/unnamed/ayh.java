package unnamed;

import java.util.ArrayList;

final class ayh extends SingletonProvider {
    private AppModule module;

    ayh(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ArrayList();
    }
}
