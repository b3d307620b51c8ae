package valvadex.ai_TheElvesintheBasement.PokeLauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command, not a test: Robolectric starts the launcher activity that the manifest names,
 * as Android does from the home screen, and this prints what the screen shows. Each argument is a
 * start text that the app is started with first, as a Poke app would on its first run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /** Carries the start texts into Robolectric's sandbox, which loads this class anew. */
  private static final String START_TEXTS = "launch.startTexts";

  public static void main(String[] args) {
    System.setProperty(START_TEXTS, String.join(" ", args));
    Result result = new JUnitCore().run(Request.method(Launch.class, "start"));
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    for (String startText : System.getProperty(START_TEXTS, "").split(" ")) {
      if (startText.isEmpty()) {
        continue;
      }
      Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).putExtra("APP_INVENTOR_START", startText))
          .setup().get();
      System.out.println("Started with \"" + startText + "\": " + (activity.isFinishing() ? "finishing" : "open"));
    }
    Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
    System.out.println("Title: " + activity.getTitle());
    print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof WebView) {
      System.out.println("WebViewer: " + shadowOf((WebView) view).getLastLoadedUrl());
    } else if (view instanceof TextView) {
      System.out.println(((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
