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
