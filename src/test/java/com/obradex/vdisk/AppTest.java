package com.obradex.vdisk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.AccountApi;
import stubserver.QuoteApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in, points the app at it, and waits for the
 * app's asynchronous calls while running its main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks from a posted task: let it run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lets the app's pending calls finish. */
    protected void settle() throws Exception {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A user of the stand-in, logged in as LoginActivity would leave it. */
    protected StubServer.User login(String mobile) {
        StubServer.User user = server.newUser(mobile);
        user.balance = AccountApi.NEW_BALANCE;
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putStringValue("token", user.token);
        prefs.putStringValue("uid", user.uid);
        prefs.putStringValue("mobile", user.mobile);
        prefs.putStringValue("nicename", user.nicename);
        prefs.putStringValue("userpic", user.userpic);
        prefs.putStringValue("user_style", user.userStyle);
        MyApplication.getInstance().setIsLogin(true);
        return user;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Does the host's part for the services the app asked to start (Robolectric only records them). */
    protected void startServices() throws Exception {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
        }
    }

    /** MainActivity on its Home tab, its quote service running, at a steady price that Home shows. */
    protected MainActivity main(int price) throws Exception {
        QuoteApi quotes = server.module(QuoteApi.class);
        quotes.hold();
        quotes.setPrice(price);
        MainActivity main = start(MainActivity.class);
        startServices();
        waitFor(() -> String.valueOf(price).equals(text(main.getWindow().getDecorView(), R.id.tv_Pop)));
        return main;
    }

    /** Taps a view and returns the content of the popup window it opens. */
    protected View popup(View button) throws Exception {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        button.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The activity that the app asks to start next, once it does. */
    protected Intent started() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The activity that the app asked to start next, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** The open screens take the quote broadcast from this app alone. */
    protected static void assertQuotesAreTakenFromThisAppOnly() {
        int receivers = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction("com.example.communication.RECEIVER")) {
                receivers++;
                assertEquals(Context.RECEIVER_NOT_EXPORTED, wrapper.flags & Context.RECEIVER_NOT_EXPORTED);
            }
        }
        assertTrue(receivers > 0);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
