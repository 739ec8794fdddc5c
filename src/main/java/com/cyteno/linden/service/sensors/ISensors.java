/*
 * Contract for an analytics service: start it with a context, then read its anonymous id.
 */
package com.cyteno.linden.service.sensors;

import android.content.Context;

public interface ISensors {

    void initialize(Context context);
    String anonymousId();
}
