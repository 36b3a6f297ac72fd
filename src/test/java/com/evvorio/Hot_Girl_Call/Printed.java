/*
 * Swaps System.out for an auto-flushing buffer while the code runs, then returns what was written.
 * The old stream is put back in finally, even when the code throws.
 */
package com.evvorio.Hot_Girl_Call;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.function.ThrowingRunnable;

/** What a piece of code prints: the alert and the companion's error channel print their messages. */
final class Printed {
  static String by(ThrowingRunnable code) throws Throwable {
    PrintStream saved = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      code.run();
    } finally {
      System.setOut(saved);
    }
    return printed.toString();
  }
}
