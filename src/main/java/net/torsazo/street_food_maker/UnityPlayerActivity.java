/*
 * Hosts a Unity player as the only content view of a launcher activity, forwarding lifecycle,
 * focus, configuration and input events to it. onCreate builds the player, registers a listener
 * that relays library messages into Unity, then sets up billing, ads and analytics. Once
 * sendEnterGame has been called, pausing covers the player with a black view. On resume that cover
 * is removed at once when returning from an in-app activity; otherwise Unity is told it entered
 * the foreground and the cover is removed after 1500 ms. The handler and runnable fields hold that
 * pending removal so onPause can cancel it.
 */
package net.torsazo.street_food_maker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.common.android.InternalInterfaceManager;
import com.common.android.LaunchActivity;
import com.common.android.ads.AdsManager;
import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.analyticscenter.utils.AppPlateform;
import com.common.android.iap.IapResult;
import com.common.android.iap.OnSetupListener;
import com.common.android.utils.CustomActivityManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends LaunchActivity
{
	/**
	 * Created in onCreate and used by every lifecycle and input method afterwards; its monitor
	 * also serializes sends made through the message listener.
	 */
	protected UnityPlayer mUnityPlayer;

	private GoogleApiClient client;
	/**
	 * Stays false until sendEnterGame is called; only then does onPause add the black cover.
	 */
	private boolean isEnterGame = false;
	/**
	 * Non-null means a cover has been added and not yet removed.
	 */
	private ImageView blackView;
	/**
	 * Set together in onResume and cleared together, so a non-null pair means a delayed cover
	 * removal is pending.
	 */
	private Handler handler;
	private Runnable runnable;
	
	/** Override {@inheritDoc} */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		
		// Registered before initSDK so the relay is already in place while billing, ads and
		// analytics are set up.
		initMessageListener();
		initSDK();
		
        // Runs after the player is the content view, so its SurfaceView child already exists when
        // its z-order is changed.
        changeSurfaceViewZOrder();
	}

	@Override protected void onDestroy ()
	{
		// The player is shut down before the activity's own teardown.
		mUnityPlayer.quit();
      
		super.onDestroy();
	}

	public void sendEnterGame(){
		isEnterGame = true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		
		if (isEnterGame) {
			// Cover the game view while it is in the background
			if (blackView == null) {
				blackView = new ImageView(this);
				blackView.setBackgroundColor(Color.BLACK);
				blackView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				((ViewGroup)mUnityPlayer.getView().getParent()).addView(blackView);
			}	
		}
		
		// Cancels a delayed removal posted by onResume; the cover stays attached and is dealt with
		// on the next resume.
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
			handler = null;
			runnable = null;
		}
	}
	
	@Override
	public int getPlatformCode() {
		// Stays 32 only if the package lookup fails; if the metadata lacks PlatformCode,
		// Bundle.getInt returns 0 instead.
		int platformcode = 32;
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			platformcode = appInfo.metaData.getInt("PlatformCode");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return platformcode;
	}

	@Override
	public boolean getDebugMode() {
		// Stays true only if the package lookup fails; an absent DebugMode key makes
		// Bundle.getBoolean return false.
		boolean debugMode = true;
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			debugMode = appInfo.metaData.getBoolean("DebugMode");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return debugMode;
	}
	
	@Override public boolean enableEvent(){
		// Events are enabled only when the manifest debug flag is false.
		return !getDebugMode();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		
		if (blackView != null) {
			// Returning from an in-app activity removes the cover at once and sends Unity no
			// foreground message.
			if (!CustomActivityManager.getInstance().resumeFromInAppActivity(this)) {
				mUnityPlayer.UnitySendMessage("[GlobalManager]", "OnApplicationWillEnterForeground", "");
				handler = new Handler();
				runnable = new Runnable() {
					public void run() {
						// The parent check skips removal if the cover is already detached;
						// clearing all three fields then marks that no removal is pending.
						if (blackView != null && blackView.getParent() != null) {
							((ViewGroup)blackView.getParent()).removeView(blackView);
						}
						blackView = null;
						handler = null;
						runnable = null;
					}
				};
				// The handler was created on the thread running onResume, so the removal runs
				// there 1500 ms later unless onPause cancels it.
				handler.postDelayed(runnable, 1500);
			} else {
				((ViewGroup)blackView.getParent()).removeView(blackView);
				blackView = null;
			}
		}
	}

	/** Override {@inheritDoc} */
	@Override public void onConfigurationChanged(Configuration newConfig) {
	  super.onConfigurationChanged(newConfig);
	  mUnityPlayer.configurationChanged(newConfig);
	}

	/** Override {@inheritDoc} */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	  super.onWindowFocusChanged(hasFocus);
	  mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event) {
	  // Only ACTION_MULTIPLE events go straight to the player here; other key events take the
	  // normal dispatch path, which can reach onKeyDown or onKeyUp below.
	  if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
	      return mUnityPlayer.injectEvent(event);
	  return super.dispatchKeyEvent(event);
	}

	/**
	 * Each key and motion callback hands the event to the player and returns its result as the
	 * handled flag.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) {return mUnityPlayer.injectEvent(event);}
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {return mUnityPlayer.injectEvent(event);}
	@Override public boolean onTouchEvent(MotionEvent event) {return mUnityPlayer.injectEvent(event);}
	@Override public boolean onGenericMotionEvent(MotionEvent event) {return mUnityPlayer.injectEvent(event);}
	
	public void quitGame() {
		// The analytics session is ended before the activity finishes.
		endSession();
		
		finish();
	}
	
	private void initMessageListener() {
		UnityMessageListener listener = new UnityMessageListener() {
			@Override
			public void sendMessage(String gameObj, String method, String msg) {
				// Locking on the player makes concurrent sends through this listener run one at a
				// time.
				synchronized (mUnityPlayer){
					// A null object or method name is logged and dropped; a null message is still
					// passed on.
					if (gameObj != null && method != null) {
						mUnityPlayer.UnitySendMessage(gameObj, method, msg);
					} else {
						Log.e("LaunchActivity", "Unity message was sended with errors");
					}
				}
			}
		};
		setUnityMessageListener(listener);
	}
	
	private void initSDK() {
		AppPlateform.setPlateform(4);
		initIAP();
		initAds();
		initAnalytics();
		setupNativeEnvironment();
		InternalInterfaceManager.getInstance(this).setNeedRateUsDlg(false);
	}
	
	private void initIAP() {
		// The public key is set only when the platform code is 32; for other codes billing setup
		// starts without it.
		if (getPlatformCode() == 32) {
			mIAPHelper.setPublicKey("YOUR_GOOGLE_PLAY_LICENSE_KEY");
		}

		mIAPHelper.setSetupBillingListener(new OnSetupListener()
		{
			@Override
			public void onIabSetupFinished(IapResult result)
			{
				Log.i("SSCIAPHelper", "----------------SSCIAPHelper" + result.toString());
				// The result is always logged once; the support or no-support line is logged only
				// in debug mode.
				if (result.isSuccess()) {
					if (getDebugMode()) {
						Log.i("", "=======Billing support======");
					}
				} else {
					if (getDebugMode()) {
						Log.i("SSCIAPHelper", "=======Billing unsupported======");
					}
				}
			}
		});
		// Start billing setup.
		mIAPHelper.onStartSetupBilling();

	}

	private void initAds() {
		AdsManager.getInstance(this).setup(21, getDebugMode());
	}

	private void initAnalytics() {
		// Debug mode and platform are configured before the session is started.
		AnalyticsCenter.getInstace().setDebugMode(getDebugMode());
		AnalyticsCenter.getInstace().setPlateform(getPlatformCode());
		AnalyticsCenter.getInstace().startSession(this, 69);
	}

	private void changeSurfaceViewZOrder() {
		// Only the first SurfaceView child is changed; the loop stops there and does nothing if
		// the player has none.
		for (int i = 0; i < mUnityPlayer.getChildCount(); ++i) {
			if (mUnityPlayer.getChildAt(i) instanceof SurfaceView) {
				SurfaceView surfaceView = (SurfaceView) mUnityPlayer.getChildAt(i);
				surfaceView.setZOrderOnTop(false);
				break;
			}
		}
	}
}
