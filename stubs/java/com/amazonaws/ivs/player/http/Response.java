// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): status and headers of a response; its body is read later on the given executor.
package com.amazonaws.ivs.player.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

class Response {
    private final int status;
    private final Map<String, String> headers = new HashMap<>();
    private Executor executor;
    private StreamConsumer consumer;

    Response(int status) {
        this.status = status;
    }

    void setHeader(String key, String value) {
        headers.put(key, value);
    }

    void setConsumer(Executor executor, StreamConsumer consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }

    /** Reads the body on the executor into the callback. */
    void readContent(final ReadCallback callback) {
        if (consumer == null) {
            callback.onError(new IllegalStateException("No body"));
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                consumer.consume(callback);
            }
        });
    }
}
