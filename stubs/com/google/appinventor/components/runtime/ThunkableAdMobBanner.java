// Stand-in for the Thunkable AdMob banner component (an ad service): see AdStandIn.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobBanner extends AdStandIn {
  public ThunkableAdMobBanner(Form container) {
  }
}
