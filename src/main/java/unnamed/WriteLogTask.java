/*
 * Background job that FileLogger.appendLines queues; it appends each message to the logger's file
 * as its own timestamped line, and a write failure is logged and drops the remaining messages.
 */
package unnamed;

import android.text.format.DateFormat;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

final class WriteLogTask implements Runnable {
  private FileLogger logger;
  private String[] messages;
  private long time;

  WriteLogTask(FileLogger logger, String[] messages, long time) {
    this.logger = logger;
    this.messages = messages;
    this.time = time;
  }

  @Override
  public final void run() {
    FileWriter writer = null;
    try {
      // true opens the file in append mode, creating it if it is absent, so earlier lines are
      // kept.
      writer = new FileWriter(logger.file, true);
      BufferedWriter bufferedWriter = new BufferedWriter(writer);
      String[] buf = messages;
      int len = buf.length;
      for (int i = 0; i < len; i++) {
        String message = buf[i];
        // Every line gets the same time, captured when appendLines queued the task rather than
        // when it is written; kk is the 1 to 24 hour field.
        bufferedWriter.write(DateFormat.format("MM-dd kk:mm:ss", time).toString());
        bufferedWriter.write(" ");
        bufferedWriter.write(message);
        bufferedWriter.write("\n");
        // Flushing after each line leaves nothing in the BufferedWriter's buffer, which matters
        // because only the underlying FileWriter is closed below.
        bufferedWriter.flush();
      }
    } catch (FileNotFoundException e) {
      Logging.error("Unable to write to file", e);
    } catch (IOException e) {
      Logging.error("Unable to write to file", e);
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException e) {
          // do nothing
        }
      }
    }
  }
}
