package app.device;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import app.connection.Preconditions;
import com.cyroza.engine.util.IoUtil;

public final class ProcessUtils {
  @Nullable public static String cachedProcessName;
  /**
   * Zero means the pid has not been read yet; myPid() is stored here on first use.
   */
  public static int cachedPid;

  @androidx.annotation.Nullable
  public static String getProcessName() {
    if (cachedProcessName == null) {
      int pid = cachedPid;
      if (pid == 0) {
        pid = android.os.Process.myPid();
        cachedPid = pid;
      }
      // A null name is not cached, so a failed read is retried on the next call.
      cachedProcessName =
          pid > 0 ? readProcessName(pid) : null;
    }
    return cachedProcessName;
  }

  @Nullable
  private static String readProcessName(int pid) {
    // The path to the cmdline file. It contains a \0 separated command-line.
    String cmdlineFilePath = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();

    BufferedReader reader = null;

    try {
      // The file is read in a StrictMode.allowThreadDiskReads block to avoid exceptions when built
      // with a StrictMode.ThreadPolicy that detects disk reads. The file is in /proc (which should be
      // all in-memory) so there should be no disk reads anyway.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        reader = new BufferedReader(new FileReader(cmdlineFilePath));
      } finally {
        StrictMode.setThreadPolicy(oldPolicy);
      }
      String line = reader.readLine();
      Preconditions.checkNotNull(line);
      // trim() also strips the trailing \0, since it removes every char up to U+0020.
      return line.trim();
    } catch (IOException ignored) {
    } finally {
      IoUtil.closeQuietly(reader);
    }

    return null;
  }
}
