package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in session of the old web service (uid, sid, token); one shared instance whose token
 * goes with every request. A change of the shared token is posted on the default EventBus as a
 * MessageEvent("token.updated").
 */
public class _Session implements IJSONSerializable {
    private static _Session sUniqueSession = new _Session();

    public String uid;
    public String sid;
    public String token;

    public static _Session getInstance() {
        return sUniqueSession;
    }

    /**
     * Replaces the shared instance, so session must not be null. Objects already holding the old
     * instance no longer see later token changes.
     */
    public static void setUniqueSession(_Session session) {
        String oldToken = sUniqueSession.token;
        sUniqueSession = session;
        postIfChanged(oldToken, session.token);
    }

    public static String getUniqueToken() {
        return sUniqueSession.token;
    }

    /**
     * Changes the token on the current shared instance in place, so every holder of getInstance()
     * sees it.
     */
    public static void setUniqueToken(String token) {
        String oldToken = sUniqueSession.token;
        sUniqueSession.token = token;
        postIfChanged(oldToken, token);
    }

    private static void postIfChanged(String oldToken, String newToken) {
        // Null-safe comparison: null to null is no change, and null to a value or a value to null
        // is a change. Only a real change posts the event.
        if (newToken == null ? oldToken != null : !newToken.equals(oldToken))
            EventBus.getDefault().post(new MessageEvent("token.updated"));
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // optString gives "" for a missing key, so a reply without a token leaves "" here, not
        // null.
        uid = joSource.optString("uid");
        sid = joSource.optString("sid");
        token = joSource.optString("token");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("uid", uid);
        joTarget.put("sid", sid);
        joTarget.put("token", token);
        return joTarget;
    }

    /**
     * Event on the default EventBus telling that the session token changed.
     */
    public static class MessageEvent {
        public String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
