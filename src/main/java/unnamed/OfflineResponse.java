package unnamed;

import java.io.File;

/** The offline dialog's pending response: the file the download service saves the video to. */
public class OfflineResponse {
  public final File file;

  public OfflineResponse(File file) {
    this.file = file;
  }
}
