/*
 * Wraps one MediaPlayer created from a raw resource; StoryTest reads the player field to check its
 * state.
 */
package com.rennero.cycleengine.ui;

import android.content.Context;
import android.media.MediaPlayer;

// Plays a raw sound resource once.
public class AudioClip {
	MediaPlayer player;

	public AudioClip(Context context, int resId) {
		player = MediaPlayer.create(context, resId);
	}

	public void play() {
		player.start();
	}

	public void stop() {
		player.stop();
	}
}
