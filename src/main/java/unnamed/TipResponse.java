package unnamed;

import org.json.JSONObject;

/**
 * The tip endpoint's answer (JSON, see TipService): {"error": message} or
 * {"content": {"screen": {...}}}. The screen is made from its proto on first use.
 */
public final class TipResponse {
  public final Proto proto;
  TipScreen screen;

  public TipResponse(JSONObject json) {
    proto = new Proto(json);
  }

  /** Null unless the endpoint answered an error. */
  public Exception getError() {
    return proto.error == null ? null : new RequestError(proto.error);
  }

  public static final class Proto {
    public final String error;
    public final Content content;

    Proto(JSONObject json) {
      error = json.optString("error", null);
      content = json.has("content") ? new Content(json.optJSONObject("content")) : null;
    }
  }

  public static final class Content {
    public final TipScreen.Proto screenProto;

    Content(JSONObject json) {
      screenProto = json.has("screen") ? new TipScreen.Proto(json.optJSONObject("screen")) : null;
    }
  }
}
