/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.ads;

import android.content.Context;
import android.util.Log;

public class AdsManager {
    private static AdsManager instance;

    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void setup(int adsType, boolean debugMode) {
        Log.i("AdsManager", "setup " + adsType + " debug " + debugMode);
    }
}
