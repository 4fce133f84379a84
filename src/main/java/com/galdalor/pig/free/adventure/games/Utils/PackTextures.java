package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.tools.texturepacker.TexturePacker;

public class PackTextures {
        /**
         * Desktop build-time tool, not run by the game. It repacks only when an input image has
         * changed since the last pack.
         */
        public static void main(String[] args) {
        TexturePacker.Settings settings = new TexturePacker.Settings();
        // Pages are capped at 1024 pixels per side, and 2 pixels of padding limit bleeding between
        // regions under linear filtering.
        settings.paddingX=2; settings.paddingY=2; 
        settings.minWidth=32; 
        settings.minHeight=32;
        settings.maxHeight=1024;
        settings.maxWidth=1024;
        settings.stripWhitespaceX=true; settings.stripWhitespaceY=true; 
        settings.filterMag= Texture.TextureFilter.Linear;
        settings.filterMin= Texture.TextureFilter.Linear;
        // The game loads the pack file by its bare name, data/Packedstore/pack.
        settings.atlasExtension="";
       
       
        
        TexturePacker.processIfModified(settings, "data/store", "data/Packedstore", "pack");
}
}
