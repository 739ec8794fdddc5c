// Stands in for the shop's server: sharing (SystemConfigStore.ShortUrl, ShareStore
// getShareGroupsCode and getShareGroupsDetail). Short links and share codes are kept in memory; group-buy pools
// come from the seed's "pin_pools" and "pins".
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ShareEndpoints {

    private ShareEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        Map<String, String> longToShort = new ConcurrentHashMap<>();
        Map<String, String> shortToLong = new ConcurrentHashMap<>();
        // "<pin_pool_id>:<uid>" -> share code
        Map<String, String> poolCodes = new ConcurrentHashMap<>();

        // Body {url}; the answer's body is the short link (a string). The same long link keeps its short one.
        server.on("POST", "ec-common/shorturl/genarate", r -> {
            JsonElement json = r.json();
            String url = json.isJsonObject() ? AccountEndpoints.str(json.getAsJsonObject(), "url").trim() : "";
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                throw new Request.BadRequest("url must be an http(s) link");
            }
            String base = state.seed().has("short_url_base") ? state.seed().get("short_url_base").getAsString() : "https://s.shop.example/";
            String code;
            synchronized (longToShort) {
                code = longToShort.get(url);
                if (code == null) {
                    do {
                        code = state.randomId(4).substring(0, 7);
                    } while (shortToLong.containsKey(code));
                    longToShort.put(url, code);
                    shortToLong.put(code, url);
                }
            }
            return Reply.ok(base + code);
        });
        // A member of a group-buy pool gets a share code for inviting others to it: {code}.
        server.on("PUT", "ec-mkt/pin_pool/share", r -> {
            Session s = state.signedIn(r);
            String poolId = r.requireQuery("pin_pool_id");
            JsonObject pool = seedItem(state, "pin_pools", "pin_pool_id", poolId);
            if (pool == null) {
                return Reply.fail("40404", "No such group buy: " + poolId, "拼团不存在");
            }
            boolean member = false;
            for (JsonElement m : pool.getAsJsonArray("members")) {
                member |= m.getAsString().equals(s.userId());
            }
            if (!member) {
                return Reply.fail("40403", "You are not in this group buy", "您不在该拼团中");
            }
            String code = poolCodes.computeIfAbsent(poolId + ":" + s.userId(), k -> "P" + poolId + state.randomId(3).toUpperCase());
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("pin_pool_id", Long.parseLong(poolId));
            return Reply.ok(out);
        });
        // The group buy a share code stands for (ShareGroupsEntity): the pool, its members and places left (as in an
        // order's PinInfo), its pin's texts, prices and terms, and whether the asker is in it.
        server.on("GET", "ec-mkt/pin_pool/join", r -> {
            Session s = state.session(r);
            String code = r.requireQuery("code");
            String poolId = null;
            for (Map.Entry<String, String> e : poolCodes.entrySet()) {
                if (e.getValue().equals(code)) {
                    poolId = e.getKey().substring(0, e.getKey().indexOf(':'));
                }
            }
            if (poolId == null) {
                return Reply.fail("40404", "No group buy for this code: " + code, "拼团不存在");
            }
            JsonObject pool = seedItem(state, "pin_pools", "pin_pool_id", poolId);
            JsonObject pin = seedItem(state, "pins", "pin_id", pool.get("pin_id").getAsString());
            JsonObject out = OrderEndpoints.pinInfo(state, pool);
            for (String field : new String[] {"description", "description_en", "origin_price", "limit_people_count",
                    "is_new_user", "is_edu_user", "pin_type", "is_oos"}) {
                out.add(field, pin.get(field));
            }
            // seller 1 is the shop's own (Shop Direct): seller_type 0; the others are marketplace sellers
            out.addProperty("seller_sn", pin.get("seller_id").getAsString());
            out.addProperty("seller_type", pin.get("seller_id").getAsInt() == 1 ? 0 : 1);
            out.addProperty("curr_dtm", System.currentTimeMillis() / 1000L);
            out.addProperty("is_in", pool.getAsJsonArray("members").contains(new JsonPrimitive(s.userId())) ? 1 : 0);
            return Reply.ok(out);
        });
    }

    /** The seed's entry of that array whose key field has that value, or null. */
    private static JsonObject seedItem(ShopState state, String array, String key, String value) {
        for (JsonElement e : state.seedArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
