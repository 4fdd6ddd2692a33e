/*
 * Checks a linked list whose removed elements still step to live neighbours, and whose add waits
 * on the list's monitor. Both tests read the list through walk, which follows next() from
 * getFirst().
 */
package ru.elbevia.utils.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 16: the list whose removed elements can still walk on.
 */
public class SLinkedListTest
{
	private static String walk(SLinkedList<String> list)
	{
		StringBuilder result = new StringBuilder();
		// Stops at the first null next(), so an empty list walks to "".
		for( SLinkedList<String>.ElementLinkedList element = list.getFirst(); element != null; element = element.next() )
		{
			result.append(element.get());
		}
		return result.toString();
	}

	@Test
	public void removedElementsWalkOnToLiveOnes()
	{
		SLinkedList<String> list = new SLinkedList<String>();
		String x = "x";
		for( String value : new String[] { x, "a", x, "b", "c", x } )
		{
			list.add(value);
		}
		assertEquals("xaxbcx", walk(list));
		// Removing by value drops all three copies of x.
		list.remove(x);
		assertEquals("abc", walk(list));
		assertEquals("c", list.getLast().get());

		SLinkedList<String>.ElementLinkedList b = list.getFirst().next();
		list.remove(b);
		assertTrue(b.isRemoved());
		assertEquals("ac", walk(list));
		// b is already removed, yet next() still reaches the live c.
		SLinkedList<String>.ElementLinkedList c = b.next();
		assertEquals("c", c.get());
		list.remove(c);
		// With c gone too, b has no live successor left, but prev() still finds a.
		assertNull(b.next());
		assertSame(list.getFirst(), list.getLast());
		assertEquals("a", b.prev().get());
	}

	/**
	 * An add from another thread waits while a removal holds the list.
	 */
	@Test
	public void addWaitsForRemoval() throws InterruptedException
	{
		SLinkedList<String> list = new SLinkedList<String>();
		Thread adder = new Thread(() -> list.add("a"));
		// While this block holds the monitor, the adder cannot add, so the list stays empty
		// through the 300 ms wait.
		synchronized( list )
		{
			adder.start();
			adder.join(300);
			assertNull(list.getFirst());
		}
		adder.join();
		assertEquals("a", walk(list));
	}
}
