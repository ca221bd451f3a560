/*
 * Builds a three-tab screen (home, week, forum) and, from saved preferences, works out how many
 * whole weeks and extra days have passed against a 280-day count, which the options menu uses to
 * share the matching week's text. onCreate reads the stored date, mode and offset and fills depuis
 * and restejours before the tabs are built. The options menu then reads depuis, so the week count
 * is only as fresh as the last onCreate.
 */
package alvonor.android.en.babycounter.free;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import java.util.Date;

public class Cal_main extends TabActivity {
	
	/**
	 * Millisecond timestamp read from the "goalapp" preference, 0 if it was never stored.
	 */
	long goalapp;
	/**
	 * Mode flag from "conf": 0 treats goalapp as the expected date and 1 treats it as a start
	 * date. Any other value leaves depuis and restejours at 0.
	 */
	long conf;
	/**
	 * Day offset from "decalage", added to the 280-day count.
	 */
	long decal;
	/**
	 * Whole weeks elapsed, computed in onCreate.
	 */
	int depuis;
	int restejours;
	String prevue;
	int days;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu_home, menu);
	
		return true;
	}

    /** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmain);
        
        SharedPreferences goal = getApplicationContext().getSharedPreferences("appprefs", MODE_PRIVATE);
        goalapp=goal.getLong("goalapp", 0);
        conf=goal.getLong("conf", 0);
        decal=goal.getLong("decalage", 0);
        
    	if (conf==0){ //si prevue
    		// 8.64E7 ms is one day. With goalapp 70 days ahead and decal 0, days is 70, depuis is
    		// (280-70)/7 = 30 and restejours is 0. A past goalapp gives negative days.
    		long duration=goalapp-(new Date().getTime());
    	    days = (int) Math.floor(duration/8.64E+7F); //nombre entier de jours jusqu'a goalapp
    	    depuis=(int) Math.floor((280+decal-days)/7);
    	    restejours=(int) Math.floor((280+decal-days)%7);
    	}
    	if(conf==1){ //si dpa
        	long duration=goalapp-(new Date().getTime());
    	    days = (int) Math.floor(duration/8.64E+7F); //nombre entier de jours jusqu'a goalapp
    	    // Shifting by 280+decal makes the next line cancel out to minus the original days.
    	    // With goalapp 21 days ago, days goes from -21 to 259, so depuis is (280-259)/7 = 3.
    	    days=(int) (days+decal+280);
    	    depuis=(int) Math.floor((280+decal-days)/7);
        	// Java's % keeps the sign of the dividend, so a negative span gives a negative
        	// restejours.
        	restejours=(int) Math.floor((280+decal-days)%7);
    	}
        
        
        Resources res = getResources(); // Resource object to get Drawables
        TabHost tabHost = getTabHost();  // The activity TabHost
        TabHost.TabSpec spec;  // Resusable TabSpec for each tab
        Intent intent;  // Reusable Intent for each tab
        
        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, Home.class);

        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec("home").setIndicator( getString(R.string.tabhome),
                          res.getDrawable(R.drawable.tabhome))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        // Do the same for the other tabs
        intent = new Intent().setClass(this, infos.class);
        spec = tabHost.newTabSpec("week").setIndicator( getString(R.string.tabsemaine),
                          res.getDrawable(R.drawable.tabweek))
                      .setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, Forum.class);
        spec = tabHost.newTabSpec("forum").setIndicator( getString(R.string.tabforum),
                          res.getDrawable(R.drawable.tabforum))
                      .setContent(intent);
        tabHost.addTab(spec);  
        tabHost.setCurrentTab(0);
        
		// The widget's children follow addTab order, so index 0 to 2 are home, week and forum.
		TabWidget tw = this.getTabWidget();
		View child;
		child = tw.getChildAt(0);
		child.setBackgroundColor(0xffd5aaff);
		child = tw.getChildAt(1);
		child.setBackgroundColor(0xff7faaff);
		child = tw.getChildAt(2);
		child.setBackgroundColor(0xff69be69);

    }
    
	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId())
    	{
    	case R.id.config:
    		Intent myIntent = new Intent(getBaseContext(),
				configurationall.class);
    		startActivityForResult(myIntent, 0);
    		// finish closes this screen after starting configuration, so it is rebuilt, and the
    		// weeks recomputed, when opened again.
    		finish();
    		return true;
    	case R.id.infowidget:
    		Intent myIntent2 = new Intent(getBaseContext(),
				Widget.class);
    		startActivityForResult(myIntent2, 0);
    		return true;
    	case R.id.shareca:
    		if (depuis <0 || depuis >42) {
    			Toast.makeText(this, "No info to share...",
    	    	         Toast.LENGTH_LONG).show();}
    		if (depuis >0 && depuis <43) {
    			Intent sendIntent = new Intent(Intent.ACTION_SEND);
    			sendIntent.setType("text/plain");
    			// The week's title comes from a string resource named "w" plus depuis, for example
    			// "w30", looked up in the package named by R.string.packagename.
    			int resID = getResources().getIdentifier("w"+depuis, "string", getString(R.string.packagename));
    			String titre = getResources().getString(resID);
    			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.tabsemaine));
        		sendIntent.putExtra(Intent.EXTRA_TEXT, depuis + getString(R.string.semame) +
        				" (" + (depuis-2) + getString(R.string.semgro) + "\n" +titre);
        		startActivity(Intent.createChooser(sendIntent, getString(R.string.choixappli))); 
    		}
    		return true;
    	default:
    		return super.onOptionsItemSelected(item);
    	}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		 super.onConfigurationChanged(newConfig);
	}
	
}
