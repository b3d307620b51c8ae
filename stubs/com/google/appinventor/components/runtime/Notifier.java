// Stand-in for the component runtime's Notifier (outside code that can't be had here): Screen1 only
// creates one, so it holds nothing but its form.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
  private final Form form;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
