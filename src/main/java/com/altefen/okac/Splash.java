package com.altefen.okac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

public class Splash extends Activity {
	
	private Thread splashTread;
	protected int _splashTime = 3000;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   setContentView(R.layout.splash_screen);
	   
	   // thread for displaying the SplashScreen
	   splashTread = new Thread() {
	    @Override
	    public void run() {
	     try {
	      synchronized(this){
	       // Waits on the thread object itself, the same monitor onTouchEvent notifies.
	       wait(_splashTime);
	      }
	     }
	     catch(InterruptedException e) {}
	     finally {
	      // Called from the background thread; finishing before startActivity still lets Main
	      // start. Skipped once back has finished the splash, so Main does not open after it.
	      if(!isFinishing()){
	      finish();
	      
	      Intent i = new Intent();
	      i.setClass(Splash.this, Main.class);
	      startActivity(i);
	      }
	      
	      try {
		    	 
		        Thread.sleep(_splashTime);
	    
	           
	       } catch (InterruptedException e) {
	           e.printStackTrace();
	          }
	     
	      
	     }
	    }
	   };
	   
	   splashTread.start();
	   
	   
	 }
	
	
	@Override
	public boolean onTouchEvent(MotionEvent evt)
	 {
	  // Only the press, not move or release, cuts the splash short.
	  if(evt.getAction() == MotionEvent.ACTION_DOWN)
	  {
	   synchronized(splashTread){
	    splashTread.notifyAll();
	   }
	  }
	  return true;
	 }


}
