/*
 * Desktop entry point that opens an 800 by 480 LWJGL3 window and starts the game, passing null as
 * its ActionResolver.
 */
package com.galdalor.pig.free.adventure.games;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class JetPigDesktop 
{
	public static void main(String[] argv) 
	{
		ActionResolver action =null;
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Doodle Runner");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new JetPig(action), config);
	}
}
