/*
 * Tests Cal_main's tabs, its week tab and its share menu item against dates saved in appprefs
 * before each start. The expected numbers follow a count in which 280 days, plus decalage, minus
 * the days left gives the day of the pregnancy. Weeks of amenorrhea are that day divided by 7,
 * with the rest as extra days, and weeks of pregnancy are two fewer.
 */
package alvonor.android.en.babycounter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalMainTest extends AppRun {

	static int picture(Activity week, int id) {
		// Compares the resource id the drawable was made from, so the test checks which picture
		// was set rather than its pixels.
		return shadowOf(((ImageView) week.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsHomeAndThreeColouredTabs() {
		Cal_main cal = start();
		assertTabs(cal, new String[] { "Home", "Week", "Forum" }, new int[] { 0xffd5aaff, 0xff7faaff, 0xff69be69 });
		assertTrue(cal.getLocalActivityManager().getCurrentActivity() instanceof Home);
	}

	@Test
	public void weekTabShowsTheWeekThenTheMonthAfterBirth() {
		saveDate(70, 0); // 280 - 70 = 210 days: week 30 + 0 days
		Activity week = tab(start(), 1);
		assertEquals(string(R.string.w30), text(week, R.id.TextView901));
		assertEquals("30 weeks of amenorrhea + 0 days\n28 weeks of pregnancy + 0 days", text(week, R.id.TextView905));
		assertEquals(R.drawable.embryo_week_30, picture(week, R.id.ImageView01));
		assertEquals(R.drawable.week30, picture(week, R.id.ImageView02));

		// A date 40 days in the past counts as after birth: the week tab switches to month texts
		// and pictures and leaves the week line empty.
		saveDate(-40, 0); // born 40 days ago: second month
		week = tab(start(), 1);
		assertEquals(string(R.string.bb2), text(week, R.id.TextView901));
		assertEquals("", text(week, R.id.TextView905));
		assertEquals(R.drawable.i40, picture(week, R.id.ImageView01));
	}

	@Test
	public void weekButtonsStepTodayReloadsAndCloseEnds() {
		saveDate(70, 0);
		prefs().edit().putLong("decalage", 10).commit(); // 290 - 70 = 220 days: week 31 + 3 days
		Activity week = tab(start(), 1);
		// Button01 steps one week forward, from 31 + 3 to 32 + 3, keeping the 3 extra days. Two
		// taps on Button02 go back to 30 + 3, and homea returns to the current week, 31.
		week.findViewById(R.id.Button01).performClick();
		assertEquals(string(R.string.w32), text(week, R.id.TextView901));
		assertEquals(R.drawable.week32, picture(week, R.id.ImageView02));
		assertEquals("32 weeks of amenorrhea + 3 days\n30 weeks of pregnancy + 3 days", text(week, R.id.TextView905));
		week.findViewById(R.id.Button02).performClick();
		week.findViewById(R.id.Button02).performClick();
		assertEquals(string(R.string.w30), text(week, R.id.TextView901));
		assertEquals("30 weeks of amenorrhea + 3 days\n28 weeks of pregnancy + 3 days", text(week, R.id.TextView905));
		week.findViewById(R.id.homea).performClick();
		assertEquals(string(R.string.w31), text(week, R.id.TextView901));
		// closa finishes the activity of the week tab.
		week.findViewById(R.id.closa).performClick();
		assertTrue(week.isFinishing());
	}

	@Test
	public void shareSendsTheWeekOnlyInRange() {
		saveDate(70, 0);
		shadowOf((Activity) start()).clickMenuItem(R.id.shareca);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("30 weeks of amenorrhea (28 weeks of pregnancy\n" + string(R.string.w30),
				send.getStringExtra(Intent.EXTRA_TEXT));

		// With every setting cleared there is no date, so sharing shows a toast and starts
		// nothing.
		prefs().edit().clear().commit();
		shadowOf((Activity) start()).clickMenuItem(R.id.shareca);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("No info to share"));
		assertNull(started());
	}
}
