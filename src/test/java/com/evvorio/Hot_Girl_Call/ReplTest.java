/*
 * Acts as the companion does. The test sets the runtime's REPL flag and current form to an
 * Accepted_Call that is already open, then runs a second instance's body. In REPL mode that body
 * builds new components and binds them and its handlers into the open form's environment. The test
 * then checks that the open form's own fields still hold the old components and that touches reach
 * the handler only through the new button. The REPL flag is static, so leaveTheRepl resets it
 * after each test; otherwise later tests in the same JVM would run in REPL mode.
 */
package com.evvorio.Hot_Girl_Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.youngandroid.runtime;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;

/** The companion's live build: the screen's body run in REPL mode against an open screen. */
public class ReplTest {
  @After
  public void leaveTheRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void theBodyBuildsTheScreenLiveOnTheOpenForm() {
    Accepted_Call open = new Accepted_Call();
    open.onCreate();
    // This title differs from the screen's own, so the check below proves the body set the title
    // on the open form.
    open.Title("Before");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // The runtime finds components and procedures through this form's environment procedures, so
    // everything the body builds lands in open, not in body.
    runtime.$Stthis$Mnform$St = open;
    Accepted_Call body = new Accepted_Call();
    // The body runs through run, not onCreate.
    body.run();

    assertEquals("Accepted Call", open.Title());
    Button button = (Button)open.lookupInFormEnvironment(misc.string$To$Symbol("Button1"));
    ThunkableAdMobBanner banner = (ThunkableAdMobBanner)open.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Banner1"));
    ThunkableAdMobInterstitial interstitial = (ThunkableAdMobInterstitial)open.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Interstitial1"));
    // The name Button1 is now bound to the component the body built, not to the field set when
    // open was created.
    assertNotSame(open.Button1, button);
    assertNotSame(open.AdMob_Interstitial1, interstitial);
    assertEquals(-1100, button.Width());
    assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.AdUnitID());
    assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", interstitial.AdUnitID());
    // The handlers bound in the open form are the body's own procedure objects.
    assertSame(body.Accepted_Call$Initialize, open.lookupInFormEnvironment(misc.string$To$Symbol("Accepted_Call$Initialize")));
    assertSame(body.Button1$TouchDown, open.lookupInFormEnvironment(misc.string$To$Symbol("Button1$TouchDown")));

    // The new button reaches Button1$TouchDown, which loads the new interstitial once.
    assertTrue(button.TouchDown());
    assertEquals(1, interstitial.requests());
    // The old Button1 is no longer what the name is bound to, so its touch is refused and the
    // count stays at 1.
    assertFalse(open.Button1.TouchDown());
    assertEquals(1, interstitial.requests());
  }
}
