/*
 * Holds the integer channel IDs a game uses to pick which channel SDK integration applies; they
 * are plain int constants with no lookup or validation logic.
 */
package com.peltevan.yesdk.config;

/**
 * Non-telecom channels take 8001 to 8015 in sequence, telecom channels take 9001 to 9019, and the
 * official release takes 9000, so the leading digit separates the two groups. No two constants
 * share a value, and a new channel placed outside its group's block would blur that split.
 */
public class ChannelList {
	/**
	 * 渠道id的列表，游戏通过此id来确定具体的SDK接入
	 */

	// 官方正版游戏
	public static final int CH_OFFICAL = 9000;

	/**
	 * 非中国电信类渠道
	 */
	// 360安卓助手
	public static final int CH_QIHOO = 8001;

	// 百度移动游戏
	public static final int CH_BAIDU = 8002;

	// UC单机联网
	public static final int CH_UC = 8003;

	// 安智
	public static final int CH_ANZHI = 8004;

	// OPPO
	public static final int CH_OPPO = 8005;

	// 豌豆荚
	public static final int CH_WANDOUJIA = 8006;

	// 当乐
	public static final int CH_DANGLE = 8007;

	// 小米
	public static final int CH_XIAOMI = 8008;

	// MM
	public static final int CH_MM = 8009;

	// 安卓AND        	
	public static final int CH_AND = 8010;

	// 天音科技
	public static final int CH_TYKJ = 8011;

	// 沃商店、沃商店pro、沃商店安亿启动器
	public static final int CH_WO = 8012;

	// 三网合一渠道
	public static final int CH_SANWANGHEYI_1 = 8013;
	
	//三网合一渠道2
	public static final int CH_SANWANGHEYI_2 =8014;
	
	//四网和一渠道
	public static final int CH_SIWANGHEYI = 8015;

	/**
	 * 中国电信类渠道
	 */
	// UC
	public static final int CH_CMGB_UC = 9001;
	
	// 360
	public static final int CH_CMGB_360 = 9002;
	
	// 小米
	public static final int CH_CMGB_mi = 9003;
	
	// 联想
	public static final int CH_CMGB_lenovo = 9004;
	
	// 联想游戏
	public static final int CH_CMGB_lenovogame = 9005;
	
	// 豌豆荚
	public static final int CH_CMGB_wdj = 9006;
	
	// 酷派
	public static final int CH_CMGB_coolpad = 9007;
	
	// vivo
	public static final int CH_CMGB_vivo = 9008;
	
	// 金立
	public static final int CH_CMGB_gionee = 9009;
	
	// OPPO
	public static final int CH_CMGB_oppo = 9010;
	
	// 华为
	public static final int CH_CMGB_huawei = 9011;
	
	// 应用宝
	public static final int CH_CMGB_YYBAO = 9012;
	
	// 腾讯游戏
	public static final int CH_CMGB_tencent = 9013;
	
	// 应用宝OPENID
	public static final int CH_CMGB_YYBAO1 = 9014;
	
	// 应用宝支付标记
	public static final int CH_CMGB_YYBAO2 = 9015;
	
	// 多酷
	public static final int CH_CMGB_duoku = 9016;
	
	// 91助手
	public static final int CH_CMGB_91 = 9017;
	
	// 助手
	public static final int CH_CMGB_zhushou = 9018;
	
	// 贴吧游戏
	public static final int CH_CMGB_tieba = 9019;

}
