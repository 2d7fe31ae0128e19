/*
 * Full-screen house ad that shows the drawable in the static image field. A tap opens url in
 * whatever app handles it, so callers set both fields before starting it.
 */
package com.rennero.adclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.rennero.abhimanyu.R;

public class LocalAd extends Activity{
	protected static final String TAG = "KM";
	/**
	 * images, urls and apps are parallel arrays: one index gives a single promoted app's picture,
	 * store link and package name.
	 */
	public static int[] images=new int[]{
		R.drawable.gamead_callannounce,
		R.drawable.gamead_circus,
		R.drawable.gamead_faboy
	};
	
	public static String[] urls=new String[]{
		"market://details?id=com.mah.calltalk",
		"market://details?id=com.rennero.circustrainer",
		"market://details?id=com.rennero.fatboyrun"
	};
	
	public static String[] apps=new String[]{
		"com.mah.calltalk",
		"com.rennero.circustrainer",
		"com.rennero.fatboyrun"
	};
	
	public static String url=urls[0];
	public static int image=images[0];
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.localad);
        ImageView view=findViewById(R.id.fullscreen);
        view.setImageResource(image);        
    }
	
	public void onClose(View view){
		finish();
	}
	
	public void onAdClick(View view){
		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
		// The new-task flag starts the viewer in its own task; if no app can handle the link,
		// startActivity throws ActivityNotFoundException.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
