/*
 * Part of the backend stand-in (see StubServer): the moving price of the quoted contract, its
 * history, and the quote feed pushed over socket.io as "indexData" (args: the day's figures, the
 * current price), which the app's MarketService and the positions screen listen to.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import static stubserver.StubServer.map;

public class QuoteApi implements StubServer.Module {
    public static final String CONTRACT = "XAG1";
    public static final String NAME = "白银";
    private final Random random = new Random();
    /** (epoch second, price) of every price the contract had, oldest first. */
    private final List<long[]> history = new ArrayList<>();
    private final List<IntConsumer> listeners = new ArrayList<>();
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
