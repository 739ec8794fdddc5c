// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// an operation that completes later on the main thread; handlers added before or after completion
// receive its result or error.
package com.salesforce.android.service.common.utilities.control;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private final List<ResultReceiver<T>> receivers = new ArrayList<>();
    private boolean done;
    private T result;
    private Throwable error;

    /** Completes the operation with a result (on the main thread). */
    public void setResult(final T value) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                finish(value, null);
            }
        });
    }

    /** Completes the operation with an error (on the main thread). */
    public void setError(final Throwable throwable) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                finish(null, throwable);
            }
        });
    }

    private void finish(T value, Throwable throwable) {
        if (done) return;
        done = true;
        result = value;
        error = throwable;
        for (ResultHandler<? super T> h : new ArrayList<>(resultHandlers)) {
            deliver(h);
        }
        for (ResultReceiver<T> r : new ArrayList<>(receivers)) {
            deliver(r);
        }
    }

    private void deliver(ResultHandler<? super T> handler) {
        if (error == null) {
            handler.handleResult(this, result);
        }
    }

    private void deliver(ResultReceiver<T> receiver) {
        if (error != null) {
            receiver.setError(error);
        } else {
            receiver.setResult(result);
            receiver.complete();
        }
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        resultHandlers.add(handler);
        if (done) deliver(handler);
        return this;
    }

    public Async<T> pipe(ResultReceiver<T> receiver) {
        receivers.add(receiver);
        if (done) deliver(receiver);
        return this;
    }
}
