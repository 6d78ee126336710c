/*
 * Holds an audio clip's name and count, and builds its file name with a wav or mp3 extension from
 * formatCode.
 */
package com.pribevo.other.model;

public class AudioInfo
{
	public String name;
	public int count;
	public int formatCode; // 1 -> wav，其他 -> mp3
	
	/**
	 * formatCode stays 0 here, so getFormat gives mp3.
	 */
	public AudioInfo (String name, int count)
	{
		this.name = name;
		this.count = count;
	}
	
	public String getAuFilename ()
	{
		return name + "." + getFormat();
	}
	
	public String getFormat ()
	{
		 return formatCode == 1 ? "wav" : "mp3";
	}

	public AudioInfo (String name, int count, int formatCode){
		this.name = name;
		this.count = count;
		this.formatCode = formatCode;
	}
}
