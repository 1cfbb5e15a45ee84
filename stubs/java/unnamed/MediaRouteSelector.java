package unnamed;

import java.util.List;

/**
 * Stands for the media-router support library's route selector (no registry serves that old
 * obfuscated form): the control categories a discovery request asks for.
 */
public final class MediaRouteSelector {
    private final List<String> categories;

    MediaRouteSelector(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getControlCategories() {
        return categories;
    }
}
