/*
 * Checks what MainActivity's onCreate leaves playing. With default preferences exactly one
 * background track starts and fades up to config.ini's backgroundMusicVolume. With musicOn saved
 * as false, no track plays.
 */
package com.calletor.android.SilverSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import com.longevitysoft.android.xml.plist.domain.Dict;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() {
		Host.giveDurations();
	}

	@Test
	public void startPlaysOneTrackThatFadesUpToTheConfiguredVolume() throws Exception {
		MainActivity act = Host.launch();
		List<MediaPlayer> playing = Host.tracks(act.audio).stream().filter(MediaPlayer::isPlaying).collect(Collectors.toList());
		assertEquals(1, playing.size());
		float volume = ((Dict) act.config.objectForKey("variables")).getConfigurationFloat("backgroundMusicVolume");
		// The comparison uses ==, so the fade must end on the configured float exactly. waitFor
		// fails the test if this takes more than ten seconds.
		Host.waitFor(() -> shadowOf(playing.get(0)).getLeftVolume() == volume);
		System.out.println("MainActivity started; track playing at volume " + volume);
	}

	@Test
	public void withMusicSavedOffNoTrackPlays() throws Exception {
		// Activity.getPreferences reads a file named after the activity's class, here
		// MainActivity, so writing that file before launch sets what getMusicOn returns. commit
		// writes synchronously, so the value is stored before onCreate reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
				.edit().putBoolean("musicOn", false).commit();
		MainActivity act = Host.launch();
		assertFalse(act.getMusicOn());
		for (MediaPlayer track : Host.tracks(act.audio))
			assertFalse(track.isPlaying());
	}
}
