// Stand-in for the YAIL runtime module com.google.youngandroid.runtime (outside code that can't be
// had here): the members that generated screens call, working on *this-form*, the form whose
// environment holds the components by name. The companion app that would set
// *this-is-the-repl* is a host not rebuilt here.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.NumberCompare;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Procedure2;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;

import java.util.Objects;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** True while a companion runs the screen's code live in its own running form. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that names are looked up in. */
  public static Object $Stthis$Mnform$St;

  /** Numbers are equal by value, texts by their characters, anything else by equals. */
  public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
    @Override
    public Object apply2(Object x1, Object x2) {
      boolean equal;
      if (x1 instanceof Number && x2 instanceof Number) {
        equal = NumberCompare.$Eq(x1, x2);
      } else if (x1 instanceof CharSequence && x2 instanceof CharSequence) {
        equal = x1.toString().equals(x2.toString());
      } else {
        equal = Objects.equals(x1, x2);
      }
      return equal ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  public static final Procedure get$Mnplain$Mnstart$Mntext = new Procedure0("get-plain-start-text") {
    @Override
    public Object apply0() {
      return ((Form) $Stthis$Mnform$St).getStartText();
    }
  };

  public static final Procedure close$Mnapplication = new Procedure0("close-application") {
    @Override
    public Object apply0() {
      ((Form) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  public static void initRuntime() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Object lookupInForm(Object name) throws Throwable {
    return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /**
   * Creates the component in the named container of *this-form*, binds it under its name there,
   * then applies initThunk unless it is false.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(typeName, lookupInForm(containerName));
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  /** Sets the named component's property to the value coerced to the given type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type)
      throws Throwable {
    return Invoke.invoke.apply3(lookupInForm(componentName), propertyName.toString(), coerce(value, type));
  }

  /** Calls the named component's method with each argument coerced to its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    Object[] coerced = coerceArgs(args, types);
    Object[] call = new Object[coerced.length + 2];
    call[0] = lookupInForm(componentName);
    call[1] = methodName.toString();
    System.arraycopy(coerced, 0, call, 2, coerced.length);
    return Invoke.invoke.applyN(call);
  }

  /** Applies the procedure to the arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(procedure, LList.makeList(coerceArgs(args, types), 0));
  }

  private static Object[] coerceArgs(Object args, Object types) {
    LList argList = (LList) args;
    LList typeList = (LList) types;
    Object[] coerced = new Object[argList.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerce(argList.get(i), typeList.get(i));
    }
    return coerced;
  }

  /** The value as the type names it: number, text, boolean or any. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Numeric) {
          return value;
        }
        if (value instanceof CharSequence) {
          try {
            return IntNum.valueOf(value.toString());
          } catch (NumberFormatException notInteger) {
            try {
              return new DFloNum(value.toString());
            } catch (NumberFormatException notNumber) {
              break;
            }
          }
        }
        break;
      case "text":
        if (value instanceof CharSequence || value instanceof Numeric || value instanceof Boolean) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "any":
        return value;
      default:
        break;
    }
    throw new YailRuntimeError("The value " + value + " can't be used as " + type, "Bad value");
  }
}
