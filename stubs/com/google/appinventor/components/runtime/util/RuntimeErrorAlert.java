// Stand-in for the component runtime's RuntimeErrorAlert (outside code that can't be had here): an
// alert with the error, whose one button closes the app.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  public static void alert(Object context, String message, String title, String buttonText) {
    Activity activity = (Activity) context;
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
