/*
 * Supplies the chat fragment with the host WatchWhileActivity's binding module and event
 * dispatcher, and builds its panel as a WatchWhileDraggableEditor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;
import com.google.android.libraries.youtube.conversation.DraggableEditText;

public final class WatchWhileEmbedFragment extends ChatFragment {


   public final BindingModule getBindingModule() {
      // Any host other than WatchWhileActivity fails this check, and the same holds in
      // getEventDispatcher.
      ContextUtils.checkArgument(this.activity instanceof WatchWhileActivity);
      return ((WatchWhileActivity)this.activity).bindingModule;
   }

   public final EventDispatcher getEventDispatcher() {
      ContextUtils.checkArgument(this.activity instanceof WatchWhileActivity);
      return ((WatchWhileActivity)this.activity).eventDispatcher;
   }

    /**
     * The button and the draggable editor arrive in the opposite order to the editor's constructor
     * and are swapped in this call.
     */
    @Override
    public final ConversationPanel createPanel(GridView gridView, View firstView, View secondView, EditText editText, Context context, ImageLoader imageLoader, Button button, DraggableEditText draggableEditText) {
        // The panel gets the fragment's draggable editor and the activity's event dispatcher.
        return new WatchWhileDraggableEditor(gridView, firstView, secondView, editText, context, imageLoader, draggableEditText, button, this.getEventDispatcher());
    }
}
