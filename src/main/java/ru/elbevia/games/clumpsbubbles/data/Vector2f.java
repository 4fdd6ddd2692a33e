/*
 * A PointF with in-place scaling, normalising, swapping of x and y, and an angle measured from the
 * X axis.
 */
package ru.elbevia.games.clumpsbubbles.data;

import android.graphics.Point;
import android.graphics.PointF;

public class Vector2f extends PointF {


	public Vector2f() {
	}

	public Vector2f(Point p) {
		super(p);
	}

	public Vector2f(float x, float y) {
		super(x, y);
	}

	/**
	 * After this call the length is 1, because each coordinate is multiplied by 1/length.
	 */
	public void nomolize() {
		float len = length();
		mult(1 / len);
	}

	public float sqrLength() {
		return x * x + y * y;
	}

	public void mult(float m) {
		x *= m;
		y *= m;
	}

	public void exchangeXY() {
		float z = x;
		x = y;
		y = z;
	}

	/**
	 * угол от оси X в радианах
	 */
	public float getAngle() {
		// acos gives a value from 0 to pi. For negative y the angle is reflected, so (0,-1) gives
		// 3*pi/2 and the result falls in the range 0 to 2*pi.
		float angle = (float) Math.acos(x / length());
		if (y < 0) {
			angle = (float) (2 * Math.PI - angle);
		}
		return angle;
	}

}
