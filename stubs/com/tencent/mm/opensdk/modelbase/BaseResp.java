/*
 * Stand-in for the WeChat open SDK (sign-in), which is not rebuilt here. WeChat is not on this machine:
 * a request is answered at once by calling <package>.wxapi.WXEntryActivity back, as WeChat would,
 * with a response that grants no login (cancelled) and carries the request's state.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
