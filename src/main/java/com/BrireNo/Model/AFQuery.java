/*
 * Extends AQuery so that each request URL is treated as a path relative to a base server address,
 * which starts as the web service URL and can be replaced through the public field.
 */
package com.BrireNo.Model;

import android.content.Context;

import com.BrireNo.Protocol.WEBSERVICE_API;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;

import java.util.Map;

public class AFQuery<T> extends AQuery {
    public String baseUrl = WEBSERVICE_API.getWebServerURL();

    /**
     * Constructor;
     *
     * @param contextOne
     */
    public AFQuery(Context contextOne) {
        super(contextOne);
    }

    @Override
    public <K> AQuery ajax(AjaxCallback<K> callbackInstnace) {
        String strURL = callbackInstnace.getUrl();
        // Plain concatenation: base "A/" and path "b" give "A/b", so a separating slash must
        // already be on one side.
        String strAbsoluteURL = baseUrl + strURL;

        callbackInstnace.url(strAbsoluteURL);
        return (AFQuery) super.ajax(callbackInstnace);
    }

    public <K> AQuery ajax(String strURL, Map<String, ?> mapParams, Class<K> type, AFCallback<K> callbackInstance) {

        return ajax(callbackInstance);
    }
}
