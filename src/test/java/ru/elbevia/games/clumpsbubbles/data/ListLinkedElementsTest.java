/*
 * Checks the doubly linked list's adding, polling, removing and swapping of elements. Every check
 * on order goes through walk, which reads the list from first to last and from last to first and
 * fails unless both give the same string. A broken next or previous link therefore shows up.
 */
package ru.elbevia.games.clumpsbubbles.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The linked list that the layers and the task queues use.
 */
public class ListLinkedElementsTest
{
	/**
	 * Joins values forward, then backward with inserts at the front; equal strings mean the links
	 * agree in both directions.
	 */
	private static String walk(ListLinkedElements<String> list)
	{
		StringBuilder forth = new StringBuilder();
		for( LinkedElement<String> element = list.getFirst(); element != null; element = element.getNext() )
		{
			forth.append(element.getValue());
		}
		StringBuilder back = new StringBuilder();
		for( LinkedElement<String> element = list.getLast(); element != null; element = element.getPrevious() )
		{
			back.insert(0, element.getValue());
		}
		assertEquals(forth.toString(), back.toString());
		return forth.toString();
	}

	private static ListLinkedElements<String> list(String... values)
	{
		ListLinkedElements<String> list = new ListLinkedElements<String>();
		for( String value : values )
		{
			list.add(value);
		}
		return list;
	}

	@Test
	public void addAndPollKeepOrder()
	{
		ListLinkedElements<String> list = list("a", "b", "c");
		assertEquals("abc", walk(list));
		// poll takes from the front, so values leave in the order they were added.
		assertEquals("a", list.poll());
		assertEquals("b", list.poll());
		assertEquals("c", walk(list));
		list.poll();
		assertTrue(list.isEmpty());
		// Once the list is empty, getFirst returns null.
		assertNull(list.getFirst());
	}

	@Test
	public void removeTakesEveryMatchAndMendsEnds()
	{
		String a = "a";
		ListLinkedElements<String> list = list(a, "b", a, "c", a);
		// Removing a value takes every element equal to it, here all three "a"s, and reports
		// whether any matched.
		assertTrue(list.remove(a));
		assertEquals("bc", walk(list));
		assertFalse(list.remove("x"));
		// Removing an element at either end leaves the ends mended, which the two-way walk
		// confirms.
		list.remove(list.getLast());
		assertEquals("b", walk(list));
		list.remove(list.getFirst());
		assertTrue(list.isEmpty());
	}

	@Test
	public void exchangeSwapsNeighboursAndDistantElements()
	{
		ListLinkedElements<String> list = list("a", "b", "c", "d");
		LinkedElement<String> a = list.getFirst();
		LinkedElement<String> b = a.getNext();
		LinkedElement<String> c = b.getNext();
		LinkedElement<String> d = list.getLast();
		// Swapping the neighbours b and c gives a c b d; all six links around them are checked.
		b.exchange(c);
		assertSame(c, a.getNext());
		assertSame(b, c.getNext());
		assertSame(d, b.getNext());
		assertSame(b, d.getPrevious());
		assertSame(c, b.getPrevious());
		assertSame(a, c.getPrevious());

		// Swapping the ends a and d, which are not neighbours, gives d c b a: d gets a null
		// previous link and a gets a null next link.
		a.exchange(d);
		assertNull(d.getPrevious());
		assertSame(c, d.getNext());
		assertSame(d, c.getPrevious());
		assertSame(a, b.getNext());
		assertSame(b, a.getPrevious());
		assertNull(a.getNext());
	}
}
