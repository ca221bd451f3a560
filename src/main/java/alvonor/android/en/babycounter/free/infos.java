/*
 * Turns a date kept in shared preferences into a day count and a week-plus-days position inside a
 * 280-day span. It then fills one screen with the matching week text, two week pictures and a
 * two-line week summary, or with one of twelve month texts once days is negative. onCreate and
 * homea both read the preferences and set the days, depuis and restejours fields. nextclick1 and
 * prevclick1 only step the days field by seven and redraw from it with local week values, so they
 * rely on days and decal having been loaded first; homea drops that stepping by reloading. Nothing
 * here writes the preferences back.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class infos extends Activity {
	/**
	 * Whole days left until goalapp, rounded down, so it turns -1 as soon as goalapp has passed.
	 * In conf 1 it is shifted by decal plus 280, and the arrow handlers move it by seven.
	 */
	int days;
	/**
	 * Mode read from the conf preference; only 0 and 1 have a branch, so any other value leaves
	 * days, depuis and restejours as they were (0 on a fresh activity).
	 */
	long conf;
	/**
	 * Milliseconds since the epoch, compared against new Date().getTime() and formatted as a date.
	 */
	long goalapp;
	/**
	 * Day remainder after whole weeks; Java's % keeps the sign of the dividend, so it is negative
	 * whenever 280 + decal - days is.
	 */
	int restejours;
	/**
	 * Date text in the dd MMM yyyy pattern, built with the default locale; in conf 1 it is the
	 * date 280 + decal days after goalapp.
	 */
	String prevue;
	/**
	 * Whole weeks into the 280-day span as of the last load; the arrow handlers work on their own
	 * local copies.
	 */
	int depuis;
	int corr;
	String appcolor;
	/**
	 * Extra days read from the decalage preference and added to the 280-day span in every week
	 * formula.
	 */
	long decal;
	long iniw=55;
	String babyname;


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);


        setContentView(R.layout.aboutinfos);

        TextView textview901 =(TextView) findViewById (R.id.TextView901);
        TextView textview902 =(TextView) findViewById (R.id.TextView902);
        TextView textview905 =(TextView) findViewById(R.id.TextView905);
        
        ImageView img01 = (ImageView) findViewById(R.id.ImageView01);
        ImageView img02 = (ImageView) findViewById(R.id.ImageView02);
        Button boutonprecedent= (Button) findViewById (R.id.Button02);
        Button boutonsuivant= (Button) findViewById (R.id.Button01);

    	

    	
    	Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    	int screenWidth = display.getWidth();
    	// Each arrow button gets a third of the default display's width in pixels, e.g. a width of
    	// 720 gives 240 each.
    	int bouttonlib= screenWidth/3;
    	
        boutonprecedent.setWidth(bouttonlib);
        boutonprecedent.setText("<");
        boutonsuivant.setWidth(bouttonlib);
        boutonsuivant.setText(">");

    	///lecture des prefs


    	SharedPreferences appprefs = getApplicationContext().getSharedPreferences("appprefs", Context.MODE_PRIVATE);

    	// Missing keys read as 0. With conf 0, a goalapp of 0 is the epoch, so days lands far
    	// below -366 and none of the month texts below is chosen.
    	goalapp = appprefs.getLong("goalapp", 0);
    	conf = appprefs.getLong("conf",  0);
    	decal = appprefs.getLong("decalage",0);
    	
    	///calcul nb jours
    	if (conf == 0) {
    	// Float division before flooring: goalapp 100 days and 6 hours ahead gives 100.25 and days
    	// 100, while goalapp 2 hours past gives about -0.08 and days -1.
    	long duration  = (goalapp-new Date().getTime());
    	days = (int) Math.floor(duration / 86400000f);
    	SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        
    	prevue=sdf.format(goalapp);
    	// Both operands are long, so / and % truncate toward zero before Math.floor sees the
    	// value. With decal 0 and days 150, 130 gives 18 weeks and 4 days; with days 283, -3 gives
    	// depuis 0 and restejours -3.
    	depuis= (int) Math.floor((280+decal-days)/7);   
    	restejours=(int) Math.floor((280+decal-days)%7);
    	}
    	// Here goalapp marks the start of the span: days first holds the signed days until
    	// goalapp, d, then becomes d + decal + 280, so depuis works out to -d / 7. With decal 0
    	// and goalapp 70 days ago, d is -70, days 210, depuis 10 and restejours 0.
    	if (conf==1) {
    	long duration  = (goalapp-new Date().getTime());
    	days = (int) Math.floor(duration / 86400000f);
    	SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
    	days = (int) (days + decal + 280);
    	// The f literal makes the product and the sum float, and the result is cast back to long
    	// before formatting.
    	long accouchement = (long) (goalapp + (decal + 280)*86400000f);
    	prevue=sdf.format(accouchement);
    	depuis= (int) Math.floor((280+decal-days)/7);   
    	restejours=(int) Math.floor((280+decal-days)%7);
    	}

		// getIdentifier looks up a string named w plus the week, such as w18, in the package named
		// by the packagename string. It returns 0 for an unknown name, and getString(0) then
		// throws Resources.NotFoundException, so w1 to w40 must exist.
		if (depuis<41 && depuis>0) {
			final int resID=getResources().getIdentifier("w"+depuis,"string",getString(R.string.packagename));
		String whole = getResources().getString(resID);
    		
		textview901.setText(whole);

		}
		
		// In onCreate, weeks 1 to 40 load embryo_week_N, including 1 and 2, so those drawables
		// must exist too; the three handlers below start this picture at week 3.
		if (depuis<41 && depuis>0) {
    		final int resID=getResources().getIdentifier("embryo_week_"+depuis, "drawable", getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img01.setImageDrawable(vrac);
    }
    		else {

    	img01.setImageResource(R.drawable.i40);
		}

		// Second picture: week3 to week40, otherwise the i40 drawable.
		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("week"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img02.setImageDrawable(vrac);
    }
    		else {

    	img02.setImageResource(R.drawable.i40);
		}
		
				// Runs after the week section so it can override it: once days is negative, both
				// pictures go back to i40, textview902 is cleared and textview901 gets a month
				// text. The ranges join without gaps from -1 to -366, so at most one fires; days
				// -45 falls in -32 to -61 and shows bb2. Below -366 none fires. With decal 0 and
				// days -1, depuis is 40, so the week 40 text and pictures set above are replaced
				// here.
				if (days<0 && days>=-31) {

			img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
			textview901.setText(R.string.bb1);
				}
	    	
				if (days<-31 && days>=-61) {
								img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
               textview901.setText(R.string.bb2);
					}
				if (days<-61 && days>=-92) {
					img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
               textview901.setText(R.string.bb3);
					}
				if (days<-92 && days>=-123) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb4);
	
						}
				if (days<-123 && days>=-154) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb5);
	
						}
				if (days<-154 && days>=-185) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb6);
	
						}
				if (days<-185 && days>=-215) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb7);
	
						}
				if (days<-215 && days>=-245) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb8);
	
						}
				if (days<-245 && days>=-275) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb9);
	
						}
				if (days<-275 && days>=-305) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb10);
	
						}
				if (days<-305 && days>=-335) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb11);
	
						}
				if (days<-335 && days>=-366) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb12);
	
						}
		
		

				// First line gives weeks and days, second line the same with two weeks fewer,
				// using the semame, semgro and ejours texts. With depuis 18 and restejours 4 the
				// lines carry 18 and 4, then 16 and 4.
				textview905.setText(depuis+getString(R.string.semame)+" + "+restejours+getString(R.string.ejours)+"\n"+(depuis-2)+getString(R.string.semgro)+" + "+restejours+getString(R.string.ejours));

	    	
	    	// Built first and then cleared, so once days is negative the summary is blank.
	    	if (days<0) {	
   		textview905.setText("");
	    	}

}
    // next week
    public void nextclick1(View v) {
        // Views are looked up again on each click rather than kept in fields. A public void method
        // taking one View is the form a layout's onClick attribute needs.
        TextView textview901 =(TextView) findViewById (R.id.TextView901);
        TextView textview902 =(TextView) findViewById (R.id.TextView902);
        TextView textview905 =(TextView) findViewById(R.id.TextView905);
        
        ImageView img01 = (ImageView) findViewById(R.id.ImageView01);
        ImageView img02 = (ImageView) findViewById(R.id.ImageView02);
    	

	
    	///calcul nb jours
    	
    	days=days-7;
    	// Local depuis and restejours hide the fields, so the fields keep the values from the last
    	// load. Same split as the load, decal included. With decal 0 and days 100: 25 + 5.
    	int depuis= (int) Math.floor((280+decal-days)/7);   
    	int restejours=(int) Math.floor((280+decal-days)%7);
    	
		// Subtracting seven days moves one week forward: with decal 0, days 150 becomes 143, and
		// 137 gives week 19 with 4 days. days has no lower bound here, so repeated clicks carry it
		// below zero into the month texts. Outside weeks 1 to 40, textview901 keeps its earlier
		// text unless the month ladder sets it.
		if (depuis<41 && depuis>0) {
			final int resID=getResources().getIdentifier("w"+depuis,"string",getString(R.string.packagename));
    		String whole = getResources().getString(resID);
               textview901.setText(whole);

		}

		// Both pictures use weeks 3 to 40 here, so weeks 1 and 2 show i40 after a click.
		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("embryo_week_"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img01.setImageDrawable(vrac);
    }
    		else {

    	img01.setImageResource(R.drawable.i40);
		}

		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("week"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img02.setImageDrawable(vrac);
    }
    		else {

    	img02.setImageResource(R.drawable.i40);
		}
		
				// Same month ladder as in onCreate; with decal 0, one click from days 5 gives -2,
				// which still yields week 40 above and is then replaced by bb1.
				if (days<0 && days>=-31) {

			img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb1);
				}
	    	
				if (days<-31 && days>=-61) {
								img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb2);
					}
				if (days<-61 && days>=-92) {
					img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb3);
					}
				if (days<-92 && days>=-123) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
		               textview901.setText(R.string.bb4);
	
						}
				if (days<-123 && days>=-154) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb5);
	
						}
				if (days<-154 && days>=-185) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb6);
	
						}
				if (days<-185 && days>=-215) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb7);
	
						}
				if (days<-215 && days>=-245) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb8);
	
						}
				if (days<-245 && days>=-275) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb9);
	
						}
				if (days<-275 && days>=-305) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb10);
	
						}
				if (days<-305 && days>=-335) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb11);
	
						}
				if (days<-335 && days>=-366) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb12);
	
						}
		
		
   	
				// With days 143 and decal 0 this shows 19 and 4, then 17 and 4.
				textview905.setText(depuis+getString(R.string.semame)+" + "+restejours+getString(R.string.ejours)+"\n"+(depuis-2)+getString(R.string.semgro)+" + "+restejours+getString(R.string.ejours));

	    	// Cleared after being built, as in onCreate.
	    	if (days<0) {
	    		
   		textview905.setText("");

	    	}

}
    // previous week
    public void prevclick1(View v) {
        // Each click starts from whatever days value the last click or load left in the field.
        TextView textview901 =(TextView) findViewById (R.id.TextView901);
        TextView textview902 =(TextView) findViewById (R.id.TextView902);
        TextView textview905 =(TextView) findViewById(R.id.TextView905);
        
        ImageView img01 = (ImageView) findViewById(R.id.ImageView01);
        ImageView img02 = (ImageView) findViewById(R.id.ImageView02);
    	

	
    	///calcul nb jours
    	
    	// Adds a week only while days is below 280. From 279 one click gives 286 and the next
    	// resets it to 280. At either value, with decal 0, depuis is 0, so the week text is left as
    	// it was and both pictures fall back to i40.
    	if (days<280) {
    	days=days+7;
    	}
    	else {
    		
    		days=280;
    	}
    	
    	// Same week formula as nextclick1, with locals that hide the fields.
    	int depuis= (int) Math.floor((280+decal-days)/7);   
    	int restejours=(int) Math.floor((280+decal-days)%7);
    	
		// Moving back a week: with decal 0, days 150 becomes 157, and 123 gives week 17 with 4
		// days.
		if (depuis<41 && depuis>0) {
			final int resID=getResources().getIdentifier("w"+depuis,"string",getString(R.string.packagename));
    		String whole = getResources().getString(resID);
               textview901.setText(whole);

		}

		// Weeks 3 to 40 for both pictures, as in nextclick1.
		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("embryo_week_"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img01.setImageDrawable(vrac);
    }
    		else {

    	img01.setImageResource(R.drawable.i40);
		}

		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("week"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img02.setImageDrawable(vrac);
    }
    		else {

    	img02.setImageResource(R.drawable.i40);
		}
		
				// The month ladder still applies when prevclick1 starts from a negative days
				// value: -40 becomes -33 and shows bb2.
				if (days<0 && days>=-31) {

			img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb1);
				}
	    	
				if (days<-31 && days>=-61) {
								img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb2);
					}
				if (days<-61 && days>=-92) {
					img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
               textview901.setText(R.string.bb3);
					}
				if (days<-92 && days>=-123) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
		               textview901.setText(R.string.bb4);
	
						}
				if (days<-123 && days>=-154) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb5);
	
						}
				if (days<-154 && days>=-185) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb6);
	
						}
				if (days<-185 && days>=-215) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb7);
	
						}
				if (days<-215 && days>=-245) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb8);
	
						}
				if (days<-245 && days>=-275) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb9);
	
						}
				if (days<-275 && days>=-305) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb10);
	
						}
				if (days<-305 && days>=-335) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb11);
	
						}
				if (days<-335 && days>=-366) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb12);
	
						}
		
		
   	
				// Summary from the local values; at days 280 with decal 0 the lines carry 0 and 0,
				// then -2 and 0.
				textview905.setText(depuis+getString(R.string.semame)+" + "+restejours+getString(R.string.ejours)+"\n"+(depuis-2)+getString(R.string.semgro)+" + "+restejours+getString(R.string.ejours));

	    	// Blank once days is negative.
	    	if (days<0) {
	    		
   		textview905.setText("");

	    	}
	    	
}
    // close button
    public void closa (View v) {
      
    	// finish ends this activity; it never writes the preferences, so the stored values stay as
    	// they were.
    	finish();

    
}

    // recharge le fichier et recalculer les variables
    public void homea (View v) {
        // Repeats the loading part of onCreate without resizing the buttons, which keep the widths
        // set at creation.
        TextView textview901 =(TextView) findViewById (R.id.TextView901);
        TextView textview902 =(TextView) findViewById (R.id.TextView902);
        TextView textview905 =(TextView) findViewById(R.id.TextView905);
        
        ImageView img01 = (ImageView) findViewById(R.id.ImageView01);
        ImageView img02 = (ImageView) findViewById(R.id.ImageView02);

    	

    	///lecture des prefs


    	SharedPreferences appprefs = getApplicationContext().getSharedPreferences("appprefs", Context.MODE_PRIVATE);

    	// Reading the preferences again replaces days, depuis and restejours, so any stepping done
    	// with the arrow buttons is dropped and values saved since onCreate are picked up.
    	goalapp = appprefs.getLong("goalapp", 0);
    	conf = appprefs.getLong("conf",  0);
    	decal = appprefs.getLong("decalage",0);
    	
    	///calcul nb jours
    	if (conf == 0) {
    	// Same day count as onCreate, measured against the current time, so a day boundary crossed
    	// since creation shifts days by one.
    	long duration  = (goalapp-new Date().getTime());
    	days = (int) Math.floor(duration / 86400000f);
    	SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        
    	prevue=sdf.format(goalapp);
    	depuis= (int) Math.floor((280+decal-days)/7);   
    	restejours=(int) Math.floor((280+decal-days)%7);
    	}
    	// Same conf 1 branch as in onCreate: days ends as d + decal + 280.
    	if (conf==1) {
    	long duration  = (goalapp-new Date().getTime());
    	days = (int) Math.floor(duration / 86400000f);
    	SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
    	days = (int) (days + decal + 280);
    	long accouchement = (long) (goalapp + (decal + 280)*86400000f);
    	prevue=sdf.format(accouchement);
    	depuis= (int) Math.floor((280+decal-days)/7);   
    	restejours=(int) Math.floor((280+decal-days)%7);
    	}

		// The week text needs depuis 1 to 40; otherwise the previous text stays.
		if (depuis<41 && depuis>0) {
			final int resID=getResources().getIdentifier("w"+depuis,"string",getString(R.string.packagename));
    		String whole = getResources().getString(resID);
               textview901.setText(whole);

		}

		// Unlike onCreate, the embryo picture starts at week 3 here, so a reload in weeks 1 or 2
		// shows i40.
		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("embryo_week_"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img01.setImageDrawable(vrac);
    }
    		else {

    	img01.setImageResource(R.drawable.i40);
		}

		if (depuis<41 && depuis>2) {
    		final int resID=getResources().getIdentifier("week"+depuis,"drawable",getString(R.string.packagename));
            Drawable vrac = getResources().getDrawable(resID);
    		img02.setImageDrawable(vrac);
    }
    		else {

    	img02.setImageResource(R.drawable.i40);
		}
		
				// Month ladder as in onCreate, clearing textview902 in every branch.
				if (days<0 && days>=-31) {

			img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
			textview901.setText(R.string.bb1);
				}
	    	
				if (days<-31 && days>=-61) {
								img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
               textview901.setText(R.string.bb2);
					}
				if (days<-61 && days>=-92) {
					img01.setImageResource(R.drawable.i40);
			img02.setImageResource(R.drawable.i40);
			textview902.setText("");
               textview901.setText(R.string.bb3);
					}
				if (days<-92 && days>=-123) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb4);
	
						}
				if (days<-123 && days>=-154) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb5);
	
						}
				if (days<-154 && days>=-185) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb6);
	
						}
				if (days<-185 && days>=-215) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb7);
	
						}
				if (days<-215 && days>=-245) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb8);
	
						}
				if (days<-245 && days>=-275) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb9);
	
						}
				if (days<-275 && days>=-305) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb10);
	
						}
				if (days<-305 && days>=-335) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb11);
	
						}
				if (days<-335 && days>=-366) {
					img01.setImageResource(R.drawable.i40);
					img02.setImageResource(R.drawable.i40);
					textview902.setText("");
		               textview901.setText(R.string.bb12);
	
						}
		
		
				// Written from the fields this time, since homea assigns depuis and restejours
				// rather than locals.
				textview905.setText(depuis+getString(R.string.semame)+" + "+restejours+getString(R.string.ejours)+"\n"+(depuis-2)+getString(R.string.semgro)+" + "+restejours+getString(R.string.ejours));

	    	// Blank once days is negative.
	    	if (days<0) {
	    		
   		textview905.setText("");

	    	}

}

    
}
