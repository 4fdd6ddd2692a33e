/*
 * Checks a Layer's hit tests by point, the same test across ListLayers, and that a static layer
 * draws its entities again only after its contents change. Square is a 10×10 entity at a given
 * left edge that counts its draws. Plain draws nothing and has no hit area.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The layers' hit tests and the static layer's cached drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class LayerTest
{
	/**
	 * A square entity that counts its draws.
	 */
	private static class Square extends AbstractEntity implements ContainPoint
	{
		/**
		 * The square covers left to left + 10 in x and 0 to 10 in y, edges included.
		 */
		final float left;
		int draws = 0;

		Square(float left)
		{
			this.left = left;
		}

		@Override
		public boolean isContainPointF(PointF point)
		{
			return point.x >= left && point.x <= left + 10 && point.y >= 0 && point.y <= 10;
		}

		@Override
		public void draw(Canvas canvas)
		{
			draws++;
		}
	}

	private static class Plain extends AbstractEntity
	{
		@Override
		public void draw(Canvas canvas)
		{
		}
	}

	@Test
	public void hitTestsFindEachEntityOnce()
	{
		Layer layer = new Layer(Layer.LAYER_TYPE_DYNAMIC, null);
		Square first = new Square(0), second = new Square(20);
		layer.add(first);
		layer.add(new Plain());
		layer.add(second);
		// Two points inside the first square find it once, not twice, and Plain, which has no hit
		// test, is never found.
		assertEquals(Arrays.asList(first), layer.getViewObjectsContainingPoints(new PointF(5, 5), new PointF(6, 6)));
		assertEquals(Arrays.asList(first, second), layer.getViewObjectsContainingPoints(new PointF(5, 5), new PointF(25, 5)));

		final List<PointF> seen = new ArrayList<PointF>();
		PointF outside = new PointF(50, 5), inFirst = new PointF(5, 5), inSecond = new PointF(25, 5);
		// Records every point passed in and returns false for the first square. The outside point
		// finds nothing and is not recorded, the hit on the first square stops the walk, and the
		// point in the second square is never tried.
		EntityContainPoint stopAtFirst = (entity, point) -> seen.add(point) && entity != first;
		assertFalse(layer.checkViewObjectsContainingPoints(stopAtFirst, outside, inFirst, inSecond));
		assertEquals(Arrays.asList(inFirst), seen);

		ListLayers layers = new ListLayers();
		layers.add(new Layer(Layer.LAYER_TYPE_DYNAMIC, null));
		layers.add(layer);
		// The empty first layer changes nothing: a hit only in the second square gives true, and a
		// hit in the first gives false.
		assertTrue(layers.checkViewObjectsContainingPoints(stopAtFirst, inSecond));
		assertFalse(layers.checkViewObjectsContainingPoints(stopAtFirst, inFirst));
	}

	@Test
	public void staticLayerRedrawsOnlyAfterAChange()
	{
		Layer layer = new Layer(Layer.LAYER_TYPE_STATIC, null);
		Canvas canvas = new Canvas(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
		Square square = new Square(0);
		layer.add(square);
		layer.draw(canvas);
		// A second draw with no change draws nothing again, so draws stays 1.
		layer.draw(canvas);
		assertEquals(1, square.draws);

		Square added = new Square(20);
		// Adding an entity makes the next draw draw the whole layer again, so the first square
		// reaches 2.
		layer.add(added);
		layer.draw(canvas);
		assertEquals(2, square.draws);

		// Killing the added square and then processing takes it out. The first later draw draws
		// only the remaining square, the second draws nothing, and the killed one stays at 1.
		added.kill(-1000);
		layer.process(new ListLayers());
		layer.draw(canvas);
		layer.draw(canvas);
		assertEquals(3, square.draws);
		assertEquals(1, added.draws);
	}
}
