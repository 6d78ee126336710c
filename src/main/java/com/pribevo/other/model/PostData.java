/*
 * Plain bean of user, institution and course ids and a score URL. EditOrgActivity fills userId and
 * institutionId for its bind call, and only userId for its unbind call.
 */
package com.pribevo.other.model;

public class PostData
{
	private String institutionId;
	private String userId;
	private String courseId;
	private String wordsScoreUrl;
	
	public String getCourseId ()
	{
		return courseId;
	}
	
	public String getInstitutionId ()
	{
		return institutionId;
	}
	
	public String getUserId ()
	{
		return userId;
	}
	
	public String getWordsScoreUrl ()
	{
		return wordsScoreUrl;
	}
	
	public void setCourseId (String courseId)
	{
		this.courseId = courseId;
	}
	
	public void setInstitutionId (String institutionId)
	{
		this.institutionId = institutionId;
	}
	
	public void setUserId (String userId)
	{
		this.userId = userId;
	}
	
	public void setWordsScoreUrl (String wordsScoreUrl)
	{
		this.wordsScoreUrl = wordsScoreUrl;
	}
}
