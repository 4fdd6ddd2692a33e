/*
 * Exercises the grid container on hand-built grids. Before each test the constants and graphics
 * load, the pop sound gets media info so the player shadow can play it, and a GameActivity opens;
 * it is taken down after. build makes a container whose side is the number of rows and puts one
 * block per cell on a shared dynamic layer. Tests then select, remove and check positions and the
 * finish state.
 */
package ru.elbevia.games.clumpsbubbles.etities.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.graphics.PointF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.activities.GameActivity;
import ru.elbevia.games.clumpsbubbles.etities.Layer;

/**
 * The grid's rules: the flood fill, the fall and slide after a removal, the refill from the store
 * and the finish check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContainerBlocksTest
{
	private ActivityController<GameActivity> game;
	private final Layer layer = new Layer(Layer.LAYER_TYPE_DYNAMIC, null);
	private ContainerBlocks container;
	private Block[][] blocks;

	/**
	 * The game's pop sound is played by a removal, so a game screen is open.
	 */
	@Before
	public void openGame()
	{
		Application app = RuntimeEnvironment.getApplication();
		Const.init(app);
		Graphics.load(app);
		// Registers the pop resource with the media shadow at a duration of 100 and no preparation
		// delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ru.elbevia.games.clumpsbubbles/" + R.raw.pop),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		game = Robolectric.buildActivity(GameActivity.class).setup();
	}

	@After
	public void closeGame()
	{
		game.pause().stop().destroy();
	}

	/**
	 * colors[y] is a row, left to right.
	 */
	private void build(int free, int[]... colors)
	{
		// The side equals the number of rows; the origin is (2,2), the size 300×300, and free is
		// the number of blocks in the store.
		container = new ContainerBlocks(colors.length, new PointF(2, 2), 300, 300, free);
		layer.add(container);
		blocks = new Block[colors.length][colors.length];
		for( int y = 0; y < colors.length; y++ )
		{
			for( int x = 0; x < colors.length; x++ )
			{
				// blocks is indexed [x][y], while colors is given by row as colors[y][x].
				layer.add(blocks[x][y] = new Block(container, new Point(x, y), colors[y][x]));
			}
		}
	}

	private void assertAt(int x, int y, Block block)
	{
		// Checks both the block's new position and that the container marks the cell as taken.
		assertEquals(new Point(x, y), block.positionInContainer);
		assertFalse(container.isFreeCell(x, y));
	}

	@Test
	public void floodFillTakesConnectedCellsOfOneColor()
	{
		// Colour 0 at (0,0) joins (1,0) and (1,1): 3. Colour 1 at (2,2) joins (1,2), (2,1) and
		// (2,0): 4. (0,2) stands alone, and (3,0) is outside the grid, giving 0.
		build(0, new int[] { 0, 0, 1 }, new int[] { 1, 0, 1 }, new int[] { 0, 1, 1 });
		assertEquals(3, container.selectArea(0, 0, -1));
		assertTrue(blocks[1][1].isSelect());
		assertFalse(blocks[0][2].isSelect());
		container.clearSelectedArea();
		assertEquals(4, container.selectArea(2, 2, -1));
		assertFalse(blocks[1][0].isSelect());
		container.clearSelectedArea();
		assertEquals(1, container.selectArea(0, 2, -1));
		assertEquals(0, container.selectArea(3, 0, -1));
	}

	@Test
	public void removalLetsBlocksFallThenSlideLeft()
	{
		// Removing the two 0s in column 0 lets (0,0) fall to (0,2). Then rows 0 and 1 each slide
		// left into their hole, which leaves (2,0) and (2,1) free.
		build(0, new int[] { 1, 2, 3 }, new int[] { 0, 3, 2 }, new int[] { 0, 1, 2 });
		container.selectArea(0, 1, -1);
		assertEquals(2, container.killSelectedArea());
		assertTrue(blocks[0][1].isKilling());
		assertAt(0, 2, blocks[0][0]);
		assertAt(0, 0, blocks[1][0]);
		assertAt(1, 0, blocks[2][0]);
		assertAt(0, 1, blocks[1][1]);
		assertAt(1, 1, blocks[2][1]);
		assertAt(2, 2, blocks[2][2]);
		assertTrue(container.isFreeCell(2, 0));
		assertTrue(container.isFreeCell(2, 1));
		assertEquals(7, container.getCountBlocksInMatr());
		// blocks 0,2 and 1,2 are both of colour 1
		assertFalse(container.isFinish());
	}

	@Test
	public void storeRefillsHoles()
	{
		// The same removal with 5 blocks in store: 2 come from the store to fill the holes,
		// leaving 3 in store and all 9 cells full.
		build(5, new int[] { 1, 2, 3 }, new int[] { 0, 3, 2 }, new int[] { 0, 1, 2 });
		container.selectArea(0, 2, -1);
		container.killSelectedArea();
		assertEquals(3, container.getCountFreeBlocks());
		assertEquals(9, container.getCountBlocksInMatr());
		assertAt(0, 2, blocks[0][0]);
	}

	@Test
	public void levelFinishesWhenNoNeighboursShareAColor()
	{
		// (0,1) and (1,1) share colour 0, so the level is not over yet.
		build(0, new int[] { 2, 1, 3 }, new int[] { 0, 0, 2 }, new int[] { 1, 3, 1 });
		assertFalse(container.isFinish());
		container.selectArea(1, 1, -1);
		container.killSelectedArea();
		// After the fall and the slide the rows are 3 _ _, 2 1 2 and 1 3 1, and no two neighbours
		// share a colour.
		assertAt(0, 0, blocks[2][0]);
		assertTrue(container.isFinish());
	}
}
