// The app's start under Robolectric, which stands in for the device: it starts the launcher activity
// as a device does and prints what the screen shows. Run it with: mvn -q test -Dtest=StartApp
package host;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabWidget;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loads the launch intent's class by name and builds it through Robolectric, then prints
 * depth-first the nonempty texts of each tab indicator and the shown tab's window, buttons
 * bracketed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
        .asSubclass(Activity.class), launch).setup().get();
    System.out.println("Started " + launcher.getClass().getSimpleName());
    TabActivity tabs = (TabActivity) launcher;
    TabWidget widget = tabs.getTabWidget();
    for (int i = 0; i < widget.getTabCount(); i++) {
      System.out.print("Tab:");
      print(widget.getChildTabViewAt(i));
      System.out.println();
    }
    System.out.println("Shown: " + tabs.getTabHost().getCurrentTabTag());
    print(tabs.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView());
    System.out.println();
  }

  private static void print(View view) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String text = ((TextView) view).getText().toString().replace("\n", " / ");
      System.out.print(view instanceof Button ? " [" + text + "]" : " " + text);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
