package ru.elbevia.games.clumpsbubbles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part: a SurfaceView whose holder draws into a bitmap of the view's size.
 */
@Implements(SurfaceView.class)
public class SurfaceShadow extends ShadowSurfaceView
{
	@RealObject
	private SurfaceView view;

	public volatile Bitmap frame;
	/** The texts of the last whole frame, and how many frames were posted. */
	public volatile List<String> texts = new ArrayList<String>();
	public volatile int frames = 0;

	private final FakeSurfaceHolder holder = new FakeSurfaceHolder()
	{
		@Override
		public Canvas lockCanvas(Rect dirty)
		{
			if( frame == null )
			{
				frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			}
			return new RecordingCanvas(frame);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas)
		{
			texts = ((RecordingCanvas) canvas).texts;
			frames++;
		}
	};

	@Implementation
	@Override
	protected SurfaceHolder getHolder()
	{
		return holder;
	}

	/**
	 * Gives the laid-out view its surface, so the render loop runs it.
	 */
	public static SurfaceShadow giveSurface(SurfaceView view)
	{
		SurfaceShadow shadow = Shadow.extract(view);
		shadow.holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		return shadow;
	}

	/**
	 * Waits on the render thread, running the main looper's posts meanwhile.
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		while( !condition.getAsBoolean() )
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
