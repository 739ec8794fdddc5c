package com.cyteno.flutter.pay;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodChannel;

public class PayManager {

    private static PayManager mInstance;

    private PayClient client;

    /**
     * The null check is outside the lock, so two threads can each create an instance.
     */
    public static PayManager getInstance() {
        if (mInstance == null) {
            synchronized (PayManager.class) {
                mInstance = new PayManager();
            }
        }
        return mInstance;
    }


    public PayClient getClient() {
        return client;
    }

    /**
     * Replaces the stored client even with null. A null or uninited client is not paid: fromArguments
     * has already answered the result for invalid arguments.
     */
    public void pay(PayClient client, @NonNull MethodChannel.Result result) {
        this.client = client;
        if (this.client != null && this.client.isInited()) {
            this.client.pay(result);
        }
    }
}
