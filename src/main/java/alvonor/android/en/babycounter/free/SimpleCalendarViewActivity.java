/*
 * Creates a CalendarView in code as the whole content; it keeps no state and reads no settings.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CalendarView;

/** Agenda tab of Agenda_main: a month calendar. */
public class SimpleCalendarViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new CalendarView(this));
	}
}
