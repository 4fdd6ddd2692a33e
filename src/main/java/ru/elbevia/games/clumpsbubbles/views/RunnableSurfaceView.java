/*
 * Base surface view driven by the rendering loop rather than by Android's draw cycle. On its first
 * run() it calls initialization(), which runs the one-off init runnable and initialises the
 * overlay. Each run() then drains queued tasks, locks the canvas, advances, draws itself and the
 * overlay and posts the frame. The surface callbacks set the flag that lets the container call
 * run().
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import ru.elbevia.games.clumpsbubbles.data.ListLinkedElements;

public abstract class RunnableSurfaceView extends SurfaceView implements RunnableView, SurfaceHolder.Callback
{
	protected RunnableSurfaceView currentView = this;
	protected RunnableGhostView ghost = null;
	private Runnable init = null;
	private ListLinkedElements<Runnable> tasks = new ListLinkedElements<Runnable>();
	private boolean firstRun = true;
	private boolean complete4run = false;
	
	public RunnableSurfaceView(Context context)
	{
		super(context);
		getHolder().addCallback(this);
	}
	
	@Override
	public void initialization()
	{
		if( init != null )
		{
			init.run();
		}
		
		// Cleared so the init runnable never runs twice even if initialization() is called again.
		init = null;
		
		if( ghost != null )
		{
			ghost.initialization();
		}
	}
	
	public void setInit(Runnable init)
	{
		this.init = init;
	}
	
	public void addTask(Runnable task)
	{
		tasks.add(task);
	}
	
	public abstract void iteration();

	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
	}
	
	@Override
	public void run()
	{
		if( firstRun )
		{
			initialization();
			firstRun = false;
		}

		while( ! tasks.isEmpty() )
		{
			Runnable task = tasks.poll();
			task.run();
		}

		Canvas canvas = null;
		SurfaceHolder holder = getHolder();

		try {
			canvas = holder.lockCanvas(null);

			// lockCanvas returns null when no surface is ready; the frame is then skipped, though
			// tasks were already run.
			if( canvas != null )
			{
				iteration();
				draw(canvas);
				onDraw(canvas);
				if( ghost != null )
				{
					// The overlay is drawn last, so it appears above the view's layers.
					ghost.run(canvas);
				}
			}
		} finally {
			if( canvas != null ) {
				// Unlocked in finally so the surface is released even when drawing throws.
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
	
	public void setGhost(RunnableGhostView gh)
	{
		ghost = gh;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height)
	{
		// Ready only after the surface has a size; surfaceCreated alone does not enable running.
		complete4run = true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) { }

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder)
	{
		complete4run = false;
	}
	
	@Override
	public boolean isComplete4run()
	{
		return complete4run;
	}
}
