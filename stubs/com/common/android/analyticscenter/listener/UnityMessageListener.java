/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.analyticscenter.listener;

public interface UnityMessageListener {
    void sendMessage(String gameObj, String method, String msg);
}
