/*
 * Routes Kawa calls on the form's ModuleMethods to Accepted_Call by selector number. A call may
 * first pass through a matchN method for its argument count, which type-checks the arguments,
 * stores them in the CallContext and returns 0, or returns a negative code on mismatch. Otherwise
 * applyN is invoked directly, casts the arguments and calls the matching form method. Selectors
 * not handled in a switch fall through to ModuleBody's defaults. The form field, set by the
 * Accepted_Call constructor, is the shared state every instance-method case depends on.
 */
package com.evvorio.Hot_Girl_Call;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides form; each selector maps to exactly one form member.
 */
public class Accepted_Call_Frame extends ModuleBody {
  /**
   * Set once by the Accepted_Call constructor and null until then, so instance cases such as 16,
   * 18 and 21 must not run earlier.
   */
  Accepted_Call form;

  /**
   * The zero-argument selectors 15 to 25 match unconditionally; pc 0 records that no argument
   * values were stored.
   */
  public int match0(ModuleMethod moduleMethod, CallContext $ctx) {
    switch (moduleMethod.selector) {
      case 15:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 16:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 17:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 18:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 19:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 20:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 21:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 22:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 23:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 24:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
      case 25:
        $ctx.proc = moduleMethod;
        $ctx.pc = 0;
        return 0;
    }

    // Other selectors, including one-argument selectors called with no arguments, get ModuleBody's
    // default answer.
    return super.match0(moduleMethod, $ctx);
  }

  /**
   * Selectors 1, 10 and 11 accept any object; 3 and 5 require a Symbol; 12 requires a
   * Throwable.
   */
  public int match1(ModuleMethod moduleMethod, Object object, CallContext $ctx) {
    switch (moduleMethod.selector) {
      // pc records how many argument values were saved in the context, one here.
      case 1:
        $ctx.value1 = object;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 3:
        if (object instanceof Symbol) {
          $ctx.value1 = object;
          $ctx.proc = moduleMethod;
          $ctx.pc = 1;
          return 0;
        }
        // no match: wrong argument type
        return -786431;
      case 5:
        if (object instanceof Symbol) {
          $ctx.value1 = object;
          $ctx.proc = moduleMethod;
          $ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        $ctx.value1 = object;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 11:
        $ctx.value1 = object;
        $ctx.proc = moduleMethod;
        $ctx.pc = 1;
        return 0;
      case 12:
        if (object instanceof Throwable) {
          $ctx.value1 = object;
          $ctx.proc = moduleMethod;
          $ctx.pc = 1;
          return 0;
        }
        return -786431;
    }

    return super.match1(moduleMethod, object, $ctx);
  }

  /**
   * Selectors 2, 3 and 6 need a Symbol first argument because their targets take a Symbol name,
   * while 7, 9 and 14 accept any objects. Selector 3 appears here and in match1 because
   * lookup-in-form-environment takes an optional default.
   */
  public int match2(ModuleMethod moduleMethod, Object object1, Object object2, CallContext $ctx) {
    switch (moduleMethod.selector) {
      case 2:
        if (object1 instanceof Symbol) {
          $ctx.value1 = object1;
          $ctx.value2 = object2;
          $ctx.proc = moduleMethod;
          $ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 3:
        if (object1 instanceof Symbol) {
          $ctx.value1 = object1;
          $ctx.value2 = object2;
          $ctx.proc = moduleMethod;
          $ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 6:
        if (object1 instanceof Symbol) {
          $ctx.value1 = object1;
          $ctx.value2 = object2;
          $ctx.proc = moduleMethod;
          $ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        $ctx.value1 = object1;
        $ctx.value2 = object2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 9:
        $ctx.value1 = object1;
        $ctx.value2 = object2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
      case 14:
        $ctx.value1 = object1;
        $ctx.value2 = object2;
        $ctx.proc = moduleMethod;
        $ctx.pc = 2;
        return 0;
    }

    return super.match2(moduleMethod, object1, object2, $ctx);
  }

  /**
   * For selector 13 each argument is checked in order (a Component, two Strings and an Object[]),
   * and the first failing position returns its own code, one per position.
   */
  public int match4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4, CallContext $ctx) {
    switch (moduleMethod.selector) {
      // Selector 8, add-to-components, accepts any four objects without checks.
      case 8:
        $ctx.value1 = object1;
        $ctx.value2 = object2;
        $ctx.value3 = object3;
        $ctx.value4 = object4;
        $ctx.proc = moduleMethod;
        $ctx.pc = 4;
        return 0;
      case 13:
        if (!(object1 instanceof Component)) {
          return -786431;
        }

        // Each value is stored only after its own check passes, so a failure leaves the later
        // slots unset.
        $ctx.value1 = object1;
        if (!(object2 instanceof String)) {
          return -786430;
        }

        $ctx.value2 = object2;
        if (!(object3 instanceof String)) {
          return -786429;
        }

        $ctx.value3 = object3;
        if (!(object4 instanceof Object[])) {
          return -786428;
        }

        $ctx.value4 = object4;
        $ctx.proc = moduleMethod;
        $ctx.pc = 4;
        return 0;
    }

    return super.match4(moduleMethod, object1, object2, object3, object4, $ctx);
  }

  /**
   * Zero-argument targets. Selector 16 runs $define and returns Values.empty because it has no
   * result, and 18 and 21 call the form's event handlers.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return Accepted_Call.nullValue();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return Accepted_Call.setFormProperties();
      case 18:
        return this.form.Accepted_Call$Initialize();
      case 19:
        return Accepted_Call.setButton1Properties();
      case 20:
        return Accepted_Call.setButton1PropertiesInit();
      case 21:
        return this.form.Button1$TouchDown();
      case 22:
        return Accepted_Call.setAdMobBanner1Properties();
      case 23:
        return Accepted_Call.setAdMobBanner1PropertiesInit();
      case 24:
        return Accepted_Call.setAdMobInterstitial1Properties();
      case 25:
        return Accepted_Call.setAdMobInterstitial1PropertiesInit();
      default:
        return super.apply0(moduleMethod);
    }
  }

  public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        this.form.androidLogForm(object);
        return Values.empty;
      // Uses the one-argument lookup, so an unbound name gives Boolean.FALSE.
      case 3: {
        Symbol symbol;
        // The cast repeats the match1 check for callers that reach apply1 without matching first,
        // and reports a WrongType naming the Scheme procedure.
        try {
          symbol = (Symbol)object;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, object);
        }

        return this.form.lookupInFormEnvironment(symbol);
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)object;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, object);
        }

        // The Java boolean is mapped to the shared Boolean constants, so identity tests against
        // Boolean.FALSE, like those in Accepted_Call, work.
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:
        this.form.addToFormDoAfterCreation(object);
        return Values.empty;
      case 11:
        this.form.sendError(object);
        return Values.empty;
      case 12:
        this.form.processException(object);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, object);
    }
  }

  /**
   * Two-argument targets; selector 3 passes object2 as the default returned for an unbound name.
   */
  public Object apply2(ModuleMethod moduleMethod, Object object1, Object object2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol)object1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, object1);
        }

        this.form.addToFormEnvironment(symbol, object2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)object1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, object1);
        }

        return this.form.lookupInFormEnvironment(symbol, object2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)object1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, object1);
        }

        this.form.addToGlobalVarEnvironment(symbol, object2);
        return Values.empty;
      }
      case 7:
        this.form.addToEvents(object1, object2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(object1, object2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(object1, object2);
      default:
        return super.apply2(moduleMethod, object1, object2);
    }
  }

  /**
   * Selector 8 queues a component descriptor. Selector 13 re-checks dispatchEvent's four argument
   * types, raising WrongType errors numbered by position, then maps the boolean result to
   * Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.form.addToComponents(object1, object2, object3, object4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component)object1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, object1);
        }

        String componentName;
        try {
          componentName = (String)object2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, object2);
        }

        String eventName;
        try {
          eventName = (String)object3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, object3);
        }

        Object[] args;
        try {
          args = (Object[])object4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, object4);
        }

        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      default:
        return super.apply4(moduleMethod, object1, object2, object3, object4);
    }
  }
}
