/*
 * Part of the backend stand-in (see StubServer): vouchers, kept per user with their coupon, dates
 * and state; an order opened with vouchers spends them, and one past its end date counts as expired.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

    @Override
    public void register(StubServer server) {
    }
}
