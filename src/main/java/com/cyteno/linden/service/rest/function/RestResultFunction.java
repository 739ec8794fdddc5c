/*
 * Mapping step that passes a response object through when RestHelper reports success and otherwise
 * throws a BUSINESS_FAILURE RestException, turning a failed body into a stream error.
 */
package com.cyteno.linden.service.rest.function;

import com.google.gson.JsonObject;
import com.cyteno.linden.service.rest.entity.RestHelper;
import com.cyteno.linden.service.rest.exception.RestException;

import io.reactivex.functions.Function;

public class RestResultFunction implements Function<JsonObject, Object> {
    @Override
    public Object apply(JsonObject jsonObject) throws Exception {
        if (RestHelper.isSuccess(jsonObject)) {
            return jsonObject;
        } else {
            throw new RestException(
                    jsonObject
            );
        }
    }
}
