// Stand-in for the component runtime's ComponentContainer (outside code that can't be had here):
// a form or arrangement that visible components are constructed in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  /** Adds the component's view at the end of this container. */
  void $add(AndroidViewComponent component);
}
