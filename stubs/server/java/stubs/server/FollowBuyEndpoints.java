// Stands in for the shop's server: the follow-buy campaign (MyFollowBuyListStore,
// MyFollowBuyListInteractor). A user shares items of a paid order; friends who buy through the
// share earn the sharer points. Campaigns come from the seed's "follow_buys" plus those created here.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class FollowBuyEndpoints {

    /** fo_status: 1 running, 2 ended. */
    private static final int RUNNING = 1;
    private static final int ENDED = 2;
    /** How long a follow-buy runs (seconds). */
    private static final long RUN_TIME = 7L * 86400L;

    /** Per server: whether an order may still start a follow-buy (read by the order endpoints). */
    private static final java.util.Map<ShopState, java.util.function.Predicate<JsonObject>> CAN_START =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private FollowBuyEndpoints() {
    }

    static boolean canStart(ShopState state, JsonObject order) {
        java.util.function.Predicate<JsonObject> p = CAN_START.get(state);
        return p != null && p.test(order);
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        // How long after payment an order may start a follow-buy (seed "follow_buy_start_days", default 30).
        long startWindow = (state.seed().has("follow_buy_start_days") ? state.seed().get("follow_buy_start_days").getAsLong() : 30L) * 86400L;
        List<JsonObject> campaigns = new CopyOnWriteArrayList<>();
        for (JsonElement e : state.seedArray("follow_buys")) {
            campaigns.add(e.getAsJsonObject().deepCopy());
        }
        CAN_START.put(state, o -> allowFollow(o, campaigns, startWindow));

        server.on("GET", "ec-activity/fo/v1/list", r -> {
            Session s = state.signedIn(r);
            int foStatus = r.query("fo_status") == null ? 0 : Integer.parseInt(r.query("fo_status"));
            int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
            int size = r.query("page_size") == null ? 20 : Integer.parseInt(r.query("page_size"));
            JsonArray list = new JsonArray();
            int points = 0;
            int index = 0;
            for (JsonObject c : campaigns) {
                if (!c.get("user_id").getAsString().equals(s.userId())) {
                    continue;
                }
                points += earned(c);
                if (foStatus != 0 && status(c) != foStatus) {
                    continue;
                }
                if (index++ < (page - 1) * size || list.size() >= size) {
                    continue;
                }
                JsonObject o = OrderEndpoints.order(state, c.get("order_id").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("fo_id", c.get("fo_id").getAsInt());
                row.addProperty("order_id", c.get("order_id").getAsInt());
                row.addProperty("order_sn", o == null ? "" : o.get("order_sn").getAsString());
                row.addProperty("fo_status", status(c));
                row.addProperty("fo_status_desc", status(c) == RUNNING ? "In progress" : "Ended");
                row.addProperty("fo_next_status", status(c) == RUNNING ? ENDED : 0);
                row.addProperty("fo_next_status_desc", status(c) == RUNNING ? "Ends" : "");
                row.addProperty("max_points", c.get("max_points").getAsInt());
                row.addProperty("already_point", earned(c));
                row.addProperty("order_end_time", o == null ? 0L : o.get("pay_time").getAsLong() + startWindow);
                row.addProperty("fo_end_time", c.get("end_time").getAsLong());
                JsonArray images = new JsonArray();
                for (JsonObject g : goodsOf(state, c)) {
                    JsonObject img = new JsonObject();
                    img.addProperty("image", AccountEndpoints.str(g, "image"));
                    images.add(img);
                }
                row.add("items", images);
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("points", points);
            out.addProperty("points_money", String.format(java.util.Locale.US, "%.2f", points / 100.0));
            JsonObject banners = state.seedObject("follow_buy_banner");
            JsonElement banner = banners.has(r.language()) ? banners.get(r.language()) : banners.get("en_US");
            out.addProperty("invite_friends_image", banner == null ? "" : AccountEndpoints.str(banner.getAsJsonObject(), "image"));
            out.add("list", list);
            return Reply.ok(out);
        });
        server.on("GET", "ec-activity/fo/v1/banner", r -> {
            JsonObject byLang = state.seedObject("follow_buy_banner");
            JsonElement b = byLang.has(r.language()) ? byLang.get(r.language()) : byLang.get("en_US");
            return Reply.ok(b == null ? new JsonObject() : b);
        });
        // The user's paid orders that may still start a follow-buy (MyFollowBuyShareMoreBean).
        server.on("GET", "ec-activity/fo/v1/share", r -> {
            Session s = state.signedIn(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("uid").getAsString().equals(s.userId()) || !allowFollow(o, campaigns, startWindow)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("order_id", o.get("order_id").getAsInt());
                row.addProperty("order_sn", o.get("order_sn").getAsString());
                row.addProperty("order_end_time", o.get("pay_time").getAsLong() + startWindow);
                row.addProperty("fo_status", 0);
                row.addProperty("fo_status_desc", "");
                row.addProperty("fo_end_time", 0);
                JsonArray items = new JsonArray();
                for (JsonElement ie : o.getAsJsonArray("items")) {
                    JsonObject line = ie.getAsJsonObject();
                    JsonObject g = state.goods(line.get("goods_id").getAsLong());
                    JsonObject it = new JsonObject();
                    it.addProperty("item_number", g.get("item_number").getAsString());
                    it.addProperty("goods_id", g.get("goods_id").getAsInt());
                    it.addProperty("goods_name", g.get("name").getAsString());
                    it.addProperty("goods_ename", g.get("ename").getAsString());
                    it.addProperty("goods_number", line.get("number").getAsInt());
                    it.addProperty("goods_thumb", AccountEndpoints.str(g, "image"));
                    it.addProperty("price", OrderEndpoints.price(g, line));
                    it.addProperty("marking_price", g.has("market_price") ? g.get("market_price").getAsDouble() : g.get("price").getAsDouble());
                    it.addProperty("is_gift", 0);
                    items.add(it);
                }
                row.add("items", items);
                list.add(row);
            }
            JsonObject texts = texts(state, r.language());
            JsonObject out = new JsonObject();
            out.addProperty("title", AccountEndpoints.str(texts, "share_more_title"));
            out.addProperty("subtitle", AccountEndpoints.str(texts, "share_more_subtitle"));
            out.addProperty("fo_order_count", list.size());
            out.addProperty("cancel_button_title", AccountEndpoints.str(texts, "cancel_button_title"));
            out.addProperty("commit_button_title", AccountEndpoints.str(texts, "commit_button_title"));
            out.add("list", list);
            out.addProperty("fo_id", 0);
            out.addProperty("user_id", Integer.parseInt(s.userId()));
            return Reply.ok(out);
        });
        server.on("GET", "ec-activity/fo/v1/{fo_id}/detail", r -> {
            JsonObject c = campaign(campaigns, r.param("fo_id"));
            if (c == null) {
                return noSuchCampaign(r.param("fo_id"));
            }
            return Reply.ok(describe(state, c, r));
        });
        server.on("GET", "ec-activity/fo/v1/{fo_id}/share", r -> {
            JsonObject c = campaign(campaigns, r.param("fo_id"));
            if (c == null) {
                return noSuchCampaign(r.param("fo_id"));
            }
            JsonObject out = describe(state, c, r);
            out.addProperty("order_id", c.get("order_id").getAsInt());
            out.addProperty("follower_count", String.valueOf(out.get("follower_count").getAsInt()));
            out.addProperty("is_receive_coupon", String.valueOf(out.get("is_receive_coupon").getAsInt()));
            return Reply.ok(out);
        });
        server.on("GET", "ec-activity/fo/v1/follower_list", r -> {
            JsonObject c = campaign(campaigns, r.requireQuery("fo_id"));
            if (c == null) {
                return noSuchCampaign(r.query("fo_id"));
            }
            int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
            int size = r.query("page_size") == null ? 20 : Integer.parseInt(r.query("page_size"));
            JsonArray followers = c.has("followers") ? c.getAsJsonArray("followers") : new JsonArray();
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(followers.size(), page * size); i++) {
                out.add(followers.get(i));
            }
            JsonObject body = new JsonObject();
            body.addProperty("follower_count", followers.size());
            body.add("follower_list", out);
            return Reply.ok(body);
        });
        server.on("GET", "ec-activity/fo/v1/{order_id}/follow_status", r -> {
            Object owned = OrderEndpoints.ownedOrder(state, r, r.param("order_id"));
            if (owned instanceof Reply) {
                return (Reply) owned;
            }
            JsonObject o = (JsonObject) owned;
            JsonObject out = new JsonObject();
            out.addProperty("allow_follow", allowFollow(o, campaigns, startWindow));
            out.addProperty("allow_share", campaignOfOrder(campaigns, o.get("order_id").getAsString()) != null);
            return Reply.ok(out);
        });
        server.on("GET", "ec-so/orders/{order_id}/shareGoodsList", r -> {
            Object owned = OrderEndpoints.ownedOrder(state, r, r.param("order_id"));
            if (owned instanceof Reply) {
                return (Reply) owned;
            }
            JsonObject o = (JsonObject) owned;
            JsonObject texts = texts(state, r.language());
            JsonArray goods = new JsonArray();
            JsonObject seller = o.getAsJsonObject("seller");
            for (JsonElement ie : o.getAsJsonArray("items")) {
                JsonObject line = ie.getAsJsonObject();
                JsonObject g = state.goods(line.get("goods_id").getAsLong());
                double price = OrderEndpoints.price(g, line);
                int qty = line.get("number").getAsInt();
                JsonObject it = new JsonObject();
                it.addProperty("item_number", g.get("item_number").getAsString());
                it.addProperty("goods_id", g.get("goods_id").getAsString());
                it.addProperty("item_name", g.get("name").getAsString());
                it.addProperty("item_ename", g.get("ename").getAsString());
                it.addProperty("goods_sn", g.get("item_number").getAsString());
                it.addProperty("item_quantity", qty);
                it.addProperty("tax", 0);
                it.addProperty("market_price", String.format(java.util.Locale.US, "%.2f", g.has("market_price") ? g.get("market_price").getAsDouble() : g.get("price").getAsDouble()));
                it.addProperty("item_price", String.format(java.util.Locale.US, "%.2f", price));
                it.addProperty("deal_price", price);
                it.addProperty("is_gift", 0);
                it.addProperty("earn_points", String.valueOf(pointsFor(price * qty)));
                it.addProperty("shared_points", pointsFor(price * qty));
                it.addProperty("image", AccountEndpoints.str(g, "image"));
                it.addProperty("status", "1");
                it.addProperty("seller_sn", String.valueOf(seller.get("seller_id").getAsInt()));
                it.addProperty("goods_seller_name", AccountEndpoints.str(seller, "group_name"));
                it.addProperty("goods_seller_ename", AccountEndpoints.str(seller, "group_ename"));
                goods.add(it);
            }
            JsonObject out = new JsonObject();
            out.addProperty("credits_desc", AccountEndpoints.str(texts, "credits_desc"));
            out.addProperty("pay_time", o.get("pay_time").getAsLong());
            out.addProperty("share_desc", AccountEndpoints.str(texts, "share_desc"));
            out.add("orderGoods", goods);
            return Reply.ok(out);
        });
        // Body {order_id, points, item_number:[...]}; answers {fo_id}.
        server.on("POST", "ec-activity/fo/v1/create", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String orderId = AccountEndpoints.str(in, "order_id");
            Object owned = OrderEndpoints.ownedOrder(state, r, orderId);
            if (owned instanceof Reply) {
                return (Reply) owned;
            }
            JsonObject o = (JsonObject) owned;
            if (!allowFollow(o, campaigns, startWindow)) {
                return Reply.fail("80001", "This order cannot start a follow-buy", "该订单不能发起跟买");
            }
            JsonArray wanted = in.has("item_number") && in.get("item_number").isJsonArray() ? in.getAsJsonArray("item_number") : new JsonArray();
            JsonArray picked = new JsonArray();
            double value = 0;
            for (JsonElement w : wanted) {
                boolean found = false;
                for (JsonElement ie : o.getAsJsonArray("items")) {
                    JsonObject line = ie.getAsJsonObject();
                    JsonObject g = state.goods(line.get("goods_id").getAsLong());
                    if (g.get("item_number").getAsString().equals(w.getAsString())) {
                        found = true;
                        value += OrderEndpoints.price(g, line) * line.get("number").getAsInt();
                    }
                }
                if (!found) {
                    return Reply.fail("80002", "Item " + w.getAsString() + " is not in this order", "订单中没有该商品");
                }
                picked.add(w.getAsString());
            }
            if (picked.size() == 0) {
                throw new Request.BadRequest("item_number must list at least one item of the order");
            }
            long now = System.currentTimeMillis() / 1000L;
            int foId = 5000;
            for (JsonObject c : campaigns) {
                foId = Math.max(foId, c.get("fo_id").getAsInt());
            }
            JsonObject c = new JsonObject();
            c.addProperty("fo_id", foId + 1);
            c.addProperty("order_id", o.get("order_id").getAsInt());
            c.addProperty("user_id", o.get("uid").getAsInt());
            c.addProperty("points", in.has("points") ? in.get("points").getAsInt() : 0);
            c.addProperty("max_points", pointsFor(value));
            c.addProperty("start_time", now);
            c.addProperty("end_time", now + RUN_TIME);
            c.add("item_numbers", picked);
            c.add("followers", new JsonArray());
            campaigns.add(c);
            JsonObject out = new JsonObject();
            out.addProperty("fo_id", foId + 1);
            return Reply.ok(out);
        });
    }

    /** FollowBuyDetailBean / MyFollowBuyShare. */
    private static JsonObject describe(ShopState state, JsonObject c, Request r) {
        JsonObject texts = texts(state, r.language());
        JsonObject user = state.userByUid(c.get("user_id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("fo_id", c.get("fo_id").getAsInt());
        out.addProperty("order_id", c.get("order_id").getAsString());
        out.addProperty("user_id", c.get("user_id").getAsInt());
        out.addProperty("status", status(c));
        out.addProperty("points", earned(c));
        out.addProperty("max_points", c.get("max_points").getAsInt());
        out.addProperty("max_points_value", c.get("max_points").getAsInt() / 100.0);
        out.addProperty("points_value", earned(c) / 100.0);
        out.addProperty("start_time", c.get("start_time").getAsLong());
        out.addProperty("end_time", c.get("end_time").getAsLong());
        out.addProperty("in_dtm", c.get("start_time").getAsLong());
        out.addProperty("item_number", String.join(",", itemNumbers(c)));
        out.addProperty("title", AccountEndpoints.str(texts, "share_title"));
        out.addProperty("subtitle", AccountEndpoints.str(texts, "share_subtitle"));
        out.addProperty("share_url", "https://m.shop.example/fo/" + c.get("fo_id").getAsInt());
        out.addProperty("user_name", user == null ? "" : AccountEndpoints.str(user, "username"));
        out.addProperty("is_free", 0);
        JsonArray followers = c.has("followers") ? c.getAsJsonArray("followers") : new JsonArray();
        out.addProperty("follower_count", followers.size());
        out.addProperty("follower_list", Reply.GSON.toJson(followers));
        Session s = state.session(r.token());
        boolean own = s != null && s.userId().equals(c.get("user_id").getAsString());
        out.addProperty("is_receive_coupon", own ? 1 : 0);
        out.add("texts", texts.has("texts") ? texts.get("texts") : new JsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject g : goodsOf(state, c)) {
            JsonObject it = new JsonObject();
            it.addProperty("goods_id", g.get("goods_id").getAsInt());
            it.addProperty("item_number", g.get("item_number").getAsString());
            it.addProperty("goods_name", g.get("name").getAsString());
            it.addProperty("goods_ename", g.get("ename").getAsString());
            it.addProperty("image_url", AccountEndpoints.str(g, "image"));
            it.addProperty("goods_number", 1);
            it.addProperty("goods_comment", "");
            int sold = 0;
            for (JsonElement f : followers) {
                sold += f.getAsJsonObject().get("purchase_status").getAsInt() == 1 ? 1 : 0;
            }
            it.addProperty("sold_count", sold);
            items.add(it);
        }
        out.add("items", items);
        return out;
    }

    private static List<JsonObject> goodsOf(ShopState state, JsonObject c) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (String n : itemNumbers(c)) {
            for (JsonElement e : state.seedArray("goods")) {
                if (e.getAsJsonObject().get("item_number").getAsString().equals(n)) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private static List<String> itemNumbers(JsonObject c) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("item_numbers")) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** A paid order of no campaign yet, within the window after payment. */
    private static boolean allowFollow(JsonObject o, List<JsonObject> campaigns, long startWindow) {
        long paid = o.has("pay_time") ? o.get("pay_time").getAsLong() : 0;
        long now = System.currentTimeMillis() / 1000L;
        return paid > 0 && now - paid <= startWindow && campaignOfOrder(campaigns, o.get("order_id").getAsString()) == null;
    }

    private static JsonObject campaignOfOrder(List<JsonObject> campaigns, String orderId) {
        for (JsonObject c : campaigns) {
            if (c.get("order_id").getAsString().equals(orderId)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject campaign(List<JsonObject> campaigns, String foId) {
        for (JsonObject c : campaigns) {
            if (c.get("fo_id").getAsString().equals(foId)) {
                return c;
            }
        }
        return null;
    }

    private static int status(JsonObject c) {
        return c.get("end_time").getAsLong() > System.currentTimeMillis() / 1000L ? RUNNING : ENDED;
    }

    /** Points earned so far: the followers' points, capped at max_points. */
    private static int earned(JsonObject c) {
        int sum = 0;
        for (JsonElement f : c.has("followers") ? c.getAsJsonArray("followers") : new JsonArray()) {
            sum += f.getAsJsonObject().get("points").getAsInt();
        }
        return Math.min(sum, c.get("max_points").getAsInt());
    }

    /** 10 points per dollar shared. */
    private static int pointsFor(double amount) {
        return (int) Math.round(amount * 10);
    }

    private static JsonObject texts(ShopState state, String lang) {
        JsonObject byLang = state.seedObject("follow_buy_texts");
        JsonElement e = byLang.has(lang) ? byLang.get(lang) : byLang.get("en_US");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Reply noSuchCampaign(String id) {
        return Reply.fail("80404", "No such follow-buy: " + id, "跟买活动不存在");
    }
}
