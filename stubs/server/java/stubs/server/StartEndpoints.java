// Stands in for the shop's server: the endpoints the app calls while it starts
// (YMApp/YMBApplication, StartupInitializer, SplashActivity, FlutterMainPageActivity/Fragment;
// the guide prompts GuideUtils.LoadTip asks for).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class StartEndpoints {

    private static final Pattern US_ZIP = Pattern.compile("^\\d{5}(-\\d{4})?$");
    private static final Pattern CA_ZIP = Pattern.compile("^[A-Z]\\d[A-Z] ?\\d[A-Z]\\d$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@([^@\\s]+\\.[A-Za-z]{2,})$");

    /** zipcode_source_flag values. */
    private static final int ZIP_DEFAULT = 0;
    private static final int ZIP_USER_SET = 1;
    private static final int ZIP_GEO = 2;

    private StartEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();

        // ---- token and AB tests (SystemConfigInteractor.getToken, GlobalABTestManager) ----
        server.on("GET", "ec-customer/users/get_token", r -> {
            Session s = state.newGuestSession();
            JsonObject body = new JsonObject();
            body.addProperty("token", s.token());
            return Reply.ok(body);
        });
        server.on("GET", "ec-customer/fetch/abtest/{test}", r -> abVariant(state, r, r.param("test")));
        server.on("GET", "ec-prebff/pages/new_product_ab", r -> abVariant(state, r, "new_product_ab"));

        // ---- configs (SystemConfigInteractor.configsQueryByKey / configsQuery) ----
        server.on("GET", "ec-common/configs/queryByKey", r -> {
            JsonObject configs = state.seedObject("configs");
            JsonObject body = new JsonObject();
            for (String key : keys(r.requireQuery("keys"))) {
                if (configs.has(key)) {
                    body.addProperty(key, asText(configs.get(key)));
                }
            }
            return Reply.ok(body);
        });
        server.on("GET", "ec-common/configs/queryByLang", r -> {
            JsonObject configs = state.seedObject("configs_by_lang");
            String lang = r.query("lang") != null ? r.query("lang") : r.language();
            JsonObject body = new JsonObject();
            for (String key : keys(r.requireQuery("keys"))) {
                if (configs.has(key)) {
                    JsonObject byLang = configs.getAsJsonObject(key);
                    JsonElement value = byLang.has(lang) ? byLang.get(lang) : byLang.get("en_US");
                    if (value != null) {
                        body.addProperty(key, asText(value));
                    }
                }
            }
            return Reply.ok(body);
        });
        server.on("GET", "ec-common/security/getSysConfig", r -> {
            JsonObject body = state.seedObject("sys_config").deepCopy();
            body.addProperty("token", r.token());
            return Reply.ok(body);
        });
        server.on("GET", "ec-common/i18n", r -> {
            String site = r.requireQuery("site_code").toLowerCase();
            JsonObject sites = state.seedObject("i18n");
            if (!sites.has(site)) {
                return Reply.fail("20404", "Site not supported: " + site, "不支持的站点: " + site);
            }
            return Reply.ok(sites.get(site));
        });
        server.on("GET", "ec-customer/customer/v2/invite_config", r -> {
            JsonObject byLang = state.seedObject("invite_config");
            JsonObject sections = byLang.has(r.language()) ? byLang.getAsJsonObject(r.language()) : byLang.getAsJsonObject("en_US");
            JsonObject body = new JsonObject();
            for (String key : keys(r.requireQuery("key"))) {
                if (sections != null && sections.has(key)) {
                    body.add(key, sections.get(key));
                }
            }
            return Reply.ok(body);
        });
        server.on("GET", "ec-payment/card_stripe/stripe-config", r -> {
            JsonObject bySite = state.seedObject("stripe_config");
            JsonElement config = bySite.has(r.siteCode()) ? bySite.get(r.siteCode()) : bySite.get("us");
            return Reply.ok(config);
        });

        // ---- the visitor: push, device token, email check, type, tags, language ----
        server.on("POST", "ec-customer/info/push/subscribe", r -> {
            Session s = state.session(r);
            int type = intQuery(r, "type");
            if (type != 0 && type != 1) {
                throw new Request.BadRequest("type must be 0 or 1");
            }
            JsonObject body = new JsonObject();
            body.addProperty("type", type);
            body.addProperty("subscribed", type == 1);
            return Reply.ok(body);
        });
        server.on("GET", "ec-customer/users/addUser_device_token", r -> {
            state.session(r);
            r.requireQuery("device_token");
            return Reply.ok(true);
        });
        server.on("GET", "ec-customer/info/email/validator", r -> {
            String email = r.requireQuery("email").trim();
            java.util.regex.Matcher m = EMAIL.matcher(email);
            boolean valid = m.matches() && !contains(state.seedArray("email_blocked_domains"), m.group(1));
            return Reply.ok(valid);
        });
        server.on("GET", "ec-customer/users/user_type", r -> {
            Session s = state.session(r);
            boolean returning = s.isLoggedIn() && s.user().has("orders") && s.user().get("orders").getAsInt() > 0;
            JsonObject body = new JsonObject();
            body.addProperty("user_type", returning ? 1 : 0);
            return Reply.ok(body);
        });
        server.on("GET", "ec-customer/info/query/tags", r -> {
            Session s = state.session(r);
            if (s.isLoggedIn()) {
                return Reply.ok(s.user().has("tags") ? s.user().get("tags") : new JsonArray());
            }
            JsonObject tags = state.seedObject("user_tags");
            return Reply.ok(tags.has("guest") ? tags.get("guest") : new JsonArray());
        });
        server.on("GET", "ec-customer/info/language", r -> {
            Session s = state.session(r);
            String lang = s.language();
            return Reply.ok(lang != null ? lang : r.language());
        });
        server.on("POST", "ec-customer/info/language", r -> {
            Session s = state.session(r);
            String lang = r.requireQuery("language");
            if (!knownLanguages(state).contains(lang)) {
                return Reply.fail("20405", "Unsupported language: " + lang, "不支持的语言: " + lang);
            }
            s.setLanguage(lang);
            return Reply.ok(lang);
        });
        server.on("GET", "ec-common/ip/parse", r -> {
            String ip = r.requireQuery("ip");
            JsonObject body = new JsonObject();
            body.addProperty("ip", ip);
            for (JsonElement e : state.seedArray("ip_countries")) {
                JsonObject row = e.getAsJsonObject();
                if (ip.startsWith(row.get("prefix").getAsString())) {
                    body.addProperty("country", row.get("country").getAsString());
                    break;
                }
            }
            return Reply.ok(body);
        });

        // ---- ship-to zip code (ChooseHouseInteractor) ----
        server.on("GET", "ec-customer/zipcode", r -> {
            Session s = state.session(r);
            if (s.zipcode() != null) {
                return Reply.ok(zipModel(state, s.zipcode(), ZIP_USER_SET));
            }
            String latlng = r.query("latlng");
            if (latlng != null && !latlng.isEmpty()) {
                return Reply.ok(zipModel(state, nearestZip(state, latlng), ZIP_GEO));
            }
            return Reply.ok(zipModel(state, state.seed().get("default_zipcode").getAsString(), ZIP_DEFAULT));
        });
        server.on("PUT", "ec-customer/zipcode", r -> {
            Session s = state.session(r);
            JsonElement json = r.json();
            if (!json.isJsonObject() || !json.getAsJsonObject().has("zipcode")) {
                throw new Request.BadRequest("Body must be {\"zipcode\":...}");
            }
            String zip = normalizeZip(json.getAsJsonObject().get("zipcode").getAsString());
            JsonObject warehouse = warehouseFor(state, zip);
            JsonObject body = new JsonObject();
            if (warehouse == null) {
                body.addProperty("status", 0);
                body.addProperty("zipcode", zip);
                return Reply.ok(body);
            }
            s.setZipcode(zip);
            body = zipModel(state, zip, ZIP_USER_SET);
            body.addProperty("status", 1);
            return Reply.ok(body);
        });

        // ---- cart badge (CartInteractor.fetchCartQty) ----
        server.on("GET", "ec-so/cart/corner/v2", r -> {
            Session s = state.session(r);
            int goods = 0;
            double subtotal = 0;
            Set<Long> sellers = new HashSet<>();
            for (Session.CartLine line : s.cart()) {
                goods += line.qty;
                subtotal += line.qty * line.price;
                sellers.add(line.sellerId);
            }
            double freeFrom = state.seed().get("free_shipping_amount").getAsDouble();
            JsonObject body = new JsonObject();
            body.addProperty("sellerNum", sellers.size());
            body.addProperty("goodsNum", goods);
            body.addProperty("isFreeShipping", goods > 0 && subtotal >= freeFrom ? 1 : 0);
            return Reply.ok(body);
        });

        // ---- guide prompts (SystemConfigInteractor.AlertCheck): the seed's prompt for the trigger, else none ----
        server.on("GET", "ec-customer/alert/check", r -> {
            JsonObject alerts = state.seedObject("alerts");
            String trigger = r.requireQuery("trigger");
            if (!alerts.has(trigger)) {
                return Reply.ok(null);
            }
            JsonObject body = new JsonObject();
            body.addProperty("event", trigger);
            body.add("content", alerts.get(trigger));
            return Reply.ok(body);
        });

        // ---- splash banner (FlashSaleInteractor) ----
        server.on("GET", "ec-mkt/website/v1/query_banner_info", r -> {
            String locName = r.requireQuery("loc_name");
            String locId = r.query("id");
            String platform = r.query("platform");
            String lang = r.query("language") != null ? r.query("language") : r.language();
            long now = System.currentTimeMillis() / 1000L;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.seedArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("loc_name").getAsString().equals(locName)) continue;
                if (locId != null && !b.get("loc_id").getAsString().equals(locId)) continue;
                if (platform != null && !contains(b.getAsJsonArray("platform"), platform)) continue;
                if (!contains(b.getAsJsonArray("language"), lang)) continue;
                if (now < b.get("start_time").getAsLong() || now >= b.get("end_time").getAsLong()) continue;
                JsonObject out = b.deepCopy();
                out.remove("platform");
                out.remove("language");
                out.addProperty("impression_num", state.impressions(b.get("obj_id").getAsString()));
                found.add(out);
            }
            found.sort((a, b) -> Double.compare(a.get("sort").getAsDouble(), b.get("sort").getAsDouble()));
            JsonArray body = new JsonArray();
            for (JsonObject b : found) {
                body.add(b);
            }
            return Reply.ok(body);
        });
        server.on("GET", "ec-mkt/website/updateImpressionNum/{obj_id}", r -> {
            String objId = r.param("obj_id");
            if (state.banner(objId) == null) {
                return Reply.fail("20404", "No such banner: " + objId, "广告不存在: " + objId);
            }
            JsonObject body = new JsonObject();
            body.addProperty("obj_id", objId);
            body.addProperty("impression_num", state.addImpression(objId));
            return Reply.ok(body);
        });
    }

    // ---- helpers ----

    /**
     * Puts the session in a variant of the test once, weighted by the seed's {"V0": w0, "V1": w1}
     * and bucketed by the session's user id, then keeps answering the same variant.
     */
    private static Reply abVariant(ShopState state, Request r, String test) {
        Session s = state.session(r);
        JsonObject tests = state.seedObject("abtests");
        if (!tests.has(test)) {
            return Reply.fail("20404", "No such AB test: " + test, "AB实验不存在: " + test);
        }
        String variant = s.abVariant(test);
        if (variant == null) {
            JsonObject weights = tests.getAsJsonObject(test);
            int total = 0;
            for (Map.Entry<String, JsonElement> w : weights.entrySet()) {
                total += w.getValue().getAsInt();
            }
            int bucket = total == 0 ? 0 : Math.floorMod((s.userId() + ":" + test).hashCode(), total);
            for (Map.Entry<String, JsonElement> w : weights.entrySet()) {
                variant = w.getKey();
                bucket -= w.getValue().getAsInt();
                if (bucket < 0) {
                    break;
                }
            }
            s.setAbVariant(test, variant);
        }
        return Reply.ok(variant);
    }

    /** Config values travel as strings; an object or array in the seed goes out as its JSON text. */
    private static String asText(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : Reply.GSON.toJson(value);
    }

    private static List<String> keys(String csv) {
        List<String> out = new ArrayList<>();
        for (String k : csv.split(",")) {
            if (!k.trim().isEmpty()) {
                out.add(k.trim());
            }
        }
        return out;
    }

    private static int intQuery(Request r, String name) {
        String v = r.requireQuery(name);
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Request.BadRequest(name + " must be a number: " + v);
        }
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> knownLanguages(ShopState state) {
        Set<String> out = new HashSet<>();
        for (Map.Entry<String, JsonElement> site : state.seedObject("i18n").entrySet()) {
            for (JsonElement lang : site.getValue().getAsJsonArray()) {
                out.add(lang.getAsJsonObject().get("i18n").getAsString());
            }
        }
        return out;
    }

    /** Trims and upper-cases; a Canadian code gets its middle space ("m5v2t6" -> "M5V 2T6"). */
    static String normalizeZip(String zip) {
        String z = zip.trim().toUpperCase();
        if (z.matches("^[A-Z]\\d[A-Z]\\d[A-Z]\\d$")) {
            z = z.substring(0, 3) + " " + z.substring(3);
        }
        return z;
    }

    /** The warehouse serving a well-formed US or Canadian zip code, or null. */
    static JsonObject warehouseFor(ShopState state, String zip) {
        String country;
        if (US_ZIP.matcher(zip).matches()) {
            country = "United States";
        } else if (CA_ZIP.matcher(zip).matches()) {
            country = "Canada";
        } else {
            return null;
        }
        for (JsonElement e : state.seedArray("warehouses")) {
            JsonObject wh = e.getAsJsonObject();
            if (!wh.get("country").getAsString().equals(country)) continue;
            for (JsonElement p : wh.getAsJsonArray("zip_prefixes")) {
                if (zip.startsWith(p.getAsString())) {
                    return wh;
                }
            }
        }
        return null;
    }

    /** The UserWareHouseModel the app parses: zipcode_setting, zipcode, wh_num, country, zipcode_source_flag. */
    private static JsonObject zipModel(ShopState state, String zip, int sourceFlag) {
        JsonObject wh = warehouseFor(state, zip);
        JsonObject body = new JsonObject();
        body.addProperty("zipcode_setting", zip);
        body.addProperty("zipcode", zip);
        body.addProperty("wh_num", wh == null ? "" : wh.get("wh_num").getAsString());
        body.addProperty("country", wh == null ? "" : wh.get("country").getAsString());
        body.addProperty("zipcode_source_flag", sourceFlag);
        return body;
    }

    /** The seeded place nearest to "lat,lng". */
    private static String nearestZip(ShopState state, String latlng) {
        String[] parts = latlng.split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            throw new Request.BadRequest("latlng must be \"lat,lng\": " + latlng);
        }
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : state.seedArray("geo_places")) {
            JsonObject p = e.getAsJsonObject();
            double dLat = p.get("lat").getAsDouble() - lat;
            double dLng = (p.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = p.get("zipcode").getAsString();
            }
        }
        if (best == null) {
            return state.seed().get("default_zipcode").getAsString();
        }
        return best;
    }
}
