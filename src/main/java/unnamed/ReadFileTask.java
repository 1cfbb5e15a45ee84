/*
 * Background job that FileLogger.log queues on its executor; it reads the logger's whole file and
 * passes the text to the callback, or an empty string when the file is missing or unreadable.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

final class ReadFileTask implements Runnable {
  private FileLogger logger;
  private ResultCallback callback;

  ReadFileTask(FileLogger logger, ResultCallback callback) {
    this.logger = logger;
    this.callback = callback;
  }

  @Override
  public final void run() {
    FileReader reader = null;
    try {
      String line;
      reader = new FileReader(logger.file);
      BufferedReader bufferedReader = new BufferedReader(reader);
      StringBuilder builder = new StringBuilder();
      while ((line = bufferedReader.readLine()) != null) {
        // readLine strips line terminators, so each line is ended again with a newline, and a last
        // line without one gains one.
        builder.append(line).append("\n");
      }
      callback.onResult(null, builder.toString());
    } catch (FileNotFoundException e) {
      Logging.error("Unable to read from file", e);
      // A missing file and a read error both give the callback an empty string, the same as an
      // empty file would; the first argument is null on every path.
      callback.onResult(null, "");
    } catch (IOException e) {
      Logging.error("Unable to read from file", e);
      callback.onResult(null, "");
    } finally {
      // Closing the FileReader is enough, because the BufferedReader holds no other resource; a
      // failure while closing is ignored.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          // do nothing
        }
      }
    }
  }
}
