package ru.elbevia.utils.rating.utils;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Scanner;

/**
 * The player's data for the rating, kept in the app's private file of the given name: the special
 * code, the nick name and the score waiting to be sent, then what the game adds.
 */
public abstract class BaseRatingInfoGame
{
	protected Context mContext;
	protected String mSpecialCode = "";
	protected String mNickName = "";
	private String mFileName;
	private long mScore4Send = 0;

	public BaseRatingInfoGame(Context context, String fileName)
	{
		mContext = context;
		mFileName = fileName;
	}

	public Context getContext()
	{
		return mContext;
	}

	public String getNickName()
	{
		return mNickName;
	}

	public void setScore4Send(long score)
	{
		mScore4Send = score;
	}

	public long getScore4Send()
	{
		return mScore4Send;
	}

	public void resetScore4Send()
	{
		mScore4Send = 0;
	}

	public boolean isNeedSendScore()
	{
		return mScore4Send > 0;
	}

	public void save()
	{
		try
		{
			PrintStream out = new PrintStream(mContext.openFileOutput(mFileName, Context.MODE_PRIVATE));
			out.println(mSpecialCode);
			out.println(mNickName);
			out.println(mScore4Send);
			onSave(out);
			out.close();
		}
		catch( FileNotFoundException e )
		{
		}
	}

	/**
	 * Without a file yet, the game sets its first data, and that is saved at once.
	 */
	public void load()
	{
		Scanner in;
		try
		{
			in = new Scanner(mContext.openFileInput(mFileName));
		}
		catch( FileNotFoundException e )
		{
			onInitData();
			save();
			return;
		}
		mSpecialCode = in.nextLine();
		mNickName = in.nextLine();
		mScore4Send = Long.parseLong(in.nextLine());
		onLoad(in);
		in.close();
	}

	protected abstract void onInitData();

	public abstract int getGameId();

	public abstract String getURL();

	public abstract void onSave(PrintStream out);

	public abstract void onLoad(Scanner in);
}
