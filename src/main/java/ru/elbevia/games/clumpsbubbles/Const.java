package ru.elbevia.games.clumpsbubbles;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import ru.elbevia.games.clumpsbubbles.data.Level;

public class Const
{
	public static final String fileSave = "clumpsbubbles";

	public static long timeDieingDynamicBlock = 300;
	public static long timeMoveingBlock = 60;

	public static int sizeBlock = 26;
	public static int marginBlock = 1;

	public static int sizeSnow = 6;
	/**
	 * Kinds of flake in the snow strip, each sizeSnow wide.
	 */
	public static int snowTypes = 6;
	public static Rect snowRect = new Rect(0, 0, sizeSnow, sizeSnow);

	/**
	 * Sizes the block cell so that the 11 x 11 grid, inside Level's margin, fits the shorter side of
	 * the display.
	 */
	public static void init(Context context)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int side = Math.min(metrics.widthPixels, metrics.heightPixels);
		int pitch = (int) (side - Level.getDelta().x * 2) / 11;
		marginBlock = Math.max(1, pitch / 14);
		sizeBlock = pitch - 2 * marginBlock;
	}
}
