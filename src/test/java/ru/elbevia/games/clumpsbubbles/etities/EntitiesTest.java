/*
 * Draws AddScore, PositionInRating, Background and RandomBackground on a RecordingCanvas. The
 * canvas keeps each drawn text and baseline and writes pixels into a real bitmap. Before each test
 * the graphics are preloaded and loaded and the test clock is installed; it is removed after. The
 * tests step the clock to move animations, then check the texts, baselines or pixels.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.RecordingCanvas;
import ru.elbevia.games.clumpsbubbles.TestClock;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.etities.game.AddScore;
import ru.elbevia.games.clumpsbubbles.etities.other.Background;
import ru.elbevia.games.clumpsbubbles.etities.other.RandomBackground;
import ru.elbevia.games.clumpsbubbles.etities.status.PositionInRating;

/**
 * Job 19: the entities that no screen uses yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntitiesTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private final TestClock clock = new TestClock();
	private final RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888));

	@Before
	public void load()
	{
		// Both loading steps run before any drawing, because the entities draw with the shared
		// graphics.
		Graphics.preload(app);
		Graphics.load(app);
		clock.install();
	}

	@After
	public void restore()
	{
		clock.uninstall();
	}

	@Test
	public void addScoreRisesThenKillsItself()
	{
		// Each draw writes the text twice, one pixel lower first: 201 then 200 at time 0, and 176
		// then 175 at 1000, a rise of 25 in that second.
		AddScore score = new AddScore(100, 200, 0, 12, 3);
		score.draw(canvas);
		clock.at(1000);
		score.draw(canvas);
		assertEquals(Arrays.asList("+12 x3", "+12 x3", "+12 x3", "+12 x3"), canvas.texts);
		assertEquals(Arrays.asList(201f, 200f, 176f, 175f), canvas.baselines);

		// At 2001, one process call marks it as killing, and a later draw adds no text: the count
		// stays 4.
		clock.at(2001);
		score.process(null);
		assertTrue(score.isKilling());
		score.draw(canvas);
		assertEquals(4, canvas.texts.size());

		// A negative amount keeps its own sign, a multiplier of 1 drops " x3", and an amount of 0
		// draws empty text.
		for( int[] add : new int[][] { { -5, 3 }, { 7, 1 }, { 0, 3 } } )
		{
			new AddScore(0, 0, 0, add[0], add[1]).draw(canvas);
		}
		assertEquals(Arrays.asList("-5 x3", "-5 x3", "+7", "+7", "", ""), canvas.texts.subList(4, 10));
	}

	@Test
	public void positionInRatingShowsAndSavesTheScore() throws Exception
	{
		// A newer-form save with the nickname Bob, a best score of 900 and a fifth line of true,
		// so the shown lines are known in advance.
		try( FileOutputStream out = app.openFileOutput(Const.fileSave + "_", 0) )
		{
			out.write("code\nBob\n0\n900\ntrue\n".getBytes());
		}
		clock.infoGame = new InfoGame(app);
		clock.infoGame.addScore(500);
		Layer layer = new Layer(Layer.LAYER_TYPE_DYNAMIC, new View(app));
		layer.add(new PositionInRating());
		// A single pass before drawing; a fresh InfoGame afterwards reads 500 as the score to
		// send, so the pass saved it.
		layer.process(new ListLayers());
		layer.draw(canvas);
		// each line twice: its shadow, then itself
		assertEquals(Arrays.asList("Nickname: Bob", "Nickname: Bob", "Score: 500", "Score: 500", "Best score: 900",
				"Best score: 900", "Place: waiting…", "Place: waiting…"), canvas.texts);
		assertEquals(500, new InfoGame(app).getScore4Send());
	}

	@Test
	public void backgroundTilesItsBitmap()
	{
		// A 10×10 red tile with one blue pixel at its origin. On the 25×25 frame the tiles repeat
		// from (0,0) every 10 pixels, so blue shows at multiples of 10, and (24,24) and (5,11)
		// stay red.
		Bitmap tile = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		tile.eraseColor(Color.RED);
		tile.setPixel(0, 0, Color.BLUE);
		Bitmap frame = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
		new Background(tile).draw(new RecordingCanvas(frame));
		for( int[] blue : new int[][] { { 0, 0 }, { 10, 20 }, { 20, 20 } } )
		{
			assertEquals(Color.BLUE, frame.getPixel(blue[0], blue[1]));
		}
		assertEquals(Color.RED, frame.getPixel(24, 24));
		assertEquals(Color.RED, frame.getPixel(5, 11));
	}

	@Test
	public void randomBackgroundTilesCutsOfItsBitmap()
	{
		// each pixel tells where in the bitmap it is
		Bitmap source = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		for( int x = 0; x < 30; x++ )
		{
			for( int y = 0; y < 30; y++ )
			{
				// Red is x·8 and green is y·8, at most 29·8 = 232, so each pixel's position can be
				// read back by dividing by 8.
				source.setPixel(x, y, Color.rgb(x * 8, y * 8, 0));
			}
		}
		Bitmap frame = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// Four 10×10 tiles cover the 20×20 frame, each a cut from the 30×30 source.
		new RandomBackground(source, 10).draw(new RecordingCanvas(frame));
		for( int tileX = 0; tileX < 20; tileX += 10 )
		{
			for( int tileY = 0; tileY < 20; tileY += 10 )
			{
				int corner = frame.getPixel(tileX, tileY);
				// A corner below 20 on each axis keeps the 10-pixel cut inside the 30-pixel
				// source.
				assertTrue(Color.red(corner) / 8 < 20 && Color.green(corner) / 8 < 20);
				for( int u = 0; u < 10; u++ )
				{
					for( int v = 0; v < 10; v++ )
					{
						int pixel = frame.getPixel(tileX + u, tileY + v);
						// Each step inside a tile adds 8 to one channel, so every tile is an
						// unscaled, unbroken cut.
						assertEquals(Color.red(corner) + u * 8, Color.red(pixel));
						assertEquals(Color.green(corner) + v * 8, Color.green(pixel));
					}
				}
			}
		}
	}
}
