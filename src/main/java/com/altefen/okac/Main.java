/*
 * Shows a start screen with two buttons, each opening Main2 with an int extra "gender" set to 1 or
 * 2, which Main2 uses to choose which part of its raw word list to pick a name from. An analytics
 * session is initialised and started in onCreate and ended in onStop.
 */
package com.altefen.okac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class Main extends Activity {
	Button b1,b2;
	TextView header;
	int page=1;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	FlurryAgent.init(this, "FLURRY_API_KEY");
        setContentView(R.layout.main);
        FlurryAgent.onStartSession(this);
        b1 = findViewById(R.id.button1);
        b2 = findViewById(R.id.button2);
        header=findViewById(R.id.textHead);

        OnClickListener action1 = new OnClickListener() {
        	
            public void onClick(View v) {

            	// Main2 reads this value with getIntExtra and falls back to 1 when it is absent,
            	// so this button and a missing extra lead to the same list section.
            	Intent theIntent = new Intent(Main.this,Main2.class);
            	theIntent.putExtra("gender", 1);
            	Main.this.startActivity(theIntent);   	
            }
        };
        b1.setOnClickListener(action1); 
        
        
        OnClickListener action2 = new OnClickListener() {
        	 
            public void onClick(View v) {

            	Intent theIntent = new Intent(Main.this,Main2.class);
            	theIntent.putExtra("gender", 2);
            	Main.this.startActivity(theIntent);   	
            }
        };
        
     
        
        b2.setOnClickListener(action2);
        
    }
    @Override
    public void onDestroy() {
    			
    	// always call super implementation
    	super.onDestroy();
    }
    
    @Override
    public void onPause(){ 
        super.onPause();
       
        
    }
    @Override
    public void onStop(){ 
        super.onStop();
        
        // Closes the session opened in onCreate, so it ends whenever this activity is stopped.
        FlurryAgent.onEndSession(this);
    }
    
    @Override
	protected void onResume() {
    	super.onResume();
	}
}
