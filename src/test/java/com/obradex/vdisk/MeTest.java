/*
 * Tests the main screen's Me tab and the screens it opens: balance, vouchers, nickname edits, the
 * agent application with its camera, card and agreement steps, the invitation screen, push
 * settings, customer service and the trade password form. Tests log in through AppTest.login and
 * seed the stub server's modules (VoucherApi, WalletApi, AgentApi). They then check both the
 * screen and the module, so a change is proven to reach the server. Screens the app asks to start
 * are read from Robolectric's record. Where a test follows one, it starts the screen by hand and
 * feeds any result back with receiveResult.
 */
package com.obradex.vdisk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.AddCardActivity;
import com.obradex.vdisk.view.activity.AgreementWeb;
import com.obradex.vdisk.view.activity.ApplyAgentActivity;
import com.obradex.vdisk.view.activity.ApplyAgentStepActivity;
import com.obradex.vdisk.view.activity.CaiJingActivity;
import com.obradex.vdisk.view.activity.CanYuDetailsActivity;
import com.obradex.vdisk.view.activity.CustomerServiceActivity;
import com.obradex.vdisk.view.activity.EventActivity;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.obradex.vdisk.view.activity.NotifyActivity;
import com.obradex.vdisk.view.activity.PushSetActivity;
import com.obradex.vdisk.view.activity.RechargeActivity;
import com.obradex.vdisk.view.activity.RulesActivity;
import com.obradex.vdisk.view.activity.SetTradePwdActivity;
import com.obradex.vdisk.view.activity.SpeCameraActivity;
import com.obradex.vdisk.view.activity.SubscribeActivity;
import com.obradex.vdisk.view.activity.VoucherActivity;
import com.obradex.vdisk.view.activity.WithdrawActivity;
import com.obradex.vdisk.widget.SwitchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import stubserver.AgentApi;
import stubserver.StubServer;
import stubserver.VoucherApi;
import stubserver.WalletApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AppTest {
    /**
     * PHONE is used both to log in and to match the agreement text and the invitation link.
     */
    private static final String PHONE = "13800002222";
    /**
     * An 18-character ID number. The refusal test replaces it with 12345.
     */
    private static final String ID = "110101199001011234";

    private static String get(String url) throws Exception {
        // Reads the whole response body: the \A delimiter matches only at the start of input, so
        // next() returns everything. Try-with-resources closes the scanner and the stream.
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** MainActivity with its Me tab chosen. */
    private MainActivity meTab(ActivityController<MainActivity> controller) throws Exception {
        // setup creates, starts and resumes the activity. The Me tab is then chosen, and the test
        // waits until its agent view exists.
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.me_agent) != null);
        return main;
    }

    private MainActivity meTab() throws Exception {
        // Builds a new MainActivity on each call, so the tab loads fresh data from the server.
        return meTab(Robolectric.buildActivity(MainActivity.class));
    }

    /** ApplyAgentActivity with both ID photos, a newly bound card, a name and an ID number. */
    private ApplyAgentActivity fill(StubServer.User user) throws Exception {
        // Camera permission is granted first, so the photo buttons start SpeCameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ApplyAgentActivity> controller = Robolectric.buildActivity(ApplyAgentActivity.class).setup();
        ApplyAgentActivity apply = controller.get();
        int[] buttons = {R.id.idCardPositive_take_carme, R.id.idCardReverse_take_carme};
        // Two photo buttons send type "1" and "2". Each result hands back a server file URL, and
        // the second photo, id1.jpg, is later checked as the agent's identityFmz.
        for (int i = 0; i < 2; i++) {
            apply.findViewById(buttons[i]).performClick();
            Intent camera = started();
            assertStarted(SpeCameraActivity.class, camera);
            assertEquals(String.valueOf(i + 1), camera.getStringExtra("type"));
            shadowOf(apply).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("resultUrl", server.base() + "/files/id" + i + ".jpg"));
        }
        apply.findViewById(R.id.apply_agent_card_add_text).performClick();
        Intent addCard = started();
        assertStarted(AddCardActivity.class, addCard);
        // The card goes straight into WalletApi, and its id is returned as "picId" as
        // AddCardActivity's result.
        WalletApi.Card card = new WalletApi.Card();
        card.id = "7";
        card.userid = user.uid;
        card.cardnum = "6222020200112233";
        card.bankname = "中国银行";
        server.module(WalletApi.class).cards.add(card);
        shadowOf(apply).receiveResult(addCard, Activity.RESULT_OK, new Intent().putExtra("picId", card.id));
        // Pausing and resuming makes the form reload its card list, which must then show the one
        // card.
        controller.pause().resume();
        final ListView cards = (ListView) apply.findViewById(R.id.apply_agent_card_list);
        waitFor(() -> cards.getAdapter().getCount() == 1);
        ((EditText) apply.findViewById(R.id.apply_agent_name_edit)).setText("张三");
        ((EditText) apply.findViewById(R.id.apply_agent_idNo_edit)).setText(ID);
        return apply;
    }

    /** Opens an agreement from the form, checks its page and agrees. */
    private void agree(ApplyAgentActivity apply, int row, String shows) throws Exception {
        apply.findViewById(row).performClick();
        Intent page = started();
        assertStarted(AgreementWeb.class, page);
        // Fetches the agreement page from the same URL the app builds, and checks that the HTML
        // holds the text filled in from the form.
        String html = get(APPRestClient.url(page.getStringExtra("url")));
        assertTrue(html, html.contains(shows));
        AgreementWeb web = start(AgreementWeb.class, page);
        web.findViewById(R.id.web_agree_btn).performClick();
        // Agreeing finishes the agreement screen. Its result code and intent are passed back to
        // the form by hand.
        assertTrue(web.isFinishing());
        shadowOf(apply).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
    }

    @Test
    public void theMeTabShowsBalanceAndVouchersAndStoresANewNickname() throws Exception {
        StubServer.User user = login(PHONE);
        // Replaces the NEW_BALANCE set by login, so the label is checked against a distinct value.
        user.balance = 2345;
        VoucherApi vouchers = server.module(VoucherApi.class);
        // Both vouchers are valid until 2099, so the label must count 2.
        vouchers.give(user, "1", "8元券", "2017-01-01 00:00:00", "2099-12-31 23:59:59");
        vouchers.give(user, "2", "18元券", "2017-01-01 00:00:00", "2099-12-31 23:59:59");
        final MainActivity main = meTab();
        waitFor(() -> text(main, R.id.me_balance).equals("余额：2345") && text(main, R.id.me_voucher).equals("体验券：2张")
                && text(main, R.id.me_agent).equals("代理：未申请"));
        assertEquals(user.nicename, text(main, R.id.me_nick));

        main.findViewById(R.id.me_nick).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(" ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.me_nick).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("老王");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(main, R.id.me_nick).equals("老王"));
        // The new nickname must reach both the server's user record and shared preferences.
        assertEquals("老王", user.nicename);
        assertEquals("老王", SharedPreferencesHelper.getInstance(main).getStringValue("nicename"));
    }

    @Test
    public void anApplicationWithPhotosCardAndAgreementsMakesTheUserAnAgent() throws Exception {
        StubServer.User user = login(PHONE);
        ApplyAgentActivity apply = fill(user);
        // The first agreement must show the name, the ID number, the phone and the card bound in
        // fill.
        agree(apply, R.id.apply_agent_agreement_one_lin, "张三，身份证号：" + ID + "，手机：" + PHONE + "</p><p>佣金结算账户：中国银行 6222020200112233");
        agree(apply, R.id.apply_agent_agreement_two_lin, "本人张三承诺");
        assertEquals("已同意", text(apply, R.id.apply_agent_agreement_two));
        apply.findViewById(R.id.apply_agent_commit_btn).performClick();
        Intent step = started();
        assertStarted(ApplyAgentStepActivity.class, step);
        assertTrue(step.getBooleanExtra("firstTime", false));
        AgentApi.Agent agent = server.module(AgentApi.class).agent(user.uid);
        // The fields are joined so one assertion checks them all: 7 is the card id from fill, and
        // the last field is the second photo's URL.
        assertEquals("张三 " + ID + " 7 grcns " + server.base() + "/files/id1.jpg",
                agent.realName + " " + agent.identityCard + " " + agent.cardBindId + " " + agent.agreement + " " + agent.identityFmz);

        final MainActivity main = meTab();
        waitFor(() -> text(main, R.id.me_agent).equals("代理：已是代理"));
        main.findViewById(R.id.me_agent_row).performClick();
        Intent rules = nextStarted();
        assertStarted(RulesActivity.class, rules);
        // the invitation's ticker lists the stand-in's agents, the new one first
        ActivityController<RulesActivity> invite = Robolectric.buildActivity(RulesActivity.class, rules).setup();
        final ListView ticker = (ListView) invite.get().findViewById(R.id.rules_listView);
        waitFor(() -> ticker.getChildCount() > 0);
        // The first row of the ticker must be the newly approved agent.
        assertEquals("张三", text(ticker.getChildAt(0), R.id.rules_list_item_name));
        // its share popup copies the user's invitation link
        invite.get().findViewById(R.id.rules_share_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_copy_lin).performClick();
        waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) invite.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end with the user's phone as agentMobile.
        assertEquals("http://share.example/html/Agent/hdgz.html?&agentMobile=" + PHONE, clipboard.getText().toString());
        invite.pause().stop().destroy();
    }

    @Test
    public void withoutTheAgreementsTheApplicationIsRefusedOnScreen() throws Exception {
        StubServer.User user = login(PHONE);
        ApplyAgentActivity apply = fill(user);
        ((EditText) apply.findViewById(R.id.apply_agent_idNo_edit)).setText("12345");
        apply.findViewById(R.id.apply_agent_commit_btn).performClick();
        settle();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.apply_agent_agreement_one).getVisibility());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.apply_agent_agreement_two).getVisibility());
        assertEquals("请您输入正确的身份证号码", ((EditText) apply.findViewById(R.id.apply_agent_idNo_edit)).getHint().toString());
        assertNull(nextStarted());
        assertNull(server.module(AgentApi.class).agent(user.uid));
    }

    @Test
    public void pushSwitchesSetOffStayOff() throws Exception {
        StubServer.User user = login(PHONE);
        ActivityController<PushSetActivity> controller = Robolectric.buildActivity(PushSetActivity.class).setup();
        final SwitchView market = (SwitchView) controller.get().findViewById(R.id.push_set_market_switch);
        // Waits until the market switch has loaded as on before turning it off.
        waitFor(market::isOpened);
        market.performClick();
        controller.get().findViewById(R.id.push_set_live_switch).performClick();
        assertFalse(market.isOpened());
        // Turning market and live pushes off must set hqstatus and livestatus to "0" in the user's
        // entry in AgentApi.pushes.
        final Map<String, String> states = server.module(AgentApi.class).pushes.get(user.uid);
        waitFor(() -> "0".equals(states.get("hqstatus")) && "0".equals(states.get("livestatus")));
        controller.pause().stop().destroy();

        // A new screen reloads the states from the server: market and live stay off, while events
        // and subscribe stay on.
        PushSetActivity again = start(PushSetActivity.class);
        final SwitchView events = (SwitchView) again.findViewById(R.id.push_set_activi_switch);
        waitFor(events::isOpened);
        assertFalse(((SwitchView) again.findViewById(R.id.push_set_market_switch)).isOpened());
        assertFalse(((SwitchView) again.findViewById(R.id.push_set_live_switch)).isOpened());
        assertTrue(((SwitchView) again.findViewById(R.id.push_set_subscribe_switch)).isOpened());
    }

    @Test
    public void theMeRowsOpenTheirScreens() throws Exception {
        login(PHONE);
        final MainActivity main = meTab();
        waitFor(() -> text(main, R.id.me_agent).equals("代理：未申请"));
        int[] rows = {R.id.me_recharge, R.id.me_withdraw, R.id.me_voucher_row, R.id.me_plan, R.id.me_subscribe,
                R.id.me_caijing, R.id.me_event, R.id.me_notify, R.id.me_push, R.id.me_service, R.id.me_trade_pwd,
                R.id.me_agent_row};
        Class<?>[] screens = {RechargeActivity.class, WithdrawActivity.class, VoucherActivity.class,
                CanYuDetailsActivity.class, SubscribeActivity.class, CaiJingActivity.class, EventActivity.class,
                NotifyActivity.class, PushSetActivity.class, CustomerServiceActivity.class, SetTradePwdActivity.class,
                ApplyAgentActivity.class};
        // Each row index pairs with the screen at the same index, so both arrays must stay in the
        // same order.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertStarted(screens[i], nextStarted());
        }
    }

    @Test
    public void notLoggedInTheMeTabOffersLoginAndShowsTheUserAfterIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        final MainActivity main = meTab(controller);
        // Logged out, the user panel is hidden. Login, recharge and agent must lead to
        // LoginActivity, while events opens directly.
        assertEquals(View.GONE, main.findViewById(R.id.me_user_layout).getVisibility());
        for (int row : new int[]{R.id.me_login, R.id.me_recharge, R.id.me_agent_row}) {
            main.findViewById(row).performClick();
            assertStarted(LoginActivity.class, nextStarted());
        }
        main.findViewById(R.id.me_event).performClick();
        assertStarted(EventActivity.class, nextStarted());

        login(PHONE);
        // After logging in, pausing and resuming refreshes the tab, so the balance label appears
        // and the login row hides.
        controller.pause().resume();
        waitFor(() -> text(main, R.id.me_balance).equals("余额：10000"));
        assertEquals(View.GONE, main.findViewById(R.id.me_login).getVisibility());
    }

    @Test
    public void customerServiceDialsTheHotline() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerServiceActivity service = start(CustomerServiceActivity.class);
        service.findViewById(R.id.tv_Contact).performClick();
        // lets ButterKnife's click debouncing, shared by all screens, take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Phone).performClick();
        // The popup's phone row must start an ACTION_CALL intent for the hotline number.
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL + " tel:010-55501234", call.getAction() + " " + call.getDataString());
    }

    @Test
    public void theTradePasswordMustBeSixDigitsTypedTwice() {
        SetTradePwdActivity set = start(SetTradePwdActivity.class);
        TextInputLayout first = (TextInputLayout) set.findViewById(R.id.til_PassWord);
        TextInputLayout second = (TextInputLayout) set.findViewById(R.id.til_PassWordAgain);
        View ok = set.findViewById(R.id.button_OK);
        // Five digits must show the length error. Six digits alone still leave OK disabled.
        first.getEditText().setText("12345");
        assertEquals("交易密码输入错误", String.valueOf(first.getError()));
        assertFalse(ok.isEnabled());
        first.getEditText().setText("123456");
        assertFalse(ok.isEnabled());
        // A different second entry must show the mismatch error. Only an identical second entry
        // enables OK.
        second.getEditText().setText("123465");
        assertEquals("二次密码输入不一致", String.valueOf(second.getError()));
        assertFalse(ok.isEnabled());
        second.getEditText().setText("123456");
        assertTrue(ok.isEnabled());
    }
}
