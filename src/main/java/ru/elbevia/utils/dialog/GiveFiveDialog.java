/*
 * Reads a stored flag and, unless it is set, shows a three-button rating dialog on the UI thread;
 * only the negative button sets the flag, while the neutral one just closes, so the dialog comes
 * again on the next call.
 */
package ru.elbevia.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ru.elbevia.utils.rating.R;

/**
 * Asks for a rating in the store; "no" stops it from being offered again.
 */
public class GiveFiveDialog
{
	private static final String PREFERENCES = "giveFiveDialog";
	private static final String NEVER = "never";

	/**
	 * May be called from any thread: the dialog shows itself on the activity's UI thread.
	 */
	public static void showGiveFiveDialog(final Context context, final String packageName)
	{
		// The flag is read on the caller's thread; context must be an Activity, as it is cast to
		// one below to reach its UI thread.
		if( context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(NEVER, false) )
		{
			return;
		}
		((Activity) context).runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(context)
						.setMessage(R.string.giveFiveDialogQuestion)
						.setPositiveButton(R.string.giveFiveDialogYes, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
							}
						})
						.setNeutralButton(R.string.giveFiveDialogLater, null)
						.setNegativeButton(R.string.giveFiveDialogNo, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								// commit writes at once, so the very next call already returns
								// early.
								context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(NEVER, true).commit();
							}
						})
						.show();
			}
		});
	}
}
