/*
 * Foreground layer that tiles Graphics.frontground over the whole canvas each draw, reading the
 * bitmap from Graphics on every call; process does nothing.
 */
package ru.elbevia.games.clumpsbubbles.etities.other;

import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class Frontground extends AbstractEntity{
	
	public Frontground(){
		super();
	}
	
	@Override
	public void process(ListLayers listLayers) {
	}

	@Override
	public void draw(Canvas canvas) {
		
		// Columns and rows advance by the bitmap size, and the last ones are clipped at the canvas
		// edge.
		for(int x = 0; x < canvas.getWidth(); x += Graphics.frontground.getWidth()){
			for(int y = 0; y < canvas.getHeight(); y += Graphics.frontground.getHeight()){
				canvas.drawBitmap(Graphics.frontground, x, y, Graphics.emptyPaint);
			}
		}
		
	}

}
