// Stand-in for App Inventor's RetValManager, the companion's channel for results and errors:
// here an error is printed.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String error) {
    System.out.println("RetValManager error: " + error);
  }
}
