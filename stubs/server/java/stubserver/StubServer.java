/*
 * The app's server, replaced for this project: a small HTTP server on loopback that answers the
 * endpoints of RequestUrl from an in-memory store seeded from stubs/server/seed/. Its address is
 * app.server in src/main/assets/app.properties.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StubServer {

	/** One route's answer. */
	public interface Route {
		Object answer(Req req) throws Exception;
	}

	private static StubServer instance;

	private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
	private HttpServer http;

	public static synchronized StubServer start() {
		if (instance == null) {
			instance = new StubServer();
			instance.registerAll();
			try {
				URI uri = URI.create(appProperty("app.server"));
				instance.http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 50);
				instance.http.createContext("/", ex -> instance.handle(ex));
				instance.http.setExecutor(Executors.newFixedThreadPool(4));
				instance.http.start();
				log("listening on " + uri);
			} catch (Exception e) {
				throw new IllegalStateException("stub server could not start", e);
			}
		}
		return instance;
	}

	/** Rebuilds every area's state from its seed. */
	public static synchronized void reset() {
		start();
		instance.routes.clear();
		instance.registerAll();
	}

	public static void main(String[] args) throws Exception {
		start();
		Thread.currentThread().join();
	}

	private void registerAll() {
		Users.register(this);
		AccountApi.register(this);
		MineApi.register(this);
		CoachApi.register(this);
		OrderApi.register(this);
		ReservationApi.register(this);
		PlaceApi.register(this);
		HomeApi.register(this);
		PracticeApi.register(this);
	}

	/** A path ending in "*" matches by prefix. */
	public void route(String path, Route r) {
		routes.put(path, r);
	}

	public static void log(String msg) {
		System.out.println("[stub-server] " + msg);
	}

	static String appProperty(String key) throws java.io.IOException {
		Properties p = new Properties();
		InputStream in = StubServer.class.getResourceAsStream("/assets/app.properties");
		if (in == null) {
			in = new java.io.FileInputStream("src/main/assets/app.properties");
		}
		p.load(in);
		in.close();
		return p.getProperty(key);
	}

	private Route find(String path) {
		synchronized (StubServer.class) {
			Route r = routes.get(path);
			if (r != null) {
				return r;
			}
			String best = null;
			for (String k : routes.keySet()) {
				if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))
						&& (best == null || k.length() > best.length())) {
					best = k;
				}
			}
			return best == null ? null : routes.get(best);
		}
	}

	private void handle(HttpExchange ex) {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			InputStream in = ex.getRequestBody();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
			}
			Req req = new Req(ex, buf.toString("UTF-8"));
			Route r = find(req.path);
			Object answer;
			if (r == null) {
				log("404 " + req.method + " " + req.path);
				answer = new Resp(404, "text/plain", ("no route " + req.path).getBytes("UTF-8"));
			} else {
				synchronized (StubServer.class) {
					answer = r.answer(req);
				}
				log(req.method + " " + req.path + " " + req.params);
			}
			Resp resp = answer instanceof Resp ? (Resp) answer
					: new Resp(200, "application/json; charset=UTF-8", String.valueOf(answer).getBytes("UTF-8"));
			ex.getResponseHeaders().set("Content-Type", resp.contentType);
			for (Map.Entry<String, String> h : resp.headers.entrySet()) {
				ex.getResponseHeaders().set(h.getKey(), h.getValue());
			}
			ex.sendResponseHeaders(resp.status, resp.body.length);
			OutputStream out = ex.getResponseBody();
			out.write(resp.body);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				ex.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
			}
		} finally {
			ex.close();
		}
	}
}
