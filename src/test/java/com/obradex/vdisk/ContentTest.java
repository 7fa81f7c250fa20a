/*
 * Robolectric tests of the content screens (the vanes list, subscriptions, votes, the calendar and
 * events), run against the ContentApi and PlanApi modules of the server that AppTest starts. Each
 * test seeds or reads module state, opens screens with start, waits for lists through rows, and
 * then checks both what is on screen and what the server recorded. The detail check in
 * assertDetail is shared by the vanes and subscription tests.
 */
package com.obradex.vdisk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.AnalystDetailActivity;
import com.obradex.vdisk.view.activity.CaiJingActivity;
import com.obradex.vdisk.view.activity.EventActivity;
import com.obradex.vdisk.view.activity.SubMessageListActivity;
import com.obradex.vdisk.view.activity.SubscribeActivity;
import com.obradex.vdisk.view.activity.VoteActivity;
import com.obradex.vdisk.view.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ContentApi;
import stubserver.PlanApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class ContentTest extends AppTest {
    /**
     * The module's lists and subscriptions are live state: tests change them before opening a
     * screen and read them afterwards.
     */
    private ContentApi content() {
        return server.module(ContentApi.class);
    }

    /**
     * Teachers are owners of PlanApi teams and are compared by identity, as the stream filter on
     * v.teacher does.
     */
    private StubServer.User teacher(int index) {
        return server.module(PlanApi.class).teams.get(index).owner;
    }

    /** The list once it shows the given number of rows (its adapter's count, which may add fixed rows). */
    private RecyclerView rows(Activity activity, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Also waits for at least two laid-out children, so getChildAt(0) and (1) exist. With a
        // count of 0, only the adapter count is checked.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() >= Math.min(count, 2));
        return list;
    }

    /** Opens the detail the intent asks for and waits for its content. */
    private void assertDetail(Intent opened, ContentApi.Vane vane) throws Exception {
        // The intent must target the detail screen and carry the vane's id as "vid" before it is
        // started.
        assertStarted(AnalystDetailActivity.class, opened);
        assertEquals(vane.id, opened.getStringExtra("vid"));
        AnalystDetailActivity detail = start(AnalystDetailActivity.class, opened);
        // The detail loads its content asynchronously, so the test waits for the text instead of
        // reading it right away.
        waitFor(() -> vane.content.equals(text(detail, R.id.tv_Content)));
        assertEquals(vane.teacher.nicename, text(detail, R.id.iv_Author));
    }

    @Test
    public void theVanesListOnTheHomeScreenOpensAView() throws Exception {
        List<ContentApi.Vane> vanes = content().vanes;
        MainActivity main = start(MainActivity.class);
        // The home list's adapter reports two rows more than there are vanes.
        RecyclerView list = rows(main, R.id.recycler_FengXB, vanes.size() + 2);
        assertEquals(vanes.get(0).info, text(list.getChildAt(0), R.id.tv_toupai_content));
        assertEquals(vanes.get(0).title, text(main, R.id.tv_TitleTop));
        // The header pager has one page per vane flagged top.
        assertEquals(vanes.stream().filter(v -> v.top).count(), ((ViewPager) main.findViewById(R.id.viewpager_Header)).getAdapter().getCount());

        // Row 1 opens vanes.get(1), so for these rows the row index matches the vane index.
        list.getChildAt(1).performClick();
        assertDetail(nextStarted(), vanes.get(1));
    }

    @Test
    public void cancellingOneOfTwoSubscriptionsLeavesTheOtherAndItsItemsOpen() throws Exception {
        // Subscriptions are made on the server before the screen opens, so it loads them: two
        // subscriptions show as 3 rows.
        StubServer.User me = login("13800007777");
        content().subscribe(me, teacher(0));
        content().subscribe(me, teacher(1));
        SubscribeActivity subs = start(SubscribeActivity.class);
        RecyclerView list = rows(subs, R.id.subscribe_recycler, 3);

        // Enters edit mode, selects the first row (teacher 0's) and cancels it.
        subs.findViewById(R.id.subscribe_edit).performClick();
        list.getChildAt(0).performClick();
        subs.findViewById(R.id.subscribe_cancel).performClick();
        waitFor(() -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
        // The list must shrink to 2 rows, and the server must keep only teacher 1's subscription.
        list = rows(subs, R.id.subscribe_recycler, 2);
        assertEquals(1, content().subscriptions(me).size());
        assertEquals(teacher(1), content().subscriptions(me).get(0).teacher);
        assertEquals(teacher(1).nicename, text(list.getChildAt(0), R.id.subscribe_name));

        // Tapping the remaining row opens that teacher's message list, keyed by "teacherid".
        list.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertStarted(SubMessageListActivity.class, opened);
        assertEquals(teacher(1).uid, opened.getStringExtra("teacherid"));
        SubMessageListActivity items = start(SubMessageListActivity.class, opened);
        ContentApi.Vane vane = content().vanes.stream().filter(v -> v.teacher == teacher(1)).findFirst().get();
        // The message list shows 2 rows, and its first row opens the vane written by teacher 1.
        rows(items, R.id.sub_message_recycler, 2).getChildAt(0).performClick();
        assertDetail(nextStarted(), vane);
    }

    @Test
    public void aRowsSwipeMenuCancelsThatSubscriptionOnly() throws Exception {
        StubServer.User me = login("13800008888");
        content().subscribe(me, teacher(0));
        content().subscribe(me, teacher(2));
        SubscribeActivity subs = start(SubscribeActivity.class);
        // Row 1 is teacher 2's subscription. Its first child holds the swipe menu, and that menu's
        // first child is the cancel action.
        View row = rows(subs, R.id.subscribe_recycler, 3).getChildAt(1);
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> content().subscriptions(me).size() == 1);
        assertEquals(teacher(0), content().subscriptions(me).get(0).teacher);
    }

    private void vote(StubServer.User user, int button) throws Exception {
        // Each login overwrites "uid", so it is reset here, which lets the first user vote again
        // later.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putStringValue("uid", user.uid);
        VoteActivity vote = start(VoteActivity.class);
        vote.findViewById(button).performClick();
        // The vote screen finishes itself after a choice, which marks the vote as done.
        waitFor(vote::isFinishing);
    }

    @Test
    public void twoLongVotesAndOneShortAreCountedAndAChangedVoteCountsOnce() throws Exception {
        StubServer.User first = login("13800000001");
        vote(first, R.id.vote_duo);
        vote(login("13800000002"), R.id.vote_duo);
        vote(login("13800000003"), R.id.vote_kong);
        // The server holds one record per user, three in all.
        assertEquals(3, content().votes.size());
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "看多 2".equals(text(main, R.id.home_fragment_vote_duo)));
        assertEquals("看空 1", text(main, R.id.home_fragment_vote_kong));

        // The first user switches sides. The new vote replaces the old one, giving counts of 1 and
        // 2, not 1 and 3.
        vote(first, R.id.vote_kong);
        // A new MainActivity is started so the counts are loaded again.
        MainActivity again = start(MainActivity.class);
        waitFor(() -> "看多 1".equals(text(again, R.id.home_fragment_vote_duo)));
        assertEquals("看空 2", text(again, R.id.home_fragment_vote_kong));
    }

    @Test
    public void theCalendarShowsADaysEvents() throws Exception {
        CaiJingActivity calendar = start(CaiJingActivity.class);
        // Events are matched to the day by exact equality with the date text the screen shows.
        String today = text(calendar, R.id.caijing_date);
        List<ContentApi.CalendarEvent> events = content().calendar;
        long count = events.stream().filter(e -> e.date.equals(today)).count();
        RecyclerView list = rows(calendar, R.id.caijing_recycler, (int) count);
        ContentApi.CalendarEvent first = events.stream().filter(e -> e.date.equals(today)).findFirst().get();
        assertEquals(first.title, text(list.getChildAt(0), R.id.tv_Title));

        // After moving to the next day, the list must show as many rows as there are events with
        // that date, which may be none.
        calendar.findViewById(R.id.caijing_next).performClick();
        String tomorrow = text(calendar, R.id.caijing_date);
        rows(calendar, R.id.caijing_recycler, (int) events.stream().filter(e -> e.date.equals(tomorrow)).count());
    }

    @Test
    public void eventsListTheCurrentOnesAndOneOpensItsPage() throws Exception {
        EventActivity events = start(EventActivity.class);
        // The first two rows are checked for their titles and status texts.
        RecyclerView list = rows(events, R.id.event_detial_recycler, 2);
        assertEquals(content().events.get(0).title, text(list.getChildAt(0), R.id.event_recycler_item_title));
        assertEquals("进行中", text(list.getChildAt(0), R.id.event_recycler_item_status));
        assertEquals("未开始", text(list.getChildAt(1), R.id.event_recycler_item_status));

        list.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertStarted(WebActivity.class, opened);
        // The page URL is the server base plus the event's path.
        assertEquals(server.base() + "/events/1", opened.getStringExtra("url"));
    }

    @Test
    public void noCurrentEventsShowTheEmptyView() throws Exception {
        // Clearing the module's list before the screen opens makes the server return no events.
        content().events.clear();
        EventActivity events = start(EventActivity.class);
        waitFor(() -> events.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无活动", ShadowToast.getTextOfLatestToast());
    }
}
