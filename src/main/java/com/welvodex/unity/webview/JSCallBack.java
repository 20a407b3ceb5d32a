/*
 * Bridge object that WebView JavaScript calls through CommonCall, which forwards a function name
 * and a parameter as a Unity message to the game object set by setGameObject.
 */
package com.welvodex.unity.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.unity3d.player.UnityPlayer;

public final class JSCallBack {
    JSCallBack()
    {
    }

    private String mGameObject;
    public void setGameObject(String gameObjectName)
    {
        mGameObject = gameObjectName;
    }

    @JavascriptInterface
    public void CommonCall(String strFunc, String strParam)
    {
        Log.v("WebView", "CommonCall");
        UnityPlayer.UnitySendMessage(mGameObject, strFunc, strParam);
    }
}
