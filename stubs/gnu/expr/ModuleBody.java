// Stand-in for Kawa's gnu.expr.ModuleBody: the code behind a module's ModuleMethods. A subclass
// overrides the match methods of the argument counts it takes (0 stores the arguments in the
// context and accepts) and the apply methods that run them; the defaults refuse and throw.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** A match code: the procedure takes no such number of arguments. */
  public static final int WRONG_ARGUMENT_COUNT = -983040;
  /** A match code: -786432 + n says argument n has the wrong type. */
  public static final int WRONG_TYPE = -786432;

  /**
   * These refuse every call, whereas Kawa's default match methods accept any count that numArgs
   * allows.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    return WRONG_ARGUMENT_COUNT;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return WRONG_ARGUMENT_COUNT;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return WRONG_ARGUMENT_COUNT;
  }

  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return WRONG_ARGUMENT_COUNT;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return WRONG_ARGUMENT_COUNT;
  }

  /**
   * These throw, whereas in Kawa apply0 to apply4 default to applyN, which then calls the apply
   * method for its argument count.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    throw unsupported(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw unsupported(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw unsupported(proc);
  }

  public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw unsupported(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unsupported(proc);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw unsupported(proc);
  }

  private static UnsupportedOperationException unsupported(ModuleMethod proc) {
    return new UnsupportedOperationException("no code for " + proc + " with these arguments");
  }

  /** Puts the saved consumer back, then rethrows the error, if any, unchecked. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
    ctx.consumer = saved;
    if (error != null) {
      ModuleBody.<RuntimeException>sneakyThrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
    throw (T)error;
  }
}
