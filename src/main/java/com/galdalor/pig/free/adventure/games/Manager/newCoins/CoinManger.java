/*
 * Runs the coin system: one shared CoinPool feeds four CoinSets, and generateCoins gives a pattern
 * to the first idle set. Update advances every set against MainActor.bodyToTrack.bounds while
 * timing the magnet. Magnet state is kept here and copied into a set when the magnet is switched
 * on or when the set starts while it is on.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;

import java.util.ArrayList;

/**
 * Part of the coin pool system
 */
public class CoinManger {

	/**
	 * At most four patterns are live at once; a request arriving when all are active places
	 * nothing.
	 */
	public static final int MAX_COIN_SET = 4;
	static final int MAGNET_SPEED = 10;
	private CoinPool pool;
	private ArrayList<CoinSet> coinSetList;
	private boolean isMagnetActive;
	private float timer, magnetTime;

	public CoinManger(){
		pool = new CoinPool();
		coinSetList = new ArrayList<CoinSet>();

		for (int i = 0; i < MAX_COIN_SET; i++){
			coinSetList.add(new CoinSet(pool));
		}
	}

	/**
	 * Pool coins go back to the free list before the sets are reset.
	 */
	public void init(){
		pool.init();
		isMagnetActive = false;
		magnetTime = timer = 0;

		for (int i = 0; i < MAX_COIN_SET; i++){
			coinSetList.get(i).reset();
		}
	}

	public void generateCoins(float x, float y, CoinMatrix.CoinPattern pattern){
		for (int i = 0; i < MAX_COIN_SET; i++){
			CoinSet coinSet = coinSetList.get(i);
			if ( coinSet.getActive() == false ){
				coinSet.initSet(x, y, pattern);
				if ( isMagnetActive )
					coinSet.isMagnetActive = true;
				break;
			}
		}
	}

	public void update(float delta){
		for (int i = 0; i < MAX_COIN_SET; i++){
			coinSetList.get(i).update(delta, MainActor.bodyToTrack.bounds);
		}
		if ( isMagnetActive ){
			timer += delta;
			// Only this flag is cleared on expiry; the sets keep their own isMagnetActive. With
			// setMagnetActive(true, 5), it ends on the first update after timer passes 5 seconds.
			if ( timer > magnetTime)
				isMagnetActive = false;
		}
	}

	public void render(SpriteBatch batch){
		for (int i = 0; i < MAX_COIN_SET; i++){
			coinSetList.get(i).render(batch);
		}
	}

	/**
	 * Set magnet active or inactive
	 * @param isActive whether the magnet is switched on
	 * @param timeInSecond how long the magnet stays active
	 */
	public void setMagnetActive(boolean isActive, float timeInSecond){
		// Switching on restarts the timer and flags every active set; switching off changes only
		// the manager's flag.
		if ( isActive ){
			magnetTime = timeInSecond;
			timer = 0;
			for (int i = 0; i < MAX_COIN_SET; i++){
				if ( coinSetList.get(i).getActive() ){
					coinSetList.get(i).isMagnetActive = true;
				}
			}
		}
		isMagnetActive = isActive;
	}

	public void showShapeRenderer(ShapeRenderer renderer){
		for (int i = 0; i < MAX_COIN_SET; i++){
			coinSetList.get(i).showShapeRenderer(renderer);
		}
	}
}
