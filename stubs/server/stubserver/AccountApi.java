/*
 * Part of the backend stand-in (see StubServer): login by SMS code, the user's token and balance.
 */
package stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

public class AccountApi implements StubServer.Module {
    /** A new account's balance, whole yuan. */
    public static final int NEW_BALANCE = 10000;
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();

    /** The last SMS code sent to a phone (the stand-in's "SMS"). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Sends a code to a phone: kept, and written to the log as the SMS would show it. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub sms] " + phone + ": " + code);
        return code;
    }

    /** Checks a phone's last code; a used code is gone. */
    public void checkCode(String phone, String code) throws StubServer.ApiError {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new StubServer.ApiError(400, "验证码错误");
        }
        codes.remove(phone);
    }

    @Override
    public void register(final StubServer server) {
        server.action("wp", "sendCode", request -> {
            sendCode(request.need("phone"));
            return null;
        });
        server.action("wp", "checkCode", request -> {
            String phone = request.need("phone");
            checkCode(phone, request.str("code"));
            verified.add(phone);
            return null;
        });
        server.path("api/customer/encode.do", request -> {
            String mobile = request.need("mobile");
            if (!verified.contains(mobile)) {
                throw new StubServer.ApiError(403, "请先验证手机号");
            }
            StubServer.User user = server.usersByMobile.get(mobile);
            if (user == null) {
                user = server.newUser(mobile);
                user.balance = NEW_BALANCE;
            }
            return result(user.uid);
        });
        server.action("wp", "getUserInfo", request -> {
            String mobile = request.need("mobile");
            StubServer.User user = server.usersByMobile.get(mobile);
            if (user == null || !verified.remove(mobile)) {
                throw new StubServer.ApiError(403, "请先验证手机号");
            }
            return data(info(user));
        });
        server.path("app-api/api/appUser/queryBalancesByWid.do", request -> result(request.byToken().balance));
    }

    static Map<String, Object> info(StubServer.User user) {
        return map("token", user.token, "uid", user.uid, "mobile", user.mobile, "nicename", user.nicename,
                "userpic", user.userpic, "user_style", user.userStyle);
    }
}
