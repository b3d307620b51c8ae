// Stand-in for the component runtime's ActivityStarter (outside code that can't be had here): starts
// the activity it names from its form, with one string extra when a key is set.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class ActivityStarter implements Component {
  private final Form form;
  private String activityClass = "";
  private String activityPackage = "";
  private String extraKey = "";
  private String extraValue = "";

  public ActivityStarter(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void ActivityClass(String activityClass) {
    this.activityClass = activityClass;
  }

  public void ActivityPackage(String activityPackage) {
    this.activityPackage = activityPackage;
  }

  public void ExtraKey(String extraKey) {
    this.extraKey = extraKey;
  }

  public void ExtraValue(String extraValue) {
    this.extraValue = extraValue;
  }

  /** A target that is not installed ends in the platform's ActivityNotFoundException. */
  public void StartActivity() {
    Intent intent = new Intent().setClassName(activityPackage, activityClass);
    if (!extraKey.isEmpty()) {
      intent.putExtra(extraKey, extraValue);
    }
    form.startActivity(intent);
  }
}
