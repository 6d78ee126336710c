/*
 * Gives AppCompatActivity screens the same lifecycle hooks as MActivity. onCreate makes this
 * AppWallHelper's current activity, initializes the helper and records the simple class name as
 * pageName. onResume re-registers the activity, updates and checks AppWallHelper state, starts
 * Umeng page and session tracking under pageName and publishes this as MApplication's context.
 * onPause ends that tracking, and onDestroy releases AppWallHelper.
 */
package com.pribevo.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import lib.common.util.AppWallHelper;

public class MAppCompatActivity extends AppCompatActivity {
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
