/*
 * Part of the backend stand-in (see StubServer): vouchers, kept per user with their coupon, dates
 * and state; an order opened with vouchers spends them, and one past its end date counts as expired.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

public class VoucherApi implements StubServer.Module {
    /** One voucher of a user. */
    public static class Voucher {
        public String id;
        public String wid;
        public String couponId;
        public String couponName;
        public String startTime;
        public String endTime;
        public boolean used;

        /** Past its end date (yyyy-MM-dd HH:mm:ss compares as text). */
        public boolean expired() {
            return endTime.compareTo(now()) < 0;
        }
    }

    public final List<Voucher> vouchers = new ArrayList<>();
    private int nextId = 1;

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Gives a user a voucher of a coupon. */
    public Voucher give(StubServer.User user, String couponId, String couponName, String startTime, String endTime) {
        Voucher voucher = new Voucher();
        voucher.id = String.valueOf(nextId++);
        voucher.wid = user.uid;
        voucher.couponId = couponId;
        voucher.couponName = couponName;
        voucher.startTime = startTime;
        voucher.endTime = endTime;
        vouchers.add(voucher);
        return voucher;
    }

    /** The user's vouchers of a coupon that can still be spent. */
    public List<Voucher> usable(StubServer.User user, String couponId) {
        List<Voucher> list = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            if (voucher.wid.equals(user.uid) && !voucher.used && !voucher.expired()
                    && (couponId == null || couponId.equals(voucher.couponId))) {
                list.add(voucher);
            }
        }
        return list;
    }

    /** Spends count vouchers of a coupon, or refuses when the user has too few. */
    public void spend(StubServer.User user, String couponId, int count) throws StubServer.ApiError {
        List<Voucher> usable = usable(user, couponId);
        if (count <= 0 || usable.size() < count) {
            throw new StubServer.ApiError(400, "体验券不足");
        }
        for (int i = 0; i < count; i++) {
            usable.get(i).used = true;
        }
    }

    /** The user's vouchers in one state: "1" used, "2" expired, any other type unused (the app sends "all"). */
    private List<Voucher> of(StubServer.User user, String state) {
        List<Voucher> list = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            String s = voucher.used ? "1" : voucher.expired() ? "2" : "0";
            if (voucher.wid.equals(user.uid) && s.equals(state)) {
                list.add(voucher);
            }
        }
        return list;
    }

    /** Those of the vouchers whose period meets the days st..et (yyyy-MM-dd). */
    private static List<Voucher> within(List<Voucher> list, String st, String et) {
        List<Voucher> in = new ArrayList<>();
        for (Voucher voucher : list) {
            if (voucher.endTime.compareTo(st) >= 0 && voucher.startTime.compareTo(et + " 23:59:59") <= 0) {
                in.add(voucher);
            }
        }
        return in;
    }

    @Override
    public void register(StubServer server) {
        server.path("app-api/api/appConvertible/querydetail.do", request -> {
            String type = request.str("type");
            List<Voucher> list = of(request.byToken(), "1".equals(type) || "2".equals(type) ? type : "0");
            int size = request.num("pageSize", list.size());
            int from = Math.min(list.size(), request.num("pageNo", 0) * size);
            return result(list.subList(from, Math.min(list.size(), from + size)));
        });
        server.path("app-api/api/appConvertible/queryOutTimeAndUsedetailList.do", request -> {
            StubServer.User user = request.byToken();
            String st = request.need("st");
            String et = request.need("et");
            return map("isUse", within(of(user, "1"), st, et), "outTime", within(of(user, "2"), st, et));
        });
        server.path("app-api/api/appConvertible/queryCounts.do", request -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Voucher voucher : usable(request.byToken(), null)) {
                counts.merge(voucher.couponName, 1, Integer::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                list.add(map("NUM", String.valueOf(count.getValue()), "COUPONNAME", count.getKey()));
            }
            return result(list);
        });
    }
}
