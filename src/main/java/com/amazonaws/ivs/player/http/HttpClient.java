/*
 * Picks one underlying HTTP implementation per instance and forwards every execute and release
 * call to it, preferring OkHttp when its classes can be loaded and falling back to
 * HttpURLConnection otherwise.
 */
package com.amazonaws.ivs.player.http;

import android.util.Log;

import okhttp3.OkHttpClient;

class HttpClient implements Client
{
    private static final String TAG = "AmazonIVS";
    private Client client;

    private static boolean okHttpAvailable;
    private static boolean okHttpChecked;

    HttpClient() {
        if (checkOkHttpAvailable()) {
            Log.i(TAG, "Using OkHttp3");
            client = new OkHttpConnectionClient();
        } else {
            Log.i(TAG, "Using HttpUrlConnection");
            client = new HttpUrlConnectionClient();
        }
    }

    /**
     * Probes once per process by constructing an OkHttp builder; a NoClassDefFoundError leaves the
     * cached result false, and later calls return the cached flag without probing again.
     */
    private static boolean checkOkHttpAvailable() {
        if (!okHttpChecked) {
            try {
                new OkHttpClient.Builder();
                okHttpAvailable = true;
            } catch (NoClassDefFoundError e) {}
            okHttpChecked = true;
        }
        return okHttpAvailable;
    }

    @Override
    public void execute(Request request, ResponseCallback callback) {
        client.execute(request, callback);
    }

    @Override
    public void release() {
        client.release();
    }
}
