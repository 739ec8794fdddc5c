// Stands in for PubNub's network, which the live room's chat reaches through the served SDK
// (com.pubnub:pubnub-gson 4.31.3: SubscribeService.subscribe, PublishService.publish,
// PresenceService.leave), and which cannot be had here. It is mounted under PREFIX: the test host
// gives the SDK's PNConfiguration the origin host:port + PREFIX over plain http. Keys in the paths
// are taken as they come. Each channel keeps what is published on it under rising timetokens
// (PubNub's 100 ns units); a subscribe with timetoken 0 is answered the current timetoken at once,
// a later one waits up to HOLD_MS for messages after its timetoken on its channels.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PubNubEndpoints {

    /** Path prefix of PubNub's origin on this server. */
    public static final String PREFIX = "/pubnub/";

    private static final long HOLD_MS = 5_000;

    private PubNubEndpoints() {
    }

    static void register(ShopServer server) {
        Object lock = new Object();
        // channel -> messages in SubscribeMessage form, oldest first; guarded by lock
        Map<String, List<JsonObject>> channels = new HashMap<>();
        long[] last = {0};

        // SubscribeEnvelope {"t": {"t", "r"}, "m": [SubscribeMessage]}; channels are comma-joined
        server.on("GET", "pubnub/v2/subscribe/{subKey}/{channel}/0", r -> {
            long tt = r.query("tt") == null ? 0 : Long.parseLong(r.query("tt"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (lock) {
                if (tt == 0) {
                    tt = next(last);
                } else {
                    long after = tt;
                    String[] asked = r.param("channel").split(",");
                    // PubNub itself holds a subscribe for minutes before answering with no
                    // messages. This stub gives up after HOLD_MS (5 s) and then answers with an
                    // empty "m" and the asked timetoken.
                    ShopServer.waitUntil(lock, () -> !published(channels, asked, after).isEmpty(), HOLD_MS);
                    found = published(channels, asked, after);
                }
            }
            JsonArray m = new JsonArray();
            for (JsonObject message : found) {
                tt = Math.max(tt, timetoken(message));
                m.add(message);
            }
            JsonObject out = new JsonObject();
            out.add("t", meta(tt));
            out.add("m", m);
            return Reply.raw(200, out);
        });
        // The message is the JSON of the last path segment; answered [1, "Sent", timetoken]
        server.on("GET", "pubnub/publish/{pubKey}/{subKey}/0/{channel}/0/{message}", r -> {
            JsonElement payload;
            try {
                payload = JsonParser.parseString(r.param("message"));
            } catch (RuntimeException e) {
                return sent(400, 0, "Invalid JSON", 0);
            }
            JsonObject message = new JsonObject();
            message.addProperty("a", "1");
            message.addProperty("f", 0);
            message.addProperty("i", r.query("uuid"));
            message.addProperty("k", r.param("subKey"));
            message.addProperty("c", r.param("channel"));
            message.add("d", payload);
            long tt;
            synchronized (lock) {
                tt = next(last);
                message.add("p", meta(tt));
                channels.computeIfAbsent(r.param("channel"), k -> new ArrayList<>()).add(message);
                lock.notifyAll();
            }
            return sent(200, 1, "Sent", tt);
        });
        // Unlike PubNub, which takes the uuid out of the channel's presence, this leave changes
        // nothing, since the stub keeps no presence.
        server.on("GET", "pubnub/v2/presence/sub-key/{subKey}/channel/{channel}/leave", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.addProperty("message", "OK");
            out.addProperty("action", "leave");
            out.addProperty("service", "Presence");
            return Reply.raw(200, out);
        });
    }

    /** The messages on the asked channels after timetoken tt. Called holding the lock. */
    private static List<JsonObject> published(Map<String, List<JsonObject>> channels, String[] asked, long tt) {
        List<JsonObject> found = new ArrayList<>();
        for (String channel : asked) {
            for (JsonObject m : channels.getOrDefault(channel, new ArrayList<>())) {
                if (timetoken(m) > tt) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    private static long next(long[] last) {
        last[0] = Math.max(last[0] + 1, System.currentTimeMillis() * 10_000L);
        return last[0];
    }

    private static long timetoken(JsonObject message) {
        return message.getAsJsonObject("p").get("t").getAsLong();
    }

    private static JsonObject meta(long tt) {
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(tt));
        t.addProperty("r", 1);
        return t;
    }

    private static Reply sent(int http, int ok, String text, long tt) {
        JsonArray out = new JsonArray();
        out.add(ok);
        out.add(text);
        out.add(String.valueOf(tt));
        return Reply.raw(http, out);
    }
}
