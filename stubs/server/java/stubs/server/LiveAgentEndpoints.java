// Stands in for Salesforce's Live Agent chat service (the REST API the support chat's Live Agent SDK
// talks to, and the console its agents answer from), which cannot be had here. It is mounted under
// PREFIX. The visitor side keeps to Live Agent's REST shape: System/SessionId opens a session,
// Chasitor/ChasitorInit queues it while an agent is online (else the request fails), and
// System/Messages is a long poll, held up to HOLD_MS, for the session's events after "ack", which
// are numbered 1, 2, 3... per session. The agent side (liveagent/agent/...) puts agents online,
// accepts the longest-waiting chat and acts in it, as a test or another client would.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class LiveAgentEndpoints {

    /** Path prefix of the Live Agent service on this server. */
    public static final String PREFIX = "/liveagent/";

    private static final long HOLD_MS = 5_000;
    private static final String REST = "liveagent/chat/rest/";
    private static final String AGENT = "liveagent/agent/";
    private static final String KEY = "X-LIVEAGENT-SESSION-KEY";

    /** One chat session; guarded by the endpoints' lock. */
    private static final class Chat {
        final String id = UUID.randomUUID().toString();
        final String key = id + "!" + UUID.randomUUID();
        String state; // null until ChasitorInit, then queued, connected or ended
        String endedBy; // client, agent or unavailable
        String visitorName;
        JsonElement prechatDetails = new JsonArray();
        String agentName;
        boolean visitorTyping;
        final List<JsonObject> events = new ArrayList<>(); // event n is events.get(n - 1)
        final JsonArray messages = new JsonArray();
        final JsonArray files = new JsonArray();
        final Set<String> fileTokens = new HashSet<>();
    }

    private LiveAgentEndpoints() {
    }

    static void register(ShopServer server) {
        Object lock = new Object();
        // guarded by lock
        Map<String, String> agents = new LinkedHashMap<>(); // agentId -> name
        Map<String, Chat> byKey = new HashMap<>();
        Map<String, Chat> byId = new HashMap<>();
        List<Chat> queue = new ArrayList<>(); // longest waiting first
        String affinityToken = Long.toHexString(System.nanoTime());
        Reply ok = Reply.raw(200, new JsonPrimitive("OK"));

        // Availability.ids is a comma-joined list of button ids (the app's own is empty on this host)
        server.on("GET", REST + "Visitor/Availability", r -> {
            JsonArray results = new JsonArray();
            synchronized (lock) {
                // Only Availability.ids is read; Live Agent's Availability request also requires
                // org.id and deployment.id, which this stub ignores.
                for (String id : r.query("Availability.ids").split(",")) {
                    results.add(obj("id", id, "isAvailable", !agents.isEmpty()));
                }
            }
            return Reply.raw(200, obj("messages", array(obj("type", "Availability", "message", obj("results", results)))));
        });
        server.on("GET", REST + "System/SessionId", r -> {
            Chat chat = new Chat();
            synchronized (lock) {
                byKey.put(chat.key, chat);
                byId.put(chat.id, chat);
            }
            return Reply.raw(200, obj("id", chat.id, "key", chat.key, "affinityToken", affinityToken, "clientPollTimeout", 40));
        });
        server.on("POST", REST + "Chasitor/ChasitorInit", r -> {
            // Only visitorName and prechatDetails are read; Live Agent's ChasitorInit also
            // requires organizationId, deploymentId, buttonId and sessionId in the body, and this
            // stub neither needs nor checks them.
            JsonObject body = r.json().getAsJsonObject();
            synchronized (lock) {
                Chat chat = chat(byKey, r.header(KEY));
                chat.visitorName = body.has("visitorName") ? body.get("visitorName").getAsString() : null;
                if (body.has("prechatDetails")) {
                    chat.prechatDetails = body.get("prechatDetails");
                }
                if (agents.isEmpty()) {
                    chat.state = "ended";
                    chat.endedBy = "unavailable";
                    event(lock, chat, "ChatRequestFail", obj("reason", "Unavailable"));
                } else {
                    chat.state = "queued";
                    queue.add(chat);
                    event(lock, chat, "ChatRequestSuccess", obj("queuePosition", queue.size()));
                }
            }
            return ok;
        });
        // {"messages": [...], "sequence": n} with the events after ack; 204 when none came in HOLD_MS
        server.on("GET", REST + "System/Messages", r -> {
            int from = r.query("ack") == null ? 0 : Math.max(0, Integer.parseInt(r.query("ack")));
            JsonArray messages = new JsonArray();
            int sequence;
            synchronized (lock) {
                Chat chat = chat(byKey, r.header(KEY));
                ShopServer.waitUntil(lock, () -> chat.events.size() > from, HOLD_MS);
                sequence = chat.events.size();
                chat.events.subList(Math.min(from, sequence), sequence).forEach(messages::add);
            }
            return messages.size() == 0 ? Reply.empty(204) : Reply.raw(200, obj("messages", messages, "sequence", sequence));
        });
        server.on("POST", REST + "Chasitor/ChatMessage", r -> {
            JsonElement text = r.json().getAsJsonObject().get("text");
            synchronized (lock) {
                chat(byKey, r.header(KEY)).messages.add(obj("text", text));
            }
            return ok;
        });
        for (String typing : new String[] {"ChasitorTyping", "ChasitorNotTyping"}) {
            server.on("POST", REST + "Chasitor/" + typing, r -> {
                synchronized (lock) {
                    chat(byKey, r.header(KEY)).visitorTyping = typing.equals("ChasitorTyping");
                }
                return ok;
            });
        }
        server.on("POST", REST + "Chasitor/ChatEnd", r -> {
            synchronized (lock) {
                Chat chat = chat(byKey, r.header(KEY));
                leaveQueue(lock, queue, chat);
                chat.state = "ended";
                chat.endedBy = "client";
            }
            return ok;
        });
        // The file an agent asked for (FileTransfer Requested): raw bytes, with the upload's Content-Type
        server.on("POST", REST + "File", r -> {
            byte[] data = r.bytes();
            synchronized (lock) {
                Chat chat = chat(byKey, r.requireQuery("chatKey"));
                if (!chat.fileTokens.remove(r.requireQuery("fileToken"))) {
                    throw new Request.BadRequest("Unknown or used file token");
                }
                chat.files.add(obj("name", r.requireQuery("name"), "type", r.header("content-type"),
                        "size", data.length, "data", Base64.getEncoder().encodeToString(data)));
                event(lock, chat, "FileTransfer", obj("type", "Success"));
            }
            return ok;
        });

        server.on("POST", AGENT + "online", r -> {
            String agentId = UUID.randomUUID().toString();
            String name = r.json().getAsJsonObject().get("name").getAsString();
            synchronized (lock) {
                agents.put(agentId, name);
            }
            return Reply.raw(200, obj("agentId", agentId));
        });
        server.on("POST", AGENT + "{agentId}/offline", r -> {
            synchronized (lock) {
                agents.remove(r.param("agentId"));
            }
            return ok;
        });
        server.on("POST", AGENT + "{agentId}/accept", r -> {
            synchronized (lock) {
                String name = agents.get(r.param("agentId"));
                if (name == null || queue.isEmpty()) {
                    return Reply.error(404, "404", name == null ? "No such agent online" : "No chat waiting", "没有等待的会话");
                }
                Chat chat = queue.get(0);
                leaveQueue(lock, queue, chat);
                chat.state = "connected";
                chat.agentName = name;
                event(lock, chat, "ChatEstablished", obj("name", name, "userId", r.param("agentId")));
                return Reply.raw(200, obj("sessionId", chat.id, "visitorName", chat.visitorName, "prechatDetails", chat.prechatDetails));
            }
        });
        server.on("GET", AGENT + "chats/{sessionId}", r -> {
            synchronized (lock) {
                Chat chat = requested(byId, r.param("sessionId"));
                return Reply.raw(200, obj("state", chat.state, "endedBy", chat.endedBy, "visitorTyping", chat.visitorTyping,
                        "messages", chat.messages.deepCopy(), "files", chat.files.deepCopy()));
            }
        });
        server.on("POST", AGENT + "chats/{sessionId}/typing", r -> {
            boolean typing = r.json().getAsJsonObject().get("typing").getAsBoolean();
            synchronized (lock) {
                event(lock, requested(byId, r.param("sessionId")), typing ? "AgentTyping" : "AgentNotTyping", new JsonObject());
            }
            return ok;
        });
        server.on("POST", AGENT + "chats/{sessionId}/message", r -> {
            JsonElement text = r.json().getAsJsonObject().get("text");
            synchronized (lock) {
                Chat chat = requested(byId, r.param("sessionId"));
                event(lock, chat, "ChatMessage", obj("name", chat.agentName, "text", text));
            }
            return ok;
        });
        server.on("POST", AGENT + "chats/{sessionId}/menu", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement item : r.json().getAsJsonObject().getAsJsonArray("items")) {
                items.add(obj("text", item));
            }
            synchronized (lock) {
                event(lock, requested(byId, r.param("sessionId")), "RichMessage", obj("type", "ChatWindowMenu", "items", items));
            }
            return ok;
        });
        server.on("POST", AGENT + "chats/{sessionId}/file-request", r -> {
            String fileToken = UUID.randomUUID().toString();
            synchronized (lock) {
                Chat chat = requested(byId, r.param("sessionId"));
                chat.fileTokens.add(fileToken);
                event(lock, chat, "FileTransfer", obj("type", "Requested", "fileToken", fileToken, "uploadServletUrl", REST + "File"));
            }
            return ok;
        });
        server.on("POST", AGENT + "chats/{sessionId}/end", r -> {
            synchronized (lock) {
                Chat chat = requested(byId, r.param("sessionId"));
                chat.state = "ended";
                chat.endedBy = "agent";
                event(lock, chat, "ChatEnded", obj("reason", "agent"));
            }
            return ok;
        });
    }

    /** The session a visitor's key names; 403 when the key was never issued. */
    private static Chat chat(Map<String, Chat> byKey, String key) {
        // Only the session key header is checked. Live Agent also requires X-LIVEAGENT-API-VERSION
        // on every request and X-LIVEAGENT-AFFINITY after SessionId, but this stub accepts
        // requests without either.
        Chat chat = key == null ? null : byKey.get(key);
        if (chat == null) {
            throw new Reply.Refusal(Reply.error(403, "403", "Unknown Live Agent session key", "会话密钥无效"));
        }
        return chat;
    }

    /** A session that has asked for a chat; 404 otherwise. */
    private static Chat requested(Map<String, Chat> byId, String id) {
        Chat chat = byId.get(id);
        if (chat == null || chat.state == null) {
            throw new Reply.Refusal(Reply.error(404, "404", "No such chat: " + id, "会话不存在"));
        }
        return chat;
    }

    /** Takes chat out of the queue; each one behind it is told its new position. Called holding lock. */
    private static void leaveQueue(Object lock, List<Chat> queue, Chat chat) {
        int at = queue.indexOf(chat);
        if (at >= 0) {
            queue.remove(at);
            for (int i = at; i < queue.size(); i++) {
                event(lock, queue.get(i), "QueueUpdate", obj("position", i + 1));
            }
        }
    }

    /** Adds the session's next event and wakes the long polls. Called holding lock. */
    private static void event(Object lock, Chat chat, String type, JsonObject message) {
        chat.events.add(obj("type", type, "message", message));
        lock.notifyAll();
    }

    /** A JSON object of name, value pairs (values as Gson renders them). */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.add((String) pairs[i], Reply.toTree(pairs[i + 1]));
        }
        return out;
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            out.add(item);
        }
        return out;
    }
}
