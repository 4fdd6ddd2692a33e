/*
 * Holds a list of entities and runs and draws them in list order. process removes entities that
 * have died and advances the rest. A dynamic layer draws every entity each frame. A static layer
 * draws its entities into a cached bitmap, which is rebuilt only after add, remove, clear or
 * removal of a dead entity has marked it changed.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;

import ru.elbevia.games.clumpsbubbles.data.LinkedElement;
import ru.elbevia.games.clumpsbubbles.data.ListLinkedElements;

public class Layer {

	public static int LAYER_TYPE_DYNAMIC = 1;
	public static int LAYER_TYPE_STATIC = 2;

	private int type = LAYER_TYPE_DYNAMIC;

	private final ListLinkedElements<AbstractEntity> list = new ListLinkedElements<AbstractEntity>();

	/**
	 * Starting as true makes the first static draw build the bitmap.
	 */
	private boolean changed = true;

	private Bitmap map = null;

	public final View view;

	public Layer(int type, View view) {
		this.type = type;
		this.view = view;
	}

	public void process(ListLayers allLayers) {
		LinkedElement<AbstractEntity> next;
		AbstractEntity vo;
		for (LinkedElement<AbstractEntity> current = list.getFirst(); current != null; current = next) {
			// next is read before removal, because removing clears the node's links.
			next = current.getNext();
			vo = current.getValue();
			if (vo.isDied()) {
				list.remove(current);
				changed = true;
			} else {
				vo.process(allLayers);
			}
		}
	}

	public void draw(Canvas c) {
		if (type == LAYER_TYPE_STATIC) {
			if (changed) {
				// The cache takes the current canvas size.
				buildBitmap(c.getWidth(), c.getHeight());
				changed = false;
			}
			c.drawBitmap(map, 0, 0, new Paint());
		} else {
			for (LinkedElement<AbstractEntity> i = list.getFirst(); i != null; i = i.getNext()) {
				i.getValue().draw(c);
			}
		}
	}

	public void buildBitmap(int width, int height) {
		map = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(map);
		for (LinkedElement<AbstractEntity> i = list.getFirst(); i != null; i = i.getNext()) {
			i.getValue().draw(c);
		}
	}

	/**
	 * A null entity returns false. Otherwise a new node is always created, so the result is true.
	 */
	public boolean add(AbstractEntity vo) {
		if (vo == null) {
			return false;
		}
		changed = true;
		vo.setOwner(this);
		if (vo instanceof AddingToListEntities) {
			((AddingToListEntities) vo).onBeforeAdding(this);
		}
		boolean result = list.add(vo) != null;
		if (vo instanceof AddingToListEntities) {
			((AddingToListEntities) vo).onAfterAdding(this);
		}
		return result;
	}

	/**
	 * An entity is added at most once, even when it contains several of the points.
	 */
	public ArrayList<AbstractEntity> getViewObjectsContainingPoints(PointF... points) {
		ArrayList<AbstractEntity> result = new ArrayList<AbstractEntity>();
		for (LinkedElement<AbstractEntity> i = list.getFirst(); i != null; i = i.getNext()) {
			AbstractEntity ae = i.getValue();
			if (ae instanceof ContainPoint) {
				for (int i1 = 0; i1 < points.length; ++i1) {
					if (((ContainPoint) ae).isContainPointF(points[i1])) {
						result.add(ae);
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns true for an empty layer or when no entity contains a point. For each entity, only
	 * the first point it contains is passed to ecp, and the first false from ecp ends the search.
	 */
	public boolean checkViewObjectsContainingPoints(EntityContainPoint ecp, PointF... points) {
		boolean result = true;
		for (LinkedElement<AbstractEntity> i = list.getFirst(); i != null; i = i.getNext()) {
			AbstractEntity ae = i.getValue();
			if (ae instanceof ContainPoint) {
				for (int i1 = 0; i1 < points.length; ++i1) {
					if (((ContainPoint) ae).isContainPointF(points[i1])) {
						result = ecp.contain(ae, points[i1]);
						if (!result) {
							return false;
						}
						break;
					}
				}
			}
		}
		return result;
	}

	public boolean remove(AbstractEntity cso) {
		changed = true;
		if (cso instanceof RemovingFromListEntities) {
			((RemovingFromListEntities) cso).onBeforeRemoving(this);
		}
		// Removes every node holding this reference, and returns false if there was none.
		boolean result = list.remove(cso);
		if (cso instanceof RemovingFromListEntities) {
			((RemovingFromListEntities) cso).onAfterRemoving(this);
		}
		return result;
	}

	public void clear() {
		changed = true;
		list.clear();
	}
}
