/*
 * Helpers shared by the Robolectric tests. They write the appprefs settings that the app reads,
 * build Cal_main as the launcher would, and reach tabs, started intents and screen contents.
 * fromHome, started and open work as a chain: a click records an intent in the application's
 * shadow, started takes the next recorded one, and open checks its target and builds that
 * activity. Tabs are reached through the group's LocalActivityManager, which the host shadow
 * provides.
 */
package alvonor.android.en.babycounter.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;
import java.io.File;
import java.util.Date;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the settings file, the app's start, its tabs and what it starts. */
abstract class AppRun {
	static final long DAY = 86400000L;

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("appprefs", 0);
	}

	/** Saves a date that many whole days from now (negative: in the past). */
	static void saveDate(int days, long conf) {
		// The extra half day keeps the date clear of a day boundary while the test runs, so 70
		// gives now plus 6,091,200,000 ms, 70.5 days. days * DAY is computed in long, so large
		// counts do not overflow.
		prefs().edit().putLong("goalapp", new Date().getTime() + days * DAY + DAY / 2).putLong("conf", conf).commit();
	}

	/** The app's start: its launcher activity. */
	static Cal_main start() {
		return Robolectric.buildActivity(Cal_main.class).setup().get();
	}

	/** A screen that a button of the Home tab opens, as the user opens it. */
	static <T extends Activity> T fromHome(int button, Class<T> screen) {
		start().getLocalActivityManager().getCurrentActivity().findViewById(button).performClick();
		return open(started(), screen);
	}

	/** External storage's DCIM folder, which a device has. */
	static File dcim() {
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		dcim.mkdirs();
		return dcim;
	}

	static Activity tab(TabActivity group, int index) {
		group.getTabHost().setCurrentTab(index);
		// Idling the main looper runs the work posted by the tab switch before the new tab's
		// activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return group.getLocalActivityManager().getCurrentActivity();
	}

	static void assertTabs(TabActivity group, String[] labels, int[] colours) {
		TabWidget tabs = group.getTabWidget();
		assertEquals(labels.length, tabs.getTabCount());
		for (int i = 0; i < labels.length; i++) {
			TextView label = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], label.getText().toString());
			assertEquals(colours[i], ((ColorDrawable) tabs.getChildTabViewAt(i).getBackground()).getColor());
		}
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static <T extends Activity> T open(Intent intent, Class<T> expected) {
		// A wrong target fails here as an assertion before anything is built, instead of later as
		// a cast error.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static Object content(Activity activity) {
		// The first child of the content frame is the view given to setContentView, such as
		// Forum's WebView.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
