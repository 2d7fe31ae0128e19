/*
 * Drives Story through its lifecycle step by step with an ActivityController. The slide animation
 * lasts 50 seconds, the story clip plays once the activity is resumed and visible, and the clip
 * stops when the activity is paused and stopped.
 */
package com.rennero.cycleengine.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.rennero.abhimanyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	@Test
	public void playsTheStoryWhileTheSlideRunsAndStopsWithTheActivity() {
		// Gives every media source 60000 ms of audio and no prepare delay, so the shadow player
		// can be created and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<Story> controller = Robolectric.buildActivity(Story.class).create();
		Story story = controller.get();
		assertEquals(50000, story.findViewById(R.id.imageview).getAnimation().getDuration());
		controller.start().resume().visible();
		assertEquals(State.STARTED, shadowOf(story.clip.player).getState());

		controller.pause().stop();
		assertEquals(State.STOPPED, shadowOf(story.clip.player).getState());
	}
}
