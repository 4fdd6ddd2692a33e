/*
 * An ordered list of layers that processes and draws them front to back in list order. Each layer
 * receives the whole list, so its entities can see every layer. The point check stops at the first
 * layer that returns false.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import android.graphics.Canvas;
import android.graphics.PointF;

import ru.elbevia.games.clumpsbubbles.data.LinkedElement;
import ru.elbevia.games.clumpsbubbles.data.ListLinkedElements;

public class ListLayers extends ListLinkedElements<Layer> {

	public ListLayers() {
	}

	public void process() {
		for (LinkedElement<Layer> i = this.getFirst(); i != null; i = i.getNext()) {
			i.getValue().process(this);
		}
	}

	public void draw(Canvas c) {
		for (LinkedElement<Layer> i = this.getFirst(); i != null; i = i.getNext()) {
			i.getValue().draw(c);
		}
	}

	public boolean checkViewObjectsContainingPoints(EntityContainPoint ecp, PointF... points) {
		boolean result = true;
		for (LinkedElement<Layer> i = this.getFirst(); i != null; i = i.getNext()) {
			result = i.getValue().checkViewObjectsContainingPoints(ecp, points);
			if (!result) {
				result = false;
				break;
			}
		}
		return result;
	}
}
