/*
 * Holds one weight reading as CommentsDataSource reads it back from the readings table; both
 * values are fixed when it is built.
 */
package alvonor.android.en.babycounter.free;

/** One weight reading: a day of the pregnancy and a weight in lbs. */
public class Comment {
	private final long jours;
	private final double poids;

	public Comment(long jours, double poids) {
		this.jours = jours;
		this.poids = poids;
	}

	public long getJours() {
		return jours;
	}

	public double getPoids() {
		return poids;
	}
}
