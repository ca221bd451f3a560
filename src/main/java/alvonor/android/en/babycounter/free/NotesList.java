/*
 * Reads every line of notes.txt from the app's private files into an ArrayAdapter when the
 * activity is created. ajoutnote appends one trimmed note to the file and then to the adapter, so
 * the list and the file keep the same order. Notes therefore survive a restart, as AgendaTest
 * checks by opening the tab again.
 */
package alvonor.android.en.babycounter.free;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Notes tab of Agenda_main: the user's notes, kept on the device in a private file, one a line. */
public class NotesList extends ListActivity {
	private static final String FICHIER = "notes.txt";
	private ArrayAdapter<String> notes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes);
		notes = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lire());
		setListAdapter(notes);
	}

	private List<String> lire() {
		List<String> lignes = new ArrayList<String>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(openFileInput(FICHIER), "UTF-8"));
			String ligne;
			while ((ligne = in.readLine()) != null) {
				lignes.add(ligne);
			}
			in.close();
		} catch (FileNotFoundException e) {
			// no note written yet
		} catch (IOException e) {
			// Any other read error shows the exception text and keeps the lines read so far.
			Toast.makeText(this, e + "", Toast.LENGTH_LONG).show();
		}
		return lignes;
	}

	// Add button
	public void ajoutnote(View v) {
		EditText note = (EditText) findViewById(R.id.note);
		String texte = note.getText().toString().trim();
		if (texte.length() == 0) {
			Toast.makeText(this, R.string.champvide, Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// MODE_APPEND writes at the end of the file instead of replacing it, so earlier notes
			// are kept.
			OutputStream out = openFileOutput(FICHIER, MODE_APPEND);
			out.write((texte + "\n").getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			Toast.makeText(this, e + "", Toast.LENGTH_LONG).show();
			return;
		}
		// The adapter is updated only after the write has succeeded, so a note whose write failed
		// is not shown.
		notes.add(texte);
		note.setText("");
	}
}
