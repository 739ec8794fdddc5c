// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): the client used when OkHttp is absent, built on HttpURLConnection with a thread pool.
package com.amazonaws.ivs.player.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class HttpUrlConnectionClient implements Client {
    private static final int TIMEOUT_MS = 10000;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void execute(final Request request, final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    request.setCancellable(new Request.Cancellable() {
                        @Override
                        public void cancel() {
                            connection.disconnect();
                        }
                    });
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    connection.setRequestMethod(request.getMethod().toString().toUpperCase(Locale.ROOT));
                    for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
                        connection.setRequestProperty(e.getKey(), e.getValue());
                    }
                    ByteBuffer content = request.getContent();
                    if (content != null) {
                        byte[] body = new byte[content.remaining()];
                        content.get(body);
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    int code = connection.getResponseCode();
                    synchronized (request.lock()) {
                        if (request.isCancelled()) {
                            connection.disconnect();
                            return;
                        }
                        Response response = new Response(code);
                        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                            if (e.getKey() != null) {
                                List<String> values = e.getValue();
                                response.setHeader(e.getKey(), values.isEmpty() ? "" : values.get(0));
                            }
                        }
                        response.setConsumer(executor, new InputStreamConsumer(request, new InputStreamConsumer.Provider() {
                            @Override
                            public InputStream getInputStream(int timeout) throws IOException {
                                if (timeout > 0) {
                                    connection.setReadTimeout(timeout);
                                }
                                return connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
                            }
                        }));
                        callback.onResponse(response);
                    }
                } catch (IOException e) {
                    synchronized (request.lock()) {
                        if (!request.isCancelled()) {
                            callback.onError(e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        executor.shutdown();
    }
}
