/*
 * Launches MainActivity under Robolectric and drives its Audio by moving the main looper's clock
 * forward, so that scheduled background-track switches and effect playback happen without waiting
 * in real time. Host.tracks reads the two background players by reflection. Fades are awaited
 * through Host.waitFor, which sleeps in real time while running due looper work. setUp makes every
 * clip last three minutes, which fixes the switch point at UNTIL_SWITCH; the last test replaces
 * that duration provider with its own.
 */
package com.calletor.android.SilverSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

	/** Three minutes less config.ini's crossFadeTime of one second. */
	private static final Duration UNTIL_SWITCH = Duration.ofMillis(179000);

	@Before
	public void setUp() {
		Host.giveDurations();
	}

	/**
	 * Moves the main looper's clock forward by the given time and runs every message that falls
	 * due in that span.
	 */
	private static void idleFor(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	@Test
	public void scheduledSwitchFadesAnotherTrackInAndThePreviousOneOut() throws Exception {
		MainActivity act = Host.launch();
		List<MediaPlayer> tracks = Host.tracks(act.audio);
		// Which of the two tracks starts first is not fixed, so the test finds the playing one
		// instead of assuming it; the other track is the one the switch must bring in.
		MediaPlayer first = tracks.get(0).isPlaying() ? tracks.get(0) : tracks.get(1);
		MediaPlayer next = tracks.get(0).isPlaying() ? tracks.get(1) : tracks.get(0);
		// At 178900 ms the next track must still be silent, and the following 100 ms reaches the
		// switch at exactly 179000 ms.
		idleFor(UNTIL_SWITCH.minusMillis(100));
		assertFalse(next.isPlaying());
		idleFor(Duration.ofMillis(100));
		assertTrue(next.isPlaying());
		// The fade is awaited in real time for up to ten seconds. Once the old track has stopped,
		// the new one must be at 0.8 and the old one at 0.
		Host.waitFor(() -> shadowOf(first).getState() == State.STOPPED);
		assertEquals(0.8f, shadowOf(next).getLeftVolume(), 0);
		assertEquals(0f, shadowOf(first).getLeftVolume(), 0);
	}

	@Test
	public void withoutBackgroundTheSwitchStartsNothingAndTheChainEnds() throws Exception {
		MainActivity act = Host.launch();
		// Background is off when the first switch falls due at 179000 ms and back on before the
		// second would fall due. No track plays afterwards, so the switch that found background
		// off must not have scheduled another one.
		act.audio.willBackground = false;
		idleFor(UNTIL_SWITCH);
		act.audio.willBackground = true;
		idleFor(UNTIL_SWITCH);
		for (MediaPlayer track : Host.tracks(act.audio))
			assertFalse(track.isPlaying());
	}

	@Test
	public void pauseHoldsThePlayingTrackAndStopFadesItOut() throws Exception {
		MainActivity act = Host.launch();
		List<MediaPlayer> tracks = Host.tracks(act.audio);
		MediaPlayer playing = tracks.get(0).isPlaying() ? tracks.get(0) : tracks.get(1);
		idleFor(Duration.ofSeconds(5));
		// Five seconds into play, the pause must hold the track in PAUSED at the same position
		// while five more seconds pass.
		act.audio.pauseBackgroundSound();
		int position = playing.getCurrentPosition();
		idleFor(Duration.ofSeconds(5));
		assertEquals(State.PAUSED, shadowOf(playing).getState());
		assertEquals(position, playing.getCurrentPosition());

		// The track is restarted directly on the player so that stopBackgroundSound has a playing
		// track to fade down to 0.
		playing.start();
		act.audio.stopBackgroundSound();
		Host.waitFor(() -> shadowOf(playing).getState() == State.STOPPED);
		assertEquals(0f, shadowOf(playing).getLeftVolume(), 0);
	}

	@Test
	public void effectsPlayFromTheStartAndPooledOnesTakeTheirPlayersInTurn() {
		Audio audio = Host.launch().audio;
		audio.playFxJackpot();
		idleFor(Duration.ofMillis(500));
		// The second jackpot call, 500 ms after the first, must rewind the same player to position
		// 0 rather than let it run on.
		audio.playFxJackpot();
		idleFor(Duration.ZERO);
		assertTrue(audio.fxJackpot.isPlaying());
		assertEquals(0, audio.fxJackpot.getCurrentPosition());

		audio.playFxSlide();
		// Two calls take the pool's players in turn, so the one at index 1 plays and the one at
		// index 2 has not been reached.
		audio.playFxSlide();
		assertTrue(audio.fxSlide.get(1).isPlaying());
		assertFalse(audio.fxSlide.get(2).isPlaying());

		audio.playFxReelClick();
		idleFor(Duration.ofMillis(500));
		// The reel click must end PAUSED at position 0, not STOPPED, so the player can be started
		// again without being prepared again.
		audio.stopFxReelClick();
		idleFor(Duration.ZERO);
		assertEquals(State.PAUSED, shadowOf(audio.fxReelClick).getState());
		assertEquals(0, audio.fxReelClick.getCurrentPosition());
	}

	@Test
	public void clipThatCannotBeOpenedIsSkipped() throws Exception {
		// Each file descriptor becomes a DataSource named by its start offset, so cheers.mp3 can
		// be picked out by its offset. The info provider returns null for that source, which makes
		// opening it fail, and gives three minutes to every other source.
		DataSource.setFileDescriptorTransform((fd, offset) -> Long.toString(offset));
		AssetFileDescriptor cheers = RuntimeEnvironment.getApplication().getAssets().openFd("cheers.mp3");
		DataSource missing = DataSource.toDataSource(Long.toString(cheers.getStartOffset()));
		cheers.close();
		ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(missing) ? null : new ShadowMediaPlayer.MediaInfo(180000, 0));

		Audio audio = Host.launch().audio;
		// The skipped clip leaves fxCheers null. Playing it must not throw and must not keep the
		// next effect from playing.
		assertNull(audio.fxCheers);
		audio.playFxCheers();
		audio.playFxJackpot();
		assertTrue(audio.fxJackpot.isPlaying());
	}
}
