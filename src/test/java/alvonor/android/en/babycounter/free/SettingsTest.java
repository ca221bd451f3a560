/*
 * Tests the settings screen, from Cal_main's menu through to the restarted count, along with the
 * rule on empty fields, the Home buttons, the widget item and the forum tab. fill and assertCount
 * run in that order: fill saves and checks that the screen finishes, then assertCount opens the
 * Cal_main intent that saving started and reads its home and week texts.
 */
package alvonor.android.en.babycounter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppRun {

	static void fill(configurationall config, int days, int conf) {
		Calendar date = Calendar.getInstance();
		// The date moves by calendar days from today, so 70 gives a due date 70 days ahead and -70
		// a start date 70 days back.
		date.add(Calendar.DAY_OF_MONTH, days);
		((DatePicker) config.findViewById(R.id.date)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
				date.get(Calendar.DAY_OF_MONTH));
		((RadioGroup) config.findViewById(R.id.conf)).check(conf);
		((EditText) config.findViewById(R.id.decalage)).setText("0");
		((EditText) config.findViewById(R.id.poidagf)).setText("130.5");
		((EditText) config.findViewById(R.id.taille)).setText("5.5");
		config.findViewById(R.id.save).performClick();
		assertTrue(config.isFinishing());
	}

	static void assertCount(String home, int week) {
		Cal_main cal = open(started(), Cal_main.class);
		assertEquals(home, text(cal.getLocalActivityManager().getCurrentActivity(), R.id.compte));
		assertEquals(string(week), text(tab(cal, 1), R.id.TextView901));
	}

	@Test
	public void savedDueDateOrStartDateSetsTheCount() {
		Cal_main cal = start();
		shadowOf((Activity) cal).clickMenuItem(R.id.config);
		// Opening settings finishes Cal_main, which is why saving has to start it again.
		assertTrue(cal.isFinishing());
		fill(open(started(), configurationall.class), 70, R.id.prevue);
		assertEquals(130.5f, prefs().getFloat("poidagf", 0), 0);
		// A due date 70 days ahead, saved at 23:59:59, leaves 70 days, and 280 - 70 = 210 days is
		// week 30 + 0.
		assertCount("70 days left\n30 weeks of amenorrhea + 0 days", R.string.w30);

		configurationall config = Robolectric.buildActivity(configurationall.class).setup().get();
		assertEquals("130.5", text(config, R.id.poidagf));
		// A start date 70 days ago is day 70, week 10 + 0, with 280 - 70 = 210 days left.
		fill(config, -70, R.id.dpa); // started 70 days ago: week 10
		assertCount("210 days left\n10 weeks of amenorrhea + 0 days", R.string.w10);
	}

	@Test
	public void anEmptyFieldSavesNothing() {
		configurationall config = Robolectric.buildActivity(configurationall.class).setup().get();
		config.findViewById(R.id.save).performClick(); // weight and height never saved: empty
		assertEquals(string(R.string.champvide), ShadowToast.getTextOfLatestToast());
		// Without a goalapp key, the refused save can be seen to have written nothing at all.
		assertFalse(prefs().contains("goalapp"));
		assertNull(started());
	}

	@Test
	public void homeButtonsOpenTheCurveAndTheAgenda() {
		Activity home = start().getLocalActivityManager().getCurrentActivity();
		home.findViewById(R.id.courbe).performClick();
		assertEquals(Chart.class.getName(), started().getComponent().getClassName());
		home.findViewById(R.id.agenda).performClick();
		assertEquals(Agenda_main.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void widgetItemShowsTheWidgetInformation() {
		shadowOf((Activity) start()).clickMenuItem(R.id.infowidget);
		Widget widget = open(started(), Widget.class);
		assertEquals(string(R.string.widgetinfo), ((TextView) content(widget)).getText().toString());
	}

	@Test
	public void forumTabLoadsTheForum() {
		WebView web = (WebView) content(tab(start(), 2));
		// shadowOf gives the URL that Forum passed to loadUrl.
		assertEquals(string(R.string.forumurl), shadowOf(web).getLastLoadedUrl());
	}
}
