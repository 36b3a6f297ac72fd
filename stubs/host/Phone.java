// The example: it plays the phone (and, with a first argument "repl", the companion). It opens the
// screen as the phone does, prints its state, then touches each component named on the command line.
package host;

import com.evvorio.Hot_Girl_Call.Accepted_Call;
import com.google.appinventor.components.runtime.AdStandIn;
import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;

public class Phone {
  public static void main(String[] args) {
    List<String> names = Arrays.asList(args);
    Accepted_Call screen = new Accepted_Call();
    screen.onCreate();
    if (!names.isEmpty() && names.get(0).equals("repl")) {
      // The companion: the screen's body is run again against the open screen, step by step.
      names = names.subList(1, names.size());
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      runtime.$Stthis$Mnform$St = screen;
      new Accepted_Call().run();
      System.out.println("Companion: the screen's body was run again against the open screen");
    }

    System.out.println("Title: " + screen.Title());
    Button button = (Button)component(screen, "Button1");
    BufferedImage picture = button.picture();
    System.out.println("Button1: " + button.Width() + " by " + button.Height() + ", Image " + button.Image()
        + (picture == null ? " (not loaded)" : " (loaded, " + picture.getWidth() + "x" + picture.getHeight() + ")"));
    for (String name : new String[] {"AdMob_Banner1", "AdMob_Interstitial1"}) {
      AdStandIn ad = (AdStandIn)component(screen, name);
      System.out.println(name + ": AdUnitID " + ad.AdUnitID() + ", TestMode " + ad.TestMode());
    }

    for (String name : names) {
      Object component = component(screen, name);
      if (component instanceof Button) {
        boolean handled = ((Button)component).TouchDown();
        System.out.println("Touch " + name + ": " + (handled ? "handled" : "not handled"));
      } else {
        System.out.println("Touch " + name + ": " + (component == null ? "no such component" : "cannot be touched"));
      }
    }
  }

  private static Object component(Accepted_Call screen, String name) {
    return screen.lookupInFormEnvironment(misc.string$To$Symbol(name), null);
  }
}
