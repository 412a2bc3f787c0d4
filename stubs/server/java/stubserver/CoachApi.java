/*
 * Part of the stub server (see StubServer): the coach routes of RequestUrl (coach lists with their
 * filters and pages, the search conditions, a coach's services and page, graduates' tags and
 * comments), answered from the Coaches store and seed/coaches.json.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CoachApi {

	static final int PAGE_SIZE = 10;
	static final String APP = "/driverxQ/app";

	static void register(StubServer s) {
		final JsonObject seed = Coaches.load();
		final String city = seed.getAsJsonObject("city").get("id_jkt_city_info").getAsString();
		s.route(APP + "/city/" + city + "/goldCoachNew", req -> list(req, "Y"));
		s.route(APP + "/city/" + city + "/listCoachNew", req -> list(req, "N"));
		s.route(APP + "/coach/" + city + "/queryCoachListNew", req -> list(req, null));
		s.route(APP + "/coach/condition", req -> {
			if (!city.equals(req.param("id_jkt_city_info"))) {
				return Json.fail(1, "该城市暂未开通");
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("carTypeList", seed.get("carTypes"));
			m.put("carServiceTypeList", seed.get("serviceTypes"));
			m.put("areaInfoVoList", seed.get("areas"));
			m.put("goldenCoachTypeList", seed.get("goldTypes"));
			return Json.ok(m);
		});
		s.route(APP + "/student/comment/queryCoachTags", req -> tags(req.param("id_crm_coach_info")));
		s.route("/h5/driver-mobile/app3.4/android_student/html/app_coach_details.html",
				req -> page(Coaches.byId(req.param("id_crm_coach_info"))));
		for (Coaches.Coach c : Coaches.all()) {
			final String id = c.id_crm_coach_info;
			s.route(APP + "/space/" + c.id_jkt_space_info + "/listCoach", req -> list(req, null));
			s.route(APP + "/coach/" + id + "/queryCoachService", req -> services(id));
			s.route(APP + "/student/comment/" + id + "/queryCoachGraduateComment", req -> {
				List<Coaches.Comment> l = new ArrayList<Coaches.Comment>();
				for (Coaches.Comment cm : Coaches.comments(id)) {
					if ("ALL".equals(req.param("type")) || cm.mark.equals(req.param("type"))) {
						l.add(cm);
					}
				}
				return Json.ok(page(l, req));
			});
		}
	}

	/** The coaches of the filter in paramJson (and of the ground in the path), one page of them. */
	static String list(Req req, String gold) {
		JsonElement f = Json.GSON.fromJson(req.param("paramJson"), JsonElement.class);
		JsonObject filter = f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
		if (req.path.contains("/space/")) {
			filter.addProperty("id_jkt_space_info", req.path.split("/")[4]);
		}
		if (gold != null) {
			filter.addProperty("is_gold_coach", gold);
		}
		List<Coaches.Coach> l = new ArrayList<Coaches.Coach>();
		for (Coaches.Coach c : Coaches.all()) {
			JsonObject cj = Json.GSON.toJsonTree(c).getAsJsonObject();
			boolean ok = true;
			for (String k : new String[] { "train_type_code", "appoint_type_code", "id_jkt_area_info", "is_gold_coach",
					"id_jkt_space_info" }) {
				String want = str(filter, k);
				ok &= want.isEmpty() || want.equals(str(cj, k));
			}
			if (ok && c.coach_name.contains(str(filter, "coach_name"))) {
				l.add(c);
			}
		}
		return Json.ok(page(l, req));
	}

	static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** Page page_num (from 1; all when not given) of l. */
	static <T> List<T> page(List<T> l, Req req) {
		int page = req.intParam("page_num", -1);
		if (page < 1) {
			return l;
		}
		int from = Math.min(l.size(), (page - 1) * PAGE_SIZE);
		return new ArrayList<T>(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)));
	}

	/** The coach's products by kind, with the licence and appoint types they come in. */
	static String services(String coachId) {
		Coaches.Coach c = Coaches.byId(coachId);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		Map<String, List<Coaches.Product>> kinds = new LinkedHashMap<String, List<Coaches.Product>>();
		for (String k : new String[] { "standard", "free", "add" }) {
			kinds.put(k, new ArrayList<Coaches.Product>());
		}
		for (Coaches.Product p : Coaches.products(coachId)) {
			kinds.get(p.kind).add(p);
		}
		Map<String, String> train = new LinkedHashMap<String, String>();
		train.put(c.train_type_code, c.train_type_code);
		Map<String, String> appoint = new LinkedHashMap<String, String>();
		appoint.put(c.appoint_type_code, "ONE_TO_ONE".equals(c.appoint_type_code) ? "一对一" : "一对四");
		m.put("trainTypeCodeMap", train);
		m.put("appointTypeCodeMap", appoint);
		m.put("trainTypeNameList", new ArrayList<String>(train.keySet()));
		m.put("standardServices", kinds.get("standard"));
		m.put("freeServices", kinds.get("free"));
		m.put("addServices", kinds.get("add"));
		return Json.ok(m);
	}

	/** The counts of the coach's comments by mark and the tags they carry, most used first. */
	static String tags(String coachId) {
		if (Coaches.byId(coachId) == null) {
			return Json.fail(1, "教练不存在");
		}
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		counts.put("perfect", 0);
		counts.put("medium", 0);
		counts.put("badly", 0);
		final Map<String, Integer> used = new LinkedHashMap<String, Integer>();
		for (Coaches.Comment cm : Coaches.comments(coachId)) {
			counts.put(cm.mark.toLowerCase(), counts.get(cm.mark.toLowerCase()) + 1);
			for (String t : new LinkedHashSet<String>(cm.tags)) {
				used.put(t, used.containsKey(t) ? used.get(t) + 1 : 1);
			}
		}
		List<Coaches.Tag> tags = new ArrayList<Coaches.Tag>();
		for (Coaches.Tag t : Coaches.tags()) {
			if (used.containsKey(t.code)) {
				tags.add(t);
			}
		}
		tags.sort((a, b) -> used.get(b.code) - used.get(a.code));
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("counts", counts);
		m.put("tags", tags);
		return Json.ok(m);
	}

	/** The coach's page (RequestUrl.coachdetail). */
	static Resp page(Coaches.Coach c) {
		if (c == null) {
			return Resp.html("<html><body><p>教练不存在</p></body></html>");
		}
		return Resp.html("<html><head><meta charset=\"utf-8\"></head><body><h3>" + c.coach_name
				+ ("Y".equals(c.is_gold_coach) ? "（金牌教练）" : "") + "</h3><p>教龄 " + c.school_age + " 年，评分 "
				+ c.assess + "</p><p>" + c.train_type_code + " " + c.plate_number + " " + c.car_brand + "</p><p>"
				+ Coaches.comments(c.id_crm_coach_info).size() + " 条结业评论</p></body></html>");
	}
}
