/*
 * Part of the stub server (see StubServer): the home page's routes of RequestUrl, seeded from seed/home.json:
 * the banners (their PNGs under seed/home/) for the served city, the version check, the practice-drive
 * appointments it keeps and their agreement page, and the graduate's comment on the bound coach (owed by a
 * graduated student of the Students store, kept in the Coaches store with the tags it offers).
 */
package stubserver;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class HomeApi {

	static final String APP = "/driverxQ/app";
	static final String BANNER = "/driverxQ/pub/banner/";

	public static class Banner {
		public String image;
		public String target;
	}

	public static class Version {
		public String latest_version;
		/** Older versions must update. */
		public String min_version;
		public String is_notice;
	}

	/** A practice-drive appointment as received (the app's PriceAppointmentPosParamBean). */
	public static class Appointment {
		public String train_type_code;
		public String appoint_time_first;
		public String appoint_time_second;
		public String real_name;
		public String real_phone;
	}

	public static String servedCity;
	public static Version version;
	static List<Banner> banners;
	public static List<Appointment> appointments;
	/** The students who have posted their graduate's comment. */
	static Set<String> commented;

	static void register(StubServer s) {
		JsonObject seed = Seed.tree("home.json");
		servedCity = seed.get("served_city").getAsString();
		version = Json.GSON.fromJson(seed.get("version"), Version.class);
		banners = Json.GSON.fromJson(seed.get("banners"), new TypeToken<List<Banner>>() {
		}.getType());
		appointments = new ArrayList<Appointment>();
		commented = new HashSet<String>();
		s.route(APP + "/imagePath/getImagePath", req -> {
			if (!servedCity.equals(req.param("id_jkt_city_info"))) {
				return Json.fail(1, "该城市暂未开通");
			}
			List<Map<String, String>> l = new ArrayList<Map<String, String>>();
			for (Banner b : banners) {
				Map<String, String> m = new LinkedHashMap<String, String>();
				m.put("image_path", "http://" + req.header("Host") + BANNER + b.image);
				m.put("target", b.target);
				l.add(m);
			}
			return Json.ok(l);
		});
		s.route(BANNER + "*", req -> {
			for (Banner b : banners) {
				if (b.image.equals(req.tail(BANNER))) {
					return Resp.bytes(Files.readAllBytes(new File(Seed.dir(), "home/" + b.image).toPath()), "image/png");
				}
			}
			return new Resp(404, "text/plain", new byte[0]);
		});
		final String agreement = seed.get("agreement").getAsString();
		s.route("/h5/driver-mobile/app3.4/common/html//test_protocol.html", req -> Resp.html(
				"<html><head><meta charset=\"utf-8\"></head><body>" + agreement + "</body></html>"));
		s.route(APP + "/version/*", req -> {
			Map<String, String> m = new LinkedHashMap<String, String>();
			m.put("latest_version", version.latest_version);
			m.put("is_forced", compare(req.tail(APP + "/version/"), version.min_version) < 0 ? "Y" : "N");
			m.put("is_notice", version.is_notice);
			return Json.envelope(0, "发现新版本 " + version.latest_version + "，请更新后使用", m);
		});
		s.route(APP + "/student/appointVisit/saveInfo", req -> {
			Appointment a = Json.GSON.fromJson(req.param("paramJson"), Appointment.class);
			if (a == null || empty(a.appoint_time_first) || empty(a.real_name) || empty(a.real_phone)
					|| !("C1".equals(a.train_type_code) || "C2".equals(a.train_type_code))) {
				return Json.fail(1, "预约信息不完整");
			}
			appointments.add(a);
			return Json.ok();
		});
		s.route(APP + "/student/comment/getCoachTags", req -> Json.ok(Coaches.tags()));
		s.route(APP + "/student/comment/addGraduateComment", HomeApi::comment);
		for (Users.User u : Users.all()) {
			final String sid = u.studentid;
			s.route(APP + "/student/comment/" + sid + "/isNeedGraduateComment", req -> {
				Map<String, String> m = new LinkedHashMap<String, String>();
				m.put("is_need_graduate_comment", owes(sid) ? "Y" : "N");
				return Json.ok(m);
			});
		}
	}

	/** A graduated student with a coach who has not commented yet. */
	static boolean owes(String studentid) {
		Students.Student st = Students.byStudentId(studentid);
		return st != null && "B".equals(st.status_code) && !st.id_crm_coach_info.isEmpty()
				&& !commented.contains(studentid);
	}

	static String comment(Req req) {
		JsonObject c = Json.GSON.fromJson(req.param("commentJSON"), JsonObject.class);
		List<String> tags = Json.GSON.fromJson(req.param("tags"), new TypeToken<List<String>>() {
		}.getType());
		String sid = c == null || !c.has("id_crm_student_info") ? "" : c.get("id_crm_student_info").getAsString();
		if (!owes(sid)) {
			return Json.fail(1, "您无需进行毕业评价");
		}
		if (tags == null || tags.isEmpty() || empty(CoachApi.str(c, "content"))) {
			return Json.fail(2, "请选择标签并填写评价");
		}
		Students.Student st = Students.byStudentId(sid);
		Coaches.Comment cm = new Coaches.Comment();
		cm.id_crm_coach_info = st.id_crm_coach_info;
		cm.student_name = "Y".equals(CoachApi.str(c, "is_anonymous")) ? "匿名" : Students.user(st).username;
		int marks = Integer.parseInt(CoachApi.str(c, "attitude_mark")) + Integer.parseInt(CoachApi.str(c, "quality_mark"));
		cm.mark = marks >= 8 ? "PERFECT" : marks >= 5 ? "MEDIUM" : "BADLY";
		cm.content = CoachApi.str(c, "content");
		cm.comment_date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		cm.product_name = "";
		cm.tags = tags;
		Coaches.addComment(cm);
		commented.add(sid);
		return Json.ok();
	}

	static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}

	/** Compares dotted versions part by part: negative when a is older than b. */
	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}
}
