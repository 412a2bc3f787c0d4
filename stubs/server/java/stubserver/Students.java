/*
 * Part of the stub server (see StubServer): each student's study state, seeded from students.json and keyed by
 * the userids of core.json. It keeps the bound coach, the exam applications and the timetable bookings; the
 * "alloted" flag stays on the Users record, so that the login answer reports it too. ReservationApi answers
 * the /student/{studentid}/... routes from it, the state transfer (/command/{code}/stateTransfer) included.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class Students {

	/** The exams in the order a student applies for them. */
	public static final List<String> EXAMS = Arrays.asList("applySubjectOneExam", "applySubjectTwoExam",
			"applySubjectThreeExam");

	public static class Student {
		public String userid;
		/** 学生状态: 2 有效, A 练车中, B 毕业 (the codes of BindingSuccesResultBean). */
		public String status_code = "2";
		/** The bound coach, "" for none. */
		public String id_crm_coach_info = "";
		/** Exam applications, command codes in the order of EXAMS. */
		public List<String> exams = new ArrayList<String>();
		public List<Booking> bookings = new ArrayList<Booking>();
	}

	/** One booked period of the timetable. */
	public static class Booking {
		public String id;
		/** yyyy-MM-dd; the seed gives dayOffset (days from today) instead. */
		public String day;
		public int dayOffset;
		public String id_jkt_train_time;
		/** booked or finished. */
		public String state = "booked";
	}

	/** One period of a day, the rows of the timetable. */
	public static class TrainTime {
		public String id_jkt_train_time;
		public String startTime;
		public String endTime;
	}

	private static Map<String, Student> students = new LinkedHashMap<String, Student>();
	private static List<TrainTime> trainTimes = new ArrayList<TrainTime>();
	private static int nextId;

	/** (Re)loads the store from its seed; called by ReservationApi.register. */
	static void load() {
		JsonObject seed = Seed.tree("students.json");
		trainTimes = Json.GSON.fromJson(seed.get("trainTimes"), new TypeToken<List<TrainTime>>() {
		}.getType());
		List<Student> list = Json.GSON.fromJson(seed.get("students"), new TypeToken<List<Student>>() {
		}.getType());
		students = new LinkedHashMap<String, Student>();
		nextId = 1;
		for (Student s : list) {
			for (Booking b : s.bookings) {
				b.day = day(b.dayOffset);
				nextId++;
			}
			students.put(s.userid, s);
		}
	}

	/** The student record of a user, made on first use for users the seed does not name. */
	public static Student of(String userid) {
		Student s = students.get(userid);
		if (s == null && Users.byId(userid) != null) {
			s = new Student();
			s.userid = userid;
			students.put(userid, s);
		}
		return s;
	}

	public static Student byStudentId(String studentid) {
		for (Users.User u : Users.all()) {
			if (u.studentid.equals(studentid)) {
				return of(u.userid);
			}
		}
		return null;
	}

	public static Users.User user(Student s) {
		return Users.byId(s.userid);
	}

	public static boolean alloted(Student s) {
		return "Y".equals(user(s).alloted);
	}

	public static void setAlloted(Student s, String alloted) {
		user(s).alloted = alloted;
	}

	public static void bindCoach(Student s, String coachId) {
		s.id_crm_coach_info = coachId;
		s.status_code = "A";
	}

	/** The command the student may send next, "" when none. */
	public static String nextCommand(Student s) {
		if (s.id_crm_coach_info.isEmpty()) {
			return alloted(s) ? "" : "applyCoach";
		}
		return s.exams.size() < EXAMS.size() ? EXAMS.get(s.exams.size()) : "";
	}

	/** Carries out a state-transfer command; returns null on success, else why it is refused. */
	public static String transfer(Student s, String command) {
		String next = nextCommand(s);
		if ("applyCoach".equals(next) && ("applyCoach".equals(command) || "documentPrepareFinish".equals(command))) {
			setAlloted(s, "Y");
		} else if (EXAMS.contains(command) && command.equals(next)) {
			s.exams.add(command);
		} else if (!"advanceTrainPrompt".equals(command) || s.id_crm_coach_info.isEmpty()) {
			return alloted(s) && s.id_crm_coach_info.isEmpty() ? "您已提交申请，请等待分配教练" : "当前学习状态不能办理此业务";
		}
		return null;
	}

	public static List<TrainTime> trainTimes() {
		return trainTimes;
	}

	/** All bookings with a coach on a day and period, whoever made them. */
	public static List<Booking> bookingsAt(String coachId, String day, String trainTime) {
		List<Booking> found = new ArrayList<Booking>();
		for (Student s : students.values()) {
			if (s.id_crm_coach_info.equals(coachId)) {
				for (Booking b : s.bookings) {
					if (b.day.equals(day) && b.id_jkt_train_time.equals(trainTime)) {
						found.add(b);
					}
				}
			}
		}
		return found;
	}

	public static Booking book(Student s, String day, String trainTime) {
		Booking b = new Booking();
		b.id = "B" + (nextId++);
		b.day = day;
		b.id_jkt_train_time = trainTime;
		s.bookings.add(b);
		return b;
	}

	public static Booking booking(Student s, String id) {
		for (Booking b : s.bookings) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	/** The date offset days from today, as yyyy-MM-dd. */
	public static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
	}
}
