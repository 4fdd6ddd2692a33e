package ru.elbevia.games.clumpsbubbles.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.SurfaceShadow;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.etities.game.Block;
import ru.elbevia.games.clumpsbubbles.views.GameGrid;
import ru.elbevia.games.clumpsbubbles.views.ad.AAdView;
import ru.elbevia.utils.dialog.GiveFiveDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SurfaceShadow.class)
public class GameActivityTest
{
	private static final int N = GameGrid.SIZE;

	private final long timeMoveing = Const.timeMoveingBlock;
	private final long timeDieing = Const.timeDieingDynamicBlock;
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private SurfaceShadow surface;

	/**
	 * What the loading screen loads, then the game as the menu opens it, with its surface.
	 */
	@Before
	public void openGame() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Const.init(app);
		Graphics.preload(app);
		Graphics.load(app);
		// quick moves, so that a whole level can be played
		Const.timeMoveingBlock = 1;
		Const.timeDieingDynamicBlock = 1;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ru.elbevia.games.clumpsbubbles/" + R.raw.pop),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		surface = SurfaceShadow.giveSurface(activity.gameView);
		SurfaceShadow.waitFor(() -> info().getLevel().getCountFreeBlocks() == 123 && surface.frames > 1);
	}

	@After
	public void closeGame()
	{
		if( ! activity.isDestroyed() )
		{
			controller.pause().stop().destroy();
		}
		Const.timeMoveingBlock = timeMoveing;
		Const.timeDieingDynamicBlock = timeDieing;
	}

	private InfoGame info()
	{
		return activity.environment.infoGame;
	}

	/**
	 * Job 9: the banner above the game, the sound, and the first pass's level and labels.
	 */
	@Test
	public void gameOpens() throws Exception
	{
		ViewGroup layout = (ViewGroup) activity.gameView.getParent();
		assertTrue(layout.getChildAt(0) instanceof AAdView);
		assertTrue(layout.getChildAt(0).getBottom() <= activity.gameView.getTop());
		assertNotNull(activity.playerPop);
		Block[][] grid = GameGrid.read(activity.gameView);
		Set<Block> blocks = new HashSet<Block>();
		Set<Integer> colors = new HashSet<Integer>();
		for( Block[] column : grid )
		{
			for( Block block : column )
			{
				blocks.add(block);
				colors.add(block.getColor());
			}
		}
		blocks.remove(null);
		assertEquals(N * N, blocks.size());
		assertEquals(4, colors.size());
		assertTrue(surface.texts.contains("Score: 0"));
		assertTrue(surface.texts.contains("Store: 123"));
		SurfaceShadow.waitFor(() -> countWhite() > 0);
	}

	/**
	 * Job 10: a tap selects a connected area of one colour with its pending points; a lone block
	 * selects nothing.
	 */
	@Test
	public void tapSelectsArea() throws Exception
	{
		Block[][] grid = GameGrid.read(activity.gameView);
		int[] lone = find(grid, false);
		GameGrid.tap(activity.gameView, lone[0], lone[1]);
		assertEquals(0, countSelected(GameGrid.read(activity.gameView)));
		assertEquals(0, info().getMayAdd());

		int[] pair = find(grid, true);
		GameGrid.tap(activity.gameView, pair[0], pair[1]);
		int selected = countSelected(GameGrid.read(activity.gameView));
		assertTrue(selected >= 2);
		assertTrue(grid[pair[0]][pair[1]].isSelect());
		assertEquals((123 + N * N) / 4 * selected * selected, info().getMayAdd());
		SurfaceShadow.waitFor(() -> surface.texts.contains("Score: 0 +" + info().getMayAdd()));
	}

	/**
	 * Job 11: a second tap takes the points, removes the area with the pop sound, and the grid is
	 * full again from the store.
	 */
	@Test
	public void secondTapRemovesArea() throws Exception
	{
		int[] pair = find(GameGrid.read(activity.gameView), true);
		GameGrid.tap(activity.gameView, pair[0], pair[1]);
		int selected = countSelected(GameGrid.read(activity.gameView));
		long points = info().getMayAdd();
		GameGrid.tap(activity.gameView, pair[0], pair[1]);
		Block[][] grid = settle();

		assertEquals(points, info().getScore());
		assertEquals(0, info().getMayAdd());
		assertEquals(123 - selected, info().getLevel().getCountFreeBlocks());
		assertEquals(0, countSelected(grid));
		for( Block[] column : grid )
		{
			for( Block block : column )
			{
				assertNotNull(block);
			}
		}
		SurfaceShadow.waitFor(() -> activity.playerPop.isPlaying());
	}

	/**
	 * Job 12: a level played to its end through taps; the score is sent, the result screen opens,
	 * and only a tap after the message is complete closes the game.
	 */
	@Test
	public void levelPlayedToItsEnd() throws Exception
	{
		long score = 0;
		for( int move = 0; !info().getLevel().isFinish(); move++ )
		{
			assertTrue(move < 250);
			int[] pair = find(GameGrid.read(activity.gameView), true);
			GameGrid.tap(activity.gameView, pair[0], pair[1]);
			GameGrid.read(activity.gameView);
			score += info().getMayAdd();
			GameGrid.tap(activity.gameView, pair[0], pair[1]);
			settle();
		}
		assertEquals(score, info().getScore());

		SurfaceShadow.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(ShowResultOverlayActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		InfoGame saved = new InfoGame(activity);
		assertFalse(saved.isNeedSendScore());
		assertEquals(score, saved.getBestScore());

		GameGrid.tap(activity.gameView, 0, 0);
		assertFalse(activity.isFinishing());
		SurfaceShadow.waitFor(() -> surface.texts.contains("Congratulations!") && countColor(0xFFFF9800) > 0);
		SurfaceShadow.waitFor(() -> {
			GameGrid.tap(activity.gameView, 0, 0);
			return activity.isFinishing();
		});
	}

	/**
	 * A score that fails to go, with no network say, still waits in the save; the result screen
	 * opens all the same.
	 */
	@Test
	public void failedSubmissionKeepsScoreWaiting()
	{
		info().setScore4Send(500);
		info().save();
		// neither 1 nor 3: not sent
		ScoreloopManagerSingleton.get().status = 0;
		try
		{
			info().sendScore();
		}
		finally
		{
			ScoreloopManagerSingleton.get().status = 1;
		}
		assertEquals(500, new InfoGame(activity).getScore4Send());
		assertEquals(ShowResultOverlayActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Closing the game releases its sound player.
	 */
	@Test
	public void closingReleasesSound()
	{
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.playerPop).getState());
	}

	/**
	 * Job 13: a pause stops the loop and the clock; after it the clock goes on without the
	 * paused time.
	 */
	@Test
	public void pauseStopsClockAndLoop() throws Exception
	{
		controller.pause();
		// the pass under way ends
		Thread.sleep(300);
		long time = activity.environment.getTime();
		int frames = surface.frames;
		Thread.sleep(1500);
		assertEquals(frames, surface.frames);
		assertEquals(time, activity.environment.getTime());

		controller.resume();
		SurfaceShadow.waitFor(() -> surface.frames > frames + 2);
		long gone = activity.environment.getTime() - time;
		assertTrue(gone > 0 && gone < 1200);
	}

	/**
	 * Job 14: the rating dialog, as the game shows it from its render thread.
	 */
	@Test
	public void ratingDialogButtons() throws Exception
	{
		AlertDialog dialog = showRatingDialog();
		assertEquals("Do you like the game? Please rate it in the store.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=ru.elbevia.games.clumpsbubbles", store.getDataString());

		dialog = showRatingDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNotSame(dialog, showRatingDialog());

		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertSame(dialog, showRatingDialog());
	}

	private AlertDialog showRatingDialog() throws InterruptedException
	{
		Thread thread = new Thread(() -> GiveFiveDialog.showGiveFiveDialog(activity, "ru.elbevia.games.clumpsbubbles"));
		thread.start();
		thread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The grid once the moves that a removal starts have ended: the removal's pass, the pass that
	 * starts the moves, and the one that ends them.
	 */
	private Block[][] settle() throws InterruptedException
	{
		GameGrid.read(activity.gameView);
		GameGrid.read(activity.gameView);
		return GameGrid.read(activity.gameView);
	}

	/**
	 * A cell whose block has a neighbour of its colour, or, with paired false, none.
	 */
	private static int[] find(Block[][] grid, boolean paired)
	{
		for( int x = 0; x < N; x++ )
		{
			for( int y = 0; y < N; y++ )
			{
				if( grid[x][y] == null )
				{
					continue;
				}
				boolean pair = false;
				for( int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } } )
				{
					int nx = x + d[0], ny = y + d[1];
					pair |= nx >= 0 && ny >= 0 && nx < N && ny < N && grid[nx][ny] != null
							&& grid[nx][ny].getColor() == grid[x][y].getColor();
				}
				if( pair == paired )
				{
					return new int[] { x, y };
				}
			}
		}
		throw new AssertionError("no such cell");
	}

	private static int countSelected(Block[][] grid)
	{
		int count = 0;
		for( Block[] column : grid )
		{
			for( Block block : column )
			{
				count += block != null && block.isSelect() ? 1 : 0;
			}
		}
		return count;
	}

	/**
	 * Snow flakes are the only white below the labels.
	 */
	private int countWhite()
	{
		return countColor(Color.WHITE);
	}

	private int countColor(int color)
	{
		int count = 0;
		for( int x = 0; x < surface.frame.getWidth(); x++ )
		{
			for( int y = 30; y < surface.frame.getHeight(); y++ )
			{
				count += surface.frame.getPixel(x, y) == color ? 1 : 0;
			}
		}
		return count;
	}
}
