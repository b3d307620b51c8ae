/*
 * Starts Screen1 under Robolectric, with or without the APP_INVENTOR_START extra, and checks what
 * it does. The checks cover the layout it builds, the flags that start texts store in TinyDB1 and
 * the apps its buttons start. They also cover the error alert, how registered events are
 * delivered, and the companion path. One start can store a flag that a later start in the same
 * test reads, so the order of starts inside a test matters. Tests that set static runtime fields
 * or output markers reset them in finally blocks.
 */
package valvadex.ai_TheElvesintheBasement.PokeLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import com.google.youngandroid.runtime;

import gnu.kawa.io.CharArrayOutPort;
import gnu.kawa.io.OutPort;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.WrongType;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * A null start text leaves out the extra, so Form.getStartText gives "". setup() runs the
   * activity through create and resume, so $define and the Initialize event have already run when
   * this returns.
   */
  private static Screen1 start(String startText) {
    Intent intent = new Intent();
    if (startText != null) {
      intent.putExtra("APP_INVENTOR_START", startText);
    }
    return Robolectric.buildActivity(Screen1.class, intent).setup().get();
  }

  /**
   * Valid for buttons as well as labels, because android.widget.Button extends TextView.
   */
  private static TextView text(AndroidViewComponent component) {
    return (TextView) component.getView();
  }

  /**
   * getTextSize is in pixels; dividing by scaledDensity gives back the sp value passed to
   * FontSize. For example, 15 sp at a scaledDensity of 1 is 15 px, which gives 15 again.
   */
  private static void assertText(String expected, float fontSize, AndroidViewComponent component) {
    TextView view = text(component);
    assertEquals(expected, view.getText().toString());
    assertEquals(fontSize, view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity, 0.01);
  }

  @Test
  public void startBuildsTheLauncherScreen() {
    Screen1 screen = start(null);
    assertEquals("PokeLauncher", screen.getTitle().toString());
    LinearLayout column = (LinearLayout) screen.HorizontalArrangement2.getView().getParent();
    // This gravity is what Form's arrays give for AlignHorizontal(3) and AlignVertical(2).
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, column.getGravity());
    // A FrameLayout parent, not a ScrollView, shows that Scrollable did not wrap the column.
    assertTrue(column.getParent() instanceof FrameLayout);
    View[] order = {screen.HorizontalArrangement2.getView(), screen.PoketchBtn.getView(),
        screen.NothingInstalledLabel.getView(), screen.Label1.getView(), screen.WebViewer1.getView()};
    for (int i = 0; i < order.length; i++) {
      assertSame(order[i], column.getChildAt(i));
    }
    ViewGroup row = (ViewGroup) screen.HorizontalArrangement2.getView();
    assertSame(screen.PokedexBtn.getView(), row.getChildAt(0));
    assertSame(screen.PokenavBtn.getView(), row.getChildAt(1));
    // MATCH_PARENT comes from LENGTH_FILL_PARENT (-2) through setLength.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.PokedexBtn.getView().getLayoutParams().height);
    assertText("Open Pokedex", 15, screen.PokedexBtn);
    assertText("Open Pokenav", 15, screen.PokenavBtn);
    assertText("Poketch", 20, screen.PoketchBtn);
    // With no flags stored, Poketch is hidden and the notice label shows instead.
    assertEquals(View.GONE, screen.PoketchBtn.getView().getVisibility());
    assertEquals(View.VISIBLE, screen.NothingInstalledLabel.getView().getVisibility());
    assertEquals(4, text(screen.NothingInstalledLabel).getText().toString().split("\n").length);
    assertText("^ Choose an option! ^", 16, screen.Label1);
    assertEquals("http://apps.example/pokelauncher/",
        Shadows.shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl());
    assertNotNull(screen.TinyDB1);
    assertNotNull(screen.Notifier1);
  }

  @Test
  public void registeringStartTextStoresItsFlagAndCloses() throws Exception {
    Screen1 dex = start("gotdex");
    assertTrue(dex.isFinishing());
    // GetValue answers "" for a tag that was never stored, which is why the other flag reads as
    // "".
    assertEquals(Boolean.TRUE, dex.TinyDB1.GetValue("dexinstalled"));
    assertEquals("", dex.TinyDB1.GetValue("tchinstalled"));
    Screen1 tch = start("gottch");
    assertTrue(tch.isFinishing());
    assertEquals(Boolean.TRUE, tch.TinyDB1.GetValue("tchinstalled"));
  }

  @Test
  public void otherStartTextStoresNothingAndStaysOpen() throws Exception {
    Screen1 screen = start("fromlauncher");
    assertFalse(screen.isFinishing());
    assertEquals("", screen.TinyDB1.GetValue("dexinstalled"));
    assertEquals("", screen.TinyDB1.GetValue("tchinstalled"));
  }

  @Test
  public void storedFlagsShowTheirButtonsAfterARestart() {
    start("gotdex");
    Screen1 screen = start(null);
    assertEquals(View.VISIBLE, screen.PokedexBtn.getView().getVisibility());
    assertEquals(View.GONE, screen.NothingInstalledLabel.getView().getVisibility());
    assertEquals(View.GONE, screen.PoketchBtn.getView().getVisibility());
    start("gottch");
    assertEquals(View.VISIBLE, start(null).PoketchBtn.getView().getVisibility());
  }

  @Test
  public void unboundNamesLookUpAsFalseOrTheGivenDefault() {
    // Not started, so onCreate never ran; an unbound name still looks up as FALSE.
    Screen1 screen = new Screen1();
    SimpleSymbol name = SimpleSymbol.valueOf("Missing");
    assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(name));
    screen = start(null);
    assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(name));
    assertEquals("fallback", screen.lookupInFormEnvironment(name, "fallback"));
    // A bound name ignores the default and gives the component itself.
    assertSame(screen.PokedexBtn, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("PokedexBtn"), "fallback"));
  }

  private static void assertStarts(String app, Screen1 screen, AndroidViewComponent button) {
    // The click travels from the button's listener through EventDispatcher and the form's
    // dispatchEvent to the handler, which starts the app through an ActivityStarter.
    // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only its
    // own click.
    button.getView().performClick();
    Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
    String appPackage = "valvadex.ai_TheElvesintheBasement." + app;
    assertEquals(appPackage, started.getComponent().getPackageName());
    assertEquals(appPackage + ".Screen1", started.getComponent().getClassName());
    assertEquals("fromlauncher", started.getStringExtra("APP_INVENTOR_START"));
  }

  @Test
  public void clicksStartTheirApps() {
    // The gottch flag makes PoketchBtn visible for the third click.
    start("gottch");
    Screen1 screen = start(null);
    assertStarts("Pokedex", screen, screen.PokedexBtn);
    assertStarts("Pokenav", screen, screen.PokenavBtn);
    assertStarts("Poketch", screen, screen.PoketchBtn);
  }

  @Test
  public void aFailingHandlerEndsInTheErrorAlert() {
    Screen1 screen = start(null);
    // With checking on, starting an activity that no package provides throws
    // ActivityNotFoundException, so the Click handler fails and dispatchEvent returns false.
    Shadows.shadowOf(screen.getApplication()).checkActivities(true);
    assertFalse(EventDispatcher.dispatchEvent(screen.PokedexBtn, "Click"));
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    ShadowAlertDialog shadow = Shadows.shadowOf(alert);
    assertEquals("Runtime Error", shadow.getTitle().toString());
    // Robolectric's ActivityNotFoundException has no message, so the alert's is empty.
    assertTrue(ShadowLog.getLogsForTag("ReplApplication").get(0).throwable instanceof ActivityNotFoundException);
    assertEquals("", shadow.getMessage().toString());
    Button end = alert.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // Idling the main looper runs the work that the End Application button posted, which finishes
    // the activity.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
    // The error's second argument becomes the alert title and its message becomes the alert text.
    screen.processException(new YailRuntimeError("No such tag", "Bad tag"));
    shadow = Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
    assertEquals("Bad tag", shadow.getTitle().toString());
    assertEquals("No such tag", shadow.getMessage().toString());
  }

  @Test
  public void eventsForUnboundNamesAreUnregistered() throws Throwable {
    Screen1 screen = start(null);
    // A component whose events are delivered to the screen, but which is not bound under any name.
    Component ghost = () -> screen;
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // The registered name Ghost is unbound, so the event goes unhandled.
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    // Bound now, with a handler, the name no longer receives the event.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), ghost);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), screen.lookupHandler("PokedexBtn", "Click"));
    // Binding Ghost and a handler afterwards changes nothing, and no activity is started.
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void eventsFromAnotherObjectUnderABoundNameAreNotHandled() {
    Screen1 screen = start(null);
    Component impostor = () -> screen;
    // An object other than the one bound as PokedexBtn is refused under that name; only the real
    // button's event runs the handler.
    assertFalse(screen.dispatchEvent(impostor, "PokedexBtn", "Click", new Object[0]));
    assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    assertTrue(screen.dispatchEvent(screen.PokedexBtn, "PokedexBtn", "Click", new Object[0]));
  }

  @Test
  public void theCompanionBuildsIntoItsRunningForm() {
    Screen1 running = start(null);
    // Setting the repl flag and the running form makes the new Screen1's run() build into the
    // running form. Unregistering PokenavBtn Click first means the later click can only be handled
    // if the companion registers it again.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = running;
    EventDispatcher.unregisterEventForDelegation(running, "PokenavBtn", "Click");
    Screen1 companion = new Screen1();
    try {
      companion.run();
    } finally {
      // Only the repl flag is reset; the running form stays set.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertSame(companion.PokenavBtn$Click, running.lookupInFormEnvironment(SimpleSymbol.valueOf("PokenavBtn$Click")));
    AndroidViewComponent pokenav = (AndroidViewComponent) running.lookupInFormEnvironment(SimpleSymbol.valueOf("PokenavBtn"));
    assertNotSame(running.PokenavBtn, pokenav);
    assertSame(running, pokenav.getDispatchDelegate());
    assertText("Open Pokenav", 15, pokenav);
    assertStarts("Pokenav", running, pokenav);
  }

  @Test
  public void companionErrorsToastAndPrintTheMarkedMessage() throws Throwable {
    Screen1 screen = start(null);
    // Binding repl to TRUE sends processException down the companion path, which toasts the
    // message and writes a marked message to the default output.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
    RuntimeException error = new RuntimeException("boom");
    ThreadLocation[] markers = {(ThreadLocation) Screen1.OPEN_BRACKET_LOCATION,
        (ThreadLocation) Screen1.BLOCK_ID_INDICATOR_LOCATION, (ThreadLocation) Screen1.RETURN_TAG_ENDER_LOCATION,
        (ThreadLocation) Screen1.FAILURE_LOCATION, (ThreadLocation) Screen1.RESULT_INDICATOR_LOCATION,
        (ThreadLocation) Screen1.CLOSE_BRACKET_LOCATION};
    String[] texts = {"<<", "#", ">", "!", "=", ">>"};
    OutPort console = OutPort.outDefault();
    CharArrayOutPort out = new CharArrayOutPort();
    OutPort.setOutDefault(out);
    try {
      // The markers start unbound, so the call throws after the toast and before anything is
      // written. The message names *open-bracket*, the first marker read.
      UnboundLocationException unbound = assertThrows(UnboundLocationException.class, () -> screen.processException(error));
      assertEquals("/tmp/runtime3699470202148411421.scm:385:33: unbound location: *open-bracket*", unbound.getMessage());
      assertEquals("boom", ShadowToast.getTextOfLatestToast());
      assertEquals("", out.toString());
      for (int i = 0; i < markers.length; i++) {
        markers[i].set(new AtomicReference<>(texts[i]));
      }
      screen.processException(error);
      // Traced: open bracket, Problem, block id marker, 0, tag ender, failure marker, result
      // marker, the message boom, then the close bracket.
      assertEquals("<<Problem#0>!=boom>>", out.toString());
    } finally {
      // Restores the console and unbinds every marker so later code sees them as before.
      OutPort.setOutDefault(console);
      for (ThreadLocation marker : markers) {
        marker.undefine();
      }
    }
  }

  @Test
  public void symbolAppendJoinsSymbolsInOrder() throws Throwable {
    SimpleSymbol joined = Screen1.symbolAppend(new Object[]{SimpleSymbol.valueOf("PokedexBtn"), SimpleSymbol.valueOf("$Click")});
    // The joined name comes back as the same symbol that valueOf gives for PokedexBtn$Click.
    assertSame(SimpleSymbol.valueOf("PokedexBtn$Click"), joined);
    // Every argument must be a symbol; a plain String throws WrongType.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{SimpleSymbol.valueOf("PokedexBtn"), "$Click"}));
  }
}
