/*
 * Creates a new MessageItemView per create() call, each inflating its own row from the stored
 * context.
 */
package unnamed;

import android.content.Context;

public final class MessageItemViewFactory implements ViewFactory {

    private final Context context;

    public MessageItemViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewHolder create() {
        return new MessageItemView(context);
    }
}
