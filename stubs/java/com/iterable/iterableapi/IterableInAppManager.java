// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// keeps the in-app messages received, asks the app's handler about each new one and shows them.
package com.iterable.iterableapi;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {
    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private IterableInAppHandler handler;

    void setHandler(IterableInAppHandler handler) {
        this.handler = handler;
    }

    synchronized void onMessageReceived(IterableInAppMessage message) {
        messages.add(message);
        // With no handler, a new message only stays queued. The SDK's config defaults to a handler
        // that shows every new message.
        if (handler != null && handler.onNewInApp(message) == IterableInAppHandler.InAppResponse.SHOW) {
            showMessage(message, true, null);
        }
    }

    public synchronized List<IterableInAppMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public void showMessage(IterableInAppMessage message, boolean consume, IterableHelper.IterableUrlCallback clickCallback) {
        Activity activity = IterableActivityMonitor.getInstance().getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        IterableInAppFragmentHTMLNotification.createInstance(message.getHtml(), clickCallback)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "iterable_in_app");
        if (consume) {
            removeMessage(message);
        }
    }

    public synchronized void removeMessage(IterableInAppMessage message) {
        messages.remove(message);
    }
}
