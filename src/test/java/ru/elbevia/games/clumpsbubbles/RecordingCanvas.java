package ru.elbevia.games.clumpsbubbles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas that keeps the texts drawn on it, with their baselines.
 */
public class RecordingCanvas extends Canvas
{
	public final List<String> texts = new ArrayList<String>();
	public final List<Float> baselines = new ArrayList<Float>();

	public RecordingCanvas(Bitmap bitmap)
	{
		super(bitmap);
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint)
	{
		texts.add(text);
		baselines.add(y);
		super.drawText(text, x, y, paint);
	}
}
