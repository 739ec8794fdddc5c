// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// holds the app's config and user identity, and hands the app's handlers the messages and links
// it receives. There is no Iterable server here: nothing is uploaded and links are not redirected.
package com.iterable.iterableapi;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context applicationContext;
    private IterableConfig config = new IterableConfig.Builder().build();
    private final IterableInAppManager inAppManager = new IterableInAppManager();
    private final JSONObject userFields = new JSONObject();
    private String email;
    private String userId;
    private String deviceToken;
    private boolean pushEnabled;

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    /**
     * apiKey is ignored here, while the SDK sends it with every request to Iterable.
     */
    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
        sharedInstance.inAppManager.setHandler(sharedInstance.config.inAppHandler);
        if (sharedInstance.applicationContext instanceof Application) {
            IterableActivityMonitor.getInstance().registerWith((Application) sharedInstance.applicationContext);
        }
    }

    public void setEmail(String email) {
        this.email = email;
        this.userId = null;
        onLogin();
    }

    public void setUserId(String userId) {
        this.userId = userId;
        this.email = null;
        onLogin();
    }

    private void onLogin() {
        if ((email != null || userId != null) && config.autoPushRegistration) {
            registerForPush();
        }
    }

    public void updateUser(JSONObject dataFields) {
        if (dataFields == null) return;
        Iterator<String> keys = dataFields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                userFields.put(key, dataFields.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public void registerDeviceToken(String token) {
        deviceToken = token;
    }

    /**
     * This only sets a flag. The SDK also fetches the device's push token and registers it with
     * Iterable.
     */
    public void registerForPush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    boolean isPushEnabled() {
        return pushEnabled;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    /** Hands the link to the callback as it is (no tracking server to resolve it). */
    public void getAndTrackDeepLink(String uri, IterableHelper.IterableActionHandler onCallback) {
        if (onCallback != null) {
            onCallback.execute(uri);
        }
    }

    /** Gives an action's link to the app's URL handler; false when there is none. */
    boolean handleAction(String type, String data, IterableActionSource source) {
        if (data == null || data.isEmpty() || config.urlHandler == null) {
            return false;
        }
        return config.urlHandler.handleIterableURL(Uri.parse(data), new IterableActionContext(type, data, source));
    }
}
