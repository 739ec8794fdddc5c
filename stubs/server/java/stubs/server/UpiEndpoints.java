// Stands in for the payment SDK's own server (com.brarador.sdk ApiService: POST config,
// POST charges/{charge_token}; sdk.CPaySDK.inquireOrder: GET charges/{id}), which cannot be had.
// It is mounted under PREFIX: the app's setting "key_upi_url" = server.baseUrl() + UpiEndpoints.PREFIX
// points the SDK at it. Answers use the SDK's envelope
// {status, code, message, data}. Seed: "upi" {access_tokens, methods{wechatpay, alipay, cashapppay}}.
// A confirmed charge stays "pending" (unpaid).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpiEndpoints {

    /** Path prefix of the SDK's server on this server. */
    public static final String PREFIX = "/upi/";

    private UpiEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        Map<String, JsonObject> charges = new ConcurrentHashMap<>();

        server.on("POST", "upi/config", r -> {
            Reply denied = checkAuth(state, r);
            if (denied != null) {
                return denied;
            }
            JsonObject in = body(r);
            String method = in.has("payment") ? AccountEndpoints.str(in.getAsJsonObject("payment"), "method") : "";
            JsonObject m = method(state, method);
            if (m == null) {
                return fail(400, "method_not_supported", "Payment method not supported: " + method);
            }
            JsonObject config = new JsonObject();
            config.addProperty("client_token", state.randomId(16));
            config.addProperty("publishable_key", AccountEndpoints.str(m, "publishable_key"));
            config.addProperty("client_id", AccountEndpoints.str(m, "client_id"));
            config.addProperty("merchant_id", AccountEndpoints.str(m, "merchant_id"));
            JsonObject payment = new JsonObject();
            payment.addProperty("method", method);
            JsonObject data = new JsonObject();
            data.addProperty("object", "config");
            data.addProperty("gateway", AccountEndpoints.str(m, "gateway"));
            data.add("config", config);
            data.add("payment", payment);
            return success(data);
        });
        // Confirms a charge: the wallet payload for the requested clients ("android").
        server.on("POST", "upi/charges/{charge_token}", r -> {
            Reply denied = checkAuth(state, r);
            if (denied != null) {
                return denied;
            }
            JsonObject in = body(r);
            JsonObject pay = in.has("payment") && in.get("payment").isJsonObject() ? in.getAsJsonObject("payment") : new JsonObject();
            String method = AccountEndpoints.str(pay, "method");
            JsonObject m = method(state, method);
            if (m == null) {
                return fail(400, "method_not_supported", "Payment method not supported: " + method);
            }
            JsonObject tx = in.has("transaction") && in.get("transaction").isJsonObject() ? in.getAsJsonObject("transaction") : new JsonObject();
            String reference = AccountEndpoints.str(tx, "reference");
            if (reference.isEmpty()) {
                return fail(400, "reference_missing", "transaction.reference is required");
            }
            if (!tx.has("amount") || tx.get("amount").isJsonNull() || tx.get("amount").getAsInt() <= 0) {
                return fail(400, "amount_invalid", "transaction.amount must be a positive number of cents");
            }
            String token = r.param("charge_token");
            String id = "ch_" + state.randomId(8);
            long now = System.currentTimeMillis() / 1000L;
            String content;
            String format;
            switch (method) {
                case "wechatpay": {
                    JsonObject wx = new JsonObject();
                    wx.addProperty("appid", AccountEndpoints.str(m, "appid"));
                    wx.addProperty("partnerid", AccountEndpoints.str(m, "partnerid"));
                    wx.addProperty("prepayid", "wx" + state.randomId(12));
                    wx.addProperty("package", "Sign=WXPay");
                    wx.addProperty("noncestr", state.randomId(16));
                    wx.addProperty("timestamp", String.valueOf(now));
                    // The sign is random characters, not a signature computed over the other
                    // fields as WeChat Pay's app payment requires, so this payload will not pass a
                    // real wallet's check.
                    wx.addProperty("sign", state.randomId(16).toUpperCase());
                    content = Reply.GSON.toJson(wx);
                    format = "json";
                    break;
                }
                case "alipay":
                    // The trailing sign is random characters, not an RSA2 signature over the
                    // parameters as sign_type claims, so a real Alipay client would reject this
                    // order string.
                    content = "app_id=" + AccountEndpoints.str(m, "app_id") + "&biz_content={\"out_trade_no\":\"" + id
                            + "\",\"total_amount\":\"" + String.format(java.util.Locale.US, "%.2f", tx.get("amount").getAsInt() / 100.0)
                            + "\",\"subject\":\"" + reference + "\"}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                            + now + "&version=1.0&sign=" + state.randomId(16);
                    format = "string";
                    break;
                default:
                    content = AccountEndpoints.str(m, "client_id");
                    format = "string";
                    break;
            }
            JsonArray clients = new JsonArray();
            JsonArray wanted = pay.has("client") && pay.get("client").isJsonArray() ? pay.getAsJsonArray("client") : new JsonArray();
            if (wanted.size() == 0) {
                wanted.add("android");
            }
            for (JsonElement w : wanted) {
                JsonObject c = new JsonObject();
                c.addProperty("client", w.getAsString());
                c.addProperty("format", format);
                c.addProperty("content", content);
                clients.add(c);
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("method", method);
            payment.addProperty("token", token);
            payment.add("client", clients);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("reference", reference);
            data.addProperty("status", "pending");
            data.addProperty("amount", tx.get("amount").getAsInt());
            data.addProperty("currency", tx.has("currency") && !tx.get("currency").isJsonNull() ? tx.get("currency").getAsString() : "USD");
            data.add("payment", payment);
            charges.put(id, data);
            return success(data);
        });
        // The SDK's inquiry reads the top-level "status" of the charge.
        server.on("GET", "upi/charges/{id}", r -> {
            Reply denied = checkAuth(state, r);
            if (denied != null) {
                return denied;
            }
            JsonObject c = charges.get(r.param("id"));
            if (c == null) {
                return fail(404, "charge_not_found", "No such charge: " + r.param("id"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", c.get("status").getAsString());
            out.addProperty("id", c.get("id").getAsString());
            out.addProperty("reference", c.get("reference").getAsString());
            return Reply.raw(200, out);
        });
    }

    private static Reply checkAuth(ShopState state, Request r) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        JsonObject upi = state.seedObject("upi");
        for (JsonElement t : upi.has("access_tokens") ? upi.getAsJsonArray("access_tokens") : new JsonArray()) {
            if (t.getAsString().equals(token)) {
                return null;
            }
        }
        return fail(401, "unauthorized", "Invalid access token");
    }

    private static JsonObject method(ShopState state, String method) {
        JsonObject methods = state.seedObject("upi").has("methods") ? state.seedObject("upi").getAsJsonObject("methods") : new JsonObject();
        return methods.has(method) ? methods.getAsJsonObject(method) : null;
    }

    private static JsonObject body(Request r) {
        JsonElement json = r.json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Reply success(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("code", JsonNull.INSTANCE);
        out.add("message", JsonNull.INSTANCE);
        out.add("data", data);
        return Reply.raw(200, out);
    }

    private static Reply fail(int http, String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "fail");
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.add("data", JsonNull.INSTANCE);
        return Reply.raw(http, out);
    }
}
