package ru.elbevia.games.clumpsbubbles.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.elbevia.games.clumpsbubbles.SurfaceShadow;
import ru.elbevia.games.clumpsbubbles.TestClock;

/**
 * Job 15: a 200 px high column of five rows, each 100 px high, run pass by pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SurfaceShadow.class)
public class VerticalScrollViewTest
{
	/**
	 * A row that keeps where it was last drawn, or NaN.
	 */
	private static class Row extends View
	{
		float drawnAt = Float.NaN;

		Row(Context context)
		{
			super(context);
		}

		@Override
		public void draw(Canvas canvas)
		{
			float[] values = new float[9];
			canvas.getMatrix().getValues(values);
			drawnAt = values[Matrix.MTRANS_Y];
		}
	}

	private final TestClock clock = new TestClock();
	private final VerticalScrollView view = new VerticalScrollView(RuntimeEnvironment.getApplication());
	private final Row[] rows = new Row[5];
	private final RowVerticalScrollView[] places = new RowVerticalScrollView[5];

	@Before
	public void fill()
	{
		clock.install();
		view.layout(0, 0, 100, 200);
		for( int i = 0; i < rows.length; i++ )
		{
			places[i] = view.add(rows[i] = new Row(view.getContext()), 100);
		}
	}

	@After
	public void restore()
	{
		clock.uninstall();
	}

	/**
	 * One pass; the rows drawn in it, by where they were drawn.
	 */
	private String pass()
	{
		for( Row row : rows )
		{
			row.drawnAt = Float.NaN;
		}
		view.run();
		StringBuilder drawn = new StringBuilder();
		for( Row row : rows )
		{
			drawn.append(Float.isNaN(row.drawnAt) ? "-" : String.valueOf((int) row.drawnAt)).append(' ');
		}
		return drawn.toString().trim();
	}

	private void touch(int action, float y)
	{
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, 50, y, 0));
	}

	@Test
	public void dragScrollsWithinTheContentAndDrawsRowsInSight()
	{
		assertEquals("0 100 200 - -", pass());
		touch(MotionEvent.ACTION_DOWN, 150);
		touch(MotionEvent.ACTION_MOVE, 110);
		assertEquals("-40 60 160 - -", pass());
		// the pass after a jump starts from the row last drawn, and the clip hides the rows above
		view.addDelta(1000);
		pass();
		assertEquals("- - -100 0 100", pass());
		view.addDelta(-1000);
		pass();
		assertEquals("0 100 200 - -", pass());
	}

	@Test
	public void animatedScrollIsRetargetedWhileItRuns()
	{
		view.addDelta(100, 200);
		clock.at(100);
		assertEquals("-50 50 150 - -", pass());
		view.addDelta(100, 100);
		clock.at(150);
		assertEquals("-100 0 100 200 -", pass());
	}

	@Test
	public void rowsSwapPlacesAndOneIsCentred()
	{
		view.upRow(places[2], 0, 100);
		assertSame(places[2], places[0].getNext());
		clock.at(50);
		assertEquals("0 150 150 - -", pass());
		clock.at(101);
		assertEquals("0 200 100 - -", pass());

		view.downRow(places[2], 0, 0);
		clock.at(102);
		assertEquals("0 100 200 - -", pass());

		assertSame(places[3], view.findRow(rows[3]));
		view.relateCenterToRow(rows[3], 0);
		clock.at(103);
		pass();
		assertTrue(pass().startsWith("- - -50 50 150"));

		// cleared, the view centres no row, and a drag of new rows stays where it is
		view.clear();
		for( int i = 0; i < rows.length; i++ )
		{
			places[i] = view.add(rows[i] = new Row(view.getContext()), 100);
		}
		view.addDelta(-100);
		pass();
		clock.at(104);
		assertEquals("- -50 50 150 -", pass());
	}
}
