/*
 * The base class for drawable entities, with a one-time initialization step and a timed death.
 * process runs initialization on the first call only. kill schedules a death time, and Layer drops
 * the entity once isDied turns true. The frames give a birth animator that runs from the last
 * frame to the first, and a death animator that runs forward.
 */
package ru.elbevia.games.clumpsbubbles.etities;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueI;

public abstract class AbstractEntity {

	protected Bitmap[] framesOfDeaing = null;

	protected long timeDieing = 0;

	protected AnimatorLinearMotionValueI dieingAnimator = null;

	protected AnimatorLinearMotionValueI borningAnimator = null;

	protected long timeKilled = -1;

	protected Layer owner = null;

	private boolean firstRun = true;

	protected AbstractEntity() {
	}

	protected AbstractEntity(Bitmap[] framesOfDeaing, long timeBorning, long timeDieing) {
		this.framesOfDeaing = framesOfDeaing;
		this.timeDieing = timeDieing;
		// This runs in the opposite direction to the death animator built in kill.
		borningAnimator = new AnimatorLinearMotionValueI(framesOfDeaing.length - 1, 0, timeBorning);
	}

	/**
	 * вызывается при первой обработке сущности
	 */
	public void initialization() {

	}

	public void process(ListLayers allLayers) {
		if (firstRun) {
			firstRun = false;
			initialization();
		}
	}

	public Layer getOwner() {
		return owner;
	}

	public void setOwner(Layer owner) {
		this.owner = owner;
	}

	/**
	 * Only the first call has an effect. At time 1000, with a pause of 200 and timeDieing of 300,
	 * timeKilled becomes 1500.
	 */
	public synchronized void kill(long pauseBeforeDieing) {
		if (timeKilled == -1) {
			timeKilled = EnvironmentThread.currentTime() + pauseBeforeDieing + timeDieing;
			if (framesOfDeaing != null) {
				dieingAnimator = new AnimatorLinearMotionValueI(0, framesOfDeaing.length - 1, pauseBeforeDieing, timeDieing);
			}
		}
	}

	public boolean isDied() {
		// This becomes true only strictly after timeKilled.
		return timeKilled == -1 ? false : timeKilled < EnvironmentThread.currentTime();
	}

	public boolean isKilling() {
		return timeKilled != -1;
	}

	public boolean canBeKilled() {
		return framesOfDeaing != null;
	}

	public abstract void draw(Canvas c);

}
