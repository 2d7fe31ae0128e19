/*
 * Tests the Menu's level buttons, its ad choices and the LocalAd screen. Ad state is shared
 * between launches through the static Menu.showAd, LocalAd.image and LocalAd.url fields, and
 * through the "lastad" time in the ADS preferences. A first menu shows the stub interstitial and
 * stores lastad. A menu launched soon after starts LocalAd instead. No local ad starts when every
 * advertised app is installed. Clearing showAd suppresses both kinds of ad for one launch.
 */
package com.rennero.cycleengine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennero.abhimanyu.R;
import com.rennero.adclient.LocalAd;
import com.rennero.cycleengine.AbhimanyuWar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private boolean logged(String message) {
		// Matches by prefix because the stub interstitial adds its ad unit id after "interstitial
		// shown: ".
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(message));
	}

	// surefire sets GAME_MAX_LEVEL to 2: levels 2 and 3 are unlocked, 4 to 6 locked.
	@Test
	public void unlockedLevelsStartTheGame() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		// The resource each button's image was created from tells unlocked levels from locked
		// ones.
		assertEquals(R.drawable.level_3_selected, shadowOf(((ImageView) menu.findViewById(R.id.levelbtn3)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.level_4, shadowOf(((ImageView) menu.findViewById(R.id.levelbtn4)).getDrawable()).getCreatedFromResId());

		menu.findViewById(R.id.levelbtn4).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		menu.findViewById(R.id.levelbtn3).performClick();
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(AbhimanyuWar.class.getName(), game.getComponent().getClassName());
		// Building the game activity from the menu's intent checks that the game starts without
		// finishing at once.
		assertFalse(Robolectric.buildActivity(AbhimanyuWar.class, game).setup().get().isFinishing());
	}

	@Test
	public void interstitialAtMostOncePer62Seconds() {
		Menu first = Robolectric.setupActivity(Menu.class);
		// The stub posts onAdLoaded to the main looper, and this check relies on that post having
		// run by the end of setupActivity.
		assertTrue(logged("interstitial shown"));
		assertTrue(logged("banner loaded"));
		// getLong returns the default of 0 when nothing was stored, so a nonzero value shows that
		// the menu recorded when it showed the ad.
		assertNotEquals(0, first.getSharedPreferences("ADS", Context.MODE_PRIVATE).getLong("lastad", 0));
		assertNull(shadowOf(first).getNextStartedActivity());

		// Clearing the log leaves only the second menu's messages for the next checks.
		ShadowLog.clear();
		// Because lastad is now recent, the second menu skips the interstitial and starts LocalAd.
		Intent ad = shadowOf(Robolectric.setupActivity(Menu.class)).getNextStartedActivity();
		assertFalse(logged("interstitial shown"));
		assertEquals(LocalAd.class.getName(), ad.getComponent().getClassName());
		// The chosen url and image must come from the same index of their arrays.
		int app = Arrays.asList(LocalAd.urls).indexOf(LocalAd.url);
		assertEquals(LocalAd.images[app], LocalAd.image);

		Menu.showAd = false;
		// commit writes synchronously, so the next menu reads a lastad of 0.
		first.getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putLong("lastad", 0).commit();
		assertNull(shadowOf(Robolectric.setupActivity(Menu.class)).getNextStartedActivity());
		assertFalse(logged("interstitial shown"));
		assertTrue(Menu.showAd);
	}

	@Test
	public void noLocalAdForAnInstalledApp() {
		// Sets lastad through a first menu, so the next menu would pick a local ad.
		Robolectric.setupActivity(Menu.class);
		for (String pack : LocalAd.apps) {
			PackageInfo info = new PackageInfo();
			info.packageName = pack;
			// Marks every package in LocalAd.apps as installed, leaving no app to advertise.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		assertNull(shadowOf(Robolectric.setupActivity(Menu.class)).getNextStartedActivity());
	}

	@Test
	public void localAdOpensItsStoreLinkAndCloses() {
		// LocalAd shows whatever the static fields hold, so they are set before the activity is
		// created; index 1 is the circus trainer ad.
		LocalAd.image = LocalAd.images[1];
		LocalAd.url = LocalAd.urls[1];
		LocalAd ad = Robolectric.setupActivity(LocalAd.class);
		assertEquals(R.drawable.gamead_circus, shadowOf(((ImageView) ad.findViewById(R.id.fullscreen)).getDrawable()).getCreatedFromResId());
		ad.findViewById(R.id.fullscreen).performClick();
		assertEquals("market://details?id=com.rennero.circustrainer", shadowOf(ad).getNextStartedActivity().getDataString());
		// Opening the store page leaves the ad open.
		assertFalse(ad.isFinishing());
		((ViewGroup) ad.findViewById(R.id.fullscreen).getParent()).getChildAt(1).performClick();
		// The click above hits the second child of the image's parent, the close control, and it
		// finishes the activity.
		assertTrue(ad.isFinishing());
	}
}
