/*
 * A centred banner slides in horizontally from the left edge to the screen centre over 700 units.
 * After that, a touch-to-continue hint drops into place over 500. When enabled, eleven fireworks
 * are kept alive at random spots. isComplete turns true when the main slide ends, and kill removes
 * the fireworks from owner.
 */
package ru.elbevia.games.clumpsbubbles.etities.game;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.R;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;
import ru.elbevia.games.clumpsbubbles.etities.other.Firework;

public class ShortMessage extends AbstractEntity {

	private String text = null;
	private AnimatorLinearMotionValueF animatorText;
	private int widthText = 0;
	private RectF rect;
	public static final int padding = 30;
	public static final int height = 40;
	private boolean complete = false;
	private Firework[] fireworks = new Firework[11];
	private boolean withFireworks = false;
	private boolean withUpMessage = true;

	private AnimatorLinearMotionValueF animatorSmallText;

	public ShortMessage(String text, boolean withUpMessage, boolean withFireworks) {
		this.text = text;
		animatorText = new AnimatorLinearMotionValueF(0f, 1f, 700);
		// Width is capped at 120 so the background stays bounded, even for longer text.
		widthText = Math.min(Util.getWidthString(text, Graphics.textShortMessage), 120);
		// The rect is centred on the translated origin and extends height above it. For example,
		// widthText 100 gives -80..80 horizontally and -40..0 vertically.
		rect = new RectF(-widthText / 2 - padding, -height, widthText / 2 + padding, 0);
		this.withFireworks = withFireworks;
		this.withUpMessage = withUpMessage;
	}

	public ShortMessage(String text) {
		this(text, true, false);
	}

	@Override
	public void process(ListLayers layers) {
		// The hint animator is created only once, after the main slide finishes.
		if (animatorText.isComplete() && animatorSmallText == null) {
			animatorSmallText = new AnimatorLinearMotionValueF(0f, 1f, 500);
		}
		complete = animatorText != null && animatorText.isComplete();

		if (withFireworks) {
			for (int i = 0; i < fireworks.length; i++) {
				// Missing or dead fireworks are replaced at a random point on the view with a
				// random start delay up to 2300.
				if (fireworks[i] == null || fireworks[i].isDied()) {
					owner.add(fireworks[i] = new Firework(new PointF((float) Math.random() * owner.view.getWidth(),
							(float) Math.random() * owner.view.getHeight()), (int) (2300 * Math.random())));
				}
			}
		}

	}

	@Override
	public void draw(Canvas canvas) {
		int y = owner.view.getHeight() / 2;
		int x = owner.view.getWidth() / 2;

		if (animatorSmallText != null) {
			canvas.save();
			canvas.translate(x, y);
			// The hint starts one text size above its place and ends at y+13 when the value
			// reaches 1.
			canvas.translate(0, -Graphics.textSmallShortMessage.getTextSize()
					* (1 - animatorSmallText.getCurrentValue()));
			Util.drawText(canvas, owner.view.getContext(), R.string.dialogTouchForContinue, 0, 13,
					Graphics.textSmallShortMessage, Graphics.shadowSmallShortMessage);
			canvas.restore();
		}

		canvas.save();
		// Scaling x by the animator value slides the banner from 0 to the centre.
		canvas.translate(x * animatorText.getCurrentValue(), y);
		Graphics.backgroundMessage.draw(canvas, rect);
		Util.drawText(
				canvas,
				text,
				0,
				(int) (Graphics.textShortMessage.getTextSize() / 2 - 20 - 2), Graphics.textShortMessage,
				Graphics.shadowShortMessage);
		canvas.restore();
	}

	public boolean isComplete() {
		return complete;
	}

	@Override
	public void kill(long startTime) {
		// Fireworks are removed too so they don't outlive the message.
		super.kill(startTime);
		for (int i = 0; i < fireworks.length; i++) {
			if (fireworks[i] != null) {
				owner.remove(fireworks[i]);
			}
		}
	}

}
