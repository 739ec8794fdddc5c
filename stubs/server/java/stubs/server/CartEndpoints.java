// Stands in for the shop's server: the cart endpoints (adding items; the badge count is in
// StartEndpoints, ec-so/cart/corner/v2). Items come from the seed's "goods".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CartEndpoints {

    private CartEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();

        // CartInteractor.addToCart: body is a list of ItemRequestBean {goods_id, qty, item_number,
        // is_oos, is_alwaysbuy}; the answer is AddCartResponseBean {cart_qty, failed_items}.
        server.on("POST", "ec-so/cart/v2", r -> {
            Session s = state.session(r);
            JsonElement json = r.json();
            if (!json.isJsonArray()) {
                throw new Request.BadRequest("Body must be a list of {goods_id, qty}");
            }
            JsonArray failed = new JsonArray();
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (!item.has("goods_id")) {
                    throw new Request.BadRequest("Each item needs goods_id");
                }
                long goodsId = item.get("goods_id").getAsLong();
                int qty = item.has("qty") ? item.get("qty").getAsInt() : 1;
                JsonObject goods = state.goods(goodsId);
                String reason = null;
                String reasonEn = null;
                if (goods == null) {
                    reason = "商品不存在";
                    reasonEn = "This item does not exist";
                } else if (qty <= 0) {
                    reason = "数量无效";
                    reasonEn = "Invalid quantity";
                } else if (goods.get("stock").getAsInt() <= 0) {
                    reason = "商品已售罄";
                    reasonEn = "This item is sold out";
                } else if (s.cartQty(goodsId) + qty > goods.get("stock").getAsInt()) {
                    reason = "库存不足";
                    reasonEn = "Not enough stock";
                }
                if (reason != null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("goods_id", goodsId);
                    f.addProperty("item_number", item.has("item_number") ? item.get("item_number").getAsString() : "");
                    if (goods != null) {
                        f.addProperty("name", goods.get("name").getAsString());
                        f.addProperty("ename", goods.get("ename").getAsString());
                    }
                    f.addProperty("qty", qty);
                    f.addProperty("reason", reason);
                    f.addProperty("reason_en", reasonEn);
                    failed.add(f);
                    continue;
                }
                s.addToCart(goodsId, goods.get("item_number").getAsString(), goods.get("seller_id").getAsLong(),
                        goods.get("price").getAsDouble(), qty);
            }
            int cartQty = 0;
            for (Session.CartLine line : s.cart()) {
                cartQty += line.qty;
            }
            JsonObject body = new JsonObject();
            body.addProperty("cart_qty", cartQty);
            body.add("failed_items", failed);
            return Reply.ok(body);
        });
    }
}
