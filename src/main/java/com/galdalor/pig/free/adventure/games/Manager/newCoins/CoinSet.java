/*
 * Lays out coins taken from a shared CoinPool in a byte pattern, keeps one bounding rectangle for
 * the whole group, and returns the coins to the pool once that rectangle falls behind the player's
 * rectangle. initSet moves coins from the pool's free list to its used list and into this set,
 * update drives collision or magnet movement each frame, and setActive(false) reverses that
 * transfer.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.galdalor.pig.free.adventure.games.tools.OverlapTester;

import java.util.ArrayList;

public class CoinSet {
	/**
	 * Horizontal margin in world units, used both to start the magnet pull and to decide that the
	 * set is far enough behind to release.
	 */
	private static final int MAGNET_BUFFER = 10;
	private ArrayList<Coin> coinList = new ArrayList<>();
	private Rectangle matrixBounds;
	private CoinPool pool;
	private boolean isActive;
	
	boolean isMagnetActive;
	
	public CoinSet(CoinPool pool) {
		super();
		this.pool = pool;
		reset();
	}

	public void reset() {
		matrixBounds = new Rectangle(-10, -10, 10, 10);
		coinList.clear();
		isActive = false;
		isMagnetActive = false;
	}
	
	public void initSet(float x, float y, CoinMatrix.CoinPattern p) {
		byte matrix[][] = CoinMatrix.getPattern(p);
		// The last row is not part of the pattern; its first cell is compared with the free-list
		// size, so height is the number of pattern rows.
		final int height = matrix.length - 1;
		
		// Needs strictly more free coins than that value; otherwise the set stays inactive and no
		// coin is taken from the pool.
		if (pool.freeList.size() > matrix[height][0]) {
			isActive = true;
			matrixBounds.set(x, y, matrix[0].length * 0.64f, height * 0.62f);
			
			for (int i = 0; i < height; i++) {
				for (int j = 0; j < matrix[i].length; j++) {
					if (matrix[i][j] == 1) {
						Coin tempCoin = pool.freeList.remove(0);
						// Rows are flipped so row 0 lands on top: with 3 pattern rows, row 0 sits
						// at y + 1.24 and row 2 at y.
						tempCoin.setPosition(j * 0.64f + x, (height - 1 - i) * 0.62f + y);
						pool.usedList.add(tempCoin);
						coinList.add(tempCoin);
					}
				}
			}
		}
	}
	
	public void update(float deltaTime, final Rectangle collisionBound) {
		if (isActive) {
			// Magnet mode starts only once the set's left edge is less than 10 units ahead of the
			// rectangle's x; before that, plain collision checks run.
			if (isMagnetActive && matrixBounds.x < collisionBound.x + MAGNET_BUFFER) {
				for (int i = 0; i < coinList.size(); i++) {
					coinList.get(i).updateMagnet(deltaTime, collisionBound);
				}
				
				if (matrixBounds.x + matrixBounds.width < collisionBound.x - MAGNET_BUFFER) {
					setActive(false);
				}
			} else {
				checkCollisionWith(collisionBound);
				if (matrixBounds.x + matrixBounds.width < collisionBound.x - MAGNET_BUFFER) {
					setActive(false);
				}
			}
		}
		
	}
	
	public void render(SpriteBatch batch) {
		for (int i = 0; i < coinList.size(); i++) {
			coinList.get(i).render(batch);
		}
	}
	
	/**
	 * The whole set's bounds are tested first, and each coin is tested only when they overlap; the
	 * return value reports that outer test.
	 */
	public boolean checkCollisionWith(final Rectangle collisionBound) {
		if (OverlapTester.overlapRectangles(matrixBounds, collisionBound)) {
			for (int i = 0; i < coinList.size(); i++) {
				coinList.get(i).checkCollision(collisionBound);
			}
			return true;
		}
		
		return false;
	}
	
	public void setActive(boolean bool) {
		isActive = bool;
		if (!bool) {
			isMagnetActive = false;
			// return all coins of this set to the pool
			for (int i = 0; i < coinList.size(); i++) {
				Coin coin = coinList.get(i);
				pool.usedList.remove(coin);
				pool.freeList.add(coin);
			}
			coinList.clear();
		}
	}
	
	public boolean getActive() {
		return isActive;
	}

	public void showShapeRenderer(ShapeRenderer shapeRenderer) {
		shapeRenderer.rect(matrixBounds.x, matrixBounds.y, matrixBounds.width, matrixBounds.height);
		for (int i = 0; i < coinList.size(); i++) {
			coinList.get(i).showShapeRenderer(shapeRenderer);
		}
	}
}
