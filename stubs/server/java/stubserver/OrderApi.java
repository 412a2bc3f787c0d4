/*
 * Part of the stub server (see StubServer): the sign-up products of a city (the standard courses its
 * coaches sell, from the Coaches store) and the users' orders, seeded from seed/orders.json: create
 * with the price computed from the coach's product, add services and coupon; list, cancel, pay,
 * bind the address, the coupons usable for an order.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OrderApi {

	private static final String BASE = "/driverxQ/app";
	private static JsonObject seed;
	private static List<JsonObject> orders = new ArrayList<JsonObject>();
	private static int nextId;

	static void register(StubServer s) {
		seed = Seed.tree("orders.json");
		orders = new ArrayList<JsonObject>();
		for (JsonElement e : seed.getAsJsonArray("orders")) {
			orders.add(e.getAsJsonObject());
		}
		nextId = 9001 + orders.size();
		for (JsonElement city : seed.getAsJsonArray("cities")) {
			final String cityId = city.getAsString();
			s.route(BASE + "/city/" + cityId + "/queryProduct", req -> products(cityId));
		}
		s.route("/h5/driver-mobile/app3.4/android_student/html/product_c.html", req -> {
			JsonObject p = product(req.param("id_jkt_coach_pay_product"));
			String html = p == null ? "<p>产品不存在</p>" : "<h3>" + str(p, "product_name") + "</h3><p>¥" + str(p, "product_price")
					+ "</p><p>" + str(p, "remark") + "</p>";
			return Resp.html("<html><body>" + html + "</body></html>");
		});
		s.route(BASE + "/orders", req -> list(req));
		s.route(BASE + "/order/addOrderInfo", req -> add(req));
		s.route(BASE + "/order/*", req -> {
			String[] p = req.tail(BASE + "/order/").split("/");
			JsonObject o = p.length == 2 ? byId(p[0]) : null;
			if (o == null) {
				return Json.fail(1, "订单不存在");
			}
			if ("usableGift".equals(p[1])) {
				return Json.ok(usableGifts(o));
			} else if ("paySuccess".equals(p[1])) {
				return pay(o, JsonParser.parseString(req.param("paymentJSON")).getAsJsonObject());
			} else if ("updateOrderAddress".equals(p[1])) {
				if (empty(req.param("userAddress"))) {
					return Json.fail(1, "请填写地址");
				}
				o.addProperty("customer_address", req.param("userAddress"));
				return Json.ok();
			} else if ("cancelOrder".equals(p[1])) {
				if (!"N".equals(str(o, "is_payment")) || !"Y".equals(str(o, "is_valid"))) {
					return Json.fail(1, "该订单不能取消");
				}
				o.addProperty("is_valid", "N");
				return Json.ok();
			}
			return Json.fail(1, "未知操作");
		});
	}

	/** A coach's pay product as the app's ProductBean, null if no coach sells it. */
	private static JsonObject product(String payProductId) {
		Coaches.Product p = Coaches.product(payProductId);
		return p == null ? null : Json.GSON.toJsonTree(p).getAsJsonObject();
	}

	/** The standard courses the city's coaches sell, once each, with the names of their types. */
	private static String products(String cityId) {
		JsonObject coachSeed = Seed.tree("coaches.json");
		JsonObject train = new JsonObject();
		JsonArray names = new JsonArray();
		for (JsonElement e : coachSeed.getAsJsonArray("carTypes")) {
			train.add(e.getAsJsonObject().get("carTypeCode").getAsString(), e.getAsJsonObject().get("carTypeName"));
			names.add(e.getAsJsonObject().get("carTypeName"));
		}
		JsonObject appoint = new JsonObject();
		for (JsonElement e : coachSeed.getAsJsonArray("serviceTypes")) {
			appoint.add(e.getAsJsonObject().get("carServiceTypeCode").getAsString(),
					e.getAsJsonObject().get("carServiceTypeName"));
		}
		JsonArray standard = new JsonArray();
		List<String> seen = new ArrayList<String>();
		for (Coaches.Coach c : Coaches.all()) {
			for (Coaches.Product p : cityId.equals(c.id_jkt_city_info) ? Coaches.products(c.id_crm_coach_info)
					: new ArrayList<Coaches.Product>()) {
				if ("standard".equals(p.kind) && !seen.contains(p.id_jkt_product_info)) {
					seen.add(p.id_jkt_product_info);
					JsonObject o = Json.GSON.toJsonTree(p).getAsJsonObject();
					o.add("appoint_type_name", appoint.get(p.appoint_type_code));
					standard.add(o);
				}
			}
		}
		JsonObject data = new JsonObject();
		data.add("trainTypeCodeMap", train);
		data.add("appointTypeCodeMap", appoint);
		data.add("trainTypeNameList", names);
		data.add("standardServices", standard);
		return Json.ok(data);
	}

	private static String add(Req req) {
		JsonObject in = empty(req.param("orderJson")) ? new JsonObject()
				: JsonParser.parseString(req.param("orderJson")).getAsJsonObject();
		Users.User u = null;
		for (Users.User x : Users.all()) {
			u = x.studentid.equals(str(in, "id_crm_student_info")) ? x : u;
		}
		if (u == null) {
			return Json.fail(1, "请先登录");
		}
		Coaches.Product product = Coaches.product(req.param("id_jkt_coach_pay_product"));
		if (product == null || !"standard".equals(product.kind)) {
			return Json.fail(1, "请选择课程");
		}
		String coachId = product.id_jkt_coach_pay_product.substring(0, product.id_jkt_coach_pay_product.indexOf('-'));
		String addService = req.param("addService") == null ? "" : req.param("addService");
		for (String id : addService.split(",")) {
			Coaches.Product a = Coaches.product(id);
			if (id.length() > 0 && (a == null || !"add".equals(a.kind) || !id.startsWith(coachId + "-"))) {
				return Json.fail(1, "附加服务不存在");
			}
		}
		JsonObject o = new JsonObject();
		String id = String.valueOf(nextId++);
		Date now = new Date();
		o.addProperty("id_jkt_order_info", id);
		o.addProperty("order_number", "JKT" + new SimpleDateFormat("yyyyMMdd").format(now) + id);
		o.addProperty("id_user_info", u.userid);
		o.addProperty("id_jkt_coach_pay_product", product.id_jkt_coach_pay_product);
		o.addProperty("addService", addService);
		o.addProperty("id_crm_coach_info", coachId);
		o.addProperty("id_jkt_space_info", Coaches.byId(coachId).id_jkt_space_info);
		o.addProperty("customer_name", u.username);
		o.addProperty("customer_phone", u.telephone);
		o.addProperty("customer_address", "");
		o.addProperty("is_local", "Y");
		o.addProperty("payment", "");
		o.addProperty("trade_no", "");
		o.addProperty("is_payment", "N");
		o.addProperty("is_valid", "Y");
		o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
		orders.add(o);
		return Json.ok(view(o));
	}

	private static String list(Req req) {
		if (Users.byId(req.param("id_user_info")) == null) {
			return Json.fail(1, "请先登录");
		}
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject o : orders) {
			if (str(o, "id_user_info").equals(req.param("id_user_info"))) {
				mine.add(0, view(o));
			}
		}
		return Json.ok(mine);
	}

	private static String pay(JsonObject o, JsonObject info) {
		if (!"N".equals(str(o, "is_payment")) || !"Y".equals(str(o, "is_valid"))) {
			return Json.fail(1, "该订单不能支付");
		}
		if (empty(str(info, "trade_no"))) {
			return Json.fail(1, "支付未完成");
		}
		String giftId = str(info, "giftid");
		if (giftId.length() > 0) {
			if (gift(o, giftId) == null) {
				return Json.fail(1, "红包不可用");
			}
			Coupons.use(giftId);
			o.addProperty("id_jkt_gift", giftId);
		}
		o.addProperty("payment", str(info, "payment"));
		o.addProperty("trade_no", str(info, "trade_no"));
		o.addProperty("is_payment", "Y");
		return Json.ok(view(o));
	}

	/** The order as the app reads it: the prices, product, coach, services and coupon filled in. */
	private static JsonObject view(JsonObject raw) {
		JsonObject o = raw.deepCopy();
		JsonObject product = product(str(raw, "id_jkt_coach_pay_product"));
		int total = num(product, "product_price");
		JsonArray added = new JsonArray();
		for (String id : str(raw, "addService").split(",")) {
			JsonObject a = id.length() > 0 ? product(id) : null;
			if (a != null) {
				added.add(a);
				total += num(a, "product_price");
			}
		}
		for (String k : product.keySet()) {
			if (!o.has(k)) {
				o.add(k, product.get(k));
			}
		}
		o.add("product", product);
		o.add("addedProductList", added);
		Coaches.Coach c = Coaches.byId(str(raw, "id_crm_coach_info"));
		if (c != null) {
			o.add("coachInfo", Json.GSON.toJsonTree(c));
		}
		JsonObject space = new JsonObject();
		space.addProperty("id_jkt_space_info", str(raw, "id_jkt_space_info"));
		o.add("space", space);
		int giftPrice = 0;
		JsonObject gift = raw.has("id_jkt_gift") ? gift(raw, str(raw, "id_jkt_gift")) : null;
		if (gift != null) {
			giftPrice = num(gift, "money");
			o.add("giftInfo", gift);
		}
		o.addProperty("giftPrice", String.valueOf(giftPrice));
		o.addProperty("total_price", String.valueOf(total));
		o.addProperty("payment_price", String.valueOf(Math.max(0, total - giftPrice)));
		o.addProperty("should_price", String.valueOf(Math.max(0, total - giftPrice)));
		return o;
	}

	/** The coupons of the order's user that it may use, as the app's GiftBean. */
	private static JsonArray usableGifts(JsonObject o) {
		JsonArray l = new JsonArray();
		for (Coupons.Coupon c : Coupons.usable(str(o, "id_user_info"))) {
			JsonObject g = new JsonObject();
			g.addProperty("id_jkt_gift", c.id_jkt_gift);
			g.addProperty("name", c.name);
			g.addProperty("price", c.money);
			g.addProperty("date", c.start_time + "-" + c.end_time);
			l.add(g);
		}
		return l;
	}

	/** The user's coupon giftId, when usable for the order or already used by it. */
	private static JsonObject gift(JsonObject o, String giftId) {
		Coupons.Coupon c = Coupons.byId(giftId);
		if (c == null || !c.userid.equals(str(o, "id_user_info"))
				|| !("N".equals(Coupons.status(c)) || giftId.equals(str(o, "id_jkt_gift")))) {
			return null;
		}
		JsonObject g = Json.GSON.toJsonTree(c).getAsJsonObject();
		g.remove("userid");
		g.remove("used");
		return g;
	}

	private static JsonObject byId(String id) {
		for (JsonObject o : orders) {
			if (str(o, "id_jkt_order_info").equals(id)) {
				return o;
			}
		}
		return null;
	}

	private static String str(JsonObject o, String k) {
		return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
	}

	private static int num(JsonObject o, String k) {
		return empty(str(o, k)) ? 0 : (int) Double.parseDouble(str(o, k));
	}

	private static boolean empty(String s) {
		return s == null || s.length() == 0;
	}
}
