/*
 * Runs the body that a ModuleMethod stands for, chosen by its selector number. Instance cases act
 * on the form held in $main. Cases 14, 16 and each component body from 18 on call static Screen1
 * methods and do not read $main. Void bodies answer Values.empty and boolean results are boxed. A
 * selector with no case throws, so each method's number must match a case below.
 */
package valvadex.ai_TheElvesintheBasement.PokeLauncher;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module frame of Screen1. Every ModuleMethod that Screen1's constructor makes calls back here,
 * and its selector picks the body to run on the form in $main. Methods without a result give
 * Values.empty.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The form that the instance cases call into; it must be set before any of them runs, or they
   * throw NullPointerException.
   */
  Screen1 $main;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 2:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 3:
        // The argument count picks the overload: one argument looks the name up with no default,
        // and Screen1Test shows an unbound name then gives FALSE; two arguments pass args[1] as
        // the default for an unbound name.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        // Boxing to the shared Boolean constants lets callers compare results by identity.
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 7:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 11:
        $main.processException(args[0]);
        return Values.empty;
      case 12:
        // The four arguments must be a Component, two Strings and an Object[]; any other type
        // throws ClassCastException here.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3])
            ? Boolean.TRUE : Boolean.FALSE;
      case 13:
        return $main.lookupHandler(args[0], args[1]);
      case 14:
        return Screen1.nullValueBody();
      case 15:
        $main.$define();
        return Values.empty;
      case 16:
        return Screen1.formPropsBody();
      case 17:
        return $main.Screen1$Initialize();
      case 18:
        // Each component has a pair of static bodies on consecutive selectors, the Repl one first.
        // Each button's Click handler takes the selector after its pair, as 20, 21 and 22 do for
        // PokedexBtn.
        return Screen1.horizontalArrangementReplBody();
      case 19:
        return Screen1.horizontalArrangementBody();
      case 20:
        return Screen1.pokedexBtnReplBody();
      case 21:
        return Screen1.pokedexBtnBody();
      case 22:
        return $main.PokedexBtn$Click();
      case 23:
        return Screen1.pokenavBtnReplBody();
      case 24:
        return Screen1.pokenavBtnBody();
      case 25:
        return $main.PokenavBtn$Click();
      case 26:
        return Screen1.poketchBtnReplBody();
      case 27:
        return Screen1.poketchBtnBody();
      case 28:
        return $main.PoketchBtn$Click();
      case 29:
        return Screen1.nothingInstalledLabelReplBody();
      case 30:
        return Screen1.nothingInstalledLabelBody();
      case 31:
        return Screen1.label1ReplBody();
      case 32:
        return Screen1.label1Body();
      case 33:
        return Screen1.webViewerReplBody();
      case 34:
        return Screen1.webViewerBody();
      case 35:
        return Screen1.pokedexStarterReplBody();
      case 36:
        return Screen1.pokedexStarterBody();
      case 37:
        return Screen1.poketchStarterReplBody();
      case 38:
        return Screen1.poketchStarterBody();
      case 39:
        return Screen1.activityStarter1ReplBody();
      case 40:
        return Screen1.activityStarter1Body();
      case 41:
        return Screen1.pokenavStarterReplBody();
      case 42:
        return Screen1.pokenavStarterBody();
      default:
        // Any selector without a case, such as 0 or 43, ends here.
        throw new IllegalArgumentException("no body for selector " + method.selector);
    }
  }
}
