/*
 * Modal prompt offering free coins when the player is short. While canRender is set, render draws
 * a dimming layer, a centred panel, yes and no buttons and a wrapped message. checkHit tests a
 * touch point against padded rectangles around the buttons. The constructor fixes every position
 * once, so moving the sprites afterwards would leave the rectangles out of line with the images.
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
import com.galdalor.pig.free.adventure.games.tools.OverlapTester;

public class FreeCoinPopUp {
	private TextureAtlas.AtlasSprite yes;
	private TextureAtlas.AtlasSprite no;
	public boolean canRender = false;
	private Sprite bg;
	private final Rectangle yesBounds = new Rectangle();
	private final Rectangle noBounds = new Rectangle();
	private BitmapFont font;
	private float yOffset;
	private Sprite backBlackRegion = new Sprite();

	public FreeCoinPopUp(TextureAtlas.AtlasSprite yes, TextureAtlas.AtlasSprite no, Sprite bg, BitmapFont font, float yPos) {
		backBlackRegion.set(bg);
		backBlackRegion.setColor(Color.BLACK);
		backBlackRegion.setSize(1000, 600);
		backBlackRegion.setPosition(-100, -100);
		this.font = font;
		yOffset = yPos;
		this.yes = yes;
		this.no = no;
		this.bg = bg;
		// Centres the panel on an 800x480 view: a panel 300 wide gets x = 400 - 150 = 250.
		this.bg.setPosition(400.f - this.bg.getWidth() / 2, 240.f - this.bg.getHeight() / 2);
		// Both buttons share the panel origin, and their atlas offsets place the images inside it;
		// the bounds below add the same offsets.
		this.yes.setPosition(this.bg.getX(), this.bg.getY());
		this.no.setPosition(this.bg.getX(), this.bg.getY());
		// extra touch margin around each button
		float delta = 30f;

		// Each rectangle grows by delta on every side, so a 100x40 region becomes a 160x100 touch
		// area.
		yesBounds.set(this.bg.getX() + yes.getAtlasRegion().offsetX - delta,
				this.bg.getY() + yes.getAtlasRegion().offsetY - delta,
				yes.getRegionWidth() + delta*2,
				yes.getRegionHeight() + delta*2);
		noBounds.set(this.bg.getX() + no.getAtlasRegion().offsetX - delta,
				this.bg.getY() + no.getAtlasRegion().offsetY - delta,
				no.getRegionWidth() + delta*2,
				no.getRegionHeight() + delta*2);
	}

	public void render(SpriteBatch batch) {
		if (canRender) {
			// Draws the black sprite at 75% opacity over whatever lies beneath.
			backBlackRegion.draw(batch, .75f);
			bg.draw(batch);
			yes.draw(batch);
			no.draw(batch);

			font.draw(batch, " You do not have enough coins. Get free Coins?",
					50f + bg.getX(),
					yOffset + 240f,
					bg.getWidth() - 100,
					Align.center, true);
		}
	}

	/**
	 * Either button closes the popup and plays the coin sound, but the result is true only for
	 * yes, so callers can tell acceptance from dismissal.
	 */
	public boolean checkHit(Vector3 point) {
		boolean hit = false;
		if (OverlapTester.pointInRectangle(yesBounds, point.x, point.y)) {
			canRender = false;
			Sounds.playSound(Sounds.coin);
			hit = true;
		} else if (OverlapTester.pointInRectangle(noBounds, point.x, point.y)) {
			canRender = false;
			Sounds.playSound(Sounds.coin);
		}
		return hit;
	}

}
