// Stand-in for the component runtime's Component (outside code that can't be had here): what every
// component and form is, as far as event delivery needs.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that receives this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
