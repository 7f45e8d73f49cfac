/*
 * Copies values between a plain object and a JSONObject by reflection over the object's own
 * declared fields, using each field name as the JSON key. Only String, int, boolean and double
 * fields are handled; fields of other types and inherited fields are skipped. A failure on one
 * field is logged and the loop moves on to the next. An unexpected failure outside that per-field
 * handling makes the method return null.
 */
package com.peltevan.yesdk.util;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function JSON与实体类互相转换工具类
 */
public class JSONUtil {
	/**
	 * @function 实体类转为JSON
	 * @param bean
	 */
	public static JSONObject bean2Json(Object bean) {
		JSONObject json = new JSONObject();
		try {
			// A null bean gives an empty JSONObject rather than null.
			if (null == bean) {
				return json;
			} else {
				// getDeclaredFields excludes superclass fields. setAccessible lets private fields
				// be read and written.
				Field[] fieldArray = bean.getClass().getDeclaredFields();
				if (null != fieldArray && fieldArray.length > 0) {
					for (Field field : fieldArray) {
						field.setAccessible(true);
						Class<?> typeClass = field.getType();
						String key = field.getName();
						try {
							if (typeClass == String.class) {
								// org.json removes the key when put is given a null value, so a
								// null String field is simply absent from the output.
								json.put(key, field.get(bean));
							} else if (typeClass == int.class) {
								json.put(key, field.getInt(bean));
							} else if (typeClass == boolean.class) {
								json.put(key, field.getBoolean(bean));
							} else if (typeClass == double.class) {
								// put(double) throws JSONException for NaN or infinite values.
								// That exception is caught per field, so only that key is missing.
								json.put(key, field.getDouble(bean));
							}
						} catch (IllegalAccessException e) {
							LogUtil.logError("JSONUtil - bean2Json - " + key, e);
						} catch (IllegalArgumentException e) {
							LogUtil.logError("JSONUtil - bean2Json - " + key, e);
						} catch (JSONException e) {
							LogUtil.logError("JSONUtil - bean2Json - " + key, e);
						}
					}
				}
			}
		} catch (Exception e) {
			LogUtil.logError("JSONUtil - bean2Json ", e);
			// Callers such as UploadHelper receive null here, not a partly filled object.
			json = null;
		}
		return json;
	}

	/**
	 * @function JSON转为实体类
	 * @param json
	 * @param bean
	 */
	public static <T> T json2Bean(T bean, JSONObject json) {
		try {
			// A null bean throws here; the outer catch turns that into a null return.
			Field[] fieldArray = bean.getClass().getDeclaredFields();
			if (null != fieldArray && fieldArray.length > 0) {
				for (Field field : fieldArray) {
					field.setAccessible(true);
					Class<?> typeClass = field.getType();
					String key = field.getName();
					try {
						if (typeClass == String.class) {
							// The opt getters return defaults for missing keys: "" for strings, 0,
							// false, and NaN for doubles. So every matching field is overwritten
							// even when the JSON lacks its key; for example {} sets an int field
							// to 0.
							field.set(bean, json.optString(key));
						} else if (typeClass == int.class) {
							field.set(bean, json.optInt(key));
						} else if (typeClass == boolean.class) {
							field.set(bean, json.optBoolean(key));
						} else if (typeClass == double.class) {
							field.set(bean, json.optDouble(key));
						}
					} catch (IllegalAccessException e) {
						LogUtil.logError("JSONUtil - json2Bean - " + key, e);
					} catch (IllegalArgumentException e) {
						LogUtil.logError("JSONUtil - json2Bean - " + key, e);
					}
				}
			}
		} catch (Exception e) {
			LogUtil.logError("JSONUtil - json2Bean", e);
			bean = null;
		}
		return bean;
	}
}
