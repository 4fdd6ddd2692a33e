/*
 * Holds the line through two points in the form a*x + b*y + c = 0. From it the class gets the
 * distance from a point, a test for whether a point lies on the segment, and a test for whether
 * the perpendicular from a point lands on the segment.
 */
package ru.elbevia.games.clumpsbubbles.data;

import android.graphics.PointF;

public class Line {

	public PointF point1;
	public PointF point2;
	private float a;
	private float b;
	private float c;
	private float d;
	private Vector2f norm;

	public Line(PointF point1, PointF point2) {
		this.point1 = point1;
		this.point2 = point2;
		a = point2.y - point1.y;
		b = point1.x - point2.x;
		// c is chosen so that point1 satisfies the equation. For (0,0) and (2,0) this gives a=0,
		// b=-2, c=0 and d=2.
		c = -point1.x * a - point1.y * b;
		d = (float) Math.sqrt(a * a + b * b);
		norm = new Vector2f(a, b);
		norm.nomolize();
	}

	public boolean pointOnSegment(PointF point) {
		return
				Math.min(point1.x, point2.x) <= point.x && Math.max(point1.x, point2.x) >= point.x
						&& Math.min(point1.y, point2.y) <= point.y && Math.max(point1.y, point2.y) >= point.y
						&& !(distance(point) > 0.0001);
	}

	public float distance(PointF point) {
		return Math.abs((a * point.x + b * point.y + c) / d);
	}

	/**
	 * For the segment (0,0) to (2,0), norm is (0,-1), and the point (1,3) is at distance 3. Moving
	 * against norm gives (1,6), which is off the segment. Moving along norm gives (1,0), which is
	 * on it. So the result is true only when vector is false, because vector=true tests only the
	 * first side.
	 */
	public boolean prependicularOnSegment(PointF point, boolean vector) {
		float dist = distance(point);
		if (pointOnSegment(new PointF(point.x - norm.x * dist, point.y - norm.y * dist))) {
			return true;
		}
		if (!vector) {
			if (pointOnSegment(new PointF(point.x + norm.x * dist, point.y + norm.y * dist))) {
				return true;
			}
		}
		return false;
	}

}
