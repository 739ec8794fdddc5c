/*
 * Sends one analytics HTTP request and hands the result back asynchronously. Builder collects the
 * verb, URL, headers, optional JSON body and callback, and its execute wraps them in a helper that
 * builds an OkHttp request and enqueues it on a shared client. The callback runs on OkHttp's own
 * threads. A transport error gives code 0 with the exception message, a non-2xx reply gives its
 * status code and body text, and a 2xx reply gives the parsed JSONObject. onAfter follows either
 * outcome, but only when a callback was set.
 */
package com.cyteno.linden.library.analytic.shared.network;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one analytics HTTP request on OkHttp's own threads and hands the result to a
 * JsonCallback.
 */
public class AnalyticRequestHelper {

    private static final String LOGTAG = "AnalyticRequestHelper";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single client is shared by every request, so its connection pool and dispatcher threads
     * are reused instead of being created per call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Builder builder;

    private AnalyticRequestHelper(Builder builder) {
        this.builder = builder;
    }

    private void execute() {
        final AnalyticHttpCallback.JsonCallback callback = builder.callback;
        Request.Builder request = new Request.Builder().url(builder.url);
        if (builder.header != null) {
            for (Map.Entry<String, String> entry : builder.header.entrySet()) {
                // OkHttp decompresses gzip itself only when it added the header; a caller-set
                // Accept-Encoding would leave the body compressed, so it is not forwarded.
                if ("Accept-Encoding".equalsIgnoreCase(entry.getKey())) {
                    continue;
                }
                request.header(entry.getKey(), entry.getValue());
            }
        }
        if (builder.method == AnalyticHttpMethod.POST) {
            // OkHttp's post needs a body, so a POST without JSON data sends an empty JSON body
            // rather than none.
            String body = builder.jsonData == null ? "" : builder.jsonData;
            request.post(RequestBody.create(JSON, body));
        } else {
            request.get();
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                YMLogger.printStackTrace(e);
                if (callback != null) {
                    // A transport failure has no HTTP status, so 0 is passed as the code and the
                    // exception message as the text.
                    callback.onFailure(0, e.getMessage());
                    callback.onAfter();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string before closing, and this happens even without a
                // callback, so the response and its connection are always released.
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                if (callback == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    callback.onFailure(response.code(), text);
                } else {
                    JSONObject json = null;
                    try {
                        // A 2xx body that is not a JSON object, such as an array or empty text,
                        // reaches onResponse as null, so callbacks must handle null.
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        YMLogger.d(LOGTAG, "response is not JSON: " + text);
                    }
                    callback.onResponse(json);
                }
                // onAfter runs after both the failure and the success branch, so callers can put
                // shared cleanup there.
                callback.onAfter();
            }
        });
    }

    public static class Builder {
        private final AnalyticHttpMethod method;
        private final String url;
        private Map<String, String> header;
        private String jsonData;
        private AnalyticHttpCallback.JsonCallback callback;

        public Builder(AnalyticHttpMethod method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder header(Map<String, String> header) {
            this.header = header;
            return this;
        }

        public Builder jsonData(String jsonData) {
            this.jsonData = jsonData;
            return this;
        }

        public Builder callback(AnalyticHttpCallback.JsonCallback callback) {
            this.callback = callback;
            return this;
        }

        public void execute() {
            new AnalyticRequestHelper(this).execute();
        }
    }
}
