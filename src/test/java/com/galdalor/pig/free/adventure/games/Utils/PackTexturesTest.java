/*
 * Runs PackTextures as its own process inside a temporary directory and checks the atlas it
 * writes. Two blank PNGs are placed under data/store. The packer must exit with 0 and write
 * data/Packedstore/pack with a page image. The parsed atlas must hold exactly one region for each
 * source image, named after the file.
 */
package com.galdalor.pig.free.adventure.games.Utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;

class PackTexturesTest {
    @Test
    void packsTheStoreImagesIntoTheAtlasThatTheGameLoads(@TempDir Path dir) throws Exception {
        File store = dir.resolve("data/store").toFile();
        store.mkdirs();
        for (String name : new String[] {"buyButton", "arrowLeft"}) {
            ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File(store, name + ".png"));
        }
        // The child JVM reuses this test's java and class path. Its working directory is the temp
        // dir, so the packer's relative data paths resolve inside it.
        Process packer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), PackTextures.class.getName())
                .directory(dir.toFile()).inheritIO().start();
        assertEquals(0, packer.waitFor());

        File pack = dir.resolve("data/Packedstore/pack").toFile();
        // The page images are looked up next to the pack file. The last argument, false, leaves
        // the y axis unflipped.
        TextureAtlasData atlas = new TextureAtlasData(new FileHandle(pack), new FileHandle(pack.getParentFile()), false);
        assertTrue(atlas.getPages().first().textureFile.exists());
        Set<String> names = new HashSet<>();
        for (TextureAtlasData.Region region : atlas.getRegions()) names.add(region.name);
        assertEquals(Set.of("buyButton", "arrowLeft"), names);
    }
}
