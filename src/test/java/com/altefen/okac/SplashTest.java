/*
 * Tests the timing of Splash: launched as a launcher would, it must open Main after at least three
 * seconds and finish; a touch down opens Main early while a move does not; back finishes it
 * without opening Main. Each test sets the splash field, then polls for the started intent through
 * startedWithin.
 */
package com.altefen.okac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would: the activity that the manifest names, which opens Main. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Activity splash;

    /**
     * Checks the shadow every 20 ms of wall-clock time until an intent appears or millis pass,
     * returning null if none came.
     */
    private Intent startedWithin(long millis) throws InterruptedException {
        Intent started = null;
        for (long end = System.currentTimeMillis() + millis;
                started == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            started = shadowOf(splash).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void launcherOpensMainAfterThreeSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        long start = System.currentTimeMillis();
        splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(Main.class.getName(), startedWithin(5000).getComponent().getClassName());
        // The start time is taken before setup, so the three-second bound also counts activity
        // creation.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOpensMainAtOnceButMoveDoesNot() throws Exception {
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        Thread.sleep(200);
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        // At 200 + 500 ms the three-second timer has not fired yet, so null here means the move
        // was ignored.
        assertNull(startedWithin(500));
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // This window ends about 1.7 s after start, before the timer, so the intent must come from
        // the tap.
        assertEquals(Main.class.getName(), startedWithin(1000).getComponent().getClassName());
    }

    @Test
    public void backLeavesWithoutOpeningMain() throws Exception {
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // Four seconds outlasts the three-second delay, so the timer must not open Main after back
        // either.
        assertNull(startedWithin(4000));
    }
}
