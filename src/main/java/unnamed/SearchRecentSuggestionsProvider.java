/*
 * Builds the platform SearchRecentSuggestions for the module's context. The authority string and
 * mode 1 passed here must match what the suggestion content provider declares.
 */
package unnamed;

import android.provider.SearchRecentSuggestions;

final class SearchRecentSuggestionsProvider extends SingletonProvider {
    private AppModule module;

    SearchRecentSuggestionsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new SearchRecentSuggestions(this.module.context,
                "com.nortavo.onlinepetclub.SuggestionProvider", 1);
    }
}
