package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** The screens found by its device sources. */
public final class DeviceRegistry {
    public DeviceRegistry(EventBus eventBus, Object requestFactory, Executor executor, List deviceSources) {
    }
}
