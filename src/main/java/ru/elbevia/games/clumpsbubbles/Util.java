/*
 * Static helpers for drawing text with a shadow, drawing a bitmap transformed about a point,
 * measuring text and building random strings.
 */
package ru.elbevia.games.clumpsbubbles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class Util
{
	private static final String symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	public static String getString(Context context, int id)
	{
		return context.getString(id);
	}

	public static String getRandomString(int length)
	{
		StringBuilder result = new StringBuilder(length);
		for( int i = 0; i < length; i++ )
		{
			// Math.random is below 1, so the index falls in 0 to 61 of the 62 symbols.
			result.append(symbols.charAt((int) (Math.random() * symbols.length())));
		}
		return result.toString();
	}

	public static int getWidthString(String text, Paint paint)
	{
		// The float width is cut toward zero, so 12.9 pixels gives 12.
		return (int) paint.measureText(text);
	}

	/**
	 * The shadow goes one pixel down and right, under the text.
	 */
	public static void drawText(Canvas canvas, String text, int x, int y, Paint textPaint, Paint shadowPaint)
	{
		canvas.drawText(text, x + 1, y + 1, shadowPaint);
		canvas.drawText(text, x, y, textPaint);
	}

	public static void drawText(Canvas canvas, Context context, int id, int x, int y, Paint textPaint, Paint shadowPaint)
	{
		drawText(canvas, getString(context, id), x, y, textPaint, shadowPaint);
	}

	/**
	 * Draws the bitmap centred on centre, scaled and turned by angle degrees about it.
	 */
	public static void drawTransformBitmap(Canvas canvas, Bitmap bitmap, PointF centre, float scaleX, float scaleY, float angle, Paint paint)
	{
		// save and restore keep the translate, rotate and scale to this one bitmap.
		canvas.save();
		canvas.translate(centre.x, centre.y);
		// Canvas transforms apply to drawing last-first: the bitmap, its middle set on the origin,
		// is scaled, then turned, then moved to centre.
		canvas.rotate(angle);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
		canvas.restore();
	}
}
