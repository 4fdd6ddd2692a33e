/*
 * Checks Line's distance and segment tests and Vector2f's normalising and angle. The shared line
 * is the horizontal segment from (0,0) to (2,0).
 */
package ru.elbevia.games.clumpsbubbles.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;

/**
 * Job 17: Line and Vector2f.
 */
public class GeometryTest
{
	private final Line line = new Line(new PointF(0, 0), new PointF(2, 0));

	@Test
	public void distanceAndPointOnSegment()
	{
		assertEquals(3, line.distance(new PointF(1, 3)), 0.0001);
		// (5,-3) lies past the segment's end yet still gives 3, so distance is measured to the
		// infinite line.
		assertEquals(3, line.distance(new PointF(5, -3)), 0.0001);
		assertTrue(line.pointOnSegment(new PointF(1, 0)));
		assertFalse(line.pointOnSegment(new PointF(3, 0)));
		// A point between the ends must also lie on the line to count as on the segment.
		assertFalse(line.pointOnSegment(new PointF(1, 0.5f)));
		Line diagonal = new Line(new PointF(0, 0), new PointF(2, 2));
		// The distance from (0,2) to the line y = x is 2 / √2 = √2.
		assertEquals(Math.sqrt(2), diagonal.distance(new PointF(0, 2)), 0.0001);
	}

	@Test
	public void perpendicularFootOnSegment()
	{
		assertTrue(line.prependicularOnSegment(new PointF(1, 3), false));
		assertTrue(line.prependicularOnSegment(new PointF(1, -3), false));
		// The foot from (3,3) is (3,0), beyond the end at x = 2.
		assertFalse(line.prependicularOnSegment(new PointF(3, 3), false));
		// with vector set, only the side that the normal points away from
		assertTrue(line.prependicularOnSegment(new PointF(1, -3), true));
		assertFalse(line.prependicularOnSegment(new PointF(1, 3), true));
	}

	@Test
	public void vectorNormalisesAndMeasuresItsAngle()
	{
		Vector2f vector = new Vector2f(3, 4);
		vector.nomolize();
		assertEquals(0.6f, vector.x, 0.0001);
		assertEquals(0.8f, vector.y, 0.0001);
		assertEquals(1, vector.sqrLength(), 0.0001);
		assertEquals(0, new Vector2f(2, 0).getAngle(), 0.0001);
		assertEquals(Math.PI * 3 / 4, new Vector2f(-1, 1).getAngle(), 0.0001);
		assertEquals(Math.PI * 5 / 4, new Vector2f(-1, -1).getAngle(), 0.0001);
		// Angles run counterclockwise in [0, 2π), so (1,-1) gives 7π/4 and not -π/4.
		assertEquals(Math.PI * 7 / 4, new Vector2f(1, -1).getAngle(), 0.0001);
	}
}
