/*
 * Stand-in for the Scoreloop client's screen of this name (see StandInScreenActivity).
 */
package com.scoreloop.client.android.ui;

public class ShowResultOverlayActivity extends StandInScreenActivity {
}
