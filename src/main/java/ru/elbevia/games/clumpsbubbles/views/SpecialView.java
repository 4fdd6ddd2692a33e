/*
 * Surface view with a list of layers that it processes and draws each frame, and that counts
 * frames per second.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.content.Context;
import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class SpecialView extends RunnableSurfaceView
{
	private long lastTimeRefresh = 0;
	public int currentFps = 0;
	public int fps = 0;
	protected ListLayers layers = new ListLayers();
	
	public SpecialView(Context context)
	{
		super(context);
	}

	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
		layers.draw(canvas);
	}
	
	@Override
	public void iteration()
	{
		// Once more than 1000 ms have passed, the frames counted so far become fps and counting
		// restarts; for example, 18 frames in that span gives fps = 18.
		if( EnvironmentThread.currentTime() - lastTimeRefresh > 1000 )
		{
			fps = currentFps;
			lastTimeRefresh = EnvironmentThread.currentTime();
			currentFps = 0;
		}
		
		currentFps++;
		layers.process();
	}
}
