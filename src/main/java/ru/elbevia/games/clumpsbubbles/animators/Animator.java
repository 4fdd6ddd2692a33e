/*
 * Base timing for the animators. Each one holds a start and end time taken from
 * EnvironmentThread.currentTime(), and each subclass turns the current time into a value through
 * getCurrentValue. isComplete and isAnimating compare the clock with that window.
 */
package ru.elbevia.games.clumpsbubbles.animators;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;

abstract public class Animator {
    protected long startTime = -1;
    protected long endTime   ;
    public Animator(long time) {
        startAnimation(time);
    }

    public Animator(long pauseTime, long time) {
        startTime = EnvironmentThread.currentTime() + pauseTime;
        endTime = startTime + time;
    }

    protected void startAnimation(long time) {
        startAnimation(0, time);
    }

    protected void startAnimation(long pause, long time) {
        startTime = EnvironmentThread.currentTime()+pause;
        endTime = startTime + time;
    }

    public boolean isComplete() {
        // The comparison is strictly after endTime, so at exactly endTime the animation still
        // counts as running.
        return EnvironmentThread.currentTime()>endTime;
    }

    public abstract Object getCurrentValue();

    public boolean isAnimating() {
        return !isComplete() && startTime<=EnvironmentThread.currentTime();
    }

}
