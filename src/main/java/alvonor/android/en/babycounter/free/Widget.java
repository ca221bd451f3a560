/*
 * Shows the widgetinfo string in one TextView built in code, with no layout file; SettingsTest
 * reads it back.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Screen with the widget information text, opened from Cal_main's menu. */
public class Widget extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView texte = new TextView(this);
		texte.setText(R.string.widgetinfo);
		setContentView(texte);
	}
}
