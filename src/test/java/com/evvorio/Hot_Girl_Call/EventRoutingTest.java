/*
 * Opens a fresh Accepted_Call before each test and checks which dispatched events reach its
 * Button1 TouchDown handler, using the interstitial's LoadAd count to see whether the handler ran.
 * EventDispatcher keeps its registrations in a static map that nothing clears, so these tests
 * depend on the screen refusing objects and names that are not bound, not on a clean registry.
 */
package com.evvorio.Hot_Girl_Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;

/** The screen's event routing rules and its handling of handler errors. */
public class EventRoutingTest {
  private Accepted_Call screen;

  @Before
  public void open() {
    screen = new Accepted_Call();
    screen.onCreate();
  }

  @Test
  public void anEventFromAnotherObjectThanTheBoundOneIsNotHandled() {
    // This second Button is offered to the screen too, because registration goes by event and
    // dispatcher. The handler must refuse it, since it is not the object bound as Button1.
    Button other = new Button(screen);
    assertFalse(other.TouchDown());
    assertEquals(0, screen.AdMob_Interstitial1.requests());
  }

  @Test
  public void aRegisteredNameNoLongerBoundDropsItsDelegation() {
    // Ghost is registered but nothing is bound to it. The first touch is offered under both Ghost
    // and Button1, and only Button1 is handled.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "TouchDown");
    assertTrue(screen.Button1.TouchDown());
    assertEquals(1, screen.AdMob_Interstitial1.requests());

    // Were Ghost still registered, binding it now would make the touch load a second ad.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
    // The handler is bound under Ghost's full event name as well, so only the registration decides
    // whether Ghost still gets the touch.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$TouchDown"), screen.Button1$TouchDown);
    assertTrue(screen.Button1.TouchDown());
    // The total is 2, not 3. The first touch gave 1, and the second touch ran under Button1 alone,
    // so Ghost's registration was dropped on the first dispatch.
    assertEquals(2, screen.AdMob_Interstitial1.requests());
  }

  @Test
  public void aHandlerThatThrowsIsShownAsARuntimeErrorAlert() throws Throwable {
    // With a Button bound as AdMob_Interstitial1, the handler's LoadAd call finds no such method,
    // and the runtime turns this into an Invalid Component YailRuntimeError.
    screen.addToFormEnvironment(misc.string$To$Symbol("AdMob_Interstitial1"), new Button(screen));
    String printed = Printed.by(() -> assertFalse(screen.Button1.TouchDown()));
    assertTrue(printed, printed.contains("Alert [Invalid Component] Cannot call LoadAd of AdMob_Interstitial1"));
    // End Application is the alert's button text, which the alert prints in parentheses.
    assertTrue(printed, printed.contains("(End Application)"));

    // Here Button1 is registered for LongClick. The test expects dispatching it to return false
    // and print a Runtime Error alert, rather than throw.
    EventDispatcher.registerEventForDelegation(screen, "Button1", "LongClick");
    printed = Printed.by(() -> assertFalse(EventDispatcher.dispatchEvent(screen.Button1, "LongClick")));
    assertTrue(printed, printed.contains("Alert [Runtime Error] "));
  }

  @Test
  public void aValueThatWillNotCoerceIsAYailRuntimeError() {
    // "tall" is not a Number and Double.valueOf rejects it, so the number coercion throws before
    // any setter is looked up.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(
        misc.string$To$Symbol("Button1"), misc.string$To$Symbol("Height"), "tall", misc.string$To$Symbol("number")));
  }
}
