/*
 * Part of the stub server (see StubServer): the map places of the city (medical-check hospitals, training grounds,
 * police offices, exam sites) seeded from seed/places.json, a ground's detail with its coaches (from the Coaches
 * store), its visiting times and visit bookings, and an exam site's guide page.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class PlaceApi {

	static final String APP = "/driverxQ/app";

	/** One place; grounds add their week/total student numbers and visiting times, exam sites a guide. */
	public static class Place {
		public String id;
		public String name;
		public String address;
		public double latitude;
		public double longitude;
		public String phone;
		public String grade;
		public String id_jkt_city_info;
		String week_student;
		String student_num;
		List<String> lookTimes;
		List<String> guide;
	}

	/** Visit bookings: "spaceId/studentId" to the booked times. */
	private static Map<String, List<String>> visits;

	static void register(StubServer s) {
		JsonObject seed = Seed.tree("places.json");
		visits = new LinkedHashMap<String, List<String>>();
		listRoute(s, "/hospital", places(seed, "hospitals"));
		listRoute(s, "/police", places(seed, "police"));
		final List<Place> exams = places(seed, "exams");
		listRoute(s, "/place", exams);
		List<Place> spaces = places(seed, "spaces");
		listRoute(s, "/space", spaces);
		for (final Place p : spaces) {
			s.route(APP + "/space/" + p.id, req -> Json.ok(detail(p)));
			s.route(APP + "/space/" + p.id + "/lookTime", req -> {
				List<Map<String, String>> times = new ArrayList<Map<String, String>>();
				for (String t : p.lookTimes) {
					Map<String, String> m = new LinkedHashMap<String, String>();
					m.put("ptime", t);
					times.add(m);
				}
				return Json.ok(times);
			});
			s.route(APP + "/space/" + p.id + "/lookAppointment", req -> bookVisit(p, req));
		}
		s.route("/h5/driver-mobile/app3.4/android_student/html/app_exam_faq.html", req -> {
			Place p = byId(exams, req.param("id_jkt_place_info"));
			if (p == null) {
				return new Resp(404, "text/plain", "no exam site".getBytes("UTF-8"));
			}
			StringBuilder html = new StringBuilder("<html><body><h3>" + p.name + "</h3><ol>");
			for (String line : p.guide) {
				html.append("<li>").append(line).append("</li>");
			}
			return Resp.html(html.append("</ol></body></html>").toString());
		});
	}

	private static List<Place> places(JsonObject seed, String key) {
		return Json.GSON.fromJson(seed.get(key), new TypeToken<List<Place>>() {
		}.getType());
	}

	/** GET path?id_jkt_city_info=N: the places of that city, without what only the ground and guide routes show. */
	private static void listRoute(StubServer s, String path, final List<Place> all) {
		s.route(APP + path, req -> {
			List<JsonObject> l = new ArrayList<JsonObject>();
			for (Place p : all) {
				if (p.id_jkt_city_info.equals(req.param("id_jkt_city_info"))) {
					JsonObject o = Json.GSON.toJsonTree(p).getAsJsonObject();
					for (String inner : new String[] { "week_student", "student_num", "lookTimes", "guide" }) {
						o.remove(inner);
					}
					l.add(o);
				}
			}
			return Json.ok(l);
		});
	}

	private static Place byId(List<Place> l, String id) {
		for (Place p : l) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		return null;
	}

	/** The ground's numbers (students this week, coaches, students) and its coaches with their cars. */
	private static Map<String, Object> detail(Place p) {
		List<Coaches.Coach> coaches = Coaches.atSpace(p.id);
		List<Map<String, String>> attach = new ArrayList<Map<String, String>>();
		attach.add(attach("WEEK_STUDENT", p.week_student));
		attach.add(attach("COACH_NUM", String.valueOf(coaches.size())));
		attach.add(attach("STUDENT_NUM", p.student_num));
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("spaceAttachList", attach);
		m.put("spaceCoachCarList", coaches);
		return m;
	}

	private static Map<String, String> attach(String key, String val) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		m.put("attach_key", key);
		m.put("attach_val", val);
		return m;
	}

	/** POST id_crm_student_info, ptime: books a visit at one of the ground's times, once per student and time. */
	private static String bookVisit(Place p, Req req) {
		String student = req.param("id_crm_student_info");
		String ptime = req.param("ptime");
		if (student == null || student.isEmpty()) {
			return Json.fail(1, "请先登录");
		}
		if (!p.lookTimes.contains(ptime)) {
			return Json.fail(2, "该时间不能看场");
		}
		List<String> booked = visits.computeIfAbsent(p.id + "/" + student, k -> new ArrayList<String>());
		if (booked.contains(ptime)) {
			return Json.fail(3, "您已预约过该时间");
		}
		booked.add(ptime);
		return Json.ok();
	}
}
