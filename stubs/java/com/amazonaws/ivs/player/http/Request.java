// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): one request (URL, method, headers, optional body) that can be cancelled.
package com.amazonaws.ivs.player.http;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

class Request {
    enum Method {
        GET,
        POST,
        PUT,
        DELETE,
        HEAD
    }

    interface Cancellable {
        void cancel();
    }

    private final String url;
    private final Method method;
    private final Map<String, String> headers = new HashMap<>();
    private ByteBuffer content;
    private final Object lock = new Object();
    private boolean cancelled;
    private Cancellable cancellable;

    Request(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    String getUrl() {
        return url;
    }

    Method getMethod() {
        return method;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    void setHeader(String key, String value) {
        headers.put(key, value);
    }

    ByteBuffer getContent() {
        return content;
    }

    void setContent(ByteBuffer content) {
        this.content = content;
    }

    Object lock() {
        return lock;
    }

    boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    void setCancellable(Cancellable cancellable) {
        synchronized (lock) {
            this.cancellable = cancellable;
        }
    }

    void cancel() {
        Cancellable c;
        synchronized (lock) {
            cancelled = true;
            c = cancellable;
        }
        if (c != null) {
            c.cancel();
        }
    }
}
