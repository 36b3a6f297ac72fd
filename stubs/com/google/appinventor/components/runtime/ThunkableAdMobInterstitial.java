// Stand-in for the Thunkable AdMob interstitial component (an ad service): see AdStandIn.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial extends AdStandIn {
  public ThunkableAdMobInterstitial(Form container) {
  }
}
