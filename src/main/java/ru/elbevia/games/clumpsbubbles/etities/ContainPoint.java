/*
 * A hit test that the Layer point searches use for entities implementing it.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import android.graphics.PointF;

public interface ContainPoint {

	boolean isContainPointF(PointF point);
}
