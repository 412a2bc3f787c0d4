/* Part of the stub server (see StubServer): reads the readable seed files of stubs/server/seed/. */
package stubserver;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import com.google.gson.JsonObject;

public class Seed {

	public static File dir() {
		return new File("stubs/server/seed");
	}

	public static <T> T load(String name, Type type) {
		try (Reader r = new InputStreamReader(new java.io.FileInputStream(new File(dir(), name)), "UTF-8")) {
			return Json.GSON.fromJson(r, type);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("seed " + name, e);
		}
	}

	public static JsonObject tree(String name) {
		return load(name, JsonObject.class);
	}
}
