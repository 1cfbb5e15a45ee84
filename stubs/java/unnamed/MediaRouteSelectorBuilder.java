package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stands for the media-router support library's route selector builder (no registry serves that
 * old obfuscated form). Categories keep their order and are added once.
 */
public final class MediaRouteSelectorBuilder {
    private final List<String> categories = new ArrayList<>();

    public MediaRouteSelectorBuilder addControlCategory(String category) {
        if (!categories.contains(category)) {
            categories.add(category);
        }
        return this;
    }

    public MediaRouteSelectorBuilder addControlCategories(Collection<String> categories) {
        for (String category : categories) {
            addControlCategory(category);
        }
        return this;
    }

    public MediaRouteSelector build() {
        return new MediaRouteSelector(Collections.unmodifiableList(new ArrayList<>(categories)));
    }
}
