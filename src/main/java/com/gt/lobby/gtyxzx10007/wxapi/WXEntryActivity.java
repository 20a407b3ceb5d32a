/*
 * Each launch creates the API object and sends a login request only when the application's click
 * flag is set. It then passes its own intent to the API and finishes. A response becomes JSON with
 * errCode, plus state and, on success, code, and goes to Unity's [GlobalManager] WeiXinResponse.
 */
package com.gt.lobby.gtyxzx10007.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.calvemex.mahjong.task.QP2UNITY;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * WeChat's entry activity: Launcher.WeiXin opens it to send the login request, and WeChat calls it
 * back with the response.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	private static final String APP_ID = "YOUR_WEIXIN_APP_ID";
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, APP_ID);
		QP2UNITY qpwx2UNITY = (QP2UNITY) getApplication();
		if (qpwx2UNITY.getIfClickDown())
		{
			// The flag is cleared before sending, so the launch that carries the response back
			// does not send a second request.
			qpwx2UNITY.ClickButton(false);
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			// The Msg extra travels as state and comes back in the response's state.
			req.state = getIntent().getStringExtra("Msg");
			api.sendReq(req);
		}
		// handleIntent hands any response in the intent to onResp; finish follows, so this
		// activity closes right after.
		api.handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onResp(BaseResp resp)
	{
		try
		{
			JSONObject msg = new JSONObject();
			msg.put("errCode", resp.errCode);
			if (resp instanceof SendAuth.Resp)
			{
				msg.put("state", ((SendAuth.Resp) resp).state);
				if (resp.errCode == BaseResp.ErrCode.ERR_OK)
				{
					// code appears only on ERR_OK; a cancel gives just errCode and state, such as
					// {"errCode":-2,"state":"login"}.
					msg.put("code", ((SendAuth.Resp) resp).code);
				}
			}
			UnityPlayer.UnitySendMessage("[GlobalManager]", "WeiXinResponse", msg.toString());
		}
		catch (Exception e)
		{
			Log.e("WXEntryActivity", "onResp", e);
		}
	}
}
