/*
 * Tests the live-room features against the stub server's LiveApi: the room list on the main
 * screen's Live tab, password-protected rooms, text chat over socket.io, bans, highlights,
 * schedules and the video room. Other room members are played by Peer objects. Each Peer is a
 * separate socket.io client on the server's socket base, so the app's chat screen can be checked
 * against what peers send and hear. Member counts are read from the room screen's interact label,
 * which shows the room's visitorbase plus the live count. Every peer is kept in a list and
 * disconnected after each test, before AppTest stops the server.
 */
package com.obradex.vdisk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;

import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.expression.Message;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.utils.UIActionLiveVideoView;
import com.obradex.vdisk.view.activity.LiveVideoActivity;
import com.obradex.vdisk.view.activity.SchedulesActivity;
import com.obradex.vdisk.view.activity.TextLiveVideoActivity;
import com.obradex.vdisk.view.activity.WelcomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.LiveApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that the Live tab shows every room. */
@Config(qualifiers = "w360dp-h1000dp")
public class LiveTest extends AppTest {
    /**
     * Each Peer adds itself here in its constructor, so closePeers can disconnect it.
     */
    private final List<Peer> peers = new ArrayList<>();

    /** Another user in a room, over its own socket.io client as another app would join. */
    private class Peer {
        final StubServer.User user;
        final Socket socket;
        /**
         * Copy-on-write lists, because socket.io callbacks add to them on the client's own threads
         * while the test thread reads them inside waitFor.
         */
        final List<String> heard = new CopyOnWriteArrayList<>();
        final List<Object> bans = new CopyOnWriteArrayList<>();

        Peer(String mobile, String style) throws Exception {
            // The peer gets its own server user, whose uid, nicename and style go into every join
            // and send payload.
            user = server.newUser(mobile);
            user.userStyle = style;
            IO.Options options = new IO.Options();
            // Reconnection is off, so a disconnected peer stays gone and the room count can drop,
            // as the two-users test expects.
            options.reconnection = false;
            socket = IO.socket(server.socketBase(), options);
            // Only the msg field is kept, so tests compare plain text, including the masked form
            // of a message.
            socket.on("push.message", args -> heard.add(((JSONObject) args[0]).optString("msg")));
            // banSay events are only counted. The ban test waits for two of them.
            socket.on("banSay", bans::add);
            socket.connect();
            peers.add(this);
        }

        Peer join(String roomid) throws Exception {
            // The payload is a JSON string, and roomid is also passed as a second argument. It
            // returns this, so joins and says can be chained.
            socket.emit("joinRoom", new JSONObject().put("uid", user.uid).put("nicename", user.nicename)
                    .put("userType", user.userStyle).put("roomid", roomid).toString(), roomid);
            return this;
        }

        void say(String roomid, String msg) throws Exception {
            socket.emit("send.message", new JSONObject().put("userid", user.uid).put("nicename", user.nicename)
                    .put("userType", user.userStyle).put("type", "1").put("msg", msg).put("roomid", roomid).toString(), roomid);
        }
    }

    @After
    public void closePeers() {
        for (Peer peer : peers) {
            // Every peer is disconnected, including one a test already disconnected.
            peer.socket.disconnect();
        }
    }

    private LiveApi.Room room(String id) {
        return server.module(LiveApi.class).rooms.get(id);
    }

    /** The Live tab of the main screen, once it lists the rooms. */
    private RecyclerView liveTab() throws Exception {
        // Starts a fresh MainActivity on each call, so every use of liveTab shows a newly loaded
        // list.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_live).performClick();
        // Waits until the recycler exists and lays out 3 rows. The tall screen from @Config lets
        // all of them be children at once.
        waitFor(() -> main.findViewById(R.id.live_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.live_recycler)).getChildCount() == 3);
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.live_recycler);
        // Drains every activity start recorded so far, so later started and nextStarted calls see
        // only starts caused by row clicks.
        while (nextStarted() != null) {
            // only the room screens matter here
        }
        return rows;
    }

    private static View row(RecyclerView rows, String roomid) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's tag holds its room bean, matched here by roomid. A missing room fails the
            // test with the error below.
            if (((LiveRoomListResponseBean.LiveRoomListInfo) rows.getChildAt(i).getTag()).getRoomid().equals(roomid)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for room " + roomid);
    }

    /** A room without a password, opened from the Live tab, once it counts the members it has. */
    private TextLiveVideoActivity enter(String roomid, int members) throws Exception {
        // The row click makes the app request the room screen. started waits for that request, and
        // the test then builds the activity from it.
        row(liveTab(), roomid).performClick();
        TextLiveVideoActivity text = start(TextLiveVideoActivity.class, started());
        online(text, members);
        return text;
    }

    private void online(Activity text, int count) throws Exception {
        // The roomid comes from the intent's "data" bundle. With a visitorbase of 100 and a count
        // of 2, the label must read 互动102人.
        int base = room(text.getIntent().getBundleExtra("data").getString("roomid")).visitorbase;
        waitFor(() -> ("互动" + (base + count) + "人").equals(text(text.getWindow().getDecorView(), R.id.live_interact_text)));
    }

    private static List<String> chat(Activity text) {
        ListView list = (ListView) text.findViewById(R.id.emoji_lv);
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items that are not Message are skipped, so the list holds only chat contents, in
            // adapter order.
            if (list.getAdapter().getItem(i) instanceof Message) {
                contents.add(((Message) list.getAdapter().getItem(i)).getContent());
            }
        }
        return contents;
    }

    private static void send(Activity text, String msg) {
        ((EditText) text.findViewById(R.id.txtMessage)).setText(msg);
        text.findViewById(R.id.btnSend).performClick();
    }

    private void password(String password) throws Exception {
        // Waits until an alert dialog is showing before typing into it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLiveTabListsTheRoomsAndAPasswordRoomOpensOnlyWithItsPassword() throws Exception {
        login("13800007777");
        RecyclerView rows = liveTab();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.live_video_title));
        }
        List<String> expected = new ArrayList<>();
        for (LiveApi.Room room : server.module(LiveApi.class).rooms.values()) {
            expected.add(room.name);
        }
        // Rows must list the room names in the iteration order of the module's rooms map.
        assertEquals(expected, names);

        LiveApi.Room room = room("1003");
        row(rows, room.id).performClick();
        // A wrong password must show the toast and start nothing. The room URL must still have
        // been stored as the server's socket base.
        password("0000");
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        assertNull(nextStarted());
        assertEquals(server.socketBase(), SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getStringValue("roomUrl"));

        row(rows, room.id).performClick();
        // The right password opens the text room, with the roomid in the intent's "data" bundle.
        password(room.password);
        Intent intent = started();
        assertStarted(TextLiveVideoActivity.class, intent);
        assertEquals(room.id, intent.getBundleExtra("data").getString("roomid"));
        TextLiveVideoActivity text = start(TextLiveVideoActivity.class, intent);
        assertQuotesAreTakenFromThisAppOnly();
        assertEquals(room.name, text(text.getWindow().getDecorView(), R.id.text_live_video_name));
        // The logged-in user is the room's only member.
        online(text, 1);
    }

    @Test
    public void twoUsersInARoomHearEachOtherAndABlockedWordArrivesMasked() throws Exception {
        login("13800007777");
        TextLiveVideoActivity text = enter("1001", 1);
        Peer peer = new Peer("13900008888", "1").join("1001");
        // The peer's join raises the count to 2.
        online(text, 2);

        peer.say("1001", "大家好");
        waitFor(() -> chat(text).contains("大家好"));
        send(text, "加我微信聊");
        // The peer must hear the app's message with part of it replaced by asterisks, and the
        // room's last kept message must be that same masked text.
        waitFor(() -> peer.heard.contains("加我**聊"));
        List<Map<String, Object>> kept = room("1001").messages;
        assertEquals("加我**聊", kept.get(kept.size() - 1).get("msg"));

        // Since reconnection is off, disconnecting drops the count back to 1.
        peer.socket.disconnect();
        online(text, 1);
    }

    @Test
    public void aNameThatHoldsTheUsersOwnStillReachesTheChat() throws Exception {
        StubServer.User me = login("13800007777");
        TextLiveVideoActivity text = enter("1001", 1);
        Peer peer = new Peer("13900008888", "1");
        // The peer's nickname begins with the user's own nickname, and the peer's message must
        // still appear in the app's chat.
        peer.user.nicename = me.nicename + "的朋友";
        peer.join("1001").say("1001", "你好");
        waitFor(() -> chat(text).contains("你好"));
    }

    @Test
    public void aGuestSeesTheOthersMessagesAndItsOwnOnce() throws Exception {
        // No login here: the phone-state permission and WelcomeActivity set the app up as a guest
        // before it enters the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        start(WelcomeActivity.class);
        TextLiveVideoActivity text = enter("1001", 1);
        text.findViewById(R.id.live_interact_text).performClick();
        Peer peer = new Peer("13900008888", "1").join("1001");
        online(text, 2);
        send(text, "游客来学习");
        waitFor(() -> peer.heard.contains("游客来学习"));
        peer.say("1001", "欢迎新朋友");
        waitFor(() -> chat(text).contains("欢迎新朋友"));
        // Exactly these two messages, in order, so the guest's own message appears only once.
        assertEquals(Arrays.asList("游客来学习", "欢迎新朋友"), chat(text));
    }

    @Test
    public void aSocketJoiningTwiceCountsOnceAndABannedUsersMessagesAreDropped() throws Exception {
        StubServer.User me = login("13800007777");
        TextLiveVideoActivity text = enter("1001", 1);
        // The same socket joins twice but must count as one member, so the label expects 2, not 3.
        Peer peer = new Peer("13900008888", "1").join("1001").join("1001");
        peer.say("1001", "我来了");
        waitFor(() -> chat(text).contains("我来了"));
        online(text, 2);

        // Banning the app's own user must show the toast on the room screen.
        server.module(LiveApi.class).banSay(me.uid);
        waitFor(() -> ShadowToast.showedToast("您已经被禁言"));
        server.module(LiveApi.class).banSay(peer.user.uid);
        peer.say("1001", "再说一句");
        // Waits for two banSay events at the peer, then settle gives a late message time to arrive
        // before the checks.
        waitFor(() -> peer.bans.size() == 2);
        settle();
        assertFalse(chat(text).contains("再说一句"));
        // Only the first message is kept, so the banned peer's later message is neither stored nor
        // shown.
        assertEquals(1, room("1001").messages.size());
    }

    @Test
    public void highlightsShowTheTeachersMessagesAndTheScheduleTheRoomsProgrammes() throws Exception {
        login("13800007777");
        LiveApi.Room room = room("1001");
        // Both peers speak before the app enters. The room then keeps two messages, and the app
        // counts 3 members: itself and the two peers.
        new Peer("13700001010", "10").join(room.id).say(room.id, "今晚关注非农");
        new Peer("13900008888", "1").join(room.id).say(room.id, "老师好");
        waitFor(() -> room.messages.size() == 2);

        TextLiveVideoActivity text = enter(room.id, 3);
        text.findViewById(R.id.live_essence_text).performClick();
        RecyclerView essence = (RecyclerView) text.findViewById(R.id.essence_recycler);
        // After the first highlight row appears, settle waits for any more. The adapter must hold
        // only the message from the style "10" peer.
        waitFor(() -> essence.getChildCount() == 1);
        settle();
        assertEquals(1, essence.getAdapter().getItemCount());
        assertEquals("今晚关注非农", text(essence.getChildAt(0), R.id.chat_content_text));

        text.findViewById(R.id.live_video_schedules).performClick();
        Intent intent = started();
        assertStarted(SchedulesActivity.class, intent);
        SchedulesActivity schedule = start(SchedulesActivity.class, intent);
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) schedule.findViewById(R.id.schedules_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter days = list.getExpandableListAdapter();
        // There must be seven day groups, labelled by LiveApi.WEEK in order, and the children
        // across all days must total the room's programmes.
        assertEquals(7, days.getGroupCount());
        int programmes = 0;
        for (int day = 0; day < 7; day++) {
            assertEquals(LiveApi.WEEK[day], ((Map<?, ?>) days.getGroup(day)).get("week"));
            programmes += days.getChildrenCount(day);
        }
        assertEquals(room.programs.size(), programmes);
        // The first day's first child title must end with field 4 of the room's first programme.
        assertTrue(((Map<?, ?>) days.getChild(0, 0)).get("title").toString().endsWith(room.programs.get(0)[4]));
    }

    @Test
    public void aVideoRoomPlaysItsStreamAndAnErrorEventShowsTheNoLivePanel() throws Exception {
        LiveApi.Room room = room("1002");
        row(liveTab(), room.id).performClick();
        Intent intent = started();
        assertStarted(LiveVideoActivity.class, intent);
        // The stream address reaches the video screen through the "path" extra of the "data"
        // bundle.
        assertEquals(room.videostream, intent.getBundleExtra("data").getString("path"));
        LiveVideoActivity video = start(LiveVideoActivity.class, intent);
        assertQuotesAreTakenFromThisAppOnly();
        View noLive = video.findViewById(R.id.live_no_res_lin);
        // The no-live panel must hide once the stream starts playing.
        waitFor(() -> noLive.getVisibility() == View.GONE);
        ViewGroup container = (ViewGroup) video.findViewById(R.id.videoContainer);
        UIActionLiveVideoView player = null;
        // The player is found among the container's children, and the last match wins.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof UIActionLiveVideoView) {
                player = (UIActionLiveVideoView) container.getChildAt(i);
            }
        }
        assertTrue(player.isPlay());

        // An empty data source is the error case: the panel must show again and playback must
        // stop.
        player.setDataSource("");
        waitFor(() -> noLive.getVisibility() == View.VISIBLE);
        assertFalse(player.isPlay());
    }
}
