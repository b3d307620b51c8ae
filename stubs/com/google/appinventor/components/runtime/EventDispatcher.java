// Stand-in for the component runtime's EventDispatcher (outside code that can't be had here): keeps,
// for each form, the component names registered for each event, and offers fired events to it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, List<String>>> registrations = new WeakHashMap<>();

  private EventDispatcher() {
  }

  private static List<String> namesFor(HandlesEventDispatching form, String eventName) {
    return registrations.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new ArrayList<>());
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    List<String> names = namesFor(form, eventName);
    if (!names.contains(componentName)) {
      names.add(componentName);
    }
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    namesFor(form, eventName).remove(componentName);
  }

  /** The handler's name for an event, as in PokedexBtn$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the component's form under each name registered for it, until one handles
   * it. Returns whether one did.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = component.getDispatchDelegate();
    List<String> names;
    synchronized (EventDispatcher.class) {
      names = new ArrayList<>(namesFor(form, eventName));
    }
    for (String componentName : names) {
      if (form.dispatchEvent(component, componentName, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
