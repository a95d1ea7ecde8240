/*
 * Produces a random username from a bundled text resource and shows it in the header. GenerateTask
 * runs on create and on each "again" click: it shows a non-cancelable progress dialog and disables
 * the button, waits one second off the UI thread, then dismisses the dialog, re-enables the button
 * and calls generate on the UI thread. generate picks a random line from the section chosen by the
 * gender extra and appends a random number. Tapping the image opens a web page and logs an
 * analytics event.
 */
package com.altefen.okac;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Main2 extends Activity {
	TextView header;
	int page=1;

	String nameFromText="jenny";
	ImageView img;
	String output="na";
	int lineToRead=1;

	int gender;
	ProgressDialog dialog;
	Button btn_again;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        img=findViewById(R.id.imageView1);
        header=findViewById(R.id.textHead);
        btn_again= findViewById(R.id.buttonAgain);

        // Read once here; every later generate call uses this value.
        gender=getIntent().getIntExtra("gender", 1);
        
       
       
        new GenerateTask().execute();
        OnClickListener actionAg = new OnClickListener() {
       	 
            public void onClick(View v) {

            	new GenerateTask().execute();
            }
        };
        
     
        
        btn_again.setOnClickListener(actionAg);
                
        OnClickListener action1 = new OnClickListener() {
        	 
            public void onClick(View v) {

            	Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://links.example/pln/index2.php"));
            	
        	    Main2.this.startActivity(i);
        	    FlurryAgent.logEvent("2click");
            }
        };

        img.setOnClickListener(action1);
    }
   
       
       
    /**
     * Math.random is in [0,1), so the truncated product runs from 0 to high-low-1 and the result
     * from low to high-1; for (62, 123) that is 62 to 122.
     */
    public int randInRangeInc(int low, int high) {
        return (int)(Math.random() * (high - low)) + low;
      }

    static String convertStreamToString(InputStream is) {
        // The "\A" delimiter matches only at the start of input, so next returns the whole stream
        // as one token; an empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
       
    
    public void generate(){
        // pick a random line from the section of the list matching the chosen gender
    	if(gender==1){
    		lineToRead=randInRangeInc(62, 123);
    	}
    	else{
    		lineToRead=randInRangeInc(0, 61);
    	}

        
    	InputStream is = getResources().openRawResource(R.raw.txt);
    	 

    	output = convertStreamToString(is);
    	try {
    		is.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}

    	// Splits on the platform line separator, so the resource's line breaks must match it for
    	// each entry to land on its own index.
    	String[] lines = output.split(System.getProperty("line.separator"));
    	
        // Runs from onPostExecute on the UI thread, which is what allows setting the header text
        // here; the appended number is 0 to 999.
        header.setText("Your username is:\n\n"+lines[lineToRead]+randInRangeInc(0, 1000));
    	
    }
    private class GenerateTask extends AsyncTask<String, Void, Void> {

    protected void onPreExecute() {
        dialog = new ProgressDialog(Main2.this);
        dialog.setMessage("Generating, please wait...");
        dialog.setCancelable(false);
        dialog.show();
        // Blocks a second click from starting another task while this one runs.
        btn_again.setClickable(false);
        
       
   }

    @Override
    protected Void doInBackground(String... params) {
   
       try {
                    	 
        	Thread.sleep(1000);
    
           
        } catch (InterruptedException e) {
            e.printStackTrace();
           }    	
       
           return null;
    }
           protected void onPostExecute(Void result) {
	                    dialog.dismiss();
	                    
	                    btn_again.setClickable(true);
	            
	                    generate();
        }
    }





}
