/*
 * Loading screen entity: on its first process call it starts run on a new thread and a 0 to 1
 * linear animation over time, and draws a logo above a thin bar filled by that value. runAfter
 * executes on the caller of process only when the worker thread has ended and the animation is
 * complete, so the bar stays up for the full animation even if the work finishes sooner.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Canvas;
import android.graphics.PointF;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class ProgressBar extends AbstractEntity{

	private Runnable run = null;
	private Runnable runAfter = null;
	private Thread thread = null;
	private float currentProgress = 0;
	private AnimatorLinearMotionValueF animatorProgress = null;
	private long time;
	private float kForAll = -1;
	private PointF positionForAll = null;
	
	private float heightForAll;
	
	public ProgressBar(Runnable run, Runnable runAfter, long time){
		
		super();
		
		this.run = run;
		this.runAfter = runAfter;
		this.time = time;
		
	}
	
	@Override
	public void process(ListLayers listLayers) {
		
		// The thread stays null until the first tick, so the work starts only once the entity is
		// processed.
		if(thread == null){
			thread = new Thread(run);
			thread.start();
			
			animatorProgress = new AnimatorLinearMotionValueF(0, 1, time);
		}
		
		if(animatorProgress != null){
			currentProgress = animatorProgress.getCurrentValue();
		}
		
		// run the follow-up once the work thread and the animation are both done
		if(thread != null && !thread.isAlive() && animatorProgress.isComplete() && runAfter != null){
			runAfter.run();
			// Cleared so the follow-up runs just once.
			runAfter = null;
		}
		
		// Reset every tick, so the cap in draw always uses the full canvas height.
		heightForAll = 0;
		
	}
	
	@Override
	public void draw(Canvas canvas) {
		int w = Graphics.logoAera.getWidth();
		int h = 5;
		
		// Centers the logo, a 2 px gap and the 5 px bar as one block vertically.
		int y = (canvas.getHeight() - (Graphics.logoAera.getHeight() + h + 2))/2;
		int x = (canvas.getWidth() - w)/2;
		
		// Caps y so the block never sinks below the bottom: the canvas height minus heightForAll,
		// the bar, the logo and 3 px.
		y = (int)Math.min(y, (canvas.getHeight() - heightForAll) - h - Graphics.logoAera.getHeight() - 3);
		canvas.drawBitmap(Graphics.logoAera, x, y, Graphics.borderProgress);
		
		y += Graphics.logoAera.getHeight() + 2;
		canvas.drawRect(x, y, x + w, y + h - 1, Graphics.borderProgress);
		// The fill starts 2 px inside the border; with w = 200 and progress 0.5 its right edge is
		// x + 100, and at progress 1 it is x + w - 1.
		canvas.drawRect(x + 2,
				y + 2,
				x + (w-2)*currentProgress + 1,
				y + h - 2, Graphics.bodyProgress);
	}
	
}
