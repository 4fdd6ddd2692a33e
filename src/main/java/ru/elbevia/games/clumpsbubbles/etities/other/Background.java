/*
 * Background entity that tiles one bitmap across the whole canvas on each draw, starting at the
 * top-left corner; process does nothing, so the picture never changes.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class Background extends AbstractEntity{
	
	private Bitmap background = null;
	
	public Background(Bitmap background){
		super();
		
		this.background = background;
	}
	
	public Background(){
		this(Graphics.background);
	}
	
	@Override
	public void process(ListLayers listLayers) {
	}

	@Override
	public void draw(Canvas canvas) {
		
		// Steps by the bitmap's own size, so a 100x80 bitmap on a 250-wide canvas is drawn at x =
		// 0, 100, 200, and the last column is clipped at the edge.
		for(int x = 0; x < canvas.getWidth(); x += background.getWidth()){
			for(int y = 0; y < canvas.getHeight(); y += background.getHeight()){
				canvas.drawBitmap(background, x, y, Graphics.emptyPaint);
			}
		}
		
	}

}
