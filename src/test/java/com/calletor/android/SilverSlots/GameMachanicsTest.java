/*
 * Checks GameMachanics through a freshly launched activity: which combination a row of symbols
 * matches, wins and credits kept across launches, and coins used in a round.
 */
package com.calletor.android.SilverSlots;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameMachanicsTest {

	@Before
	public void setUp() {
		Host.giveDurations();
	}

	private static ArrayList<String> symbols(String... names) {
		return new ArrayList<String>(Arrays.asList(names));
	}

	@Test
	public void combinationIsTheFirstConfiguredOneThatMatches() {
		GameMachanics game = Host.launch().gameMachanics;
		// The sevens differ in case and still match combination 0.
		assertEquals(0, game.getCombination(symbols("Seven", "SEVEN", "seven")));
		assertEquals(4, game.getCombination(symbols("strawberry", "strawberry", "bell")));
		assertEquals(5, game.getCombination(symbols("lemon", "strawberry", "bell")));
		// -1 means that no configured combination matches.
		assertEquals(-1, game.getCombination(symbols("seven", "bell", "seven")));
	}

	@Test
	public void winsAndCreditsAreSavedAcrossLaunches() {
		GameMachanics game = Host.launch().gameMachanics;
		// Robolectric starts each test with empty preferences, so 0 wins and 1 credit are the
		// values used when nothing has been saved.
		assertEquals(0, game.getWins());
		assertEquals(1, game.getCredits());
		game.addWin(5);
		game.addWin(3);
		game.setCredits(10);
		game.addCredits(2);
		game.increaseCredits(3);
		// Wins are 5+3=8. Credits are set to 10, then +2, +3 and −20, giving −5, which shows
		// nothing clamps at zero. The second launch must read both values back.
		game.decreaseCredits(20);

		GameMachanics again = Host.launch().gameMachanics;
		assertEquals(8, again.getWins());
		assertEquals(-5, again.getCredits());
	}

	@Test
	public void coinsUsedLastOnlyForTheRound() {
		GameMachanics game = Host.launch().gameMachanics;
		assertEquals(0, game.getCoinsUsed());
		game.addCoinsUsed(2);
		game.addCoinsUsed(3);
		assertEquals(5, game.getCoinsUsed());
		// Coins used are 2+3=5, and removeCoins resets them to 0 instead of taking some away.
		game.removeCoins();
		assertEquals(0, game.getCoinsUsed());
	}
}
