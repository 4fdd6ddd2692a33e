/*
 * Background entity that stretches one whole bitmap over the canvas clip bounds on each draw,
 * scaling it to fit instead of tiling; process does nothing.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class BackgroundFull extends AbstractEntity{
	
	private Bitmap background = null;
	private Rect rect = null;
	
	public BackgroundFull(Bitmap background){
		super();
		
		this.background = background;
		// The source rectangle is the full bitmap, built once because the bitmap is fixed for the
		// entity's life.
		this.rect = new Rect(0,0,background.getWidth(), background.getHeight());
	}
	
	public BackgroundFull(){
		this(Graphics.background);
	}
	
	@Override
	public void process(ListLayers listLayers) {
	}

	@Override
	public void draw(Canvas canvas) {
		
		// The destination is the clip bounds, so width and height are scaled separately and the
		// aspect ratio is not kept.
		canvas.drawBitmap(background, rect, canvas.getClipBounds(), Graphics.emptyPaint);
		
	}

}
