/*
 * Declares two methods: onEMP and getType, which returns a Generator.GeneratorEnum.
 */
package com.galdalor.pig.free.adventure.games.Manager.interfaces;

import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;

public interface CollisionInfo {
	void onEMP();
	Generator.GeneratorEnum getType();
}
