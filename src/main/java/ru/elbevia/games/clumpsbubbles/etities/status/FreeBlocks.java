/*
 * Builds and draws the free-blocks status line. process() reads the current level's free-block
 * count each frame and rebuilds the label only when the count changes. draw() paints the cached
 * label only when the count is positive.
 */
package ru.elbevia.games.clumpsbubbles.etities.status;

import android.graphics.Canvas;

import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class FreeBlocks extends AbstractEntity
{
	/**
	 * Starts at -1 so the first process() call never matches and always sets the label; -1 from
	 * the level also maps to an empty label.
	 */
	private int countFreeBlocks = -1;
	private String strCountFreeBlocks = "";
	@Override
	public void process(ListLayers currentLayer)
	{
		Environment environment = EnvironmentThread.getCurrentEnvironment();
		InfoGame  info = environment.infoGame;
		int curCountFreeBlocks = info.getLevel().getCountFreeBlocks();
		
		if( curCountFreeBlocks != countFreeBlocks )
		{
			countFreeBlocks = curCountFreeBlocks;
			// For example, a count of 5 gives the labelStore resource text, a space and "5".
			strCountFreeBlocks = countFreeBlocks == -1 ? "" : Util.getString(owner.view.getContext(), R.string.labelStore) + " " + String.valueOf(countFreeBlocks);
		}
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		// A count of 0 or -1 draws nothing, though the label text is still cached.
		if( countFreeBlocks > 0 )
		{
			Util.drawText(canvas
					,strCountFreeBlocks
					,canvas.getWidth()
					,(int)Graphics.Score.textFreeBlocks.getTextSize()
					,Graphics.Score.textFreeBlocks
					,Graphics.Score.shadowFreeBlocks);
		}
	}
}
