/*
 * Follows a WeiXin login through two WXEntryActivity launches. Launcher.WeiXin sets the click flag
 * and starts the activity with the Msg extra, and that launch clears the flag and sends the
 * request. The request's callback starts the activity again; that launch finds the flag clear,
 * reports a cancelled answer with the state to Unity, and finishes.
 */
package com.gt.lobby.gtyxzx10007.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvemex.mahjong.task.QP2UNITY;
import com.gt.lobby.gtyxzx10007.Launcher;
import com.gt.lobby.gtyxzx10007.UnityLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weiXinLoginIsAnsweredCancelled() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        QP2UNITY app = (QP2UNITY) launcher.getApplication();
        // Clearing the flag first shows that WeiXin is what sets it.
        app.ClickButton(false);
        launcher.WeiXin("login");
        assertTrue(app.getIfClickDown());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("login", started.getStringExtra("Msg"));

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, started).create().get();
        assertFalse(app.getIfClickDown());
        // Sending the request shows up as another WXEntryActivity start, which is then built as
        // the login's answer.
        Intent callback = shadowOf(entry).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());

        WXEntryActivity answered = Robolectric.buildActivity(WXEntryActivity.class, callback).create().get();
        assertEquals("[GlobalManager] WeiXinResponse {\"errCode\":-2,\"state\":\"login\"}", UnityLog.last());
        assertTrue(answered.isFinishing());
        assertNull("no second request while the flag is clear", shadowOf(answered).getNextStartedActivity());
    }
}
