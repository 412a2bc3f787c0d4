/*
 * Part of the stub server (see StubServer): the practice area. Serves the question bank as a zip
 * holding exercises.db, an SQLite file built from seed/practice.json (through sqlite-jdbc), the
 * question images of subjects 1 and 4 as zips (drawn from the image names the questions hold), the
 * key-point pages, and keeps each user's synced practice records (favourites, wrong answers, exams).
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PracticeApi {

	private static final String MOCK_EXAM = "/driverxQ/app/mockExam";

	private static JsonObject seed;
	/** telephone → the last exam_content pushed */
	private static Map<String, String> synced;

	static void register(StubServer s) {
		seed = Seed.tree("practice.json");
		synced = new HashMap<String, String>();
		final JsonObject files = seed.getAsJsonObject("files");
		s.route(MOCK_EXAM + "/questionInfoLoadUrl", req -> {
			String base = StubServer.appProperty("app.server") + MOCK_EXAM + "/files/";
			Map<String, String> m = new LinkedHashMap<String, String>();
			m.put("db_url", base + files.get("exercises").getAsString());
			m.put("subject_one_url", base + files.get("subject1").getAsString());
			m.put("subject_four_url", base + files.get("subject4").getAsString());
			return Json.ok(m);
		});
		s.route(MOCK_EXAM + "/files/*", req -> {
			String name = req.tail(MOCK_EXAM + "/files/");
			byte[] zip;
			if (name.equals(files.get("exercises").getAsString())) {
				zip = zip(new String[] { "exercises.db" }, new byte[][] { buildDb() });
			} else if (name.equals(files.get("subject1").getAsString())) {
				zip = images("1");
			} else if (name.equals(files.get("subject4").getAsString())) {
				zip = images("4");
			} else {
				return new Resp(404, "text/plain", new byte[0]);
			}
			return Resp.bytes(zip, "application/zip").header("Content-Disposition", "attachment; filename=\"" + name + "\"");
		});
		s.route(MOCK_EXAM + "/*", req -> {
			String[] parts = req.tail(MOCK_EXAM + "/").split("/");
			if (parts.length != 2 || Users.byPhone(parts[0]) == null) {
				return Json.fail(1, "用户不存在");
			}
			if (parts[1].equals("mockExamInfo")) {
				if (!synced.containsKey(parts[0])) {
					return Json.ok();
				}
				Map<String, String> m = new LinkedHashMap<String, String>();
				m.put("exam_content", synced.get(parts[0]));
				return Json.ok(m);
			}
			if (parts[1].equals("saveMockExamInfo") && "POST".equals(req.method)) {
				String content = req.param("exam_content");
				JsonObject parsed = content == null ? null : Json.GSON.fromJson(content, JsonObject.class);
				if (parsed == null || !parsed.has("version")) {
					return Json.fail(2, "数据格式错误");
				}
				synced.put(parts[0], content);
				return Json.ok();
			}
			return new Resp(404, "text/plain", new byte[0]);
		});
		for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
			String html = "<html><head><meta charset=\"utf-8\"></head><body>" + page.getValue().getAsString() + "</body></html>";
			s.route("/h5/driver-mobile/app3.4/common/html/" + page.getKey(), req -> Resp.html(html));
		}
	}

	/** Builds exercises.db: one table per seed table, the first column its key. */
	private static byte[] buildDb() throws Exception {
		File file = File.createTempFile("exercises", ".db");
		try (Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + file.getPath(), new Properties())) {
			for (Map.Entry<String, JsonElement> table : seed.getAsJsonObject("tables").entrySet()) {
				JsonArray columns = table.getValue().getAsJsonObject().getAsJsonArray("columns");
				StringBuilder create = new StringBuilder();
				StringBuilder marks = new StringBuilder();
				for (int i = 0; i < columns.size(); i++) {
					String name = columns.get(i).getAsString();
					create.append(i == 0 ? "" : ", ").append(name).append(name.equals("status") ? " INTEGER" : " TEXT")
							.append(i == 0 ? " PRIMARY KEY" : "");
					marks.append(i == 0 ? "?" : ", ?");
				}
				try (Statement st = c.createStatement()) {
					st.execute("CREATE TABLE " + table.getKey() + " (" + create + ")");
				}
				try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + table.getKey() + " VALUES (" + marks + ")")) {
					for (JsonElement row : table.getValue().getAsJsonObject().getAsJsonArray("rows")) {
						JsonArray values = row.getAsJsonArray();
						for (int i = 0; i < values.size(); i++) {
							ps.setObject(i + 1, values.get(i).isJsonNull() ? null : values.get(i).getAsString());
						}
						ps.executeUpdate();
					}
				}
			}
		}
		byte[] bytes = Files.readAllBytes(file.toPath());
		file.delete();
		return bytes;
	}

	/** A zip of the images that subject's questions name, each a solid picture in its own colour. */
	private static byte[] images(String subject) throws Exception {
		JsonObject content = seed.getAsJsonObject("tables").getAsJsonObject("exercises_content");
		JsonArray columns = content.getAsJsonArray("columns");
		int subjectCol = -1, imageCol = -1;
		for (int i = 0; i < columns.size(); i++) {
			subjectCol = columns.get(i).getAsString().equals("id_exercises_subjects") ? i : subjectCol;
			imageCol = columns.get(i).getAsString().equals("images") ? i : imageCol;
		}
		Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
		for (JsonElement row : content.getAsJsonArray("rows")) {
			JsonArray values = row.getAsJsonArray();
			if (values.get(subjectCol).getAsString().equals(subject) && !values.get(imageCol).isJsonNull()) {
				String name = values.get(imageCol).getAsString().substring(1);
				BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
				java.awt.Graphics2D g = img.createGraphics();
				g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f)));
				g.fillRect(0, 0, 120, 80);
				g.dispose();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(img, name.endsWith(".gif") ? "gif" : "png", out);
				entries.put(name, out.toByteArray());
			}
		}
		return zip(entries.keySet().toArray(new String[0]), entries.values().toArray(new byte[0][]));
	}

	private static byte[] zip(String[] names, byte[][] bodies) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (int i = 0; i < names.length; i++) {
				zip.putNextEntry(new ZipEntry(names[i]));
				zip.write(bodies[i]);
				zip.closeEntry();
			}
		}
		return out.toByteArray();
	}
}
