/*
 * Reads a day and a weight from the two fields of the graph layout and stores them as one reading
 * when the add button calls ajout. Chart reads the readings back later.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** Where new weight readings are entered, from Chart's menu. */
public class Graph extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph);
	}

	// Add button
	public void ajout(View v) {
		EditText jours = (EditText) findViewById(R.id.jours);
		EditText poids = (EditText) findViewById(R.id.poids);
		if (jours.getText().length() == 0 || poids.getText().length() == 0) {
			Toast.makeText(this, R.string.champvide, Toast.LENGTH_LONG).show();
			return;
		}
		// A data source is opened and closed around the single insert, so no connection stays open
		// after the tap.
		CommentsDataSource datasource = new CommentsDataSource(this);
		datasource.open();
		datasource.createComment(Long.parseLong(jours.getText().toString()), Double.parseDouble(poids.getText().toString()));
		datasource.close();
		Toast.makeText(this, R.string.valeurajoutee, Toast.LENGTH_SHORT).show();
	}
}
