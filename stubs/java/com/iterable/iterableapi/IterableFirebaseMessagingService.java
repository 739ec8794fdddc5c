// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// reads the "itbl" entry of a push. An "inAppMessage" object goes to the in-app manager; a
// visible push with the app open hands its defaultAction to the URL handler, otherwise it is
// posted as a notification whose tap (IterableTrampolineActivity) hands it on.
package com.iterable.iterableapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class IterableFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "iterable_channel";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        handleMessageReceived(this, remoteMessage);
    }

    /** Returns true when the push carried an "itbl" entry. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String itbl = data.get("itbl");
        if (itbl == null) {
            return false;
        }
        JSONObject payload;
        try {
            payload = new JSONObject(itbl);
        } catch (JSONException e) {
            return false;
        }
        IterableApi api = IterableApi.getInstance();
        // The SDK does not read in-app messages from the push itself; it fetches them from
        // Iterable's server. This stub takes them from the payload.
        JSONObject inApp = payload.optJSONObject("inAppMessage");
        if (inApp != null) {
            api.getInAppManager().onMessageReceived(IterableInAppMessage.fromJSONObject(inApp));
        }
        if (payload.optBoolean("isGhostPush", false) || !api.isPushEnabled()) {
            return true;
        }
        JSONObject action = payload.optJSONObject("defaultAction");
        String type = action != null ? action.optString("type", null) : null;
        String actionData = action != null ? action.optString("data", null) : null;
        // With the app open, the SDK still posts the notification. Here, a link that the URL
        // handler accepts is handled at once and nothing is posted.
        if (IterableActivityMonitor.getInstance().getCurrentActivity() != null
                && api.handleAction(type, actionData, IterableActionSource.PUSH)) {
            return true;
        }
        showNotification(context, data.get("title"), data.get("body"), type, actionData);
        return true;
    }

    private static void showNotification(Context context, String title, String body, String type, String actionData) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = (int) System.currentTimeMillis();
        Intent tap = new Intent(context, IterableTrampolineActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(IterableTrampolineActivity.ACTION_TYPE, type).putExtra(IterableTrampolineActivity.ACTION_DATA, actionData);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
