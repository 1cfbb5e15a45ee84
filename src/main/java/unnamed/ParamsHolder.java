package unnamed;

import java.util.Map;

/** An event that carries its own extra tracking parameters. */
public class ParamsHolder extends BaseEvent {
  public final Map<String, String> params;

  public ParamsHolder(Map<String, String> params) {
    this.params = params;
  }
}
