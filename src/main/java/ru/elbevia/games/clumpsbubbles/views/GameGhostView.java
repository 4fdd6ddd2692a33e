/*
 * Overlay drawn on top of the game view that shows and hides a message with a darkening front
 * layer. Requests are queued as tasks and applied on its next run, while the waitMessage flag
 * makes a requested message count as shown at once. GameView asks isMessageShow() and
 * isMessageComplete() to decide whether to play or to react to taps on the message.
 */
package ru.elbevia.games.clumpsbubbles.views;

import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.game.ShortMessage;
import ru.elbevia.games.clumpsbubbles.etities.other.Frontground;

public class GameGhostView extends RunnableGhostView
{
	private GameView gameView = null;
	private Layer staticLayer = null;
	private Layer dynamicLayer = null;
	private ShortMessage message = null;
	private Frontground frontground = null;
	private boolean waitMessage = false;
	
	public GameGhostView(GameView aGameView)
	{
		gameView = aGameView;
	}
	
	@Override
	public void initialization() {
		super.initialization();
		// Both layers are bound to the game view, not to this overlay.
		layers.add(staticLayer = new Layer(Layer.LAYER_TYPE_STATIC, gameView));
		layers.add(dynamicLayer = new Layer(Layer.LAYER_TYPE_DYNAMIC, gameView));
	}
	
	public void showMessage(final String text) {
		showMessage(text, false, false);
	}
	
	public void showMessage(final String text, final boolean infoPause, final boolean fireworks) {
		// Set before the task runs so isMessageShow() is already true on the next check; GameView
		// relies on this to avoid showing the same message twice.
		waitMessage = true;
		addTask(new Runnable()
		{
			@Override
			public void run()
			{
				staticLayer.add(frontground = new Frontground());
				dynamicLayer.add(message = new ShortMessage(text, infoPause, fireworks));
				waitMessage = false;
			}
		});
	}
	
	public void hideMessage() {
		// Cleared at once so isMessageComplete() returns false until the old entities are removed.
		waitMessage = false;
		addTask(new Runnable()
		{
			@Override
			public void run()
			{
				if( frontground != null )
				{
					frontground.kill(0);
				}
				if( message != null )
				{
					message.kill(0);
				}
				message = null;
				frontground = null;
			}
		});
	}
	
	public boolean isMessageShow() {
		// True while a message is pending or its entity is still alive.
		return (message != null && !message.isDied()) || waitMessage;
	}
	
	public boolean isMessageComplete() {
		return message != null && message.isComplete() && !waitMessage;
	}
	
	/**
	 * Queued, so the entity joins the layer on the overlay's next run rather than during the
	 * caller's call.
	 */
	public void add2DynamicLayer(final AbstractEntity entity) {
		addTask(new Runnable()
		{
			@Override
			public void run()
			{
				dynamicLayer.add(entity);
			}
		});
	}
}
