/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android;

import android.content.Context;

public class InternalInterfaceManager {
    private static InternalInterfaceManager instance;

    public static InternalInterfaceManager getInstance(Context context) {
        if (instance == null) {
            instance = new InternalInterfaceManager();
        }
        return instance;
    }

    public void setNeedRateUsDlg(boolean need) {
    }
}
