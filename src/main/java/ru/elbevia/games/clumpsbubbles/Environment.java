package ru.elbevia.games.clumpsbubbles;

import android.content.Context;

import java.util.ArrayList;

import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.views.GameView;

/**
 * The game clock and the game's data for one screen. A child environment reads its parent's clock
 * and shares its parent's InfoGame, also one made after the child.
 */
public class Environment
{
	public Environment parent = null;
	public InfoGame infoGame = null;

	private final ArrayList<Environment> children = new ArrayList<Environment>();
	private long time;
	private long timePaused = 0;
	private long startPause = -1;

	public Environment()
	{
		reinitTime();
	}

	public Environment(Environment parent)
	{
		this.parent = parent;
		infoGame = parent.infoGame;
		synchronized( parent.children )
		{
			parent.children.add(this);
		}
	}

	/**
	 * Takes the time once, so a whole pass sees one time; paused time is left out.
	 */
	public void reinitTime()
	{
		time = System.currentTimeMillis() - timePaused;
	}

	public long getTime()
	{
		return parent != null ? parent.getTime() : time;
	}

	/**
	 * A second call while paused changes nothing.
	 */
	public synchronized void startPause()
	{
		if( startPause == -1 )
		{
			startPause = System.currentTimeMillis();
		}
	}

	public synchronized void endPause()
	{
		if( startPause != -1 )
		{
			timePaused += System.currentTimeMillis() - startPause;
			startPause = -1;
			reinitTime();
		}
	}

	public void createInfoGame(Context context, GameView gameView)
	{
		setInfoGame(new InfoGame(context));
	}

	private void setInfoGame(InfoGame info)
	{
		infoGame = info;
		synchronized( children )
		{
			for( Environment child : children )
			{
				child.setInfoGame(info);
			}
		}
	}
}
