package ru.elbevia.games.clumpsbubbles.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ru.elbevia.games.clumpsbubbles.animators.AnimatorLinearMotionValueF;

/*
 * Класс, реализующий вертикально прокручиваемую последовательность View-элементов.
 * View-элементы должны иметь одинаковую ширину.
 */
public class VerticalScrollView extends RunnableSurfaceView {

	private RowVerticalScrollView	lastDraw	= null;	// последний отрисованный элемент
	private RowVerticalScrollView	first;				// первый элемент в последовательности
	private RowVerticalScrollView	last;				// последний элемент в последовательности
	private float					delta		= 0;	// текущее смещение

	private AnimatorLinearMotionValueF	animatorDelta	= null;
	private float						fullHeight		= 0;	// высота всех элементов
	private boolean						touchable		= true;	// разрешить управлять

	private RowVerticalScrollView	centerRow		= null;	// всегда центрировать указанный

	public VerticalScrollView(final Context pContext) {
		super(pContext);
	}

	/*
	 * Отрисовка
	 */
	@Override
	public void draw(final Canvas pCanvas) {
		super.draw(pCanvas);

		// проверка начального значения
		if (lastDraw == null) {
			lastDraw = first;
		}

		if (lastDraw != null) {
			// идем по строкам вперед и рисуем
			RowVerticalScrollView vCurrent = lastDraw;
			RowVerticalScrollView vLast = lastDraw;
			// Start from the row drawn last in the previous frame rather than from first, so only
			// rows near the viewport are visited. Go forward while the row's top is still within
			// the view height.
			for (; vCurrent != null && vCurrent.getPosition() - delta <= getHeight(); vCurrent = (RowVerticalScrollView) vCurrent.getNext()) {
				drawRow(pCanvas, vCurrent);
			}

			// идем по строкам назад и рисуем
			vCurrent = (RowVerticalScrollView) vLast.getPrevious();
			// Go backward from the same starting row while the row's bottom (position + height -
			// delta) is still at or below the top edge.
			for (; vCurrent != null && vCurrent.getPosition() + vCurrent.height - delta >= 0; vCurrent = (RowVerticalScrollView) vCurrent.getPrevious()) {
				drawRow(pCanvas, vCurrent);
			}
		}
	}

	/*
	 * Отрисовка указанного View-элемента
	 */
	private void drawRow(final Canvas pCanvas, final RowVerticalScrollView pRow) {
		pCanvas.save();
		// Clip to the row's on-screen rectangle, then shift the origin so the view draws at its
		// own (0,0). Save/restore keeps both from carrying over to the next row.
		pCanvas.clipRect(0, pRow.getPosition() - delta, getWidth(), pRow.getPosition() - delta + pRow.height);
		pCanvas.translate(0, pRow.getPosition() - delta);
		pRow.view.draw(pCanvas);
		pCanvas.restore();
		lastDraw = pRow;
	}

	/*
	 * Добавить изменение позиции
	 */
	public synchronized void addDelta(final int pY) {
		// стоп анимацию прокрутки при ручном управлении
		animatorDelta = null;

		delta += pY;
	}

	/*
	 * Добавить изменение позиции с анимацией
	 */
	public synchronized void addDelta(final int pY, final long pTime) {
		if (animatorDelta == null) {
			animatorDelta = new AnimatorLinearMotionValueF(delta, delta + pY, pTime);
		} else {
			// A running animation is retargeted instead of restarted.
			animatorDelta.continueAnimation(delta + pY, pTime);
		}
	}

	/*
	 * Анимация
	 */
	@Override
	public void iteration() {
		if (animatorDelta != null) {
			delta = animatorDelta.getCurrentValue();
		}

		// если выполняется завершение центрирования
		if (centerRow != null && (animatorDelta == null || animatorDelta.isComplete())) {
			moveToRow(centerRow, 0);
		}

		delta = Math.max(delta, 0);
		// Clamp delta to [0, fullHeight - view height]. Max comes before min, so content shorter
		// than the view gives a negative value here. For example, 300 and 480 give -180, which the
		// next check resets to 0.
		delta = Math.min(delta, fullHeight - getHeight());

		if (fullHeight <= getHeight()) {
			delta = 0;
		}
	}

	/*
	 * Обеспечить центирование указанной View
	 */
	public void relateCenterToRow(final View pCenterElementView, final long pTime) {
		final RowVerticalScrollView vCurrentRow = findRow(pCenterElementView);
		moveToRow(vCurrentRow, pTime);
		// If the view is not found, nothing moves and centring stops.
		centerRow = vCurrentRow;
	}

	/*
	 * Переместить указанную строку в центр
	 */
	public void moveToRow(final RowVerticalScrollView pRow, final long pTime) {
		if (pRow != null) {
			// The offset is the row centre minus half the view minus the current delta. For
			// example, position 1000, height 100 and view 480 give a target of 810, so the offset
			// is 810 - delta.
			addDelta((int) (pRow.getPosition() + pRow.height / 2 - getHeight() / 2 - delta), pTime);
		}
	}

	/*
	 * Изменить порядок показа View-элементов
	 */
	public void upRow(final RowVerticalScrollView pCurrentRow, final long pStartTime, final long pAddTime) {
		if (pCurrentRow != null) {
			final RowVerticalScrollView vPrev = (RowVerticalScrollView) pCurrentRow.getPrevious();

			if (vPrev != null) {
				// запомнить позиции
				pCurrentRow.exchange(vPrev);
				final float tCurrentY = pCurrentRow.getPositionWithoutAnimation();
				final float tPrevY = vPrev.getPositionWithoutAnimation();

				// запустить анимацию
				pCurrentRow.startAnimation(tPrevY, pStartTime, pAddTime);
				vPrev.startAnimation(tCurrentY, pStartTime, pAddTime);
			}
		}
	}

	/*
	 * Изменить порядок показа View-элементов
	 */
	public void downRow(final RowVerticalScrollView pCurrentRow, final long pStartTime, final long pAddTime) {
		if (pCurrentRow != null) {
			final RowVerticalScrollView vNext = (RowVerticalScrollView) pCurrentRow.getNext();

			if (vNext != null) {
				// запомнить позиции
				pCurrentRow.exchange(vNext);
				final float tCurrentY = pCurrentRow.getPositionWithoutAnimation();
				final float tNextY = vNext.getPositionWithoutAnimation();

				// запустить анимацию
				pCurrentRow.startAnimation(tNextY, pStartTime, pAddTime);
				vNext.startAnimation(tCurrentY, pStartTime, pAddTime);
			}
		}
	}

	/*
	 * Поиск в списке указанного View
	 */
	public RowVerticalScrollView findRow(final View pSearchView) {
		RowVerticalScrollView vCurrent = first;
		RowVerticalScrollView vFind = null;
		for (; vCurrent != null; vCurrent = (RowVerticalScrollView) vCurrent.getNext()) {
			if (vCurrent.view == pSearchView) {
				vFind = vCurrent;
				break;
			}
		}
		return vFind;
	}

	/*
	 * Очистить все строки
	 */
	public synchronized void clear() {
		// Reset so neither draw() nor centring goes on with a row of the cleared list.
		lastDraw = null;
		centerRow = null;
		last = first = null;
		fullHeight = 0;
	}

	/*
	 * Добавить строку
	 */
	public synchronized RowVerticalScrollView add(final View pView, final int pHeight) {
		// задать размер и вычислить его
		pView.setLayoutParams(new ViewGroup.LayoutParams(getWidth(), pHeight));
		pView.layout(0, 0, getWidth(), pHeight);

		// добавить
		last = new RowVerticalScrollView(pView, fullHeight, pHeight, last, null);
		if (first == null) {
			first = last;
		}
		last.correctingNextAndPrev();
		fullHeight += pHeight;

		return last;
	}

	/*
	 * Реагирование на проведение слайда
	 */
	private float	startY	= 0;	// начальное значение смещения нажатия
	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (touchable) {
			final int vAction = pEvent.getAction();

			if (vAction == MotionEvent.ACTION_DOWN) {
				startY = pEvent.getY();
			} else {
				// смещение вычислим сразу, а добавим через подготовленную задачу
				final int d = (int) (startY - pEvent.getY());
				startY = pEvent.getY();
				addTask(new Runnable() {
					@Override
					public void run() {
						addDelta(d);
					}
				});
			}

			// Consuming the event is what keeps later move events arriving.
			return true;
		} else {
			return false;
		}
	}

	/*
	 * Разрешить управлять
	 */
	public void setTouchable(final boolean touchable) {
		this.touchable = touchable;
	}
}
