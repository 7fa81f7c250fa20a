/*
 * Part of the backend stand-in (see StubServer): the home screen: banners and their pages, the
 * products that open positions on the quoted contract, app releases (the newest one's APK is served
 * by GET), the notice badge and the risk notice and disclaimer pages.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static stubserver.StubServer.data;
import static stubserver.StubServer.map;
import static stubserver.StubServer.result;

public class HomeApi implements StubServer.Module {
    /** A lot size of the quoted contract. */
    public static class Product {
        public String productId;
        public String name;
        /** margin per lot, whole yuan */
        public int price;
        /** fee per lot, yuan */
        public float fee;
        /** profit per point per lot, yuan */
        public float plRatio;
        /** grams */
        public String weight;
        public String spec;
        public String couponId;
    }

    public static class Banner {
        public String id;
        public String classId;
        public String name;
        public String content;
        public String startTime;
        public String endTime;
        public int color;
    }

    /** An app version; installs older than a forced one must update. */
    public static class Release {
        public String version;
        public boolean forced;
        public byte[] apk;
        public int downloads;
    }

    public final List<Product> products = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** oldest first */
    public final List<Release> releases = new ArrayList<>();

    public HomeApi() {
        product("1", 8, 1, 0.1f, "100", "8元券");
        product("2", 100, 10, 1f, "1000", "100元券");
        product("3", 200, 20, 2f, "2000", "200元券");
        banner("1", "新手福利", "注册即送8元体验券，体验白银交易。", 0xffe53935);
        banner("1", "白银行情早知道", "每日行情分析，把握白银走势。", 0xff1e88e5);
        banner("1", "邀请好友", "邀请好友开户，共享交易乐趣。", 0xff43a047);
        release("1.0", false);
        release("1.0.1", false);
    }

    private void product(String id, int price, float fee, float plRatio, String weight, String coupon) {
        Product product = new Product();
        product.productId = id;
        product.name = "银币";
        product.price = price;
        product.fee = fee;
        product.plRatio = plRatio;
        product.weight = weight;
        product.spec = "克";
        product.couponId = id;
        products.add(product);
    }

    private void banner(String classId, String name, String content, int color) {
        Banner banner = new Banner();
        banner.id = String.valueOf(banners.size() + 1);
        banner.classId = classId;
        banner.name = name;
        banner.content = content;
        banner.startTime = "2017-01-01 00:00:00";
        banner.endTime = "2099-12-31 23:59:59";
        banner.color = color;
        banners.add(banner);
    }

    /** Publishes a new version, its APK a zip that names it. */
    public Release release(String version, boolean forced) {
        Release release = new Release();
        release.version = version;
        release.forced = forced;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        release.apk = out.toByteArray();
        releases.add(release);
        return release;
    }

    public Product product(String productId) throws StubServer.ApiError {
        for (Product product : products) {
            if (product.productId.equals(productId)) {
                return product;
            }
        }
        throw new StubServer.ApiError(404, "产品不存在");
    }

    private static byte[] page(String title, String body) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void register(StubServer server) {
        server.path("app-api/api/appProduct/getProductLsit.do", request -> {
            List<Object> list = new ArrayList<>();
            for (Product p : products) {
                list.add(map("productId", p.productId, "name", p.name, "price", String.valueOf(p.price),
                        "fee", String.valueOf(p.fee), "plRatio", String.valueOf(p.plRatio), "weight", p.weight,
                        "spec", p.spec, "couponId", p.couponId, "contract", QuoteApi.CONTRACT, "flag", "1",
                        "createdTime", VoucherApi.now()));
            }
            return result(list);
        });

        // Banners showing now in a place (classId), at most num of them.
        server.action("base", "ad", request -> {
            String now = VoucherApi.now();
            List<Object> list = new ArrayList<>();
            for (Banner b : banners) {
                if (b.classId.equals(request.str("classId")) && b.startTime.compareTo(now) <= 0 && b.endTime.compareTo(now) >= 0
                        && list.size() < request.num("num", banners.size())) {
                    list.add(map("ad_id", b.id, "ad_name", b.name, "ad_content", b.content,
                            "img_url", server.base() + "/ad/" + b.id + ".png", "jump_url", server.base() + "/ad/" + b.id + ".html",
                            "start_time", b.startTime, "end_time", b.endTime));
                }
            }
            return data(list);
        });
        server.page("/ad/", (path, query, type) -> {
            synchronized (server) {
                for (Banner b : banners) {
                    if (path.equals("/ad/" + b.id + ".html")) {
                        return page(b.name, b.content);
                    }
                    if (path.equals("/ad/" + b.id + ".png")) {
                        BufferedImage image = new BufferedImage(720, 300, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g = image.createGraphics();
                        g.setColor(new Color(b.color));
                        g.fillRect(0, 0, 720, 300);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        try {
                            ImageIO.write(image, "png", out);
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                        type[0] = "image/png";
                        return out.toByteArray();
                    }
                }
            }
            throw new StubServer.ApiError(404, "广告不存在");
        });
        server.page("/html/gywm/fxts.html", (path, query, type) -> page("风险提示",
                "白银等贵金属价格受多种因素影响，波动较大。交易有风险，请根据自身承受能力谨慎决策，设置止损，控制仓位。"));
        server.page("/html/gywm/mzsm.html", (path, query, type) -> page("免责条款",
                "本平台提供的行情、分析和观点仅供参考，不构成投资建议。用户据此交易，风险自负。"));

        // The newest release against the app's version: 1 none, 2 optional, 3 forced (a newer forced one).
        server.action("base", "getBanbenInfo", request -> {
            String version = request.need("banbenhao");
            Release newest = releases.get(releases.size() - 1);
            String type = "1";
            for (int i = releases.size() - 1; i >= 0 && !releases.get(i).version.equals(version); i--) {
                type = releases.get(i).forced || "3".equals(type) ? "3" : "2";
            }
            return data(map("type", type, "newdown", server.base() + "/download/app-" + newest.version + ".apk"));
        });
        server.page("/download/", (path, query, type) -> {
            synchronized (server) {
                for (Release release : releases) {
                    if (path.equals("/download/app-" + release.version + ".apk")) {
                        release.downloads++;
                        type[0] = "application/vnd.android.package-archive";
                        return release.apk;
                    }
                }
            }
            throw new StubServer.ApiError(404, "版本不存在");
        });

    }
}
