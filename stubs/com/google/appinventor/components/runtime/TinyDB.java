// Stand-in for the component runtime's TinyDB (outside code that can't be had here): values kept
// by tag in the app's SharedPreferences, each as JSON, so they survive a restart.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB implements Component {
  private final Form form;
  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    form = container.$form();
    preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void StoreValue(String tag, Object value) {
    preferences.edit().putString(tag, new JSONArray().put(value).toString()).commit();
  }

  /** The value stored under the tag, or empty text when there is none. */
  public Object GetValue(String tag) throws JSONException {
    String stored = preferences.getString(tag, null);
    return stored == null ? "" : new JSONArray(stored).get(0);
  }
}
