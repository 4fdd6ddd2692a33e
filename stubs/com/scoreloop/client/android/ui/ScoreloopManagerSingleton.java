/*
 * Stand-in for the Scoreloop client (online scores and challenges), which cannot be had here.
 * It only logs a score and reports the status that is set, sent by default, to the registered
 * observer.
 */
package com.scoreloop.client.android.ui;

import android.util.Log;

public class ScoreloopManagerSingleton {

	private static final ScoreloopManagerSingleton manager = new ScoreloopManagerSingleton();

	public OnScoreSubmitObserver onScoreSubmitObserver;
	public OnStartGamePlayRequestObserver onStartGamePlayRequestObserver;
	/**
	 * The status that a submission reports; 1: the score was sent.
	 */
	public int status = 1;

	public static ScoreloopManagerSingleton get() {
		return manager;
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		onScoreSubmitObserver = observer;
	}

	public void setOnStartGamePlayRequestObserver(OnStartGamePlayRequestObserver observer) {
		onStartGamePlayRequestObserver = observer;
	}

	public void onGamePlayEnded(Double score, Integer mode) {
		Log.i("Scoreloop", "score " + score + ", mode " + mode);
		if (onScoreSubmitObserver != null) {
			onScoreSubmitObserver.onScoreSubmit(status, null);
		}
	}
}
