/*
 * A Block is one coloured cell of a ContainerBlocks grid. Its grid index is kept both in
 * positionInContainer and in the container's matrix, and moveX and moveY update both before
 * starting an offset animation that slides the block from its old pixel spot to the new one.
 * process recomputes the pixel position and a squash scale each frame, and draw reads them. select
 * works as a two-tap action: the first tap flood-selects the same-coloured region and stores a
 * pending score, and a second tap on a selected block banks that score and kills the region.
 */
package ru.elbevia.games.clumpsbubbles.etities.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.EnvironmentThread;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.Util;
import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;
import ru.elbevia.games.clumpsbubbles.data.InfoGame;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ContainPoint;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class Block extends AbstractEntity implements ContainPoint {

	protected Point positionInContainer = null;
	protected ContainerBlocks container = null;

	protected PointF positionBlock = new PointF();
	protected PointF positionCenterBlock = new PointF();
	protected PointF scale = new PointF(1, 1);

	private AnimatorLinearMotionValueF animatorX = null;
	private AnimatorLinearMotionValueF animatorY = null;
	private boolean select = false;
	private int color;

	/**
	 * setBlock2Cell fails silently for out-of-range rows, so a block spawned above the grid
	 * (negative y) stays unregistered until it moves in.
	 */
	public Block(final ContainerBlocks container, Point positionInContaner, int color) {
		super(Graphics.destroyDynamicBlock, 0, Const.timeDieingDynamicBlock);

		this.positionInContainer = positionInContaner;
		this.container = container;
		this.color = color;
		container.setBlock2Cell(this, positionInContaner.x, positionInContaner.y);
	}

	/**
	 * This returns the animation end time, or 0 when nothing moves, so callers folding results
	 * with Math.max ignore non-moves.
	 */
	public long moveX(int count, long startTime) {
		long result;
		if (count == 0) {
			result = 0;
		} else {
			// The old cell is released before the new one is claimed, so the matrix never holds
			// this block twice; for an off-grid old cell freeCell just returns false.
			container.freeCell(positionInContainer.x, positionInContainer.y);
			positionInContainer.set(positionInContainer.x + count, positionInContainer.y);
			container.setBlock2Cell(this, positionInContainer.x, positionInContainer.y);

			long duration = Math.abs(count) * Const.timeMoveingBlock;
			// The animation runs from the old spot back to zero offset. For example, count=-2
			// gives positionDiff=+2 pitches, so the block starts two cells to the right and slides
			// left into its new cell.
			int positionDiff = -count * (Const.sizeBlock + 2 * Const.marginBlock);
			if (animatorX == null) {
				animatorX = new AnimatorLinearMotionValueF(positionDiff, 0f, startTime, duration);
			} else {
				animatorX.startAnimation(positionDiff, 0f, startTime, duration);
			}
			result = startTime + duration;
		}
		return result;
	}

	public long moveY(int count, long startTime) {
		long result;
		if (count == 0) {
			result = 0;
		} else {
			container.freeCell(positionInContainer.x, positionInContainer.y);
			positionInContainer.set(positionInContainer.x, positionInContainer.y + count);
			container.setBlock2Cell(this, positionInContainer.x, positionInContainer.y);

			long duration = Math.abs(count) * Const.timeMoveingBlock;
			int positionDiff = -count * (Const.sizeBlock + 2 * Const.marginBlock);
			if (animatorY == null) {
				animatorY = new AnimatorLinearMotionValueF(positionDiff, 0f, startTime, duration);
			} else {
				animatorY.startAnimation(positionDiff, 0f, startTime, duration);
			}
			result = startTime + duration;
		}
		return result;
	}

	/**
	 * The pixel spot is the container origin plus index times pitch (sizeBlock plus two margins)
	 * plus one margin, then the current animation offsets. Besides filling result, this writes the
	 * shared scale field.
	 */
	private PointF calculatePosition(Point positionInContainer, PointF result) {
		result.set(
				container.getPosition().x + positionInContainer.x * (Const.sizeBlock + 2 * Const.marginBlock)
						+ Const.marginBlock, container.getPosition().y + positionInContainer.y
						* (Const.sizeBlock + 2 * Const.marginBlock) + Const.marginBlock);

		result.set(result.x + (animatorX != null ? animatorX.getCurrentValue() : 0), result.y
				+ (animatorY != null ? animatorY.getCurrentValue() : 0));

		// The block stretches 1.1 along its direction of motion and shrinks to 0.9 across it. If
		// both axes animate, x ends at 1.1*0.9=0.99 and y at 1.1.
		scale.set(1, 1);
		if (animatorX != null && animatorX.isAnimating()) {
			scale.set(1.1f, scale.y * 0.9f);
		}
		if (animatorY != null && animatorY.isAnimating()) {
			scale.set(scale.x * 0.9f, 1.1f);
		}

		return result;
	}

	@Override
	public void process(ListLayers layers) {
		super.process(layers);
		calculatePosition(positionInContainer, positionBlock);
		// The centre is what draw uses as the anchor; sizeBlock/2 is integer division.
		positionCenterBlock.set(positionBlock.x + Const.sizeBlock / 2, positionBlock.y + Const.sizeBlock / 2);
	}

	@Override
	public void draw(Canvas canvas) {
		Bitmap bitmap = Graphics.dynamicBlock;
		// While dying, the frame index is the animator value truncated to int.
		if (dieingAnimator != null && dieingAnimator.isAnimating()) {
			bitmap = framesOfDeaing[dieingAnimator.getCurrentValue().intValue()];
		}
		// Colours 0..3 map to filters 0..3, and selected blocks use filters 4..7.
		Util.drawTransformBitmap(canvas, bitmap, positionCenterBlock, scale.x, scale.y, 0,
				Graphics.colorFiltersPaint[color + (select ? 4 : 0)]);
	}

	/**
	 * If this block is already selected, the pending score is banked, reset to 0 and the region is
	 * killed. Otherwise any previous selection is cleared and the new region is flood-filled.
	 */
	public synchronized void select() {
		InfoGame infoGame = EnvironmentThread.getCurrentEnvironment().infoGame;
		if (select) {
			infoGame.addScore(infoGame.getMayAdd());
			infoGame.setMayAdd(0);
			container.killSelectedArea();
		} else {
			container.clearSelectedArea();
			int countSelected = container.selectArea(positionInContainer.x, positionInContainer.y, -1);
			// A lone block is unselected again because only groups of at least two count.
			if (countSelected < 2) {
				container.clearSelectedArea();
			} else {
				// Integer division applies here. For example, 10 free plus 30 placed gives a
				// multiplier of 10, and a group of 5 then gives 10*25=250.
				int multipleter = (container.getCountFreeBlocks() + container.getCountBlocksInMatr()) / 4;
				infoGame.setMayAdd((long) (multipleter * Math.pow(countSelected, 2)));
			}
		}
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public int getColor() {
		return color;
	}

	@Override
	public boolean isContainPointF(PointF point) {
		// The hit box extends one margin beyond the bitmap on each side, so neighbouring boxes
		// meet in the gap; dying blocks ignore touches.
		if (isKilling()) {
			return false;
		} else {
			if (positionBlock.x - Const.marginBlock <= point.x && positionBlock.y - Const.marginBlock <= point.y
					&& positionBlock.x + Const.sizeBlock + Const.marginBlock >= point.x
					&& positionBlock.y + Const.sizeBlock + Const.marginBlock >= point.y) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void kill(long pauseToDestroy) {
		// The cell is freed only on the first kill, because a later block may by then occupy the
		// same index and must not be unregistered.
		if (!isKilling()) {
			container.freeCell(positionInContainer.x, positionInContainer.y);
		}
		super.kill(pauseToDestroy);
	}
}
