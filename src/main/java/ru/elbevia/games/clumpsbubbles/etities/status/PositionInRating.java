/*
 * Shows the player's nickname, current score, best score and a waiting placeholder for the rating
 * place as four stacked text lines. initialization() builds the strings once from the game info,
 * so later changes to the score are not shown. It also copies the current score into the value to
 * send and saves the game info.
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

public class PositionInRating extends AbstractEntity
{
	private String strNickName;
	private String strScore;
	private String strBestScore;
	private String strPlace;

	@Override
	public void initialization()
	{
		super.initialization();
		Environment environment = EnvironmentThread.getCurrentEnvironment();
		InfoGame  userData = environment.infoGame;
		
		strNickName = Util.getString(owner.view.getContext(), R.string.infoNickname) + " " + userData.getNickName();
		strScore = Util.getString(owner.view.getContext(), R.string.infoScore) + " " + userData.getScore();
		strBestScore = Util.getString(owner.view.getContext(), R.string.infoBestScore) + " " + userData.getBestScore();
		// The place line always shows the infoWait text here; nothing in this class replaces it.
		strPlace = Util.getString(owner.view.getContext(), R.string.infoPlace) + " " + Util.getString(owner.view.getContext(), R.string.infoWait);
		userData.setScore4Send(userData.getScore());
		userData.save();
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		// Lines are drawn centred on x and start 80 pixels above the vertical middle, 12 pixels
		// apart; for a canvas 480 high they land at y = 160, 172, 184 and 196.
		int x = canvas.getWidth() / 2;
		int y = canvas.getHeight() / 2 - 60 - 20;
		Util.drawText(canvas, strNickName, x, y, Graphics.textSmallShortMessage, Graphics.shadowSmallShortMessage); y += 12;
		Util.drawText(canvas, strScore, x, y, Graphics.textSmallShortMessage, Graphics.shadowSmallShortMessage); y += 12;
		Util.drawText(canvas, strBestScore, x, y, Graphics.textSmallShortMessage, Graphics.shadowSmallShortMessage); y += 12;
		Util.drawText(canvas, strPlace, x, y, Graphics.textSmallShortMessage, Graphics.shadowSmallShortMessage);
	}
}
