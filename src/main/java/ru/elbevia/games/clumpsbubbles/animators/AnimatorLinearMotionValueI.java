/*
 * Interpolates an int linearly over the base time window; continueAnimation restarts from the
 * current value toward a new end with no pause.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

public class AnimatorLinearMotionValueI extends Animator {
    private int startValue ;
    private int endValue   ;

    public AnimatorLinearMotionValueI(int start, int end, long pause, long time) {
        super(pause, time);
        startValue = start;
        endValue = end;
    }

    public AnimatorLinearMotionValueI(int start, int end, long time) {
        super(time);
        startValue = start;
        endValue = end;
    }

    public void continueAnimation(int end, long time) {
        startValue = getCurrentValue();
        endValue = end;
        startAnimation(time);
    }

    public Integer getCurrentValue() {
        long time = EnvironmentThread.currentTime();
        if (startTime>=time) return Integer.valueOf(startValue);
        if (endTime<time) return Integer.valueOf(endValue);
        if (startTime==endTime) return Integer.valueOf(endValue);
        // The product is computed as a long before dividing and then truncated to int. For
        // example, 0 to 10 over 300 ms, read at 100 ms, gives 10*100/300 = 3.
        return Integer.valueOf(
                startValue + (int)((endValue-startValue)*(time-startTime)/(endTime-startTime))
        );
    }
}
