/*
 * Part of the backend stand-in (see StubServer): the home screen: banners, the products that open
 * positions on the quoted contract, app versions.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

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
        public String weight;
        public String spec;
        public String couponId;
    }

    public final List<Product> products = new ArrayList<>();

    public HomeApi() {
        product("1", 8, 0.8f, 0.1f, "1kg", "8元券");
        product("2", 100, 10f, 1f, "10kg", "100元券");
        product("3", 200, 20f, 2f, "20kg", "200元券");
    }

    private void product(String id, int price, float fee, float plRatio, String weight, String coupon) {
        Product product = new Product();
        product.productId = id;
        product.name = QuoteApi.NAME + weight;
        product.price = price;
        product.fee = fee;
        product.plRatio = plRatio;
        product.weight = weight;
        product.spec = weight;
        product.couponId = id;
        products.add(product);
    }

    public Product product(String productId) throws StubServer.ApiError {
        for (Product product : products) {
            if (product.productId.equals(productId)) {
                return product;
            }
        }
        throw new StubServer.ApiError(404, "产品不存在");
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
    }
}
