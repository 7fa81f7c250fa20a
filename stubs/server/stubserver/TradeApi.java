/*
 * Part of the backend stand-in (see StubServer): orders: opening at the current price against the
 * balance (or vouchers), stop levels set and closed as the price moves, closing with the app's own
 * profit formula, and the history with its sums. The app socket gets "xiaolaba" (an order opened)
 * and "duokong" (the share of open positions that are long) as the orders change.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

/**
 * Keeps every order, open or closed, in one list in opening order, and its ids come from the
 * list's size. Each closed order is also added to history. register attaches a price listener that
 * runs stops on each new price. stops closes crossed orders through the same close that
 * closeOrder.do uses. open and close both change the user's balance, and each broadcasts the new
 * long share afterwards.
 */
public class TradeApi implements StubServer.Module {
    /** One position, open or closed. */
    public static class Order {
        public String orderId;
        public String uid;
        public HomeApi.Product product;
        /** "2" long, "1" short */
        public String buyDirection;
        public int count;
        public int buyPrice;
        /** margin paid, yuan (0 when vouchers paid it) */
        public int buyMoney;
        public boolean voucher;
        /** stop fractions of the margin per lot, 0 = none */
        public float topLimit;
        public float bottomLimit;
        public String buyTime;
        public boolean open = true;
        public int sellPrice;
        public String sellTime;
        public float plAmount;

        /** The app's formula: (now - buy) * plRatio * count, negated for a short. */
        public float profit(int now) {
            float pl = (now - buyPrice) * product.plRatio * count;
            return "1".equals(buyDirection) ? -pl : pl;
        }
    }

    public final List<Order> orders = new ArrayList<>();
    /** the closed orders, in the order they were closed */
    public final List<Order> history = new ArrayList<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.module(QuoteApi.class).onPrice(now -> {
            synchronized (server) {
                stops(now);
            }
        });
        server.io().addConnectListener(client -> {
            synchronized (server) {
                client.sendEvent("duokong", map("duoRate", duoRate()));
            }
        });
        server.path("app-api/api/appBuy/createOrder.do", request -> {
            StubServer.User user = request.byToken();
            Order order = open(user, server.module(HomeApi.class).product(request.need("productId")), request.need("type"),
                    request.num("sl", 0), "1".equals(request.str("isJuan")), request.str("couponId"),
                    fraction(request.str("toplimit")), fraction(request.str("bottomlimit")));
            return result(map("orderId", order.orderId, "buyPrice", String.valueOf(order.buyPrice), "addTime", order.buyTime));
        });
        server.action("wp", "queryOrderDetail", request -> {
            StubServer.User user = request.byUid("uid");
            find(user, request.str("orderId"));
            return null;
        });
        server.path("app-api/api/appUser/queryMyBuyList.do", request -> {
            StubServer.User user = request.byToken();
            int now = server.module(QuoteApi.class).price();
            List<Object> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.open && o.uid.equals(user.uid)) {
                    float pl = o.profit(now);
                    list.add(map("orderId", o.orderId, "count", String.valueOf(o.count), "mobile", user.mobile,
                            "productId", o.product.productId, "buyDirection", o.buyDirection, "buyPrice", String.valueOf(o.buyPrice),
                            "buyMoney", String.valueOf((float) o.buyMoney), "weight", o.product.weight, "spec", o.product.spec,
                            "price", String.valueOf(o.product.price), "plRatio", String.valueOf(o.product.plRatio),
                            "sellPrice", String.valueOf(now), "plAmount", money(pl),
                            "plPercent", money(pl * 100 / (o.product.price * o.count)) + "%", "couponFlag", o.voucher ? "1" : "0"));
                }
            }
            return result(list);
        });
        server.path("app-api/api/appBuy/queryOrderDetail.do", request -> {
            Order o = find(request.byToken(), request.str("orderId"));
            return result(map("buyDirection", o.buyDirection, "buyPrice", String.valueOf(o.buyPrice), "addTime", o.buyTime,
                    "topLimit", o.topLimit == 0 ? "" : String.valueOf(o.topLimit),
                    "bottomLimit", o.bottomLimit == 0 ? "" : String.valueOf(o.bottomLimit)));
        });
        server.path("app-api/api/appBuy/updateOrder.do", request -> {
            Order o = find(request.byToken(), request.str("orderId"));
            if (!o.open) {
                throw new StubServer.ApiError(400, "订单已平仓");
            }
            o.topLimit = fraction(request.str("toplimit"));
            o.bottomLimit = fraction(request.str("bottomlimit"));
            return null;
        });
        server.path("app-api/api/appUser/closeOrder.do", request -> {
            Order o = find(request.byToken(), request.str("orderId"));
            if (!o.open) {
                throw new StubServer.ApiError(400, "订单已平仓");
            }
            close(o, server.module(QuoteApi.class).price());
            return null;
        });
        server.path("app-api/api/appUser/querydetail.do", request -> {
            Order o = find(request.byToken(), request.str("orderId"));
            return result(map("fee", money(o.product.fee * o.count)));
        });
        // The closed orders, the last closed first, from offset pageNo to pageSize (optionally sold between the
        // days st and et), with the sums of all of them.
        server.path("app-api/api/tradingFundsLog/queryOrderLogList.do", request -> {
            StubServer.User user = request.byToken();
            String st = request.str("st");
            String et = request.str("et");
            List<Object> list = new ArrayList<>();
            float profit = 0;
            int hands = 0;
            for (int i = history.size() - 1; i >= 0; i--) {
                Order o = history.get(i);
                if (!o.uid.equals(user.uid) || st != null && !st.isEmpty() && o.sellTime.compareTo(st) < 0
                        || et != null && !et.isEmpty() && o.sellTime.compareTo(et + " 23:59:59") > 0) {
                    continue;
                }
                profit += o.plAmount;
                hands += o.count;
                list.add(map("orderId", o.orderId, "mobile", user.mobile, "productId", o.product.productId,
                        "proDesc", o.product.name, "weight", o.product.weight, "spec", o.product.spec,
                        "buyDirection", o.buyDirection, "count", String.valueOf(o.count), "buyPrice", String.valueOf(o.buyPrice),
                        "buyMoney", String.valueOf((float) o.buyMoney), "sellPrice", String.valueOf(o.sellPrice),
                        "addTime", o.buyTime, "sellTime", o.sellTime, "plAmount", money(o.plAmount),
                        "fee", money(o.product.fee * o.count), "couponFlag", o.voucher ? "1" : "0"));
            }
            int size = list.size();
            int from = Math.min(size, request.num("pageNo", 0));
            Map<String, Object> answer = result(new ArrayList<>(list.subList(from, Math.max(from, Math.min(size, request.num("pageSize", size))))));
            answer.putAll(map("sumOrder", String.valueOf(size), "sumProfit", money(profit), "sumHands", String.valueOf(hands)));
            return answer;
        });
    }

    static float fraction(String text) {
        return text == null || text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    static String money(float amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private Order find(StubServer.User user, String orderId) throws StubServer.ApiError {
        for (Order order : orders) {
            if (order.orderId.equals(orderId) && order.uid.equals(user.uid)) {
                return order;
            }
        }
        throw new StubServer.ApiError(404, "订单不存在");
    }

    /** The share of open positions that are long, as "67%". */
    String duoRate() {
        int open = 0;
        int longs = 0;
        for (Order order : orders) {
            open += order.open ? 1 : 0;
            longs += order.open && "2".equals(order.buyDirection) ? 1 : 0;
        }
        return (open == 0 ? 50 : longs * 100 / open) + "%";
    }

    /** Opens a position at the current price: margin and fee from the balance, or vouchers of the product's coupon. */
    public synchronized Order open(StubServer.User user, HomeApi.Product product, String direction, int count, boolean voucher,
                                   String couponId, float top, float bottom) throws StubServer.ApiError {
        if (count < 1 || !("1".equals(direction) || "2".equals(direction))) {
            throw new StubServer.ApiError(400, "下单参数错误");
        }
        int cost = (int) Math.ceil((product.price + product.fee) * count);
        if (voucher) {
            server.module(VoucherApi.class).spend(user, couponId == null ? product.couponId : couponId, count);
        } else if (user.balance < cost) {
            throw new StubServer.ApiError(400, "余额不足，请先充值");
        }
        Order order = new Order();
        order.orderId = String.valueOf(orders.size() + 1);
        order.uid = user.uid;
        order.product = product;
        order.buyDirection = direction;
        order.count = count;
        order.buyPrice = server.module(QuoteApi.class).price();
        order.voucher = voucher;
        order.buyMoney = voucher ? 0 : product.price * count;
        order.topLimit = top;
        order.bottomLimit = bottom;
        order.buyTime = VoucherApi.now();
        if (!voucher) {
            user.balance -= cost;
        }
        orders.add(order);
        String what = product.weight + product.spec + product.name + ("2".equals(direction) ? " 买涨 " : " 买跌 ") + count + "手";
        server.module(ContentApi.class).notice(user, ContentApi.TRADE, "开仓成功", what + "，建仓价" + order.buyPrice);
        server.io().getBroadcastOperations().sendEvent("xiaolaba", map("msg", user.nicename + " 刚刚" + what));
        server.io().getBroadcastOperations().sendEvent("duokong", map("duoRate", duoRate()));
        return order;
    }

    /** Closes a position at a price: the margin and the profit back to the balance (a voucher order keeps only a gain). */
    public synchronized void close(Order order, int price) {
        StubServer.User user = server.usersByUid.get(order.uid);
        order.open = false;
        order.sellPrice = price;
        order.sellTime = VoucherApi.now();
        order.plAmount = order.profit(price);
        history.add(order);
        user.balance += Math.max(0, Math.round(order.buyMoney + order.plAmount));
        server.module(ContentApi.class).notice(user, ContentApi.TRADE, "平仓成功",
                order.product.weight + order.product.spec + order.product.name + " 平仓价" + price + "，盈亏" + money(order.plAmount));
        server.io().getBroadcastOperations().sendEvent("duokong", map("duoRate", duoRate()));
    }

    /** Closes the open orders whose stop levels the new price has crossed. */
    private synchronized void stops(int now) {
        for (Order order : orders) {
            if (!order.open) {
                continue;
            }
            // the app's stop prices: buy price -/+ (int) (margin * fraction / plRatio)
            int loss = (int) (order.product.price * order.bottomLimit / order.product.plRatio);
            int gain = (int) (order.product.price * order.topLimit / order.product.plRatio);
            int move = "1".equals(order.buyDirection) ? order.buyPrice - now : now - order.buyPrice;
            if (order.bottomLimit > 0 && move <= -loss || order.topLimit > 0 && move >= gain) {
                close(order, now);
            }
        }
    }
}
