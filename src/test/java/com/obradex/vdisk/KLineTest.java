/*
 * Tests the quote detail screen against the stub server's QuoteApi: its minute and fifteen-minute
 * charts, price alerts, the full-screen view and the buttons that need a login. Before each test
 * the quote module is held and its two market strings are stored in shared preferences. Each test
 * then moves the price with setPrice to build a tick history, starts activities through
 * AppTest.start, and polls chart data with waitFor while the main looper runs. Expected counts and
 * values are recomputed from the module's own history through quote.since, not fixed in the test,
 * so they follow whatever ticks the module records.
 */
package com.obradex.vdisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.FullScreenActivity;
import com.obradex.vdisk.view.activity.HotDuoDetailActivity;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.obradex.vdisk.view.activity.NotifyActivity;
import com.obradex.vdisk.view.activity.NotifySettingActivity;
import com.obradex.vdisk.view.fragment.KLineChildFragment.FifCandleFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.MinutesFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.MinutesFullFrag;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.mychart.MyCombinedChart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.QuoteApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KLineTest extends AppTest {
    /**
     * The server's quote module. It is looked up again before each test because AppTest starts a
     * new server for every test.
     */
    private QuoteApi quote;

    /** A steady price, and the last quote stored as the app's quote receivers keep it. */
    @Before
    public void quote() {
        quote = server.module(QuoteApi.class);
        // Holding the module gives the steady price that the tick history below is built on.
        quote.hold();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Both stored strings come from the module, so the previous close the minute chart draws
        // must equal the PRECLOSE field of quote.marketOne().
        prefs.putStringValue("marketONE", quote.marketOne());
        prefs.putStringValue("marketTWO", quote.marketTwo());
    }

    /** Clicks a view bound by ButterKnife and lets its debouncing listener take clicks again. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, a second click in the same test is dropped, as in the loop of
        // notLoggedInTheOrderAndAlertButtonsOpenLogin.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data shown by the chart of the activity's fragment of that class, once it has some. */
    private CombinedData chart(final FragmentActivity activity, final Class<? extends Fragment> type) throws Exception {
        // A one-element array lets the lambda pass its result out, because a lambda may only
        // capture effectively final locals.
        final CombinedData[] data = new CombinedData[1];
        waitFor(() -> {
            // Every fragment is scanned on each poll. Only a fragment of the given class whose
            // view exists is read, and the last match wins.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    data[0] = ((MyCombinedChart) fragment.getView().findViewById(R.id.kline_chart)).getData();
                }
            }
            // The result stays null until the chart holds data, so waitFor keeps idling the looper
            // until then.
            return data[0] != null;
        });
        return data[0];
    }

    @Test
    public void minuteTabShowsOnePointPerMinuteOfTheHistory() throws Exception {
        // Two price moves add ticks to the history. The chart must then hold one point for each
        // distinct minute of that history.
        quote.setPrice(quote.price() + 7);
        quote.setPrice(quote.price() + 2);
        CombinedData data = chart(start(HotDuoDetailActivity.class), MinutesFrag.class);

        Set<Long> minutes = new HashSet<>();
        for (long[] tick : quote.since(0)) {
            // Ticks whose times fall in the same minute count once. For example, times 120 and 150
            // give 120 / 60 = 2 and 150 / 60 = 2.
            minutes.add(tick[0] / 60);
        }
        DataSet<? extends Entry> prices = data.getLineData().getDataSets().get(0);
        assertEquals(minutes.size(), prices.getEntryCount());
        // The last point, at index minutes.size() - 1, must equal the current price, which is the
        // value of the final setPrice.
        assertEquals(quote.price(), prices.getYVals().get(minutes.size() - 1).getVal(), 0);
        // the grey line is the previous close read from the stored quote
        String preclose = quote.marketOne().replaceAll(".*\"PRECLOSE\":\"(\\d+)\".*", "$1");
        assertEquals(Float.parseFloat(preclose), data.getLineData().getDataSets().get(1).getYVals().get(0).getVal(), 0);
    }

    @Test
    public void fifteenMinuteTabHoldsTheCandlesOfTheHistory() throws Exception {
        int price = quote.price();
        // The moves are up 30, down 20, then up 10. The last candle must close at price + 10, and
        // its range must cover both extremes.
        quote.setPrice(price + 30);
        quote.setPrice(price - 20);
        quote.setPrice(price + 10);
        HotDuoDetailActivity detail = start(HotDuoDetailActivity.class);
        ((TabLayout) detail.findViewById(R.id.tabLayout_details)).getTabAt(2).select();
        CombinedData data = chart(detail, FifCandleFrag.class);

        List<long[]> history = quote.since(0);
        Set<Long> periods = new HashSet<>();
        for (long[] tick : history) {
            // 900 seconds is fifteen minutes, so each distinct period makes one candle.
            periods.add(tick[0] / 900);
        }
        // This rounds the last tick's time down to the start of its period. A time of 1000 gives
        // 1000 / 900 * 900 = 900, so since(900) returns the ticks of the last candle.
        List<long[]> last = quote.since(history.get(history.size() - 1)[0] / 900 * 900);
        long low = Long.MAX_VALUE;
        long high = 0;
        for (long[] tick : last) {
            low = Math.min(low, tick[1]);
            high = Math.max(high, tick[1]);
        }
        DataSet<? extends Entry> candles = data.getCandleData().getDataSets().get(0);
        assertEquals(periods.size(), candles.getEntryCount());
        CandleEntry candle = (CandleEntry) candles.getYVals().get(periods.size() - 1);
        // The open must be the first tick of that period, and the close must be the last price
        // set.
        assertEquals(last.get(0)[1], candle.getOpen(), 0);
        assertEquals(price + 10, candle.getClose(), 0);
        assertEquals(low, candle.getLow(), 0);
        assertEquals(high, candle.getHigh(), 0);
        // This only holds if all three moves landed in the last fifteen-minute period.
        assertTrue(low <= price - 20 && high >= price + 30);
    }

    @Test
    public void anAlertAboveThePriceIsStoredAndReadBack() throws Exception {
        // With a login, the settings button leads to NotifySettingActivity instead of the login
        // screen.
        StubServer.User user = login("13800006666");
        click(start(HotDuoDetailActivity.class), R.id.iv_setting);
        // nextStarted only reads the intent Robolectric recorded, so the test starts the activity
        // itself.
        Intent intent = nextStarted();
        assertStarted(NotifySettingActivity.class, intent);
        NotifySettingActivity setting = start(NotifySettingActivity.class, intent);
        assertQuotesAreTakenFromThisAppOnly();
        // Waits until the module reports an alert entry of type "1" for this user. settle then
        // lets the screen's other calls finish before typing.
        waitFor(() -> quote.remind(user.uid, "1") != null);
        settle();

        // The alert is set 50 above the current price. The next test raises the price by 60 to
        // cross it.
        String above = String.valueOf(quote.price() + 50);
        ((EditText) setting.findViewById(R.id.notiy_setting_up_text)).setText(above);
        // Clicking the up switch sends the alert. The toast is awaited as proof that the request
        // returned.
        setting.findViewById(R.id.notiy_setting_up_switchview).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> remind = quote.remind(user.uid, "1");
        assertEquals(above, remind.get("up_price"));
        assertEquals("1", remind.get("up_status"));
        assertEquals("0", remind.get("down_status"));

        // Reopening with the same intent shows that the price and switch state are read back from
        // the server, not kept by the first screen.
        final NotifySettingActivity again = start(NotifySettingActivity.class, intent);
        waitFor(() -> above.equals(text(again.getWindow().getDecorView(), R.id.notiy_setting_up_text)));
        assertTrue(((SwitchView) again.findViewById(R.id.notiy_setting_up_switchview)).isOpened());
        assertEquals("", text(again.getWindow().getDecorView(), R.id.notiy_setting_down_text));
    }

    @Test
    public void thePriceRisingPastAnAlertLeavesOneMarketNotice() throws Exception {
        // The whole previous test runs first as setup, so its assertions also run here.
        anAlertAboveThePriceIsStoredAndReadBack();
        quote.setPrice(quote.price() + 60);
        // The extra +1 keeps the price above the alert, and the notice count must still read one.
        quote.setPrice(quote.price() + 1);
        NotifyActivity notify = start(NotifyActivity.class);
        waitFor(() -> "行情消息（1）".equals(text(notify, R.id.notify_hq)));
    }

    @Test
    public void fullScreenShowsTheChartsAndItsButtonGoesBack() throws Exception {
        click(start(HotDuoDetailActivity.class), R.id.iv_switch);
        Intent intent = nextStarted();
        assertStarted(FullScreenActivity.class, intent);
        FullScreenActivity full = start(FullScreenActivity.class, intent);
        assertQuotesAreTakenFromThisAppOnly();
        // Only checks that the full-screen minute chart received at least one point.
        assertTrue(chart(full, MinutesFullFrag.class).getLineData().getDataSets().get(0).getEntryCount() > 0);

        click(full, R.id.iv_change);
        // The change button finishes the full-screen activity rather than starting another one.
        assertTrue(full.isFinishing());
    }

    @Test
    public void notLoggedInTheOrderAndAlertButtonsOpenLogin() {
        HotDuoDetailActivity detail = start(HotDuoDetailActivity.class);
        // Both buttons must lead to LoginActivity with toPage "hotDuo". click idles the looper
        // between them, so the second click is accepted.
        for (int id : new int[]{R.id.iv_setting, R.id.tv_zuokong}) {
            click(detail, id);
            Intent intent = nextStarted();
            assertStarted(LoginActivity.class, intent);
            assertEquals("hotDuo", intent.getStringExtra("toPage"));
        }
    }
}
