/*
 * Stand-in for the Scoreloop client's screens (see ScoreloopManagerSingleton): a plain screen that
 * shows its own name.
 */
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StandInScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText(getClass().getSimpleName());
		setContentView(name);
	}
}
