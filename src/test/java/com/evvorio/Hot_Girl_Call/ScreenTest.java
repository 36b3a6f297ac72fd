/*
 * Opens Accepted_Call with onCreate before each test, as the phone would, and checks what opening
 * leaves behind: the form's properties, each component bound under its own name, the components'
 * property values and the global variable environment. It also checks the ad requests: Initialize
 * loads the banner once and the interstitial not at all, and each Button1 touch loads the
 * interstitial once more.
 */
package com.evvorio.Hot_Girl_Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;

/** The screen as the phone opens it. */
public class ScreenTest {
  private Accepted_Call screen;

  @Before
  public void open() {
    screen = new Accepted_Call();
    screen.onCreate();
  }

  @Test
  public void openingBuildsTheFormAndItsComponents() {
    assertEquals("Accepted Call", screen.Title());
    assertTrue(screen.Scrollable());
    assertFalse(screen.TitleVisible());
    assertSame(screen.Button1, screen.lookupInFormEnvironment(misc.string$To$Symbol("Button1")));
    assertSame(screen.AdMob_Banner1, screen.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Banner1")));
    assertSame(screen.AdMob_Interstitial1, screen.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Interstitial1")));
    // The screen sets -1100 for both height and width. A Button starts at -1, so this value shows
    // the property was applied.
    assertEquals(-1100, screen.Button1.Height());
    assertEquals(-1100, screen.Button1.Width());
    assertEquals("AcceptedCall.gif", screen.Button1.Image());
    // A non-null picture shows that AcceptedCall.gif was found under assets/ on the test class
    // path; a missing asset would leave it null.
    assertNotNull(screen.Button1.picture());
    assertEquals("YOUR_BANNER_AD_UNIT_ID", screen.AdMob_Banner1.AdUnitID());
    assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", screen.AdMob_Interstitial1.AdUnitID());
    // Opening the screen binds *the-null-value* in the global variable environment.
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(misc.string$To$Symbol("*the-null-value*")));
  }

  @Test
  public void initializeLoadsTheBannerOnce() {
    // This one request comes from the Initialize event that onCreate fires after $define.
    assertEquals(1, screen.AdMob_Banner1.requests());
    assertEquals(0, screen.AdMob_Interstitial1.requests());
  }

  @Test
  public void eachTouchOnButton1LoadsTheInterstitial() {
    assertTrue(screen.Button1.TouchDown());
    assertEquals(1, screen.AdMob_Interstitial1.requests());
    // Every touch asks again, so two touches give 2.
    assertTrue(screen.Button1.TouchDown());
    assertEquals(2, screen.AdMob_Interstitial1.requests());
  }
}
