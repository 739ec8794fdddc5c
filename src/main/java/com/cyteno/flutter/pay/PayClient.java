/*
 * Base for payment clients: it keeps an inited flag that is fixed at construction, plus a pending
 * Flutter result, which flutterResultSuccess answers once and then clears. Here pay does nothing.
 */
package com.cyteno.flutter.pay;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodChannel;

public class PayClient {

    private boolean inited;
    protected MethodChannel.Result pendingResult;

    public PayClient(boolean inited) {
        this.inited = inited;
    }

    protected boolean isInited() {
        return inited;
    }

    public void pay(@NonNull MethodChannel.Result result) {

    }

    public void flutterResultSuccess(Object value){
        if(pendingResult == null){
            return;
        }
        pendingResult.success(value);
        pendingResult = null;
    }

}
