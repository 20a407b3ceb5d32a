/*
 * Checks that CommonCall sends to Unity with the game object set beforehand as target and the
 * given method and message.
 */
package com.welvodex.unity.webview;

import static org.junit.Assert.assertEquals;

import com.gt.lobby.gtyxzx10007.UnityLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSCallBackTest {
    @Test
    public void commonCallReachesTheGameObject() {
        JSCallBack callBack = new JSCallBack();
        callBack.setGameObject("WebViewObject");
        callBack.CommonCall("OnShare", "{\"room\":8801}");
        assertEquals("WebViewObject OnShare {\"room\":8801}", UnityLog.last());
    }
}
