/*
 * Exercises the team screens against PlanApi on the server. CanYuDetailsActivity lists teams with
 * their free places. TeacherDetailActivity shows one team chosen by the teamId extra and offers
 * join and ask. MyPlanActivity shows the user's own team with quit and raise actions. The helpers
 * team, firstRow, detail and myPlan start a screen and wait until it shows the expected team data,
 * so tests act only on loaded screens. Tests change teams, members and questions in PlanApi
 * directly and check both the screen and that state, so the place counts the tests expect follow
 * from member counts.
 */
package com.obradex.vdisk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obradex.vdisk.view.activity.CanYuDetailsActivity;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.obradex.vdisk.view.activity.MyPlanActivity;
import com.obradex.vdisk.view.activity.TeacherDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PlanApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlanTest extends AppTest {
    /**
     * Teams come from PlanApi's list, so an index names the same team throughout a test.
     */
    private PlanApi.Team team(int index) {
        return server.module(PlanApi.class).teams.get(index);
    }

    /** The first team row of the list, once it shows the free places given. */
    private View firstRow(CanYuDetailsActivity list, String places) throws Exception {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_Trade);
        // Needs more than one child and a first row reading "剩余N个名额" with the given N, so callers
        // can wait for a count to change, e.g. from 20 to 19 after a join.
        waitFor(() -> rows.getChildCount() > 1 && text(rows.getChildAt(0), R.id.tv_MingE).equals("剩余" + places + "个名额"));
        return rows.getChildAt(0);
    }

    private TeacherDetailActivity detail(PlanApi.Team team, int places) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("teamId", team.id);
        TeacherDetailActivity detail = start(TeacherDetailActivity.class, intent);
        // The places label fills only once the team has loaded. The expected count is peoplenum
        // for a team with no members and peoplenum - 1 after one joins, as topMyTeam passes.
        waitFor(() -> ("剩余" + places + "个名额").equals(text(detail, R.id.team_detail_my_plan_leave)));
        return detail;
    }

    private MyPlanActivity myPlan(PlanApi.Team team) throws Exception {
        MyPlanActivity mine = start(MyPlanActivity.class);
        // The null check covers the layout not being inflated yet; the owner's nicename appearing
        // confirms the user's team was fetched.
        waitFor(() -> mine.findViewById(R.id.my_plan_name_text) != null && text(mine, R.id.my_plan_name_text).equals(team.owner.nicename));
        return mine;
    }

    @Test
    public void joinATeamFromItsDetailThenLeaveIt() throws Exception {
        StubServer.User me = login("13800002222");
        PlanApi.Team team = team(0);
        // The row's button only opens the detail screen with the team's id, so the join itself
        // happens there.
        firstRow(start(CanYuDetailsActivity.class), "20").findViewById(R.id.botton_CanYu).performClick();
        Intent opened = nextStarted();
        assertStarted(TeacherDetailActivity.class, opened);
        assertEquals(team.id, opened.getStringExtra("teamId"));

        TeacherDetailActivity detail = detail(team, 20);
        detail.findViewById(R.id.team_detail_my_plan_join).performClick();
        waitFor(() -> "加入战队成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful join hides the join button and puts the user's uid into team.members.
        assertEquals(View.GONE, detail.findViewById(R.id.team_detail_my_plan_join).getVisibility());
        assertTrue(team.members.containsKey(me.uid));
        // A freshly started list shows one place fewer, 20 becoming 19.
        firstRow(start(CanYuDetailsActivity.class), "19");

        MyPlanActivity mine = myPlan(team);
        RecyclerView orders = (RecyclerView) mine.findViewById(R.id.my_plan_recylcer);
        // More than two items means at least one order has arrived between header and footer.
        waitFor(() -> orders.getAdapter().getItemCount() > 2);
        // Scrolling to index size + 1, the last of size + 2 items, makes the list lay out its
        // footer before the count is checked.
        orders.scrollToPosition(team.orders.size() + 1);
        settle();
        assertEquals("header, the owner's orders, footer", team.orders.size() + 2, orders.getAdapter().getItemCount());

        mine.findViewById(R.id.my_plan_out_btn).performClick();
        waitFor(() -> "退出战队成功".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(View.GONE, mine.findViewById(R.id.my_plan_out_btn).getVisibility());
        assertFalse(team.members.containsKey(me.uid));
        // After leaving, a new detail screen shows 20 places again with the join button visible.
        assertEquals(View.VISIBLE, detail(team, 20).findViewById(R.id.team_detail_my_plan_join).getVisibility());
    }

    @Test
    public void aQuestionIsStoredForTheTeacherAndAnEmptyOneIsNotSent() throws Exception {
        StubServer.User me = login("13800003333");
        PlanApi plan = server.module(PlanApi.class);
        PlanApi.Team team = team(1);
        TeacherDetailActivity detail = detail(team, team.peoplenum);

        detail.findViewById(R.id.team_detail_my_plan_quest).performClick();
        // Confirming the dialog with its field left empty sends nothing and only shows the prompt
        // toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "请输入您要咨询的问题".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.team_detail_my_plan_quest).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText("白银后市如何？");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, plan.questions.size());
        // The question is found under the team owner's uid, not the asker's.
        assertEquals(1, plan.questions(team.owner.uid).size());
        assertEquals(me.uid, plan.questions.get(0).uid);
        assertEquals("白银后市如何？", plan.questions.get(0).wenti);
    }

    @Test
    public void withoutALoadedTeamTheJoinAndAskButtonsDoNothing() throws Exception {
        login("13800003334");
        // Clearing teams before any screen starts leaves both screens with no team behind their
        // buttons.
        server.module(PlanApi.class).teams.clear();
        CanYuDetailsActivity list = start(CanYuDetailsActivity.class);
        settle();
        list.findViewById(R.id.button_CanYu).performClick();
        // teamId "0" names no team once the list is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("teamId", "0");
        TeacherDetailActivity detail = start(TeacherDetailActivity.class, intent);
        settle();
        detail.findViewById(R.id.team_detail_my_plan_quest).performClick();
        // Neither tap may start an activity or open the question dialog.
        assertNull(nextStarted());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFullTeamIsRefusedAndAMemberCannotJoinAnother() throws Exception {
        StubServer.User me = login("13800004444");
        PlanApi.Team full = team(2);
        // Adding peoplenum fresh members fills the team, so detail expects 0 free places.
        for (int i = 0; i < full.peoplenum; i++) {
            // Each new member's phone ends in its index, giving distinct numbers for up to ten
            // members.
            full.members.put(server.newUser("1370000000" + i).uid, "0");
        }
        TeacherDetailActivity detail = detail(full, 0);
        detail.findViewById(R.id.team_detail_my_plan_join).performClick();
        waitFor(() -> "名额已满".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(full.members.containsKey(me.uid));

        // Making the user a member of team 0 in server state is enough for team 1's detail to hide
        // join, since a member cannot join a second team.
        team(0).members.put(me.uid, "0");
        assertEquals(View.GONE, detail(team(1), team(1).peoplenum).findViewById(R.id.team_detail_my_plan_join).getVisibility());
    }

    @Test
    public void topMyTeam() throws Exception {
        StubServer.User me = login("13800005555");
        PlanApi.Team team = team(1);
        team.members.put(me.uid, "0");
        myPlan(team).findViewById(R.id.my_plan_raise_img).performClick();
        // Raising turns this member's value on the server from "0" to "1".
        waitFor(() -> "1".equals(team.members.get(me.uid)));
        // The detail shows the top count 1 and peoplenum - 1 free places, since the user is a
        // member.
        assertEquals("1", text(detail(team, team.peoplenum - 1), R.id.team_detail_my_plan_top_num));
    }

    @Test
    public void myPlanAsksAGuestToLogInAndTellsAUserWithoutATeam() throws Exception {
        // As a guest, tapping my-plan opens LoginActivity with toPage "CanYu" instead of
        // MyPlanActivity.
        CanYuDetailsActivity list = start(CanYuDetailsActivity.class);
        firstRow(list, "20");
        list.findViewById(R.id.tv_MyPlan).performClick();
        Intent opened = nextStarted();
        assertStarted(LoginActivity.class, opened);
        assertEquals("CanYu", opened.getStringExtra("toPage"));

        login("13800006666");
        MyPlanActivity mine = start(MyPlanActivity.class);
        // A logged-in user without a team sees the no-data layout and no quit button.
        waitFor(() -> mine.findViewById(R.id.my_plan_no_data_lin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.my_plan_out_btn).getVisibility());
    }
}
