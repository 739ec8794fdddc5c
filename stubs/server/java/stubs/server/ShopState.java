// Stands in for the shop's server: its in-memory state, seeded from stubs/server/data/seed.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed data plus everything requests change: the sessions behind issued tokens and the banner
 * impression counts.
 */
public final class ShopState {

    /** Where the seed is read from, relative to the project root. */
    public static final String SEED_PATH = "stubs/server/data/seed.json";
    /** The class path resource tried when SEED_PATH is not found. */
    public static final String SEED_RESOURCE = "seed.json";

    private final JsonObject seed;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Integer> impressions = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> essays = new java.util.concurrent.ConcurrentSkipListMap<>();
    private final AtomicLong essaySeq = new AtomicLong(700001);
    private final AtomicLong guestSeq = new AtomicLong(1);
    private final List<JsonObject> outbox = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public ShopState(JsonObject seed) {
        this.seed = seed;
    }

    /** Reads SEED_PATH from the working directory, else the class path resource SEED_RESOURCE. */
    public static ShopState loadDefault() throws IOException {
        Path path = Paths.get(SEED_PATH);
        if (Files.isRegularFile(path)) {
            return load(path);
        }
        InputStream in = ShopState.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IOException("Seed not found: neither " + path.toAbsolutePath() + " nor class path resource " + SEED_RESOURCE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ShopState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static ShopState load(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new ShopState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public JsonObject seed() {
        return seed;
    }

    /** A seed member as an object, or an empty object. */
    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A seed member as an array, or an empty array. */
    public JsonArray seedArray(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- sessions and tokens ----

    /**
     * Opens a guest session and issues its token: Base64 of the JSON the app decodes as
     * TokenEntity {exp, data, auth, salt, isLogin}. A guest's data is not a number, so
     * TokenStore.isLoginToken reads it as a guest token.
     */
    public Session newGuestSession() {
        String guestId = "g" + (100000 + guestSeq.getAndIncrement());
        return open(guestId, null);
    }

    /** Opens a signed-in session for a seeded user (data = the numeric uid, isLogin = 1). */
    public Session newUserSession(JsonObject user) {
        return open(user.get("uid").getAsString(), user);
    }

    private Session open(String userId, JsonObject user) {
        JsonObject t = new JsonObject();
        long days = seed.has("token_days") ? seed.get("token_days").getAsLong() : 30L;
        t.addProperty("exp", System.currentTimeMillis() / 1000L + days * 86400L);
        t.addProperty("data", userId);
        t.addProperty("auth", randomHex(16));
        t.addProperty("salt", randomHex(4));
        t.addProperty("isLogin", user == null ? 0 : 1);
        String token = Base64.getEncoder().encodeToString(Reply.GSON.toJson(t).getBytes(StandardCharsets.UTF_8));
        Session session = new Session(token, userId, user);
        sessions.put(token, session);
        return session;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The session behind a token, or null when this server never issued it. */
    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The session of the request's token, a guest's or a user's; a token the server never issued is refused. */
    public Session session(Request r) {
        Session s = session(r.token());
        if (s == null) {
            throw new Reply.Refusal(Reply.invalidToken());
        }
        return s;
    }

    /** The signed-in session of the request's token; a guest's request is refused as not signed in. */
    public Session signedIn(Request r) {
        Session s = session(r);
        if (!s.isLoggedIn()) {
            throw new Reply.Refusal(Reply.notSignedIn());
        }
        return s;
    }

    public List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    /** Ends a session: its token is no longer accepted. */
    public void closeSession(String token) {
        sessions.remove(token);
    }

    // ---- users (the seeded ones plus those registered since) ----

    /** A user by email (case-insensitive), or null. */
    public synchronized JsonObject userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonElement e : seedArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("email") && !u.get("email").isJsonNull() && u.get("email").getAsString().equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** A user by uid, or null. */
    public synchronized JsonObject userByUid(String uid) {
        for (JsonElement e : seedArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("uid").getAsString().equals(uid)) {
                return u;
            }
        }
        return null;
    }

    /** A user by their own invite code (case-insensitive), or null. */
    public synchronized JsonObject userByInviteCode(String code) {
        for (JsonElement e : seedArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("invite_code") && u.get("invite_code").getAsString().equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** Adds a user with the next free uid and a fresh invite code; returns it. */
    public synchronized JsonObject addUser(JsonObject user) {
        if (!seed.has("users") || !seed.get("users").isJsonArray()) {
            seed.add("users", new JsonArray());
        }
        JsonArray users = seed.getAsJsonArray("users");
        long uid = 100000;
        for (JsonElement e : users) {
            uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsLong());
        }
        user.addProperty("uid", uid + 1);
        user.addProperty("invite_code", "INV" + (uid + 1));
        users.add(user);
        return user;
    }

    // ---- mail and text messages the server "sends" (verification codes, invitations) ----

    /** Records an outgoing email or SMS: channel "email" or "sms", the address, a kind and its text. */
    public void send(String channel, String to, String kind, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("channel", channel);
        m.addProperty("to", to);
        m.addProperty("kind", kind);
        m.addProperty("text", text);
        m.addProperty("time", System.currentTimeMillis() / 1000L);
        outbox.add(m);
    }

    /** Every message sent to an address, oldest first. */
    public List<JsonObject> sentTo(String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : outbox) {
            if (m.get("to").getAsString().equalsIgnoreCase(to)) {
                out.add(m);
            }
        }
        return out;
    }

    /** A random code of the given number of digits. */
    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** A random lower-case hex string of 2 * bytes characters. */
    public String randomId(int bytes) {
        return randomHex(bytes);
    }

    /** A seeded item by goods_id, or null. */
    public JsonObject goods(long goodsId) {
        for (JsonElement e : seedArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("goods_id").getAsLong() == goodsId) {
                return g;
            }
        }
        return null;
    }

    // ---- banners ----

    /** A seeded banner by obj_id, or null. */
    public JsonObject banner(String objId) {
        for (JsonElement e : seedArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("obj_id").getAsString().equals(objId)) {
                return b;
            }
        }
        return null;
    }

    /** Counts one impression of a banner and returns the new count. */
    public int addImpression(String objId) {
        return impressions.merge(objId, 1, Integer::sum);
    }

    public int impressions(String objId) {
        return impressions.getOrDefault(objId, 0);
    }

    // ---- community posts written since the start ----

    /** Stores a new post by a user and returns it with its post_id, user_id and create_time. */
    public JsonObject addEssay(String userId, JsonObject essay) {
        JsonObject stored = essay.deepCopy();
        long id = essaySeq.getAndIncrement();
        stored.addProperty("post_id", id);
        stored.addProperty("user_id", Long.parseLong(userId));
        stored.addProperty("create_time", System.currentTimeMillis() / 1000L);
        essays.put(id, stored);
        return stored;
    }

    /** A post written since the start, by post_id, or null. */
    public JsonObject essay(long postId) {
        return essays.get(postId);
    }

    /** The posts written since the start, oldest first. */
    public List<JsonObject> essays() {
        return new ArrayList<>(essays.values());
    }
}
