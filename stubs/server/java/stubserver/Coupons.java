/*
 * Part of the stub server (see StubServer): each user's gift coupons (红包), seeded from the "coupons" of mine.json
 * and keyed by the userids of core.json. MineApi lists them; the orders area reads the usable ones and marks one used.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.reflect.TypeToken;

public class Coupons {

	public static class Coupon {
		public String id_jkt_gift;
		public String userid;
		public String name;
		/** The amount in yuan. */
		public String money;
		/** yyyy-MM-dd, both days included. */
		public String start_time;
		public String end_time;
		/** "Y" once used. */
		public String used = "N";
	}

	private static List<Coupon> all = new ArrayList<Coupon>();

	/** (Re)loads the store from its seed; called by MineApi.register. */
	static void load() {
		all = Json.GSON.fromJson(Seed.tree("mine.json").get("coupons"), new TypeToken<List<Coupon>>() {
		}.getType());
	}

	/** A user's coupons, in the seed's order. */
	public static List<Coupon> of(String userid) {
		List<Coupon> list = new ArrayList<Coupon>();
		for (Coupon c : all) {
			if (c.userid.equals(userid)) {
				list.add(c);
			}
		}
		return list;
	}

	/** "Y" used, "E" expired (or not yet valid), "N" usable today. */
	public static String status(Coupon c) {
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		if ("Y".equals(c.used)) {
			return "Y";
		}
		return today.compareTo(c.start_time) < 0 || today.compareTo(c.end_time) > 0 ? "E" : "N";
	}

	/** The user's coupons that can pay part of an order now. */
	public static List<Coupon> usable(String userid) {
		List<Coupon> list = new ArrayList<Coupon>();
		for (Coupon c : of(userid)) {
			if ("N".equals(status(c))) {
				list.add(c);
			}
		}
		return list;
	}

	public static Coupon byId(String id) {
		for (Coupon c : all) {
			if (c.id_jkt_gift.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** Marks a coupon used; false when it is not usable. */
	public static boolean use(String id) {
		Coupon c = byId(id);
		if (c == null || !"N".equals(status(c))) {
			return false;
		}
		c.used = "Y";
		return true;
	}
}
