package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A base data class for browse sections displayed in the ui.
 */
public abstract class BrowseSection {
    /**
     * Context and title are checked non-null; subclasses read context when loading items.
     */
    final Context context;
    public final CharSequence title;

    public BrowseSection(Context context, CharSequence title) {
        this.context = Checks.checkNotNull(context);
        this.title = Checks.checkNotNull(title);
    }

    /**
     * Returns the items of this section; implementations may query the media store.
     */
    public abstract List loadItems();
}
