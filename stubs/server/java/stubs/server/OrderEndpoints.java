// Stands in for the shop's server: order endpoints (CustomerOrderDetailStore,
// CustomerOrderStore, GroupsOrderDetailActivity; GroupsDetailedListStore.getMoreGroupsList).
// Orders come from the seed's "orders" (owned by a user uid), items priced from "goods".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();

        // The body maps onto OrderDetailBodyModel.OrderDetailBean.
        server.on("GET", "ec-so/orders/{order_id}/v2", r -> {
            Object owned = ownedOrder(state, r, r.param("order_id"));
            if (owned instanceof Reply) {
                return (Reply) owned;
            }
            JsonObject o = (JsonObject) owned;
            String year = r.query("year");
            if (year != null && o.has("year") && !year.equals(o.get("year").getAsString())) {
                return Reply.fail("30404", "No such order in " + year, "该年份无此订单");
            }
            return Reply.ok(detail(state, o));
        });
        // The body maps onto Order_Purchase_Model: every order paid together under one purchase_id.
        server.on("GET", "ec-so/orders/purchase/{purchase_id}/v2", r -> {
            Session s = state.signedIn(r);
            JsonArray orders = new JsonArray();
            JsonObject first = null;
            double goods = 0, shipping = 0, tax = 0, points = 0, discount = 0;
            for (JsonElement e : state.seedArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("purchase_id").getAsString().equals(r.param("purchase_id"))
                        || !o.get("uid").getAsString().equals(s.userId())) {
                    continue;
                }
                if (first == null) {
                    first = o;
                }
                double g = goodsAmount(state, o);
                goods += g;
                shipping += num(o.getAsJsonObject("shipping"), "shipping_fee");
                tax += num(o, "tax");
                points += num(o, "point");
                discount += num(o, "discount");
                JsonObject item = new JsonObject();
                item.addProperty("order_id", o.get("order_id").getAsLong());
                item.addProperty("order_sn", o.get("order_sn").getAsString());
                item.addProperty("goods_amount", round(g));
                item.addProperty("shipping_fee", num(o.getAsJsonObject("shipping"), "shipping_fee"));
                item.addProperty("points_amount", num(o, "point"));
                item.addProperty("gift_card_amount", 0);
                item.addProperty("bonus", num(o, "discount"));
                item.addProperty("order_amount", amount(state, o));
                item.addProperty("tax", num(o, "tax"));
                item.addProperty("shipping_tax", 0);
                item.addProperty("currency", "USD");
                item.add("shipping", o.get("shipping"));
                JsonObject so = o.getAsJsonObject("seller");
                JsonObject seller = new JsonObject();
                seller.addProperty("seller_sn", so.get("seller_id").getAsString());
                seller.addProperty("seller_name", AccountEndpoints.str(so, "group_name"));
                seller.addProperty("seller_ename", AccountEndpoints.str(so, "group_ename"));
                seller.addProperty("group_id", so.get("seller_id").getAsString());
                seller.addProperty("group_name", AccountEndpoints.str(so, "group_name"));
                seller.addProperty("group_ename", AccountEndpoints.str(so, "group_ename"));
                seller.addProperty("group_name_style", 0);
                item.add("seller", seller);
                item.addProperty("order_type", o.get("order_type").getAsInt());
                item.addProperty("receive_type", 0);
                // 1 while the order may start a follow-buy (MyFollowBuyOrderLaunchListActivity lists those)
                item.addProperty("fo_status", FollowBuyEndpoints.canStart(state, o) ? 1 : 0);
                item.addProperty("is_o2o", 0);
                JsonArray items = new JsonArray();
                for (JsonElement ie : o.getAsJsonArray("items")) {
                    JsonObject line = ie.getAsJsonObject();
                    JsonObject gd = state.goods(line.get("goods_id").getAsLong());
                    JsonObject it = new JsonObject();
                    it.addProperty("gid", line.get("goods_id").getAsLong());
                    it.addProperty("item_number", gd.get("item_number").getAsString());
                    it.addProperty("number", line.get("number").getAsInt());
                    it.addProperty("name", gd.get("name").getAsString());
                    it.addProperty("ename", gd.get("ename").getAsString());
                    it.addProperty("image", AccountEndpoints.str(gd, "image"));
                    it.addProperty("price", price(gd, line));
                    it.addProperty("marking_price", gd.has("market_price") ? gd.get("market_price").getAsDouble() : price(gd, line));
                    it.addProperty("subtotal", round(price(gd, line) * line.get("number").getAsInt()));
                    it.addProperty("isGift", 0);
                    it.addProperty("isOos", gd.get("stock").getAsInt() <= 0 ? 1 : 0);
                    it.addProperty("isOnSale", 1);
                    it.addProperty("isDelete", 0);
                    it.addProperty("currency", "USD");
                    items.add(it);
                }
                item.add("items", items);
                orders.add(item);
            }
            if (first == null) {
                return Reply.fail("30404", "No such purchase: " + r.param("purchase_id"), "订单不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("purchase_id", first.get("purchase_id").getAsLong());
            out.addProperty("in_dtm", first.get("order_time").getAsLong());
            out.addProperty("pay_end_time", first.get("order_time").getAsLong() + 86400L);
            out.addProperty("goods_amount", round(goods));
            out.addProperty("shipping_fee", round(shipping));
            out.addProperty("points_amount", round(points));
            out.addProperty("gift_card_amount", 0);
            out.addProperty("bonus", round(discount));
            out.addProperty("payment_discount_amount", 0);
            out.add("payment_errors_desc", new JsonArray());
            out.addProperty("order_amount", round(goods + shipping + tax - points - discount));
            out.addProperty("tax", round(tax));
            out.addProperty("shipping_tax", 0);
            out.addProperty("currency", "USD");
            out.addProperty("pay_status", first.has("pay_time") && first.get("pay_time").getAsLong() > 0 ? 2 : 0);
            out.addProperty("is_pending_pay", first.has("pay_time") && first.get("pay_time").getAsLong() > 0 ? 0 : 1);
            out.addProperty("order_type", first.get("order_type").getAsInt());
            out.addProperty("source_flag", 3);
            out.add("shipping_address", first.get("address"));
            out.add("orders", orders);
            return Reply.ok(out);
        });
        // A list of TransportModel, one per parcel (optionally only track_number).
        server.on("GET", "ec-so/orders/shipping/{order_id}", r -> {
            Object owned = ownedOrder(state, r, r.param("order_id"));
            if (owned instanceof Reply) {
                return (Reply) owned;
            }
            JsonObject o = (JsonObject) owned;
            String only = r.query("track_number");
            JsonArray out = new JsonArray();
            int position = 0;
            for (JsonElement e : o.has("track_numbers") ? o.getAsJsonArray("track_numbers") : new JsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (only != null && !only.isEmpty() && !only.equals(t.get("track_no").getAsString())) {
                    continue;
                }
                JsonObject m = new JsonObject();
                m.addProperty("track_number", t.get("track_no").getAsString());
                m.addProperty("track_link", AccountEndpoints.str(t, "url"));
                m.addProperty("imageURL", AccountEndpoints.str(t, "image"));
                m.addProperty("track_image_en", AccountEndpoints.str(t, "image"));
                m.addProperty("track_image_cn", AccountEndpoints.str(t, "image"));
                m.addProperty("position", position++);
                JsonArray track = new JsonArray();
                for (JsonElement ev : t.has("events") ? t.getAsJsonArray("events") : new JsonArray()) {
                    JsonObject event = ev.getAsJsonObject();
                    JsonObject te = new JsonObject();
                    te.addProperty("tracking_number", t.get("track_no").getAsString());
                    te.addProperty("image_url", AccountEndpoints.str(t, "image"));
                    te.addProperty("status", event.get("status").getAsString());
                    te.addProperty("date", event.get("date").getAsString());
                    te.addProperty("time", event.get("time").getAsString());
                    JsonObject loc = new JsonObject();
                    loc.addProperty("city", AccountEndpoints.str(event, "city"));
                    loc.addProperty("state", AccountEndpoints.str(event, "state"));
                    loc.addProperty("country", AccountEndpoints.str(event, "country"));
                    te.add("location", loc);
                    track.add(te);
                }
                m.add("track", track);
                out.add(m);
            }
            if (only != null && !only.isEmpty() && out.size() == 0) {
                return Reply.fail("30405", "No such parcel: " + only, "包裹不存在");
            }
            return Reply.ok(out);
        });
        // Other open group buys (GroupsOrderDetailMoreEntity) that are still running.
        server.on("GET", "ec-mkt/pin/morePins", r -> {
            long now = System.currentTimeMillis() / 1000L;
            JsonArray out = new JsonArray();
            for (JsonElement e : state.seedArray("pins")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("end_time").getAsLong() > now && p.get("status").getAsInt() == 1) {
                    out.add(p);
                }
            }
            return Reply.ok(out);
        });
    }

    /** The order when it exists and belongs to the signed-in user, else the failure Reply. */
    static Object ownedOrder(ShopState state, Request r, String orderId) {
        Session s = state.signedIn(r);
        JsonObject o = order(state, orderId);
        if (o == null || !o.get("uid").getAsString().equals(s.userId())) {
            return Reply.fail("30404", "No such order: " + orderId, "订单不存在");
        }
        return o;
    }

    static JsonObject order(ShopState state, String orderId) {
        for (JsonElement e : state.seedArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The price an order line was bought at: its own "price", else the item's current price. */
    static double price(JsonObject goods, JsonObject line) {
        return line.has("price") ? line.get("price").getAsDouble() : goods.get("price").getAsDouble();
    }

    static double goodsAmount(ShopState state, JsonObject o) {
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            sum += price(state.goods(line.get("goods_id").getAsLong()), line) * line.get("number").getAsInt();
        }
        return sum;
    }

    static double amount(ShopState state, JsonObject o) {
        return round(goodsAmount(state, o) + num(o.getAsJsonObject("shipping"), "shipping_fee") + num(o, "tax")
                - num(o, "point") - num(o, "discount"));
    }

    private static JsonObject detail(ShopState state, JsonObject o) {
        JsonObject info = new JsonObject();
        info.addProperty("status", o.get("status").getAsInt());
        info.addProperty("abnormal", 0);
        info.addProperty("order_type", o.get("order_type").getAsInt());
        info.addProperty("pay_id", o.has("pay_id") ? o.get("pay_id").getAsInt() : 0);
        info.addProperty("is_display_cancel", o.get("status").getAsInt() == 0 ? 1 : 0);
        info.addProperty("receive_type", 0);
        info.addProperty("desc_cn", AccountEndpoints.str(o, "desc_cn"));
        info.addProperty("desc_en", AccountEndpoints.str(o, "desc_en"));
        info.addProperty("isShipping", o.has("track_numbers") && o.getAsJsonArray("track_numbers").size() > 0);
        info.addProperty("fo_status", o.has("fo_status") ? o.get("fo_status").getAsInt() : 0);
        info.addProperty("subtotal", round(goodsAmount(state, o)));
        info.addProperty("discount", num(o, "discount"));
        info.addProperty("giftcard_discount", 0);
        info.addProperty("payment_discount_amount", 0);
        info.addProperty("point", num(o, "point"));
        info.addProperty("tax", num(o, "tax"));
        info.addProperty("shipping_fee", num(o.getAsJsonObject("shipping"), "shipping_fee"));
        info.addProperty("service_fee", 0);
        info.addProperty("amount", amount(state, o));

        JsonObject desc = new JsonObject();
        desc.addProperty("order_id", o.get("order_id").getAsLong());
        desc.addProperty("order_sn", o.get("order_sn").getAsString());
        desc.addProperty("order_time", o.get("order_time").getAsLong());
        desc.addProperty("order_amount", String.format(java.util.Locale.US, "%.2f", amount(state, o)));
        JsonArray tracks = new JsonArray();
        for (JsonElement e : o.has("track_numbers") ? o.getAsJsonArray("track_numbers") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject tn = new JsonObject();
            tn.addProperty("track_no", t.get("track_no").getAsString());
            tn.addProperty("track_company", AccountEndpoints.str(t, "track_company"));
            tn.addProperty("url", AccountEndpoints.str(t, "url"));
            tracks.add(tn);
        }
        desc.addProperty("track_no", tracks.size() > 0 ? tracks.get(0).getAsJsonObject().get("track_no").getAsString() : "");
        desc.add("track_numbers", tracks);

        JsonObject goods = new JsonObject();
        JsonObject seller = o.getAsJsonObject("seller");
        JsonObject sb = new JsonObject();
        sb.addProperty("seller_id", seller.get("seller_id").getAsInt());
        sb.addProperty("group_name", AccountEndpoints.str(seller, "group_name"));
        sb.addProperty("group_ename", AccountEndpoints.str(seller, "group_ename"));
        sb.addProperty("group_name_style", 0);
        goods.add("seller", sb);
        JsonObject ship = new JsonObject();
        ship.addProperty("shipping_name", AccountEndpoints.str(o.getAsJsonObject("shipping"), "shipping_name"));
        ship.addProperty("shipping_fee", num(o.getAsJsonObject("shipping"), "shipping_fee"));
        goods.add("shipping", ship);
        JsonArray items = new JsonArray();
        int position = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject gd = state.goods(line.get("goods_id").getAsLong());
            String p = String.format(java.util.Locale.US, "%.2f", price(gd, line));
            JsonObject it = new JsonObject();
            it.addProperty("gid", gd.get("goods_id").getAsLong());
            it.addProperty("item_number", gd.get("item_number").getAsString());
            it.addProperty("name", gd.get("name").getAsString());
            it.addProperty("ename", gd.get("ename").getAsString());
            it.addProperty("image", AccountEndpoints.str(gd, "image"));
            it.addProperty("price", p);
            it.addProperty("number", line.get("number").getAsLong());
            it.addProperty("isGift", 0);
            it.addProperty("isOos", gd.get("stock").getAsInt() <= 0 ? 1 : 0);
            it.addProperty("isOnSale", 1);
            it.addProperty("seller_name", AccountEndpoints.str(seller, "group_name"));
            it.addProperty("seller_ename", AccountEndpoints.str(seller, "group_ename"));
            it.addProperty("current_price", String.format(java.util.Locale.US, "%.2f", gd.get("price").getAsDouble()));
            it.addProperty("market_price", String.format(java.util.Locale.US, "%.2f", gd.has("market_price") ? gd.get("market_price").getAsDouble() : gd.get("price").getAsDouble()));
            it.addProperty("unit_price", p);
            it.addProperty("position", position++);
            items.add(it);
        }
        goods.add("items", items);

        JsonObject a = o.getAsJsonObject("address");
        JsonObject profile = new JsonObject();
        profile.addProperty("type", AccountEndpoints.str(o, "pay_type"));
        profile.addProperty("tail", AccountEndpoints.str(o, "card_tail"));
        profile.addProperty("consignee", AccountEndpoints.str(a, "consignee"));
        JsonObject addr = new JsonObject();
        for (String k : new String[]{"address1", "address2", "city", "state", "zipcode", "country"}) {
            addr.addProperty(k, AccountEndpoints.str(a, k));
        }
        profile.add("address", addr);
        JsonObject shippingInfo = addr.deepCopy();
        shippingInfo.addProperty("consignee", AccountEndpoints.str(a, "consignee"));
        shippingInfo.addProperty("phone", AccountEndpoints.str(a, "phone"));
        shippingInfo.addProperty("address", (AccountEndpoints.str(a, "address1") + " " + AccountEndpoints.str(a, "address2")).trim());

        JsonObject out = new JsonObject();
        out.add("orderInfo", info);
        out.add("orderDesc", desc);
        out.add("goods", goods);
        out.add("profile", profile);
        out.add("shippingInfo", shippingInfo);
        if (o.has("pin")) {
            out.add("pinInfo", pinInfo(state, o.getAsJsonObject("pin")));
        }
        return out;
    }

    /** The PinInfo of a group-buy order: the pool's members and how many are still missing. */
    static JsonObject pinInfo(ShopState state, JsonObject pin) {
        JsonObject pool = null;
        for (JsonElement e : state.seedArray("pin_pools")) {
            if (e.getAsJsonObject().get("pin_pool_id").getAsLong() == pin.get("pin_pool_id").getAsLong()) {
                pool = e.getAsJsonObject();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("pin_id", pin.get("pin_id").getAsLong());
        out.addProperty("pin_pool_id", pin.get("pin_pool_id").getAsLong());
        out.addProperty("type", 1);
        out.addProperty("now_dtm", System.currentTimeMillis() / 1000L);
        JsonArray members = new JsonArray();
        int size = 0;
        if (pool != null) {
            for (JsonElement e : pool.getAsJsonArray("members")) {
                JsonObject u = state.userByUid(e.getAsString());
                JsonObject m = new JsonObject();
                m.addProperty("user_name", u == null ? "" : AccountEndpoints.str(u, "username"));
                m.addProperty("user_avatar", u == null ? "" : AccountEndpoints.str(u, "avatar"));
                m.addProperty("pin_order_type", members.size() == 0 ? 1 : 2);
                m.addProperty("in_dtm", pool.get("start_time").getAsLong());
                members.add(m);
            }
            size = pool.get("size").getAsInt();
            out.addProperty("end_dtm", pool.get("end_time").getAsLong());
            out.addProperty("pin_price", AccountEndpoints.str(pool, "pin_price"));
            out.addProperty("des", AccountEndpoints.str(pool, "description"));
            out.addProperty("image_url", AccountEndpoints.str(pool, "image_url"));
        }
        int left = Math.max(0, size - members.size());
        out.addProperty("left_count", left);
        out.addProperty("status", left == 0 ? 2 : 1);
        out.addProperty("pin_status", left == 0 ? 2 : 1);
        out.addProperty("pin_order_status", left == 0 ? 2 : 1);
        out.add("pinOrders", members);
        return out;
    }

    static double num(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
