/*
 * Base FragmentActivity with the app-wall and analytics hooks of the other base activities, but
 * without Umeng page tracking. onCreate registers and initializes AppWallHelper, and onResume
 * re-registers it, updates and checks its state, resumes the Umeng session and sets MApplication's
 * context. onPause pauses the session and onDestroy releases the helper.
 */
package com.pribevo.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import lib.common.util.AppWallHelper;

public class MFragmentActivity extends FragmentActivity {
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
    	AppStateUtil.onActivityResumed(this);
		MobclickAgent.onResume(getApplicationContext());
		AppWallHelper.updateState();
		AppWallHelper.checkState();
		MApplication.setContext(this);

		super.onResume();
	
	}


}
