package unnamed;

import org.json.JSONObject;

/** What the tip's payment buys: the billing product. */
public final class TipPaymentData {
  public final String productId;

  public TipPaymentData(JSONObject proto) {
    productId = proto.optString("productId");
  }
}
