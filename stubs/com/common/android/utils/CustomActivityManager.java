/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.utils;

import android.app.Activity;

public class CustomActivityManager {
    private static CustomActivityManager instance;

    public static CustomActivityManager getInstance() {
        if (instance == null) {
            instance = new CustomActivityManager();
        }
        return instance;
    }

    /** The SDK shows no in-app activity of its own here, so a resume never comes from one. */
    public boolean resumeFromInAppActivity(Activity activity) {
        return false;
    }
}
