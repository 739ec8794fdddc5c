// Stand-in for the Criteo events SDK's com.criteo.events.EventService (not served). There is no
// Criteo endpoint here: each sent event is completed with the account/customer settings and kept
// in an in-memory outbox (and logged).
package com.criteo.events;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventService {
    /** Name of the shared preferences file the SDK keeps its state in. */
    static final String a = "criteo_events";
    static Context b;

    public enum EmailType {
        CLEARTEXT,
        HASHED_MD5
    }

    private String accountName;
    private String customerId;
    private String email;
    private EmailType emailType;
    private String language;
    private final List<JSONObject> outbox = Collections.synchronizedList(new ArrayList<>());

    public EventService(Context context) {
        b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        language = java.util.Locale.getDefault().getLanguage();
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email, EmailType type) {
        this.email = email;
        this.emailType = type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void send(Event event) {
        if (event == null) {
            CRTOLog.a("Argument event must not be null");
            return;
        }
        try {
            JSONObject json = event.toJSON();
            json.put("account", accountName);
            json.put("customer_id", customerId);
            if (email != null) json.put(emailType == EmailType.HASHED_MD5 ? "email_md5" : "email", email);
            json.put("language", language);
            if (event instanceof AppLaunchEvent) {
                AppLaunchEvent launch = (AppLaunchEvent) event;
                json.put("first_launch", launch.d());
                json.put("referrer", launch.getGoogleReferrer());
            } else if (event instanceof DeeplinkEvent) {
                json.put("deeplink_uri", ((DeeplinkEvent) event).getDeeplinkUrl());
            }
            outbox.add(json);
            Log.d("[Criteo]", "event " + json);
        } catch (JSONException e) {
            CRTOLog.b("Could not serialize event", e);
        }
    }
}
