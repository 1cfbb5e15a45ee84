package unnamed;

import java.util.List;

/** The ping URLs sent for one tracking event of an offline ad. */
public class TrackingPings {
  private final List<String> pingUrls;

  public TrackingPings(List<String> pingUrls) {
    this.pingUrls = pingUrls;
  }

  public List<String> getPingUrls() {
    return pingUrls;
  }
}
