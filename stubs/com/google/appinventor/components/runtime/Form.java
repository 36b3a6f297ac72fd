// Stand-in for App Inventor's Form, a screen of the app: the properties the screen sets, and the
// phone's opening of it (onCreate).
package com.google.appinventor.components.runtime;

import java.lang.reflect.Method;

public abstract class Form implements Component, HandlesEventDispatching {
  private static Form activeForm;

  private String aboutScreen = "";
  private String appName = "";
  private boolean scrollable;
  private boolean showStatusBar = true;
  private String sizing = "Fixed";
  private String title = "";
  private boolean titleVisible = true;

  public abstract void $define();

  /** The phone opens the screen: it becomes the active form, is built, then gets its Initialize event. */
  public void onCreate() {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Calls the component's public Initialize(), if it has one. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  public String AboutScreen() {
    return aboutScreen;
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public String AppName() {
    return appName;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public boolean Scrollable() {
    return scrollable;
  }

  public void Scrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

  public boolean ShowStatusBar() {
    return showStatusBar;
  }

  public void ShowStatusBar(boolean showStatusBar) {
    this.showStatusBar = showStatusBar;
  }

  public String Sizing() {
    return sizing;
  }

  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  public String Title() {
    return title;
  }

  public void Title(String title) {
    this.title = title;
  }

  public boolean TitleVisible() {
    return titleVisible;
  }

  public void TitleVisible(boolean titleVisible) {
    this.titleVisible = titleVisible;
  }
}
