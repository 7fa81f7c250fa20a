/*
 * Drives the app's trading flow end to end through Robolectric against a stub server. Each test
 * logs in, starts the main screen and opens orders from the home order popup, then moves the stub
 * quote price and checks both the screens and the server's order records. The helper open returns
 * the server-side order a tap created, so tests can assert its limits, open flag, sell price and
 * profit directly. The helper page finds a Trade tab fragment after switching to that tab. Tests
 * share the field main and the inherited server, and open needs the previous order's popup closed
 * before it is called again.
 */
package com.obradex.vdisk;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.obradex.vdisk.view.activity.CloseOrderActivity;
import com.obradex.vdisk.view.activity.NotifyActivity;
import com.obradex.vdisk.view.fragment.TradeChildFragment.ChiCangfrgm;
import com.obradex.vdisk.view.fragment.TradeChildFragment.OrderLogFragment;
import com.obradex.vdisk.view.fragment.TradeChildFragment.PositionFragment;
import com.obradex.vdisk.view.fragment.TradeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import stubserver.AccountApi;
import stubserver.HomeApi;
import stubserver.QuoteApi;
import stubserver.StubServer;
import stubserver.TradeApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TradeTest extends AppTest {
    /**
     * Set by each test from main(...) or start(...) before open or page run, since both helpers
     * find their views through it.
     */
    private MainActivity main;

    /**
     * Stub trading module that holds every order the app placed; open indexes into its orders
     * list.
     */
    private TradeApi trade() {
        return server.module(TradeApi.class);
    }

    /** Opens a position of the first product on Home's order popup (tv_zuoduo long, tv_zuokong short). */
    private TradeApi.Order open(int button, int lots) throws Exception {
        View popup = popup(main.findViewById(button));
        // The submit label is awaited before any tap, so lot taps are not made on a popup that has
        // not filled in yet.
        waitFor(() -> "确定".equals(text(popup, R.id.tv_Submit)));
        // The popup starts at one lot, so lots - 1 taps on the add button reach the count asked
        // for; lots 2 makes one tap.
        for (int i = 1; i < lots; i++) {
            popup.findViewById(R.id.iv_ShouShuAdd).performClick();
            // Advances the main looper 200 ms after each tap before the next one is made.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Counting before the submit lets the wait spot exactly one new order, which the return
        // then takes at index before, as the stub appends orders in arrival order.
        int before = trade().orders.size();
        popup.findViewById(R.id.tv_Submit).performClick();
        waitFor(() -> trade().orders.size() == before + 1);
        // the app closes the popup once it hears the order is open; the next order needs it closed
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> !window.isShowing());
        return trade().orders.get(before);
    }

    /** A page of the Trade tab, once the tab is shown. */
    private <T extends Fragment> T page(Class<T> type) throws Exception {
        // Tapping the tab on every call makes the helper work from any tab, and settle lets the
        // fragment transactions finish before the fragment lists are read.
        main.findViewById(R.id.tab_trade).performClick();
        settle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TradeFragment) {
                // Trade pages are child fragments of TradeFragment, not of the activity, so the
                // search goes one fragment manager deeper.
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        // Fails the test instead of returning null when no page of that type was added.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void anOpenedOrderShowsInPositionsWithAProfitThatFollowsThePrice() throws Exception {
        login("13800004441");
        main = main(4000);
        open(R.id.tv_zuoduo, 1);
        View positions = page(PositionFragment.class).getView();
        waitFor(() -> "4000".equals(text(positions, R.id.tv_BuyPrice)));
        assertEquals("多", text(positions, R.id.tv_BuyDirection));
        server.module(QuoteApi.class).setPrice(4010);
        // One long lot bought at 4000, with the price at 4010, gives (4010 - 4000) * 0.1 = 1.00;
        // at 3990 the same sum is -1.00, so the field follows the price both ways.
        waitFor(() -> "1.00".equals(text(positions, R.id.tv_PlAmount)));
        server.module(QuoteApi.class).setPrice(3990);
        waitFor(() -> "-1.00".equals(text(positions, R.id.tv_PlAmount)));
    }

    @Test
    public void withFourOrdersOnACommaLocaleTheThreeShownFollowThePrice() throws Exception {
        // The default locale is saved and restored in finally so the German setting, which writes
        // decimals with a comma, cannot leak into other tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            login("13800004445");
            main = main(4000);
            for (int i = 0; i < 4; i++) {
                open(R.id.tv_zuoduo, 1);
            }
            View positions = page(PositionFragment.class).getView();
            server.module(QuoteApi.class).setPrice(4010);
            // Expecting a dot in each amount means the app must format profits the same way under
            // a comma locale.
            waitFor(() -> "1.00|1.00|1.00".equals(text(positions, R.id.tv_PlAmount) + "|"
                    + text(positions, R.id.tv_PlAmount1) + "|" + text(positions, R.id.tv_PlAmount2)));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aTakeProfitIsStoredAndAPricePastItClosesTheOrder() throws Exception {
        login("13800004442");
        main = main(4000);
        TradeApi.Order order = open(R.id.tv_zuoduo, 1);
        View positions = page(PositionFragment.class).getView();
        waitFor(() -> "4000".equals(text(positions, R.id.tv_BuyPrice)));
        // Opens the limit editor for the first position; the field awaited next reads the buy
        // price before any change.
        positions.findViewById(R.id.ll_Change).performClick();
        waitFor(() -> "4000".equals(text(positions, R.id.tv_zhiying_num)));
        // One tap stores a top limit of 0.1 and leaves the bottom limit at 0, as the asserts on
        // the server's order then show.
        positions.findViewById(R.id.iv_ZhiYingAdd).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.1f, order.topLimit, 0);
        assertEquals(0f, order.bottomLimit, 0);

        // 10% of the 8 yuan margin at 0.1 yuan a point: 8 points above the buy price
        server.module(QuoteApi.class).setPrice(4007);
        // Asserted with no wait, so setPrice itself is expected to apply the limit on the stub
        // server.
        assertTrue(order.open);
        server.module(QuoteApi.class).setPrice(4008);
        assertFalse(order.open);
        assertEquals(4008, order.sellPrice);
    }

    @Test
    public void closingALongAndAShortCreditsTheirProfitAndFillsTheHistory() throws Exception {
        StubServer.User user = login("13800004443");
        main = main(4000);
        TradeApi.Order shortOrder = open(R.id.tv_zuokong, 1);
        TradeApi.Order longOrder = open(R.id.tv_zuoduo, 2);
        // Each lot takes 9 from the balance: 9 for the one-lot short and 18 for the two-lot long.
        assertEquals(AccountApi.NEW_BALANCE - 9 - 18, user.balance);
        server.module(QuoteApi.class).setPrice(4020);
        View positions = page(PositionFragment.class).getView();
        // The newest order comes first: the long's 20 * 0.1 * 2 = 4.00, then the short's -(20 *
        // 0.1) = -2.00.
        waitFor(() -> "4.00".equals(text(positions, R.id.tv_PlAmount)) && "-2.00".equals(text(positions, R.id.tv_PlAmount1)));

        // tv_PingCang therefore closes the long; each tap starts a close screen, and its intent is
        // collected.
        positions.findViewById(R.id.tv_PingCang).performClick();
        Intent closeLong = nextStarted();
        settle(); // ButterKnife takes the next tap after the main looper ran
        positions.findViewById(R.id.tv_PingCang1).performClick();
        // Each close screen is started from its captured intent and submitted, and the loop waits
        // for it to finish before the next one runs against the updated server.
        for (Intent close : new Intent[]{closeLong, nextStarted()}) {
            CloseOrderActivity screen = start(CloseOrderActivity.class, close);
            assertQuotesAreTakenFromThisAppOnly();
            assertEquals("4000", text(screen, R.id.buyPrice));
            screen.findViewById(R.id.button_Submit).performClick();
            waitFor(screen::isFinishing);
        }
        // (sell - buy) * plRatio * lots, negated for the short; the margin and the result come back
        assertEquals(4f, longOrder.plAmount, 0);
        assertEquals(-2f, shortOrder.plAmount, 0);
        // Closing returns 8 per lot plus the result, so the long gives back 16 + 4 and the short 8
        // - 2. After both closes the balance is NEW_BALANCE - 1, because one per lot is not
        // returned.
        assertEquals(AccountApi.NEW_BALANCE - 9 - 18 + (16 + 4) + (8 - 2), user.balance);

        OrderLogFragment history = page(OrderLogFragment.class);
        // onRefresh is called directly so the history is loaded after both closes.
        history.onRefresh();
        View log = history.getView();
        waitFor(() -> "2".equals(text(log, R.id.order_log_sum_order)));
        // The profit sums 4 + (-2) = 2.00, and the lots sum 2 + 1 = 3.
        assertEquals("2.00|3", text(log, R.id.order_log_sum_profit) + "|" + text(log, R.id.order_log_sum_hands));
        RecyclerView rows = (RecyclerView) log.findViewById(R.id.order_log_recycler);
        waitFor(() -> rows.getChildCount() == 2);
        // The first row holds the short's -2.00.
        assertEquals("-2.00", text(rows.getChildAt(0), R.id.tv_ChengJiaoE));
    }

    @Test
    public void chiCangShowsEachOrdersProfitAndClosesFromItsPopup() throws Exception {
        login("13800004444");
        main = main(4000);
        TradeApi.Order shortOrder = open(R.id.tv_zuokong, 1);
        open(R.id.tv_zuoduo, 2);
        ChiCangfrgm chiCang = page(ChiCangfrgm.class);
        ((ViewPager) main.findViewById(R.id.trade_viewpager)).setCurrentItem(1);
        View list = chiCang.getView();
        // Num2 showing means the second order's row is filled in; the last wait checks that it is
        // hidden again once that order is closed.
        waitFor(() -> list.findViewById(R.id.Num2).getVisibility() == View.VISIBLE);
        // as on the 持仓 page: (4012 - 4000) * 0.1 a point * lots, negated for the short
        server.module(QuoteApi.class).setPrice(4012);
        // This page prints one decimal: 12 * 0.1 * 2 = 2.4 for the long and -1.2 for the short.
        waitFor(() -> "2.4".equals(text(list, R.id.tv_PlAmount)) && "-1.2".equals(text(list, R.id.tv_PlAmount1)));

        View popup = popup(list.findViewById(R.id.tv_PingCang1));
        // Before it is submitted, the popup repeats the short's direction, weight, buy price,
        // current price and result.
        assertEquals("空 100克银币 4000 4012 -1.2", text(popup, R.id.tv_BuyDirection) + " " + text(popup, R.id.tv_Weight) + " "
                + text(popup, R.id.tv_BuyPrice) + " " + text(popup, R.id.tv_PriceNow) + " " + text(popup, R.id.tv_YingKui));
        popup.findViewById(R.id.button_Submit).performClick();
        waitFor(() -> "平仓成功".equals(ShadowToast.getTextOfLatestToast()));
        // By the time the toast shows, the short is closed on the server and the popup has been
        // dismissed.
        assertFalse(shortOrder.open);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        waitFor(() -> list.findViewById(R.id.Num2).getVisibility() == View.GONE);
    }

    @Test
    public void aClosedOrderRaisesTheTradeNoticesByOneAndTheListShowsIt() throws Exception {
        StubServer.User user = login("13800004445");
        // The order is placed straight through the stub, not the UI, before MainActivity starts,
        // so the first notice count already includes it.
        TradeApi.Order order = trade().open(user, server.module(HomeApi.class).products.get(0), "2", 1, false, null, 0, 0);
        main = start(MainActivity.class);
        main.findViewById(R.id.iv_notify).performClick();
        // The notice screen is built from the intent the tap started, and the controller is kept
        // so the screen can be paused and resumed later.
        ActivityController<NotifyActivity> notify = Robolectric.buildActivity(NotifyActivity.class, nextStarted()).setup();
        View screen = notify.get().getWindow().getDecorView();
        waitFor(() -> "交易消息（1）".equals(text(screen, R.id.notify_jiaoyi)));

        // Closing at the current stub price is expected to add a second trade notice.
        trade().close(order, server.module(QuoteApi.class).price());
        // The test relies on this pause and resume cycle to have the screen show the new count.
        notify.pause().resume();
        waitFor(() -> "交易消息（2）".equals(text(screen, R.id.notify_jiaoyi)));
        screen.findViewById(R.id.notify_jiaoyi).performClick();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.notify_recycler);
        waitFor(() -> list.getChildCount() == 2);
        // The newest notice, the close, is in the first row.
        assertEquals("平仓成功", text(list.getChildAt(0), R.id.notify_item_title));
    }
}
