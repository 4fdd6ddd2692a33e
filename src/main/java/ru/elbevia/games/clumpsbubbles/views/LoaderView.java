/*
 * Loading screen with one dynamic layer that holds a progress bar; the bar receives the loading
 * and follow-up runnables and the value 3000L, and the layer is created on the first run.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.content.Context;

import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.other.ProgressBar;

public class LoaderView extends SpecialView
{
	private Layer dynamicLayer = null;
	
	public LoaderView(Context context, final Runnable runLoading, final Runnable runAfter) {
		super(context);
		setInit(new Runnable()
		{
			@Override
			public void run()
			{
				layers.add(dynamicLayer = new Layer(Layer.LAYER_TYPE_DYNAMIC, currentView));
				dynamicLayer.add(new ProgressBar(runLoading, runAfter, 3000L));
			}
		});
	}
}
