/*
 * Drives a launcher intent through the loading screen under Robolectric, with native graphics and
 * a shadowed surface, and checks that it hands over to the menu. The test sets up the activity and
 * takes the loader view from the content tree. It gives the loader a surface and waits until the
 * activity finishes. It then checks the next started activity and the shared graphics state that
 * loading fills.
 */
package ru.elbevia.games.clumpsbubbles.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.SurfaceShadow;
import ru.elbevia.games.clumpsbubbles.views.LoaderView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SurfaceShadow.class)
public class LoadingActivityTest
{
	/**
	 * The start: the launcher opens the loading screen, which loads and then opens the menu.
	 */
	@Test
	public void launcherReachesMenu() throws Exception
	{
		// Clears the shared static, so the non-null check at the end shows that this launch filled
		// it and an earlier test did not.
		Graphics.dynamicBlock = null;
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("ru.elbevia.games.clumpsbubbles", LoadingActivity.class.getName());
		ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, launch).setup();
		final LoadingActivity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The loader is the first child of the content view's first child, so a layout change
		// breaks this cast.
		LoaderView loader = (LoaderView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// The surface is given before the wait because the wait expects the activity to finish on
		// its own.
		SurfaceShadow.giveSurface(loader);

		// The activity finishing is taken as the sign that loading is over.
		SurfaceShadow.waitFor(() -> activity.isFinishing());

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertNotNull(Graphics.dynamicBlock);
		assertTrue(Graphics.colorFiltersPaint.length >= 8);
		// Runs the rest of the lifecycle so the activity does not outlive the test.
		controller.pause().stop().destroy();
	}
}
