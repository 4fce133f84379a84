/*
 * Static holder for the game's looping music tracks and one-shot sound effects. load only fetches
 * these paths from an AssetManager that has already loaded them. Every other method dereferences
 * the fields, so load must run first. playMusic and playSound check the Settings toggles before
 * playing, while pauseMusic, stopAll and setMusicVolume act whatever the settings are.
 */
package com.galdalor.pig.free.adventure.games;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

public class Sounds
{
	public static Music bike;
	public static Music woodenHorse;
	public static Music superPig;
	public static Music gamePlayMusic;
	public static Music knifeSwing;
	public static Music rocket;
	
	public static Sound laser;
	public static Sound electric;
	public static Sound ape;
	public static Sound coin;
	public static Sound box;
	public static Sound emp;
	public static Sound mBird;
	public static Sound knifeHit;
	public static Sound knifedodge;
	public static Sound blast;
	public static Sound axe;
	public static Sound slicer;
	
	public static void load(AssetManager assetManager)
	{
		bike=assetManager.get("Sfx/Bike/bike1.ogg",Music.class);
		woodenHorse=assetManager.get("Sfx/wood Horse/woodhourse1.ogg",Music.class);
		superPig=assetManager.get("Sfx/superpig.ogg",Music.class);
		ape=assetManager.get("Sfx/Ape.ogg",Sound.class);
		box=assetManager.get("Sfx/box.ogg",Sound.class);
		knifeHit=assetManager.get("Sfx/flying knife/knifehit.ogg",Sound.class);
		knifeSwing=assetManager.get("Sfx/flying knife/knifeswing.ogg",Music.class);
		knifedodge=assetManager.get("Sfx/flying knife/knifedodge.ogg",Sound.class);
		axe=assetManager.get("Sfx/axe/axe1.ogg",Sound.class);
		slicer=assetManager.get("Sfx/slicer/slicer1.ogg",Sound.class);
		laser=assetManager.get("Sfx/static lesar/staticlesar1.ogg",Sound.class);
		electric=assetManager.get("Sfx/Electric Obstacle/electric_obstalce1.ogg",Sound.class);
		coin=assetManager.get("Sfx/Coins/coin_1.ogg",Sound.class);
		emp=assetManager.get("Sfx/emp.ogg",Sound.class);
		rocket=assetManager.get("Sfx/rocket.ogg",Music.class);
		gamePlayMusic=assetManager.get("Sfx/gameplay1.ogg",Music.class);
		mBird=assetManager.get("Sfx/bird2.ogg",Sound.class);
		blast=assetManager.get("Sfx/blast.ogg",Sound.class);
	}
	
	public static void playMusic(Music music)
	{
		// Music starts only when the music setting is on. A track that is already playing is not
		// restarted, and looping is turned on so it repeats until pauseMusic.
		if(Settings.getInstance().isMusic()==true)
		{
			if(music.isPlaying()==false)
			{
				music.play();
			}
			
			if(music.isLooping()==false)
			{
				music.setLooping(true);
			}
		}
	}
	
	public static void pauseMusic(Music music)
	{
		// Pausing keeps the playback position, and clearing the looping flag undoes what playMusic
		// set.
		if(music.isPlaying()==true)
		{
			music.pause();
		}
		
		if(music.isLooping()==true)
		{
			music.setLooping(false);
		}
	}
	
	public static void playSound(Sound sound)
	{
		// Each call starts a new playback whenever the sound setting is on.
		if(Settings.getInstance().isSound()==true)
		{
			sound.play();
		}
	}

	/**
	 * Only the six Music fields are paused here; Sound effects that are already playing are not
	 * stopped.
	 */
	public static void stopAll() 
	{
		pauseMusic(bike);
		pauseMusic(woodenHorse);
		pauseMusic(superPig);
		pauseMusic(gamePlayMusic);
		pauseMusic(knifeSwing);
		pauseMusic(rocket);
	}

	/**
	 * The same volume is set on all six Music tracks, whatever the music setting is.
	 */
	public static void setMusicVolume(float volume)
	{
		bike.setVolume(volume);
		woodenHorse.setVolume(volume);
		superPig.setVolume(volume);
		gamePlayMusic.setVolume(volume);
		knifeSwing.setVolume(volume);
		rocket.setVolume(volume);
	}
	
	

}
