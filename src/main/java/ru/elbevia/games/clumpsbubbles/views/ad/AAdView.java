package ru.elbevia.games.clumpsbubbles.views.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.elbevia.utils.ad.AdViewSingle;

/**
 * The banner slot; it shows the app's one banner, which AdViewSingle keeps.
 */
public class AAdView extends LinearLayout
{
	public AAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		addView(AdViewSingle.getAdView(context));
	}
}
