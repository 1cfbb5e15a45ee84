package unnamed;

import java.util.Map;

/**
 * Reads the video info that a player response carries.
 */
public final class PlayerResponseUtils {
  private PlayerResponseUtils() {}

  public static String getVideoId(Map<String, String> proto) {
    return proto.get("video_id");
  }
}
