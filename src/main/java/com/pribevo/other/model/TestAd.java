/*
 * Ad or banner entry decoded by Gson, observable through data binding. Only the show property is
 * bindable, and both setShow overloads fire a change notice. The getShowBool overloads turn the
 * "switch" string into a boolean, and the two-argument form also filters by type and user type.
 */
package com.pribevo.other.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class TestAd extends BaseObservable
{
	private int    canClose;
	private int    clickTimes;
	private String courseId;
	private String id;
	private int    imgId;
	private String imgUrl;
	private int    repeatTimes;
	/**
	 * Mapped from the JSON key "switch".
	 */
	@SerializedName("switch")
	private String show;
	private int    switch1;
	private String text;
	private String text1;
	private String text2;
	private int    type;
	private int    type1;
	private String umKey;
	private String umValue;
	private String url;
	private String url1;
	private String userType;
	
	public int getCanClose ()
	{
		return canClose;
	}
	
	public int getClickTimes ()
	{
		return clickTimes;
	}
	
	public String getCourseId ()
	{
		return courseId;
	}
	
	public String getId ()
	{
		return id;
	}
	
	public int getImgId ()
	{
		return this.imgId;
	}
	
	public String getImgUrl ()
	{
		return this.imgUrl;
	}
	
	/**
	 * A value of 0, e.g. when the key is absent, is read as 1; negative values pass through
	 * unchanged.
	 */
	public int getRepeatTimes ()
	{
		return repeatTimes == 0 ? 1 : repeatTimes;
	}

	@Bindable public String getShow ()
	{
		return show;
	}

	public boolean getShowBool ()
	{
		return "on".equals(getShow());
	}
	
	public int getSwitch1 ()
	{
		return this.switch1;
	}
	
	public String getText ()
	{
		return this.text;
	}
	
	public String getText1 ()
	{
		return this.text1;
	}
	
	public String getText2 ()
	{
		return this.text2;
	}
	
	public int getType ()
	{
		return type;
	}
	
	public int getType1 ()
	{
		return type1;
	}
	
	public String getUmKey ()
	{
		return umKey;
	}
	
	public String getUmValue ()
	{
		return umValue;
	}
	
	public String getUrl ()
	{
		return url;
	}
	
	public String getUrl1 ()
	{
		return url1;
	}
	
	public String getUserType ()
	{
		return userType;
	}
	
	public void setCanClose (int canClose)
	{
		this.canClose = canClose;
	}
	
	public void setClickTimes (int clickTimes)
	{
		this.clickTimes = clickTimes;
	}
	
	public void setCourseId (String courseId)
	{
		this.courseId = courseId;
	}
	
	public void setId (String id)
	{
		this.id = id;
	}
	
	public void setImgId (int imgId)
	{
		this.imgId = imgId;
	}
	
	public void setImgUrl (String imgUrl)
	{
		this.imgUrl = imgUrl;
	}
	
	public void setRepeatTimes (int repeatTimes)
	{
		this.repeatTimes = repeatTimes;
	}
	
	/**
	 * Both setShow overloads end here, so bound views refresh whichever one is called.
	 */
	public void setShow (String show)
	{
		this.show = show;
		// data binding 属性 id
		notifyPropertyChanged(297);
	}
	
	public void setSwitch1 (int switch1)
	{
		this.switch1 = switch1;
	}
	
	public void setText (String text)
	{
		this.text = text;
	}
	
	public void setText1 (String text1)
	{
		this.text1 = text1;
	}
	
	public void setText2 (String text2)
	{
		this.text2 = text2;
	}
	
	public void setType (int type)
	{
		this.type = type;
	}
	
	public void setType1 (int type1)
	{
		this.type1 = type1;
	}
	
	public void setUmKey (String umKey)
	{
		this.umKey = umKey;
	}
	
	/**
	 * Sets the key and its value together in one call.
	 */
	public void setUmKv (String umKey, String umValue)
	{
		this.umKey = umKey;
		this.umValue = umValue;
	}
	
	public void setUmValue (String umValue)
	{
		this.umValue = umValue;
	}
	
	public void setUrl (String url)
	{
		this.url = url;
	}
	
	public void setUrl1 (String url1)
	{
		this.url1 = url1;
	}
	
	public void setUserType (String userType)
	{
		this.userType = userType;
	}


	/**
	 * Tests the argument, not this object's show field.
	 */
	public boolean getShowBool (String show){
		return "on".equals(show);
	}

	/**
	 * Needs all three: the given show is "on"; type is non-null and not "offline"; and the
	 * userType field is "all" or equals type. For example ("on", "vip") with userType "all" gives
	 * true, while any type of "offline" gives false. The null test comes first, so type.equals is
	 * never reached with a null type.
	 */
	public boolean getShowBool (String show, String type){
		return getShowBool(show)
				&& (type != null && !("offline".equals(type)))
				&& ("all".equals(userType) || type.equals(userType));
	}

	/**
	 * Routes through the String setter so the binding notice still fires.
	 */
	public void setShow (boolean show){
		setShow(show ? "on" : "off");
	}
}
