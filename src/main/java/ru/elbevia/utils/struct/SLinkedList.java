/*
 * A doubly linked list whose removal only marks an element and relinks its live neighbours around
 * it. The removed element keeps its own links, and next() and prev() skip marked elements, so code
 * holding a removed element can still walk on. add appends at the tail, and getFirst and getLast
 * step past a removed end.
 */
package ru.elbevia.utils.struct;

/*
 * Класс, реализующий двусвязный список
 */
public class SLinkedList<T> {
	
	private ElementLinkedList mHead = null;
	private ElementLinkedList mTail = null;

	/*
	 * Класс, реализующий элемент двусвязного списка
	 */
	public class ElementLinkedList {

		private T mValue;
		private ElementLinkedList mNext = null;
		private ElementLinkedList mPrev = null;
		private boolean mRemoved = false;

		/*
		 * Конструктор
		 */
		public ElementLinkedList(T pValue) {
			mValue = pValue;
		}

		/*
		 * Получить значение
		 */
		public T get() {
			return mValue;
		}

		/*
		 * Получить следующий элемент
		 */
		public ElementLinkedList next() {
			ElementLinkedList vCurrent = mNext;
			while((vCurrent != null) && vCurrent.mRemoved) {
				vCurrent = vCurrent.mNext;
			}
			return vCurrent;
		}

		/*
		 * Получить предыдущий элемент
		 */
		public ElementLinkedList prev() {
			ElementLinkedList vCurrent = mPrev;
			while((vCurrent != null) && vCurrent.mRemoved) {
				vCurrent = vCurrent.mPrev;
			}
			return vCurrent;
		}

		/*
		 * Вставка элемента после текущего
		 */
		private void insertAfter(ElementLinkedList pElement) {
			// Only add calls this, and only on the tail, where mNext is null, so no old successor
			// needs its back link set.
			pElement.mNext = mNext;
			pElement.mPrev = this;
			mNext = pElement;
		}
		
		/*
		 * Возвращает true если элемент был удален
		 */
		public boolean isRemoved() {
			return mRemoved;
		}
	}

	/*
	 * Добавить элемент
	 */
	public synchronized void add(T pElement) {
		ElementLinkedList vCurrent = new ElementLinkedList(pElement);
		if (mTail == null) {
			mTail = vCurrent;
			mHead = vCurrent;
			return;
		} else {
			mTail.insertAfter(vCurrent);
			mTail = vCurrent;
		}
	}

	/*
	 * Получить первый элемент
	 */
	public ElementLinkedList getFirst() {
		if((mHead != null) && mHead.mRemoved) {
			return mHead.next();
		} else {
			return mHead;
		}
	}

	/*
	 * Получить последний элемент
	 */
	public ElementLinkedList getLast() {
		if((mTail != null) && mTail.mRemoved) {
			return mTail.prev();
		} else {
			return mTail;
		}
	}

	/*
	 * Удаление указанного элемента
	 */
	public synchronized void remove(T pElement) {
		ElementLinkedList vCurrent = getFirst();
		while(vCurrent != null) {
			// The match is by reference, and every element holding that object is removed.
			if(vCurrent.get() == pElement) {
				remove(vCurrent);
			}
			// This still works after the removal, because the removed element keeps its links.
			vCurrent = vCurrent.next();
		}
	}

	/*
	 * Удаление указанного элемента
	 */
	public synchronized void remove(ElementLinkedList pElement) {
		
		// Removing an element twice does nothing, so the head and tail are not moved again.
		if(pElement.mRemoved) return;
		
		ElementLinkedList vNext = pElement.next();
		ElementLinkedList vPrev = pElement.prev();

		// Removing the only element sets both head and tail to null, so the next add treats the
		// list as empty.
		if(pElement == mHead) {
			mHead = vNext;
		}
		
		if(pElement == mTail) {
			mTail = vPrev;
		}
		
		if(vNext != null) {
			vNext.mPrev = vPrev;
		}
		
		if(vPrev != null) {
			vPrev.mNext = vNext;
		}
		
		pElement.mRemoved = true;
	}
}
