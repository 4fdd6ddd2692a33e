/*
 * Stand-in for the Scoreloop client's interface (see ScoreloopManagerSingleton).
 */
package com.scoreloop.client.android.ui;

public interface OnStartGamePlayRequestObserver {
	void onStartGamePlayRequest(Integer mode);
}
