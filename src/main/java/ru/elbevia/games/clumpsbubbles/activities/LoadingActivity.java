/*
 * Shows a loader screen while constants and graphics load, then moves on to the menu.
 * Graphics.preload runs first, in onCreate. The LoaderView gets two tasks: one that calls
 * Const.init and Graphics.load, and one that switches to MenuActivity. The loader is added to a
 * ContainerViews that is started in onStart and follows the activity's pause, resume and destroy,
 * alongside the Environment pause calls.
 */
package ru.elbevia.games.clumpsbubbles.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import ru.elbevia.games.clumpsbubbles.Const;
import ru.elbevia.games.clumpsbubbles.Environment;
import ru.elbevia.games.clumpsbubbles.Graphics;
import ru.elbevia.games.clumpsbubbles.views.ContainerViews;
import ru.elbevia.games.clumpsbubbles.views.LoaderView;

public class LoadingActivity extends Activity {


    public Environment environment = new Environment();
    ContainerViews containerViews = new ContainerViews(this, environment);

    /**
     * Starts the menu and finishes this activity, so Back from the menu does not return to the
     * loading screen.
     */
    public void toNextActivity() {
        Intent i = new Intent();
        i.setClass(this, MenuActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before the loader view is built, ahead of the full Graphics.load in the first task.
        Graphics.preload(this);
        LoaderView loader = new LoaderView(this, new Runnable() {
            public void run() {
                Const.init(LoadingActivity.this);
                Graphics.load(LoadingActivity.this);
            }
        }, new Runnable() {
            public void run() {
                toNextActivity();
            }
        });

        loader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(loader);
        setContentView(linearLayout);
        containerViews.add(loader);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started in onStart, after onCreate has added the loader to the container.
        containerViews.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        environment.startPause();
        if (containerViews!=null) containerViews.suspend();
    }

    @Override
    protected void onResume() {
        super.onResume();
        environment.endPause();
        if (containerViews!=null) containerViews.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (containerViews!=null) containerViews.onDestroy();
    }
}
