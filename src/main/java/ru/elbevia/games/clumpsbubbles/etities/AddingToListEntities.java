/*
 * Layer.add calls onBeforeAdding after setting the owner and before inserting the entity, and
 * calls onAfterAdding after inserting it.
 */
package ru.elbevia.games.clumpsbubbles.etities;

public interface AddingToListEntities {

	void onBeforeAdding(Layer listTo);

	void onAfterAdding(Layer listTo);


}
