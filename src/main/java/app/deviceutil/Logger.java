/*
 * Static logging helpers: logMessage discards its argument, and logError writes to Log.e only when
 * an exception is given.
 */
package app.deviceutil;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class Logger {

  public static void logMessage(String log) {
  }

  public static void logError(String message, Exception e) {
    // A null exception means nothing is logged, even when a message is present.
    if (e != null) {
      Log.e(StringDecryptor.decryptString("053853e2aa525e72ae40d644d0c78aa0"), message, e);
    }
  }
}
