/*
 * Main menu. It wires four buttons to the game, profile, leaderboard and challenge screens, and
 * listens for start-game requests and score-submit results from the score service. On creation it
 * loads the saved InfoGame and calls sendScore; when a submission reports status 1 or 3, that same
 * object's pending score is reset and saved. Before GameActivity is launched, the session status
 * is set to NORMAL for a menu start and to CHALLENGE for a start requested by the service.
 * Destroying the menu also calls AdViewSingle.onDestroy.
 */
package ru.elbevia.games.clumpsbubbles.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.OnStartGamePlayRequestObserver;
import com.scoreloop.client.android.ui.ProfileScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import ru.elbevia.games.clumpsbubbles.ClumpsOfBubblesApplication;
import ru.elbevia.games.clumpsbubbles.ClumpsOfBubblesApplication.GamePlaySessionStatus;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.utils.ad.AdViewSingle;
import ru.elbevia.utils.rating.dialog.EnterNickName;

public class MenuActivity extends Activity implements OnStartGamePlayRequestObserver, OnScoreSubmitObserver {

    private static final int SHOW_RESULT = 0;
    private static final int POST_SCORE = 1;


    private static final int DIALOG_PROGRESS = 12;

    /**
     * Set in onCreate; onScoreSubmit resets and saves this same instance.
     */
    private InfoGame infoGame = null;

    private EnterNickName enterNickName = null;

    public void clickGame(View view) {
        Toast t = Toast.makeText(getApplicationContext(), R.string.dialogPleaseWait, Toast.LENGTH_SHORT);
        t.show();
        // The status is recorded before GameActivity is launched; onStartGamePlayRequest records
        // CHALLENGE instead.
        ClumpsOfBubblesApplication.setGameStatus(GamePlaySessionStatus.NORMAL);
        Intent it = new Intent();
        it.setClass(getApplicationContext(), GameActivity.class);
        startActivity(it);
    }

    public void clickRating(View view) {
        Toast t = Toast.makeText(getApplicationContext(), R.string.dialogPleaseWait, Toast.LENGTH_SHORT);
        t.show();
        Intent intent = new Intent(this, LeaderboardsScreenActivity.class);
        intent.putExtra("mode", 0);
        intent.putExtra("leaderboard", 0);
        startActivity(intent);
    }

    public void clickAccountSettings(View view, Runnable run) {
        startActivity(new Intent(this, ProfileScreenActivity.class));
    }

    public void clickChallenges(View view) {
        startActivity(new Intent(this, ChallengesScreenActivity.class));
    }

    public void clickExit(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // Registered as observer for both callbacks; GameActivity replaces the score-submit
        // observer with itself when it is created.
        ScoreloopManagerSingleton.get().setOnStartGamePlayRequestObserver(this);
        ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);

        setContentView(R.layout.menu);

        infoGame = new InfoGame(this);
        // Called after the layout is set and after both observers are registered above.
        infoGame.sendScore();

        findViewById(R.id.startGame).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickGame(view);
            }
        });

        findViewById(R.id.accountSettings).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickAccountSettings(view, null);
            }
        });

        findViewById(R.id.leaderboards).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickRating(view);
            }
        });

        findViewById(R.id.challenges).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickChallenges(view);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStartGamePlayRequest(final Integer contenderId) {
        // contenderId is not passed on, so only the CHALLENGE status marks this start as different
        // from a menu click.
        ClumpsOfBubblesApplication.setGameStatus(GamePlaySessionStatus.CHALLENGE);
        Intent i = new Intent(this, GameActivity.class);
        startActivity(i);
    }

    @Override
    public void onScoreSubmit(int scoreloopStatus, Exception schedulerError) {
        // Only a sent score is cleared; any other status keeps it for the next menu to send.
        if (scoreloopStatus == 1
                || scoreloopStatus == 3) {
            infoGame.resetScore4Send();
            infoGame.save();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Tied to the menu's lifetime rather than to GameActivity, which creates its own AAdView.
        AdViewSingle.onDestroy();
    }
}
