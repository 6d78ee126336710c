/*
 * Update notice decoded by Gson, with an on/off "switch" flag. canUpdate compares the app's
 * version with verNewest by reading each version's digits as a decimal fraction.
 */
package com.pribevo.other.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.common.util.AnalyticsTracker;

public class UpdateInfo
{
	//标题
	public String title;
	
	//更新说明
	public String content;
	
	//新版本地址
	public String url;
	
	//最新版本号
	public String verNewest;
	
	public String verNeedUp;
	
	@SerializedName("switch")
	private String show;
	

	public boolean toMarket;

	public boolean canUpdate (Context context, String myVersionName){
		try
		{
			// Dots are removed and "0." is put in front, e.g. "2.1.0" becomes 0.210 and "2.2.0"
			// becomes 0.220, so an update is offered. A null or non-numeric version throws, is
			// reported, and gives false.
			float myVer = Float.parseFloat("0." + myVersionName.replace(".", ""));
			float newVer = Float.parseFloat("0." + this.verNewest.replace(".", ""));
			
			if (myVer < newVer)
			{
				return true;
			}
			return false;
		}
		catch (Exception e)
		{
			AnalyticsTracker.report(context,"update-e-" + e.getMessage());
			return false;
		}
	}

	public boolean isShow ()
	{
		return "on".equals(show);
	}

	public void setShow (boolean show)
	{
		this.show = show? "on" : "off";
	}
}
