/*
 * Swings a float back and forth between two values without end. One period of the base window runs
 * from start to end and the next from end to start. isComplete and isAnimating are fixed, so
 * callers never see it as finished.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

public class AnimatorPeriodicMotionValueF extends Animator {
    private float startValue ;
    private float endValue   ;

    public AnimatorPeriodicMotionValueF(float start, float end, long time) {
        super(time);
        startValue = start;
        endValue = end;
    }

    public Float getCurrentValue() {
        long time = EnvironmentThread.currentTime();
        if (startTime>=time) return startValue;
        if (startTime==endTime) return endValue;
        // even periods run forward, odd periods run backward
        long timeInDiaps = (time - startTime)/(endTime-startTime);
        if (timeInDiaps%2==0) {
            timeInDiaps = (time - startTime)%(endTime-startTime);
        } else {
            // Example with 0 to 10 and a 100 ms period: at 150 ms the period index is 1, so the
            // position is 100 - 50 = 50 and the value is 5; at 180 ms the value is 2.
            timeInDiaps = (endTime-startTime) - (time - startTime)%(endTime-startTime);
        }
        return Float.valueOf(
                startValue + (endValue-startValue)*timeInDiaps/(endTime-startTime)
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
