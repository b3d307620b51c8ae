// Stand-in for the component runtime's Label (outside code that can't be had here): a text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView textView;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    textView = (TextView) getView();
  }

  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  public void Text(String text) {
    textView.setText(text);
  }
}
