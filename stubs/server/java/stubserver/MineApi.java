/*
 * Part of the stub server (see StubServer): the mine routes of the app's server. Each user's notices, coupons
 * (the Coupons store), invitations and complaints, seeded from mine.json, and the few H5 pages the mine screens open.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class MineApi {

	private static final String APP = "/driverxQ/app";

	public static class Notice {
		public String id_crm_app_notice_info;
		public String receiver_phone;
		public String notice_title;
		public String notice_content;
		public String send_time;
		public String is_read = "N";
	}

	public static List<Notice> notices = new ArrayList<Notice>();
	/** Invited phones and types, by the inviter's code. */
	private static Map<String, List<Map<String, String>>> invitations = new LinkedHashMap<String, List<Map<String, String>>>();
	private static List<Map<String, String>> complaints = new ArrayList<Map<String, String>>();

	static void register(StubServer s) {
		JsonObject seed = Seed.tree("mine.json");
		notices = Json.GSON.fromJson(seed.get("notices"), new TypeToken<List<Notice>>() {
		}.getType());
		invitations = new LinkedHashMap<String, List<Map<String, String>>>();
		complaints = new ArrayList<Map<String, String>>();
		Coupons.load();
		s.route(APP + "/notice/queryStudentNotice", req -> {
			List<Notice> list = new ArrayList<Notice>();
			for (Notice n : notices) {
				if (n.receiver_phone.equals(req.param("receiver_phone"))) {
					list.add(n);
				}
			}
			return Json.ok(list);
		});
		s.route("/driverxQ/public/notice/*", req -> {
			Notice n = notice(req.tail("/driverxQ/public/notice/"));
			if (n == null) {
				return Json.fail(1, "消息不存在");
			}
			n.is_read = "Y";
			return Json.ok(n);
		});
		s.route(APP + "/notice/cancelNotice", req -> {
			Notice n = notice(req.param("id_crm_app_notice_info"));
			if (n == null || !n.receiver_phone.equals(req.param("receiver_phone"))) {
				return Json.fail(1, "消息不存在");
			}
			notices.remove(n);
			return Json.ok();
		});
		s.route(APP + "/gift/*", req -> {
			List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			for (Coupons.Coupon c : Coupons.of(req.tail(APP + "/gift/"))) {
				Map<String, String> m = new LinkedHashMap<String, String>();
				m.put("id_jkt_gift", c.id_jkt_gift);
				m.put("name", c.name);
				m.put("money", c.money);
				m.put("start_time", c.start_time);
				m.put("end_time", c.end_time);
				m.put("status", Coupons.status(c));
				list.add(m);
			}
			return Json.ok(list);
		});
		s.route(APP + "/invitation/inviterInfo", req -> {
			Users.User u = Users.byPhone(req.param("inviter_phone"));
			return u == null ? Json.fail(1, "用户不存在") : Json.ok(inviterInfo("YQ" + u.userid));
		});
		s.route(APP + "/invitation/sendMsg", req -> {
			String code = req.param("invitation_code");
			if (code == null || !code.startsWith("YQ") || Users.byId(code.substring(2)) == null) {
				return Json.fail(1, "邀请码无效");
			}
			String phones = req.param("phones") == null ? "" : req.param("phones");
			List<Map<String, String>> list = invited(code);
			for (String phone : phones.split("[,，\\s]+")) {
				if (!phone.matches("1\\d{10}")) {
					return Json.fail(2, "手机号格式不正确: " + phone);
				}
			}
			for (String phone : phones.split("[,，\\s]+")) {
				Map<String, String> m = new LinkedHashMap<String, String>();
				m.put("phone", phone);
				m.put("invitation_type", req.param("invitation_type"));
				list.add(m);
				StubServer.log("text to " + phone + ": invited with code " + code);
			}
			return Json.ok(inviterInfo(code));
		});
		s.route(APP + "/complaint/addComplaint", req -> {
			if (isEmpty(req.param("content")) || isEmpty(req.param("phone"))) {
				return Json.fail(1, "请填写投诉内容和电话");
			}
			complaints.add(new LinkedHashMap<String, String>(req.params));
			return Json.ok();
		});
		for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
			String html = "<html><head><meta charset=\"utf-8\"></head><body>" + page.getValue().getAsString() + "</body></html>";
			s.route("/h5/driver-mobile/app3.4/common/html/" + page.getKey(), req -> Resp.html(html));
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static Notice notice(String id) {
		for (Notice n : notices) {
			if (n.id_crm_app_notice_info.equals(id)) {
				return n;
			}
		}
		return null;
	}

	private static List<Map<String, String>> invited(String code) {
		List<Map<String, String>> list = invitations.get(code);
		if (list == null) {
			list = new ArrayList<Map<String, String>>();
			invitations.put(code, list);
		}
		return list;
	}

	private static Map<String, Object> inviterInfo(String code) throws java.io.IOException {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("invitation_code", code);
		m.put("invitation_url", StubServer.appProperty("app.h5.server") + "/invite.html?code=" + code);
		m.put("invited", invited(code));
		return m;
	}

	/** The user's unread notices, the mine tab's badge. */
	public static int unread(String userid) {
		Users.User u = Users.byId(userid);
		int n = 0;
		for (Notice x : notices) {
			if (u != null && x.receiver_phone.equals(u.telephone) && !"Y".equals(x.is_read)) {
				n++;
			}
		}
		return n;
	}

	/** The complaints received, oldest first. */
	public static List<Map<String, String>> complaints() {
		return complaints;
	}
}
