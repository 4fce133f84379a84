package com.galdalor.pig.free.adventure.games;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class JetPigDesktop 
{
	public static void main(String[] argv) 
	{
		ActionResolver action =null;
		// The resolver is null on desktop, so any ActionResolver call inside JetPig must be
		// guarded or it throws.
		new LwjglApplication(new JetPig(action), "Doodle Runner", 800, 480, false);
	}
}
