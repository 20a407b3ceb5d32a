/*
 * Application subclass built on a library base class; attaching the base context only defers to
 * that base.
 */
package net.torsazo.street_food_maker;

import android.content.Context;

import com.common.android.analyticscenter.utils.BaseApplication;

public class MyApplication extends BaseApplication {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
}
