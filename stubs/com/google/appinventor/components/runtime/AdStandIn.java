// Stand-in for the members shared by the ad components (banner and interstitial), which are an ad
// service: no network and no ad. LoadAd counts the request and prints one line.
package com.google.appinventor.components.runtime;

public abstract class AdStandIn implements Component {
  private String adUnitId = "";
  private boolean testMode;
  private int requests;

  public String AdUnitID() {
    return adUnitId;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public boolean TestMode() {
    return testMode;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void LoadAd() {
    requests++;
    System.out.println(getClass().getSimpleName() + " LoadAd: ad unit " + adUnitId + ", test mode " + testMode);
  }

  /** How many times LoadAd was asked. */
  public int requests() {
    return requests;
  }
}
