/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android;

import android.app.Activity;

import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.iap.IAPHelper;

public abstract class LaunchActivity extends Activity {
    protected IAPHelper mIAPHelper = new IAPHelper();
    private UnityMessageListener unityMessageListener;

    public abstract int getPlatformCode();

    public abstract boolean getDebugMode();

    public abstract boolean enableEvent();

    public void setUnityMessageListener(UnityMessageListener listener) {
        unityMessageListener = listener;
    }

    public UnityMessageListener getUnityMessageListener() {
        return unityMessageListener;
    }

    public void setupNativeEnvironment() {
    }

    public void endSession() {
        AnalyticsCenter.getInstace().endSession(this);
    }
}
