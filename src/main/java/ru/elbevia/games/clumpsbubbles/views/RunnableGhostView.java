/*
 * Base for an overlay drawn on top of a surface view inside its frame. run(canvas) switches the
 * thread's current environment to the overlay's own, runs queued tasks, processes its layers,
 * draws them and then restores the previous environment. initialization() must run on a thread
 * that already has a current environment.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.graphics.Canvas;
import android.view.MotionEvent;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.data.ListLinkedElements;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class RunnableGhostView
{
	private ListLinkedElements<Runnable> tasks = new ListLinkedElements<Runnable>();
	private Environment environment = null;
	protected ListLayers layers = new ListLayers();

	public void addTask( Runnable task )
	{
		tasks.add(task);
	}

	public void initialization() {
		// Takes the parent from the calling thread's environment, so the overlay shares it but
		// keeps its own Environment object.
		environment = new Environment(EnvironmentThread.getCurrentEnvironment().parent);
	}

	public void draw(Canvas canvas) {
		layers.draw(canvas);
	}
	
	final public void run(Canvas canvas) {
		Environment previousEnvironment = EnvironmentThread.setCurrentEnvironment(environment);
		while( ! tasks.isEmpty() )
		{
			tasks.poll().run();
		}
		iteration();
		draw(canvas);
		EnvironmentThread.setCurrentEnvironment(previousEnvironment);
	}

	public void iteration() {
		layers.process();
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
