/*
 * Part of the backend stand-in (see StubServer): vanes (the teachers' market views, some on the top
 * list), subscriptions of users to teachers, the financial calendar, events, notices and votes.
 * Notices are written by the stand-in itself when something happens to a user; a kind's list marks
 * its notices read, and noticeNum counts the unread ones.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;

public class ContentApi implements StubServer.Module {
    /** Notice kinds, as base/noticeList's noticeType. */
    public static final int SYSTEM = 1, TRADE = 2, PLAN = 3, MARKET = 4, OTHER = 5;
    /** Rows per page of base/vaneslist. */
    public static final int PAGE = 10;
    private static final long DAY = 24 * 3600 * 1000L;

    /** One notice to a user. */
    public static class Notice {
        public String nid;
        public String uid;
        public int type;
        public String title;
        public String info;
        public String sendTime;
        public boolean read;
    }

    /** One view of a teacher (风向标). */
    public static class Vane {
        public String id;
        public StubServer.User teacher;
        public String title;
        public String tags;
        public String info;
        public String content;
        public int comments;
        /** epoch seconds */
        public long time;
        public boolean top;
    }

    /** A user's subscription to a teacher. */
    public static class Subscription {
        public String id;
        public String uid;
        public StubServer.User teacher;
        public String createtime;
    }

    /** One event of the financial calendar. */
    public static class CalendarEvent {
        public String id;
        public String date;
        public String time;
        public String area;
        public String areaName;
        public String title;
        public int level;
        public String beforeval;
        public String expectval;
        public String trueval;
        /** "1" good for silver, "2" bad */
        public String updown;
    }

    /** One promotion (活动). */
    public static class Event {
        public String id;
        public String title;
        public String info;
        public String starttime;
        public String endtime;
    }

    public final List<Notice> notices = new ArrayList<>();
    public final List<Vane> vanes = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final List<CalendarEvent> calendar = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    /** voter uid → "1" long or "2" short, the latest vote */
    public final Map<String, String> votes = new LinkedHashMap<>();
    private int nextSid = 1;

    public ContentApi() {
        String[] days = {day(-1), day(0), day(1)};
        calendarEvent(days[0], "20:30", "US", "美国", "美国3月非农就业人口(万人)", 3, "23.5", "20.0", "30.3", "2");
        calendarEvent(days[1], "09:30", "CN", "中国", "中国3月CPI年率(%)", 2, "0.7", "0.9", "1.0", "1");
        calendarEvent(days[1], "22:00", "US", "美国", "美联储利率决议(%)", 3, "5.50", "5.50", "", "1");
        calendarEvent(days[2], "17:00", "EU", "欧元区", "欧元区4月ZEW经济景气指数", 1, "33.5", "35.0", "", "1");
        event("新用户体验券大放送", "注册即送8元体验券，建仓即可使用。", -3, 30);
        event("白银实盘大赛", "报名参赛，收益率前十名赢取大奖。", 5, 20);
        event("春节交易红包", "节日期间交易送红包。", -30, -10);
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    private void calendarEvent(String date, String time, String area, String areaName, String title, int level,
                               String before, String expect, String actual, String updown) {
        CalendarEvent e = new CalendarEvent();
        e.id = String.valueOf(calendar.size() + 1);
        e.date = date;
        e.time = time;
        e.area = area;
        e.areaName = areaName;
        e.title = title;
        e.level = level;
        e.beforeval = before;
        e.expectval = expect;
        e.trueval = actual;
        e.updown = updown;
        calendar.add(e);
    }

    private void event(String title, String info, int startDay, int endDay) {
        Event e = new Event();
        e.id = String.valueOf(events.size() + 1);
        e.title = title;
        e.info = info;
        e.starttime = day(startDay) + " 00:00:00";
        e.endtime = day(endDay) + " 23:59:59";
        events.add(e);
    }

    /** Writes a notice to a user. */
    public Notice notice(StubServer.User user, int type, String title, String info) {
        Notice notice = new Notice();
        notice.nid = String.valueOf(notices.size() + 1);
        notice.uid = user.uid;
        notice.type = type;
        notice.title = title;
        notice.info = info;
        notice.sendTime = VoucherApi.now();
        notices.add(notice);
        return notice;
    }

    /** A teacher writes a view; hoursAgo dates it. */
    public Vane vane(StubServer.User teacher, String title, String tags, String info, String content, int comments,
                     int hoursAgo, boolean top) {
        Vane vane = new Vane();
        vane.id = String.valueOf(vanes.size() + 1);
        vane.teacher = teacher;
        vane.title = title;
        vane.tags = tags;
        vane.info = info;
        vane.content = content;
        vane.comments = comments;
        vane.time = System.currentTimeMillis() / 1000 - hoursAgo * 3600L;
        vane.top = top;
        vanes.add(vane);
        vanes.sort((a, b) -> Long.compare(b.time, a.time));
        return vane;
    }

    /** Subscribes a user to a teacher (the app has no call that does). */
    public Subscription subscribe(StubServer.User user, StubServer.User teacher) {
        Subscription sub = new Subscription();
        sub.id = String.valueOf(nextSid++);
        sub.uid = user.uid;
        sub.teacher = teacher;
        sub.createtime = VoucherApi.now();
        subscriptions.add(sub);
        return sub;
    }

    public List<Subscription> subscriptions(StubServer.User user) {
        List<Subscription> list = new ArrayList<>();
        for (Subscription sub : subscriptions) {
            if (sub.uid.equals(user.uid)) {
                list.add(sub);
            }
        }
        return list;
    }

    /** The user's unread notices of a kind, or of all kinds for 0. */
    private int unread(StubServer.User user, int type) {
        int n = 0;
        for (Notice notice : notices) {
            n += notice.uid.equals(user.uid) && !notice.read && (type == 0 || notice.type == type) ? 1 : 0;
        }
        return n;
    }

    private static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(seconds * 1000));
    }

    private Vane need(String vid) throws StubServer.ApiError {
        for (Vane vane : vanes) {
            if (vane.id.equals(vid)) {
                return vane;
            }
        }
        throw new StubServer.ApiError(404, "观点不存在");
    }

    @Override
    public void register(final StubServer server) {
        List<PlanApi.Team> teams = server.module(PlanApi.class).teams;
        StubServer.User wang = teams.get(0).owner, li = teams.get(1).owner, zhang = teams.get(2).owner;
        vane(wang, "白银日线企稳，逢低做多", "白银", "日线三连阳，支撑位上方逢低布局多单。",
                "白银日线连续三日收阳，MACD金叉，下方支撑明显。操作上建议回调至支撑位附近做多，止损设在前低下方。", 12, 2, true);
        vane(li, "非农前夕，短线观望为主", "数据", "今晚非农，波动加剧，短线宜轻仓。",
                "非农数据公布前市场观望情绪浓厚，建议轻仓或观望，数据公布后再顺势进场。", 8, 5, true);
        vane(zhang, "中线趋势未改", "趋势", "周线仍处上升通道，中线多单继续持有。",
                "从周线看，白银仍运行在上升通道内，中线多单可继续持有，跌破通道下轨再考虑离场。", 3, 26, false);
        vane(wang, "午间操作提示", "白银", "早盘冲高回落，午后关注支撑。",
                "早盘白银冲高回落，午后关注下方支撑位的得失，守住可短多。", 5, 30, false);

        server.action("base", "vaneslist", request -> {
            List<Map<String, Object>> top = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Vane vane : vanes) {
                String time = String.valueOf(vane.time);
                if (vane.top) {
                    top.add(map("title", vane.title, "info", vane.info, "updatetime", time));
                }
                list.add(map("id", vane.id, "tags", vane.tags, "author", vane.teacher.nicename,
                        "comment_num", String.valueOf(vane.comments), "info", vane.info, "updatetime", time));
            }
            int from = Math.min(list.size(), request.num("p", 0) * PAGE);
            return data(map("isToplist", top, "list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)))));
        });
        server.action("base", "vaneinfo", request -> {
            Vane vane = need(request.str("vid"));
            return data(map("author", vane.teacher.nicename, "info", vane.info, "content", vane.content,
                    "comment_num", String.valueOf(vane.comments), "updatetime", String.valueOf(vane.time)));
        });

        server.action("subscribe", "mySubscribe", request -> {
            StubServer.User user = request.byUid("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Subscription sub : subscriptions(user)) {
                list.add(map("id", sub.id, "userid", user.uid, "teacherid", sub.teacher.uid,
                        "teacherName", sub.teacher.nicename, "userPic", sub.teacher.userpic, "createtime", sub.createtime));
            }
            return data(list);
        });
        server.action("subscribe", "doCancel", request -> {
            List<Subscription> mine = subscriptions(request.byUid("uid"));
            List<String> sids = Arrays.asList(request.need("sids").split(","));
            List<Subscription> gone = new ArrayList<>();
            for (Subscription sub : mine) {
                if (sids.contains(sub.id)) {
                    gone.add(sub);
                }
            }
            if (gone.size() != sids.size()) {
                throw new StubServer.ApiError(400, "订阅不存在");
            }
            subscriptions.removeAll(gone);
            return null;
        });
        server.action("subscribe", "mySubscribeVane", request -> {
            request.byUid("uid");
            String tid = request.need("tid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Vane vane : vanes) {
                if (vane.teacher.uid.equals(tid)) {
                    list.add(map("vid", vane.id, "teacherid", tid, "title", vane.title, "tags", vane.tags,
                            "author", vane.teacher.nicename, "info", vane.info, "comment_num", String.valueOf(vane.comments),
                            "pushTime", format(vane.time, "yyyy-MM-dd HH:mm:ss"), "ymd", format(vane.time, "yyyy-MM-dd"),
                            "hi", format(vane.time, "HH:mm")));
                }
            }
            return data(list);
        });

        server.action("base", "caijinglist", request -> {
            String date = request.need("date");
            List<Map<String, Object>> list = new ArrayList<>();
            for (CalendarEvent e : calendar) {
                if (e.date.equals(date)) {
                    list.add(map("id", e.id, "caijingdate", e.date, "caijingtime", e.time, "area", e.area,
                            "area_name", e.areaName, "caijingtitle", e.title, "level", String.valueOf(e.level),
                            "beforeval", e.beforeval, "expectval", e.expectval, "trueval", e.trueval, "updown", e.updown,
                            "updown_name", "1".equals(e.updown) ? "利多白银" : "利空白银", "updownval", e.updown));
                }
            }
            return data(list);
        });

        server.action("events", "eventsList", request -> {
            String now = VoucherApi.now();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Event e : events) {
                if (e.endtime.compareTo(now) >= 0) {
                    list.add(map("eventsid", e.id, "title", e.title, "info", e.info, "images", "",
                            "jump_url", server.base() + "/events/" + e.id, "starttime", e.starttime, "endtime", e.endtime,
                            "banben", "", "hdzt", e.starttime.compareTo(now) > 0 ? "0" : "1"));
                }
            }
            if (list.isEmpty()) {
                throw new StubServer.ApiError(404, "暂无活动");
            }
            return data(list);
        });
        server.page("/events/", (path, query, type) -> {
            synchronized (server) {
                for (Event e : events) {
                    if (path.equals("/events/" + e.id)) {
                        return ("<html><body><h3>" + e.title + "</h3><p>" + e.info + "</p><p>" + e.starttime.substring(0, 10)
                                + " 至 " + e.endtime.substring(0, 10) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            throw new StubServer.ApiError(404, "活动不存在");
        });

        server.action("base", "noticeNum", request -> {
            StubServer.User user = request.byUid("uid");
            return data(map("xitong", String.valueOf(unread(user, SYSTEM)), "jiaoyi", String.valueOf(unread(user, TRADE)),
                    "jihua", String.valueOf(unread(user, PLAN)), "hq", String.valueOf(unread(user, MARKET)),
                    "other", String.valueOf(unread(user, OTHER)), "count", String.valueOf(unread(user, 0))));
        });
        server.action("base", "noticeList", request -> {
            StubServer.User user = request.byUid("uid");
            int type = request.num("noticeType", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                Notice notice = notices.get(i);
                if (notice.uid.equals(user.uid) && notice.type == type) {
                    notice.read = true;
                    list.add(map("nid", notice.nid, "uid", notice.uid, "noticetype", String.valueOf(notice.type),
                            "title", notice.title, "info", notice.info, "send_time", notice.sendTime));
                }
            }
            return data(list);
        });

        server.action("dealPlan", "dovote", request -> {
            StubServer.User user = request.byUid("tid");
            String side = request.str("fangxiang");
            if (!"1".equals(side) && !"2".equals(side)) {
                throw new StubServer.ApiError(400, "请选择看多或看空");
            }
            votes.put(user.uid, side);
            return null;
        });
        server.action("dealPlan", "voteinfo", request -> {
            StubServer.User user = server.usersByUid.get(request.str("uid"));
            int duo = 0;
            for (String side : votes.values()) {
                duo += "1".equals(side) ? 1 : 0;
            }
            return data(map("userType", user == null ? "0" : user.userStyle, "duo", String.valueOf(duo),
                    "kong", String.valueOf(votes.size() - duo)));
        });
    }
}
