/*
 * Stand-in for the WeChat open SDK (sign-in), which is not rebuilt here. WeChat is not on this machine:
 * a request is answered at once by calling <package>.wxapi.WXEntryActivity back, as WeChat would,
 * with a response that grants no login (cancelled) and carries the request's state.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI(context);
    }
}
