// Stands in for the shop's server: the JSON envelope every answer is wrapped in.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The envelope the app's REST layer reads (RestHelper, RestEntity, the interactors):
 * <pre>
 * success: {"messageId":"10000","success":true,"body":...}
 * failure: {"messageId":CODE,"success":false,"enError":"...","zhError":"...","body":null}
 * </pre>
 * RestHelper.isSuccess takes messageId "10000" (also "0", "200") as success and any other
 * messageId as failure; for messageId 90008 it fetches a new guest token. It would read a non-empty
 * errorId first and then skip that, so no errorId is sent. RestEntity reads messageId, zhError and
 * enError. A business failure travels with HTTP 200;
 * unknown paths, bad parameters and server faults also set the HTTP status (404/400/500).
 * A stored file goes out as its own bytes with its own content type.
 */
public final class Reply {

    public static final String OK = "10000";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int status;
    private final JsonElement envelope;
    private final String contentType;
    private final byte[] bytes;

    private Reply(int status, JsonElement envelope) {
        this(status, envelope, "application/json; charset=utf-8", null);
    }

    private Reply(int status, JsonElement envelope, String contentType, byte[] bytes) {
        this.status = status;
        this.envelope = envelope;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** A success carrying body (a JsonElement, or any object Gson can turn into one; null gives JSON null). */
    public static Reply ok(Object body) {
        JsonObject env = new JsonObject();
        env.addProperty("messageId", OK);
        env.addProperty("success", true);
        env.add("body", toTree(body));
        return new Reply(200, env);
    }

    /** A business failure: HTTP 200 with the error form of the envelope. */
    public static Reply fail(String code, String enError, String zhError) {
        return error(200, code, enError, zhError);
    }

    /** The error form of the envelope with an HTTP status. */
    public static Reply error(int httpStatus, String code, String enError, String zhError) {
        JsonObject env = new JsonObject();
        env.addProperty("messageId", code);
        env.addProperty("success", false);
        env.addProperty("enError", enError);
        env.addProperty("zhError", zhError);
        env.add("body", JsonNull.INSTANCE);
        return new Reply(httpStatus, env);
    }

    /**
     * An answer in another service's own JSON form (no shop envelope), e.g. the payment SDK's
     * server, or PubNub's JSON arrays; httpStatus is sent as is.
     */
    public static Reply raw(int httpStatus, JsonElement json) {
        return new Reply(httpStatus, json);
    }

    /** A file: its bytes as they are, with its content type. */
    public static Reply file(String contentType, byte[] bytes) {
        return new Reply(200, null, contentType, bytes);
    }

    /** An answer with no body, e.g. 204 for a long poll that saw nothing. */
    public static Reply empty(int httpStatus) {
        return new Reply(httpStatus, null, "application/json; charset=utf-8", new byte[0]);
    }

    /** The answer for a request whose token the server never issued (the app then fetches a new one). */
    public static Reply invalidToken() {
        return fail("90008", "Token is invalid or expired", "token无效或已过期");
    }

    /** Thrown by a handler to answer with reply at once. */
    static final class Refusal extends RuntimeException {
        final Reply reply;

        Refusal(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** The answer for a guest's request to what needs a signed-in user. */
    public static Reply notSignedIn() {
        return fail("10001", "Please sign in first", "请先登录");
    }

    static JsonElement toTree(Object body) {
        if (body == null) {
            return JsonNull.INSTANCE;
        }
        if (body instanceof JsonElement) {
            return (JsonElement) body;
        }
        return GSON.toJsonTree(body);
    }

    public int status() {
        return status;
    }

    public String toJson() {
        return GSON.toJson(envelope);
    }

    public String contentType() {
        return contentType;
    }

    /** What goes out as the body: the file's bytes, or the envelope as UTF-8 JSON. */
    public byte[] bytes() {
        return bytes != null ? bytes : toJson().getBytes(StandardCharsets.UTF_8);
    }
}
