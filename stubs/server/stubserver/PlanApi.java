/*
 * Part of the backend stand-in (see StubServer): trading plans and teams. Each team has a teacher as
 * its owner, members (with their is_top mark) up to peoplenum, and the owner's orders, from which its
 * stats are computed; questions to a teacher are kept per teacher.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;

public class PlanApi implements StubServer.Module {
    public static final int PAGE = 20;

    /** One closed order of a team owner, as Wp/getOrderList sends it. */
    public static class Order {
        public String contract;
        public String buymoney;
        public String buyprice;
        public String sellprice;
        public String addtime;
        public String selltime;
        public String plpercent;
        public String plamount;
    }

    public static class Team {
        public String id;
        public StubServer.User owner;
        public String name;
        public String info;
        public int minmoney;
        public int peoplenum;
        /** member uid → is_top ("1" when the member has topped the team) */
        public final Map<String, String> members = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();

        public int leaveNum() {
            return peoplenum - members.size();
        }
    }

    public static class Question {
        public String uid;
        public String tid;
        public String wenti;
    }

    public final List<Team> teams = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();

    /** The questions asked of a teacher. */
    public List<Question> questions(String tid) {
        List<Question> list = new ArrayList<>();
        for (Question question : questions) {
            if (question.tid.equals(tid)) {
                list.add(question);
            }
        }
        return list;
    }

    public Team team(String id) {
        for (Team team : teams) {
            if (team.id.equals(id)) {
                return team;
            }
        }
        return null;
    }

    /** The team a user owns or has joined, or null. */
    public Team teamOf(StubServer.User user) {
        for (Team team : teams) {
            if (user != null && (team.owner == user || team.members.containsKey(user.uid))) {
                return team;
            }
        }
        return null;
    }

    private void seed(StubServer server, String mobile, String teacher, String name, String info, int minmoney,
                      int peoplenum, int... moves) {
        StubServer.User owner = server.newUser(mobile);
        owner.nicename = teacher;
        owner.userStyle = "10";
        Team team = new Team();
        team.id = String.valueOf(teams.size() + 1);
        team.owner = owner;
        team.name = name;
        team.info = info;
        team.minmoney = minmoney;
        team.peoplenum = peoplenum;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        long day = 24 * 3600 * 1000L;
        for (int i = 0; i < moves.length; i++) {
            Order order = new Order();
            int buy = 3900 + 7 * i;
            order.contract = "XAG1";
            order.buymoney = "1000";
            order.buyprice = String.valueOf(buy);
            order.sellprice = String.valueOf(buy + moves[i]);
            order.plamount = String.valueOf(moves[i] * 10);
            order.plpercent = moves[i] + "%";
            long opened = System.currentTimeMillis() - (moves.length - i) * day;
            order.addtime = format.format(new Date(opened));
            order.selltime = format.format(new Date(opened + 3600 * 1000L));
            team.orders.add(order);
        }
        teams.add(team);
    }

    private Map<String, Object> info(Team team, StubServer.User user) {
        int wins = 0;
        int profit = 0;
        int money = 0;
        for (Order order : team.orders) {
            int amount = Integer.parseInt(order.plamount);
            wins += amount > 0 ? 1 : 0;
            profit += amount;
            money += Integer.parseInt(order.buymoney);
        }
        int tops = 0;
        for (String top : team.members.values()) {
            tops += "1".equals(top) ? 1 : 0;
        }
        Team mine = teamOf(user);
        String winRate = (team.orders.isEmpty() ? 0 : wins * 100 / team.orders.size()) + "%";
        return map("id", team.id, "userid", team.owner.uid, "teamname", team.name, "teaminfo", team.info,
                "minmoney", String.valueOf(team.minmoney), "peoplenum", String.valueOf(team.peoplenum),
                "username", team.owner.nicename, "userPic", team.owner.userpic.isEmpty() ? "0" : team.owner.userpic,
                "userCount", String.valueOf(team.members.size()), "leaveNum", String.valueOf(team.leaveNum()),
                "doListNum", String.valueOf(team.orders.size()), "winListNum", String.valueOf(wins),
                "winRate", winRate, "totalProfit", String.valueOf(profit), "topNum", String.valueOf(tops),
                "userWinRate", (money == 0 ? 0 : profit * 100 / money) + "%", "userWinNum", String.valueOf(wins),
                "is_teamid", mine == null ? "0" : mine.id,
                "is_top", user != null && "1".equals(team.members.get(user.uid)) ? "1" : "0");
    }

    private Team need(StubServer.Request request) throws StubServer.ApiError {
        Team team = team(request.str("teamid"));
        if (team == null) {
            throw new StubServer.ApiError(404, "战队不存在");
        }
        return team;
    }

    private Team memberTeam(StubServer.Request request, StubServer.User user) throws StubServer.ApiError {
        Team team = need(request);
        if (!team.members.containsKey(user.uid)) {
            throw new StubServer.ApiError(400, "您不在该战队");
        }
        return team;
    }

    @Override
    public void register(final StubServer server) {
        seed(server, "13900000001", "王明", "稳健白银计划", "以日线趋势为主，严格止损，稳健获利。", 5000, 20, 12, -5, 8, 15, -3);
        seed(server, "13900000002", "李华", "短线突击计划", "把握日内波动，快进快出。", 10000, 10, -8, 20, 6, -4);
        seed(server, "13900000003", "张伟", "趋势跟踪计划", "顺势而为，跟踪中长线趋势。", 3000, 5, 30, -10, 4);

        server.action("dealPlan", "teamlist", request -> {
            StubServer.User user = server.usersByUid.get(request.str("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Team team : teams) {
                list.add(info(team, user));
            }
            return data(map("team_list", list));
        });
        server.action("dealPlan", "teaminfo", request -> {
            StubServer.User user = server.usersByUid.get(request.str("uid"));
            Team team = "1".equals(request.str("myplan")) ? teamOf(user) : need(request);
            return data(team == null ? null : info(team, user));
        });
        server.action("Wp", "getOrderList", request -> {
            Team team = teamOf(request.byUid("uid"));
            List<Order> orders = team == null ? new ArrayList<>() : team.orders;
            int from = Math.min(orders.size(), request.num("page", 0) * PAGE);
            return data(new ArrayList<>(orders.subList(from, Math.min(orders.size(), from + PAGE))));
        });
        server.action("dealPlan", "toQuestion", request -> {
            StubServer.User user = request.byUid("uid");
            StubServer.User teacher = server.usersByUid.get(request.str("tid"));
            if (teacher == null || !"10".equals(teacher.userStyle)) {
                throw new StubServer.ApiError(404, "老师不存在");
            }
            Question question = new Question();
            question.uid = user.uid;
            question.tid = teacher.uid;
            question.wenti = request.need("wenti");
            questions.add(question);
            return null;
        });
        server.action("dealPlan", "addTeam", request -> {
            StubServer.User user = request.byUid("uid");
            Team team = need(request);
            if (teamOf(user) != null) {
                throw new StubServer.ApiError(400, "您已加入战队");
            }
            if (team.leaveNum() <= 0) {
                throw new StubServer.ApiError(400, "名额已满");
            }
            team.members.put(user.uid, "0");
            server.module(ContentApi.class).notice(user, ContentApi.PLAN, "加入计划", "您已加入" + team.name);
            return null;
        });
        server.action("dealPlan", "outTeam", request -> {
            StubServer.User user = request.byUid("uid");
            memberTeam(request, user).members.remove(user.uid);
            return null;
        });
        server.action("dealPlan", "addTop", request -> {
            StubServer.User user = request.byUid("uid");
            memberTeam(request, user).members.put(user.uid, "1");
            return null;
        });
    }
}
