/*
 * Robolectric tests that drive the account screens end to end against the stubserver account API.
 * The helpers build Mainactivity, read and type into views, and follow a click to the screen it
 * starts. They then set up that screen with the same intent. Server replies are awaited with
 * waitFor, while purely local validation is asserted immediately. Results returning to
 * Mainactivity are delivered by hand with receiveResult. Login state is read back through app(),
 * and fresh activities are built to show that it survives.
 */
package com.norribex.driverexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norribex.driverexam.activity.Mainactivity;
import com.norribex.driverexam.activity.mine.AppSettingsActivity;
import com.norribex.driverexam.activity.mine.FastLoginActivity;
import com.norribex.driverexam.activity.mine.LoginActivity;
import com.norribex.driverexam.activity.mine.ResetPwdActivity;
import com.norribex.driverexam.tools.RequestUrl;

import stubserver.AccountApi;

public class AccountTest extends AppTestBase {

	/**
	 * Builds Mainactivity through setup with typeclass "4", the variant whose views these tests
	 * read, such as jkt_name, edit and settings_r.
	 */
	static Mainactivity mine() {
		return Robolectric.buildActivity(Mainactivity.class, new Intent().putExtra("typeclass", "4")).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Sets the text directly, which is enough for EditText fields because EditText extends
	 * TextView.
	 */
	static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/** Clicks id and opens the screen it starts. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowActivity sa = shadowOf(a);
		// A for-result start is checked first without consuming it. If there is none, the next
		// plain start is taken. If the click started nothing, i is null and the test fails there.
		Intent i = sa.peekNextStartedActivityForResult() != null ? sa.getNextStartedActivityForResult().intent
				: sa.getNextStartedActivity();
		try {
			// The target class is loaded from the intent's component, and the screen is built with
			// that same intent, so it sees the same extras the app sent.
			return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Always uses phone 13800000001, so only the password varies between attempts.
	 */
	private void login(LoginActivity login, String pwd) {
		type(login, R.id.etPhone, "13800000001");
		type(login, R.id.etPassword, pwd);
		login.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void loginWrongThenRightPasswordShowsUserInMenuAndAfterRestart() {
		Mainactivity main = mine();
		assertEquals("立即登录", text(main, R.id.jkt_name));
		LoginActivity login = open(main, R.id.edit);
		login(login, "wrong");
		waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// After a wrong password nothing is stored, so the app still reports being logged out.
		assertFalse(app().getIslogin());
		login(login, "123456");
		waitFor(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// Robolectric does not hand the result back on its own, so it is delivered to main by hand
		// before checking the menu.
		shadowOf(main).receiveResult(new Intent(main, LoginActivity.class), Activity.RESULT_OK, null);
		// Waiting for the unread count of "2" makes sure the refresh after login has finished
		// before the name is checked.
		waitFor(() -> "2".equals(text(main, R.id.unreadmsg)));
		assertEquals("李明", text(main, R.id.jkt_name));
		assertEquals("李明", text(mine(), R.id.jkt_name));
	}

	@Test
	public void fastLoginWithTheCodeFromTheServer() {
		FastLoginActivity fast = open(Robolectric.setupActivity(LoginActivity.class), R.id.tvFastLogin);
		fast.findViewById(R.id.login_fast_getyzm).performClick();
		// Asserted without waiting, because an empty phone is rejected before any request is made.
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(fast, R.id.login_fast_phone, "13800000002");
		fast.findViewById(R.id.login_fast_getyzm).performClick();
		waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong code is rejected first. The accepted code is the one AccountApi.code produces
		// for this phone.
		type(fast, R.id.login_fast_setyzm, "000000");
		fast.findViewById(R.id.login_fast_submit).performClick();
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(fast, R.id.login_fast_setyzm, AccountApi.code("13800000002"));
		fast.findViewById(R.id.login_fast_submit).performClick();
		waitFor(fast::isFinishing);
		// After a fast login the values stored for 13800000002, including alloted "Y", are read
		// back through the application getters.
		assertEquals("1002", app().getUserid());
		assertEquals("5002", app().getStudentid());
		assertEquals("Y", app().getAlloted());
	}

	@Test
	public void passwordResetThenLoginWithTheNewOne() {
		Activity forget = open(Robolectric.setupActivity(LoginActivity.class), R.id.tvForgetPwd);
		type(forget, R.id.forget_pwd_phone, "13800000009");
		forget.findViewById(R.id.forget_pwd_getyzm).performClick();
		// 13800000009 is an unregistered phone in the stub, so asking for a code for it fails with
		// this toast.
		waitFor(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
		type(forget, R.id.forget_pwd_phone, "13800000001");
		forget.findViewById(R.id.forget_pwd_getyzm).performClick();
		waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		type(forget, R.id.forget_pwd_setyzm, AccountApi.code("13800000001"));
		forget.findViewById(R.id.login_next_submit).performClick();
		waitFor(forget::isFinishing);
		// The forget screen finishes and starts the reset screen, which is built from that intent
		// so it receives its extras.
		Intent next = shadowOf(forget).getNextStartedActivity();
		ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
		type(reset, R.id.new_pwd, "abc123");
		type(reset, R.id.repeat_new_pwd, "abc124");
		reset.findViewById(R.id.reset_pwd_submit).performClick();
		// The mismatch between abc123 and abc124 is caught locally, so the toast is checked at
		// once.
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.repeat_new_pwd, "abc123");
		reset.findViewById(R.id.reset_pwd_submit).performClick();
		waitFor(reset::isFinishing);

		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login(login, "123456");
		// The old password now fails and the new one succeeds, showing that the reset changed the
		// stub's stored password within this test.
		waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		login(login, "abc123");
		waitFor(login::isFinishing);
		assertEquals("1001", app().getUserid());
	}

	@Test
	public void logoutFromSettingsAndNightMode() {
		// Starts already logged in as user 1001 through the base class's login helper.
		login("1001");
		ActivityController<Mainactivity> c = Robolectric.buildActivity(Mainactivity.class,
				new Intent().putExtra("typeclass", "4")).setup();
		Mainactivity main = c.get();
		main.findViewById(R.id.night_ms).performClick();
		// Night mode is checked through the window brightness, which must be exactly 0.
		assertEquals(0f, main.getWindow().getAttributes().screenBrightness, 0f);
		AppSettingsActivity settings = open(main, R.id.settings_r);
		settings.findViewById(R.id.btnLogout).performClick();
		assertTrue(settings.isFinishing());
		assertFalse(app().getIslogin());
		// The settings result is delivered by hand, after which the menu must show the logged-out
		// label and a protected item must ask the user to log in.
		shadowOf(main).receiveResult(new Intent(main, AppSettingsActivity.class), Activity.RESULT_OK, null);
		assertEquals("立即登录", text(main, R.id.jkt_name));
		main.findViewById(R.id.message_r).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void profileSavedAndShownInMenu() {
		login("1001");
		Activity edit = open(mine(), R.id.edit);
		// Waits for the saved name to appear before editing, so the edits are not overwritten by
		// the profile load.
		waitFor(() -> "李明".equals(text(edit, R.id.etUserName)));
		type(edit, R.id.etUserName, "李小明");
		type(edit, R.id.etNickName, "小明");
		edit.findViewById(R.id.btnSave).performClick();
		waitFor(edit::isFinishing);
		assertEquals("李小明", text(mine(), R.id.jkt_name));
		// A new edit screen reloading the nickname shows that the profile was saved remotely, not
		// just kept in the finished screen.
		Activity again = open(mine(), R.id.edit);
		waitFor(() -> "小明".equals(text(again, R.id.etNickName)));
	}

	@Test
	public void webPageShowsErrorViewAndRetries() {
		login("1001");
		Activity web = open(mine(), R.id.appoint_rule);
		android.webkit.WebView wv = (android.webkit.WebView) web.findViewById(R.id.webview);
		android.view.ViewGroup errorlin = (android.view.ViewGroup) web.findViewById(R.id.errorlin);
		assertEquals(RequestUrl.appointrule_url, shadowOf(wv).getLastLoadedUrl());
		// Simulates a load failure with -2, WebViewClient's host-lookup error code. One error view
		// should then be added to errorlin.
		shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "failed", RequestUrl.appointrule_url);
		assertEquals(1, errorlin.getChildCount());
		// Loading about:blank first means the last-URL check below can only pass if retry loaded
		// the rule page again.
		wv.loadUrl("about:blank");
		errorlin.findViewById(R.id.retry).performClick();
		assertEquals(0, errorlin.getChildCount());
		assertEquals(RequestUrl.appointrule_url, shadowOf(wv).getLastLoadedUrl());
	}
}
