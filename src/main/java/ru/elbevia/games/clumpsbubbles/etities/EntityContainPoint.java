/*
 * A callback for checkViewObjectsContainingPoints that receives an entity and the first point it
 * contains. Returning false stops the check.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import android.graphics.PointF;

public interface EntityContainPoint {

	boolean contain(AbstractEntity ae, PointF pointF);
}
