/*
 * Part of the backend stand-in (see StubServer): the moving price of the quoted contract, its
 * history, and the quote feed pushed over socket.io as "indexData" (args: the day's figures, the
 * current price), which the app's MarketService and the positions screen listen to; the K-line
 * (minute points and candles built from that history) and the users' price alerts.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

public class QuoteApi implements StubServer.Module {
    public static final String CONTRACT = "XAG1";
    public static final String NAME = "白银";
    private final Random random = new Random();
    /** (epoch second, price) of every price the contract had, oldest first. */
    private final List<long[]> history = new ArrayList<>();
    private final List<IntConsumer> listeners = new ArrayList<>();
    /** Price alerts by uid + "/" + product id: up_price, up_status, down_price, down_status. */
    private final Map<String, Map<String, Object>> reminds = new HashMap<>();
    private StubServer server;
    private ScheduledExecutorService ticker;
    private int price;
    private int open;
    private int preclose;
    private int high;
    private int low;

    public QuoteApi() {
        price = 3900;
        preclose = price;
        long now = System.currentTimeMillis() / 1000;
        // The day so far: one price a minute for four hours before the server started.
        for (long t = now - 4 * 3600; t < now; t += 60) {
            price = Math.max(1, price + random.nextInt(9) - 4);
            record(t);
        }
        open = (int) history.get(0)[1];
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.io().addConnectListener(client -> {
            synchronized (server) {
                client.sendEvent("indexData", marketOne(), marketTwo());
            }
        });
        ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(() -> {
            synchronized (server) {
                setPrice(Math.max(1, price + random.nextInt(7) - 3));
            }
        }, 2, 2, TimeUnit.SECONDS);
        server.onStop(this::hold);
        onPrice(now -> {
            synchronized (server) {
                alerts(now);
            }
        });
        server.path("app-api/api/KLine/getNewKLine.do", request -> {
            if (!CONTRACT.equals(request.str("contract"))) {
                throw new StubServer.ApiError(400, "未知合约");
            }
            String type = request.need("type");
            if (!Arrays.asList("1", "5", "15", "30", "60").contains(type)) {
                throw new StubServer.ApiError(400, "未知周期");
            }
            return result("1".equals(type) ? minutes() : candles(Integer.parseInt(type) * 60));
        });
        server.action("base", "setRemind", request -> {
            StubServer.User user = request.byUid("uid");
            String pid = request.need("pid");
            Map<String, Object> remind = reminds.computeIfAbsent(user.uid + "/" + pid, k -> map("uid", user.uid,
                    "productid", pid, "up_price", "0", "up_status", "0", "down_price", "0", "down_status", "0"));
            String side = request.str("fangxiang");
            if (side != null) {
                if (!side.equals("1") && !side.equals("2")) {
                    throw new StubServer.ApiError(400, "方向错误");
                }
                String prefix = side.equals("1") ? "up_" : "down_";
                remind.put(prefix + "status", "1".equals(request.str("status")) ? "1" : "0");
                if (request.str("price") != null) {
                    remind.put(prefix + "price", String.valueOf(request.num("price", 0)));
                }
            }
            return data(remind);
        });
    }

    /** A user's alert for a product as the app reads it, or null. */
    public Map<String, Object> remind(String uid, String pid) {
        synchronized (server) {
            return reminds.get(uid + "/" + pid);
        }
    }

    /** Leaves a market notice for each alert that is on whose price the last move crossed. */
    private void alerts(int now) {
        int before;
        synchronized (this) {
            before = (int) history.get(history.size() - 2)[1];
        }
        for (Map<String, Object> remind : reminds.values()) {
            for (String side : new String[]{"up_", "down_"}) {
                int level = Integer.parseInt((String) remind.get(side + "price"));
                if ("1".equals(remind.get(side + "status")) && (side.equals("up_") ? before < level && now >= level : before > level && now <= level)) {
                    server.module(ContentApi.class).notice(server.usersByUid.get(remind.get("uid")), ContentApi.MARKET, "价格提醒",
                            NAME + (side.equals("up_") ? "价格涨到" : "价格跌到") + level + "，最新价" + now);
                }
            }
        }
    }

    /** The minute chart: the last price of each minute that had prices, with its "HH:mm". */
    private Map<String, Object> minutes() {
        List<String> prices = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        long minute = -1;
        for (long[] tick : since(0)) {
            if (tick[0] / 60 != minute) {
                minute = tick[0] / 60;
                prices.add(null);
                dates.add(label(minute * 60));
            }
            prices.set(prices.size() - 1, String.valueOf(tick[1]));
        }
        return map("dataList", prices, "dateList", dates);
    }

    /** Candles of a period in seconds: [open, close, low, high] of its prices, labelled by its start. */
    private Map<String, Object> candles(int period) {
        List<String[]> candles = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        long start = -1;
        long[] ohlc = null;
        for (long[] tick : since(0)) {
            if (tick[0] / period != start) {
                start = tick[0] / period;
                ohlc = new long[]{tick[1], tick[1], tick[1], tick[1]};
                candles.add(null);
                dates.add(label(start * period));
            }
            ohlc[1] = tick[1];
            ohlc[2] = Math.min(ohlc[2], tick[1]);
            ohlc[3] = Math.max(ohlc[3], tick[1]);
            candles.set(candles.size() - 1, new String[]{String.valueOf(ohlc[0]), String.valueOf(ohlc[1]),
                    String.valueOf(ohlc[2]), String.valueOf(ohlc[3])});
        }
        return map("dataList", candles, "dateList", dates);
    }

    private static String label(long epochSecond) {
        return new SimpleDateFormat("HH:mm").format(new Date(epochSecond * 1000));
    }

    /** Stops the price's own moves (waiting for a move under way); it then changes only by setPrice. */
    public void hold() {
        if (ticker != null) {
            ticker.shutdownNow();
            try {
                ticker.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public synchronized int price() {
        return price;
    }

    /** Called with each new price (stop levels, alerts). */
    public void onPrice(IntConsumer listener) {
        listeners.add(listener);
    }

    /** Moves the price, records it and pushes it to the feed. */
    public void setPrice(int newPrice) {
        synchronized (this) {
            price = newPrice;
            record(System.currentTimeMillis() / 1000);
        }
        for (IntConsumer listener : listeners) {
            listener.accept(newPrice);
        }
        if (server != null) {
            server.io().getBroadcastOperations().sendEvent("indexData", marketOne(), marketTwo());
        }
    }

    private void record(long time) {
        history.add(new long[]{time, price});
        high = Math.max(high, price);
        low = low == 0 ? price : Math.min(low, price);
    }

    /** The prices since a time, oldest first. */
    public synchronized List<long[]> since(long time) {
        List<long[]> list = new ArrayList<>();
        for (long[] tick : history) {
            if (tick[0] >= time) {
                list.add(tick);
            }
        }
        return list;
    }

    /** The day's figures, as HomeTodayDataBean reads them. */
    public synchronized String marketOne() {
        return server.gson.toJson(map("code", "200", "result", map(CONTRACT, map(
                "OPEN", String.valueOf(open), "PRECLOSE", String.valueOf(preclose),
                "HIGH", String.valueOf(high), "LOW", String.valueOf(low)))));
    }

    /** The current price against the previous close, as HomeTodayBaiFenDataBean reads it. */
    public synchronized String marketTwo() {
        int change = price - preclose;
        return server.gson.toJson(map("code", "200", "msg", "success", "result", java.util.Collections.singletonList(map(
                "productName", NAME, "nowPrice", String.valueOf(price),
                "creatData", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "fuduNum", String.valueOf(change),
                "fudu", String.format("%.2f%%", change * 100.0 / preclose),
                "type", change >= 0 ? "1" : "2"))));
    }
}
