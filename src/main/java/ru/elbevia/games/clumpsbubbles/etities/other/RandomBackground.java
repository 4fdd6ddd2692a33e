/*
 * Background entity that covers the canvas with size-by-size squares, each copied from a random
 * spot of one bitmap, choosing new spots on every draw so the pattern changes each frame; process
 * does nothing.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class RandomBackground extends AbstractEntity{
	
	private Bitmap background = null;
	private int size;
	
	public RandomBackground(Bitmap background, int size){
		super();
		
		this.background = background;
		this.size = size;
	}
	
	public RandomBackground(int size){
		this(Graphics.background, size);
	}
	
	@Override
	public void process(ListLayers listLayers) {
	}

	@Override
	public void draw(Canvas canvas) {
		
		// Two rectangles are reused for every tile instead of being allocated per square.
		Rect src = new Rect(), dst = new Rect();
		
		// fill the canvas with tiles cut from random places of the bitmap
		for(int x = 0; x < canvas.getWidth(); x += size){
			for(int y = 0; y < canvas.getHeight(); y += size){
				// x0 runs from 0 up to width minus size, so the source square stays inside the
				// bitmap; a 256-wide bitmap with size 64 gives x0 in 0..191.
				int x0 = (int)(Math.random() * (background.getWidth() - size));
				int y0 = (int)(Math.random() * (background.getHeight() - size));
				
				// The destination square matches the source size, so tiles are copied unscaled,
				// and the last row and column are clipped at the canvas edge.
				dst.set(x, y, x + size, y + size);
				src.set(x0, y0, x0 + size, y0 + size);
				
				canvas.drawBitmap(background, src, dst, Graphics.emptyPaint);
			}
		}
		
	}

}
