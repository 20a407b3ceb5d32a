/*
 * Stand-in for the WeChat open SDK (sign-in), which is not rebuilt here. WeChat is not on this machine:
 * a request is answered at once by calling <package>.wxapi.WXEntryActivity back, as WeChat would,
 * with a response that grants no login (cancelled) and carries the request's state.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
