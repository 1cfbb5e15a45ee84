/*
 * Relays a tap on the retry button to the view's retry listener, and ignores the tap while no
 * listener is set.
 */
package unnamed;

import android.view.View;

final class LoadingRetryClickListener implements View.OnClickListener {
   private LoadingRetryView retryView;

   LoadingRetryClickListener(LoadingRetryView retryView) {
      this.retryView = retryView;
   }

   public final void onClick(View view) {
      if(this.retryView.retryListener != null) {
         this.retryView.retryListener.onRetry();
      }

   }
}
