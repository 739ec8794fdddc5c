/*
 * Runs Request objects through OkHttp asynchronously and turns each OkHttp reply into a Response
 * whose body is read later by an InputStreamConsumer on OkHttp's dispatcher executor. execute
 * builds and enqueues the call and registers a Cancellable so cancelling the request cancels the
 * call. OkHttpResponseCallback then reports success or failure to the ResponseCallback under the
 * request lock, skipping delivery when the request is already cancelled.
 */
package com.amazonaws.ivs.player.http;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

class OkHttpConnectionClient implements Client
{
    private OkHttpClient client;

    class OkHttpResponseCallback implements Callback {
        private final Request request;
        private final ResponseCallback callback;
        OkHttpResponseCallback(Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            e.printStackTrace();
            synchronized(request.lock()) {
                if (!request.isCancelled())
                    callback.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, final okhttp3.Response okResponse) {
            synchronized(request.lock()) {
                if (request.isCancelled())
                    return;

                Response response = new Response(okResponse.code());
                // Only the first value of each header is kept; a header whose value list is empty
                // becomes an empty string.
                for (Map.Entry<String, List<String>> entry : okResponse.headers().toMultimap().entrySet()) {
                    List<String> values = entry.getValue();
                    response.setHeader(entry.getKey(), values.isEmpty() ? "" : values.get(0));
                }
                InputStreamConsumer.Provider provider = new InputStreamConsumer.Provider() {
                    @Override
                    public InputStream getInputStream(int timeout) throws IOException {
                        ResponseBody body = okResponse.body();
                        if (body == null)
                            throw new IOException("No body");
                        return body.byteStream();
                    }
                };
                // The body consumer runs on the same executor OkHttp uses for its calls, which
                // release shuts down.
                response.setConsumer(client.dispatcher().executorService(), new InputStreamConsumer(request, provider));
                callback.onResponse(response);
            }
        }
    }

    OkHttpConnectionClient() {
        // Every call gets 10-second connect, read and write timeouts and is limited to HTTP/1.1.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
    }

    @Override
    public void execute(final Request request, ResponseCallback callback) {
        RequestBody body = null;
        if (request.getContent() != null) {
            ByteBuffer content = request.getContent();
            // Copies the remaining bytes of the content buffer and advances its position; for
            // example position 0 and limit 5 give a 5-byte body, sent with no media type of its
            // own.
            byte[] buffer = new byte[content.remaining()];
            content.get(buffer);
            body = RequestBody.create(null, buffer);
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(request.getUrl());
        // Locale.ROOT keeps the uppercase method name independent of the device locale.
        builder.method(request.getMethod().toString().toUpperCase(Locale.ROOT), body);
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet())
            builder.addHeader(entry.getKey(), entry.getValue());

        okhttp3.Request okRequest = builder.build();

        final Call call = client.newCall(okRequest);
        request.setCancellable(new Request.Cancellable() {
            @Override
            public void cancel() {
                call.cancel();
            }
        });
        call.enqueue(new OkHttpResponseCallback(request, callback));
    }

    @Override
    public void release() {
        // Shutting down the dispatcher's executor means new calls and body consumers can no longer
        // be scheduled on it.
        client.dispatcher().executorService().shutdown();
    }
}
