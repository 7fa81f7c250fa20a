/*
 * Part of the backend stand-in (see StubServer): live rooms, chat and schedules. Rooms are seeded
 * (a text room, a video room, a text room with a password); their chat runs over the stand-in's
 * socket.io: "joinRoom" (json, roomid) puts the socket in the room and sends the room's members
 * "onlineuser" (roomid, count of sockets); "send.message" (json, roomid) keeps the message and relays
 * it to the members as "push.message". A message is a highlight (isjh "1") when its sender is a
 * teacher (user_style "10"); the sender's type is the account's, a guest's is "-1". A banned user's
 * messages are dropped and answered with "banSay".
 */
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;

public class LiveApi implements StubServer.Module {
    public static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    public static class Room {
        public String id;
        public String name;
        public String zhujiang;
        /** "1" text room, "2" video room */
        public String roomtype;
        public String liveStatus = "1";
        public String password;
        public String videostream = "";
        public int visitorbase;
        /** kept chat messages, oldest first, as push.message sends them */
        public final List<Map<String, Object>> messages = new ArrayList<>();
        /** (week index, proid, start, end, title) */
        public final List<String[]> programs = new ArrayList<>();
        final Map<UUID, SocketIOClient> members = new LinkedHashMap<>();
        final Map<UUID, String> memberUids = new LinkedHashMap<>();
    }

    public final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Words that chat/isKey masks. */
    public final List<String> blocked = new ArrayList<>();
    public final Set<String> banned = new HashSet<>();
    private StubServer server;
    private int nextProid = 1;

    public LiveApi() {
        room("1001", "白银早知道", "李华", "1", null, "");
        room("1002", "白银视频直播间", "王明", "2", null, "rtmp://127.0.0.1/live/1002");
        room("1003", "VIP文字直播间", "张伟", "1", "8888", "");
        blocked.add("骗子");
        blocked.add("微信");
    }

    private void room(String id, String name, String zhujiang, String type, String password, String stream) {
        Room room = new Room();
        room.id = id;
        room.name = name;
        room.zhujiang = zhujiang;
        room.roomtype = type;
        room.password = password;
        room.videostream = stream;
        room.visitorbase = 100 + rooms.size() * 50;
        for (int day = 0; day < 7; day++) {
            room.programs.add(new String[]{String.valueOf(day), String.valueOf(nextProid++), "09:00", "11:00", zhujiang + "早盘解读"});
            if (day < 5) {
                room.programs.add(new String[]{String.valueOf(day), String.valueOf(nextProid++), "20:00", "22:00", name + "夜盘直播"});
            }
        }
        rooms.put(id, room);
    }

    private Room room(StubServer.Request request) throws StubServer.ApiError {
        Room room = rooms.get(request.str("roomid"));
        if (room == null) {
            throw new StubServer.ApiError(404, "房间不存在");
        }
        return room;
    }

    @Override
    public void register(final StubServer server) {
        this.server = server;
        server.action("rooms", "index", request -> {
            List<Object> list = new ArrayList<>();
            for (Room room : rooms.values()) {
                list.add(map("roomid", room.id, "roompic", "", "roomname", room.name, "roomintro", room.zhujiang + "主讲",
                        "visitorbase", String.valueOf(room.visitorbase), "zhujiang", room.zhujiang,
                        "roomtype", room.roomtype, "roomtype_ch", "1".equals(room.roomtype) ? "文字直播" : "视频直播",
                        "roomLimit_ch", room.password == null ? "无" : "密码", "liveStatus", room.liveStatus,
                        "status", "1", "chatverify", room.password == null ? "0" : "1", "videostream", room.videostream));
            }
            return data(list);
        });
        server.action("rooms", "roomInfo", request -> {
            Room room = room(request);
            return data(map("roomid", room.id, "roomname", room.name, "visitorbase", String.valueOf(room.visitorbase),
                    "videostream", room.videostream, "chatUrl", server.socketBase(), "status", "1",
                    "liveStatus", room.liveStatus, "chatverify", room.password == null ? "0" : "1"));
        });
        server.action("rooms", "testPwd", request -> {
            Room room = room(request);
            if (room.password != null && !room.password.equals(request.str("roompwd"))) {
                throw new StubServer.ApiError(400, "密码错误");
            }
            return null;
        });
        server.action("rooms", "programList", request -> {
            Room room = room(request);
            List<Object> week = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                List<Object> programs = new ArrayList<>();
                for (String[] p : room.programs) {
                    if (p[0].equals(String.valueOf(day))) {
                        programs.add(map("proid", p[1], "roomid", room.id, "starttime", p[2], "endtime", p[3],
                                "title", p[4], "info", room.zhujiang, "tids", "", "hids", ""));
                    }
                }
                week.add(map("week", WEEK[day], "roomid", room.id, "programs", programs));
            }
            return data(week);
        });
        server.action("chat", "isKey", request -> {
            String content = request.need("content");
            for (String word : blocked) {
                content = content.replace(word, new String(new char[word.length()]).replace('\0', '*'));
            }
            return data(content);
        });
        server.action("chat", "chatList", request -> {
            String isjh = request.str("isjh");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> message : room(request).messages) {
                if (isjh == null || isjh.equals(message.get("isjh"))) {
                    list.add(message);
                }
            }
            return data(list);
        });
        server.io().addMultiTypeEventListener("joinRoom", (client, args, ack) -> {
            synchronized (server) {
                Room room = rooms.get(args.<String>get(1));
                if (room != null && room.members.put(client.getSessionId(), client) == null) {
                    room.memberUids.put(client.getSessionId(), str(json(args.get(0)), "uid"));
                    online(room);
                }
            }
        }, String.class, String.class);
        server.io().addMultiTypeEventListener("send.message", (client, args, ack) -> {
            synchronized (server) {
                Room room = rooms.get(args.<String>get(1));
                JsonObject msg = json(args.get(0));
                if (room == null) {
                    return;
                }
                String uid = str(msg, "userid");
                if (banned.contains(uid)) {
                    client.sendEvent("banSay", map("isban", "1"));
                    return;
                }
                StubServer.User user = server.usersByUid.get(uid);
                String type = user == null ? "-1" : user.userStyle;
                Map<String, Object> message = map("chatid", String.valueOf(room.messages.size() + 1), "type", str(msg, "type"),
                        "msg", str(msg, "msg"), "userid", uid, "nicename", str(msg, "nicename"), "userType", type,
                        "avatar", str(msg, "avatar"), "sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                        "to_userid", str(msg, "to_userid"), "to_nickname", str(msg, "to_nickname"), "roomid", room.id,
                        "from", str(msg, "from"), "platform", str(msg, "platform"), "isjh", "10".equals(type) ? "1" : "0");
                room.messages.add(message);
                for (SocketIOClient member : room.members.values()) {
                    member.sendEvent("push.message", message);
                }
            }
        }, String.class, String.class);
        server.io().addDisconnectListener(client -> {
            synchronized (server) {
                for (Room room : rooms.values()) {
                    room.memberUids.remove(client.getSessionId());
                    if (room.members.remove(client.getSessionId()) != null) {
                        online(room);
                    }
                }
            }
        });
    }

    /** Bans a user: the stand-in drops the user's messages from now on, and tells the user's sockets. */
    public void banSay(String uid) {
        synchronized (server) {
            banned.add(uid);
            for (Room room : rooms.values()) {
                for (Map.Entry<UUID, String> member : room.memberUids.entrySet()) {
                    if (uid.equals(member.getValue())) {
                        room.members.get(member.getKey()).sendEvent("banSay", map("isban", "1"));
                    }
                }
            }
        }
    }

    private static void online(Room room) {
        for (SocketIOClient member : room.members.values()) {
            member.sendEvent("onlineuser", room.id, room.members.size());
        }
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static String str(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
