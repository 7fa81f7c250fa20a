/*
 * Part of the backend stand-in (see StubServer): vanes, subscriptions, calendar, events, notices
 * and votes. Notices are written by the stand-in itself when something happens to a user.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class ContentApi implements StubServer.Module {
    /** Notice kinds, as base/noticeList's noticeType. */
    public static final int SYSTEM = 1, TRADE = 2, PLAN = 3, MARKET = 4, OTHER = 5;

    /** One notice to a user. */
    public static class Notice {
        public String nid;
        public String uid;
        public int type;
        public String title;
        public String info;
        public String sendTime;
    }

    public final List<Notice> notices = new ArrayList<>();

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

    @Override
    public void register(StubServer server) {
    }
}
