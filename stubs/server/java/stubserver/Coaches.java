/*
 * Part of the stub server (see StubServer): the coaches of the city, their graduates' comments and
 * the comment tags, seeded from seed/coaches.json. CoachApi loads it; other areas read it.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class Coaches {

	/** One coach with the car they teach in; the field names are those of the app's CoachInfoBean. */
	public static class Coach {
		public String id_crm_coach_info;
		public String coach_name;
		public String coach_sex;
		public String coach_phone;
		public String school_age;
		public String assess;
		public String head_image_url;
		public String is_gold_coach;
		public String train_type_code;
		public String car_type;
		public String appoint_type_code;
		public String plate_number;
		public String car_brand;
		public String id_jkt_space_info;
		public String id_jkt_area_info;
		public String id_jkt_city_info;
	}

	/** A graduate's comment on a coach; mark is PERFECT, MEDIUM or BADLY, tags holds tag codes. */
	public static class Comment {
		public String id_crm_coach_info;
		public String student_name;
		public String head_image_url;
		public String mark;
		public String content;
		public String comment_date;
		public String product_name;
		public List<String> tags = new ArrayList<String>();
	}

	/** A comment tag (the app's LableBean). */
	public static class Tag {
		public String code;
		public String name;
	}

	/**
	 * A product a coach sells: kind is standard (the course), free or add (an added service). The
	 * catalogue in the seed is per licence type; a coach sells those of its own type, and the standard
	 * course of its own appoint type, under id_jkt_coach_pay_product = coach id + "-" + product id.
	 */
	public static class Product {
		public String id_jkt_coach_pay_product;
		public String id_jkt_product_info;
		public String kind;
		public String train_type_code;
		public String appoint_type_code;
		public String product_name;
		public String product_price;
		public String regist_price;
		public String remark;
		public String file_url = "";
		public String is_valid = "Y";
		public String id_jkt_city_info = "1";
	}

	private static List<Coach> coaches = new ArrayList<Coach>();
	private static List<Comment> comments = new ArrayList<Comment>();
	private static List<Tag> tags = new ArrayList<Tag>();
	private static List<Product> products = new ArrayList<Product>();

	static JsonObject load() {
		JsonObject seed = Seed.tree("coaches.json");
		coaches = Json.GSON.fromJson(seed.get("coaches"), new TypeToken<List<Coach>>() {
		}.getType());
		comments = Json.GSON.fromJson(seed.get("comments"), new TypeToken<List<Comment>>() {
		}.getType());
		tags = Json.GSON.fromJson(seed.get("tags"), new TypeToken<List<Tag>>() {
		}.getType());
		products = Json.GSON.fromJson(seed.get("products"), new TypeToken<List<Product>>() {
		}.getType());
		return seed;
	}

	public static List<Coach> all() {
		return coaches;
	}

	public static Coach byId(String id) {
		for (Coach c : coaches) {
			if (c.id_crm_coach_info.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** The coaches who teach at the ground spaceId. */
	public static List<Coach> atSpace(String spaceId) {
		List<Coach> l = new ArrayList<Coach>();
		for (Coach c : coaches) {
			if (c.id_jkt_space_info.equals(spaceId)) {
				l.add(c);
			}
		}
		return l;
	}

	/** The products coach coachId sells. */
	public static List<Product> products(String coachId) {
		List<Product> l = new ArrayList<Product>();
		Coach c = byId(coachId);
		for (Product p : products) {
			if (c != null && p.train_type_code.equals(c.train_type_code)
					&& (!"standard".equals(p.kind) || p.appoint_type_code.equals(c.appoint_type_code))) {
				Product cp = Json.GSON.fromJson(Json.GSON.toJson(p), Product.class);
				cp.id_jkt_coach_pay_product = coachId + "-" + p.id_jkt_product_info;
				l.add(cp);
			}
		}
		return l;
	}

	/** A coach's product by its id_jkt_coach_pay_product, null if no coach sells it. */
	public static Product product(String payProductId) {
		int i = payProductId == null ? -1 : payProductId.indexOf('-');
		if (i > 0) {
			for (Product p : products(payProductId.substring(0, i))) {
				if (p.id_jkt_coach_pay_product.equals(payProductId)) {
					return p;
				}
			}
		}
		return null;
	}

	/** The comments on one coach, newest first. */
	public static List<Comment> comments(String coachId) {
		List<Comment> l = new ArrayList<Comment>();
		for (Comment c : comments) {
			if (c.id_crm_coach_info.equals(coachId)) {
				l.add(0, c);
			}
		}
		return l;
	}

	public static void addComment(Comment c) {
		comments.add(c);
	}

	public static List<Tag> tags() {
		return tags;
	}
}
