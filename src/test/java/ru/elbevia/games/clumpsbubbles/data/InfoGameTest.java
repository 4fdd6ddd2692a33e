/*
 * Checks how InfoGame saves and reloads scores, moves a save of the older form to the newer file,
 * and makes a fresh code when no usable file exists. The helpers write a private app file and read
 * one back as lines from the files dir. Each test builds InfoGame on the Robolectric application
 * and inspects what it reads and the files it leaves.
 */
package ru.elbevia.games.clumpsbubbles.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.elbevia.games.clumpsbubbles.Const;

/**
 * Job 8: the saved score.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoGameTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Writes text into the app's private files, where the game looks for its save.
	 */
	private void write(String name, String text) throws IOException
	{
		try( FileOutputStream out = app.openFileOutput(name, Context.MODE_PRIVATE) )
		{
			out.write(text.getBytes());
		}
	}

	private List<String> read(String name) throws IOException
	{
		// The file is read back as lines, so the code on the first line can be compared on its
		// own.
		return Files.readAllLines(new File(app.getFilesDir(), name).toPath());
	}

	@Test
	public void bestAndWaitingScoreSurvive()
	{
		InfoGame info = new InfoGame(app);
		info.addScore(300);
		info.setScore4Send(250);
		info.save();
		InfoGame again = new InfoGame(app);
		assertEquals(300, again.getBestScore());
		assertEquals(250, again.getScore4Send());
	}

	@Test
	public void olderSaveFileIsMovedOnce() throws IOException
	{
		// An older-form file: code, nickname, 50, then a best score of 900.
		write(Const.fileSave, "code!x\nnick\n50\n900\n");
		InfoGame info = new InfoGame(app);
		assertEquals(900, info.getBestScore());
		assertEquals("nick", info.getNickName());
		assertFalse(info.isNeedSendScore());
		// After the move the older file is left empty, not deleted, and the file ending in "_"
		// starts with the same code.
		assertTrue(read(Const.fileSave).isEmpty());
		assertEquals("code!x", read(Const.fileSave + "_").get(0));

		// A second load reads the moved file and keeps the same code, so the move happens only
		// once.
		InfoGame next = new InfoGame(app);
		assertEquals(900, next.getBestScore());
		assertEquals("nick", next.getNickName());
		assertEquals("code!x", read(Const.fileSave + "_").get(0));
	}

	@Test
	public void saveWithoutSentFlagWaitsWithBestScore() throws IOException
	{
		// With no fifth line, the score counts as waiting to be sent, and the best score, 1234,
		// becomes the one waiting.
		write(Const.fileSave + "_", "code\nnick\n0\n1234\n");
		InfoGame info = new InfoGame(app);
		assertTrue(info.isNeedSendScore());
		assertEquals(1234, info.getScore4Send());
	}

	@Test
	public void noFileOrAShortOneMakesNewSpecialCode() throws IOException
	{
		// The code made for a new save is this device id, a "!", and then 64 letters or digits.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
		new InfoGame(app);
		assertTrue(read(Const.fileSave + "_").get(0).matches("device![A-Za-z0-9]{64}"));

		new File(app.getFilesDir(), Const.fileSave + "_").delete();
		// An older file with only three lines is not used: the best score stays 0 and a fresh code
		// is written.
		write(Const.fileSave, "code!x\nnick\n50\n");
		assertEquals(0, new InfoGame(app).getBestScore());
		assertTrue(read(Const.fileSave + "_").get(0).matches("device![A-Za-z0-9]{64}"));
	}

	@Test
	public void addScoreIsClampedAndBestOnlyRises()
	{
		InfoGame info = new InfoGame(app);
		// 1999999990 + 50 is capped at 2000000000, and adding -3000000000 stops at 0, while the
		// best score keeps 2000000000.
		info.addScore(1999999990L);
		info.addScore(50);
		assertEquals(2000000000L, info.getScore());
		info.addScore(-3000000000L);
		assertEquals(0, info.getScore());
		assertEquals(2000000000L, info.getBestScore());
	}
}
