/*
 * Defines one screen of an App Inventor app on the Kawa Scheme runtime, with a button and two ad
 * components. The constructor wraps the form's methods in numbered ModuleMethods bound to an
 * Accepted_Call_Frame, which routes Kawa calls back into this class. run(CallContext) resets the
 * form state and then works in one of two ways: in a normal app it queues form properties,
 * handlers, events and components in list fields, and in the REPL it applies them to the live form
 * at once. $define runs that body and then drains the queues in a fixed order: events, global
 * variables, deferred form properties, component construction, property thunks and initialize
 * calls. Afterwards dispatchEvent routes each component event to the handler stored in the form
 * environment.
 */
package com.evvorio.Hot_Girl_Call;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the form and as the Runnable module body: run() executes the body, and $define
 * drives creation around it.
 */
public class Accepted_Call extends Form implements Runnable {
  /**
   * Static handle to the live form. It is cleared to null at the start of run(CallContext) and set
   * to this in $define only after run returns, so code reached during the body sees null.
   */
  public static Accepted_Call Accepted_Call;
  /**
   * Zero-argument thunks held in static fields. Each constructor call replaces them with methods
   * bound to its own frame, so the most recently built instance wins. The *InitThunk ones are
   * queued for $define, and the plain ones are handed to addComponentWithinRepl.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod button1PropertiesThunk = null;
  static ModuleMethod button1PropertiesInitThunk = null;
  static ModuleMethod adMobBanner1PropertiesThunk = null;
  static ModuleMethod adMobBanner1PropertiesInitThunk = null;
  static ModuleMethod adMobInterstitial1PropertiesThunk = null;
  static ModuleMethod adMobInterstitial1PropertiesInitThunk = null;
  /**
   * Symbol and string constants. Component, property and handler names here must match the field
   * names and handler symbols, because creation, property setting and event lookup all go through
   * these symbols.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final FString INTERSTITIAL_TYPE;
  static final FString INTERSTITIAL_TYPE_REPL;
  static final FString BANNER_TYPE;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString BANNER_TYPE_REPL;
  static final SimpleSymbol TOUCH_DOWN;
  static final SimpleSymbol TOUCH_DOWN_HANDLER;
  static final SimpleSymbol ADMOB_INTERSTITIAL1;
  static final FString BUTTON_TYPE;
  static final SimpleSymbol IMAGE;
  static final IntNum BUTTON1_WIDTH;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum BUTTON1_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_TYPE_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_BANNER1;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Filled in $define by SlotSet using the component's symbol name, so each field name must equal
   * its symbol exactly, for example Button1.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Button1;
  /**
   * Work queues that run builds by prepending, so the newest entry is first, and that $define
   * consumes. $define reverses the component, global-variable and after-creation lists to restore
   * call order, but walks the events list as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form-environment maps symbols to components, to the form itself and to event handlers.
   * global-var-environment holds global variable values. run makes both afresh.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Callable wrappers over this form's methods. Each carries a selector that Accepted_Call_Frame
   * switches on.
   */
  public final ModuleMethod Accepted_Call$Initialize;
  public final ModuleMethod Button1$TouchDown;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod $define;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;

  static {
    try {
      // readResolve swaps each new symbol for the shared instance with that name, keeping one
      // symbol object per name across the form.
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      // The *_TYPE strings name component classes, which $define builds with Invoke.make. The
      // *_REPL copies carry the same class names for the REPL path.
      INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      BANNER_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TEST_MODE = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
      AD_UNIT_ID = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
      BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TOUCH_DOWN = (SimpleSymbol)(new SimpleSymbol("TouchDown")).readResolve();
      TOUCH_DOWN_HANDLER = (SimpleSymbol)(new SimpleSymbol("Button1$TouchDown")).readResolve();
      ADMOB_INTERSTITIAL1 = (SimpleSymbol)(new SimpleSymbol("AdMob_Interstitial1")).readResolve();
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
      BUTTON1_WIDTH = IntNum.make(-1100);
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      BUTTON1_HEIGHT = IntNum.make(-1100);
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      BUTTON1 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
      BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol)(new SimpleSymbol("Accepted_Call$Initialize")).readResolve();
      LOAD_AD = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      ADMOB_BANNER1 = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
      TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      ABOUT_SCREEN = (SimpleSymbol)(new SimpleSymbol("AboutScreen")).readResolve();
      THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      FORM_NAME = (SimpleSymbol)(new SimpleSymbol("Accepted_Call")).readResolve();
    } catch (Throwable throwable) {
      // Any failure while building the constants escapes unchecked through rethrow.
      throw rethrow(throwable);
    }
  }

  public Accepted_Call() {
    // Registers the module with Kawa before any method objects are created.
    ModuleInfo.register(this);
    // One frame serves all the methods below. Its form field must be set before any instance
    // selector such as 16, 18 or 21 runs, because those cases call through it.
    Accepted_Call_Frame frame = new Accepted_Call_Frame();
    frame.form = this;
    // Each selector number here must match the case that handles it in Accepted_Call_Frame. A
    // mismatch sends the call to the wrong method or to ModuleBody's default.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // Selector 15 returns null, and $define binds *the-null-value* to its result.
    ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
    method.setProperty("source-location", "/tmp/runtime1490879491855955127.scm:552");
    nullValueThunk = method;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.Accepted_Call$Initialize = new ModuleMethod(frame, 18, INITIALIZE_HANDLER, 0);
    button1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    button1PropertiesInitThunk = new ModuleMethod(frame, 20, null, 0);
    this.Button1$TouchDown = new ModuleMethod(frame, 21, TOUCH_DOWN_HANDLER, 0);
    adMobBanner1PropertiesThunk = new ModuleMethod(frame, 22, null, 0);
    adMobBanner1PropertiesInitThunk = new ModuleMethod(frame, 23, null, 0);
    adMobInterstitial1PropertiesThunk = new ModuleMethod(frame, 24, null, 0);
    adMobInterstitial1PropertiesInitThunk = new ModuleMethod(frame, 25, null, 0);
  }

  /**
   * Form body. It must run before $define drains the queues. In a normal app it only records work;
   * in the REPL it changes the live form directly.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // load the YAIL runtime module
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    // A runtime module that is not Runnable is reported as a WrongType naming Runnable.run rather
    // than as a raw ClassCastException.
    Runnable runnable;
    try {
      runnable = (Runnable)runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, with -global-vars appended for the
    // globals one, for example Accepted_Call-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarEnvironmentName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarEnvironmentName == null ? null : globalVarEnvironmentName.toString());
    // Reset before the body runs. $define sets it back to this afterwards.
    Accepted_Call = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // All four queues start empty, so running this method again discards earlier entries instead
    // of duplicating them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run a second time, after the fields above have been
    // reset.
    Object secondRuntimeModule = require.find("com.google.youngandroid.runtime");
    Runnable secondRunnable;
    try {
      secondRunnable = (Runnable)secondRuntimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, secondRuntimeModule);
    }
    secondRunnable.run();

    // Only the exact Boolean.FALSE object means a normal app; any other value of the REPL flag
    // takes the else branches. In a normal app the form properties are wrapped in a Promise and
    // forced later in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } else {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Accepted Call", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Hot_Girl_Call", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Accepted Call", TEXT_TYPE);
      // writeValues sends the last setter's result to the context consumer. When entered through
      // run(), that consumer is VoidConsumer, so the value is dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The handler is stored under the symbol Accepted_Call$Initialize, which is the name
      // lookupHandler must rebuild from the component name Accepted_Call and the event name
      // Initialize.
      this.addToFormEnvironment(INITIALIZE_HANDLER, this.Accepted_Call$Initialize);
    } else {
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.Accepted_Call$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Queued as a (component . event) pair. $define registers it for delegation after the body
      // finishes.
      this.addToEvents(FORM_NAME, INITIALIZE);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Accepted_Call", "Initialize");
    }

    // The field stays null until $define constructs the button and assigns it.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The queue entry is (container, type, name, init thunk). The container here is the form,
      // which $define binds under its own symbol before building any component.
      this.addToComponents(FORM_NAME, BUTTON_TYPE, BUTTON1, button1PropertiesInitThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_TYPE_REPL, BUTTON1, button1PropertiesThunk), $result);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The handler symbol Button1$TouchDown must match what lookupHandler builds from Button1 and
      // TouchDown, or the event finds no handler.
      this.addToFormEnvironment(TOUCH_DOWN_HANDLER, this.Button1$TouchDown);
    } else {
      runtime.addToCurrentFormEnvironment(TOUCH_DOWN_HANDLER, this.Button1$TouchDown);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      this.addToEvents(BUTTON1, TOUCH_DOWN);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "TouchDown");
    }

    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      this.addToComponents(FORM_NAME, BANNER_TYPE, ADMOB_BANNER1, adMobBanner1PropertiesInitThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BANNER_TYPE_REPL, ADMOB_BANNER1, adMobBanner1PropertiesThunk), $result);
    }

    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Components are queued as Button1, AdMob_Banner1, AdMob_Interstitial1. The list holds them
      // newest first and $define reverses it, so they are built in this order.
      this.addToComponents(FORM_NAME, INTERSTITIAL_TYPE, ADMOB_INTERSTITIAL1, adMobInterstitial1PropertiesInitThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, INTERSTITIAL_TYPE_REPL, ADMOB_INTERSTITIAL1, adMobInterstitial1PropertiesThunk), $result);
    }

    // Invoked only after every handler, event and component has been recorded or applied.
    runtime.initRuntime();
  }

  /**
   * Form property thunk for selector 17, forced from the after-creation queue in $define. It sets
   * the same values as the REPL branch of run, so change both together.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Accepted Call", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Hot_Girl_Call", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Accepted Call", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Initialize handler. It makes this the runtime's current form, then calls LoadAd on the banner
   * with no arguments and returns what callComponentMethod returns.
   */
  public Object Accepted_Call$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * REPL variant, passed to addComponentWithinRepl. setButton1PropertiesInit sets identical values
   * for the normal path, so an edit must go to both.
   */
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, BUTTON1_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON1_WIDTH, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "AcceptedCall.gif", TEXT_TYPE);
  }

  /**
   * Normal-app variant. $define runs it after every queued component has been constructed.
   */
  static Object setButton1PropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, BUTTON1_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON1_WIDTH, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "AcceptedCall.gif", TEXT_TYPE);
  }

  /**
   * TouchDown handler. It selects this form, then asks the interstitial component to load an ad
   * with no arguments.
   */
  public Object Button1$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Selector 22, used on the REPL path. It mirrors setAdMobBanner1PropertiesInit value for value.
   */
  static Object setAdMobBanner1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object setAdMobBanner1PropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Selector 24, used on the REPL path. It mirrors setAdMobInterstitial1PropertiesInit value for
   * value.
   */
  static Object setAdMobInterstitial1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object setAdMobInterstitial1PropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * The body is empty, so calls to it have no effect beyond building their argument, such as the
   * formatted message in addToFormEnvironment.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Needs the form-environment that run creates; called before run, it dereferences null.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default-value when the environment is null or the name is unbound. With no
   * environment, the ternary reuses hasEnvironment, which is false, as the inner test. For
   * example, any lookup made before run yields the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * An unbound name yields Boolean.FALSE, which callers such as lookupHandler pass on as the
   * missing-value result.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment it has no null check, so it needs run to have made the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * $define calls it once per global variable, with the value produced by that variable's thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * register newest first: here Button1 TouchDown before Accepted_Call Initialize.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. $define reads it with car, cadr, caddr and cadddr, so the
   * field order here must not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk). $define calls the thunk once and stores the result under var.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or Promise. $define forces these entries oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is forwarded as null rather than converted to a string.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message through a dynamic getMessage call on ex. It uses YailRuntimeError's own error
   * type, or Runtime Error for anything else, and shows an alert on this form with an End
   * Application button. Failures inside escape unchecked through rethrow.
   */
  public void processException(Object ex) {
    try {
      Object getMessageMethod = GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE);
      Object message = Scheme.applyToArgs.apply1(getMessageMethod);
      String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns true only when the handler ran without throwing. A handler failure is logged, printed
   * and alerted through processException, and the result stays false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean $result = false;
    // The registered name becomes a symbol so it can be checked against the form environment,
    // where $define stored each component under its name.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // Drops stale registrations. For example, if Button1 were bound to a different object,
      // events from the old object are ignored and false is returned.
      if (this.lookupInFormEnvironment(registeredSymbol) != componentObject) {
        return $result;
      }

      Object handler = this.lookupHandler(registeredComponentName, eventName);

      try {
        // The args array becomes a Scheme list whose elements are spread as handler arguments. The
        // handlers shown here take none.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        $result = true;
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    } else {
      // A name with no binding is unregistered, so the dispatcher stops delegating that event to
      // this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return $result;
  }

  /**
   * Builds the full event name from the two names and looks up that symbol. For Button1 and
   * TouchDown the name must equal Button1$TouchDown, the symbol run stored the handler under;
   * otherwise the lookup returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the form body, registers events, creates global variables and
   * components, then initializes the components.
   */
  @Override
  public void $define() {
    // All components are built before any property thunk runs, and all property thunks run before
    // any initialize call, so no component is initialized before its siblings exist.
    try {
      Language.setDefaults(Scheme.getInstance());

      try {
        // Exceptions from the body are reported through processException but do not stop creation;
        // the queues keep whatever was added before the failure.
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }

      // Published only after the body, so Accepted_Call is null while the body runs.
      Accepted_Call = this;
      // Binds the form under its own name. Component descriptors name Accepted_Call as their
      // container, and lookupInFormEnvironment finds the form through this binding.
      this.addToFormEnvironment(FORM_NAME, this);

      Pair eventPair;
      // Walks events newest first. Each cell must be a Pair, so a list that does not end in
      // LList.Empty fails the cast with WrongType.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }

        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        // A null component or event name is passed on as null.
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }

      try {
        // Queued last, so after the reverse it is created after every other global. Its thunk
        // returns null, which binds *the-null-value* to null.
        this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        LList var_val_pairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

        Pair varPair;
        for (Object rest = var_val_pairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object var_val = varPair.getCar();
          Object var_name = lists.car.apply1(var_val);
          Object val$Mnthunk = lists.cadr.apply1(var_val);
          Symbol symbol;
          try {
            // A variable name that is not a Symbol raises WrongType naming
            // add-to-global-var-environment.
            symbol = (Symbol)var_name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var_name);
          }
          // Each value thunk runs exactly once here, in the order the globals were queued.
          this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }

        Pair thunkPair;
        // Forces after-creation entries oldest first. In a normal app this runs setFormProperties
        // through its Promise before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          misc.force(thunkPair.getCar());
        }

        // Reversed once and reused by the three passes below, so each pass walks components in
        // queue order: Button1, AdMob_Banner1, AdMob_Interstitial1.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);

        // create every component inside its container
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound in the form environment. If it is not, the lookup
          // returns Boolean.FALSE and that value is passed to the constructor.
          Object component$Mncontainer = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string, passing the container object as the
          // constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the field named like the component symbol, for example
          // this.Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol)component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // This binding is what dispatchEvent later compares incoming components against.
          this.addToFormEnvironment(nameSymbol, component$Mnobject);
        }

        // run each component's property thunk
        Pair initPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // An entry of Boolean.FALSE means the component has no property thunk, so it is skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }

        Pair callPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object component$Mninfo = callPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads each component back from its field, so a field whose name differs from the
          // symbol breaks this pass.
          this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }

      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is turned into an alert here; any other Throwable leaves through
        // the outer catch and rethrow.
        this.processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Joins the names of the symbols into one symbol; for example, the symbols ab and cd give the
   * symbol abcd. Names are gathered in reverse and put back in order with reverseInPlace before
   * string-append. An argument that is not a symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;

    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }

      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }

    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of selector 15; its null result becomes the value of *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Runnable entry point. It runs the body with VoidConsumer, so results written through
   * Values.writeValues are discarded, then hands the saved consumer and any caught error to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(context);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
