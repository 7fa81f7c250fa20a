/*
 * Part of the backend stand-in (see StubServer): orders: opening at the current price against the
 * balance (or vouchers), stop levels closed as the price moves, closing with the app's own profit
 * formula, and the history.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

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
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.module(QuoteApi.class).onPrice(this::stops);
        server.path("app-api/api/appBuy/createOrder.do", request -> {
            StubServer.User user = request.byToken();
            Order order = open(user, server.module(HomeApi.class).product(request.need("productId")), request.need("type"),
                    request.num("sl", 0), "1".equals(request.str("isJuan")), request.str("couponId"),
                    fraction(request.str("toplimit")), fraction(request.str("bottomlimit")));
            return result(map("orderId", order.orderId, "buyPrice", String.valueOf(order.buyPrice), "addTime", order.buyTime));
        });
    }

    static float fraction(String text) {
        return text == null || text.isEmpty() ? 0 : Float.parseFloat(text);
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
        server.module(ContentApi.class).notice(user, ContentApi.TRADE, "开仓成功",
                product.name + ("2".equals(direction) ? " 买涨 " : " 买跌 ") + count + "手，建仓价" + order.buyPrice);
        return order;
    }

    /** Closes a position at a price: the margin and the profit back to the balance (a voucher order keeps only a gain). */
    public synchronized void close(Order order, int price) {
        StubServer.User user = server.usersByUid.get(order.uid);
        order.open = false;
        order.sellPrice = price;
        order.sellTime = VoucherApi.now();
        order.plAmount = order.profit(price);
        user.balance += Math.max(0, Math.round(order.buyMoney + order.plAmount));
        server.module(ContentApi.class).notice(user, ContentApi.TRADE, "平仓成功",
                order.product.name + " 平仓价" + price + "，盈亏" + order.plAmount);
    }

    /** Closes the open orders whose stop levels the new price has crossed. */
    private synchronized void stops(int now) {
        for (Order order : orders) {
            if (!order.open) {
                continue;
            }
            float loss = order.product.price * order.bottomLimit / order.product.plRatio;
            float gain = order.product.price * order.topLimit / order.product.plRatio;
            int move = "1".equals(order.buyDirection) ? order.buyPrice - now : now - order.buyPrice;
            if (order.bottomLimit > 0 && move <= -loss || order.topLimit > 0 && move >= gain) {
                close(order, now);
            }
        }
    }
}
