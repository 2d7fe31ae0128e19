package com.rennero.abhimanyu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennero.cycleengine.ui.Menu;
import com.rennero.cycleengine.ui.Story;

public class BeginScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StarterView view = new StarterView(this);
		view.setBackgroundResource(R.drawable.begin);
		setContentView(view);
	}

	public void onStartGame() {
		startActivity(new Intent(this, Menu.class));
	}

	public void onStory() {
		startActivity(new Intent(this, Story.class));
	}

	public void onAladdin() {
		openMarket("search?q=Aladdin");
	}

	public void onFatBoy() {
		openMarket("details?id=com.rennero.fatboyrun");
	}

	public void onPhotoCube() {
		openMarket("search?q=Photo%20Cube");
	}

	public void onPhotoEraser() {
		openMarket("search?q=Photo%20Eraser");
	}

	public void onModiChase() {
		openMarket("search?q=Modi%20Chase");
	}

	public void onVoiceLock() {
		openMarket("search?q=Voice%20Lock");
	}

	// Opens a page of the store app, as LocalAd.onAdClick does.
	private void openMarket(String page) {
		// The page is appended unchanged, so it must already be URL-encoded, as the %20 in the
		// search queries is.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
	}
}
