/*
 * Base Activity that registers every screen with AppWallHelper and the Umeng analytics agent.
 * onCreate makes this the helper's current activity and initializes it. onResume registers it
 * again, refreshes and checks the helper's state, starts page tracking under the class's simple
 * name and stores this activity as MApplication's shared context. onPause ends the page and
 * onDestroy releases the helper.
 */
package com.pribevo.utils;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import lib.common.util.AppWallHelper;

public class MActivity extends Activity {
	public String pageName;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppWallHelper.setCurrentActivity(this);
		AppWallHelper.init();

		LogUtil.onActivityCreated(this);
		pageName = this.getClass().getSimpleName();
	}

	@Override
	public void onDestroy() {
		AppWallHelper.release();
		super.onDestroy();

	}

	@Override
	public void onPause() {
		MobclickAgent.onPageEnd(pageName); 
		MobclickAgent.onPause(getApplicationContext());
		super.onPause();

		
	}

    @Override
	public void onResume() {
    	AppWallHelper.setCurrentActivity(this);
    	AppStateUtil.onActivityResumed(this);
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(getApplicationContext());
		AppWallHelper.updateState();
		AppWallHelper.checkState();
		MApplication.setContext(this);
		super.onResume();
	
	}

}
