/*
 * Checks the linear and periodic animators against a test clock that each test sets by hand. The
 * clock is installed before each test and removed after it, so the animators read time from it.
 * Each test steps the clock and compares the current value with numbers traced from start, end,
 * start time and duration.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.elbevia.games.clumpsbubbles.TestClock;

/**
 * The animators on the environment's clock, here one that the test sets.
 */
public class AnimatorsTest
{
	private final TestClock clock = new TestClock();

	@Before
	public void useClock()
	{
		clock.install();
	}

	@After
	public void restore()
	{
		clock.uninstall();
	}

	@Test
	public void linearValueWaitsRunsAndEnds()
	{
		// From 0 to 10, starting at 100 and lasting 200: at 150, 50 of the 200 have passed, which
		// gives 2.5.
		AnimatorLinearMotionValueF animator = new AnimatorLinearMotionValueF(0, 10, 100, 200);
		clock.at(50);
		assertEquals(0f, animator.getCurrentValue(), 0);
		assertFalse(animator.isAnimating());
		clock.at(150);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		assertTrue(animator.isAnimating());
		clock.at(300);
		// At 300, the exact end, the run is not yet complete; only at 301 is it, so the end must
		// be passed.
		assertFalse(animator.isComplete());
		clock.at(301);
		assertTrue(animator.isComplete());
		assertEquals(10f, animator.getCurrentValue(), 0);

		clock.at(400);
		// Continuing starts from the present value 10 at the present time 400, so at 450, halfway
		// to 30, it reads 20.
		animator.continueAnimation(30, 100);
		clock.at(450);
		assertEquals(20f, animator.getCurrentValue(), 0.001);
	}

	@Test
	public void integerValuesAreTruncated()
	{
		// No start time is given; at 100 of 300, a third of 10 reads as 3 after truncation.
		AnimatorLinearMotionValueI animator = new AnimatorLinearMotionValueI(0, 10, 300);
		clock.at(100);
		assertEquals(3, animator.getCurrentValue().intValue());
		animator.continueAnimation(0, 100);
		clock.at(150);
		// 3 - 1.5, truncated toward zero
		assertEquals(2, animator.getCurrentValue().intValue());
	}

	@Test
	public void longValueWithPauseAndContinuation()
	{
		// From 1000 to 2000, starting at 100 and lasting 400: at 200, a quarter has passed, which
		// gives 1250.
		AnimatorLinearMotionValueL animator = new AnimatorLinearMotionValueL(1000, 2000, 100, 400);
		clock.at(100);
		assertEquals(1000, animator.getCurrentValue().longValue());
		clock.at(200);
		assertEquals(1250, animator.getCurrentValue().longValue());
		// From 1250 down to 0 over 250, starting at 200: at 300, 0.4 of the way gives 1250 - 500 =
		// 750. The run ends at 450, so it is complete at 451.
		animator.continueAnimation(0, 250);
		clock.at(300);
		assertEquals(750, animator.getCurrentValue().longValue());
		clock.at(451);
		assertEquals(0, animator.getCurrentValue().longValue());
		assertTrue(animator.isComplete());
	}

	@Test
	public void pointMovesOnBothAxes()
	{
		// Both axes move together from (0,100) to (100,0) over 100 from time 100, so at 150 the
		// point is (50,50).
		AnimatorLinearMotionPointF animator = new AnimatorLinearMotionPointF(new PointF(0, 100), new PointF(100, 0), 100, 100);
		clock.at(150);
		assertEquals(new PointF(50, 50), animator.getCurrentValue());
		PointF result = new PointF();
		// The overload that fills a given point yields the same value as the one that returns a
		// new point.
		animator.getCurrentValue(result);
		assertEquals(new PointF(50, 50), result);

		// From (50,50) at 150 toward (50,150) over 200: halfway at 250 is (50,100), and the run is
		// complete at 351.
		animator.continueAnimation(new PointF(50, 150), 200);
		clock.at(250);
		assertEquals(new PointF(50, 100), animator.getCurrentValue());
		clock.at(351);
		assertTrue(animator.isComplete());
		assertEquals(new PointF(50, 150), animator.getCurrentValue());
	}

	@Test
	public void periodicFloatRunsForthAndBack()
	{
		// Runs 0 to 10 over 100, then back over the next 100: at 125 it reads 10 - 2.5 = 7.5, and
		// at 225 it is going up again.
		AnimatorPeriodicMotionValueF animator = new AnimatorPeriodicMotionValueF(0, 10, 100);
		clock.at(25);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		clock.at(125);
		assertEquals(7.5f, animator.getCurrentValue(), 0.001);
		clock.at(225);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		assertFalse(animator.isComplete());
	}

	@Test
	public void periodicIntegerIsASawTooth()
	{
		// Rises 0 to 10 over each 200 and restarts: 190 gives 9.5, read as 9; 250 is 50 into the
		// next period, 2.5, read as 2.
		AnimatorPeriodicMotionValueI animator = new AnimatorPeriodicMotionValueI(0, 10, 200);
		clock.at(190);
		assertEquals(9, animator.getCurrentValue().intValue());
		clock.at(250);
		assertEquals(2, animator.getCurrentValue().intValue());
		assertTrue(animator.isAnimating());
	}
}
