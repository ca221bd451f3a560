/*
 * Tests the weight curve screen. Readings entered through Graph are drawn as circles joined by
 * lines, the reference curves depend on the start weight and height, and the menu shows info and
 * saves or shares the curve as a JPEG in DCIM. Positions are checked against the display's size
 * with a tolerance of one pixel, because Chart places its drawing on that size.
 */
package alvonor.android.en.babycounter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.EditText;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowCanvas.LinePaintHistoryEvent;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChartTest extends AppRun {

	static ShadowCanvas draw(Chart chart) {
		// Draws into an off-screen bitmap of the view's size and returns the canvas's shadow,
		// which records each circle and line drawn.
		Canvas canvas = new Canvas(Bitmap.createBitmap(chart.drawView.getWidth(), chart.drawView.getHeight(), Bitmap.Config.ARGB_8888));
		chart.drawView.draw(canvas);
		return shadowOf(canvas);
	}

	/** Chart places everything on the display's size. */
	static float height(Chart chart) {
		return chart.getWindowManager().getDefaultDisplay().getHeight();
	}

	static void add(Graph graph, String day, String weight) {
		((EditText) graph.findViewById(R.id.jours)).setText(day);
		((EditText) graph.findViewById(R.id.poids)).setText(weight);
		graph.findViewById(R.id.ajout).performClick();
	}

	@Test
	public void readingsAddedInGraphAreDrawnJoinedInDayOrder() {
		prefs().edit().putFloat("poidagf", 130).putFloat("taille", 5.5f).commit();
		Chart chart = fromHome(R.id.courbe, Chart.class);
		shadowOf(chart).clickMenuItem(R.id.addvalues);
		Graph graph = open(started(), Graph.class);
		add(graph, "100", "140");
		assertEquals(string(R.string.valeurajoutee), ShadowToast.getTextOfLatestToast());
		// Day 50 is entered after day 100, so circles found in day order prove the readings are
		// sorted when they are read.
		add(graph, "50", "135");
		// The empty day is refused, so only two circles are drawn.
		add(graph, "", "150");
		assertEquals(string(R.string.champvide), ShadowToast.getTextOfLatestToast());

		ShadowCanvas canvas = draw(chart);
		float w = chart.getWindowManager().getDefaultDisplay().getWidth(), h = height(chart);
		assertEquals(2, canvas.getCirclePaintHistoryCount());
		// x maps days 0 to 280 onto 80% of the width after a 10% margin, and y rises from 70% of
		// the height by 0.8h/56 for each lb above the 130 lb start. On a width of 480, day 50
		// gives 50 × 384 / 280 + 48 ≈ 116.6, and 135 lbs is 5 rows up.
		float x50 = 50 * 0.8f * w / 280 + 0.1f * w, y135 = 0.7f * h - 5 * 0.8f * h / 56;
		float x100 = 100 * 0.8f * w / 280 + 0.1f * w, y140 = 0.7f * h - 10 * 0.8f * h / 56;
		assertEquals(x50, canvas.getDrawnCircle(0).centerX, 1);
		assertEquals(y135, canvas.getDrawnCircle(0).centerY, 1);
		assertEquals(x100, canvas.getDrawnCircle(1).centerX, 1);
		// The last line drawn is the join from the day-50 reading to the day-100 one.
		LinePaintHistoryEvent join = canvas.getDrawnLine(canvas.getLinePaintHistoryCount() - 1);
		assertEquals(x50, join.startX, 1);
		assertEquals(y140, join.stopY, 1);
	}

	@Test
	public void referenceCurvesFollowTheBmiBand() {
		Chart chart = fromHome(R.id.courbe, Chart.class);
		float h = height(chart);
		// weight (lbs), height (ft), reference lines drawn, rows above the start weight where the top one ends
		float[][] bands = { { 100, 5.5f, 6, 36 }, { 140, 5.5f, 6, 32 }, { 170, 5.5f, 6, 23 }, { 200, 5.5f, 1, 14 } };
		// The same chart is redrawn after each change of settings, so the test relies on Chart
		// reading poidagf and taille when it draws, not only when it is created.
		for (float[] band : bands) {
			prefs().edit().putFloat("poidagf", band[0]).putFloat("taille", band[1]).commit();
			ShadowCanvas canvas = draw(chart);
			List<LinePaintHistoryEvent> reference = new ArrayList<LinePaintHistoryEvent>();
			for (int i = 0; i < canvas.getLinePaintHistoryCount(); i++) {
				// Reference lines are picked out by their paint colour, which leaves the axes and
				// the readings aside.
				if (canvas.getDrawnLine(i).paint.getColor() == 0xff7FFF55) {
					reference.add(canvas.getDrawnLine(i));
				}
			}
			assertEquals(band[2], reference.size(), 0);
			assertEquals(0.7f * h - band[3] * 0.8f * h / 56, reference.get(reference.size() - 1).stopY, 1);
		}
	}

	@Test
	public void weightInfoShowsItsDialog() {
		shadowOf(fromHome(R.id.courbe, Chart.class)).clickMenuItem(R.id.poidsinfos);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.infopoids), shadowOf(dialog).getMessage().toString());
		assertEquals(string(R.string.fermer), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	/** Where a curve saved 70 days before the due date goes. */
	static File curve() {
		// 70 days before the due date gives the file name Curve70.jpg.
		saveDate(70, 0);
		return new File(dcim(), "Curve70.jpg");
	}

	@Test
	public void saveWritesTheCurveToDcim() {
		File curve = curve();
		shadowOf(fromHome(R.id.courbe, Chart.class)).clickMenuItem(R.id.savec);
		assertTrue(curve.length() > 0);
		assertEquals("Curve70.jpg saved.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSavesTheCurveAndSendsIt() throws Exception {
		File curve = curve();
		Chart chart = fromHome(R.id.courbe, Chart.class);
		shadowOf(chart).clickMenuItem(R.id.sharec);
		assertTrue(curve.length() > 0);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		// The shared URI is read back through the content resolver and must give exactly as many
		// bytes as the saved file.
		InputStream sent = chart.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(curve.length(), sent.readAllBytes().length);
	}
}
