// Stands in for the shop's server: sharing (jobs L1-L3: SystemConfigStore.ShortUrl, ShareStore
// getShareGroupsCode). Short links are kept in memory; group-buy pools come from the seed's "pin_pools".
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            Session s = state.session(r.token());
            if (s == null) {
                return Reply.invalidToken();
            }
            if (!s.isLoggedIn()) {
                return Reply.notSignedIn();
            }
            String poolId = r.requireQuery("pin_pool_id");
            JsonObject pool = null;
            for (JsonElement e : state.seedArray("pin_pools")) {
                if (e.getAsJsonObject().get("pin_pool_id").getAsString().equals(poolId)) {
                    pool = e.getAsJsonObject();
                }
            }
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
    }
}
