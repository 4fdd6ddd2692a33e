/*
 * List node for one row of a vertical scroll list: it holds the row's view, its height and its
 * position, and can move to a new position over time with a linear animator. The stored position
 * jumps to the target at once while the animator supplies the in-between values.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.view.View;

import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;
import ru.elbevia.games.clumpsbubbles.data.LinkedElement;

public class RowVerticalScrollView extends LinkedElement
{
	private float position = 0;
	private AnimatorLinearMotionValueF animatorPosition = null;
	public int height = 0;
	public View view = null;
	
	public RowVerticalScrollView(View newView, float newPosition, int newHeight, RowVerticalScrollView before, RowVerticalScrollView after)
	{
		// The neighbours are handed to LinkedElement with the after row first and the before row
		// second.
		super(after, before);
		
		height = newHeight;
		position = newPosition;
		view = newView;
	}
	
	public void startAnimation(float newPosition, long pause, long time)
	{
		animatorPosition = new AnimatorLinearMotionValueF(position, newPosition, pause, time);
		// The target is stored at once, so getPositionWithoutAnimation() reports the final value
		// during the animation.
		position = newPosition;
	}
	
	public float getPosition()
	{
		// A finished animator is dropped here, so afterwards the stored target is returned
		// directly.
		if( animatorPosition != null
				&& animatorPosition.isComplete() )
		{
			animatorPosition = null;
		}
		
		return animatorPosition != null ? animatorPosition.getCurrentValue().floatValue() : position;
	}
	
	public boolean isAnimating()
	{
		return animatorPosition != null
				&& ! animatorPosition.isComplete();
	}
	
	public float getPositionWithoutAnimation()
	{
		return position;
	}
}
