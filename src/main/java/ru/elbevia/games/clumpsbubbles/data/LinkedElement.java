/*
 * A node of a doubly linked list holding one value. insertAfter, remove and exchange change the
 * node's own links and then repair its neighbours' links through correctingNextAndPrev, so both
 * directions stay consistent.
 */
package ru.elbevia.games.clumpsbubbles.data;

public class LinkedElement<T> {

	private LinkedElement<T> next = null;

	private LinkedElement<T> previous = null;

	private T value = null;

	public LinkedElement(T value) {
		this.value = value;
	}

	public LinkedElement(LinkedElement<T> next, LinkedElement<T> previous) {
		this.next = next;
		this.previous = previous;
	}


	public LinkedElement<T> getNext() {
		return next;
	}

	public void setNext(LinkedElement<T> next) {
		this.next = next;
	}

	public LinkedElement<T> getPrevious() {
		return previous;
	}

	public void setPrevious(LinkedElement<T> previous) {
		this.previous = previous;
	}

	/**
	 * le takes this node's old next and this node as its previous. le then tells both neighbours
	 * to point back at it.
	 */
	public void insertAfter(LinkedElement<T> le) {
		if (le != null) {
			le.next = next;
			le.previous = this;
			le.correctingNextAndPrev();
		}
	}

	/**
	 * The neighbours are joined to each other, and this node is left with no links.
	 */
	void remove() {
		if (next != null) {
			next.previous = previous;
		}
		if (previous != null) {
			previous.next = next;
		}
		previous = null;
		next = null;
	}


	public void correctingNextAndPrev() {
		// Self links are skipped. exchange can create them briefly, before it repairs adjacent
		// nodes.
		if (next != null && next != this) {
			next.setPrevious(this);
		}
		if (previous != null && previous != this) {
			previous.setNext(this);
		}
	}

	/**
	 * Swaps the two nodes' places in the list. If the order was P,A,B,C, then A.exchange(B) swaps
	 * the links, which leaves B.next==B and A.previous==A. The checks below turn these into
	 * B.next=A and A.previous=B, giving P,B,A,C.
	 */
	public void exchange(LinkedElement<T> element) {
		if (element != this && element != null) {
			LinkedElement<T> t = null;
			//меняем местами сами эелментты
			t = element.next;
			element.next = next;
			next = t;
			t = element.previous;
			element.previous = previous;
			previous = t;
			//если стояли рядом то подключить в другую сторону
			if (element.next == element) {
				element.next = this;
			}
			if (element.previous == element) {
				element.previous = this;
			}
			if (next == this) {
				next = element;
			}
			if (previous == this) {
				previous = element;
			}
			//нормализация соседей
			correctingNextAndPrev();
			element.correctingNextAndPrev();
		}
	}

	public T getValue() {
		return value;
	}

}
