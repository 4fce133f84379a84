package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.tools.imagepacker.TexturePacker;

public class PackTextures {
        /**
         * Desktop build-time tool, not run by the game. Incremental mode only repacks changed
         * images.
         */
        public static void main(String[] args) {
        TexturePacker.Settings settings = new TexturePacker.Settings();
        // Pages are capped at 1024 pixels per side, and 2 pixels of padding limit bleeding between
        // regions under linear filtering.
        settings.padding=2; 
        settings.minWidth=32; 
        settings.minHeight=32;
        settings.maxHeight=1024;
        settings.maxWidth=1024;
        settings.incremental=true;
        settings.stripWhitespace=true; 
        settings.defaultFilterMag= Texture.TextureFilter.Linear;
        settings.defaultFilterMin= Texture.TextureFilter.Linear;
       
       
        
        TexturePacker.process(settings, "data/store", "data/Packedstore");
}
}
