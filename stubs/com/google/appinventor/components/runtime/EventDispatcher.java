// Stand-in for App Inventor's EventDispatcher: which dispatchers take which events, under which
// component names.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A static registry maps each event name to dispatchers and their component names; dispatchEvent
 * offers the event under every registered name and ORs the results.
 */
public class EventDispatcher {
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new LinkedHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashMap<>())
        .computeIfAbsent(dispatcher, name -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<String> names = registry.getOrDefault(eventName, Map.of()).get(dispatcher);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Offers the event to each dispatcher registered for it, once per name; true if one handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Map<HandlesEventDispatching, Set<String>> dispatchers = registry.getOrDefault(eventName, Map.of());
    for (HandlesEventDispatching dispatcher : new ArrayList<>(dispatchers.keySet())) {
      for (String componentName : new ArrayList<>(dispatchers.get(dispatcher))) {
        handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
      }
    }
    return handled;
  }
}
