package com.gt.lobby.gtyxzx10007;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * A VIEW intent whose RoomId query parameter is the value Launcher reports.
     */
    private static Intent link(String roomId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("gtyxzx10007://room?RoomId=" + roomId));
    }

    @Test
    public void roomIdComesFromTheLinks() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, link("8801")).setup();
        Launcher launcher = controller.get();
        assertEquals("8801", launcher.GetRoomId());

        // A running Launcher is paused before a new link reaches it, and resumed after.
        controller.pause().newIntent(link("8802")).resume();
        // The second link's id replaces the first.
        assertEquals("8802", launcher.GetRoomId());

        launcher.ResetRoomId();
        // After a reset the id is "", not null.
        assertEquals("", launcher.GetRoomId());
    }

    @Test
    public void blackCoverAfterEnterGame() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        ViewGroup content = launcher.findViewById(android.R.id.content);
        assertEquals(32, launcher.getPlatformCode());
        assertFalse(launcher.getDebugMode());

        controller.pause().resume();
        // Before sendEnterGame, pausing adds nothing, so content keeps its one child.
        assertEquals("no cover before the game is entered", 1, content.getChildCount());

        launcher.sendEnterGame();
        controller.pause();
        // Once the game is entered, pausing adds the cover as a second child.
        assertEquals(2, content.getChildCount());
        controller.resume();
        // Resuming tells [GlobalManager] OnApplicationWillEnterForeground with an empty message.
        assertEquals("[GlobalManager] OnApplicationWillEnterForeground ", UnityLog.last());
        // Still covered at 1499 ms and uncovered 1 ms later, so removal is delayed exactly 1500 ms
        // from resume.
        ShadowLooper.idleMainLooper(1499, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, content.getChildCount());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void eventsReachTheUnityPlayer() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        controller.pause().resume().windowFocusChanged(true).configurationChange(new Configuration());
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        launcher.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        launcher.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        // The Unity player logs each lifecycle call under its own name.
        for (String call : new String[] {"pause", "resume", "windowFocusChanged", "configurationChanged"}) {
            assertTrue(call, UnityLog.lines().contains(call));
        }
        int injected = 0;
        for (String line : UnityLog.lines()) {
            injected += line.startsWith("injectEvent") ? 1 : 0;
        }
        // Four events were dispatched (key down, key up, touch, hover), and each must be injected
        // exactly once.
        assertEquals(4, injected);
    }

    @Test
    public void messagesFromTheSdkReachUnityUnlessTargetIsMissing() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // A null message still goes through and is logged as "null".
        launcher.getUnityMessageListener().sendMessage("Shop", "OnPaid", null);
        assertEquals("Shop OnPaid null", UnityLog.last());
        // A null target object or method is dropped and logged under LaunchActivity instead, so
        // the last Unity line stays the same and LaunchActivity gets two entries.
        launcher.getUnityMessageListener().sendMessage(null, "OnPaid", "x");
        launcher.getUnityMessageListener().sendMessage("Shop", null, "x");
        assertEquals("Shop OnPaid null", UnityLog.last());
        assertEquals(2, ShadowLog.getLogsForTag("LaunchActivity").size());
    }

    @Test
    public void quitGameFinishes() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.quitGame();
        assertTrue(launcher.isFinishing());
    }
}
