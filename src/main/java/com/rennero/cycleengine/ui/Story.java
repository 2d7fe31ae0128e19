/*
 * Story screen that plays the story audio clip and slides the picture right over 50 seconds. The
 * sound stops once the activity is no longer visible.
 */
package com.rennero.cycleengine.ui;

import android.os.Bundle;
import android.view.Display;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.rennero.abhimanyu.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Story extends Cocos2dxActivity{
		AudioClip clip;

		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.story);
	        ImageView img=findViewById(R.id.imageview);
			clip = new AudioClip(this,R.raw.story);
			clip.play();

	        Display display = getWindowManager().getDefaultDisplay(); 
	        int screenWidth = display.getWidth();
	        // The image moves along x only, from 0 to the screen width minus the image width; a
	        // screen 800 wide with an image 300 wide ends at 500.
	        TranslateAnimation trans=new TranslateAnimation
	        (0, screenWidth-img.getWidth(), 0, 0);

	         trans.setDuration(50000);         
	         img.startAnimation(trans);
		}

		@Override
		public void onStop(){
			super.onStop();
			try{
				if(clip!=null)
					clip.stop();
			}
			catch(Exception ex){
				// failures while stopping playback are ignored
			}
		}
}
