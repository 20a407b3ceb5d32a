/*
 * Stand-in for the WeChat open SDK (sign-in), which is not rebuilt here. WeChat is not on this machine:
 * a request is answered at once by calling <package>.wxapi.WXEntryActivity back, as WeChat would,
 * with a response that grants no login (cancelled) and carries the request's state.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class IWXAPI {
    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean sendReq(SendAuth.Req req) {
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("wx_errcode", BaseResp.ErrCode.ERR_USER_CANCEL);
        intent.putExtra("wx_state", req.state);
        context.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("wx_errcode")) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("wx_errcode", BaseResp.ErrCode.ERR_USER_CANCEL);
        resp.state = intent.getStringExtra("wx_state");
        handler.onResp(resp);
        return true;
    }
}
