/*
 * A floating score label drifts 50 pixels up from where it is spawned, over a 2000-unit linear
 * animation. The sign of the amount picks which paint pair is used. The label is drawn only while
 * the motion runs, kills itself once the motion completes, and never claims touch points.
 */
package ru.elbevia.games.clumpsbubbles.etities.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionPointF;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ContainPoint;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class AddScore extends AbstractEntity implements ContainPoint {
	
	private String text = "";
	private Paint textPaint = null;
	private Paint shadowPaint = null;
	
	private AnimatorLinearMotionPointF position;
	
	public AddScore(float x, float y, long startTime, int add, int multipleter) {
		// The end point is y-50, and Android canvas y grows downward, so the label rises.
		position = new AnimatorLinearMotionPointF(new PointF(x, y), new PointF(x, y-50), startTime, 2000L);
		// Zero takes the subtract paints too, but its text ends up empty, so nothing visible is
		// drawn.
		if (add > 0) {
			textPaint = Graphics.textAddScore;
			shadowPaint = Graphics.shadowAddScore;
		} else {
			textPaint = Graphics.textSubScore;
			shadowPaint = Graphics.shadowSubScore;
		}
		// Worked example: add=12 with multipleter=3 gives "+12 x3", add=-5 with multipleter=1
		// gives "-5", and add=0 gives "" with no suffix.
		text = String.valueOf(add);
		if (add > 0) {
			text = "+" + text;
		}
		if (add == 0) {
			text = "";
		}
		// The length check keeps a multiplier suffix from appearing on an empty (zero) label.
		if (text.length() > 0 && multipleter != 1) {
			text += " x" + String.valueOf(multipleter);
		}
	}
	
	@Override
	public void process(ListLayers layers) {
		if (position.isComplete()) {
			kill(0);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Checking isAnimating means nothing shows before startTime or after the motion ends.
		if (position.isAnimating()) {
			PointF c = position.getCurrentValue();
			Util.drawText(canvas, text, (int)c.x, (int)c.y, textPaint, shadowPaint);
		}
	}

	@Override
	public boolean isContainPointF(PointF p) {
		return false;
	}

}
