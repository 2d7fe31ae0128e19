/*
 * Checks which target each part of the start screen opens. Every touch sets up a fresh
 * BeginScreen, sends it one ACTION_DOWN, and reads the next started intent from Robolectric's
 * shadow, which is null if nothing started.
 */
package com.rennero.abhimanyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeginScreenTest {

	// The display is 320x470: the bands start at y 176, 226, 273 and 367.
	private Intent touch(float x, float y) {
		BeginScreen screen = Robolectric.setupActivity(BeginScreen.class);
		// android.R.id.content is the frame that holds the content view, so the touch reaches the
		// StarterView by normal dispatch.
		View view = screen.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent, with no ACTION_UP, so the screen has to react to the press
		// itself.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void eachBandOpensWhatItNames() {
		// y 100 lies above the first band at 176, so no activity starts.
		assertNull(touch(160, 100));
		assertEquals("com.rennero.cycleengine.ui.Menu", touch(160, 200).getComponent().getClassName());
		assertEquals("com.rennero.cycleengine.ui.Story", touch(160, 250).getComponent().getClassName());
		// The two lower bands are split across x: 50, 160 and 300 pick the left, middle and right
		// entry of each band.
		assertEquals("market://search?q=Aladdin", touch(50, 300).getDataString());
		assertEquals("market://details?id=com.rennero.fatboyrun", touch(160, 300).getDataString());
		assertEquals("market://search?q=Photo%20Cube", touch(300, 300).getDataString());
		assertEquals("market://search?q=Photo%20Eraser", touch(50, 400).getDataString());
		assertEquals("market://search?q=Modi%20Chase", touch(160, 400).getDataString());
		assertEquals("market://search?q=Voice%20Lock", touch(300, 400).getDataString());
	}
}
