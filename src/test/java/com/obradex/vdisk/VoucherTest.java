/*
 * Checks VoucherActivity, whose ViewPager holds four pages: all, unused, used and expired at
 * positions 0 to 3. seed logs a user in and gives vouchers through VoucherApi; each test sets
 * activity, which pager, tapTab and fragment read. tapTab finds a tab by its text and sends a down
 * and up touch at its centre. rows waits until a page's list holds exactly the asked number of
 * rows and reads each one as amount|status. The last test uses a voucher on an order from
 * MainActivity's popup and checks it moved from unused to used.
 */
package com.obradex.vdisk;

import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obradex.vdisk.view.activity.VoucherActivity;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherAllFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherExpiredFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherNotUseFragment;
import com.obradex.vdisk.view.fragment.VoucherFragment.VoucherUsedFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.TradeApi;
import stubserver.VoucherApi;

import static org.junit.Assert.assertEquals;

public class VoucherTest extends AppTest {
    /**
     * A far-off end time that keeps these vouchers unused.
     */
    private static final String FUTURE = "2099-12-31 23:59:59";
    /**
     * Set by each test before pager, tapTab, rows or fragment is called.
     */
    private VoucherActivity activity;

    /** A user with two unused vouchers and one expired; another user's voucher beside them. */
    private StubServer.User seed() {
        VoucherApi store = server.module(VoucherApi.class);
        StubServer.User user = login("13800002222");
        store.give(user, "1", "8元券", "2017-01-01 00:00:00", FUTURE);
        store.give(user, "2", "18元券", "2017-01-01 00:00:00", FUTURE);
        // The same 8 voucher but with an end already passed, so it belongs in the expired page.
        store.give(user, "1", "8元券", "2017-01-01 00:00:00", "2017-02-01 00:00:00");
        // Another user's voucher, which must not show in any of this user's pages.
        store.give(server.newUser("13800003333"), "1", "8元券", "2017-01-01 00:00:00", FUTURE);
        return user;
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.viewPager_voucher);
    }

    /** Taps the tab with this text where a finger would: at its centre. */
    private void tapTab(String text) throws Exception {
        // Searches the parent of voucher_all_lin, the row holding the tab labels.
        View tab = find((ViewGroup) activity.findViewById(R.id.voucher_all_lin).getParent(), text);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a tab at x 0 and 180 wide gives x 90.
        float x = at[0] + tab.getWidth() / 2f;
        float y = at[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        // Dispatching to the decor view lets the hierarchy route the touch, so whichever view
        // covers that point handles it.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down at the same point, making a single tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals text, or null when none
     * does; a match inside a child is found before later siblings.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            View inner = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The rows of a page's list (amount|status) once it holds count of them. */
    private List<String> rows(Class<? extends Fragment> page, int count) throws Exception {
        final RecyclerView list = (RecyclerView) fragment(page).getView().findViewById(R.id.voucher_all_recycler);
        // Both the adapter count and the laid-out children must equal count, so every row read
        // below exists.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = list.getChildAt(i);
            statuses.add(text(row, R.id.voucher_recycle_item_money) + "|" + text(row, R.id.voucher_recycle_item_status));
        }
        return statuses;
    }

    private Fragment fragment(Class<? extends Fragment> page) {
        // Only fragments the pager has created are listed; a page not yet created gives the
        // AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    @Test
    public void twoUnusedAndOneExpiredShowInTheirTabs() throws Exception {
        seed();
        activity = start(VoucherActivity.class);
        // The unused page, position 1, is the one shown at start.
        assertEquals(1, pager().getCurrentItem());
        assertEquals(2, rows(VoucherNotUseFragment.class, 2).size());

        tapTab("已过期");
        assertEquals(3, pager().getCurrentItem());
        assertEquals("[8|已过期]", rows(VoucherExpiredFragment.class, 1).toString());
        // The selected tab's label turns white.
        assertEquals(Color.WHITE, ((TextView) find((ViewGroup) pager().getParent(), "已过期")).getCurrentTextColor());
    }

    @Test
    public void theTabTextsSwitchPagesAndTheAllPageJoinsBothCalls() throws Exception {
        seed();
        activity = start(VoucherActivity.class);
        tapTab("全部");
        assertEquals(0, pager().getCurrentItem());
        // The all page lists the unused vouchers, then the expired one, from both calls together.
        assertEquals("[8|未使用, 18|未使用, 8|已过期]", rows(VoucherAllFragment.class, 3).toString());

        tapTab("已使用");
        assertEquals(2, pager().getCurrentItem());
        View used = fragment(VoucherUsedFragment.class).getView();
        // With no used vouchers the page shows null_layout.
        waitFor(() -> used.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE);

        tapTab("未使用");
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void anOrderOpenedWithOneVoucherMovesItToUsed() throws Exception {
        seed();
        MainActivity main = start(MainActivity.class);
        View popup = popup(main.findViewById(R.id.tv_zuoduo));
        waitFor(() -> text(popup, R.id.tv_Submit).length() > 0);
        // Turning on switchView_Set makes the order use a voucher; afterwards the 8 voucher shows
        // as used and the 18 one stays unused.
        popup.findViewById(R.id.switchView_Set).performClick();
        popup.findViewById(R.id.tv_Submit).performClick();
        // One order on the server confirms the submit finished before vouchers are reloaded.
        waitFor(() -> server.module(TradeApi.class).orders.size() == 1);

        activity = start(VoucherActivity.class);
        assertEquals("[18|未使用]", rows(VoucherNotUseFragment.class, 1).toString());
        tapTab("已使用");
        assertEquals("[8|已使用]", rows(VoucherUsedFragment.class, 1).toString());
    }
}
