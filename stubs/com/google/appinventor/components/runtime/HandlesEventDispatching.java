// Stand-in for the component runtime's HandlesEventDispatching (outside code that can't be had
// here): a form that EventDispatcher offers events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler for the event under componentName; true when it was handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
