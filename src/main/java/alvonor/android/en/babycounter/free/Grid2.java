/*
 * Lists the JPEG files in the DCIM folder of external storage once, at creation, and shows them
 * three to a row in a GridView built in code. The anonymous adapter reads the photos array it
 * captured then, so files added later appear only when the activity is created again.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/** Album tab of Agenda_main: a grid of the JPEG pictures in DCIM, where Chart saves its curves. */
public class Grid2 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		// null when there is no DCIM folder
		final File[] photos = dcim.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// Lower-casing with the root locale makes .JPG and .JPEG match too, whatever the
				// device language, so photo.JPEG counts in AgendaTest.
				String nom = name.toLowerCase(Locale.ROOT);
				return nom.endsWith(".jpg") || nom.endsWith(".jpeg");
			}
		});
		GridView grille = new GridView(this);
		grille.setNumColumns(3);
		grille.setAdapter(new BaseAdapter() {
			public int getCount() {
				return photos == null ? 0 : photos.length;
			}

			public Object getItem(int position) {
				return photos[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = new ImageView(Grid2.this);
				image.setAdjustViewBounds(true);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 4 keeps a quarter of each side, so a 4000 × 3000 picture
				// decodes to 1000 × 750, one sixteenth of the pixels.
				options.inSampleSize = 4;
				image.setImageBitmap(BitmapFactory.decodeFile(photos[position].getPath(), options));
				return image;
			}
		});
		setContentView(grille);
	}
}
