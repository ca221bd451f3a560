/*
 * Reads the days, depuis and restejours fields of its parent Cal_main once, when this tab is
 * created, and joins them with string resources into the compte text, so later changes to them are
 * not shown. Its two buttons start Chart and Agenda_main as separate activities.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Home tab of Cal_main: shows the count that Cal_main computed, and opens the weight curve and
 * the agenda.
 */
public class Home extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// This works only as a tab; outside Cal_main, getParent gives null.
		Cal_main cal = (Cal_main) getParent();
		TextView compte = (TextView) findViewById(R.id.compte);
		compte.setText(cal.days + getString(R.string.joursrestants) + "\n" + cal.depuis
				+ getString(R.string.semame) + " + " + cal.restejours + getString(R.string.ejours));
	}

	// weight curve button
	public void courbe(View v) {
		startActivity(new Intent(this, Chart.class));
	}

	// agenda button
	public void agenda(View v) {
		startActivity(new Intent(this, Agenda_main.class));
	}
}
