/*
 * A ConversationPanel for the watch screen that adds nothing of its own; it passes every argument
 * to the parent constructor in the same order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

public final class WatchWhileDraggableEditor extends ConversationPanel {
    public WatchWhileDraggableEditor(GridView gridView, View firstView, View secondView, EditText editText, Context context, ImageLoader imageLoader, DraggableEditText draggableEditText, Button button, EventDispatcher eventDispatcher) {
        super(gridView, firstView, secondView, editText, context, imageLoader, draggableEditText, button, eventDispatcher);
    }
}
