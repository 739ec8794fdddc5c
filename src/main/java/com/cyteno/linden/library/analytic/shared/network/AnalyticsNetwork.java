/*
 * Posts a batch of analytics events as one JSON array to a fixed URL and reports a yes-or-no
 * result through INetworkCallback. send logs the URL and each event, sets JSON and gzip headers,
 * and hands the body to AnalyticRequestHelper, whose JsonCallback turns the reply into that
 * boolean.
 */
package com.cyteno.linden.library.analytic.shared.network;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsNetwork {

    private static final String LOGTAG = "starAnalytics.AnalyticsNetwork";

    private String url;

    private AnalyticsNetwork() { }

    public AnalyticsNetwork(String url) {
        this.url = url;
    }

    public void send(JSONArray rawMessage, AnalyticHttpCallback.INetworkCallback callback) {
        // A null or empty batch returns at once, so the caller's callback is never invoked for it.
        if (rawMessage == null || rawMessage.length() == 0) {
            return;
        }
        YMLogger.d(LOGTAG, "url " + url);

        for(int index = 0; index < rawMessage.length(); index++) {
            try {
                JSONObject jsonObject = rawMessage.getJSONObject(index);
                JSONObject property = jsonObject.optJSONObject("properties");
                YMLogger.d(LOGTAG, jsonObject.toString());
            } catch (JSONException e) {
                // An element that is not an object is only logged; the whole array is still sent
                // unchanged.
                YMLogger.printStackTrace(e);
            }
        }
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept-Encoding", "gzip");

        new AnalyticRequestHelper.Builder(AnalyticHttpMethod.POST, url)
                .header(header)
                .jsonData(rawMessage.toString())
                .callback(new AnalyticHttpCallback.JsonCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Success means a JSON object came back; a null body reports false.
                        callback.onResult(jsonObject != null);
                        YMLogger.d(LOGTAG, "response:----" + jsonObject);
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Any request failure reports false; the error code and message are not
                        // passed on.
                        callback.onResult(false);
                    }
                }).execute();
    }

}
