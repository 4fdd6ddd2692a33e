/*
 * Layer.remove calls onBeforeRemoving before taking the entity out of its list and onAfterRemoving
 * after, whether or not the entity was found.
 */
package ru.elbevia.games.clumpsbubbles.etities;

public interface RemovingFromListEntities {

	void onBeforeRemoving(Layer listFrom);

	void onAfterRemoving(Layer listFrom);


}
