/* Part of the stub server (see StubServer): one request, with query and form fields merged. */
package stubserver;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

public class Req {
	public final String method;
	public final String path;
	public final Map<String, String> params = new LinkedHashMap<String, String>();
	private final HttpExchange ex;

	Req(HttpExchange ex, String body) throws java.io.IOException {
		this.ex = ex;
		this.method = ex.getRequestMethod();
		this.path = ex.getRequestURI().getRawPath();
		parse(ex.getRequestURI().getRawQuery());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parse(body);
		}
	}

	private void parse(String s) throws java.io.UnsupportedEncodingException {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
			params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
	}

	public String param(String name) {
		return params.get(name);
	}

	/** The named field as an int, or def when it is missing or not a number. */
	public int intParam(String name, int def) {
		try {
			return Integer.parseInt(params.get(name).trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	/** The part of the path after prefix. */
	public String tail(String prefix) {
		return path.length() > prefix.length() ? path.substring(prefix.length()) : "";
	}

	public String header(String name) {
		return ex.getRequestHeaders().getFirst(name);
	}
}
