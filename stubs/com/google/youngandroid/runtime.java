// Stand-in for App Inventor's YAIL runtime module: the current form, the REPL flag, and the calls a
// screen makes to set properties, call component methods and build components within the REPL.
// Components are found by name in the current form's environment, through that form's own
// lookup-in-form-environment and add-to-form-environment procedures.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Boolean.FALSE on the phone; the companion sets Boolean.TRUE. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;

  /** The module's definitions are the static fields above, so running it again changes nothing. */
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /**
   * Coerces the value to the type ('number, 'text or 'boolean) and gives it to the named
   * component's setter of that property.
   */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    Object coerced = value;
    switch (type.toString()) {
      case "number":
        if (!(value instanceof Number)) {
          try {
            coerced = Double.valueOf(String.valueOf(value));
          } catch (NumberFormatException e) {
            throw new YailRuntimeError("Property " + property + " of " + componentName + " wants a number, not " + value, "Property Setter");
          }
        }
        break;
      case "text":
        coerced = String.valueOf(value);
        break;
      case "boolean":
        if (!(value instanceof Boolean)) {
          throw new YailRuntimeError("Property " + property + " of " + componentName + " wants true or false, not " + value, "Property Setter");
        }
        break;
    }
    invoke(componentName, property, Pair.make(coerced, LList.Empty));
    return null;
  }

  /**
   * The types list is ignored here, so arguments reach the method unchanged; App Inventor's
   * call-component-method first coerces each argument to its type.
   */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return invoke(componentName, methodName, args);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /**
   * Makes the component in the named container, binds it under its name in the current form's
   * environment, then runs its properties thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) throws Throwable {
    Object container = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(containerName);
    addToCurrentFormEnvironment(name, Invoke.make.apply2(type, container));
    return Scheme.applyToArgs.apply1(propertiesThunk);
  }

  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure)SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /**
   * Applies the named component's method to the list of arguments; a missing component or method
   * is a YailRuntimeError.
   */
  private static Object invoke(Object componentName, Object methodName, Object args) throws Throwable {
    Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(componentName);
    try {
      return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(component, methodName), args);
    } catch (NoSuchMethodException e) {
      throw new YailRuntimeError("Cannot call " + methodName + " of " + componentName + " (" + component + ")", "Invalid Component");
    }
  }
}
