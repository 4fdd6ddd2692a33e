/*
 * Moves a point in a straight line using two float animators, one per axis, over the same pause
 * and duration. The base timing fields track the same window, so isComplete agrees with the axes.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import android.graphics.PointF;

public class AnimatorLinearMotionPointF extends Animator {
    private AnimatorLinearMotionValueF animatorX;
    private AnimatorLinearMotionValueF animatorY;

    public AnimatorLinearMotionPointF(PointF start, PointF end, long time) {
        super(time);
        animatorX = new AnimatorLinearMotionValueF(start.x, end.x, time);
        animatorY = new AnimatorLinearMotionValueF(start.y, end.y, time);
    }

    public AnimatorLinearMotionPointF(PointF start, PointF end, long pause, long time) {
        super(pause, time);
        animatorX = new AnimatorLinearMotionValueF(start.x, end.x, pause, time);
        animatorY = new AnimatorLinearMotionValueF(start.y, end.y, pause, time);
    }

    /**
     * Each axis restarts from its current value with no pause, and the base window is reset to
     * match. For example, a point going from (10,10) to (20,20) that is continued halfway to (0,0)
     * over 100 ms starts the new move from (15,15).
     */
    public void continueAnimation(PointF end, long time) {
        animatorX.continueAnimation(end.x, time);
        animatorY.continueAnimation(end.y, time);
        startAnimation(time);
    }

    public PointF getCurrentValue() {
        return new PointF(animatorX.getCurrentValue(), animatorY.getCurrentValue());
    }

    /**
     * Fills the given point instead of allocating a new one; null falls back to a new PointF.
     */
    public PointF getCurrentValue(PointF res) {
        if (res==null) return getCurrentValue();
        res.x = animatorX.getCurrentValue();
        res.y = animatorY.getCurrentValue();
        return res;
    }
}
