/*
 * Reads config.ini through the launched activity's ConfigDict and checks one value of each shape
 * the game relies on: a real, an array of strings, a string inside a nested dictionary, and an
 * array of dictionaries that hold arrays.
 */
package com.calletor.android.SilverSlots;

import static org.junit.Assert.assertEquals;

import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PLArray;
import com.longevitysoft.android.xml.plist.domain.PLString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigDictTest {

	@Before
	public void setUp() {
		Host.giveDurations();
	}

	@Test
	public void settingsAreReadFromConfigIni() {
		ConfigDict config = Host.launch().config;
		Dict variables = (Dict) config.objectForKey("variables");
		assertEquals(0.8f, variables.getConfigurationFloat("backgroundMusicVolume"), 0);
		PLArray music = config.arrayForKey("backgroundMusic");
		assertEquals(2, music.size());
		// Indexes start at 0, so get(1) is the second of the two tracks and get(5) is the last of
		// the six combinations.
		assertEquals("music2", ((PLString) music.get(1)).getValue());
		Dict cheers = (Dict) ((Dict) config.objectForKey("soundEffects")).getConfigurationObject("fx-cheers");
		assertEquals("cheers", cheers.getConfigurationString("file"));
		PLArray combinations = config.arraysForKey("combinations");
		assertEquals(6, combinations.size());
		PLArray last = ((Dict) combinations.get(5)).getConfigurationArray("combination");
		assertEquals("wildcard", ((PLString) last.get(2)).getValue());
	}
}
