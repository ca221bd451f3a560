/*
 * Tests the Agenda_main screen reached from the agenda button of Home: its three tabs and their
 * colours, the calendar tab, notes kept across a fresh start, and how many JPEGs the album counts.
 * Each test starts the app again through AppRun, so notes written in one start must be read back
 * from the file in the next.
 */
package alvonor.android.en.babycounter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import java.io.File;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest extends AppRun {

	/**
	 * Types the text and taps the add button as a user would, then returns the list's adapter so
	 * callers can count what was kept.
	 */
	static ListAdapter addNote(NotesList notes, String text) {
		((EditText) notes.findViewById(R.id.note)).setText(text);
		notes.findViewById(R.id.ajoutnote).performClick();
		return notes.getListAdapter();
	}

	@Test
	public void agendaHasThreeColouredTabs() {
		assertTabs(fromHome(R.id.agenda, Agenda_main.class), new String[] { "Agenda", "Notes", "Album" }, new int[] { 0xffd5aaff, 0xff7faaff, 0xff69be69 });
	}

	@Test
	public void agendaTabShowsACalendar() {
		assertTrue(content(fromHome(R.id.agenda, Agenda_main.class).getLocalActivityManager().getCurrentActivity()) instanceof CalendarView);
	}

	@Test
	public void notesAreKeptAndAnEmptyOneIsRefused() {
		NotesList notes = (NotesList) tab(fromHome(R.id.agenda, Agenda_main.class), 1);
		// Two spaces trim to nothing, so no note is added and the empty-field toast shows.
		assertEquals(0, addNote(notes, "  ").getCount());
		assertEquals(string(R.string.champvide), ShadowToast.getTextOfLatestToast());
		addNote(notes, "Scan on Monday");
		addNote(notes, "Buy a cot");

		// A second Agenda_main built from scratch can only get the notes from the file, so both
		// notes in entry order prove they were saved and not only shown.
		ListAdapter kept = ((NotesList) tab(fromHome(R.id.agenda, Agenda_main.class), 1)).getListAdapter();
		assertEquals(2, kept.getCount());
		assertEquals("Scan on Monday", kept.getItem(0));
		assertEquals("Buy a cot", kept.getItem(1));
	}

	@Test
	public void albumShowsEachJpegOfDcim() throws IOException {
		File dcim = dcim();
		// list.txt is left out and photo.JPEG is counted, so 2 of the 3 files match.
		for (String name : new String[] { "Curve70.jpg", "photo.JPEG", "list.txt" }) {
			new File(dcim, name).createNewFile();
		}
		assertEquals(2, ((GridView) content(tab(fromHome(R.id.agenda, Agenda_main.class), 2))).getAdapter().getCount());
	}
}
