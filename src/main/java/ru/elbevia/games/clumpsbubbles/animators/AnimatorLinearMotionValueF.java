/*
 * Interpolates a float linearly between a start and an end value over the base time window, and
 * can restart or continue the motion from its current position.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

public class AnimatorLinearMotionValueF extends Animator {
    private float startValue ;
    private float endValue   ;

    public AnimatorLinearMotionValueF(float start, float end, long time) {
        super(time);
        startValue = start;
        endValue = end;
    }

    public AnimatorLinearMotionValueF(float start, float end, long pause, long time) {
        super(pause, time);
        startValue = start;
        endValue = end;
    }

    public void continueAnimation(float end, long time) {
        // Continuing takes the value at this moment as the new start, so the motion does not jump.
        float startVal = getCurrentValue().floatValue();
        startAnimation(startVal, end, time);
    }

    public void startAnimation(float start, float end, long pause, long time) {
        startValue = start;
        endValue = end;
        startAnimation(pause, time);
    }

    public void startAnimation(float start, float end, long time) {
        startAnimation(start, end, 0, time);
    }

    public Float getCurrentValue() {
        long time = EnvironmentThread.currentTime();
        // After the window the end value holds, and at or before startTime the start value holds.
        // A zero-length window goes straight to the end value, which keeps the division below off
        // zero. For example, 0 to 100 over 200 ms, read 50 ms in, gives 0 + 100*50/200 = 25.
        if (endTime<time) return endValue;
        if (startTime>=time) return startValue;
        if (startTime==endTime) return endValue;
        return Float.valueOf(
                startValue + (endValue-startValue)*(time-startTime)/(endTime-startTime)
        );
    }

    public float getStartValue() {
        return startValue;
    }
}
