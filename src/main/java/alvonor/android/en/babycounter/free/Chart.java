/*
 * Shows a pregnancy weight curve. onCreate reads the due or start timestamp, its mode and a day
 * offset from shared preferences, then works out days left, a formatted due date and elapsed weeks
 * and days, and takes the display size before installing a custom view. On each draw the view
 * reads every stored entry and the initial weight and height, and draws the grid, BMI-dependent
 * reference lines and the entries joined in list order. The outer fields width, height and decal
 * drive all scaling. The options menu opens Graph, shows an info dialog, or writes the view's
 * drawing cache to a JPEG under DCIM to save or share it.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Fields set in onCreate are read later by DrawView and the menu handlers, so onCreate must run
 * before either.
 */
public class Chart extends Activity {

	 int restejours;
	 int depuis;
	 int days;
	 String appcolor;
	 String babyname;
	 String prevue;
		
	 int corr;
		long iniw = 55;
		long left;
    	/**
    	 * Extra days added to the 280-day span. It widens the x-axis and shifts the week and day
    	 * counts.
    	 */
    	long decal;
    	/**
    	 * Stored timestamp in milliseconds, read as a due date when conf is 0 and as a start point
    	 * when conf is 1.
    	 */
    	long goalapp;
    	/**
    	 * Selects which of the two date branches runs. Any other value leaves days, depuis and
    	 * restejours at 0 and prevue null.
    	 */
    	long conf;	
		DrawView drawView;
		private int width;
		private int height;
			    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);   
		    // Missing keys read as 0, so a fresh install takes the conf 0 branch with goalapp at
		    // the epoch.
		    SharedPreferences appprefs = getApplicationContext().getSharedPreferences("appprefs", MODE_PRIVATE);
	      	  goalapp = appprefs.getLong("goalapp", 0);
		      conf = appprefs.getLong("conf", 0);
		      decal = appprefs.getLong("decalage", 0);
		      	// goalapp is the due date: days is whole days until it, floored. Example: 10.5
		      	// days ahead with decal 0 gives days 10, depuis (280-10)/7 = 38 and restejours
		      	// 270%7 = 4. The long division already truncates before Math.floor sees it.
		      	if (conf == 0) {
		      	    long left = (goalapp - new Date().getTime());
		      	    days =  (int) Math.floor (left / (86400000f));
			    	  SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
					  prevue = formatter.format(goalapp);
		      	    depuis = (int) Math.floor((280+decal-days)/7);
		      	    restejours = (int) Math.floor((280+decal-days)%7);
		      	}
		      	
		      	// goalapp is the start: days until it plus 280+decal gives days to the due date.
		      	// Example: goalapp 20.3 days ago and decal 0 gives floor -21, then days 259,
		      	// depuis 3 and restejours 0. The shown date is goalapp plus 280+decal days.
		      	if (conf ==1) {
		        	    long left =  (goalapp - new Date().getTime());
		        	    days =  (int) Math.floor (left / (86400000f));
					    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
					    days =  (int) (days+decal+280);
						left = (long) (goalapp+86400000f*(decal+280));
						prevue = formatter.format(left);
		        	    depuis = (int) Math.floor((280+decal-days)/7);
		        	    restejours = (int) Math.floor((280+decal-days)%7);
		      	}
	       
		        // width and height are the whole display size, not the view's, and onDraw places
		        // everything from them. They are set before setContentView so the first draw
		        // already has them.
		        drawView = new DrawView(this);
		        Display display =  ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		        width = display.getWidth();  // deprecated
		        height = display.getHeight();  // deprecated
		        
		        drawView.setBackgroundColor(Color.WHITE);
		        setContentView(drawView);
	    }
	        

	    /**
	     * Inner class, so it reads Chart's width, height and decal directly. Its paints are
	     * configured once here, not on every draw.
	     */
	    class DrawView extends View {	      
	        Paint paint = new Paint();
	        Paint paint2 = new Paint();
	        Paint paint3 = new Paint();
	        Paint fond = new Paint();
	        Paint axes = new Paint();
	        Paint sep = new Paint();
	        Paint sep2 = new Paint();
	        Paint sep3 = new Paint();
	        Paint coord = new Paint();   
	        Paint coord2 = new Paint(); 
	        Paint titre = new Paint();
	        Paint titre2 = new Paint();
	        Paint juste = new Paint();
	        public DrawView(Context context) {
	            super(context);
	            // paint draws entry dots, paint2 their weight labels and paint3 the segments
	            // between entries.
	            paint.setColor(Color.RED);
	            paint.setStrokeWidth(5);
	            paint2.setColor(Color.BLACK);
	            paint3.setColor(Color.RED);
	            paint3.setStrokeWidth(4);
	            paint2.setAntiAlias(true); // smooth edges of drawn text
	            fond.setColor(0xffE7FED0);
	            axes.setColor(0xff699314);
	            axes.setStrokeWidth(4);
	            sep.setColor(0xff699314);
	            sep.setStrokeWidth(1);
	            sep2.setColor(0xFFFF557F);
	            sep2.setStrokeWidth(2);
	            sep3.setColor(0xffFFFFFF);
	            sep3.setStrokeWidth(3);
	            coord.setColor(0xff699314);
	            coord.setAntiAlias(true);
	            coord.setTextSize(12);
	            coord.setFakeBoldText(true);
	            coord2.setTextSize(12);
	            coord2.setFakeBoldText(true);
	            coord2.setColor(0xFFFF557F);
	            coord2.setAntiAlias(true);  
	            titre.setTextSize(24);
	            titre.setColor(0xff699314);
	            titre.setFakeBoldText(true);
	            titre.setAntiAlias(true);  
	            titre2.setTextSize(16);
	            titre2.setColor(0xff8C3416);
	            titre2.setFakeBoldText(true);
	            titre2.setAntiAlias(true);
	            
	            juste.setColor(0xff7FFF55);
	            juste.setStrokeWidth(4);
	        }
	        
	        
	        
	        @Override
	        public void onDraw(Canvas canvas) {
	            super.onDraw(canvas);
	            int se;
	            int absic;
	            int diff;
	            
	            // The database is opened, queried and closed on every redraw, so new entries
	            // appear the next time the view draws.
	            CommentsDataSource datasource = new CommentsDataSource(getBaseContext());
	        		datasource.open();
	        		List<Comment> values = datasource.getAllComments();
	        		datasource.close();
	        		int j = values.size();
				       
		    		// Defaults of 60 and 1.0 apply until values are saved. BMI is computed from
		    		// them. A stored height of 0 gives an infinite BMI, which falls into the
		    		// over-29 branch.
		    		SharedPreferences appprefs = getApplicationContext().getSharedPreferences("appprefs", MODE_PRIVATE);
		      	  float poidag = appprefs.getFloat("poidagf",60);
		      	  float taille = appprefs.getFloat("taille",1.0f);
		      	  float imc = (float) (poidag*4.88/(taille*taille));
	            
	      	  canvas.drawText(getString(R.string.titrecourbe), (float) (20+0.1195*width), (float)(0.01*height+20), titre); 
	      	  
	        		// The plot occupies 10% to 90% of both dimensions. All later coordinates fall
	        		// inside this box.
	        		canvas.drawRect(0.1f*width, 0.1f*height, 0.9f*width, 0.9f*height, fond);
	        		
			        // reference curves, chosen by BMI range
			        if (imc<=20 && imc >0){
			          	// x = day * 0.8*width/(280+decal) + 0.1*width. y = 0.7*height - gain *
			          	// 0.8*height/56, so zero gain sits at 70% height. Example with width and
			          	// height 1000 and decal 0: day 100 gives x 385.7, and gain 8 gives y
			          	// 585.7. Each band draws a low and a high line over days 0–100, 100–186
			          	// and 186 to the end.
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-8*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-6*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-8*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-22*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-9*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-20*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-22*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-36*(0.8*height)/56), juste);
			          }
	        		
			          // BMI in (26, 29]. A BMI of 0 or less, or NaN, matches no branch and draws
			          // no reference lines.
			          if (imc<=29 && imc >26){
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-4*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-4*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-4*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-12*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-4*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-13*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-12*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-23*(0.8*height)/56), juste);
			          }
			          
			          // BMI in (20, 26]. A BMI of exactly 20 belongs to the first band and exactly
			          // 26 to this one.
			          if (imc<=26 && imc >20)
			          {
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-6*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-8*(0.8*height)/56), juste);
			          	canvas.drawLine(
			            		(float) (100*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-6*(0.8*height)/56), 
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-18*(0.8*height)/56), juste);

			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-8*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-23*(0.8*height)/56), juste);
			          	
			          	canvas.drawLine(
			            		(float) (186*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-18*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-32*(0.8*height)/56), juste);
			          }
			          // Above 29 only one straight line is drawn, from gain 0 at day 0 to gain 14
			          // at the last day.
			          if (imc>29){
			        	  canvas.drawLine(
			            		(float) (0*(0.8*width)/(280+decal) +0.1*width), 
			            		(float) ((0.7*height)-0*(0.8*height)/56), 
			            		(float) ((280+decal)*(0.8*width)/(280+decal)+0.1*width), 
			            		(float) ((0.7*height)-14*(0.8*height)/56), juste);
			          }
			          
	        		// One line per unit of gain over 56 rows, top row +42 down to -14. Every
	        		// second row is labelled with the absolute value (truncated initial weight +
	        		// 42 - se) on the left and the gain 42-se on the right. Row 42 lands on
	        		// 0.7*height, matching the zero baseline.
	        		for (se=0; se<56;se++){
	        			absic = (int) poidag + (-se+42);
	        			diff = 42-se;
	        			canvas.drawLine((float)(0.1 * width), ((float) (0.8 * height /56 * se+0.1 * height)), 
		              			 0.9f * width, ((float)(0.8 / 56 * se * height + 0.1 * height)), sep);
	        			
	            		if (se%2==0){
	    	              	   canvas.drawText(String.valueOf(absic),(float) (0.05 * width),(float) (0.8 * height /56 * se+0.1 * height)+5, coord);
	    	                   canvas.drawText(String.valueOf(diff),(float) (0.92 * width),(float) (0.8 * height /56 * se + 0.1 * height)+5, coord);
	            			
	            		}
	        		}
	        		
	        				// Nine week lines at 5-week steps (0 to 40), 35 days apart on the
	        				// points' day scale of 280+decal.
	        				for (se=0; se<9;se++){
	        					// Labels are multiples of 5. The 0 at the left edge is not
	        					// labelled, since the loop skips se 0.
	        					absic = se*5;
	    	        			canvas.drawLine((float)((0.8 * width * 35 * se / (280+decal) )+0.1*width), (float) (0.1 * height) , 
	    	 	              			 ((float)((0.8 * width * 35 * se / (280+decal) )+0.1*width)), (float)( 0.9 * height ), sep);
	    	              	   
	    	                   
	    	                   if (se>0){
	    		             		  canvas.drawText(String.valueOf(absic),(float) ((0.8 * width * 35 * se / (280+decal) )+0.1*width)-5, (float) (0.93 * height), coord);
	    	                   }
	        				}
	        		
	        			// Ten month lines (0 to 9), 280/9 days apart on the same scale, drawn in the
	        			// second colour and labelled on a lower row than the weeks.
	        			for (se=0; se<10;se++){
	        				
			        				absic = se;
		    	        			canvas.drawLine((float)((0.8 * width * 280 / 9 * se / (280+decal) )+0.1*width), (float) (0.1 * height), 
		 	              			 ((float)((0.8 * width * 280 / 9 * se / (280+decal) )+0.1*width)), (float) (0.9 * height),sep2);
    	              	   
		    	    		  		if (se>0){
		    	    	       		  // Month labels sit on a lower row (96%) than week labels
		    	    	       		  // (93%) so the two scales don't overlap.
		    	    	       		  canvas.drawText(String.valueOf(absic),(float) ((0.8 * width * 280 / 9 * se / (280+decal) )+0.1*width)-5, (float) (0.96 * height), coord2);
		    	    		  		}
	        	              	   
	    	     
	        			}
	              	   // Captions sit at the left edge on the same rows as the labels they name.
	              	   canvas.drawText("Weeks",(float) (0.01 * width),(float) (0.93 * height), coord);
	                   canvas.drawText("Months",(float) (0.01 * width),(float) (0.96 * height), coord2);
	        		 // The zero-gain baseline is drawn thicker, followed by the four sides of the
	        		 // frame, all after the grid so they cover it.
	        		 canvas.drawLine(0.1f * width, 0.7f * height, 0.9f * width, 0.7f * height, axes);  
	        		 canvas.drawLine(0.1f * width, 0.1f * height, 0.1f * width, 0.9f * height, axes);
	        		 canvas.drawLine(0.9f * width, 0.1f * height, 0.9f * width, 0.9f * height, axes);

	        		 canvas.drawLine(0.1f * width, 0.1f * height, 0.9f * width, 0.1f * height, axes);  
	        		 canvas.drawLine(0.1f * width, 0.9f * height, 0.9f * width, 0.9f * height, axes);
		            	
	            // Weight and height are shown as stored floats. The BMI is truncated to an int.
	            canvas.drawText("Initial weigth : "+poidag+"lbs - Height : "+taille+"ft - BMI : "+(int) imc,(float) ((0.1 * width)+2), (float) ((0.1 * height)-25), titre2);

	           
	            // Each entry becomes a dot at its day and gain, using the same mapping as the
	            // reference lines. Example with width and height 1000, decal 0, initial 60: day
	            // 140 and weight 66 give x 500, gain 6 and y 614.3.
	            for (int i=0; i<j; i++){
	        		  int jours = (int) values.get(i).getJours();
	                   final float poids = (float) values.get(i).getPoids();
	                   final float ecart = poids - poidag;
	                   float posx =  (float) (jours * (0.8 * width) / (decal+280) + 0.1 *width);
	                   float posy =  (float) (0.7 *height + (-(0.8 * height / 56)) * ecart);
	
	                  	   canvas.drawCircle(posx, posy, 5, paint);
	                       canvas.drawText(poids+"lbs", posx-10, posy-15, paint2);
	                  	   
	                  	   if (i>0) {
	                  		   
	                          // The previous entry's position is recomputed the same way, so
	                          // segments join entries in list order, not sorted by day.
	                          int joursa = (int) values.get(i-1).getJours();
	                          float ecarta = (float) values.get(i-1).getPoids() - poidag;
	                          float posxa =  (float) (joursa * (0.8 * width) / (decal+280) + 0.1 *width);
	                          float posya =  (float) (0.7 *height + (-ecarta * (0.8 * height) / 56));
	                          
	     	                   canvas.drawLine(posxa, posya, posx, posy, paint3);
	      	                   }
	              	   
	              	   }
	              	   
	          
	        }
	    }
	    
	    
	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        // Menu items come from option_menua. Returning true makes the menu show.
	        inflater.inflate(R.menu.option_menua, menu);
	        return true;
	    }
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	            
	        case R.id.addvalues:
		
				// Graph is started with request code 0.
				Intent myIntent = new Intent(getBaseContext(), Graph.class);
				startActivityForResult(myIntent, 0);
				
	            return true;
	            
	        case R.id.poidsinfos:
	    		// The close button has a null listener, so tapping it only dismisses the dialog.
	    		AlertDialog.Builder adb = new AlertDialog.Builder(this);
	    		adb.setTitle(getString(R.string.otpionmenuinfo));
	    		    adb.setMessage(getString(R.string.infopoids));
	    		    adb.setPositiveButton(getString(R.string.fermer), null);
	    		    adb.show();
	            
	            
	            return true;
	            
	            
	        // Enabling the drawing cache makes getDrawingCache return a bitmap of the whole chart.
	        // The file name holds only days, so a later save with the same days value overwrites
	        // it.
	        case R.id.savec:
	        	//save bm
	        	drawView.setDrawingCacheEnabled(true);
	        	//the result is a bitmap 
	        	Bitmap b = drawView.getDrawingCache();
	        	//recover the directory where the image is saved
	        	String sd = Environment.getExternalStorageDirectory().getPath();
	        	try {
					FileOutputStream out = new FileOutputStream(sd + "/DCIM/Curve"+ days + ".jpg");
					// Full JPEG quality, written to the public external storage DCIM folder.
					b.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.close();
					Toast.makeText(getBaseContext(), "Curve"+ days + ".jpg saved.", 5000).show();
				} catch (IOException e) {
					Toast.makeText(getBaseContext(), e + "", 2000).show();
					e.printStackTrace();
				}
				// The cache is turned off again, including after a failed write, so the view does
				// not keep holding the bitmap.
				drawView.setDrawingCacheEnabled(false);
	        	
	            return true;
	        // The image is written to the same path as the save item, then shared from that file.
	        case R.id.sharec:
	        	Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        	shareIntent.setType("image/jpeg");
				
	        	//save the image the same way as the save option
	        	drawView.setDrawingCacheEnabled(true);
	        	Bitmap ba = drawView.getDrawingCache();
	        	String sda = Environment.getExternalStorageDirectory().getPath();
	        	try {
					FileOutputStream outa = new FileOutputStream(sda + "/DCIM/Curve"+ days + ".jpg");
					ba.compress(Bitmap.CompressFormat.JPEG, 100, outa);
					outa.close();
				} catch (IOException e) {
					Toast.makeText(getBaseContext(), e + "", 2000).show();
					e.printStackTrace();
					drawView.setDrawingCacheEnabled(false);
					// On a write error the cache is released and the method returns early, so no
					// share intent is sent for a missing file.
					return true;
				}
				//recover the stored file in sda directory, as a content Uri that the receiving app may read
				Uri curveUri = FileProvider.getUriForFile(this, getPackageName() + ".curves", new File(sda + "/DCIM/Curve"+ days + ".jpg"));
				// Without this grant the receiving app could not open the content Uri.
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				
				//attach the image to the share intent
				shareIntent.putExtra(Intent.EXTRA_STREAM, curveUri);
				// subject
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.titrecourbe));
				// body
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.copyatclic));
				// The chooser lets the user pick the target app. The subject and body extras are
				// only hints the target may ignore.
				startActivity(Intent.createChooser(shareIntent, getString(R.string.choixappli)));
				// The file is already written, so the cached bitmap is no longer needed once the
				// chooser starts.
				drawView.setDrawingCacheEnabled(false);
				
	            return true;    
	            
	            
	        // Unhandled items go to the superclass, which returns false.
	        default:  
	            return super.onOptionsItemSelected(item);
	        }
	    }
	    
}
