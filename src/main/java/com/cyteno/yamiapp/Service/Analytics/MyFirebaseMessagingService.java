/*
 * Rewrites the "itbl" entry of each incoming push message so that its defaultAction always carries
 * a "data" and a "type" field, then hands the message to Iterable's standard handling. A payload
 * without defaultAction gets one built from the whole data map serialized to JSON, with type
 * "openUrl". An existing action keeps its type and has its data filled only when that data is
 * absent, JSON null or empty.
 */
package com.cyteno.yamiapp.Service.Analytics;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iterable.iterableapi.IterableFirebaseMessagingService;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;

public class MyFirebaseMessagingService extends IterableFirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Custom payload handling
        JsonObject json = new JsonObject();
        if (message.getData().containsKey("itbl")) {
            String payload = message.getData().get("itbl");
            // Throws if the payload is not a JSON object, and the message then never reaches the
            // Iterable handler.
            json = new JsonParser().parse(payload).getAsJsonObject();
            if (json.has("defaultAction")) {
                JsonObject action = json.getAsJsonObject("defaultAction");
                if (!action.has("data") || action.get("data").isJsonNull() || Validator.stringIsEmpty(action.get("data").getAsString())) {
                    // The serialized map still holds the original "itbl" string here, because the
                    // rewritten payload replaces it only after this block.
                    action.addProperty("data", GsonUtils.toJson(message.getData()));
                }
                if (!action.has("type")) {
                    action.addProperty("type", "openUrl");
                }
                json.add("defaultAction", action);
            } else {
                JsonObject action = new JsonObject();
                action.addProperty("data", GsonUtils.toJson(message.getData()));
                action.addProperty("type", "openUrl");
                json.add("defaultAction", action);
            }
        }
        // Runs even when the key was absent, so such a message gains an "itbl" entry holding "{}".
        message.getData().put("itbl", json.toString());
        IterableFirebaseMessagingService.handleMessageReceived(this, message);
    }

}
