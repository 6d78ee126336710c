/*
 * Gives the framework PreferenceActivity the same AppWallHelper and Umeng session hooks as
 * MFragmentActivity, except that onResume does not notify AppStateUtil. The helper is registered
 * and initialized on create, re-registered, updated and checked on resume, and released on
 * destroy, while MApplication's context follows the resumed activity.
 */
package com.pribevo.utils;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.umeng.analytics.MobclickAgent;

import core.app.util.LogUtil;
import lib.common.util.AppWallHelper;

public class MyPreferenceActivity extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppWallHelper.setCurrentActivity(this);
		AppWallHelper.init();

		LogUtil.onActivityCreated(this);
	}

	@Override
	public void onDestroy() {
		AppWallHelper.release();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		MobclickAgent.onPause(getApplicationContext());
		super.onPause();		
	}

    @Override
	public void onResume() {
		AppWallHelper.setCurrentActivity(this);
		MobclickAgent.onResume(getApplicationContext());
		AppWallHelper.updateState();
		AppWallHelper.checkState();
		MApplication.setContext(this);
		super.onResume();	
	}
}
