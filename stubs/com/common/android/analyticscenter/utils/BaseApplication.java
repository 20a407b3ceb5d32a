/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.analyticscenter.utils;

import android.app.Application;

public class BaseApplication extends Application {
}
