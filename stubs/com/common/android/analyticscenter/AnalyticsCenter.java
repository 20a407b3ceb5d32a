/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.analyticscenter;

import android.app.Activity;
import android.util.Log;

public class AnalyticsCenter {
    private static AnalyticsCenter instance;
    private boolean debugMode;
    private int plateform;

    public static AnalyticsCenter getInstace() {
        if (instance == null) {
            instance = new AnalyticsCenter();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPlateform(int plateform) {
        this.plateform = plateform;
    }

    public void startSession(Activity activity, int appId) {
        Log.i("AnalyticsCenter", "startSession " + appId + " plateform " + plateform + " debug " + debugMode);
    }

    public void endSession(Activity activity) {
        Log.i("AnalyticsCenter", "endSession");
    }
}
