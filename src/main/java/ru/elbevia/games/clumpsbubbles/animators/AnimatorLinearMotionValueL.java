/*
 * Long counterpart of the int linear animator: it interpolates between two longs over the base
 * window and can continue from its current value toward a new end.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

public class AnimatorLinearMotionValueL extends Animator {
    private long startValue ;
    private long endValue   ;

    public AnimatorLinearMotionValueL(long start, long end, long pause, long time) {
        super(pause, time);
        startValue = start;
        endValue = end;
    }

    public AnimatorLinearMotionValueL(long start, long end, long time) {
        super(time);
        startValue = start;
        endValue = end;
    }

    public void continueAnimation(long end, long time) {
        startValue = getCurrentValue();
        endValue = end;
        startAnimation(time);
    }

    public Long getCurrentValue() {
        long time = EnvironmentThread.currentTime();
        if (startTime>=time) return Long.valueOf(startValue);
        if (endTime<time) return Long.valueOf(endValue);
        if (startTime==endTime) return Long.valueOf(endValue);
        // Integer division truncates toward zero. For example, 1000 to 0 over 400 ms, read at 100
        // ms, gives 1000 + (-1000*100)/400 = 750.
        return Long.valueOf(
                startValue + (endValue-startValue)*(time-startTime)/(endTime-startTime)
        );
    }
}
