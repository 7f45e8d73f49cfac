/*
 * Holds a user result: channel id and app id as ints, plus user id, token and channel user id as
 * strings. Each field has a plain getter and setter with no checks, so the ints read 0 and the
 * strings read null until set.
 */
package com.peltevan.yesdk.info.back;

public class UserBack {
	/**
	 * channelId 
	 * appid 
	 * userId          用户ID
	 * token           用户令牌
	 * channelUserId   渠道用户ID
	 */
	private int channelId;
	private int appid;	
	private String userId;
	private String token;
	private String channelUserId;
	public int getAppid() {
		return appid;
	}
	public int getChannelId() {
		return channelId;
	}
	public String getChannelUserId() {
		return channelUserId;
	}
	public String getToken() {
		return token;
	}
	public String getUserId() {
		return userId;
	}
	public void setAppid(int appid) {
		this.appid = appid;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
