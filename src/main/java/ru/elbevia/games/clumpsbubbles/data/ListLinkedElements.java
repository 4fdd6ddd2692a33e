/*
 * Keeps the first and last node of a LinkedElement chain. add and remove(LinkedElement) are
 * synchronized on the list and keep both ends up to date.
 */
package ru.elbevia.games.clumpsbubbles.data;

public class ListLinkedElements<T> {

	private LinkedElement<T> first = null;
	private LinkedElement<T> last = null;


	public void add(LinkedElement<T> le) {
		synchronized (this) {
			if (first == null) {
				last = le;
				first = le;
			} else {
				// insertAfter links le behind the old last node before last moves on.
				last.insertAfter(le);
				last = le;
			}
		}
	}

	public LinkedElement<T> add(T t) {
		LinkedElement<T> result = new LinkedElement<T>(t);
		add(result);
		return result;
	}

	public void clear() {
		first = last = null;
	}

	public void remove(LinkedElement<T> le) {
		synchronized (this) {
			if (le == first) {
				// The ends are moved before unlinking, because le.remove() clears le's links.
				first = le.getNext();
			}
			if (le == last) {
				last = le.getPrevious();
			}
			le.remove();
		}
	}

	/**
	 * Matching is by reference, and every node holding t is removed. The next node is saved first
	 * because removal clears current's links.
	 */
	public boolean remove(T t) {
		boolean result = false;
		//если в списке нет такого объекта - то все нормально
		// вернет false
		LinkedElement<T> current = first;
		LinkedElement<T> next;
		while (current != null) {
			next = current.getNext();
			if (current.getValue() == t) {
				remove(current);
				result = true;
			}
			current = next;
		}
		return result;
	}

	public LinkedElement<T> getFirst() {
		return first;
	}

	public LinkedElement<T> getLast() {
		return last;
	}

	public T poll() {
		T result = first.getValue();
		remove(first);
		return result;
	}

	public boolean isEmpty() {
		return last == null;
	}

}
