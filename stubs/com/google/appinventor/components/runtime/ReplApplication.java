// Stand-in for the component runtime's ReplApplication (outside code that can't be had here); the
// crash-report service behind reportError is not rebuilt: it logs the error.
package com.google.appinventor.components.runtime;

import android.util.Log;

public final class ReplApplication {
  private ReplApplication() {
  }

  public static void reportError(Exception e) {
    Log.e("ReplApplication", "Runtime error", e);
  }
}
