// Stand-in for the component runtime's Button (outside code that can't be had here): a tap fires
// its Click event through EventDispatcher.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
  private final android.widget.Button button;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    button = (android.widget.Button) getView();
    button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void Text(String text) {
    button.setText(text);
  }
}
