package alvonor.android.en.babycounter.free;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

public class Agenda_main extends TabActivity {
    /** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmain2);
		Resources res = getResources(); // Resource object to get Drawables
        TabHost tabHost = getTabHost();  // The activity TabHost
        TabHost.TabSpec spec;  // Resusable TabSpec for each tab
        Intent intent;  // Reusable Intent for each tab
        
        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, SimpleCalendarViewActivity.class);

        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec("week").setIndicator("Agenda",
                          res.getDrawable(android.R.drawable.ic_menu_month))
                      .setContent(intent);
        // Tabs are added in this order, so index 0 is the agenda, 1 the notes and 2 the album; the
        // color indices below depend on it.
        tabHost.addTab(spec);
        
        // Do the same for the other tabs
        intent = new Intent().setClass(this, NotesList.class);
        spec = tabHost.newTabSpec("notes").setIndicator("Notes",
                          res.getDrawable(android.R.drawable.ic_menu_agenda))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Grid2.class);
        spec = tabHost.newTabSpec("album").setIndicator("Album",
                          res.getDrawable(android.R.drawable.ic_menu_gallery))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        // The screen opens on the agenda tab.
        tabHost.setCurrentTab(0);
        
		TabWidget tw = this.getTabWidget();
		View child;
		// getChildAt returns null for an index that does not exist, so dropping a tab above would
		// make setBackgroundColor fail.
		child = tw.getChildAt(0);
		child.setBackgroundColor(0xffd5aaff);
		child = tw.getChildAt(1);
		child.setBackgroundColor(0xff7faaff);
		child = tw.getChildAt(2);
		child.setBackgroundColor(0xff69be69);
        
    }
}
