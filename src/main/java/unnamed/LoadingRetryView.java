/*
 * Adds a retry button to the loading holder. Its visibility can be set before the view exists: the
 * value is held and applied once inflation finds the button, whose taps then reach retryListener.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.android.apps.ogyoutube.app.ui.LoadingFrameLayout;

public final class LoadingRetryView extends LoadingViewHolder {
   public RetryListener retryListener;
   private Button retryButton;
   /**
    * Defaults to false, so the button starts GONE unless setButtonVisible(true) was called
    * earlier.
    */
   private boolean pendingVisibility;

   public LoadingRetryView(LoadingFrameLayout container, int stateId, int layoutId, int messageId) {
      // The byte argument only selects the public LoadingViewHolder constructor.
      super(container, stateId, layoutId, messageId, (byte)0);
   }

   protected final View createViewInternal() {
      View view = super.createViewInternal();
      this.retryButton = (Button)view.findViewById(R.id.retry_button);
      LoadingRetryClickListener clickListener = new LoadingRetryClickListener(this);
      this.retryButton.setOnClickListener(clickListener);
      boolean visible = this.pendingVisibility;
      this.setButtonVisible(visible);
      return view;
   }

   public final void setButtonVisible(boolean visible) {
      if(this.retryButton != null) {
         this.retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
      } else {
         this.pendingVisibility = visible;
      }
   }
}
