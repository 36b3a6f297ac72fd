/*
 * Calls the screen's procedure fields directly with apply1, apply2 and apply4, the way Scheme code
 * would. The tests cover the form environment's add, lookup and bound check, event dispatch and
 * handler lookup, the two error reporters, and symbolAppend.
 */
package com.evvorio.Hot_Girl_Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;

/** The screen's procedures applied as Scheme applies them, match then apply. */
public class ProceduresTest {
  /**
   * string->symbol interns, so equal names always give the same Symbol. The assertSame calls below
   * depend on that.
   */
  private static Symbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void theScreensProceduresWorkWhenCalledFromScheme() throws Throwable {
    Accepted_Call screen = new Accepted_Call();
    screen.onCreate();

    // The environment binds any value, not only components; here it binds a plain string.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Extra"), "value");
    assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Extra")));
    // The second argument is the value returned when the name is unbound, as Missing is here.
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Missing"), "default"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Extra")));

    // The arguments come in the order the dispatcher passes them: the component, the name it was
    // registered under, the event name and the event's arguments (none here). TRUE means the event
    // was handled, and the interstitial loads once.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "TouchDown", new Object[0]));
    assertEquals(1, screen.AdMob_Interstitial1.requests());
    // The handler is found by component name and event name. It is the very procedure held in the
    // field Button1$TouchDown.
    assertSame(screen.Button1$TouchDown, screen.lookup$Mnhandler.apply2("Button1", "TouchDown"));

    // process-exception shows a YailRuntimeError as an alert titled with its error type, with End
    // Application as its button.
    String printed = Printed.by(() -> screen.process$Mnexception.apply1(new YailRuntimeError("Boom", "Test Error")));
    assertTrue(printed, printed.contains("Alert [Test Error] Boom (End Application)"));
    // send-error passes the text on to RetValManager.sendError, which prints it.
    printed = Printed.by(() -> screen.send$Mnerror.apply1("oops"));
    assertTrue(printed, printed.contains("RetValManager error: oops"));

    // A String where a Symbol is wanted fails the match on argument 1, so the call throws
    // WrongType instead of looking anything up.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Extra"));
  }

  @Test
  public void symbolAppendJoinsSymbolNamesIntoAnInternedSymbol() throws Throwable {
    // Button1 and TouchDown are joined with nothing between them. The result is the interned
    // Button1TouchDown symbol, not a new one.
    assertSame(symbol("Button1TouchDown"), Accepted_Call.symbolAppend(new Object[] {symbol("Button1"), symbol("TouchDown")}));
    // Every part must be a symbol, so a String as the second part throws WrongType.
    assertThrows(WrongType.class, () -> Accepted_Call.symbolAppend(new Object[] {symbol("Button1"), "TouchDown"}));
  }
}
