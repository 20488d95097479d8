/*
 * Robolectric tests of registration and password recovery, each moving through a phone screen and
 * then a commit screen. A test types the phone, clicks send and waits for the first screen to
 * finish. It then builds the commit screen from the intent that screen started and enters the code
 * the MallServer stub issued for that phone. Checks cover the toasts, the stored user, the tab
 * MainActivity is asked to open, and a later login with the new password; the shared type() helper
 * comes from LoginTest.
 */
package com.veldania.zmall.login;

import android.content.Intent;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.stub.MallServer;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.login.FindPasswordActivity;
import com.veldania.zmall.ui.activity.login.FindPasswordCommitActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.activity.login.RegisterActivity;
import com.veldania.zmall.ui.activity.login.RegisterCommitActivity;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.veldania.zmall.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registration from LoginActivity, and the find-password screens opened by their start. */
public class RegisterAndFindPasswordTest extends MallTestBase {

    @Test
    public void registerCreatesTheUserAndOpensTheMyTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration is entered from the login screen, and the register activity is built from
        // the intent that click started.
        login.findViewById(R.id.btn_login_register).performClick();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class,
                nextStarted(login, RegisterActivity.class)).setup().get();
        // A phone the stub has no account for, so registration can go ahead.
        String phone = "13611112222";
        type(a, R.id.et_phone, phone);
        // The privacy box must be ticked before sending; registerNeedsThePrivacyBoxTicked covers
        // the case where it is not.
        a.findViewById(R.id.cb_privacy_agree).performClick();
        a.findViewById(R.id.btn_send).performClick();
        waitFor("code sent", a::isFinishing);
        RegisterCommitActivity commit = Robolectric.buildActivity(RegisterCommitActivity.class,
                nextStarted(a, RegisterCommitActivity.class)).setup().get();
        // The commit screen shows the phone it got from the first screen with a "+86 " prefix,
        // here "+86 13611112222".
        assertEquals("+86 " + phone, ((TextView) commit.findViewById(R.id.tv_login_send_msg_phone_number)).getText().toString());
        type(commit, R.id.et_login_validte_code, MallServer.smsCode(phone));
        type(commit, R.id.et_login_validte_nicheng, "新人");
        commit.findViewById(R.id.btn_login_complete).performClick();
        waitFor("registered", commit::isFinishing);
        Intent main = nextStarted(commit, MainActivity.class);
        // Tab index 4 is the My tab, as MainScreenTest.startShowsTheTabItNames shows by starting
        // on 4 and finding tab_my; -1 is the default when the extra is missing.
        assertEquals(4, main.getIntExtra(MainActivity.EXTRA_TAB_INDEX, -1));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The nickname typed on the commit screen becomes the stored user's name.
        assertEquals("新人", AppControler.getInstance().getUserInfo().getName());
    }

    @Test
    public void registerNeedsThePrivacyBoxTicked() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.et_phone, "13611113333");
        // The box is left unticked here, so the click is refused on the device with no request
        // sent.
        a.findViewById(R.id.btn_send).performClick();
        assertEquals("需要先同意协议才可以注册哦.", ShadowToast.getTextOfLatestToast());
        // No next screen was started, so the flow stopped at the checkbox.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void registerWithAKnownPhoneShowsTheRefusal() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // USER already has an account in the stub, so sending a code to it is refused.
        type(a, R.id.et_phone, USER);
        a.findViewById(R.id.cb_privacy_agree).performClick();
        a.findViewById(R.id.btn_send).performClick();
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aWrongCodeIsShownAndNeitherRegistersNorResets() {
        // Built straight from an intent carrying only the phone, with no code ever sent for it, so
        // "000000" must be rejected.
        RegisterCommitActivity register = Robolectric.buildActivity(RegisterCommitActivity.class,
                new Intent().putExtra(RegisterCommitActivity.EXTRA_PHONE, "13611114444")).setup().get();
        type(register, R.id.et_login_validte_code, "000000");
        register.findViewById(R.id.btn_login_complete).performClick();
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertNull(shadowOf(register).getNextStartedActivity());
        // A rejected code must not sign anyone in.
        assertFalse(AppControler.getInstance().isLogin(register));
        // Clears the first toast; without this the second waitFor would pass at once on the old
        // message.
        ShadowToast.reset();
        FindPasswordCommitActivity reset = Robolectric.buildActivity(FindPasswordCommitActivity.class,
                new Intent().putExtra(FindPasswordCommitActivity.EXTRA_PHONE, USER)).setup().get();
        type(reset, R.id.et_login_validte_code, "000000");
        type(reset, R.id.et_login_validte_nicheng, "new-pass");
        reset.findViewById(R.id.btn_login_complete).performClick();
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void findPasswordSetsTheNewPassword() {
        String phone = "13900139000";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // start() is called directly with the login activity, so the find-password screen is
        // entered without going through the login screen's buttons.
        FindPasswordActivity.start(login);
        FindPasswordActivity a = Robolectric.buildActivity(FindPasswordActivity.class,
                nextStarted(login, FindPasswordActivity.class)).setup().get();
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.btn_send).performClick();
        waitFor("code sent", a::isFinishing);
        FindPasswordCommitActivity commit = Robolectric.buildActivity(FindPasswordCommitActivity.class,
                nextStarted(a, FindPasswordCommitActivity.class)).setup().get();
        // The code comes from the stub for this phone, and the nickname field id here holds the
        // new password.
        type(commit, R.id.et_login_validte_code, MallServer.smsCode(phone));
        type(commit, R.id.et_login_validte_nicheng, "new-pass");
        commit.findViewById(R.id.btn_login_complete).performClick();
        waitFor("reset", commit::isFinishing);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        // A fresh login screen proves the reset took effect: logging in with "new-pass" must make
        // it finish.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, phone);
        type(login, R.id.et_login_pwd, "new-pass");
        login.findViewById(R.id.btn_login_login).performClick();
        waitFor("login with the new password", login::isFinishing);
    }
}
