/*
 * Runs a set of RunnableView surfaces on one background rendering thread. start() launches the
 * thread, which calls initialization() once and then loops: while not paused it runs queued tasks
 * and calls run() on each view whose surface is ready, then sleeps the rest of a 50 ms frame.
 * suspend() and resume() toggle pausing and report it to the parent environment. onDestroy() stops
 * the loop and blocks until the thread ends.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.content.Context;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.data.LinkedElement;
import ru.elbevia.games.clumpsbubbles.data.ListLinkedElements;

public class ContainerViews
{
	/**
	 * The frame budget is 1000 / 20 = 50 ms.
	 */
	private static int maximumIterations = 20;
	private static int minimumIterations = 12;

	private RenderingThread renderingThread = null;
	protected Context context;
	private ListLinkedElements<Runnable> tasks = new ListLinkedElements<Runnable>();
	protected Environment environment;
	private ListLinkedElements<RunnableView> views = new ListLinkedElements<RunnableView>();

	public ContainerViews(Context context_, Environment environment_)
	{
		context = context_;
		// The container works on its own Environment built from the one passed in, and the
		// rendering thread is bound to that copy.
		environment = new Environment(environment_);
		renderingThread = new RenderingThread(environment);
	}

	protected void initialization() { }

	/**
	 * Tasks are drained at the start of the next iteration, on the rendering thread.
	 */
	public void addTask( Runnable task )
	{
		tasks.add(task);
	}

	public void start()
	{
		renderingThread.setRun(true);
		renderingThread.start();
	}

	public void add(RunnableView... elms)
	{
		for( RunnableView elm : elms )
		{
			views.add(elm);
		}
	}

	protected void iteration()
	{
		while( ! tasks.isEmpty() )
		{
			Runnable task = tasks.poll();
			task.run();
		}

		LinkedElement<RunnableView> curElm = views.getFirst();
		while( curElm != null )
		{
			RunnableView view = curElm.getValue();
			// Views whose surface is not ready are skipped for this frame but stay in the list.
			if( view.isComplete4run() )
			{
				view.run();
			}
			curElm = curElm.getNext();
		}
	}

	public void suspend()
	{
		renderingThread.suspendThread();
	}

	public void resume()
	{
		renderingThread.resumeThread();
	}

	/**
	 * Clearing run also wakes a paused thread. join() is retried after each interrupt, so this
	 * call returns only once the thread has finished.
	 */
	public void onDestroy()
	{
		renderingThread.setRun(false);

		boolean retry = true;
		while( retry )
		{
			try
			{
				renderingThread.join();
				retry = false;
			}
			catch( InterruptedException e ) { }
		}
	}

	private class RenderingThread extends EnvironmentThread
	{
		private volatile boolean run = false;
		private volatile boolean pause = false;
		private final Object waiter = new Object();
		private boolean started = false;

		@Override
		public void start() {
			// Guards against a second Thread.start(), which Java rejects with an exception, so the
			// container's start() can be called more than once.
			if(!started) {
				super.start();
				started = true;
			}
		}

		private RenderingThread(Environment environment)
		{
			super(environment);
		}

		public synchronized void setRun(boolean run)
		{
			this.run = run;
			synchronized( waiter )
			{
				waiter.notifyAll();
			}
		}

		/**
		 * The parent's endPause() is called only on a real pause-to-running change; the notify
		 * always happens so a waiting loop rechecks at once.
		 */
		public void resumeThread()
		{
			if( pause )
			{
				pause = false;
				environment.parent.endPause();
			}
			synchronized( waiter )
			{
				waiter.notifyAll();
			}
		}

		/**
		 * Setting pause does not wake the thread; it takes effect at the next loop check after the
		 * current frame.
		 */
		public void suspendThread()
		{
			if( !pause )
			{
				pause = true;
				environment.parent.startPause();
			}
		}

		@Override
		public void run()
		{
			long sleepTime;
			long timeStartLoop;
			ContainerViews.this.initialization();

			while( run )
			{
				sleepTime = 0;
				if( !pause )
				{
					timeStartLoop = System.currentTimeMillis();
					environment.parent.reinitTime();
					Runtime.getRuntime().freeMemory();

					ContainerViews.this.iteration();

					// If a frame took 30 ms this gives 50 - 30 = 20 ms of sleep; a frame longer
					// than 50 ms gives a negative value and no sleep.
					sleepTime = 1000 / maximumIterations - (System.currentTimeMillis() - timeStartLoop);
				}
				else
				{
					try
					{
						synchronized( waiter )
						{
							// Wakes on resume or setRun; otherwise the loop rechecks after 60 s. The flags are
							// read under the lock, so a resume or setRun just before is not missed.
							if( pause && run )
							{
								waiter.wait(60000);
							}
						}
					}
					catch( InterruptedException err )
					{
						// A paused wait that is interrupted backs off for 300 ms; a normal wake
						// leaves sleepTime at 0 and loops straight away.
						sleepTime = 300;
					}
				}

				if( sleepTime > 1 )
				{
					try {
						sleep(sleepTime);
					} catch (InterruptedException e) {

					}
				}
			}
		}

		public boolean isStarted() {
			return started;
		}
	}
}
