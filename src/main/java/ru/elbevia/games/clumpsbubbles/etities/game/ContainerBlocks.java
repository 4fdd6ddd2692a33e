/*
 * A size-by-size matrix of Block references, indexed [x][y], sits centred in a given rectangle;
 * the entity itself draws nothing. Blocks register and release cells through setBlock2Cell and
 * freeCell. selectArea flood-fills one colour, and killSelectedArea kills the marked blocks, then
 * runs gravity. Gravity drops columns down, shifts blocks left over gaps, refills empty cells from
 * the countFreeBlocks supply, and recomputes finish. initialization must run before blocks read
 * getPosition, which is null until then.
 */
package ru.elbevia.games.clumpsbubbles.etities.game;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.etities.AbstractEntity;
import ru.elbevia.games.clumpsbubbles.etities.ListLayers;

public class ContainerBlocks extends AbstractEntity {

	private PointF position = null;
	private Block[][] matr = null;
	private PointF delta = null;
	private boolean finish = false;

	private int countFreeBlocks = 0;
	private int width;
	private int height;
	private RectF border;

	/**
	 * The position argument is the top-left corner of the allowed area, kept as delta; the grid
	 * origin is derived later.
	 */
	public ContainerBlocks(final int size, PointF position, int width, int height, int countFreeBlocks) {
		matr = new Block[size][size];
		this.delta = position;
		this.width = width;
		this.height = height;
		this.countFreeBlocks = countFreeBlocks;
		border = new RectF(delta.x, delta.y, delta.x + width, delta.y + height);
	}

	@Override
	public void initialization() {
		// The arithmetic is integer centring. For example, width 401 with pitch 50 and size 6
		// gives (401-300)/2=50.
		position = new PointF(delta.x + (width - (Const.sizeBlock + 2 * Const.marginBlock) * matr.length) / 2,
				delta.y + (height - (Const.sizeBlock + 2 * Const.marginBlock) * matr.length) / 2);
	}

	@Override
	public void process(ListLayers layers) {
		super.process(layers);
	}

	@Override
	public void draw(Canvas canvas) {
	}

	public PointF getPosition() {
		return position;
	}

	public boolean inBorder(PointF position) {
		// Both the top-left point and the point one block size further must lie inside the border.
		return border.contains(position.x, position.y)
				&& border.contains(position.x + Const.sizeBlock, position.y + Const.sizeBlock);
	}

	public boolean inBorderMatr(int x, int y) {
		return x >= 0 && y >= 0 && x < matr.length && y < matr[x].length;
	}

	public boolean freeCell(int positionX, int positionY) {
		if (!inBorderMatr(positionX, positionY)) {
			return false;
		}
		matr[positionX][positionY] = null;
		return true;
	}

	public boolean setBlock2Cell(Block block, int positionX, int positionY) {
		if (!inBorderMatr(positionX, positionY)) {
			return false;
		}
		// Re-registering the same block is allowed, so repeated calls are harmless; a different
		// occupant makes the call fail.
		if (matr[positionX][positionY] == block || matr[positionX][positionY] == null) {
			matr[positionX][positionY] = block;
		} else {
			return false;
		}
		return true;
	}

	public boolean isFreeCell(int positionX, int positionY) {
		// There is no bounds check here, so callers must pass valid indices.
		return matr[positionX][positionY] == null;
	}

	/**
	 * First each column is scanned bottom-up and every block drops by the empty cells counted
	 * below it. For example, the column top-down [A,_,B,_] moves B down 1 and A down 2. Cells
	 * below are settled before the blocks above move into them.
	 */
	private void gravity() {
		long startTime = 0;
		int count = 0;
		for (int x = 0; x < matr.length; x++) {
			count = 0;
			for (int y = matr[x].length - 1; y >= 0; y--) {
				if (matr[x][y] == null) {
					count++;
				} else {
					long tmpStartTime = matr[x][y].moveY(count, 0);
					startTime = Math.max(tmpStartTime, startTime);
				}
			}
		}

		long nextStartTime = 0;
		// Next each row shifts blocks left over the gaps to their left. Start times are staggered
		// by row but capped by the latest drop end.
		for (int y = 0; y < matr[0].length; y++) {
			count = 0;
			for (int x = 0; x < matr.length; x++) {
				if (matr[x][y] == null) {
					count++;
				} else {
					long tmpStartTime = matr[x][y].moveX(-count, Math.min(startTime, y * Const.timeMoveingBlock));
					nextStartTime = Math.max(tmpStartTime, nextStartTime);
				}
			}
		}

		// New blocks start counts[x] rows above the grid and fall counts[x]+y rows. With empty
		// cells at y=1 and y=0, the new blocks start at -1 and -2 and both fall 2, so they keep
		// their spacing. Columns further right start earlier.
		int[] counts = new int[matr.length];
		for (int y = matr[0].length - 1; y >= 0; y--) {
			for (int x = 0; x < matr.length; x++) {
				if (matr[x][y] == null) {
					if (countFreeBlocks > 0) {
						counts[x]++;
						countFreeBlocks--;
						Block block = new Block(this, new Point(x, -counts[x]), (int) (Math.random() * 4.0));
						owner.add(block);
						block.moveY(counts[x] + y,
								Math.min(nextStartTime, (matr.length - x - 1) * Const.timeMoveingBlock + startTime));
					}
				}
			}
		}
		calculateFinish();
	}

	private void calculateFinish() {
		// Only the lower and right neighbours are checked, which covers each adjacent pair once.
		// finish becomes true when no same-coloured pair remains.
		for (int x = 0; x < matr.length; x++) {
			for (int y = 0; y < matr[x].length; y++) {
				if (matr[x][y] != null) {
					if (inBorderMatr(x, y + 1) && matr[x][y + 1] != null
							&& matr[x][y].getColor() == matr[x][y + 1].getColor()) {
						finish = false;
						return;
					}
					if (inBorderMatr(x + 1, y) && matr[x + 1][y] != null
							&& matr[x][y].getColor() == matr[x + 1][y].getColor()) {
						finish = false;
						return;
					}
				}
			}
		}
		finish = true;
	}

	public boolean isFinish() {
		return finish;
	}

	public int getCountFreeBlocks() {
		return countFreeBlocks;
	}

	public int getCountBlocksInMatr() {
		int result = 0;
		for (int x = 0; x < matr.length; x++) {
			for (int y = 0; y < matr[x].length; y++) {
				if (matr[x][y] != null) {
					result++;
				}
			}
		}

		return result;
	}

	/**
	 * A colour of -1 means the start cell's colour is used. Marking before recursing stops
	 * revisits, and the result is the region's size.
	 */
	public int selectArea(int x, int y, int color) {
		if (!inBorderMatr(x, y)) {
			return 0;
		}
		if (matr[x][y] != null && !matr[x][y].isSelect()) {
			if (color < 0) {
				color = matr[x][y].getColor();
			} else if (color != matr[x][y].getColor()) {
				return 0;
			}
		} else {
			return 0;
		}

		int result = 1;
		matr[x][y].setSelect(true);
		for (int xp = -1; xp < 2; xp++) {
			for (int yp = -1; yp < 2; yp++) {
				// Only the four orthogonal neighbours pass this test.
				if (Math.abs(xp) + Math.abs(yp) == 1) {
					result += selectArea(x + xp, y + yp, color);
				}
			}
		}
		return result;
	}

	public void clearSelectedArea() {
		for (int i = 0; i < matr.length; i++) {
			for (int j = 0; j < matr[i].length; j++) {
				if (matr[i][j] != null) {
					matr[i][j].setSelect(false);
				}
			}
		}
	}

	public int killSelectedArea() {
		int countDeleted = 0;
		for (int i = 0; i < matr.length; i++) {
			for (int j = 0; j < matr[i].length; j++) {
				if (matr[i][j] != null && matr[i][j].isSelect()) {
					// Block.kill frees the matrix cell itself.
					matr[i][j].kill(0);
					countDeleted++;
				}
			}
		}
		// Gravity and the sound run even when nothing was deleted. runOnUiThread posts the sound
		// start to the activity's UI thread.
		gravity();
		Graphics.gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Graphics.gameActivity.playerPop.start();
			}
		});
		return countDeleted;
	}
}
