/*
 * Reports the game service as never available; its authentication method does nothing.
 */
package com.calletor.android.SilverSlots;

public class GameCenterManager {

	public GameCenterManager(){
	}
	
	public boolean isGameCenterAvailable(){
		return false;
	}
	
	protected void authenticateLocalUser(){
	}
	
}
