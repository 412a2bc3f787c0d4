/*
 * Loads the properties once, on the first getValue call, and serves every later lookup from memory
 * under the class lock.
 */
package com.lorvavik.lib.utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * 类描述：读取 assets/app.properties 中的配置
 */
public class PropertiesUtils {

	private static Properties props;

	public static synchronized String getValue(String key) {
		if (props == null) {
			props = new Properties();
			try {
				// A missing resource or a load error leaves props empty but non-null, so loading
				// is not retried and every key returns null.
				InputStream in = PropertiesUtils.class.getResourceAsStream("/assets/app.properties");
				if (in != null) {
					props.load(in);
					in.close();
				}
			} catch (Exception e) {
				LogUtil.e(e.toString());
			}
		}
		return props.getProperty(key);
	}
}
