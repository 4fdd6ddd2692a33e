package ru.elbevia.utils.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Keeps the app's one banner view. Stand-in: the ad network is not rebuilt here, and the banner
 * only shows the placeholder image logo_for_ad.
 */
public class AdViewSingle
{
	private static ImageView sAdView = null;

	/**
	 * Hands the banner to the slot that shows it next, taking it from the one before.
	 */
	public static synchronized View getAdView(Context context)
	{
		if( sAdView == null )
		{
			sAdView = new ImageView(context.getApplicationContext());
			sAdView.setImageResource(R.drawable.logo_for_ad);
		}
		detach();
		return sAdView;
	}

	public static synchronized void onDestroy()
	{
		if( sAdView != null )
		{
			detach();
			sAdView = null;
		}
	}

	private static void detach()
	{
		if( sAdView.getParent() != null )
		{
			((ViewGroup) sAdView.getParent()).removeView(sAdView);
		}
	}
}
