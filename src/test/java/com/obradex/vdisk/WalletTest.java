/*
 * Checks the wallet screens against WalletApi, AccountApi and ContentApi on the server: a recharge
 * through a pay page, a withdrawal with an SMS code, and a card bound with a photo. get fetches a
 * URL's bytes, and pick opens a wheel popup and confirms it. firstRecord opens
 * RechargeDetailActivity and reads its first row. fillWithdraw completes the withdraw form and
 * sends the code, which submit then enters. A new user's balance is AccountApi.NEW_BALANCE, shown
 * as 10000元, and the tests check both screen text and server state such as user.balance and logs.
 */
package com.obradex.vdisk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obradex.vdisk.view.activity.AddCardActivity;
import com.obradex.vdisk.view.activity.RechargeActivity;
import com.obradex.vdisk.view.activity.RechargeDetailActivity;
import com.obradex.vdisk.view.activity.RechargeWebActivity;
import com.obradex.vdisk.view.activity.SpeCameraActivity;
import com.obradex.vdisk.view.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.AccountApi;
import stubserver.ContentApi;
import stubserver.StubServer;
import stubserver.WalletApi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {
    private static final String PHONE = "13800002222";
    private static final String CARD = "6222020200112233";

    /**
     * Reads the whole response into memory in 8 KB chunks.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Clicks a view that opens a wheel popup, waits for it and confirms its choice. */
    private void pick(Activity activity, int id) throws Exception {
        // Remembering the latest popup first lets the wait tell that the click opened a new one.
        final PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        activity.findViewById(id).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        // Confirming without turning the wheel keeps its default choice, e.g. 东城区 for the city.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recharge_popup_sure).performClick();
    }

    /** The first record RechargeDetailActivity shows, as "money status". */
    private String firstRecord(Intent intent) throws Exception {
        final RechargeDetailActivity detail = start(RechargeDetailActivity.class, intent);
        final RecyclerView list = (RecyclerView) detail.findViewById(R.id.recharge_detial_recycler);
        // Waits for a row that has recharge_log_money, so its fields exist before they are read.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.recharge_log_money) != null);
        return text(list.getChildAt(0), R.id.recharge_log_money) + " " + text(list.getChildAt(0), R.id.recharge_log_status);
    }

    /** WithdrawActivity filled in, the SMS code sent; returns the code. */
    private String fillWithdraw(WithdrawActivity withdraw, String amount) throws Exception {
        // The balance showing 10000元 means the account has loaded before the form is filled.
        waitFor(() -> text(withdraw, R.id.with_draw_balance_text).equals("10000元"));
        ((EditText) withdraw.findViewById(R.id.with_draw_cash_text)).setText(amount);
        ((EditText) withdraw.findViewById(R.id.with_draw_card_no)).setText(CARD);
        ((EditText) withdraw.findViewById(R.id.width_draw_bank_text)).setText("中国银行");
        ((EditText) withdraw.findViewById(R.id.width_draw_org_eidt)).setText("西单支行");
        ((EditText) withdraw.findViewById(R.id.with_draw_card_name)).setText("张三");
        pick(withdraw, R.id.width_draw_city_lin);
        assertEquals("东城区", text(withdraw, R.id.width_draw_city_text));
        withdraw.findViewById(R.id.with_draw_sms_btn).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The returned code is the one the server issued for PHONE, which callers pass to submit.
        return server.module(AccountApi.class).lastCode(PHONE);
    }

    private static void submit(WithdrawActivity withdraw, String code) {
        ((EditText) withdraw.findViewById(R.id.with_draw_sms_edit)).setText(code);
        withdraw.findViewById(R.id.width_draw_commit_btn).performClick();
    }

    @Test
    public void aRechargeIsCreditedOnlyWhenPaid() throws Exception {
        StubServer.User user = login(PHONE);
        // The controller is kept so that pause().resume() can stand for returning from the pay
        // page.
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class).setup();
        final RechargeActivity recharge = controller.get();
        waitFor(() -> text(recharge, R.id.recharge_balance_text).equals("10000元"));
        ((EditText) recharge.findViewById(R.id.recharge_bank_card_edit)).setText(CARD);
        recharge.findViewById(R.id.recharge_btn).performClick();

        Intent pay = started();
        assertStarted(RechargeWebActivity.class, pay);
        String url = pay.getStringExtra("url");
        // The pay page is served under /pay/, and its last path segment is the order id marked
        // paid later.
        assertTrue(url, url.startsWith(server.base() + "/pay/"));
        start(RechargeWebActivity.class, pay);
        // Before payment the page reads 未支付, and returning to the screen leaves the balance at
        // 10000元.
        assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("未支付"));
        controller.pause().resume();
        settle();
        assertEquals("10000元", text(recharge, R.id.recharge_balance_text));
        assertEquals(AccountApi.NEW_BALANCE, user.balance);

        // The order id is the text after the last slash of the pay URL.
        server.module(WalletApi.class).markPaid(url.substring(url.lastIndexOf('/') + 1));
        assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("已支付"));
        controller.pause().resume();
        // Once paid, resuming shows 10100元: 10000 plus the 100 recharged.
        waitFor(() -> text(recharge, R.id.recharge_balance_text).equals("10100元"));
        recharge.findViewById(R.id.recharge_title_detail).performClick();
        Intent records = started();
        // type "re" opens recharge records; the withdraw screen passes "wt".
        assertEquals("re", records.getStringExtra("type"));
        assertEquals("100 银联", firstRecord(records));
        assertEquals("13", server.module(WalletApi.class).logs.get(0).orderType);
    }

    @Test
    public void aWithdrawalWithTheSentCodeIsDebitedAndRecorded() throws Exception {
        StubServer.User user = login(PHONE);
        final WithdrawActivity withdraw = start(WithdrawActivity.class);
        submit(withdraw, fillWithdraw(withdraw, "300"));
        waitFor(withdraw::isFinishing);

        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The balance drops by exactly the 300 withdrawn.
        assertEquals(AccountApi.NEW_BALANCE - 300, user.balance);
        // A withdrawal also creates one notice for the user.
        waitFor(() -> server.module(ContentApi.class).notices.size() == 1);
        assertEquals(user.uid, server.module(ContentApi.class).notices.get(0).uid);
        withdraw.findViewById(R.id.withdraw_title_detail).performClick();
        Intent records = started();
        assertEquals("wt", records.getStringExtra("type"));
        assertEquals("300 成功提交到银联", firstRecord(records));
    }

    @Test
    public void aWrongCodeOrAnAmountAboveTheBalanceIsRefused() throws Exception {
        StubServer.User user = login(PHONE);
        final WithdrawActivity withdraw = start(WithdrawActivity.class);
        // 10001 is one more than the 10000 balance, so the submit is refused with 余额不足.
        String code = fillWithdraw(withdraw, "10001");
        submit(withdraw, code);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) withdraw.findViewById(R.id.with_draw_cash_text)).setText("300");
        // Same wrong-code choice as in LoginTest: 111111 if the real code is 000000, else 000000.
        submit(withdraw, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        assertEquals(AccountApi.NEW_BALANCE, user.balance);
        // Neither refused attempt changed the balance or wrote a log.
        assertTrue(server.module(WalletApi.class).logs.isEmpty());

        // the amount keeps at most two decimals
        for (char c : ".255".toCharArray()) {
            ((EditText) withdraw.findViewById(R.id.with_draw_cash_text)).append(String.valueOf(c));
        }
        assertEquals("300.25", text(withdraw, R.id.with_draw_cash_text));
    }

    @Test
    public void aCardBoundWithItsPhotoIsShownForRecharge() throws Exception {
        login(PHONE);
        // the photo the camera took is uploaded and served back at the returned address
        byte[] photo = "card photo".getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("card", ".jpg");
        Files.write(file.toPath(), photo);
        Intent cameraIntent = new Intent(RuntimeEnvironment.getApplication(), SpeCameraActivity.class).putExtra("type", "3");
        final SpeCameraActivity camera = start(SpeCameraActivity.class, cameraIntent);
        // Calling onSuccess with the file path hands the activity a taken photo, which it uploads
        // before finishing.
        camera.onSuccess(file.getPath());
        waitFor(camera::isFinishing);
        Intent photoResult = shadowOf(camera).getResultIntent();
        // resultUrl is the uploaded photo's address, and fetching it returns the same bytes.
        String photoUrl = photoResult.getStringExtra("resultUrl");
        assertArrayEquals(photo, get(photoUrl));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        final AddCardActivity add = start(AddCardActivity.class);
        // Both wheels keep their defaults, which are the bank and place values checked in the card
        // assertion below.
        pick(add, R.id.add_card_choose_bank);
        pick(add, R.id.add_card_choose_city);
        ((EditText) add.findViewById(R.id.add_card_card_no)).setText(CARD);
        ((EditText) add.findViewById(R.id.add_card_name_edit)).setText("张三");
        ((EditText) add.findViewById(R.id.add_card_choose_org)).setText("西单支行");
        add.findViewById(R.id.bank_card_pic_img).performClick();
        Intent takePhoto = started();
        assertStarted(SpeCameraActivity.class, takePhoto);
        assertEquals("3", takePhoto.getStringExtra("type"));
        // Passing the camera's earlier result back as this activity's photo result ties the new
        // card to photoUrl.
        shadowOf(add).receiveResult(takePhoto, Activity.RESULT_OK, photoResult);
        add.findViewById(R.id.add_card_btn).performClick();
        waitFor(add::isFinishing);

        WalletApi.Card card = server.module(WalletApi.class).cards.get(0);
        // The stored card's id comes back to the caller as picId.
        assertEquals(card.id, shadowOf(add).getResultIntent().getStringExtra("picId"));
        assertEquals(CARD + " 中国工商银行 北京 东城区 " + photoUrl,
                card.cardnum + " " + card.bankname + " " + card.province + " " + card.city + " " + card.cardimg);
        final RechargeActivity recharge = start(RechargeActivity.class);
        waitFor(() -> text(recharge, R.id.recharge_bank_card_edit).equals(CARD));
        // With a bound card, RechargeActivity fills in its number and disables editing.
        assertFalse(recharge.findViewById(R.id.recharge_bank_card_edit).isEnabled());
    }
}
