package com.calletor.android.SilverSlots;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The program's start: loads the settings, the game rules, the audio and the game centre.
 */
public class MainActivity extends Activity {

	protected SharedPreferences mPrefs = null;
	protected ConfigDict config = null;
	protected GameMachanics gameMachanics = null;
	protected Audio audio = null;
	protected GameCenterManager gameCenterManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPrefs = getPreferences(MODE_PRIVATE);
		config = new ConfigDict(this);
		gameMachanics = new GameMachanics(this);
		audio = new Audio(this);
		audio.initializeBackgroundMusic();
		audio.initializeSoundEffects();
		audio.startNextSong();
		gameCenterManager = new GameCenterManager();
		if(gameCenterManager.isGameCenterAvailable())
			gameCenterManager.authenticateLocalUser();
	}

	/**
	 * Saved preference, on when never set.
	 */
	public boolean getMusicOn(){
		return mPrefs.getBoolean("musicOn", true);
	}
}
