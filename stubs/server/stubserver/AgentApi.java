/*
 * Part of the backend stand-in (see StubServer): agents and their applications, the agent list,
 * the nickname, the push switches per user, and the agreement pages an application shows.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

public class AgentApi implements StubServer.Module {
    /** An agent; those made by wp/appAddAgent keep their application. */
    public static class Agent {
        public String uid;
        public String realName;
        public String identityCard;
        public String identityZmz;
        public String identityFmz;
        public String orgCode;
        public String cardBindId;
        /** "grlwfwxy" or "grcns": the agreement accepted */
        public String agreement;
        public int customerNum;
        public String commission = "0.00";
    }

    /** Newest first. */
    public final List<Agent> agents = new ArrayList<>();
    /** Per uid: the push switches by base/setPush's name + "status", "1" on, "0" off. */
    public final Map<String, Map<String, String>> pushes = new HashMap<>();

    public AgentApi() {
        String[][] seeds = {{"王先生", "12", "1860.00"}, {"李女士", "8", "920.50"}, {"赵先生", "5", "460.00"}};
        for (String[] seed : seeds) {
            Agent agent = new Agent();
            agent.realName = seed[0];
            agent.customerNum = Integer.parseInt(seed[1]);
            agent.commission = seed[2];
            agents.add(agent);
        }
    }

    public Agent agent(String uid) {
        for (Agent agent : agents) {
            if (uid.equals(agent.uid)) {
                return agent;
            }
        }
        return null;
    }

    private Map<String, String> pushOf(String uid) {
        Map<String, String> states = pushes.get(uid);
        if (states == null) {
            states = new LinkedHashMap<>();
            for (String name : new String[]{"deal", "dy", "events", "hq", "live", "open"}) {
                states.put(name + "status", "1");
            }
            pushes.put(uid, states);
        }
        return states;
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static byte[] page(String title, String body) {
        return ("<html><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void register(final StubServer server) {
        server.path("app-api/api/appAgent/isAgent.do", request -> result(agent(request.byToken().uid) != null ? 1 : 0));

        server.action("base", "updataUserInfo", request -> {
            StubServer.User user = server.usersByMobile.get(request.need("phone"));
            if (user == null) {
                throw new StubServer.ApiError(401, "用户不存在");
            }
            user.nicename = request.need("nicename");
            return null;
        });

        server.action("wp", "appAddAgent", request -> {
            StubServer.User user = request.byUid("uid");
            if (agent(user.uid) != null) {
                throw new StubServer.ApiError(400, "您已是代理");
            }
            Agent agent = new Agent();
            agent.uid = user.uid;
            agent.realName = request.need("realName");
            agent.identityCard = request.need("identityCard");
            agent.identityZmz = request.need("identityZmz");
            agent.identityFmz = request.need("identityFmz");
            agent.orgCode = request.need("orgCode");
            agent.cardBindId = request.need("cardBindId");
            agent.agreement = "true".equals(request.str("grlwfwxy")) ? "grlwfwxy" : "true".equals(request.str("grcns")) ? "grcns" : null;
            if (agent.agreement == null) {
                throw new StubServer.ApiError(400, "请阅读并同意协议");
            }
            boolean own = false;
            for (WalletApi.Card card : server.module(WalletApi.class).cards) {
                own |= card.id.equals(agent.cardBindId) && card.userid.equals(user.uid);
            }
            if (!own) {
                throw new StubServer.ApiError(400, "请选择您绑定的银行卡");
            }
            agents.add(0, agent);
            return null;
        });

        server.action("base", "agentList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Agent agent : agents) {
                list.add(map("agengName", agent.realName, "customerNum", String.valueOf(agent.customerNum),
                        "commission", agent.commission));
            }
            return data(list);
        });

        // empty setName reads the switches; otherwise sets one of them
        server.action("base", "setPush", request -> {
            Map<String, String> states = pushOf(request.byUid("uid").uid);
            String name = request.str("setName");
            if (name != null && !name.isEmpty()) {
                String status = request.str("setStatus");
                if (!states.containsKey(name + "status") || !("0".equals(status) || "1".equals(status))) {
                    throw new StubServer.ApiError(400, "设置项不存在");
                }
                states.put(name + "status", status);
            }
            return data(new LinkedHashMap<>(states));
        });

        server.page("/html/gywm/agreeTxt.html", (path, query, type) -> page("第三方代理协议",
                "<p>代理人：" + esc(query.get("name")) + "，身份证号：" + esc(query.get("idCard")) + "，手机：" + esc(query.get("mobile"))
                        + "</p><p>佣金结算账户：" + esc(query.get("bankName")) + " " + esc(query.get("bankNum"))
                        + "</p><p>代理人推荐客户注册交易，按客户交易手续费的约定比例获得佣金。</p>"));
        server.page("/html/gywm/grcns.html", (path, query, type) -> page("个人承诺书",
                "<p>本人" + esc(query.get("name")) + "承诺所提交的身份信息真实有效，并遵守经纪人规则。</p>"));
    }
}
