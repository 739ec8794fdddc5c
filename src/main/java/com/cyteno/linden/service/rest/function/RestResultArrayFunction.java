/*
 * Identity map for array responses; arrays carry no success flag, so nothing is checked here.
 */
package com.cyteno.linden.service.rest.function;

import com.google.gson.JsonArray;

import io.reactivex.functions.Function;

public class RestResultArrayFunction implements Function <JsonArray, Object> {
    @Override
    public Object apply(JsonArray jsonObject) throws Exception {
        return jsonObject;
    }
}
