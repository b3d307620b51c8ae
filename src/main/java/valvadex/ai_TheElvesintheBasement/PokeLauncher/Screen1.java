/*
 * Builds the launcher's first screen as an App Inventor form run by the Kawa Scheme runtime. The
 * screen holds a horizontal arrangement with two launch buttons, a third launch button, two
 * labels, a web viewer, a TinyDB store, a notifier and four ActivityStarter components. The
 * constructor creates the procedure handles. run either applies component, event and property work
 * at once (REPL) or queues it, and $define drains those queues in a fixed order. At startup
 * Screen1$Initialize shows buttons for the companion apps recorded as installed; dispatchEvent
 * routes events to handlers bound by name, and processException reports their failures.
 */
package valvadex.ai_TheElvesintheBasement.PokeLauncher;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form subclass that is also the Runnable module body. Construction makes the handles, run fills
 * the queues, and the $define override calls run and then creates and initialises everything the
 * queues describe.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Zero-argument handles for the property thunks. Each component has a Repl variant, used when
   * the REPL flag is set, and a plain variant queued for $define; the two run identical setters.
   * These fields are static but are reassigned by every constructor call, so they refer to the
   * frame of the most recently built Screen1.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod formPropsThunk;
  static ModuleMethod horizontalArrangementReplThunk;
  static ModuleMethod horizontalArrangementThunk;
  static ModuleMethod pokedexBtnReplThunk;
  static ModuleMethod pokedexBtnThunk;
  static ModuleMethod pokenavBtnReplThunk;
  static ModuleMethod pokenavBtnThunk;
  static ModuleMethod poketchBtnReplThunk;
  static ModuleMethod poketchBtnThunk;
  static ModuleMethod nothingInstalledLabelReplThunk;
  static ModuleMethod nothingInstalledLabelThunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod label1Thunk;
  static ModuleMethod webViewerReplThunk;
  static ModuleMethod webViewerThunk;
  static ModuleMethod pokedexStarterReplThunk;
  static ModuleMethod pokedexStarterThunk;
  static ModuleMethod poketchStarterReplThunk;
  static ModuleMethod poketchStarterThunk;
  static ModuleMethod activityStarter1ReplThunk;
  static ModuleMethod activityStarter1Thunk;
  static ModuleMethod pokenavStarterReplThunk;
  static ModuleMethod pokenavStarterThunk;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. run nulls each one, and $define fills it reflectively with SlotSet, using
   * the component's symbol as the field name. Each field name must therefore match its symbol
   * exactly (PokedexBtn for POKEDEX_BTN_NAME), or the assignment in $define cannot find the field.
   */
  public ActivityStarter ActivityStarter1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public Label NothingInstalledLabel;
  public Notifier Notifier1;
  public Button PokedexBtn;
  public ActivityStarter PokedexStarter;
  public Button PokenavBtn;
  public ActivityStarter PokenavStarter;
  public Button PoketchBtn;
  public ActivityStarter PoketchStarter;
  public TinyDB TinyDB1;
  public WebViewer WebViewer1;
  /**
   * Queue of four-element lists (container, type, name, init thunk). It is newest first, because
   * each add conses onto the front; $define reverses it back to declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs that $define registers for delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of objects forced oldest first in $define after global variables are set. Outside the
   * REPL, run puts the form-property promise here.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component and handler symbols to their objects and is created in run under the name
   * Screen1. dispatchEvent, lookupHandler and the container lookups in $define all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A separate environment, named Screen1-global-vars, that receives the values of global
   * variables computed in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (symbol thunk) lists. In this form the only entry is *the-null-value*, added by
   * $define itself.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure handles for this form's methods, each built in the constructor from the shared frame
   * and a distinct index. The form environment stores Screen1$Initialize and the three Click
   * handles, so that dispatchEvent can find them.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod PokedexBtn$Click;
  public final ModuleMethod PokenavBtn$Click;
  public final ModuleMethod PoketchBtn$Click;

  /**
   * The single-argument form returns FALSE, not null, for a missing name. processException and the
   * REPL check compare the result against FALSE.
   */
  public Object lookupInFormEnvironment(Symbol key) {
    return this.lookupInFormEnvironment(key, Boolean.FALSE);
  }

  /**
   * Receives log text from the environment writers and from the failure paths; the body does
   * nothing with it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds key in the form environment and replaces any earlier binding of the same symbol. run and
   * $define use it to expose components and handlers by name.
   */
  public void addToFormEnvironment(Symbol key, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", key, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(key, value);
  }

  public Object lookupInFormEnvironment(Symbol key, Object default$Mnvalue) {
    // Falls back to the default when there is no environment yet or the name is unbound.
    return (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(key)) ? default$Mnvalue : this.form$Mnenvironment.get(key);
  }

  /**
   * Unlike the two-argument lookup, this has no null check, so it needs run to have created
   * form$Mnenvironment first. dispatchEvent calls it first to choose between handling the event
   * and unregistering it.
   */
  public boolean isBoundInFormEnvironment(Symbol key) {
    return this.form$Mnenvironment.isBound(key);
  }

  /**
   * Same pattern as addToFormEnvironment, but it writes to the global-variable environment.
   * $define calls it once per queued variable.
   */
  public void addToGlobalVarEnvironment(Symbol key, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", key, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(key, value);
  }

  /**
   * Prepends a (component . event) pair, so the queue reads newest first.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * The container name is stored first so that $define can look up the parent, which must already
   * be bound when this entry is created. Entries are prepended, so containers must be added before
   * their children; the reversal in $define restores that order.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list (symbol, thunk). $define calls the thunk to compute the
   * value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define passes each entry to misc.force, so a Promise has its thunk run there.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a failure raised during setup or by an event handler. err must be an Exception;
   * otherwise WrongType is thrown before anything is reported. After ReplApplication.reportError,
   * the path depends on the form's repl binding. Any value other than FALSE produces a toast and a
   * bracketed message on the output port. FALSE, which run binds, produces a RuntimeErrorAlert.
   */
  public void processException(Object err) {
    try {
      Exception exception;
      try {
        exception = (Exception) err;
      } catch (ClassCastException e) {
        throw new WrongType(e, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Exception)", 1, err);
      }
      ReplApplication.reportError(exception);
      // Taken only when the repl binding holds a value other than FALSE. run binds it to FALSE,
      // and an unbound key also yields FALSE.
      if (this.lookupInFormEnvironment(REPL_KEY) != Boolean.FALSE) {
        // The toast and the printed report both depend on toastAllowed. When it returns false,
        // nothing more happens on this path.
        if (this.toastAllowed()) {
          // Calls Toast.makeText through Kawa's reflective static invoke, with this form as the
          // context and the exception's message as the text, then calls show on the returned
          // toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS,
              MAKE_TEXT_NAME, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(err, GET_MESSAGE_NAME)), 5}),
              SHOW_NAME));
          // Report the error to the blocks editor wrapped in the runtime's markers.
          Object[] parts = new CharSequence[9];
          // Each marker comes from a thread-local location that is unbound unless it was set on
          // this thread. An unbound read throws UnboundLocationException, which is tagged with a
          // source position and rethrown, so the report is abandoned.
          Object openBracket;
          try {
            openBracket = OPEN_BRACKET_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 385, 33);
            throw e;
          }
          // The nine pieces, in order, are: the open bracket, the word Problem, the block-id
          // indicator, block id 0, the return-tag ender, the failure marker, the result indicator,
          // the exception message and the close bracket. Each marker's text comes from calling get
          // on its value.
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET_NAME));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = BLOCK_ID_INDICATOR_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 387, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET_NAME));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = RETURN_TAG_ENDER_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 389, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET_NAME));
          Object failure;
          try {
            failure = FAILURE_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 390, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET_NAME));
          Object resultIndicator;
          try {
            resultIndicator = RESULT_INDICATOR_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 391, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET_NAME));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(err, GET_MESSAGE_NAME));
          Object closeBracket;
          try {
            closeBracket = CLOSE_BRACKET_LOCATION.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3699470202148411421.scm", 393, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET_NAME));
          // Joins the nine pieces into one string, writes it to the current output port and
          // flushes, so the text is not held in a buffer.
          ports.display(mstrings.stringAppend((CharSequence[]) parts));
          ports.forceOutput();
        }
      } else {
        // Shows an alert whose title is the YailRuntimeError's error type, or Runtime Error for
        // any other exception, and whose button reads End Application. The message is null when
        // getMessage returns null.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(err, GET_MESSAGE_NAME));
        RuntimeErrorAlert.alert(this, ((message != null) ? message.toString() : null), ((err instanceof YailRuntimeError) ? ((YailRuntimeError) err).getErrorType() : "Runtime Error"), "End Application");
      }
    } catch (Throwable throwable) {
      // rethrow lets checked throwables leave this method without a throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * Routes one event to its handler, with three outcomes. If the component name has no binding,
   * delegation for that name and event is removed and false is returned. If the name is bound to a
   * different object, false is returned and delegation stays. If the binding is this very
   * component, the handler is applied to the arguments and true is returned. A handler that throws
   * is logged, printed and passed to processException, and the result is false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison: an event from any object other than the one bound under that name is
      // not handled.
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = this.lookupHandler(componentName, eventName);
        try {
          // args becomes a Scheme list. For example, a PokedexBtn Click with no arguments applies
          // PokedexBtn$Click to the empty list, which is a call with no arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          this.processException(ex);
          result = false;
        }
      } else {
        result = false;
      }
    } else {
      // Only an unbound name leads here, so later events with this name and event pair are no
      // longer delegated to this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      result = false;
    }
    return result;
  }

  /**
   * Builds the full event name from the two parts and looks it up in the form environment; run
   * binds the handlers under symbols such as PokedexBtn$Click. A name with no handler yields FALSE
   * from the single-argument lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(((componentName != null) ? componentName.toString() : null), ((eventName != null) ? eventName.toString() : null))));
  }

  /**
   * The second phase of setup, after run has filled the queues. The steps run in order: register
   * events, compute globals, force the after-creation promises (the form's own properties outside
   * the REPL), create every component, run every non-FALSE init thunk, then call callInitialize on
   * each component. A YailRuntimeError in the later steps is reported and stops the rest. Any
   * other throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default Kawa language before the module body and the thunks are run.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Failures from the module body are reported, not thrown. Setup then continues with
        // whatever the queues hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only here, after run reset it to null, so the static Screen1 is non-null only once
      // this form has reached $define.
      Screen1 = this;
      // Binds the form under Screen1, so components whose container is Screen1 find this form as
      // their parent in the creation pass.
      this.addToFormEnvironment(SCREEN1_NAME, this);
      Pair eventPair;
      // Walks the event queue newest first and registers delegation for each pair. Outside the
      // REPL this is PoketchBtn Click, PokenavBtn Click, PokedexBtn Click, then Screen1
      // Initialize.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName != null) ? componentName.toString() : null;
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName != null) ? eventName.toString() : null);
      }
      try {
        // Queued last, and after the reversal also computed last, so the symbol ends up bound to
        // the null its thunk returns.
        this.addToGlobalVars(THE_NULL_VALUE_NAME, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object vars = varValPairs; vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair) vars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object val$Mnthunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk runs now, after events are registered but before any component exists, so an
          // initial value cannot depend on components.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Forces after-creation entries oldest first. Outside the REPL the one entry is the
        // form-property promise, which sets alignment, icon, scrolling and title on Screen1 before
        // any child is created.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by the three passes below, so every pass visits components in
        // declaration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component inside its container and bind it to its field.
        Pair createPair;
        // Declaration order puts each parent first. For example, HorizontalArrangement2 is created
        // and bound first, so when the PokedexBtn entry looks up its container
        // HorizontalArrangement2, it gets the live arrangement. A container name with no binding
        // yields FALSE, and FALSE is then passed as the parent.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
          try {
            createPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(componentInfo);
          Object component$Mntype = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol container;
          try {
            container = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object parent = this.lookupInFormEnvironment(container);
          // Invoke.make constructs the class named by the type string and passes the parent
          // container to the constructor.
          Object componentObject = Invoke.make.apply2(component$Mntype, parent);
          // Writes the field named by the component symbol, then binds the same object in the form
          // environment, so the field and the binding share one instance.
          SlotSet.setField.apply3(this, component$Mnname, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        // Then apply each component's designer properties.
        Pair initPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
          // TinyDB1 and Notifier1 are queued with FALSE in place of a thunk, so no designer
          // properties are applied to them.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // The last pass runs callInitialize on each component, read back from its field, once
        // every component exists and has its properties.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is turned into a report here. It ends setup at the failing step,
        // leaving later components uncreated or uninitialised.
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol by applying Scheme's
   * string-append; for example, PokedexBtn and $Click give PokedexBtn$Click. The names are
   * collected in reverse and then reversed in place, which keeps argument order. Any element that
   * is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object stringAppend = Scheme.getInstance().getEnvironment().get(SimpleSymbol.valueOf("string-append"));
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object item = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) item;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, item);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Thunk body for *the-null-value*; $define binds that global to the null returned here.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Designer properties of Screen1 itself. Outside the REPL this runs from the promise forced in
   * $define; inside the REPL, run sets the same values directly. Each value is coerced to the
   * given type symbol, for example Scrollable to boolean.
   */
  static Object formPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "Poke-Ball-256.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "PokeLauncher", TEXT_TYPE);
  }

  /**
   * HorizontalArrangement2 takes the shared FILL_PARENT value (-2) as its width. The Repl and
   * plain bodies are identical, and the REPL flag in run decides which one is used.
   */
  static Object horizontalArrangementReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangementBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * PokedexBtn gets font size 15, FILL_PARENT height and width, and its label text. Visibility is
   * not set here; Screen1$Initialize may set it to true.
   */
  static Object pokedexBtnReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, FONT_SIZE, POKEDEX_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, TEXT, "Open Pokedex", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object pokedexBtnBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, FONT_SIZE, POKEDEX_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, TEXT, "Open Pokedex", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Click handler bound as PokedexBtn$Click. It makes this the current form and calls
   * StartActivity on PokedexStarter with no arguments, launching the activity configured on that
   * starter.
   */
  public Object PokedexBtn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(POKEDEX_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  /**
   * PokenavBtn uses the same layout as the Pokedex button. Screen1$Initialize never changes its
   * visibility.
   */
  static Object pokenavBtnReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, FONT_SIZE, POKENAV_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, TEXT, "Open Pokenav", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object pokenavBtnBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, FONT_SIZE, POKENAV_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, TEXT, "Open Pokenav", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKENAV_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Same pattern as the Pokedex handler, but it goes through PokenavStarter.
   */
  public Object PokenavBtn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(POKENAV_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  /**
   * PoketchBtn starts hidden, with font size 20, and sits directly on Screen1 rather than in the
   * arrangement. It becomes visible only when Initialize finds tchinstalled stored as true.
   */
  static Object poketchBtnReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, FONT_SIZE, POKETCH_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, TEXT, "Poketch", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object poketchBtnBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, FONT_SIZE, POKETCH_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, TEXT, "Poketch", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Same pattern as the other Click handlers, but it goes through PoketchStarter.
   */
  public Object PoketchBtn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(POKETCH_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  /**
   * NothingInstalledLabel starts hidden with blank placeholder text. Screen1$Initialize replaces
   * the text and makes the label visible at startup.
   */
  static Object nothingInstalledLabelReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, FONT_SIZE, NOTHING_INSTALLED_LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, TEXT, "     ", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object nothingInstalledLabelBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, FONT_SIZE, NOTHING_INSTALLED_LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, TEXT, "     ", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Label1 gets a font size of 16 and the prompt text; nothing here changes it afterwards.
   */
  static Object label1ReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT, "^ Choose an option! ^", TEXT_TYPE);
  }

  static Object label1Body() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT, "^ Choose an option! ^", TEXT_TYPE);
  }

  /**
   * Only the HomeUrl property of WebViewer1 is set.
   */
  static Object webViewerReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL, "http://apps.example/pokelauncher/", TEXT_TYPE);
  }

  static Object webViewerBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL, "http://apps.example/pokelauncher/", TEXT_TYPE);
  }

  /**
   * PokedexStarter targets the Screen1 activity in the Pokedex package and adds an extra with key
   * APP_INVENTOR_START and value fromlauncher.
   */
  static Object pokedexStarterReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokedex.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokedex", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  static Object pokedexStarterBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokedex.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokedex", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKEDEX_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  /**
   * Same setup as PokedexStarter, but it targets the Poketch package's Screen1 activity.
   */
  static Object poketchStarterReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Poketch.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Poketch", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  static Object poketchStarterBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Poketch.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Poketch", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKETCH_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  /**
   * ActivityStarter1 names a Version activity in the Pokedex package and sets no extra key or
   * value.
   */
  static Object activityStarter1ReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokedex.Version", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokedex", TEXT_TYPE);
  }

  static Object activityStarter1Body() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokedex.Version", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokedex", TEXT_TYPE);
  }

  /**
   * Same setup as PokedexStarter, but it targets the Pokenav package's Screen1 activity.
   */
  static Object pokenavStarterReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokenav.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokenav", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  static Object pokenavStarterBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, ACTIVITY_CLASS, "valvadex.ai_TheElvesintheBasement.Pokenav.Screen1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, ACTIVITY_PACKAGE, "valvadex.ai_TheElvesintheBasement.Pokenav", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, EXTRA_KEY, "APP_INVENTOR_START", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(POKENAV_STARTER_NAME, EXTRA_VALUE, "fromlauncher", TEXT_TYPE);
  }

  /**
   * Runs when the Initialize event is dispatched. It first assumes nothing is installed, building
   * a four-line message with string-append and showing the label. A start text of gotdex or gottch
   * then stores the matching flag in TinyDB1 and asks the app to close. Finally, each stored flag
   * equal to true reveals its button and hides the label again.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, TEXT,
        runtime.callYailPrimitive(Scheme.getInstance().getEnvironment().get(SimpleSymbol.valueOf("string-append")),
            LList.list4("You don't seem to have installed any Pokeapps!",
                "\nIf you haven't yet ran them for the first time, do so now.",
                "\nIf you HAVE run them before getting this app, things will be tricky.",
                "\nYou'll need to download the Pokefixer app, which will register them here."), MAKE_TEXT_ARG_TYPES, "make text"),
        TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
    // A companion app started this screen to register itself: remember it and quit.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnplain$Mnstart$Mntext, LList.Empty, LList.Empty,
            "get plain start text"), "gotdex"), GOT_DEX_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      // Stores under the tag dexinstalled, which the later GetValue reads back, so the two strings
      // must stay equal.
      runtime.callComponentMethod(TINY_DB1_NAME, STORE_VALUE, LList.list2("dexinstalled", Boolean.TRUE), STORE_DEX_ARG_TYPES);
      runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }
    // Same check as above for gottch, storing tchinstalled.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnplain$Mnstart$Mntext, LList.Empty, LList.Empty,
            "get plain start text"), "gottch"), GOT_TCH_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(TINY_DB1_NAME, STORE_VALUE, LList.list2("tchinstalled", Boolean.TRUE), STORE_TCH_ARG_TYPES);
      runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }
    // Yail equality against true: any other stored value leaves the button as its thunk set it.
    // Worked case: after an earlier launch with start text gotdex, GetValue returns true,
    // PokedexBtn becomes visible and the label is hidden.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE, LList.list1("dexinstalled"), GET_DEX_ARG_TYPES), Boolean.TRUE),
        DEX_INSTALLED_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(POKEDEX_BTN_NAME, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }
    // The method's value is the last setter's result when the Poketch flag matches, and
    // Values.empty otherwise. dispatchEvent discards it either way.
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE, LList.list1("tchinstalled"), GET_TCH_ARG_TYPES), Boolean.TRUE),
        TCH_INSTALLED_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(POKETCH_BTN_NAME, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
      result = runtime.setAndCoerceProperty$Ex(NOTHING_INSTALLED_LABEL_NAME, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Registers this module with Kawa, creates the frame and points it at this instance, then builds
   * one ModuleMethod per procedure with a distinct index. Named handles get their symbol; the
   * property thunks are anonymous.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_NAME, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_NAME, 8194);
    // The static thunk fields are overwritten here on every construction, so they point at the
    // newest instance's frame.
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3699470202148411421.scm:546");
    this.$define = new ModuleMethod(frame, 15, "$define", 0);
    formPropsThunk = new ModuleMethod(frame, 16, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 17, SCREEN1_INITIALIZE_NAME, 0);
    horizontalArrangementReplThunk = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangementThunk = new ModuleMethod(frame, 19, null, 0);
    pokedexBtnReplThunk = new ModuleMethod(frame, 20, null, 0);
    pokedexBtnThunk = new ModuleMethod(frame, 21, null, 0);
    this.PokedexBtn$Click = new ModuleMethod(frame, 22, POKEDEX_BTN_CLICK_NAME, 0);
    pokenavBtnReplThunk = new ModuleMethod(frame, 23, null, 0);
    pokenavBtnThunk = new ModuleMethod(frame, 24, null, 0);
    this.PokenavBtn$Click = new ModuleMethod(frame, 25, POKENAV_BTN_CLICK_NAME, 0);
    poketchBtnReplThunk = new ModuleMethod(frame, 26, null, 0);
    poketchBtnThunk = new ModuleMethod(frame, 27, null, 0);
    this.PoketchBtn$Click = new ModuleMethod(frame, 28, POKETCH_BTN_CLICK_NAME, 0);
    nothingInstalledLabelReplThunk = new ModuleMethod(frame, 29, null, 0);
    nothingInstalledLabelThunk = new ModuleMethod(frame, 30, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 31, null, 0);
    label1Thunk = new ModuleMethod(frame, 32, null, 0);
    webViewerReplThunk = new ModuleMethod(frame, 33, null, 0);
    webViewerThunk = new ModuleMethod(frame, 34, null, 0);
    pokedexStarterReplThunk = new ModuleMethod(frame, 35, null, 0);
    pokedexStarterThunk = new ModuleMethod(frame, 36, null, 0);
    poketchStarterReplThunk = new ModuleMethod(frame, 37, null, 0);
    poketchStarterThunk = new ModuleMethod(frame, 38, null, 0);
    activityStarter1ReplThunk = new ModuleMethod(frame, 39, null, 0);
    activityStarter1Thunk = new ModuleMethod(frame, 40, null, 0);
    pokenavStarterReplThunk = new ModuleMethod(frame, 41, null, 0);
    pokenavStarterThunk = new ModuleMethod(frame, 42, null, 0);
  }

  /**
   * Runs the module body with output discarded. The current consumer is swapped for VoidConsumer,
   * so values written by the REPL branches of run($ctx) go nowhere. runCleanup then receives any
   * failure together with the saved consumer.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup($ctx, failure, consumer);
  }

  // Builds the form: in the REPL everything is applied at once, otherwise it is queued for $define.
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module is required and run before this form's state is set up. A module that is
    // not Runnable raises WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: Screen1 and Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME).toString());
    this.global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars").toString());
    // Cleared until $define publishes the finished form.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1_NAME;
    // The queues start empty on every run, so running the body again rebuilds them instead of
    // appending to old entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binding repl to FALSE sends processException down its alert path.
    this.addToFormEnvironment(REPL_KEY, Boolean.FALSE);
    // The runtime module is run a second time, after the form state has been reset.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // Each block below branches on the runtime's REPL flag. When it is set, properties, handlers
    // and components are applied to the live form at once and results go to $result. Otherwise the
    // same work is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "Poke-Ball-256.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.FALSE, BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "PokeLauncher", TEXT_TYPE), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under names such as Screen1$Initialize, which lookupHandler rebuilds
      // from the component and event names.
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_NAME, this.Screen1$Initialize);
    } else {
      this.addToFormEnvironment(SCREEN1_INITIALIZE_NAME, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      this.addToEvents(SCREEN1_NAME, INITIALIZE);
    }
    // Fields are nulled before queuing and stay null until the first creation pass in $define
    // assigns them.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangementReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangementThunk);
    }
    this.PokedexBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // PokedexBtn and PokenavBtn are placed in HorizontalArrangement2, which was queued just
      // before them. That order must be kept so the container exists when they are created.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, POKEDEX_BTN_REPL_TYPE, POKEDEX_BTN_NAME, pokedexBtnReplThunk), $result);
    } else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, POKEDEX_BTN_TYPE, POKEDEX_BTN_NAME, pokedexBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(POKEDEX_BTN_CLICK_NAME, this.PokedexBtn$Click);
    } else {
      this.addToFormEnvironment(POKEDEX_BTN_CLICK_NAME, this.PokedexBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PokedexBtn", "Click");
    } else {
      this.addToEvents(POKEDEX_BTN_NAME, CLICK);
    }
    this.PokenavBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, POKENAV_BTN_REPL_TYPE, POKENAV_BTN_NAME, pokenavBtnReplThunk), $result);
    } else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, POKENAV_BTN_TYPE, POKENAV_BTN_NAME, pokenavBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(POKENAV_BTN_CLICK_NAME, this.PokenavBtn$Click);
    } else {
      this.addToFormEnvironment(POKENAV_BTN_CLICK_NAME, this.PokenavBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PokenavBtn", "Click");
    } else {
      this.addToEvents(POKENAV_BTN_NAME, CLICK);
    }
    this.PoketchBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // PoketchBtn is placed directly on Screen1, not inside the arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, POKETCH_BTN_REPL_TYPE, POKETCH_BTN_NAME, poketchBtnReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, POKETCH_BTN_TYPE, POKETCH_BTN_NAME, poketchBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(POKETCH_BTN_CLICK_NAME, this.PoketchBtn$Click);
    } else {
      this.addToFormEnvironment(POKETCH_BTN_CLICK_NAME, this.PoketchBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PoketchBtn", "Click");
    } else {
      this.addToEvents(POKETCH_BTN_NAME, CLICK);
    }
    this.NothingInstalledLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, NOTHING_INSTALLED_LABEL_REPL_TYPE, NOTHING_INSTALLED_LABEL_NAME, nothingInstalledLabelReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, NOTHING_INSTALLED_LABEL_TYPE, NOTHING_INSTALLED_LABEL_NAME, nothingInstalledLabelThunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, LABEL1_REPL_TYPE, LABEL1_NAME, label1ReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, LABEL1_TYPE, LABEL1_NAME, label1Thunk);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, WEB_VIEWER1_REPL_TYPE, WEB_VIEWER1_NAME, webViewerReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, WEB_VIEWER1_TYPE, WEB_VIEWER1_NAME, webViewerThunk);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 and Notifier1 have no property thunk; FALSE marks this for both the REPL and the
      // queued path.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, TINY_DB1_REPL_TYPE, TINY_DB1_NAME, Boolean.FALSE), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, TINY_DB1_TYPE, TINY_DB1_NAME, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, NOTIFIER1_REPL_TYPE, NOTIFIER1_NAME, Boolean.FALSE), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, NOTIFIER1_TYPE, NOTIFIER1_NAME, Boolean.FALSE);
    }
    this.PokedexStarter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, POKEDEX_STARTER_REPL_TYPE, POKEDEX_STARTER_NAME, pokedexStarterReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, POKEDEX_STARTER_TYPE, POKEDEX_STARTER_NAME, pokedexStarterThunk);
    }
    this.PoketchStarter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, POKETCH_STARTER_REPL_TYPE, POKETCH_STARTER_NAME, poketchStarterReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, POKETCH_STARTER_TYPE, POKETCH_STARTER_NAME, poketchStarterThunk);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, ACTIVITY_STARTER1_REPL_TYPE, ACTIVITY_STARTER1_NAME, activityStarter1ReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, ACTIVITY_STARTER1_TYPE, ACTIVITY_STARTER1_NAME, activityStarter1Thunk);
    }
    this.PokenavStarter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, POKENAV_STARTER_REPL_TYPE, POKENAV_STARTER_NAME, pokenavStarterReplThunk), $result);
    } else {
      this.addToComponents(SCREEN1_NAME, POKENAV_STARTER_TYPE, POKENAV_STARTER_NAME, pokenavStarterThunk);
    }
    // initRuntime is called last, after every component and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Static handle to the finished form: null from the start of run until $define sets it.
   */
  public static Screen1 Screen1;
  /**
   * The type symbols any, text, boolean and number name the coercion used by the property setters
   * and the Yail calls.
   */
  static final SimpleSymbol ANY_TYPE;
  /**
   * Names of the runtime variables that hold the report markers; each is turned into a thread
   * location below.
   */
  static final SimpleSymbol CLOSE_BRACKET_NAME;
  static final SimpleSymbol RESULT_INDICATOR_NAME;
  static final SimpleSymbol FAILURE_NAME;
  static final SimpleSymbol RETURN_TAG_ENDER_NAME;
  static final SimpleSymbol BLOCK_ID_INDICATOR_NAME;
  static final SimpleSymbol OPEN_BRACKET_NAME;
  /**
   * Names given to the procedure handles in the constructor.
   */
  static final SimpleSymbol LOOKUP_HANDLER_NAME;
  static final SimpleSymbol DISPATCH_EVENT_NAME;
  static final SimpleSymbol PROCESS_EXCEPTION_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
  static final SimpleSymbol ADD_TO_EVENTS_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM_NAME;
  /**
   * Fully qualified component class names. $define builds instances from the plain ones, and the
   * REPL branch passes the Repl ones to addComponentWithinRepl; each pair names the same class.
   */
  static final FString POKENAV_STARTER_TYPE;
  static final FString POKENAV_STARTER_REPL_TYPE;
  static final FString ACTIVITY_STARTER1_TYPE;
  static final SimpleSymbol ACTIVITY_STARTER1_NAME;
  static final FString ACTIVITY_STARTER1_REPL_TYPE;
  static final FString POKETCH_STARTER_TYPE;
  static final FString POKETCH_STARTER_REPL_TYPE;
  static final FString POKEDEX_STARTER_TYPE;
  static final SimpleSymbol EXTRA_VALUE;
  static final SimpleSymbol EXTRA_KEY;
  static final SimpleSymbol ACTIVITY_PACKAGE;
  static final SimpleSymbol ACTIVITY_CLASS;
  static final FString POKEDEX_STARTER_REPL_TYPE;
  static final FString NOTIFIER1_TYPE;
  static final SimpleSymbol NOTIFIER1_NAME;
  static final FString NOTIFIER1_REPL_TYPE;
  static final FString TINY_DB1_TYPE;
  static final FString TINY_DB1_REPL_TYPE;
  static final FString WEB_VIEWER1_TYPE;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol WEB_VIEWER1_NAME;
  static final FString WEB_VIEWER1_REPL_TYPE;
  static final FString LABEL1_TYPE;
  static final DFloNum LABEL1_FONT_SIZE;
  static final SimpleSymbol LABEL1_NAME;
  static final FString LABEL1_REPL_TYPE;
  static final FString NOTHING_INSTALLED_LABEL_TYPE;
  static final DFloNum NOTHING_INSTALLED_LABEL_FONT_SIZE;
  static final FString NOTHING_INSTALLED_LABEL_REPL_TYPE;
  static final SimpleSymbol POKETCH_BTN_CLICK_NAME;
  static final SimpleSymbol POKETCH_STARTER_NAME;
  static final FString POKETCH_BTN_TYPE;
  static final DFloNum POKETCH_BTN_FONT_SIZE;
  static final FString POKETCH_BTN_REPL_TYPE;
  static final SimpleSymbol POKENAV_BTN_CLICK_NAME;
  static final SimpleSymbol POKENAV_STARTER_NAME;
  static final FString POKENAV_BTN_TYPE;
  static final DFloNum POKENAV_BTN_FONT_SIZE;
  static final SimpleSymbol POKENAV_BTN_NAME;
  static final FString POKENAV_BTN_REPL_TYPE;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol POKEDEX_BTN_CLICK_NAME;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol POKEDEX_STARTER_NAME;
  static final FString POKEDEX_BTN_TYPE;
  static final SimpleSymbol HEIGHT;
  static final DFloNum POKEDEX_BTN_FONT_SIZE;
  static final SimpleSymbol FONT_SIZE;
  static final FString POKEDEX_BTN_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  static final FString HORIZONTAL_ARRANGEMENT_REPL_TYPE;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE_NAME;
  static final SimpleSymbol POKETCH_BTN_NAME;
  /**
   * Argument-type lists passed with the arguments to callYailPrimitive and callComponentMethod:
   * two any entries for each equality test, one text for GetValue, text and any for StoreValue,
   * and four text entries for the message. The number of entries matches the number of arguments
   * in each call.
   */
  static final PairWithPosition TCH_INSTALLED_EQUAL_ARG_TYPES;
  static final SimpleSymbol TEXT_TYPE;
  static final PairWithPosition GET_TCH_ARG_TYPES;
  static final SimpleSymbol POKEDEX_BTN_NAME;
  static final PairWithPosition DEX_INSTALLED_EQUAL_ARG_TYPES;
  static final PairWithPosition GET_DEX_ARG_TYPES;
  static final SimpleSymbol GET_VALUE;
  static final PairWithPosition STORE_TCH_ARG_TYPES;
  static final PairWithPosition GOT_TCH_EQUAL_ARG_TYPES;
  static final PairWithPosition STORE_DEX_ARG_TYPES;
  static final SimpleSymbol STORE_VALUE;
  static final SimpleSymbol TINY_DB1_NAME;
  static final PairWithPosition GOT_DEX_EQUAL_ARG_TYPES;
  static final SimpleSymbol VISIBLE;
  static final PairWithPosition MAKE_TEXT_ARG_TYPES;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol NOTHING_INSTALLED_LABEL_NAME;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol ICON;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol THE_NULL_VALUE_NAME;
  static final SimpleSymbol GET_NAME;
  static final SimpleSymbol SHOW_NAME;
  static final SimpleSymbol GET_MESSAGE_NAME;
  static final SimpleSymbol MAKE_TEXT_NAME;
  /**
   * processException reaches Toast through this class object by reflective invoke.
   */
  static final Class TOAST_CLASS;
  /**
   * Key whose binding in the form environment selects processException's report path.
   */
  static final SimpleSymbol REPL_KEY;
  static final SimpleSymbol SCREEN1_NAME;
  /**
   * Thread-local locations read by processException for its report markers.
   */
  static final Location OPEN_BRACKET_LOCATION;
  static final Location BLOCK_ID_INDICATOR_LOCATION;
  static final Location RETURN_TAG_ENDER_LOCATION;
  static final Location FAILURE_LOCATION;
  static final Location RESULT_INDICATOR_LOCATION;
  static final Location CLOSE_BRACKET_LOCATION;

  static {
    // Builds every constant when the class loads. Any failure is rethrown unchecked, which aborts
    // class initialisation.
    try {
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      CLOSE_BRACKET_NAME = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      RESULT_INDICATOR_NAME = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      FAILURE_NAME = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      RETURN_TAG_ENDER_NAME = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      BLOCK_ID_INDICATOR_NAME = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      OPEN_BRACKET_NAME = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      PROCESS_EXCEPTION_NAME = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      POKENAV_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      POKENAV_STARTER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTIVITY_STARTER1_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTIVITY_STARTER1_NAME = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      ACTIVITY_STARTER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      POKETCH_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      POKETCH_STARTER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      POKEDEX_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      EXTRA_VALUE = (SimpleSymbol) new SimpleSymbol("ExtraValue").readResolve();
      EXTRA_KEY = (SimpleSymbol) new SimpleSymbol("ExtraKey").readResolve();
      ACTIVITY_PACKAGE = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
      ACTIVITY_CLASS = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
      POKEDEX_STARTER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      NOTIFIER1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER1_NAME = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      NOTIFIER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      TINY_DB1_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      WEB_VIEWER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      // Font sizes passed as numbers: 16 for both labels, 20 for PoketchBtn and 15 for the other
      // two buttons.
      LABEL1_FONT_SIZE = DFloNum.make(16);
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      NOTHING_INSTALLED_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      NOTHING_INSTALLED_LABEL_FONT_SIZE = DFloNum.make(16);
      NOTHING_INSTALLED_LABEL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      POKETCH_BTN_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("PoketchBtn$Click").readResolve();
      POKETCH_STARTER_NAME = (SimpleSymbol) new SimpleSymbol("PoketchStarter").readResolve();
      POKETCH_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      POKETCH_BTN_FONT_SIZE = DFloNum.make(20);
      POKETCH_BTN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      POKENAV_BTN_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("PokenavBtn$Click").readResolve();
      POKENAV_STARTER_NAME = (SimpleSymbol) new SimpleSymbol("PokenavStarter").readResolve();
      POKENAV_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      POKENAV_BTN_FONT_SIZE = DFloNum.make(15);
      POKENAV_BTN_NAME = (SimpleSymbol) new SimpleSymbol("PokenavBtn").readResolve();
      POKENAV_BTN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      POKEDEX_BTN_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("PokedexBtn$Click").readResolve();
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      POKEDEX_STARTER_NAME = (SimpleSymbol) new SimpleSymbol("PokedexStarter").readResolve();
      POKEDEX_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      POKEDEX_BTN_FONT_SIZE = DFloNum.make(15);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      POKEDEX_BTN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // The same -2 value serves as both Width and Height in the button and arrangement thunks.
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE_NAME = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      POKETCH_BTN_NAME = (SimpleSymbol) new SimpleSymbol("PoketchBtn").readResolve();
      TCH_INSTALLED_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              286729),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          286723);
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      GET_TCH_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          274435);
      POKEDEX_BTN_NAME = (SimpleSymbol) new SimpleSymbol("PokedexBtn").readResolve();
      DEX_INSTALLED_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              233481),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          233475);
      GET_DEX_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          221187);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      STORE_TCH_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              180234),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          180227);
      GOT_TCH_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              167945),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          167939);
      STORE_DEX_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              118794),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          118787);
      STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      TINY_DB1_NAME = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      GOT_DEX_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              106505),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          106499);
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      MAKE_TEXT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
              PairWithPosition.make(TEXT_TYPE,
                  PairWithPosition.make(TEXT_TYPE, LList.Empty,
                      "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
                      69652),
                  "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
                  69647),
              "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
              69642),
          "/tmp/1366443421913_0.8887812965691688-0/youngandroidproject/../src/valvadex/ai_TheElvesintheBasement/PokeLauncher/Screen1.yail",
          69635);
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NOTHING_INSTALLED_LABEL_NAME = (SimpleSymbol) new SimpleSymbol("NothingInstalledLabel").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      THE_NULL_VALUE_NAME = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_NAME = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SHOW_NAME = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      GET_MESSAGE_NAME = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      MAKE_TEXT_NAME = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      REPL_KEY = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      // Created after their name symbols above, because each location is keyed by one of them.
      OPEN_BRACKET_LOCATION = unboundThreadLocation(OPEN_BRACKET_NAME);
      BLOCK_ID_INDICATOR_LOCATION = unboundThreadLocation(BLOCK_ID_INDICATOR_NAME);
      RETURN_TAG_ENDER_LOCATION = unboundThreadLocation(RETURN_TAG_ENDER_NAME);
      FAILURE_LOCATION = unboundThreadLocation(FAILURE_NAME);
      RESULT_INDICATOR_LOCATION = unboundThreadLocation(RESULT_INDICATOR_NAME);
      CLOSE_BRACKET_LOCATION = unboundThreadLocation(CLOSE_BRACKET_NAME);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A thread-local location that is unbound on every thread until it is set there.
   */
  private static Location unboundThreadLocation(Symbol name) {
    ThreadLocation location = new ThreadLocation(name);
    // Making the shared default unbound means a read on a thread that never set the value throws
    // UnboundLocationException.
    location.setGlobal(Location.UNBOUND);
    return location;
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws clause.
   * The RuntimeException return type is never produced; it only lets callers write throw
   * rethrow(t), so Java treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw ((T)t);
  }

}
