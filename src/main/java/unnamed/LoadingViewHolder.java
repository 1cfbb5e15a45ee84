/*
 * Lazily inflates one state view inside a LoadingFrameLayout and shows it only while the frame's
 * state equals stateId. setState hides the view for every other state, and on the first matching
 * state it inflates the view and attaches it to the container. setMessage can be called at any
 * time: text given before inflation is kept in pendingMessage and applied once the message view
 * exists. Subclasses extend createViewInternal to wire up extra widgets.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.ui.LoadingFrameLayout;

public class LoadingViewHolder {
   private CharSequence pendingMessage;
   private LoadingFrameLayout container;
   private View contentView;
   private final int layoutId;
   private TextView messageView;
   private final int stateId;
   private final int messageId;

   public LoadingViewHolder(LoadingFrameLayout container, int stateId, int layoutId, int messageId, byte marker) {
      this(container, stateId, layoutId, messageId);
   }

   private LoadingViewHolder(LoadingFrameLayout container, int stateId, int layoutId, int messageId) {
      this.container = container;
      this.stateId = stateId;
      this.layoutId = layoutId;
      this.messageId = messageId;
   }

   protected View createViewInternal() {
      Context context = LoadingFrameLayout.getHostContext(this.container);
      View view = LayoutInflater.from(context).inflate(this.layoutId, this.container, false);
      // A messageId of zero or less means the layout has no message view, so setMessage keeps
      // buffering the text.
      if(messageId > 0) {
         this.messageView = (TextView)view.findViewById(messageId);
         LinkMovementMethod movementMethod = (LinkMovementMethod) LinkMovementMethod.getInstance();
         this.messageView.setMovementMethod(movementMethod);
         CharSequence message = this.pendingMessage;
         // Applies any text buffered before inflation; setMessage then clears the buffer.
         this.setMessage(message);
      }
      return view;
   }

   public final void setState(int state) {
      if(!(this.stateId == state)) {
         if(this.contentView != null) {
            this.contentView.setVisibility(View.GONE);
         }
      } else {
         // the view is inflated on first use
         if(this.contentView == null) {
            this.contentView = this.createViewInternal();
            this.container.addView(this.contentView);
         }
         this.contentView.setVisibility(View.VISIBLE);
      }
   }

   public final void setMessage(CharSequence message) {
      if(this.messageView != null) {
         this.messageView.setText(message);
         this.pendingMessage = null;
      } else {
         this.pendingMessage = message;
      }
   }
}
