package com.unionpay.tsmservice.mi.result.wrapper;

import android.content.Context;
import android.os.Bundle;

import com.unionpay.tsmservice.mi.ITsmCallback;

public class RealNameAuthenticationResultWrapper extends BaseResultCallbackWrapper {
    public RealNameAuthenticationResultWrapper(int errorPrefix, ITsmCallback callback, Context appContext) {
        // Results pass through the activity wrapper first, so a response may launch an activity
        // instead of reaching the caller.
        super(errorPrefix, new RealNameAuthenticationResultWrapper$ActivityCallbackWrapper(callback, appContext));
    }

    @Override
    protected Bundle parseResult(Bundle results) {
        return results;
    }
}
