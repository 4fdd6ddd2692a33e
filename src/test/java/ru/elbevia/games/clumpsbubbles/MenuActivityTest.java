/*
 * Robolectric tests that build MenuActivity and check each button by the toast it shows and the
 * activity it starts, read from the shadow's queue of started intents. Score sending is checked
 * through the Scoreloop log tag, with a waiting score saved through InfoGame before a second menu
 * is built, whose creation sends it. The score service singleton's status field decides whether a
 * submission goes through.
 */
package ru.elbevia.games.clumpsbubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ProfileScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ru.elbevia.games.clumpsbubbles.ClumpsOfBubblesApplication.GamePlaySessionStatus;
import ru.elbevia.games.clumpsbubbles.activities.GameActivity;
import ru.elbevia.games.clumpsbubbles.activities.MenuActivity;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest
{
	private MenuActivity menu;

	@Before
	public void openMenu()
	{
		// setup drives the activity through create, start and resume, so the menu is on screen and
		// registered before each test.
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	private String next()
	{
		// getNextStartedActivity takes the intent off the queue, so each call sees the next start;
		// a call with nothing started fails on null.
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Job 2: a score that waits is sent when the menu opens, and once reported it waits no more;
	 * with none waiting, nothing is sent.
	 */
	@Test
	public void menuOpensAndSendsWaitingScore()
	{
		assertTrue(menu.findViewById(R.id.startGame).isShown());
		// Creating the menu registers it as both observers of the score service.
		assertSame(menu, ScoreloopManagerSingleton.get().onScoreSubmitObserver);
		assertSame(menu, ScoreloopManagerSingleton.get().onStartGamePlayRequestObserver);
		// Nothing waits in the save on a fresh run, so the first menu sends nothing.
		assertTrue(ShadowLog.getLogsForTag("Scoreloop").isEmpty());

		InfoGame waiting = new InfoGame(RuntimeEnvironment.getApplication());
		waiting.setScore4Send(700);
		waiting.save();
		// Only a menu built after the save finds the score, so a second one is created.
		Robolectric.buildActivity(MenuActivity.class).setup();
		// The score is logged as a double together with the mode it got, here none.
		assertEquals("score 700.0, mode null", ShadowLog.getLogsForTag("Scoreloop").get(0).msg);
		// A new InfoGame sees what was saved, showing the sent score was cleared in the file.
		assertFalse(new InfoGame(RuntimeEnvironment.getApplication()).isNeedSendScore());
	}

	/**
	 * A submission that fails, with no network say, leaves the score waiting for the next menu.
	 */
	@Test
	public void failedSubmissionIsSentAgain()
	{
		InfoGame waiting = new InfoGame(RuntimeEnvironment.getApplication());
		waiting.setScore4Send(700);
		waiting.save();
		// neither 1 nor 3: not sent
		ScoreloopManagerSingleton.get().status = 0;
		try
		{
			Robolectric.buildActivity(MenuActivity.class).setup();
		}
		finally
		{
			// The singleton outlives this menu, so status goes back to 1 even if setup throws;
			// otherwise later tests could not send.
			ScoreloopManagerSingleton.get().status = 1;
		}
		assertEquals(700, new InfoGame(RuntimeEnvironment.getApplication()).getScore4Send());
		Robolectric.buildActivity(MenuActivity.class).setup();
		// Two entries: the failed try and the one that went through.
		assertEquals(2, ShadowLog.getLogsForTag("Scoreloop").size());
		assertFalse(new InfoGame(RuntimeEnvironment.getApplication()).isNeedSendScore());
	}

	/**
	 * Job 3: start game.
	 */
	@Test
	public void startGameOpensGame()
	{
		// Set to CHALLENGE first so the check below shows that Start resets it to NORMAL.
		ClumpsOfBubblesApplication.setGameStatus(GamePlaySessionStatus.CHALLENGE);
		menu.findViewById(R.id.startGame).performClick();
		assertEquals("Please wait…", ShadowToast.getTextOfLatestToast());
		assertEquals(GamePlaySessionStatus.NORMAL, ClumpsOfBubblesApplication.gameStatus);
		assertEquals(GameActivity.class.getName(), next());
	}

	/**
	 * Job 4: leaderboards, with mode 0 and leaderboard 0.
	 */
	@Test
	public void leaderboardsOpenScoreScreen()
	{
		menu.findViewById(R.id.leaderboards).performClick();
		assertEquals("Please wait…", ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), intent.getComponent().getClassName());
		// The -1 defaults tell a missing extra from a real 0.
		assertEquals(0, intent.getIntExtra("mode", -1));
		assertEquals(0, intent.getIntExtra("leaderboard", -1));
	}

	/**
	 * Job 5: account settings and challenges.
	 */
	@Test
	public void accountSettingsAndChallengesOpenTheirScreens()
	{
		menu.findViewById(R.id.accountSettings).performClick();
		assertEquals(ProfileScreenActivity.class.getName(), next());
		menu.findViewById(R.id.challenges).performClick();
		assertEquals(ChallengesScreenActivity.class.getName(), next());
	}

	/**
	 * Job 6: exit, the last button.
	 */
	@Test
	public void exitClosesMenu()
	{
		// Exit is found as the last child of the Start button's parent, not by an id.
		ViewGroup buttons = (ViewGroup) menu.findViewById(R.id.startGame).getParent();
		View exit = buttons.getChildAt(buttons.getChildCount() - 1);
		assertEquals("Exit", ((Button) exit).getText().toString());
		exit.performClick();
		assertTrue(menu.isFinishing());
	}

	/**
	 * Job 7: a challenge accepted in the score service starts a challenge game.
	 */
	@Test
	public void acceptedChallengeStartsGame()
	{
		// Calls the registered observer as the service would on an accepted challenge.
		ScoreloopManagerSingleton.get().onStartGamePlayRequestObserver.onStartGamePlayRequest(5);
		assertEquals(GamePlaySessionStatus.CHALLENGE, ClumpsOfBubblesApplication.gameStatus);
		assertEquals(GameActivity.class.getName(), next());
	}
}
