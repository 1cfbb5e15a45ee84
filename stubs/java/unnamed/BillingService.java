package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stands in for the app-store billing service. Nothing has been bought: isPurchased answers false
 * and every purchase ends unpaid, after a notice that no payment is taken here. It charges nobody
 * and passes no purchase check.
 */
public class BillingService {
   /** Told how a purchase ended. */
   public interface PurchaseListener {
      void onPurchaseResult(String productId, boolean paid);
   }

   private static BillingService service;

   public static synchronized BillingService getService() {
      if (service == null) {
         service = new BillingService();
      }
      return service;
   }

   public boolean isPurchased(String productId) {
      return false;
   }

   public void purchase(Activity activity, String productId, PurchaseListener listener) {
      Toast.makeText(activity, "Billing stand-in: " + productId + " not purchased", Toast.LENGTH_SHORT).show();
      listener.onPurchaseResult(productId, false);
   }
}
