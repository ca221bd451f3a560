/*
 * Loads the saved settings from appprefs into the date picker, the radio group and the three
 * fields when the screen is created. sauver writes them all back in one commit and then restarts
 * Cal_main. goalapp holds the chosen day in milliseconds, conf is 1 for the dpa button and 0 for
 * prevue, decalage is a whole number of days, and poidagf and taille are floats.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Settings screen: the date (due date or start date), the shift in days, the initial weight in
 * lbs and the height in ft, kept in the appprefs file.
 */
public class configurationall extends Activity {
	DatePicker date;
	RadioGroup conf;
	EditText decalage;
	EditText poidagf;
	EditText taille;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configuration);
		date = (DatePicker) findViewById(R.id.date);
		conf = (RadioGroup) findViewById(R.id.conf);
		decalage = (EditText) findViewById(R.id.decalage);
		poidagf = (EditText) findViewById(R.id.poidagf);
		taille = (EditText) findViewById(R.id.taille);

		SharedPreferences appprefs = getApplicationContext().getSharedPreferences("appprefs", MODE_PRIVATE);
		Calendar jour = Calendar.getInstance();
		// With nothing saved, the picker starts on today.
		jour.setTimeInMillis(appprefs.getLong("goalapp", new Date().getTime()));
		date.updateDate(jour.get(Calendar.YEAR), jour.get(Calendar.MONTH), jour.get(Calendar.DAY_OF_MONTH));
		// Any stored conf other than 1, a missing one included, selects prevue.
		conf.check(appprefs.getLong("conf", 0) == 1 ? R.id.dpa : R.id.prevue);
		decalage.setText(String.valueOf(appprefs.getLong("decalage", 0)));
		// Weight and height stay empty until the user has saved them once.
		if (appprefs.contains("poidagf")) {
			poidagf.setText(String.valueOf(appprefs.getFloat("poidagf", 0)));
			taille.setText(String.valueOf(appprefs.getFloat("taille", 0)));
		}
	}

	// Save button
	public void sauver(View v) {
		// Nothing is written unless all three text fields are filled, so a refused save never
		// mixes old and new values.
		if (decalage.getText().length() == 0 || poidagf.getText().length() == 0 || taille.getText().length() == 0) {
			Toast.makeText(this, R.string.champvide, Toast.LENGTH_LONG).show();
			return;
		}
		// The end of the chosen day, so that on the due date itself 0 days are left.
		Calendar jour = new GregorianCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth(), 23, 59, 59);
		// commit writes synchronously, so the new Cal_main started next reads the values just
		// saved.
		getApplicationContext().getSharedPreferences("appprefs", MODE_PRIVATE).edit()
				.putLong("goalapp", jour.getTimeInMillis())
				.putLong("conf", conf.getCheckedRadioButtonId() == R.id.dpa ? 1 : 0)
				.putLong("decalage", Long.parseLong(decalage.getText().toString()))
				.putFloat("poidagf", Float.parseFloat(poidagf.getText().toString()))
				.putFloat("taille", Float.parseFloat(taille.getText().toString()))
				.commit();
		// Cal_main finished itself when it opened this screen and counts only when it is created.
		startActivity(new Intent(this, Cal_main.class));
		// Finishing this screen keeps Back from returning to it.
		finish();
	}
}
