/*
 * Matches a spin's symbols against the combinations listed in the config and keeps an in-memory
 * count of coins used for the current play. Wins and credits are stored in the activity's
 * SharedPreferences, so they outlast the session. Each credit or win update reads the stored
 * value, changes it and writes it back with a synchronous commit.
 */
package com.calletor.android.SilverSlots;

import android.content.SharedPreferences;

import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PLArray;
import com.longevitysoft.android.xml.plist.domain.PLString;

import java.util.ArrayList;

public class GameMachanics {
	
	private SharedPreferences mPrefs = null; 
	protected MainActivity mainAct = null;
	private int currentCoins;

	public GameMachanics(MainActivity act){
		currentCoins = 0;
		mainAct = act;
		mPrefs = act.mPrefs;
	}
	
	/**
	 * Returns the index of the first configured combination whose symbols match the input position
	 * by position, ignoring case, where a "wildcard" entry matches anything, or -1 if none match.
	 * Example: input cherry, bar, cherry matches Cherry, wildcard, cherry. Only as many positions
	 * as the input has are compared, so an empty input matches the first entry.
	 */
	public int getCombination(ArrayList<String> combination) {
		PLArray combinations = (PLArray) mainAct.config.objectForKey("combinations");
		
		for(int i = 0; i < combinations.size(); i++){
			PLArray thisCombination = ((Dict)combinations.get(i)).getConfigurationArray("combination");
			boolean match = true;
			for(int j = 0; j < combination.size(); j++){
				String thisItem = ((PLString)thisCombination.get(j)).getValue();
				String inputItem = combination.get(j);
				
				if(!thisItem.equalsIgnoreCase("wildcard") && !thisItem.equalsIgnoreCase(inputItem)){
					match = false;
					break;
				}
				
			}
			
			if(match == true){
				return i;
			}
		}
		return -1;
	}

	public int getWins() {
		return mPrefs.getInt("wins", 0);
	}
	
	public void addWin(int win){
		int currentWins = this.getWins();
		currentWins += win;
		SharedPreferences.Editor editor = mPrefs.edit(); 
		editor.putInt("wins", currentWins);
		editor.commit();
	}
	
	public int getCoinsUsed(){
		return currentCoins;
	}
	
	public void addCoinsUsed(int coins){
		currentCoins += coins;
	}
	
	public void removeCoins(){
		currentCoins = 0;
	}
	
	public int getCredits() {
		// Defaults to 1 credit when none has been stored.
		return mPrefs.getInt("credits", 1);
	}
	
	public void setCredits(int credits){
		SharedPreferences.Editor editor = mPrefs.edit(); 
		editor.putInt("credits", credits);
		editor.commit();
	}
	
	public void addCredits(int credits) {
		int currentCredits = this.getCredits();
		currentCredits += credits;
		SharedPreferences.Editor editor = mPrefs.edit(); 
		editor.putInt("credits", currentCredits);
		editor.commit();
	}
	
	public void decreaseCredits(int credits) {
		int currentCredits = this.getCredits();
		currentCredits -= credits;
		SharedPreferences.Editor editor = mPrefs.edit(); 
		editor.putInt("credits", currentCredits);
		editor.commit();
	}
	
	public void increaseCredits(int credits) {
		int currentCredits = this.getCredits();
		currentCredits += credits;
		SharedPreferences.Editor editor = mPrefs.edit(); 
		editor.putInt("credits", currentCredits);
		editor.commit();
	}
}
