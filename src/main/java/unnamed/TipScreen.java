/*
 * Parses the tip screen's JSON into a Proto of final fields and holds the derived values that
 * TipResponseListener fills in. A missing key gives a null field. Texts use optString with a null
 * fallback, and nested objects and pictures are built only when their key is present. getIcon
 * builds its Thumbnail on first use and keeps it, and hasDetails tells whether the JSON had a
 * details key.
 */
package unnamed;

import java.util.Currency;

import org.json.JSONObject;

/**
 * The tip screen: price, texts, pictures, details and payment. The values derived from the proto
 * are cached here by TipResponseListener.
 */
public final class TipScreen {
  public final Proto proto;
  Currency currency;
  CharSequence title;
  CharSequence subtitle;
  Thumbnail primaryThumbnail;
  Thumbnail secondaryThumbnail;
  private Thumbnail icon;
  CharSequence detailsTitle;
  CharSequence detailsSubtitle;
  CharSequence detailsDescription;
  CharSequence detailsFooter;
  CharSequence detailsNote;
  TipPaymentData paymentData;

  public TipScreen(Proto proto) {
    this.proto = proto;
  }

  public Thumbnail getIcon() {
    // Built once, on the first call. With no icon key, proto.icon is null, so the Thumbnail wraps
    // null and its getUrl returns null.
    if (icon == null) {
      icon = new Thumbnail(proto.icon);
    }
    return icon;
  }

  public boolean hasDetails() {
    return proto.details != null;
  }

  public static final class Proto {
    public final Price price;
    public final String title;
    public final String subtitle;
    public final ThumbnailDetails primaryThumbnail;
    public final ThumbnailDetails secondaryThumbnail;
    public final ThumbnailDetails icon;
    public final Details details;
    public final JSONObject paymentInfo;

    Proto(JSONObject json) {
      price = json.has("price") ? new Price(json.optJSONObject("price")) : null;
      title = json.optString("title", null);
      subtitle = json.optString("subtitle", null);
      primaryThumbnail = thumbnail(json, "primaryThumbnail");
      secondaryThumbnail = thumbnail(json, "secondaryThumbnail");
      icon = thumbnail(json, "icon");
      details = json.has("details") ? new Details(json.optJSONObject("details")) : null;
      paymentInfo = json.optJSONObject("paymentInfo");
    }

    private static ThumbnailDetails thumbnail(JSONObject json, String name) {
      // Each picture is a single URL string turned into a one-image ThumbnailDetails. optString
      // converts a non-string value to its string form.
      return json.has(name) ? ThumbnailDetails.of(json.optString(name)) : null;
    }
  }

  /** An amount in the currency of an ISO 4217 code. */
  public static final class Price {
    public final String currencyCode;
    public final double amount;

    Price(JSONObject json) {
      // optString gives an empty code when currencyCode is missing. optDouble gives NaN when
      // amount is missing or not a number.
      currencyCode = json.optString("currencyCode");
      amount = json.optDouble("amount");
    }
  }

  public static final class Details {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final String note;

    Details(JSONObject json) {
      // The null fallback keeps an absent text apart from an empty one.
      title = json.optString("title", null);
      subtitle = json.optString("subtitle", null);
      description = json.optString("description", null);
      footer = json.optString("footer", null);
      note = json.optString("note", null);
    }
  }
}
