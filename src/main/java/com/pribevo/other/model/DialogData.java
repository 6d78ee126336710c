/*
 * Holds the settings for a dialog decoded by Gson: title, content, two buttons with URLs, a text
 * link, a user type and versions. The JSON key "switch" is kept as an on/off string, and it is
 * exposed only as a boolean.
 */
package com.pribevo.other.model;

import com.google.gson.annotations.SerializedName;

public class DialogData
{
	private String title;

	private String content;

	private String button1;

	private String button2;

	private String button2url;

	private String text1;

	private String text1url;

	private String userType;

	/**
	 * The JSON key is "switch", a Java keyword, so it maps onto this field instead.
	 */
	@SerializedName("switch")
	private String show;

	private int version;

	private String appVersion;

	public String getAppVersion ()
	{
		return appVersion;
	}

	public String getButton1 ()
	{
		return button1;
	}

	public String getButton2 ()
	{
		return button2;
	}

	public String getButton2url ()
	{
		return button2url;
	}

	public String getContent ()
	{
		return content;
	}

	public String getText1 ()
	{
		return text1;
	}

	public String getText1url ()
	{
		return text1url;
	}

	public String getTitle ()
	{
		return title;
	}

	public String getUserType ()
	{
		return userType;
	}

	public int getVersion ()
	{
		return version;
	}

	/**
	 * Only the exact string "on" counts as shown, so a null, "off" or any other value gives false.
	 */
	public boolean isShow ()
	{
		return "on".equals(show);
	}

	public void setAppVersion (String appVersion)
	{
		this.appVersion = appVersion;
	}

	public void setButton1 (String button1)
	{
		this.button1 = button1;
	}

	public void setButton2 (String button2)
	{
		this.button2 = button2;
	}

	public void setButton2url (String button2url)
	{
		this.button2url = button2url;
	}

	public void setContent (String content)
	{
		this.content = content;
	}

	/**
	 * Keeps the string form, so Gson serialization writes "on" or "off" under "switch".
	 */
	public void setShow (boolean show)
	{
		this.show = show ? "on" : "off";
	}

	public void setText1 (String text1)
	{
		this.text1 = text1;
	}

	public void setText1url (String text1url)
	{
		this.text1url = text1url;
	}

	public void setTitle (String title)
	{
		this.title = title;
	}

	public void setUserType (String userType)
	{
		this.userType = userType;
	}

	public void setVersion (int version)
	{
		this.version = version;
	}
}
