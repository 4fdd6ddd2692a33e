/*
 * Invisible holder for count snowflakes: when added to a layer it creates a fresh SnowFlake for
 * each slot and adds it to that layer, and before it is removed it takes the same flakes out
 * again. draw is empty because the flakes draw themselves.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.AddingToListEntities;
import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.RemovingFromListEntities;

public class Snow extends AbstractEntity implements AddingToListEntities, RemovingFromListEntities{
	
	private SnowFlake[] snow = null;

	public Snow(int count){
		super();
		
		// The slots stay empty until onAfterAdding fills them.
		snow = new SnowFlake[count];
	}
	
	@Override
	public void draw(Canvas canvas) {
		
	}

	@Override
	public void onBeforeAdding(Layer list) {
	}

	@Override
	public void onAfterAdding(Layer list) {
		for(int i = 0; i < snow.length; i++){
			// Each addition makes new flakes and overwrites the slots, so onBeforeRemoving removes
			// the latest set.
			list.add(snow[i] = new SnowFlake());
		}
	}

	@Override
	public void onBeforeRemoving(Layer list) {
		for(int i = 0; i < snow.length; i++){
			list.remove(snow[i]);
		}
	}

	@Override
	public void onAfterRemoving(Layer list) {		
	}
	
}
