/*
 * Stores and reads weight readings in a SQLite table named readings, through an SQLiteOpenHelper
 * made when the class is built. open must run before createComment or getAllComments, because both
 * use the database field that open sets. close releases the helper's connection. Graph opens a
 * data source, inserts one reading and closes it on each tap.
 */
package alvonor.android.en.babycounter.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The app's SQLite database of weight readings, each a day of the pregnancy and a weight in lbs. */
public class CommentsDataSource {
	private final SQLiteOpenHelper helper;
	private SQLiteDatabase database;

	public CommentsDataSource(Context context) {
		helper = new SQLiteOpenHelper(context, "readings.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE readings (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ "jours INTEGER NOT NULL, poids REAL NOT NULL)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public void open() {
		database = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public void createComment(long jours, double poids) {
		ContentValues values = new ContentValues();
		values.put("jours", jours);
		values.put("poids", poids);
		database.insert("readings", null, values);
	}

	/** Every reading in day order, the order in which Chart joins them. */
	public List<Comment> getAllComments() {
		List<Comment> comments = new ArrayList<Comment>();
		// Sorting by _id after jours keeps readings of the same day in the order they were
		// inserted.
		Cursor cursor = database.query("readings", new String[] { "jours", "poids" }, null, null, null, null, "jours, _id");
		while (cursor.moveToNext()) {
			comments.add(new Comment(cursor.getLong(0), cursor.getDouble(1)));
		}
		cursor.close();
		return comments;
	}
}
