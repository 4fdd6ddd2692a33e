/*
 * Holds a level number and, once buildLevel has run, the block container. buildLevel adds the
 * container and an 11 by 11 grid of blocks to the dynamic layer. isFinish and getCountFreeBlocks
 * return false and -1 until that call.
 */
package ru.elbevia.games.clumpsbubbles.data;

import android.graphics.Point;
import android.graphics.PointF;

import java.io.PrintStream;
import java.util.Scanner;

import ru.elbevia.games.clumpsbubbles.etities.Layer;
import ru.elbevia.games.clumpsbubbles.etities.game.Block;
import ru.elbevia.games.clumpsbubbles.etities.game.ContainerBlocks;

public class Level {

	private ContainerBlocks container = null;
	private int level;

	public Level(Scanner in) {
		load(in);
	}

	public Level(int level) {
		this.level = level;
	}

	public void buildLevel(int width, int height, Layer dynamicLayer, Layer staticLayer) {
		PointF delta = getDelta();
		// A margin of 2 is taken off each side, so a width of 480 leaves 476.
		width -= delta.x * 2;
		height -= delta.y * 2;
		int size = 11;
		container = new ContainerBlocks(size, delta, width, height, 123);
		dynamicLayer.add(container);
		Block block;
		for (int i = 0; i < size; ++i) {
			for (int j = 0; j < size; ++j) {
				// The block type is a random int from 0 to 3.
				block = new Block(container, new Point(i, j), (int) (Math.random() * 4));
				dynamicLayer.add(block);
			}
		}
	}

	public boolean isFinish() {
		return container != null && container.isFinish();
	}

	public int getCountFreeBlocks() {
		return container != null ? container.getCountFreeBlocks() : -1;
	}

	//сколько всего можно добавить просто переходом к другому уровню???
	public int getMaxSum() {
		// This is 11 to the fourth power, 14641.
		return 11 * 11 * 11 * 11;
	}

	public int getLevel() {
		return level;
	}

	public void save(PrintStream out) {

	}

	public void load(Scanner in) {

	}

	public static PointF getDelta() {
		return new PointF(2, 2);
	}

}
