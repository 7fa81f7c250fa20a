/*
 * Part of the backend stand-in (see StubServer): recharge with its payment page, withdrawal with its
 * SMS code, the money records, areas, bank cards, and uploaded files served back.
 * Payment is billing: the payment page only shows an order's state; nothing here marks an order
 * paid, and the callback address the app sends (ck) is never called. Only a test may, by markPaid.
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

/**
 * Holds recharge orders by id, money records, bound cards and uploaded files in memory. A recharge
 * creates an unpaid order, and its payment page looks that order up by id. A withdrawal checks the
 * md5 of the card number plus the user's last SMS code, takes the amount from the balance and
 * records it as submitted (12). base/addUserWithdraw later looks for a withdrawal record with the
 * same user, card and amount that it has not yet reported.
 */
public class WalletApi implements StubServer.Module {
    /** A recharge order, unpaid until markPaid. */
    public static class Order {
        public String id;
        public StubServer.User user;
        public int yuan;
        public boolean paid;
    }

    /** One money record; its fields are the ones queryRechargeWithdrawalLogList sends. */
    public static class Log {
        public String moneyLogId;
        public String uid;
        /** "re" or "wt" */
        public String type;
        public String money;
        public String balance;
        public String addTime;
        public String orderId;
        /** 12 submitted, 13 done */
        public String orderType;
        public String payType = "";
        public String remark = "";
        transient String cardNo;
        /** A withdrawal that base/addUserWithdraw has reported. */
        transient boolean applied;
    }

    /** A bound bank card, with CardInfo's field names. */
    public static class Card {
        public String id;
        public String userid;
        public String cardname;
        public String cardnum;
        public String province;
        public String city;
        public String bankname;
        public String subbranch;
        public String cardimg;
        public String createtime;
    }

    /** Seed areas: per province {id, name}, then per city {id, name, counties...}. */
    private static final String[][][] AREAS = {
            {{"1", "北京"}, {"101", "北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"2", "上海"}, {"201", "上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"3", "广东"}, {"301", "广州市", "天河区", "越秀区"}, {"302", "深圳市", "南山区", "福田区"}, {"303", "珠海市", "香洲区"}},
    };

    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Log> logs = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private StubServer server;

    /** The test's payment of an order: the balance rises by the amount and the record shows done. */
    public void markPaid(String orderId) {
        synchronized (server) {
            Order order = orders.get(orderId);
            if (!order.paid) {
                order.paid = true;
                order.user.balance += order.yuan;
                log(order.user, "re", order.yuan, "13").orderId = order.id;
            }
        }
    }

    private Log log(StubServer.User user, String type, int yuan, String orderType) {
        Log log = new Log();
        log.moneyLogId = String.valueOf(logs.size() + 1);
        log.uid = user.uid;
        log.type = type;
        log.money = String.valueOf(yuan);
        log.balance = String.valueOf(user.balance);
        log.addTime = VoucherApi.now();
        log.orderType = orderType;
        logs.add(log);
        return log;
    }

    /** An amount the app sends in fen ("10000.00"), as whole yuan. */
    private static int yuan(String fen) throws StubServer.ApiError {
        long cents;
        try {
            cents = Math.round(Double.parseDouble(fen));
        } catch (NumberFormatException e) {
            cents = 0;
        }
        if (cents <= 0 || cents % 100 != 0) {
            throw new StubServer.ApiError(400, "金额须为整数元");
        }
        return (int) (cents / 100);
    }

    private String[][] province(String pid) throws StubServer.ApiError {
        for (String[][] province : AREAS) {
            if (province[0][0].equals(pid)) {
                return province;
            }
        }
        throw new StubServer.ApiError(404, "地区不存在");
    }

    @Override
    public void register(final StubServer server) {
        this.server = server;
        final AccountApi account = server.module(AccountApi.class);

        server.path("app-api/api/recharge/userRecharge.do", request -> {
            Order order = new Order();
            order.user = request.byToken();
            request.need("cardNo");
            order.yuan = yuan(request.need("money"));
            order.id = "R" + (orders.size() + 1);
            orders.put(order.id, order);
            return result(server.base() + "/pay/" + order.id);
        });
        server.page("/pay/", (path, query, type) -> {
            synchronized (server) {
                Order order = orders.get(path.substring("/pay/".length()));
                if (order == null) {
                    throw new StubServer.ApiError(404, "订单不存在");
                }
                return ("<html><body><h3>充值订单 " + order.id + "</h3><p>金额 " + order.yuan + " 元</p><p>"
                        + (order.paid ? "已支付" : "未支付") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        });

        server.path("app-api/api/tradingFundsLog/queryRechargeWithdrawalLogList.do", request -> {
            String uid = request.byToken().uid;
            String type = request.need("type");
            List<Log> mine = new ArrayList<>();
            for (int i = logs.size() - 1; i >= 0; i--) {
                if (logs.get(i).uid.equals(uid) && logs.get(i).type.equals(type)) {
                    mine.add(logs.get(i));
                }
            }
            int from = request.num("pageNo", 0);
            int to = Math.min(request.num("pageSize", from + 20), mine.size());
            return result(from < to ? mine.subList(from, to) : new ArrayList<Log>());
        });

        server.path("app-api/api/code/getCodeNew.do", request -> {
            account.sendCode(request.need("me"));
            return null;
        });
        server.path("app-api/api/newWithdraw/userWithdrawRequest.do", request -> {
            StubServer.User user = request.byToken();
            String cardNo = request.need("cardNo");
            String sms = account.lastCode(user.mobile);
            if (sms == null || !StubServer.md5(cardNo + sms).equalsIgnoreCase(request.str("code"))) {
                throw new StubServer.ApiError(400, "验证码错误");
            }
            int yuan = yuan(request.need("txMoney"));
            if (yuan > user.balance) {
                throw new StubServer.ApiError(400, "余额不足");
            }
            account.checkCode(user.mobile, sms);
            user.balance -= yuan;
            log(user, "wt", yuan, "12").cardNo = cardNo;
            return map("msg", "提现申请已提交");
        });
        server.action("base", "addUserWithdraw", request -> {
            StubServer.User user = request.byUid("uid");
            String cardnum = request.need("cardnum");
            String money = request.need("money");
            for (Log log : logs) {
                if (log.uid.equals(user.uid) && log.type.equals("wt") && !log.applied && cardnum.equals(log.cardNo)
                        && Double.parseDouble(log.money) == Double.parseDouble(money)) {
                    log.applied = true;
                    server.module(ContentApi.class).notice(user, ContentApi.SYSTEM, "提现申请已受理",
                            "您提现" + log.money + "元到尾号" + cardnum.substring(Math.max(0, cardnum.length() - 4)) + "的银行卡，已提交银联处理");
                    return null;
                }
            }
            throw new StubServer.ApiError(404, "没有对应的提现");
        });

        server.action("base", "getArea", request -> {
            String pid = request.str("pid");
            String cid = request.str("cid");
            List<Map<String, Object>> list = new ArrayList<>();
            if (pid == null) {
                list.add(map("area_province_id", "0", "area_province_cn", "请选择"));
                for (String[][] province : AREAS) {
                    list.add(map("area_province_id", province[0][0], "area_province_cn", province[0][1]));
                }
                return data(map("province", list));
            }
            String[][] province = province(pid);
            if (cid == null) {
                list.add(map("area_city_id", "0", "area_city_cn", "请选择"));
                for (int i = 1; i < province.length; i++) {
                    list.add(map("area_city_id", province[i][0], "area_city_cn", province[i][1]));
                }
                return data(map("citys", list));
            }
            for (int i = 1; i < province.length; i++) {
                if (province[i][0].equals(cid)) {
                    for (int j = 2; j < province[i].length; j++) {
                        list.add(map("area_county_cn", province[i][j]));
                    }
                    return data(map("county", list));
                }
            }
            throw new StubServer.ApiError(404, "地区不存在");
        });

        server.action("base", "bindCard", request -> {
            Card card = new Card();
            card.userid = request.byUid("uid").uid;
            card.cardname = request.need("cardName");
            card.cardnum = request.need("cardNum");
            card.province = request.need("province");
            card.city = request.need("city");
            card.bankname = request.need("bankName");
            card.subbranch = request.need("subBranch");
            card.cardimg = request.need("cardImg");
            card.createtime = VoucherApi.now();
            card.id = String.valueOf(cards.size() + 1);
            cards.add(card);
            return data(map("cid", card.id));
        });
        server.action("base", "getBindCardList", request -> {
            String uid = request.byUid("uid").uid;
            List<Card> mine = new ArrayList<>();
            for (Card card : cards) {
                if (card.userid.equals(uid)) {
                    mine.add(card);
                }
            }
            return data(mine);
        });
        // type 1 (recharge) and 2 (withdraw) both find the user's last bound card
        server.path("app-api/api/appCardBind/queryCardBind.do", request -> {
            String uid = request.byToken().uid;
            request.need("type");
            for (int i = cards.size() - 1; i >= 0; i--) {
                Card card = cards.get(i);
                if (card.userid.equals(uid)) {
                    return result(map("cardName", card.cardname, "cardNum", card.cardnum, "province", card.province,
                            "city", card.city, "bankName", card.bankname, "subBranch", card.subbranch));
                }
            }
            return result(map("cardNum", "0"));
        });

        server.action("base", "upload", request -> {
            if (request.file == null || request.file.length == 0) {
                throw new StubServer.ApiError(400, "没有收到文件");
            }
            String name = (files.size() + 1) + ".jpg";
            files.put(name, request.file);
            return data(map("ret_url", server.base() + "/files/" + name));
        });
        server.page("/files/", (path, query, type) -> {
            synchronized (server) {
                byte[] body = files.get(path.substring("/files/".length()));
                if (body == null) {
                    throw new StubServer.ApiError(404, "文件不存在");
                }
                type[0] = "image/jpeg";
                return body;
            }
        });
    }
}
