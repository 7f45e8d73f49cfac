/*
 * Holds the fallback WeChat app id used when the WEIXIN_APPID metadata is empty.
 */
package cn.peltevan.game.runshoot;

public class RSWXConstants {
	public static final String APP_ID = "YOUR_WEIXIN_APP_ID";
}
