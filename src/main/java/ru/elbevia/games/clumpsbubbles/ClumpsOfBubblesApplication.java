package ru.elbevia.games.clumpsbubbles;

import android.app.Application;

public class ClumpsOfBubblesApplication extends Application
{
	public enum GamePlaySessionStatus
	{
		NORMAL, CHALLENGE
	}

	/**
	 * The status of the game session being started.
	 */
	static GamePlaySessionStatus gameStatus = GamePlaySessionStatus.NORMAL;

	public static void setGameStatus(GamePlaySessionStatus status)
	{
		gameStatus = status;
	}
}
