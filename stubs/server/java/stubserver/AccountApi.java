/*
 * Part of the stub server (see StubServer): the account routes of the app's server. Login by password or by a
 * texted code, the password reset, and the user's profile; the users themselves are kept by Users. Codes a real
 * server would text are written to the log.
 */
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AccountApi {

	private static final String APP = "/driverxQ/app";
	private static Map<String, String> codes = new HashMap<String, String>();
	private static Map<String, String> nicks = new HashMap<String, String>();
	private static final Random RANDOM = new Random();

	static void register(StubServer s) {
		codes = new HashMap<String, String>();
		nicks = new HashMap<String, String>();
		s.route(APP + "/student/login", req -> {
			Users.User u = Users.byPhone(req.param("telephone"));
			if (u == null || !u.password.equals(req.param("password"))) {
				return Json.fail(1, "手机号或密码错误");
			}
			return Json.ok(loginResult(u));
		});
		s.route(APP + "/sendVerifyCode", req -> {
			String phone = req.param("telephone");
			if (phone == null || !phone.matches("1\\d{10}")) {
				return Json.fail(1, "手机号格式不正确");
			}
			String code = String.valueOf(100000 + RANDOM.nextInt(900000));
			codes.put(phone, code);
			StubServer.log("verify code for " + phone + ": " + code);
			return Json.ok();
		});
		s.route(APP + "/student/quickLogin", req -> {
			Users.User u = Users.byPhone(req.param("telephone"));
			if (!codeOk(req)) {
				return Json.fail(2, "验证码错误");
			}
			if (u == null) {
				return Json.fail(1, "该手机号尚未注册");
			}
			codes.remove(u.telephone);
			return Json.ok(loginResult(u));
		});
		s.route(APP + "/student/queryByPhone", req -> Users.byPhone(req.param("telephone")) == null
				? Json.fail(1, "该手机号尚未注册") : Json.ok());
		s.route(APP + "/checkUserVerify", req -> codeOk(req) ? Json.ok() : Json.fail(2, "验证码错误"));
		s.route(APP + "/student/resetPassWord", req -> {
			Users.User u = Users.byPhone(req.param("telephone"));
			String pwd = req.param("password");
			if (u == null || !codeOk(req)) {
				return Json.fail(2, "验证码错误");
			}
			if (pwd == null || pwd.length() < 6) {
				return Json.fail(1, "密码至少6位");
			}
			u.password = pwd;
			codes.remove(u.telephone);
			return Json.ok();
		});
		// The profile: GET reads it (also the mine tab's avatar and unread count), POST saves the names.
		s.route(APP + "/user", req -> {
			Users.User u = Users.byId(req.param("user_id"));
			if (u == null) {
				return Json.fail(1, "用户不存在");
			}
			if ("POST".equals(req.method)) {
				if (req.param("user_name") != null) {
					u.username = req.param("user_name");
				}
				if (req.param("nick_name") != null) {
					nicks.put(u.userid, req.param("nick_name"));
				}
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("user_id", u.userid);
			m.put("user_name", u.username);
			m.put("nick_name", nicks.get(u.userid));
			m.put("head_image_url", u.head_image_url);
			m.put("notReadNoticeCount", String.valueOf(MineApi.unread(u.userid)));
			return Json.ok(m);
		});
	}

	/** The last code texted to the request's telephone, when it matches the request's code. */
	private static boolean codeOk(Req req) {
		String code = codes.get(req.param("telephone"));
		return code != null && code.equals(req.param("code"));
	}

	/** The code last texted to a phone (what the user reads from the text message). */
	public static String code(String phone) {
		return codes.get(phone);
	}

	/** The login answer: the user part and the student part. */
	static Map<String, Object> loginResult(Users.User u) {
		Map<String, Object> user = new LinkedHashMap<String, Object>();
		user.put("userid", u.userid);
		user.put("username", u.username);
		user.put("telephone", u.telephone);
		user.put("alloted", u.alloted);
		Map<String, Object> student = new LinkedHashMap<String, Object>();
		student.put("id_crm_student_info", u.studentid);
		student.put("student_phone", u.telephone);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("userInfo", user);
		m.put("studentInfo", student);
		return m;
	}
}
