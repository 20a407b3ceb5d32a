/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.analyticscenter.utils;

public class AppPlateform {
    public static void setPlateform(int value) {
    }
}
