package com.peltevan.yesdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Names the SIM's carrier with the strings OperateFunction routes by.
 */
public class SimUtil {

	/**
	 * @return the China Mobile, Unicom or Telecom name for the SIM operator (MCC+MNC); any other
	 *         operator is returned as read, so it takes the default route
	 */
	public static String getSimType(Context context) {
		String operator = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if ("46000".equals(operator) || "46002".equals(operator) || "46004".equals(operator)
				|| "46007".equals(operator) || "46008".equals(operator)) {
			return "\ufffd\u01b6\ufffd";
		} else if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
			return "\ufffd\ufffd\u0368";
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
			return "\ufffd\ufffd\ufffd\ufffd";
		}
		return operator;
	}
}
