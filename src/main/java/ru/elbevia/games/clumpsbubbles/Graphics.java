/*
 * Holds, in static fields, the bitmaps and paints the drawing code reads, filled in two steps:
 * preload makes the few the loading screen needs, and load decodes and cuts the rest and builds
 * the tint and text paints. Until a step has run, its fields are null. Block images are one
 * dynamicBlock bitmap plus tint paints: colorFiltersPaint holds a plain and a lighter paint for
 * each entry of colors.
 */
package ru.elbevia.games.clumpsbubbles;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LightingColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;

import ru.elbevia.games.clumpsbubbles.activities.GameActivity;

public class Graphics
{
	/**
	 * Each entry yields two paints in load, so one more colour makes colorFiltersPaint two longer.
	 */
	private static final int[] colors = { 0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835 };

	public static GameActivity gameActivity = null;

	public static Bitmap logoAera;
	public static Paint borderProgress;
	public static Paint bodyProgress;
	public static Paint emptyPaint;

	public static Bitmap background;
	public static Bitmap frontground;
	public static Bitmap dynamicBlock;
	public static Bitmap[] destroyDynamicBlock;
	public static Bitmap[] firework;
	public static Bitmap snow;
	public static NinePatch backgroundMessage;
	public static Paint[] colorFiltersPaint;

	public static Paint textAddScore;
	public static Paint shadowAddScore;
	public static Paint textSubScore;
	public static Paint shadowSubScore;
	public static Paint textShortMessage;
	public static Paint shadowShortMessage;
	public static Paint textSmallShortMessage;
	public static Paint shadowSmallShortMessage;

	public static class Score
	{
		public static Paint textScore;
		public static Paint shadowScore;
		public static Paint textFreeBlocks;
		public static Paint shadowFreeBlocks;
	}

	/**
	 * What the loading screen draws.
	 */
	public static void preload(Context context)
	{
		logoAera = decode(context.getResources(), R.drawable.logo);
		emptyPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		borderProgress = new Paint();
		borderProgress.setColor(0xFFFFFFFF);
		borderProgress.setStyle(Paint.Style.STROKE);
		bodyProgress = new Paint();
		bodyProgress.setColor(0xFF43A047);
	}

	/**
	 * The rest; the block images are sized to Const.sizeBlock, so Const.init comes first.
	 */
	public static void load(Context context)
	{
		Resources resources = context.getResources();
		background = decode(resources, R.drawable.background_f);
		frontground = decode(resources, R.drawable.for_all);
		// Scaled once here to a sizeBlock square with filtering, so it matches the cell size
		// Const.init worked out.
		dynamicBlock = Bitmap.createScaledBitmap(decode(resources, R.drawable.dynamic_block), Const.sizeBlock, Const.sizeBlock, true);
		destroyDynamicBlock = frames(decode(resources, R.drawable.stars), Const.sizeBlock);
		Bitmap fireworks = decode(resources, R.drawable.fireworks);
		// Passing the strip's own height as the size keeps the firework frames at their drawn
		// size, unlike the star frames above.
		firework = frames(fireworks, fireworks.getHeight());
		snow = decode(resources, R.drawable.snow);
		Bitmap message = decode(resources, R.drawable.button_norm);
		backgroundMessage = new NinePatch(message, message.getNinePatchChunk(), null);

		// Index i holds the plain tint of colors[i] and i + colors.length the lighter one; with
		// four colours, colour 2 is at 2 plain and at 6 selected.
		colorFiltersPaint = new Paint[colors.length * 2];
		for( int i = 0; i < colors.length; i++ )
		{
			colorFiltersPaint[i] = new Paint(Paint.FILTER_BITMAP_FLAG);
			// LightingColorFilter multiplies each channel by the matching channel of the first
			// colour over 255, then adds the second, clamped to 255, so with 0 added the image is
			// only tinted.
			colorFiltersPaint[i].setColorFilter(new LightingColorFilter(colors[i], 0));
			// a selected block is lighter
			colorFiltersPaint[i + colors.length] = new Paint(Paint.FILTER_BITMAP_FLAG);
			// Adding 0x70 to red, green and blue after the tint lifts every channel, up to 255.
			colorFiltersPaint[i + colors.length].setColorFilter(new LightingColorFilter(colors[i], 0x707070));
		}

		// Sizes are raw pixels: setTextSize does not scale them by screen density.
		textAddScore = text(0xFFFFEB3B, 14, Paint.Align.CENTER);
		shadowAddScore = text(0xFF000000, 14, Paint.Align.CENTER);
		textSubScore = text(0xFFFF5252, 14, Paint.Align.CENTER);
		shadowSubScore = text(0xFF000000, 14, Paint.Align.CENTER);
		textShortMessage = text(0xFFFFEB3B, 18, Paint.Align.CENTER);
		shadowShortMessage = text(0xFF000000, 18, Paint.Align.CENTER);
		textSmallShortMessage = text(0xFFFFFFFF, 11, Paint.Align.CENTER);
		shadowSmallShortMessage = text(0xFF000000, 11, Paint.Align.CENTER);
		// With LEFT the x given to drawText is where the text starts, with RIGHT where it ends.
		Score.textScore = text(0xFFFFFFFF, 16, Paint.Align.LEFT);
		Score.shadowScore = text(0xFF000000, 16, Paint.Align.LEFT);
		Score.textFreeBlocks = text(0xFFFFFFFF, 16, Paint.Align.RIGHT);
		Score.shadowFreeBlocks = text(0xFF000000, 16, Paint.Align.RIGHT);
	}

	private static Bitmap decode(Resources resources, int id)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false keeps the decoded bitmap at the pixel size stored in the file, whatever
		// the density folder and the screen.
		options.inScaled = false;
		return BitmapFactory.decodeResource(resources, id, options);
	}

	/**
	 * Cuts a strip of square frames, each as high as the strip, and sizes them to size.
	 */
	private static Bitmap[] frames(Bitmap strip, int size)
	{
		// The frame count is width over height, rounded down: a 260 by 26 strip gives 10 frames,
		// and columns past the last whole frame are dropped.
		int side = strip.getHeight();
		Bitmap[] result = new Bitmap[strip.getWidth() / side];
		for( int i = 0; i < result.length; i++ )
		{
			result[i] = Bitmap.createScaledBitmap(Bitmap.createBitmap(strip, i * side, 0, side, side), size, size, true);
		}
		return result;
	}

	private static Paint text(int color, float size, Paint.Align align)
	{
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextSize(size);
		paint.setTextAlign(align);
		return paint;
	}
}
