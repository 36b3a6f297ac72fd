// Stand-in for App Inventor's HandlesEventDispatching: what the EventDispatcher offers events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Whether the event from that component, registered under that name, was handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
