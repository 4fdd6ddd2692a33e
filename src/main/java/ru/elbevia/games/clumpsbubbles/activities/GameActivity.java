/*
 * Runs a game session full-screen. It builds a vertical layout with an ad view above the game view
 * and registers itself for score-submit callbacks. It hands the game view to a ContainerViews,
 * which is started at the end of onCreate. Each lifecycle step is forwarded to both the shared
 * Environment and the container: pause and resume bracket an environment pause and suspend or
 * resume the container, and destroy tears the container down and releases the pop sound player.
 * Every score submission ends by opening the result overlay.
 */
package ru.elbevia.games.clumpsbubbles.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.views.ContainerViews;
import ru.elbevia.games.clumpsbubbles.views.GameGhostView;
import ru.elbevia.games.clumpsbubbles.views.GameView;
import ru.elbevia.games.clumpsbubbles.views.ad.AAdView;

public class GameActivity extends Activity implements OnScoreSubmitObserver {

    private static final int SHOW_RESULT = 0;
    private static final int POST_SCORE = 1;


    private static final int DIALOG_PROGRESS = 12;


    /**
     * Both fields are set when the activity object is constructed, so the container is bound to
     * this environment before onCreate runs.
     */
    Environment environment = new Environment();
    ContainerViews containerViews = new ContainerViews(this, environment);
    GameView gameView = null;

    /**
     * Public and non-looping; it is created in onCreate and released in onDestroy, after the
     * container is destroyed.
     */
    public MediaPlayer playerPop = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Stored in a static field of Graphics, where it keeps pointing at this instance until
        // another assignment replaces it.
        Graphics.gameActivity = this;

        ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);


        gameView = new GameView(this);
        gameView.setGhost(new GameGhostView(gameView));
        gameView.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));


        // The game info is given the game view, so this has to run after the view and its ghost
        // are created.
        environment.createInfoGame(this, gameView);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        AAdView aAdView = new AAdView(this, null);

        // Because the views are added in this order, the ad sits above the game view in the
        // vertical layout.
        linearLayout.addView(aAdView);
        linearLayout.addView(gameView);

        playerPop = MediaPlayer.create(this, R.raw.pop);
        playerPop.setLooping(false);

        setContentView(linearLayout);

        // The game view is added to the container before start is called on it.
        containerViews.add(gameView);
        containerViews.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        environment.startPause();
        if (containerViews!=null) containerViews.suspend();
    }

    @Override
    protected void onResume() {
        super.onResume();
        environment.endPause();
        if (containerViews!=null) containerViews.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (containerViews!=null) containerViews.onDestroy();
        playerPop.release();
    }

    @Override
    public void onScoreSubmit(int status, Exception error) {
        // A fresh InfoGame clears the pending score once it is sent, then the result overlay opens.
        if (status == 1 || status == 3) {
            InfoGame infoGame = new InfoGame(this);
            infoGame.resetScore4Send();
            infoGame.save();
        }
        // The overlay opens for every status, including those that leave the score pending.
        startActivityForResult(new Intent(this, ShowResultOverlayActivity.class), SHOW_RESULT);

    }
}
