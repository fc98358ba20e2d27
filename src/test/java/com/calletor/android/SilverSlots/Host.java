package com.calletor.android.SilverSlots;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the program as Android does, with Robolectric as the host. */
final class Host {

	/** The host's stand-in for a decoder: every clip lasts three minutes. */
	static void giveDurations() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
	}

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	static List<MediaPlayer> tracks(Audio audio) throws Exception {
		Field field = Audio.class.getDeclaredField("backgroundMusic");
		field.setAccessible(true);
		return (List<MediaPlayer>) field.get(audio);
	}

	/** Waits up to ten seconds for the background fades, running the main looper's due work meanwhile. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
