/*
 * Drives LoginActivity under Robolectric against the server that AppTest holds. sendCode types
 * PHONE, taps send and waits for the sent-code toast; enter then fills the code field and taps
 * login. The tests get the issued code from AccountApi.lastCode. They then check what a login
 * leaves in SharedPreferencesHelper, in MyApplication and in server.usersByMobile. A real code
 * only exists after sendCode, so each login goes through sendCode before enter, and the last test
 * relies on lastCode being null when no code was sent.
 */
package com.obradex.vdisk;

import android.widget.EditText;

import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {
    private static final String PHONE = "13800001111";

    private LoginActivity sendCode() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(PHONE);
        login.findViewById(R.id.login_send_code).performClick();
        // waitFor polls until the latest toast matches, so the send request has reached the server
        // before any caller reads lastCode.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    private void enter(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.login_code)).setText(code);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void logInWithTheSentCode() throws Exception {
        final LoginActivity login = sendCode();
        enter(login, server.module(AccountApi.class).lastCode(PHONE));
        // The activity finishing is the sign that login succeeded, so the stored values are read
        // only after it.
        waitFor(login::isFinishing);

        StubServer.User user = server.usersByMobile.get(PHONE);
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(user.token, prefs.getStringValue("token"));
        assertEquals(user.uid, prefs.getStringValue("uid"));
        assertEquals(PHONE, prefs.getStringValue("mobile"));
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneThenLogsIn() throws Exception {
        LoginActivity login = sendCode();
        String code = server.module(AccountApi.class).lastCode(PHONE);
        // Picks a code that must differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        enter(login, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        // A refused code leaves the token at the empty string and creates no server user.
        assertEquals("", SharedPreferencesHelper.getInstance(login).getStringValue("token"));
        assertNull(server.usersByMobile.get(PHONE));

        // the right code then logs in on the same screen
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        // Reusing the code read earlier shows that a refused attempt does not use up the issued
        // code.
        enter(login, code);
        waitFor(login::isFinishing);
    }

    @Test
    public void anEmptyPhoneIsCaughtOnScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.login_send_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // settle lets queued work run, so a request sent by mistake would reach the server before
        // the null check.
        settle();
        assertNull(server.module(AccountApi.class).lastCode(""));
    }
}
