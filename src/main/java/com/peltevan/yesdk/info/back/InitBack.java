/*
 * Init result holding a music flag, channel id, app id and spare extend text, each kept in a field
 * with a plain getter and setter.
 */
package com.peltevan.yesdk.info.back;

public class InitBack {
	/**
	 * 初始化返回是否有音乐 和 当前的渠道和appid
	 */
	private boolean hasMusic;	
	private int channelId;
	private int appid;
	private String extend;
	public int getAppid() {
		return appid;
	}
	public int getChannelId() {
		return channelId;
	}
	public String getExtend() {
		return extend;
	}
	/**
	 * The getter uses the bare field name hasMusic rather than an is or get prefix.
	 */
	public boolean hasMusic() {
		return hasMusic;
	}
	public void setAppid(int appid) {
		this.appid = appid;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	public void setHasMusic(boolean hasMusic) {
		this.hasMusic = hasMusic;
	}
	
}
