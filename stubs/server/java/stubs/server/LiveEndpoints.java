// Stands in for the shop's server: the live-stream endpoints (LivePlayerStore,
// LivePlayerInteractor; CouponStore.getCouPon for coupons claimed in a live room; the item search behind
// a host's recommended item). Streams come from the seed's "lives", coupons from "coupons", items from "goods".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class LiveEndpoints {

    /** LiveInfo.status values. */
    private static final int PREVIEW = 0;
    private static final int LIVE = 1;
    private static final int PLAYBACK = 2;

    private LiveEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        Map<String, AtomicInteger> likes = new ConcurrentHashMap<>();
        Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
        // anchor user_id -> uids following them
        Map<String, Set<String>> followers = new ConcurrentHashMap<>();
        // uid -> ps_codes claimed
        Map<String, Set<String>> claimed = new ConcurrentHashMap<>();
        // viewers seen per live (tokens)
        Map<String, Set<String>> viewers = new ConcurrentHashMap<>();

        server.on("GET", "ec-sns/live/index", r -> {
            JsonObject current = null;
            for (JsonElement e : state.seedArray("lives")) {
                JsonObject l = e.getAsJsonObject();
                int st = l.get("status").getAsInt();
                if (st == LIVE) {
                    current = l;
                    break;
                }
                if (st == PREVIEW && (current == null || l.get("plan_start_time").getAsLong() < current.get("plan_start_time").getAsLong())) {
                    current = l;
                }
            }
            JsonObject icons = state.seedObject("live_index");
            JsonObject out = new JsonObject();
            out.addProperty("live_id", current == null ? "" : current.get("live_id").getAsString());
            out.addProperty("status", current == null ? 4 : current.get("status").getAsInt());
            out.addProperty("plan_start_time", current == null ? 0L : current.get("plan_start_time").getAsLong());
            out.addProperty("plan_end_time", current == null ? 0L : current.get("plan_end_time").getAsLong());
            for (String k : new String[]{"predict_icon", "predict_icon_en", "process_icon", "process_icon_en", "live_icon", "live_icon_en"}) {
                out.addProperty(k, AccountEndpoints.str(icons, k));
            }
            JsonObject configs = state.seedObject("configs");
            out.addProperty("live_aws_entry_flag_temp", configs.has("live_aws_entry_flag") ? configs.get("live_aws_entry_flag").getAsInt() : 0);
            return Reply.ok(out);
        });
        server.on("POST", "ec-sns/live/list", r -> {
            JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
            int page = in.has("page") ? in.get("page").getAsInt() : 1;
            int size = in.has("page_size") ? in.get("page_size").getAsInt() : 20;
            if (page < 1 || size < 1) {
                throw new Request.BadRequest("page and page_size must be positive");
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : state.seedArray("lives")) {
                all.add(e.getAsJsonObject());
            }
            // Running streams first, then upcoming ones by start time, then recordings.
            all.sort((a, b) -> {
                int ra = rank(a.get("status").getAsInt());
                int rb = rank(b.get("status").getAsInt());
                if (ra != rb) {
                    return Integer.compare(ra, rb);
                }
                return Long.compare(a.get("plan_start_time").getAsLong(), b.get("plan_start_time").getAsLong());
            });
            Session s = state.session(r.token());
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                out.add(liveInfo(state, all.get(i), s, likes, followers, viewers));
            }
            return Reply.ok(out);
        });
        server.on("GET", "ec-sns/live/{id}/info", r -> {
            JsonObject live = live(state, r.param("id"));
            if (live == null) {
                return noSuchLive(r.param("id"));
            }
            Session s = state.session(r.token());
            if (s != null) {
                viewers.computeIfAbsent(r.param("id"), k -> ConcurrentHashMap.newKeySet()).add(s.token());
            }
            return Reply.ok(liveInfo(state, live, s, likes, followers, viewers));
        });
        server.on("GET", "ec-sns/live/{id}/stats", r -> {
            JsonObject live = live(state, r.param("id"));
            if (live == null) {
                return noSuchLive(r.param("id"));
            }
            int likeCount = likeCount(live, likes);
            int online = online(live, viewers);
            int real = viewers.getOrDefault(r.param("id"), ConcurrentHashMap.newKeySet()).size();
            JsonObject out = new JsonObject();
            out.addProperty("like_count", likeCount);
            out.addProperty("like_count_str", countStr(likeCount));
            out.addProperty("online_count", online);
            out.addProperty("online_count_str", countStr(online));
            out.addProperty("real_count", real);
            out.addProperty("real_count_str", countStr(real));
            out.addProperty("item_count", live.has("items") ? live.getAsJsonArray("items").size() : 0);
            out.addProperty("coupon_count", live.has("coupons") ? live.getAsJsonArray("coupons").size() : 0);
            return Reply.ok(out);
        });
        server.on("GET", "ec-sns/live/{id}/item", r -> {
            JsonObject live = live(state, r.param("id"));
            if (live == null) {
                return noSuchLive(r.param("id"));
            }
            Session s = state.session(r.token());
            JsonArray items = new JsonArray();
            for (JsonElement e : live.has("items") ? live.getAsJsonArray("items") : new JsonArray()) {
                JsonObject g = state.goods(e.getAsLong());
                if (g == null) {
                    continue;
                }
                double price = g.get("price").getAsDouble();
                JsonObject it = liveItem(g);
                it.addProperty("unit_price", price);
                it.addProperty("current_price", price);
                it.addProperty("giftcard_price", 0);
                it.addProperty("promotion_price", 0);
                it.addProperty("seckill_price", 0);
                it.addProperty("OOS", g.get("stock").getAsInt() <= 0);
                it.addProperty("area_limit", false);
                items.add(it);
            }
            JsonArray coupons = new JsonArray();
            Set<String> mine = s != null && s.isLoggedIn() ? claimed.getOrDefault(s.userId(), ConcurrentHashMap.newKeySet()) : ConcurrentHashMap.newKeySet();
            for (JsonElement e : live.has("coupons") ? live.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject c = coupon(state, e.getAsString());
                if (c == null) {
                    continue;
                }
                JsonObject out = new JsonObject();
                out.addProperty("coupon_id", c.get("coupon_id").getAsLong());
                out.addProperty("ps_code", c.get("ps_code").getAsString());
                for (String k : new String[]{"name", "name_en", "sub_name", "sub_name_en"}) {
                    out.addProperty(k, AccountEndpoints.str(c, k));
                }
                out.addProperty("status", 1);
                out.addProperty("gain", mine.contains(c.get("ps_code").getAsString()));
                coupons.add(out);
            }
            JsonObject out = new JsonObject();
            out.add("item_list", items);
            out.add("coupon_list", coupons);
            return Reply.ok(out);
        });
        // Counts one like and answers the new count as the text the room shows.
        server.on("GET", "ec-sns/live/{id}/like", r -> {
            JsonObject live = live(state, r.param("id"));
            if (live == null) {
                return noSuchLive(r.param("id"));
            }
            state.session(r);
            likes.computeIfAbsent(r.param("id"), k -> new AtomicInteger()).incrementAndGet();
            return Reply.ok(countStr(likeCount(live, likes)));
        });
        server.on("GET", "ec-sns/live/{id}/is_ban", r -> {
            JsonObject live = live(state, r.param("id"));
            if (live == null) {
                return noSuchLive(r.param("id"));
            }
            Session s = state.session(r);
            JsonObject ban = ban(state, r.param("id"), s.userId());
            if (ban == null) {
                // not muted: no ban record (LivePlayerInteractor.getIsUserBan reads any object as one)
                return Reply.ok(JsonNull.INSTANCE);
            }
            JsonObject out = new JsonObject();
            out.addProperty("live_id", r.param("id"));
            out.addProperty("user_id", s.userId());
            out.addProperty("user_name", s.isLoggedIn() ? AccountEndpoints.str(s.user(), "username") : "");
            out.addProperty("start_dtm", ban.get("start_dtm").getAsLong());
            out.addProperty("limit_time", ban.get("limit_time").getAsLong());
            return Reply.ok(out);
        });
        // Checks a comment before the room broadcasts it; a clean one is kept for the history.
        server.on("POST", "ec-sns/live/sensitiveword/check", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String liveId = AccountEndpoints.str(in, "live_id");
            String content = AccountEndpoints.str(in, "content").trim();
            if (live(state, liveId) == null) {
                return noSuchLive(liveId);
            }
            Session s = state.signedIn(r);
            if (content.isEmpty()) {
                throw new Request.BadRequest("content is empty");
            }
            if (ban(state, liveId, s.userId()) != null) {
                return Reply.fail("60002", "You have been muted in this live room", "您已被禁言");
            }
            String lower = content.toLowerCase();
            for (JsonElement w : state.seedArray("sensitive_words")) {
                if (lower.contains(w.getAsString().toLowerCase())) {
                    return Reply.fail("60001", "Your comment contains words that are not allowed", "评论包含敏感词");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("type", "user");
            c.addProperty("action", "show_text");
            JsonObject data = new JsonObject();
            data.addProperty("text", content);
            data.addProperty("user_id", s.userId());
            c.add("data", data);
            JsonObject from = new JsonObject();
            from.addProperty("id", s.userId());
            from.addProperty("name", AccountEndpoints.str(in, "user_name").isEmpty()
                    ? AccountEndpoints.str(s.user(), "username") : AccountEndpoints.str(in, "user_name"));
            from.addProperty("role", "user");
            c.add("from", from);
            comments.computeIfAbsent(liveId, k -> new CopyOnWriteArrayList<>()).add(c);
            return Reply.ok(content);
        });
        server.on("POST", "ec-sns/live/comments", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String liveId = AccountEndpoints.str(in, "live_id");
            if (live(state, liveId) == null) {
                return noSuchLive(liveId);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : state.seedArray("live_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (AccountEndpoints.str(c, "live_id").equals(liveId)) {
                    out.add(c.get("message"));
                }
            }
            for (JsonObject c : comments.getOrDefault(liveId, new ArrayList<>())) {
                out.add(c);
            }
            return Reply.ok(out);
        });
        server.on("POST", "ec-sns/live/anchor/{user_id}/subscription", r -> subscription(state, r, followers, true));
        server.on("DELETE", "ec-sns/live/anchor/{user_id}/subscription", r -> subscription(state, r, followers, false));

        // A coupon claimed once per user (43033 afterwards).
        server.on("POST", "ec-mkt/coupon/v1/get", r -> {
            Session s = state.signedIn(r);
            String psCode = AccountEndpoints.str(r.json().getAsJsonObject(), "ps_code");
            JsonObject c = coupon(state, psCode);
            if (c == null) {
                return Reply.fail("43001", "This coupon does not exist", "优惠券不存在");
            }
            if (!claimed.computeIfAbsent(s.userId(), k -> ConcurrentHashMap.newKeySet()).add(psCode)) {
                return Reply.fail("43033", "You already have this coupon", "您已领取过该优惠券");
            }
            JsonObject out = new JsonObject();
            out.addProperty("coupon_id", c.get("coupon_id").getAsLong());
            out.addProperty("ps_code", psCode);
            out.addProperty("status", 1);
            return Reply.ok(out);
        });
        // The items whose item_number is among the comma-joined keywords (ProductInteractor.batchQueryItemInfo:
        // the item a host recommends in a live room).
        server.on("GET", "ec-prebff/items/searchGoodsId", r -> {
            List<String> keywords = java.util.Arrays.asList(r.requireQuery("keywords").split(","));
            JsonArray items = new JsonArray();
            for (JsonElement e : state.seedArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!keywords.contains(g.get("item_number").getAsString())) {
                    continue;
                }
                JsonObject it = liveItem(g);
                it.addProperty("shop_price", g.get("price").getAsDouble());
                items.add(it);
            }
            JsonObject out = new JsonObject();
            out.add("items", items);
            return Reply.ok(out);
        });
    }

    /** A seeded goods as LiveCommentModel.LiveItem reads it; each list adds its prices. */
    private static JsonObject liveItem(JsonObject g) {
        JsonObject it = new JsonObject();
        it.addProperty("goods_id", g.get("goods_id").getAsLong());
        it.addProperty("item_number", g.get("item_number").getAsString());
        it.addProperty("goods_name", g.get("name").getAsString());
        it.addProperty("goods_ename", g.get("ename").getAsString());
        it.addProperty("image_url", AccountEndpoints.str(g, "image"));
        it.addProperty("market_price", g.has("market_price") ? g.get("market_price").getAsDouble() : g.get("price").getAsDouble());
        return it;
    }

    private static Reply subscription(ShopState state, Request r, Map<String, Set<String>> followers, boolean follow) {
        Session s = state.signedIn(r);
        String anchor = r.param("user_id");
        boolean known = false;
        for (JsonElement e : state.seedArray("lives")) {
            known |= e.getAsJsonObject().get("user_id").getAsString().equals(anchor);
        }
        if (!known) {
            return Reply.fail("60404", "No such host: " + anchor, "主播不存在");
        }
        Set<String> set = followers.computeIfAbsent(anchor, k -> ConcurrentHashMap.newKeySet());
        if (follow) {
            set.add(s.userId());
        } else {
            set.remove(s.userId());
        }
        return Reply.ok(set.contains(s.userId()) ? "1" : "0");
    }

    private static JsonObject liveInfo(ShopState state, JsonObject live, Session s, Map<String, AtomicInteger> likes,
                                       Map<String, Set<String>> followers, Map<String, Set<String>> viewers) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"live_id", "title", "description", "live_user_avatar", "live_user_name", "live_link",
                "push_link", "predict_icon", "predict_icon_en", "process_icon", "process_icon_en", "live_image", "play_back_link", "user_id"}) {
            out.addProperty(k, AccountEndpoints.str(live, k));
        }
        for (String k : new String[]{"start_time", "end_time", "plan_start_time", "plan_end_time", "in_dtm"}) {
            out.addProperty(k, live.has(k) ? live.get(k).getAsLong() : 0L);
        }
        int likeCount = likeCount(live, likes);
        int online = online(live, viewers);
        out.addProperty("like_count", likeCount);
        out.addProperty("like_count_str", countStr(likeCount));
        out.addProperty("online_count", online);
        out.addProperty("online_count_str", countStr(online));
        out.addProperty("in_user", 0);
        out.addProperty("status", live.get("status").getAsInt());
        out.addProperty("current_user_type", 0);
        JsonArray anchors = new JsonArray();
        JsonObject anchor = new JsonObject();
        anchor.addProperty("user_id", live.get("user_id").getAsInt());
        anchor.addProperty("user_type", 1);
        anchors.add(anchor);
        out.add("live_user_list", anchors);
        out.add("live_admin_list", new JsonArray());
        boolean following = s != null && followers.getOrDefault(live.get("user_id").getAsString(), ConcurrentHashMap.newKeySet()).contains(s.userId());
        out.addProperty("is_subscription", following ? 1 : 0);
        out.addProperty("item_count", live.has("items") ? live.getAsJsonArray("items").size() : 0);
        return out;
    }

    private static int rank(int status) {
        return status == LIVE ? 0 : status == PREVIEW ? 1 : status == PLAYBACK ? 2 : 3;
    }

    private static int likeCount(JsonObject live, Map<String, AtomicInteger> likes) {
        int base = live.has("like_count") ? live.get("like_count").getAsInt() : 0;
        AtomicInteger n = likes.get(live.get("live_id").getAsString());
        return base + (n == null ? 0 : n.get());
    }

    private static int online(JsonObject live, Map<String, Set<String>> viewers) {
        if (live.get("status").getAsInt() != LIVE) {
            return 0;
        }
        int base = live.has("online_count") ? live.get("online_count").getAsInt() : 0;
        Set<String> v = viewers.get(live.get("live_id").getAsString());
        return base + (v == null ? 0 : v.size());
    }

    /** 999 -> "999", 12345 -> "12.3k". */
    private static String countStr(int n) {
        if (n < 1000) {
            return String.valueOf(n);
        }
        return String.format(java.util.Locale.US, "%.1fk", n / 1000.0);
    }

    private static JsonObject live(ShopState state, String id) {
        for (JsonElement e : state.seedArray("lives")) {
            if (e.getAsJsonObject().get("live_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject coupon(ShopState state, String psCode) {
        for (JsonElement e : state.seedArray("coupons")) {
            if (e.getAsJsonObject().get("ps_code").getAsString().equalsIgnoreCase(psCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seeded mute of a user in a live room that is still running, or null. */
    private static JsonObject ban(ShopState state, String liveId, String uid) {
        long now = System.currentTimeMillis() / 1000L;
        for (JsonElement e : state.seedArray("live_bans")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("live_id").getAsString().equals(liveId) || !b.get("user_id").getAsString().equals(uid)) {
                continue;
            }
            long limit = b.get("limit_time").getAsLong();
            if (limit < 0 || b.get("start_dtm").getAsLong() + limit > now) {
                return b;
            }
        }
        return null;
    }

    private static Reply noSuchLive(String id) {
        return Reply.fail("60404", "No such live stream: " + id, "直播不存在");
    }
}
