/*
 * Interface through which the core game asks the host platform to check the network, show an
 * interstitial, open a link, finish and record the current screen.
 */
package com.galdalor.pig.free.adventure.games;

public interface ActionResolver {

	public boolean isNetworkAvailable();
 
	
	public void showStartAppInter(boolean d);

	public void openUri();
	
	public void finish();
	
	public enum JOYMENG{ gamestart,gamepause,gamegift,gameexit,gamedetail};

	public void setCurrentScreen(String string);
	
	public enum SCREEN_NAME{GAME,LOADING,STORE,MainMenu,Settings,MODESELECT,FACEBOOK,ACHIEVEMENT,FAKE,GAME_OVER};
}
