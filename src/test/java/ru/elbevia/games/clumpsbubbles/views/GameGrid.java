package ru.elbevia.games.clumpsbubbles.views;

import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.data.LinkedElement;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.game.Block;

/**
 * Test helper: reads the game view's grid on its render thread with the layers' own hit tests,
 * and taps cells as a finger does.
 */
public class GameGrid
{
	public static final int SIZE = 11;

	/**
	 * The block drawn at each cell, at the start of the next pass.
	 */
	public static Block[][] read(final SpecialView view) throws InterruptedException
	{
		final Block[][] grid = new Block[SIZE][SIZE];
		final CountDownLatch done = new CountDownLatch(1);
		view.addTask(new Runnable()
		{
			@Override
			public void run()
			{
				for( LinkedElement<Layer> layer = view.layers.getFirst(); layer != null; layer = layer.getNext() )
				{
					for( int x = 0; x < SIZE; x++ )
					{
						for( int y = 0; y < SIZE; y++ )
						{
							for( AbstractEntity entity : layer.getValue().getViewObjectsContainingPoints(centre(view, x, y)) )
							{
								grid[x][y] = (Block) entity;
							}
						}
					}
				}
				done.countDown();
			}
		});
		assertTrue("no pass", done.await(10, TimeUnit.SECONDS));
		// lets the pass go on, so that a next task waits for the next pass
		Thread.sleep(10);
		return grid;
	}

	/**
	 * The centre of a cell, from the view's size and the block sizes, as the level lays it out.
	 */
	public static PointF centre(SpecialView view, int x, int y)
	{
		int pitch = Const.sizeBlock + 2 * Const.marginBlock;
		int left = 2 + (view.getWidth() - 4 - pitch * SIZE) / 2 + Const.marginBlock + Const.sizeBlock / 2;
		int top = 2 + (view.getHeight() - 4 - pitch * SIZE) / 2 + Const.marginBlock + Const.sizeBlock / 2;
		return new PointF(left + x * pitch, top + y * pitch);
	}

	/**
	 * A tap at the cell, down and up, through the activity's window.
	 */
	public static void tap(SpecialView view, int x, int y)
	{
		PointF point = centre(view, x, y);
		int[] location = new int[2];
		view.getLocationInWindow(location);
		long now = SystemClock.uptimeMillis();
		for( int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP } )
		{
			MotionEvent event = MotionEvent.obtain(now, now, action, location[0] + point.x, location[1] + point.y, 0);
			view.getRootView().dispatchTouchEvent(event);
			event.recycle();
		}
	}
}
