/*
 * Holds one user's login data as mutable strings: user and channel ids, nickname, token, refresh
 * token, login and user unique markers, a spare extend field and a user name. Each getter returns
 * its field as stored and each setter overwrites it without checks, so any field stays null until
 * set.
 */
package com.peltevan.yesdk.info;

public class UserInfo {
	/**
	 * userId  用户ID
	 * nick    用户昵称
	 * token   用户令牌
	 * channelUserId 渠道用户名
	 * refeshToken 刷新用token
	 * loginUnique 登录唯一标识
	 * userUnique 用户唯一标识
	 * extend  备用字段    
	 */
	private String userId;	
	private String nick;
	private String token;
	private String channelUserId;
	/**
	 * The name is spelled refesh here and in both accessors, so callers must use getRefeshToken
	 * and setRefeshToken.
	 */
	private String refeshToken;
	private String loginUnique;
	private String userUnique;
	private String extend;
	
	/**
	 * Not in the field list above; it is reached only through getUserName and setUserName.
	 */
	private String userName;
	
	
	public String getChannelUserId() {
		return channelUserId;
	}
	public String getExtend() {
		return extend;
	}
	public String getLoginUnique() {
		return loginUnique;
	}
	public String getNick() {
		return nick;
	}
	public String getRefeshToken() {
		return refeshToken;
	}
	public String getToken() {
		return token;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserUnique() {
		return userUnique;
	}
	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	public void setLoginUnique(String loginUnique) {
		this.loginUnique = loginUnique;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public void setRefeshToken(String refeshToken) {
		this.refeshToken = refeshToken;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserUnique(String userUnique) {
		this.userUnique = userUnique;
	}
	
}
