/* Part of the stub server (see StubServer): a raw answer, for files and pages. */
package stubserver;

public class Resp {
	final int status;
	final String contentType;
	final byte[] body;
	final java.util.Map<String, String> headers = new java.util.LinkedHashMap<String, String>();

	public Resp(int status, String contentType, byte[] body) {
		this.status = status;
		this.contentType = contentType;
		this.body = body;
	}

	/** Adds a response header, e.g. Content-Disposition for a download. */
	public Resp header(String name, String value) {
		headers.put(name, value);
		return this;
	}

	public static Resp bytes(byte[] body, String contentType) {
		return new Resp(200, contentType, body);
	}

	public static Resp html(String html) {
		try {
			return new Resp(200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
