/*
 * Firework burst at a fixed point: the constructor hands the firework frames to the base class and
 * sets a start time timePause ms after EnvironmentThread.currentTime(). process calls kill(0) once
 * that time has passed and jitters the rotation angle each tick; draw then shows the frame chosen
 * by dieingAnimator, rotated about the center. Touches never hit it.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ContainPoint;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class Firework extends AbstractEntity implements ContainPoint {


	private PointF center;
	private float alpha;
	private long startTime;

	public Firework(PointF p, int timePause) {
		
		super(Graphics.firework, 500, 1000);
		
		center = p;
		// Random starting angle in degrees, from 0 up to 360, so bursts placed together do not
		// look alike.
		alpha = (float)Math.random() * 360;
		
		startTime = EnvironmentThread.currentTime() + timePause;
	}

	@Override
	public void process(ListLayers list) {

		// The isKilling check makes kill run only once, on the first tick after startTime.
		if(!isKilling() && EnvironmentThread.currentTime() > startTime){ kill(0);}
		
		// Each tick adds a random step in [-1, 1) degrees, giving a slow random wobble.
		alpha = alpha + (float)Math.random()*2 - 1;
		
	}

	@Override
	public void draw(Canvas canvas) {

		Bitmap b = Graphics.firework[0];
		if(dieingAnimator != null && dieingAnimator.isAnimating()){
			b = framesOfDeaing[dieingAnimator.getCurrentValue()];
		}
		
		// the first frame is not drawn
		if(b == framesOfDeaing[0]){ return; }
		
		canvas.save();
		{
			canvas.translate(center.x, center.y);
			canvas.rotate(alpha, 0, 0);
			// After the translate and rotate the origin is the center, so offsetting by half the
			// bitmap size centers the frame there.
			canvas.drawBitmap(b, -b.getWidth()/2, -b.getHeight()/2, Graphics.emptyPaint);
			
		}
		canvas.restore();
	}

	@Override
	public boolean isContainPointF(PointF point) {
		return false;
	}

}
