/*
 * Runs form-style HTTP requests off the UI thread and hands the raw response back on it. httpGet
 * and httpPost flatten a bean into ordered name/value pairs with toParams, URL-encode them with
 * encode, and pass them to request. request calls onStart on the caller's thread, then runs the
 * connection on a shared pool. The pool thread builds code, body and an error map and passes them
 * to deliver, which posts to the main looper and there chooses onResult or onCancelled.
 */
package com.lorvavik.lib.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorvavik.lib.http.bean.BaseBean;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.LogUtil;

/**
 * 类描述：HTTP 请求。GET 把参数放进查询串，POST 以表单提交；结果的原始内容在主线程交给 HttpListener.onResult，
 * code 为 0 表示 HTTP 200，否则为 HTTP 状态码，连接失败为 -1（内容为 null）。
 * 发起请求的 Activity 已关闭时，结果不再交出，改为 onCancelled。
 */
public class HttpHelper {

	/**
	 * Shared by every HttpHelper instance; at most four requests run at once and the rest wait in
	 * the pool's queue.
	 */
	private static final ExecutorService POOL = Executors.newFixedThreadPool(4);

	private final Context mContext;
	private final String mUrl;
	private final HttpListener mListener;

	public HttpHelper(Context context, String url, HttpListener listener) {
		this.mContext = context;
		this.mUrl = url;
		this.mListener = listener;
	}

	public void httpGet(BaseBean bean, Type type) {
		String query = encode(toParams(bean));
		// Joins with & when mUrl already has a query and with ? otherwise; e.g. mUrl "a?x=1" with
		// params {b=2} gives "a?x=1&b=2", and an empty query leaves mUrl unchanged.
		String url = query.length() == 0 ? mUrl : mUrl + (mUrl.contains("?") ? "&" : "?") + query;
		request("GET", url, null, null);
	}

	public void httpPost(BaseBean bean, Map<String, String> headParams, Type type) {
		httpPost(toParams(bean), headParams, type);
	}

	public void httpPost(Map<String, String> params, Map<String, String> headParams, Type type) {
		request("POST", mUrl, encode(params), headParams);
	}

	private void request(final String method, final String url, final String form,
			final Map<String, String> headParams) {
		// onStart runs synchronously before the task is queued, so it comes before the matching
		// onResult or onCancelled.
		if (mListener != null) {
			mListener.onStart();
		}
		POOL.execute(new Runnable() {
			@Override
			public void run() {
				// Defaults for a failure before any response: code stays -1 and body null unless
				// the status has been read.
				int code = -1;
				String body = null;
				HashMap<String, String> error = new HashMap<String, String>();
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(30000);
					conn.setRequestMethod(method);
					if (headParams != null) {
						for (Map.Entry<String, String> e : headParams.entrySet()) {
							conn.setRequestProperty(e.getKey(), e.getValue());
						}
					}
					// GET passes a null form and sends no body; POST always passes a string, even
					// an empty one, so it always writes a form body.
					if (form != null) {
						conn.setDoOutput(true);
						conn.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = conn.getOutputStream();
						out.write(form.getBytes("UTF-8"));
						out.close();
					}
					int status = conn.getResponseCode();
					// Statuses of 400 and above carry their body on the error stream; when that
					// stream is null, body stays null.
					InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
					body = in == null ? null : read(in);
					// Only 200 is reported as 0; any other status, including other 2xx and 3xx, is
					// reported as itself, with its body also stored in error under the status
					// text, e.g. a 404 puts "404" mapped to the body.
					code = status == HttpURLConnection.HTTP_OK ? 0 : status;
					if (code != 0) {
						error.put(String.valueOf(status), body);
					}
					conn.disconnect();
				} catch (Exception e) {
					// Bad URLs, timeouts and I/O failures end here; code stays -1 if the failure
					// came before it was set, and the exception text goes under "exception".
					LogUtil.e(url + " " + e);
					error.put("exception", e.toString());
				}
				// Reached on every path through run, so each request hands exactly one outcome to
				// deliver.
				deliver(code, body, error);
			}
		});
	}

	private void deliver(final int code, final String body, final HashMap<String, String> error) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mListener == null) {
					return;
				}
				// Only an Activity context is checked: if it is finishing when the result arrives,
				// onCancelled replaces onResult; any other Context always gets onResult.
				if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
					mListener.onCancelled();
				} else {
					mListener.onResult(code, body, error);
				}
			}
		});
	}

	/**
	 * Reads the whole stream into memory, decodes it as UTF-8 whatever charset the response
	 * declares, and closes the stream.
	 */
	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/** The bean's fields, superclasses' included; page_num only once it is set. */
	private static Map<String, String> toParams(BaseBean bean) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		Gson gson = new Gson();
		// Walks from the bean's class up to, but not including, Object; a null bean gives an empty
		// map.
		for (Class<?> c = bean == null ? null : bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				// Skips static and synthetic fields, and names already taken, so a subclass field
				// hides a superclass field of the same name.
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || params.containsKey(f.getName())) {
					continue;
				}
				try {
					f.setAccessible(true);
					Object v = f.get(bean);
					// Null fields are left out, and page_num is treated as unset only when it
					// holds an Integer equal to -1.
					if (v == null || ("page_num".equals(f.getName()) && Integer.valueOf(-1).equals(v))) {
						continue;
					}
					// Strings, numbers and booleans are sent as their text; anything else, such as
					// a list or a nested bean, is sent as Gson JSON.
					boolean plain = v instanceof String || v instanceof Number || v instanceof Boolean;
					params.put(f.getName(), plain ? String.valueOf(v) : gson.toJson(v));
				} catch (IllegalAccessException e) {
					LogUtil.e(e.toString());
				}
			}
		}
		return params;
	}

	/**
	 * Joins the pairs as key=value with &, URL-encoding both as UTF-8 so spaces become +; a null
	 * value is sent empty, and null or empty params give "".
	 */
	private static String encode(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			try {
				for (Map.Entry<String, String> e : params.entrySet()) {
					if (sb.length() > 0) {
						sb.append('&');
					}
					sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
				}
			} catch (java.io.UnsupportedEncodingException e) {
				LogUtil.e(e.toString());
			}
		}
		return sb.toString();
	}
}
