/*
 * Frame contract: ContainerViews calls run() only while isComplete4run() is true.
 */
package ru.elbevia.games.clumpsbubbles.views;

public interface RunnableView
{
	void initialization();
	
	void run();
	
	boolean isComplete4run();
}
