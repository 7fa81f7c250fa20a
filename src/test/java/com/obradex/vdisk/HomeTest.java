/*
 * Robolectric tests of MainActivity's home tab and the screens it opens: the quote feed, the trade
 * popup, banners and the risk notice, forced updates, team joining, and shorting from the quote
 * detail. Trade tests open the popup through the popup helpers, then check the TradeApi orders and
 * the user's balance on the server as well as the screen. main(price) from AppTest starts the home
 * tab with its quote service at a fixed price.
 */
package com.obradex.vdisk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.jude.rollviewpager.RollPagerView;
import com.obradex.vdisk.view.activity.HotDuoDetailActivity;
import com.obradex.vdisk.view.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import stubserver.AccountApi;
import stubserver.HomeApi;
import stubserver.PlanApi;
import stubserver.QuoteApi;
import stubserver.StubServer;
import stubserver.TradeApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Each test sets this field before popup(int) looks up buttons in it.
     */
    private MainActivity main;

    private View popup(int button) throws Exception {
        View popup = popup(main.findViewById(button));
        // The popup fills in tv_Submit after it opens, so the test waits for that text before
        // using the popup.
        waitFor(() -> text(popup, R.id.tv_Submit).length() > 0);
        return popup;
    }

    /** Lets the popup's delayed seek bar messages arrive. */
    private static void later() {
        // idleFor moves the looper clock ahead 200 ms so messages posted with a delay run; idle()
        // alone only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void theQuoteFeedReachesTheHomeTab() throws Exception {
        main = main(4321);
        // A new server price must reach tv_Pop without reopening the screen.
        server.module(QuoteApi.class).setPrice(4305);
        waitFor(() -> "4305".equals(text(main.getWindow().getDecorView(), R.id.tv_Pop)));
    }

    @Test
    public void aLongPositionOfTwoLotsWithAStopLossIsHeldAndPaidFor() throws Exception {
        StubServer.User user = login("13800001111");
        main = main(4000);
        View popup = popup(R.id.tv_zuoduo);
        // One tap each raises the lots from 1 to 2 and moves the stop loss to 3992 from the 4000
        // price.
        popup.findViewById(R.id.iv_ShouShuAdd).performClick();
        popup.findViewById(R.id.iv_ZhiSunAdd).performClick();
        later();
        assertEquals("2", text(popup, R.id.tv_ShouShu));
        assertEquals("3992", text(popup, R.id.home_popu_zhisun_num));
        popup.findViewById(R.id.tv_Submit).performClick();
        TradeApi trade = server.module(TradeApi.class);
        waitFor(() -> "建仓成功".equals(ShadowToast.getTextOfLatestToast()));
        TradeApi.Order order = trade.orders.get(0);
        // Joining the fields with "|" lets one assertion compare direction, count, price and both
        // limits.
        assertEquals("2|2|4000|0.1|0.0", order.buyDirection + "|" + order.count + "|" + order.buyPrice + "|" + order.bottomLimit + "|" + order.topLimit);
        // Two lots at 8 + 1 each take 18 from the starting balance.
        assertEquals(AccountApi.NEW_BALANCE - 2 * (8 + 1), user.balance);
    }

    @Test
    public void tooLittleBalanceIsRefusedOnScreenAndByTheServer() throws Exception {
        StubServer.User user = login("13800001112");
        // Set before the screen opens, so the popup checks against 10.
        user.balance = 10;
        main = main(4000);
        View popup = popup(R.id.tv_zuoduo);
        // One lot is affordable, so the normal submit text shows.
        assertEquals("确定", text(popup, R.id.tv_Submit));
        popup.findViewById(R.id.iv_ShouShuAdd).performClick();
        later();
        // Two lots exceed the balance, and the submit button's text changes to refuse them; going
        // back to one lot restores it.
        assertEquals("余额不足\n请先充值", text(popup, R.id.tv_Submit));
        popup.findViewById(R.id.iv_ShouShuSub).performClick();
        later();
        assertEquals("确定", text(popup, R.id.tv_Submit));

        user.balance = 5; // spent elsewhere while the popup was open
        popup.findViewById(R.id.tv_Submit).performClick();
        waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The server refuses too: no order is stored and the balance is unchanged.
        assertTrue(server.module(TradeApi.class).orders.isEmpty());
        assertEquals(5, user.balance);
    }

    @Test
    public void aBannerTapOpensItsPageAndTheRiskNoticeIsServed() throws Exception {
        main = start(MainActivity.class);
        View banner = main.findViewById(R.id.home_fragment_rollpager);
        // The tap is only sent once the banner pager has pages.
        waitFor(() -> ((RollPagerView) banner).getViewPager().getAdapter().getCount() > 0);
        long now = SystemClock.uptimeMillis();
        float x = banner.getWidth() / 2f;
        float y = banner.getHeight() / 2f;
        // A down and an up at the pager's centre 50 ms apart make up a tap on the current banner.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent intent = nextStarted();
        assertStarted(WebActivity.class, intent);
        HomeApi.Banner first = server.module(HomeApi.class).banners.get(0);
        assertEquals(first.name, intent.getStringExtra("title"));
        // The page URL is the server base plus the banner's path, and the title is the banner's
        // name.
        assertEquals(server.base() + "/ad/1.html", intent.getStringExtra("url"));

        main.findViewById(R.id.home_fragment_risk_text).performClick();
        // The WebActivity is started from the intent the risk text's click asked for.
        WebActivity web = start(WebActivity.class, nextStarted());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.base() + "/html/gywm/fxts.html?clientType=app", url);
        // Fetches that URL from the running server; the "\A" delimiter makes next() return the
        // whole body.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("风险提示"));
        }
    }

    @Test
    public void aForcedUpdateShowsTheDialogAndDownloadsTheNewestApk() throws Exception {
        HomeApi home = server.module(HomeApi.class);
        // Release 1.1 is forced and 1.2 is not. The test expects the forced dialog, but the
        // download must be 1.2, the newest release.
        home.release("1.1", true);
        HomeApi.Release newest = home.release("1.2", false);
        main = start(MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前版本过旧,需升级后使用!", shadowOf(dialog).getMessage().toString());
        // With the negative button hidden, the dialog offers no way to decline.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The progress dialog shows while exactly one download of the newest release is counted.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && newest.downloads == 1);
    }

    @Test
    public void homeListsTheTeamsAndItsJoinButtonJoins() throws Exception {
        StubServer.User user = login("13800001113");
        main = start(MainActivity.class);
        RecyclerView teams = (RecyclerView) main.findViewById(R.id.home_fragment_analyst_recycler);
        PlanApi plan = server.module(PlanApi.class);
        // Waits for one row per team before reading row 1.
        waitFor(() -> teams.getChildCount() == plan.teams.size());
        PlanApi.Team team = plan.teams.get(1);
        assertEquals(team.owner.nicename, text(teams.getChildAt(1), R.id.tv_name));
        teams.getChildAt(1).findViewById(R.id.tv_canyu).performClick();
        waitFor(() -> "加入战队成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server must now list the user in team 1.
        assertEquals(team, plan.teamOf(user));
    }

    @Test
    public void aShortFromTheQuoteDetailIsStored() throws Exception {
        StubServer.User user = login("13800001114");
        main = main(4000);
        // Tapping the price opens the quote detail, whose popup is then used for a short trade.
        main.findViewById(R.id.tv_Pop).performClick();
        HotDuoDetailActivity detail = start(HotDuoDetailActivity.class, nextStarted());
        View popup = popup(detail.findViewById(R.id.tv_zuokong));
        waitFor(() -> "确定".equals(text(popup, R.id.tv_Submit)));
        popup.findViewById(R.id.tv_Submit).performClick();
        TradeApi trade = server.module(TradeApi.class);
        waitFor(() -> trade.orders.size() == 1);
        // A short is stored with direction "1", while the long in the earlier test is stored with
        // "2".
        assertEquals("1", trade.orders.get(0).buyDirection);
        assertEquals(user.uid, trade.orders.get(0).uid);
        // the share of open positions that are long, from the app socket
        waitFor(() -> "0%的用户做多".equals(text(detail.getWindow().getDecorView(), R.id.tv_tishi)));
    }
}
