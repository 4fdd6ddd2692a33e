package ru.elbevia.games.clumpsbubbles.animators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

/**
 * The animators on the environment's clock, here a clock that the test sets.
 */
public class AnimatorsTest
{
	private static class Clock extends Environment
	{
		long now = 1000;

		@Override
		public long getTime()
		{
			return now;
		}
	}

	private final Clock clock = new Clock();
	private Environment previous;

	@Before
	public void useClock()
	{
		previous = EnvironmentThread.setCurrentEnvironment(clock);
	}

	@After
	public void restore()
	{
		EnvironmentThread.setCurrentEnvironment(previous);
	}

	private void at(long time)
	{
		clock.now = 1000 + time;
	}

	@Test
	public void linearValueWaitsRunsAndEnds()
	{
		AnimatorLinearMotionValueF animator = new AnimatorLinearMotionValueF(0, 10, 100, 200);
		at(50);
		assertEquals(0f, animator.getCurrentValue(), 0);
		assertFalse(animator.isAnimating());
		at(150);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		assertTrue(animator.isAnimating());
		at(300);
		assertFalse(animator.isComplete());
		at(301);
		assertTrue(animator.isComplete());
		assertEquals(10f, animator.getCurrentValue(), 0);

		at(400);
		animator.continueAnimation(30, 100);
		at(450);
		assertEquals(20f, animator.getCurrentValue(), 0.001);
	}

	@Test
	public void integerValuesAreTruncated()
	{
		AnimatorLinearMotionValueI animator = new AnimatorLinearMotionValueI(0, 10, 300);
		at(100);
		assertEquals(3, animator.getCurrentValue().intValue());
		animator.continueAnimation(0, 100);
		at(150);
		// 3 - 1.5, truncated toward zero
		assertEquals(2, animator.getCurrentValue().intValue());
	}

	@Test
	public void longValueWithPauseAndContinuation()
	{
		AnimatorLinearMotionValueL animator = new AnimatorLinearMotionValueL(1000, 2000, 100, 400);
		at(100);
		assertEquals(1000, animator.getCurrentValue().longValue());
		at(200);
		assertEquals(1250, animator.getCurrentValue().longValue());
		animator.continueAnimation(0, 250);
		at(300);
		assertEquals(750, animator.getCurrentValue().longValue());
		at(451);
		assertEquals(0, animator.getCurrentValue().longValue());
		assertTrue(animator.isComplete());
	}

	@Test
	public void pointMovesOnBothAxes()
	{
		AnimatorLinearMotionPointF animator = new AnimatorLinearMotionPointF(new PointF(0, 100), new PointF(100, 0), 100, 100);
		at(150);
		assertEquals(new PointF(50, 50), animator.getCurrentValue());
		PointF result = new PointF();
		animator.getCurrentValue(result);
		assertEquals(new PointF(50, 50), result);

		animator.continueAnimation(new PointF(50, 150), 200);
		at(250);
		assertEquals(new PointF(50, 100), animator.getCurrentValue());
		at(351);
		assertTrue(animator.isComplete());
		assertEquals(new PointF(50, 150), animator.getCurrentValue());
	}

	@Test
	public void periodicFloatRunsForthAndBack()
	{
		AnimatorPeriodicMotionValueF animator = new AnimatorPeriodicMotionValueF(0, 10, 100);
		at(25);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		at(125);
		assertEquals(7.5f, animator.getCurrentValue(), 0.001);
		at(225);
		assertEquals(2.5f, animator.getCurrentValue(), 0.001);
		assertFalse(animator.isComplete());
	}

	@Test
	public void periodicIntegerIsASawTooth()
	{
		AnimatorPeriodicMotionValueI animator = new AnimatorPeriodicMotionValueI(0, 10, 200);
		at(190);
		assertEquals(9, animator.getCurrentValue().intValue());
		at(250);
		assertEquals(2, animator.getCurrentValue().intValue());
		assertTrue(animator.isAnimating());
	}
}
