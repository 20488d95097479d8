/*
 * Robolectric tests of the login screens: password login, forgotten password and SMS login. Each
 * test builds a real activity and types into its fields through type(). It then clicks a button
 * and waits on the MallTestBase helper waitFor before checking toasts, result codes and the user
 * AppControler holds. The flows that span screens pass the intent one activity started into the
 * build of the next one, so the screens run in the same order the app uses.
 */
package com.veldania.zmall.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.stub.MallServer;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.activity.login.LoginByMsgActivity;
import com.veldania.zmall.ui.activity.login.LoginSendMsgActivity;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, forgotten password and SMS login, from LoginActivity. */
public class LoginTest extends MallTestBase {

    /**
     * Package-visible and static so RegisterAndFindPasswordTest can import it; the view behind the
     * id must be an EditText or the cast throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private LoginActivity loginScreen(String user, String password) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set before typing.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_login_username, user);
        type(a, R.id.et_login_pwd, password);
        return a;
    }

    @Test
    public void passwordLoginSavesTheUserAndReturns2000() {
        LoginActivity a = loginScreen(USER, PASSWORD);
        a.findViewById(R.id.btn_login_login).performClick();
        // Checked right after the click and before any waiting, so it shows the wheel appears
        // while the request is still out.
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_wheel).getVisibility());
        waitFor("login finished", a::isFinishing);
        // 2000 is the result code the login screen finishes with; MainScreenTest hands the same
        // code back to MainActivity to stand for a successful login.
        assertEquals(2000, shadowOf(a).getResultCode());
        assertEquals("小明", AppControler.getInstance().getUserInfo().getName());
        assertEquals(View.GONE, a.findViewById(R.id.progress_wheel).getVisibility());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeSending() {
        // Two spaces rather than an empty string, so the test also covers a password made only of
        // whitespace.
        LoginActivity a = loginScreen(USER, "  ");
        a.findViewById(R.id.btn_login_login).performClick();
        assertEquals("用户名,密码不能为空", ShadowToast.getTextOfLatestToast());
        // The wheel staying GONE shows the refusal happened before any request was sent.
        assertEquals(View.GONE, a.findViewById(R.id.progress_wheel).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = loginScreen(USER, "wrong");
        a.findViewById(R.id.btn_login_login).performClick();
        // The wheel hiding again marks the end of the failed request, which is why it serves as
        // the wait condition here.
        waitFor("refusal", () -> a.findViewById(R.id.progress_wheel).getVisibility() == View.GONE);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A refused login must leave no user stored.
        assertNull(AppControler.getInstance().getUserInfo());
    }

    @Test
    public void forgotPasswordOpensTheSignedPage() {
        LoginActivity a = loginScreen("", "");
        a.findViewById(R.id.btn_login_forget).performClick();
        String url = nextStarted(a, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL_KEY);
        // The URL is checked by pattern because the timestamp changes on each run; the sign must
        // be exactly 32 lowercase hex characters, and url is passed as the message so a failure
        // prints it.
        assertTrue(url, url.matches("https://security\\.shop\\.example/GeneralRegister/FindPwd\\?appId=.+&timestamp=\\d+&mallName=.+&sign=[0-9a-f]{32}"));
    }

    @Test
    public void smsLoginSignsInWithTheTextedCode() {
        LoginActivity login = loginScreen("", "");
        login.findViewById(R.id.tv_msg_login).performClick();
        // The SMS screen is built from the intent the login screen started, so it gets any extras
        // that screen passes on.
        LoginSendMsgActivity send = Robolectric.buildActivity(LoginSendMsgActivity.class,
                nextStarted(login, LoginSendMsgActivity.class)).setup().get();
        type(send, R.id.et_phone, USER);
        send.findViewById(R.id.btn_send).performClick();
        waitFor("code sent", send::isFinishing);
        Intent byMsg = nextStarted(send, LoginByMsgActivity.class);
        // The phone typed on the send screen has to reach the code screen as the "phone" extra.
        assertEquals(USER, byMsg.getStringExtra("phone"));
        LoginByMsgActivity a = Robolectric.buildActivity(LoginByMsgActivity.class, byMsg).setup().get();
        // The code comes from the MallServer stub, so it matches the one the send step just asked
        // for.
        type(a, R.id.et_login_validte_code, MallServer.smsCode(USER));
        a.findViewById(R.id.btn_login_complete).performClick();
        waitFor("sms login", a::isFinishing);
        assertEquals(USER, AppControler.getInstance().getUserInfo().getUserName());
    }

    @Test
    public void smsCodeForAnUnknownPhoneShowsTheRefusal() {
        LoginSendMsgActivity a = Robolectric.buildActivity(LoginSendMsgActivity.class).setup().get();
        // A phone number the stub does not know, so the server returns its not-registered refusal.
        type(a, R.id.et_phone, "13700000000");
        a.findViewById(R.id.btn_send).performClick();
        // Waits for any toast, then checks its text, so a wrong message fails the assertion rather
        // than the wait.
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void resendRestartsTheCountdownAndSaysWhereItWent() {
        Intent intent = new Intent().putExtra("phone", USER);
        LoginByMsgActivity a = Robolectric.buildActivity(LoginByMsgActivity.class, intent).setup().get();
        View resend = a.findViewById(R.id.btn_resend);
        // The resend button starts disabled while the countdown runs.
        assertFalse(resend.isEnabled());
        // Moves the main looper's clock forward 61 seconds, which is enough for the countdown to
        // end and enable the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // Clicking disables the button again at once, so the countdown restarts before the server
        // answers.
        assertFalse(resend.isEnabled());
        waitFor("resent", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已发送到: " + USER, ShadowToast.getTextOfLatestToast());
        assertTrue(MallServer.smsCode(USER) != null);
    }
}
