/*
 * Part of the stub server (see StubServer): the reservation routes of RequestUrl, answered from the Students
 * store: a student's study state and its state transfer, the reservations, the timetable with the bound coach
 * (booking and cancelling), and finding and binding a coach by phone. Every /student/{studentid}/... path
 * comes through the one prefix route below.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReservationApi {

	static final String STUDENT = "/driverxQ/app/student/";

	static void register(StubServer s) {
		Students.load();
		s.route(STUDENT + "*", ReservationApi::student);
		s.route(STUDENT + "userBindCoach", req -> {
			Students.Student st = Students.byStudentId(String.valueOf(req.param("id_crm_student_info")));
			// userJson: the chosen coach as the search answered it
			String userJson = req.param("userJson");
			Coaches.Coach c = userJson == null ? null
					: Coaches.byId(Json.GSON.fromJson(userJson, Coaches.Coach.class).id_crm_coach_info);
			if (st == null || c == null) {
				return Json.fail(1, "学员或教练不存在");
			}
			if (!st.id_crm_coach_info.isEmpty()) {
				return Json.fail(2, "您已绑定教练");
			}
			Students.bindCoach(st, c.id_crm_coach_info);
			Users.User u = Students.user(st);
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id_crm_student_info", u.studentid);
			m.put("name", u.username);
			m.put("student_phone", u.telephone);
			m.put("status_code", st.status_code);
			m.put("id_crm_coach_info", st.id_crm_coach_info);
			m.put("id_jkt_city_info", c.id_jkt_city_info);
			return Json.ok(m);
		});
		s.route("/driverxQ/app/coach/phone/*", req -> {
			String phone = req.tail("/driverxQ/app/coach/phone/");
			for (Coaches.Coach c : Coaches.all()) {
				if (c.coach_phone.equals(phone)) {
					return Json.ok(c);
				}
			}
			return Json.fail(1, "没有找到该手机号的教练");
		});
	}

	/** /student/addAppointment and /student/{studentid}/{studyType|appointments|timeTable|command/..|cancelAppointment/..}. */
	static Object student(Req req) {
		String[] p = req.tail(STUDENT).split("/");
		if (p[0].equals("addAppointment")) {
			return book(Students.byStudentId(String.valueOf(req.param("id_crm_student_info"))), req);
		}
		Students.Student st = Students.byStudentId(p[0]);
		if (st == null || p.length < 2) {
			return Json.fail(1, "学员不存在");
		}
		if (p[1].equals("studyType")) {
			return Json.ok(state(st));
		} else if (p[1].equals("appointments")) {
			return Json.ok(appointments(st));
		} else if (p[1].equals("timeTable")) {
			return Json.ok(timeTable(st));
		} else if (p[1].equals("command") && p.length == 4 && p[3].equals("stateTransfer")) {
			String refused = Students.transfer(st, p[2]);
			return refused == null ? Json.ok(state(st)) : Json.fail(1, refused);
		} else if (p[1].equals("cancelAppointment") && p.length == 3) {
			Students.Booking b = Students.booking(st, p[2]);
			if (b == null || !"booked".equals(b.state)) {
				return Json.fail(1, "该预约不能取消");
			}
			st.bookings.remove(b);
			return Json.ok();
		}
		return Json.fail(404, "no route " + req.path);
	}

	static Map<String, Object> state(Students.Student st) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("status_code", st.status_code);
		m.put("command", Students.nextCommand(st));
		m.put("alloted", Students.user(st).alloted);
		m.put("id_crm_coach_info", st.id_crm_coach_info);
		Coaches.Coach c = Coaches.byId(st.id_crm_coach_info);
		m.put("coach_name", c == null ? "" : c.coach_name);
		m.put("city_name", Seed.tree("coaches.json").getAsJsonObject("city").get("city_name").getAsString());
		return m;
	}

	static Students.TrainTime time(String id) {
		for (Students.TrainTime t : Students.trainTimes()) {
			if (t.id_jkt_train_time.equals(id)) {
				return t;
			}
		}
		return null;
	}

	static List<Map<String, Object>> appointments(Students.Student st) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Coaches.Coach c = Coaches.byId(st.id_crm_coach_info);
		boolean owes = HomeApi.owes(Students.user(st).studentid);
		for (Students.Booking b : st.bookings) {
			Students.TrainTime t = time(b.id_jkt_train_time);
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id_jkt_student_appoint_info", b.id);
			m.put("appoint_time", b.day);
			m.put("start_time", t.startTime);
			m.put("end_time", t.endTime);
			m.put("coach_name", c == null ? "" : c.coach_name);
			m.put("plate_number", c == null ? "" : c.plate_number);
			int status = status(b, owes);
			m.put("state", tip(status));
			m.put("action", status == 1 ? "ACT_CAN_BE_CANCEL" : status == 6 ? "ACT_CAN_BE_COMMENT" : "ACT_CAN_VIEW_DETAILS");
			int at = 0;
			while (at < list.size() && (b.day + t.startTime).compareTo(
					list.get(at).get("appoint_time") + "" + list.get(at).get("start_time")) >= 0) {
				at++;
			}
			list.add(at, m);
		}
		return list;
	}

	/** The coach's week from today: a row per period, a column per day, each cell with the student's status. */
	static Map<String, Object> timeTable(Students.Student st) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("coach", Coaches.byId(st.id_crm_coach_info));
		m.put("timeList", Students.trainTimes());
		List<List<Map<String, Object>>> days = new ArrayList<List<Map<String, Object>>>();
		String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
		boolean owes = HomeApi.owes(Students.user(st).studentid);
		for (int d = 0; d < 7; d++) {
			List<Map<String, Object>> cells = new ArrayList<Map<String, Object>>();
			String day = Students.day(d);
			for (Students.TrainTime t : Students.trainTimes()) {
				Map<String, Object> cell = new LinkedHashMap<String, Object>();
				cell.put("date", day);
				cell.put("id_jkt_train_time", t.id_jkt_train_time);
				cell.put("startTime", t.startTime);
				cell.put("endTime", t.endTime);
				cell.put("appoint_id_list", "");
				int status = 0;
				String tip = "+";
				for (Students.Booking b : Students.bookingsAt(st.id_crm_coach_info, day, t.id_jkt_train_time)) {
					boolean mine = st.bookings.contains(b);
					status = mine ? status(b, owes) : 2;
					tip = mine ? tip(status) : "预约已满";
					if (mine) {
						cell.put("id_jkt_student_appoint_info", b.id);
						cell.put("appoint_id_list", b.id);
					}
				}
				if (status == 0 && d == 0 && t.startTime.compareTo(now) <= 0) {
					status = 2;
					tip = "-";
				}
				cell.put("status", status);
				cell.put("messagetip1", tip);
				cell.put("messagetip2", "");
				cells.add(cell);
			}
			days.add(cells);
		}
		m.put("tableList", days);
		return m;
	}

	/** A booking of the student's own: 1 can cancel, or when finished 6 to comment (a graduate owing it) or 5. */
	static int status(Students.Booking b, boolean owes) {
		return "booked".equals(b.state) ? 1 : owes ? 6 : 5;
	}

	static String tip(int status) {
		return status == 1 ? "预约成功" : status == 6 ? "待评价" : "已结束";
	}

	static Object book(Students.Student st, Req req) {
		if (st == null || st.id_crm_coach_info.isEmpty()) {
			return Json.fail(1, "请先绑定教练");
		}
		String day = String.valueOf(req.param("day"));
		Students.TrainTime t = time(String.valueOf(req.param("id_jkt_train_time")));
		int offset = -1;
		for (int d = 0; d < 7; d++) {
			if (Students.day(d).equals(day)) {
				offset = d;
			}
		}
		if (t == null || offset < 0 || offset == 0
				&& t.startTime.compareTo(new SimpleDateFormat("HH:mm", Locale.US).format(new Date())) <= 0) {
			return Json.fail(1, "该时段不能预约");
		}
		if (!Students.bookingsAt(st.id_crm_coach_info, day, t.id_jkt_train_time).isEmpty()) {
			return Json.fail(2, "该时段已被预约");
		}
		Students.Booking b = Students.book(st, day, t.id_jkt_train_time);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id_jkt_student_appoint_info", b.id);
		return Json.ok(m);
	}
}
