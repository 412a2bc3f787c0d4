/* Part of the stub server (see StubServer): the users every area shares, seeded from core.json. */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class Users {

	/** A user as the store keeps it; areas add what they keep per user in their own maps. */
	public static class User {
		public String userid;
		public String username;
		public String telephone;
		public String password;
		public String studentid;
		public String alloted = "N";
		public String head_image_url;
	}

	private static List<User> users = new ArrayList<User>();

	static void register(StubServer s) {
		users = Seed.load("core.json", new TypeToken<List<User>>() {
		}.getType());
		s.route("/driverxQ/app/student/login", req -> {
			User u = byPhone(req.param("telephone"));
			if (u == null || !u.password.equals(req.param("password"))) {
				return Json.fail(1, "手机号或密码错误");
			}
			return Json.ok(loginResult(u));
		});
	}

	/** The login answer: the user part and the student part. */
	public static java.util.Map<String, Object> loginResult(User u) {
		com.google.gson.JsonObject user = Json.GSON.toJsonTree(u).getAsJsonObject();
		user.remove("password");
		java.util.Map<String, Object> m = new java.util.LinkedHashMap<String, Object>();
		m.put("userInfo", user);
		m.put("studentInfo", user);
		return m;
	}

	public static List<User> all() {
		return users;
	}

	public static User byId(String userid) {
		for (User u : users) {
			if (u.userid.equals(userid)) {
				return u;
			}
		}
		return null;
	}

	public static User byPhone(String phone) {
		for (User u : users) {
			if (u.telephone.equals(phone)) {
				return u;
			}
		}
		return null;
	}
}
