/*
 * Level-select menu that runs inside a Cocos2d-x activity and shows ads on entry. onCreate asks
 * native code for the highest unlocked level and marks the unlocked buttons. It then shows either
 * a network interstitial or, within 62 seconds of the last request, a LocalAd for a randomly
 * picked promoted app that isn't installed; a banner loads every time. Each level handler passes
 * its number to native code and opens AbhimanyuWar, but only for unlocked levels.
 */
package com.rennero.cycleengine.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rennero.abhimanyu.R;
import com.rennero.adclient.LocalAd;
import com.rennero.cycleengine.AbhimanyuWar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Menu extends Cocos2dxActivity {
	private static final String TAG = "KM";

	static {
		Log.v(TAG, "Loading native library");
		// The library must be loaded before any native method below is called, so it loads once
		// when the class is initialised.
		System.loadLibrary("game"); // Load the library used by the NDK
									// interface
		Log.v(TAG, "Loaded native library");
	}

	private native static void setCurrentLevel(int level);
	private native static int getMaxLevel();

	/**
	 * When false, the next onCreate skips both kinds of ad and sets it back to true, so only one
	 * entry goes without an ad.
	 */
	public static boolean showAd=true;
	/**
	 * Number of levels beyond the first that native code reports as unlocked. Level n needs levels
	 * >= n - 1, so 0 opens only level 1 and 5 opens all six.
	 */
	public static int levels=0;
	AdView adView=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter);
		final String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		levels=getMaxLevel();
		Log.v(TAG,"levels :"+levels);
		if(levels>0){
			ImageView btn = findViewById(R.id.levelbtn2);
			btn.setImageResource(R.drawable.level_2_selected);
		}
		if(levels>1){
			ImageView btn = findViewById(R.id.levelbtn3);
			btn.setImageResource(R.drawable.level_3_selected);
		}
		if(levels>2){
			ImageView btn = findViewById(R.id.levelbtn4);
			btn.setImageResource(R.drawable.level_4_selected);
		}
		if(levels>3){
			ImageView btn = findViewById(R.id.levelbtn5);
			btn.setImageResource(R.drawable.level_5_selected);
		}
		if(levels>4){
			ImageView btn = findViewById(R.id.levelbtn6);
			btn.setImageResource(R.drawable.level_6_selected);
		}
		
		if(showAd){
			SharedPreferences sp=getSharedPreferences("ADS", MODE_PRIVATE);
			long lastAdTime=sp.getLong("lastad", 0);
			// Times are epoch milliseconds, and with no saved value the default 0 passes the
			// check. If the last interstitial was requested 30 s ago the house-ad branch runs; at
			// 70 s a new one is requested.
			if((System.currentTimeMillis()-lastAdTime)>62000){
				final InterstitialAd interstitial = new InterstitialAd(Menu.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		       
		        // Create ad request.
		        AdRequest adr=new AdRequest.Builder().build();		
		        interstitial.setAdListener(new AdListener(){
		        	
		        	@Override
		        	public void onAdLoaded(){
		        		// The interstitial is shown as soon as it finishes loading.
		        		interstitial.show();
		        	}
		        	
		        });
		        interstitial.loadAd(adr);
		        
				SharedPreferences.Editor edit=sp.edit();
				
				// The timestamp is saved when the request is made, whether or not the ad later
				// loads.
				edit.putLong("lastad", System.currentTimeMillis());
				edit.commit();
			}else{
				// The index picks matching entries from LocalAd's parallel arrays; if that app is
				// already installed, no house ad appears this time.
				int adIndex=(new Random()).nextInt(LocalAd.images.length);
				String pack=LocalAd.apps[adIndex];
				boolean app_installed = false;
				try {
				    getPackageManager().getPackageInfo(pack, 0);
				    app_installed = true;
				} catch (PackageManager.NameNotFoundException e) {
				    app_installed = false;
				}
				if(!app_installed){
					LocalAd.image=LocalAd.images[adIndex];
					LocalAd.url=LocalAd.urls[adIndex];
					Intent intent=new Intent(this,LocalAd.class);
					startActivity(intent);
				}
			}
		}
		else{
			showAd=true;
		}
		
		
		adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
	}

	public void onLevel1(View v) {
			setCurrentLevel(1);
			Intent i = new Intent(this, AbhimanyuWar.class);
			startActivity(i);
	}

	public void onLevel2(View v) {
			if(levels>=1){
				setCurrentLevel(2);
				Intent i = new Intent(this, AbhimanyuWar.class);
				startActivity(i);
			}
	}

	public void onLevel3(View v) {
		if(levels>=2){
			setCurrentLevel(3);
			Intent i = new Intent(this, AbhimanyuWar.class);
			startActivity(i);
		}
	}

	public void onLevel4(View v) {
		if(levels>=3){
			setCurrentLevel(4);
			Intent i = new Intent(this, AbhimanyuWar.class);
			startActivity(i);
		}
	}

	public void onLevel5(View v) {
		if(levels>=4){
			setCurrentLevel(5);
			Intent i = new Intent(this, AbhimanyuWar.class);
			startActivity(i);
		}
	}

	public void onLevel6(View v) {
		if(levels>=5){
			setCurrentLevel(6);
			Intent i = new Intent(this, AbhimanyuWar.class);
			startActivity(i);		
		}
	}

	   @Override
	    public void onPause() {
	        // The banner is paused before the activity pauses, resumed after it resumes, and
	        // destroyed before it is destroyed.
	        if(adView != null){    adView.pause();}
	        super.onPause();
	    }
	
	@Override
    public void onResume() {
        super.onResume();
        if(adView != null){    adView.resume();}
    }
	
	@Override
    public void onDestroy() {
        if(adView != null){    adView.destroy();}
        super.onDestroy();
    }
	
}
