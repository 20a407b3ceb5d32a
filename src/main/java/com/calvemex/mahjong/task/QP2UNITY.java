/*
 * Application subclass reached through the static WXCALL. WXCALL posts a Runnable to
 * UnityPlayer.currentActivity's UI thread, casts that activity's Application to QP2UNITY, and
 * passes the message through Start to ChangeActvity, which only logs it. The cast throws
 * ClassCastException unless QP2UNITY is the app's Application class.
 */
package com.calvemex.mahjong.task;

import android.app.Application;
import android.util.Log;

import com.gt.lobby.gtyxzx10007.Launcher;
import com.unity3d.player.UnityPlayer;

public class QP2UNITY extends Application {
    private Launcher launcher;
    /**
     * Null until onCreate sets it to true.
     */
    private Boolean IfClickDown;

    public Boolean getIfClickDown() {
        return IfClickDown;
    }

    public void ClickButton(Boolean s) {
        this.IfClickDown = s;
    }

    public void onCreate() {
        super.onCreate();
        ClickButton(true);
    }

    public void ChangeActvity(String message) {

        Log.i("非静态方法执行了", message);


    }

    public static void Start(QP2UNITY app, String message) {

        app.ChangeActvity(message);


    }

    public static void WXCALL(final String message, final boolean tag) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("超级线程开始启动!", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                QP2UNITY.Start((QP2UNITY) UnityPlayer.currentActivity.getApplication(), message);
                Log.i("超级线程开始发动!", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            }

        });
    }

}
