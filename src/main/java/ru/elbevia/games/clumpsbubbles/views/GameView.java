/*
 * Main game screen: lays out a background, the level layers and a status layer, builds each level
 * and ends the game when the level is finished. Every frame, after layers are processed and drawn,
 * run() checks the overlay; while no message is showing it builds a pending level or handles the
 * finish. Touches are queued as tasks that select blocks under the finger, or, once the final
 * message is complete, close the activity. setGhost() must receive a GameGhostView before the
 * first run or touch.
 */
package ru.elbevia.games.clumpsbubbles.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.EntityContainPoint;
import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.game.Block;
import ru.elbevia.games.clumpsbubbles.etities.other.BackgroundFull;
import ru.elbevia.games.clumpsbubbles.etities.other.Snow;
import ru.elbevia.games.clumpsbubbles.etities.status.FreeBlocks;
import ru.elbevia.games.clumpsbubbles.etities.status.Score;
import ru.elbevia.utils.dialog.GiveFiveDialog;

public class GameView extends SpecialView
{
	/**
	 * Static, so the count covers every game screen in the process.
	 */
	private static int mCountGames = 0;
	
	private Layer staticLayer = null;
	private Layer dynamicLayer = null;
	private Layer specialLayer = null;
	private boolean theEnd = false;
	private boolean nextLevel = false;
	private GameGhostView gameGhost = null;

	public GameView(Context context)
	{
		super(context);
		setInit(new Runnable() {

			@Override
			public void run()
			{
				layers.add(staticLayer = new Layer(Layer.LAYER_TYPE_STATIC, currentView));
				layers.add(dynamicLayer = new Layer(Layer.LAYER_TYPE_DYNAMIC, currentView));
				layers.add(specialLayer = new Layer(Layer.LAYER_TYPE_DYNAMIC, currentView));
				
				staticLayer.add(new BackgroundFull(Graphics.background));
				specialLayer.add(new Score());
				specialLayer.add(new FreeBlocks());
				specialLayer.add(new Snow(50));

				// Makes the first run() build the opening level.
				nextLevel = true;
			}
		});
	}

	@Override
	public void run()
	{
		super.run();
		
		final Environment environment = EnvironmentThread.getCurrentEnvironment();
		final InfoGame  info = environment.infoGame;

		// While a message is showing or pending, level building and the finish check wait.
		if( ! gameGhost.isMessageShow() )
		{
			if( nextLevel )
			{
				info.save();
				nextLevel = false;
				// The old level's entities are cleared from the dynamic layer before the new one
				// is built into it and the static layer.
				dynamicLayer.clear();
				info.getLevel().buildLevel(getWidth(), getHeight(), dynamicLayer, staticLayer);
			}
			
			if( info.getLevel().isFinish() )
			{
				theEnd = true;
				info.save();
				// showMessage() marks the message as pending at once, so on later frames this
				// branch is skipped even though the level stays finished.
				gameGhost.showMessage(Util.getString(getContext(), R.string.dialogCongratulations), false, true);
				info.setScore4Send(info.getScore());
				info.save();
				((Activity) info.getContext()).runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						info.sendScore();
					}
				});
				
				mCountGames++;
				// The dialog shows only on the third finished game; later games never reach
				// exactly 3 again.
				if( mCountGames == 3 )
				{
					GiveFiveDialog.showGiveFiveDialog(getContext(), "ru.elbevia.games.clumpsbubbles");
				}
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = false;
		final float x = event.getX();
		final float y = event.getY();
		
		if( ! gameGhost.isMessageShow() )
		{
			// The hit test runs later on the rendering thread, in the next run(), so layers are
			// not touched from the UI thread.
			addTask(new Runnable()
			{
				@Override
				public void run()
				{
					layers.checkViewObjectsContainingPoints(new EntityContainPoint()
					{
						@Override
						public boolean contain(AbstractEntity entity, PointF point)
						{
							boolean result = true;

							if( entity instanceof Block )
							{
								((Block) entity).select();
								// A Block is selected and the callback returns false for it; every
								// other entity returns true.
								result = false;
							}
							
							return result;
						}
					}, new PointF(x, y));
				}
			});
		}
		else
		{
			// A tap on a complete message closes the activity only after the game has ended;
			// before that it is left unconsumed.
			if( gameGhost.isMessageComplete() )
			{
				if( theEnd )
				{
					((Activity) getContext()).finish();
				}
			}
			else
			{
				// Taps while the message is still animating are consumed.
				result = true;
			}
		}
		
		return result;
	}

	@Override
	public void setGhost(RunnableGhostView gh)
	{
		super.setGhost(gh);
		gameGhost = (GameGhostView) gh;
	}
}
