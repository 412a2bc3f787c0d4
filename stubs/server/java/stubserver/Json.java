/* Part of the stub server (see StubServer): the envelope that the app's beans parse. */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Json {
	public static final Gson GSON = new GsonBuilder().serializeNulls().create();

	public static String ok(Object resultData) {
		return envelope(0, "success", resultData);
	}

	public static String ok() {
		return envelope(0, "success", null);
	}

	public static String fail(int code, String msg) {
		return envelope(code, msg, null);
	}

	public static String envelope(Object code, String msg, Object resultData) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("resultCode", code);
		m.put("resultMsg", msg);
		m.put("resultData", resultData);
		return GSON.toJson(m);
	}
}
