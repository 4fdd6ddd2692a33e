/*
 * Keeps the current and best score for one game and persists them through the rating base class it
 * extends. The constructor creates level 1 and then calls the inherited load(). onInitData resets
 * both scores, moves the best score out of an older save file if one can be read, and otherwise
 * builds a new special code. onSave writes the best score and a flag, and onLoad reads them back
 * in that order. sendScore submits the pending score only when the base class reports one is
 * needed.
 */
package ru.elbevia.games.clumpsbubbles.data;

import android.content.Context;
import android.provider.Settings;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import java.util.Scanner;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.utils.rating.utils.BaseRatingInfoGame;

public class InfoGame extends BaseRatingInfoGame {

	private long score = 0;
	private long bestScore = 0;
	private long mayAdd = 0;

	private Level level;

	public InfoGame(Context context) {
		super(context, Const.fileSave + "_");
		level = new Level(1);
		load();
	}

	public long getScore() {
		return score;
	}

	public long getBestScore() {
		return bestScore;
	}

	public long getMayAdd() {
		return mayAdd;
	}

	public void setMayAdd(long mayAdd) {
		this.mayAdd = mayAdd;
	}

	/**
	 * The sum is clamped to the range 0 to 2,000,000,000, so a score of 100 plus -250 becomes 0,
	 * not -150. bestScore only ever rises.
	 */
	public void addScore(long add) {
		score += add;
		score = Math.max(score, 0);
		score = Math.min(score, 2000000000);
		bestScore = Math.max(bestScore, score);
	}


	public Level getLevel() {
		return level;
	}

	@Override
	protected void onInitData() {
		score = 0;
		bestScore = 0;
		Scanner fin = null;
		try {
			// The older format holds the special code line, the nickname line, one long that is
			// skipped, and then the best score.
			fin = new Scanner(mContext.openFileInput(Const.fileSave));
			mSpecialCode = fin.nextLine();
			mNickName = fin.nextLine();
			fin.nextLong();
			bestScore = fin.nextLong();//старый лучший
			fin.close();
			// Opening the older file for private output and closing it at once leaves it empty.
			mContext.openFileOutput(Const.fileSave, Context.MODE_PRIVATE).close();
		} catch (FileNotFoundException | NoSuchElementException e) {
			// No older file, or one too short to read (closed here): the code is the ANDROID_ID
			// (empty if null), then "!", then 64 random characters.
			if (fin != null) {
				fin.close();
			}
			mSpecialCode = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (mSpecialCode == null) {
				mSpecialCode = "";
			}
			mSpecialCode = mSpecialCode + "!" + Util.getRandomString(64);
		} catch (IOException e) {
		}
	}

	@Override
	public int getGameId() {
		return 3;
	}

	@Override
	public String getURL() {
		return "http://rating.example/v3/rating.php";
	}

	@Override
	public void onSave(PrintStream out) {
		// onLoad reads these values back in this order: a long, then a boolean.
		out.println(bestScore);
		out.println(true);
	}

	@Override
	public void onLoad(Scanner in) {
		// A missing long gives a best score of 0.
		bestScore = in.hasNextLong() ? in.nextLong() : 0;
		if (in.hasNextBoolean()) {
			in.nextBoolean();
		} else {
			// нет флага в сохранении - лучший рекорд считаем неотправленным
			setScore4Send(bestScore);
		}
	}

	public void sendScore() {
		// The pending value comes from getScore4Send and is passed on as a double.
		if (isNeedSendScore()) {
			ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(getScore4Send()), null);
		}
	}

}
