/*
 * Builds and draws the score line in the status area. process() compares the game's score and
 * pending addition with the cached values and rebuilds the label only when either one changes.
 * draw() paints the cached label near the left edge.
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

public class Score extends AbstractEntity
{
	/**
	 * Both sentinels start at -1, so the first process() call normally builds the label.
	 */
	private long score = -1;
	private long mayAdd = -1;
	private String strScore;
	
	@Override
	public void process(ListLayers currentLayer)
	{
		Environment environment = EnvironmentThread.getCurrentEnvironment();
		InfoGame  info = environment.infoGame;
		long curScore = info.getScore();
		long curMayAdd = info.getMayAdd();

		if( curScore != score
				|| curMayAdd != mayAdd )
		{
			score = curScore;
			mayAdd = curMayAdd;
			strScore = Util.getString(owner.view.getContext(), R.string.labelScore) + " " + score;
			// A pending addition is shown only when positive: score 120 with mayAdd 15 gives the
			// labelScore text followed by " 120 +15".
			if( mayAdd > 0 )
			{
				strScore += " +" + mayAdd;
			}
		}
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		// strScore is set only in process(), so draw() assumes process() has run at least once.
		Util.drawText(canvas
				,strScore
				,3
				,(int)Graphics.Score.textScore.getTextSize()
				,Graphics.Score.textScore
				,Graphics.Score.shadowScore);
	}
}
