/*
 * Repeats an int ramp from start to end every period and never completes. Unlike the float
 * periodic animator, it jumps back to the start value at each period boundary instead of
 * reversing.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

public class AnimatorPeriodicMotionValueI extends Animator {
    private int startValue ;
    private int endValue   ;

    public AnimatorPeriodicMotionValueI(int start, int end, long pause, long time) {
        super(pause, time);
        startValue = start;
        endValue = end;
    }

    public AnimatorPeriodicMotionValueI(int start, int end, long time) {
        super(time);
        startValue = start;
        endValue = end;
    }

    /**
     * Restarts the cycle from the current value toward the new end, with no pause.
     */
    public void continueAnimation(int end, long time) {
        startValue = getCurrentValue();
        endValue = end;
        startAnimation(time);
    }

    public Integer getCurrentValue() {
        long time = EnvironmentThread.currentTime();
        if (startTime>=time) return Integer.valueOf(startValue);
        if (startTime==endTime) return Integer.valueOf(endValue);
        // Gives the position within the current period. For example, 0 to 10 with a 100 ms period,
        // read at 250 ms, gives 50 ms and a value of 5; at 300 ms the remainder is 0 and the value
        // drops back to 0.
        long timeInDiaps = (time - startTime)%(endTime-startTime);
        return Integer.valueOf(
                startValue + (int)((endValue-startValue)*timeInDiaps/(endTime-startTime))
        );
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public boolean isAnimating() {
        return true;
    }
}
