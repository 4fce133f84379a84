/*
 * Draws a modal message box: a dimmed backdrop, a panel centred on (400, 240), an OK button and
 * wrapped text, shown while canRender is true. checkHit closes it when the point lands inside a
 * padded OK area and plays a coin sound. The point must already be in camera coordinates.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Sounds;

public class PopUp {

	public boolean canRender = false;
	private final Rectangle okBounds = new Rectangle();
	private String message =" Beat this score and brag about it";
	private Sprite bg, backBlackRegion = new Sprite();
	private BitmapFont font;
	private float yOffset;
	private TextureAtlas.AtlasSprite okBtn;

	public PopUp(TextureAtlas.AtlasSprite okAtlasSprite,
			Sprite bgSprite, BitmapFont font, float fontYOffset) {
		
		// Copies the panel sprite, tints it black and makes it 1000x600 at (-100, -100), so it
		// covers the 800x480 view with margin.
		backBlackRegion.set(bgSprite);
		backBlackRegion.setColor(Color.BLACK);
		backBlackRegion.setSize(1000, 600);
		backBlackRegion.setPosition(-100, -100);
		this.font = font;

		yOffset = fontYOffset;

		okBtn = okAtlasSprite;

		bg = bgSprite;

		// Centres the panel; for example, a 400-wide panel gets x 200.
		bg.setPosition(400 - (bg.getWidth() / 2), 240
				- (bg.getHeight() / 2));

		okBtn.setPosition(bg.getX(), bg.getY());
		float extraBoundRange=30;
		// Uses the atlas region offsets plus 30 of padding on every side; a 60x40 region gives a
		// 120x100 hit box.
		okBounds.set(bg.getX()+ okAtlasSprite.getAtlasRegion().offsetX-extraBoundRange,
				bg.getY()+ okAtlasSprite.getAtlasRegion().offsetY-extraBoundRange,
				okAtlasSprite.getRegionWidth()+extraBoundRange*2, okAtlasSprite.getRegionHeight()+2*extraBoundRange);

	}

	public void render(SpriteBatch batch) {
		if (canRender) {
			// Backdrop drawn at 0.75 alpha so the screen behind stays faintly visible.
			backBlackRegion.draw(batch,0.75f);
			bg.draw(batch);
			okBtn.draw(batch);
			// Wraps text to the panel width minus 100, starting 50 in from the panel edge.
			font.draw(batch, message, 50 + bg.getX(), yOffset + 240,
					bg.getWidth() - 100, Align.center, true);
		}
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns true only on a hit; a touch outside leaves the popup open.
	 */
	public boolean checkHit(Vector3 point) {
		boolean hit = false;
		if (okBounds.contains(point.x, point.y)) {
			canRender = false;
			Sounds.playSound(Sounds.coin);
			System.out.println("okClicked");
			hit=true;
		}
		
		return hit;
	}
}
