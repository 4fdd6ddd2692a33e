/*
 * Single falling snowflake: reinit picks a random sprite type and a random x just above the top,
 * then drives x with short linear sideways moves and y with a linear fall to the view's bottom.
 * process copies both animated values into currentPosition, restarts the sideways move when it
 * ends and calls reinit when the fall ends, so the flake loops forever. reinit first runs from
 * onAfterAdding because it needs owner.view, and process relies on the animators it creates.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.AddingToListEntities;
import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class SnowFlake extends AbstractEntity implements AddingToListEntities{
	
	private int type = 0;
	private PointF currentPosition = new PointF();
	private AnimatorLinearMotionValueF movingX = null;
	private AnimatorLinearMotionValueF movingY = null;
	private Rect rect = new Rect();

	@Override
	public void process(ListLayers listLayers) {
		super.process(listLayers);
		
		currentPosition.set(movingX.getCurrentValue(), movingY.getCurrentValue());
		
		if(movingX.isComplete()){
			// New sideways target within plus or minus sizeSnow of the current x, reached over
			// 100.
			movingX.startAnimation(currentPosition.x, (float)(currentPosition.x + Math.random() * Const.sizeSnow * 2 - Const.sizeSnow), 100);
		}
		
		// fell to the bottom: start again from the top
		if(movingY.isComplete()){
			reinit();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();{
			
			canvas.translate(currentPosition.x, currentPosition.y);
			// Cuts square column number type from the sprite strip; type 2 with sizeSnow 16 reads
			// x from 32 to 48.
			rect.set(type*Const.sizeSnow, 0, type*Const.sizeSnow + Const.sizeSnow, Const.sizeSnow);
			canvas.drawBitmap(Graphics.snow, rect, Const.snowRect, Graphics.emptyPaint);
			
		}canvas.restore();
	}
	
	public void reinit(){
		type = (int)(Math.random() * Const.snowTypes);
		currentPosition.set((float)(Math.random() * owner.view.getWidth()), -Const.sizeSnow);
		
		// The first call creates both animators, the fall using the four-argument constructor with
		// an extra random value up to 5000 and a duration of 5000 to 7000.
		if(movingX == null){
			movingX = new AnimatorLinearMotionValueF(currentPosition.x, (float)(currentPosition.x + Math.random() * Const.sizeSnow * 2 - Const.sizeSnow), 100);
			movingY = new AnimatorLinearMotionValueF(currentPosition.y, owner.view.getHeight(), (long)(Math.random() * 5000), (long)(Math.random() * 2000 + 5000));
		}else{
			// Later restarts swing wider, up to three sizeSnow either way over 1000, and the fall
			// again lasts 5000 to 7000.
			movingX.startAnimation(currentPosition.x, (float)(currentPosition.x + Math.random() * Const.sizeSnow * 6 - Const.sizeSnow*3), 1000);
			movingY.startAnimation(currentPosition.y, owner.view.getHeight(), (long)(Math.random() * 2000 + 5000));
		}
	}

	@Override
	public void onBeforeAdding(Layer list) {
	}

	@Override
	public void onAfterAdding(Layer list) {
		reinit();
	}
}
