/*
 * Creates a new EntryItemView on each create() call, passing along the context and image loader
 * supplied at construction.
 */
package unnamed;

import android.content.Context;

public final class EntryItemViewFactory implements ViewFactory {
    private final Context context;
    private final ImageLoader imageLoader;

    public EntryItemViewFactory(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public final ViewHolder create() {
        return new EntryItemView(context, imageLoader);
    }
}
