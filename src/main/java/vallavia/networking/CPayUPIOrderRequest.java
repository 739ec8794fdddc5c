/*
 * Builds a Volley JSON request whose body is the serialized UPI order, sends it with the shared
 * API headers, and passes the parsed reply to the caller's listener. Response bodies go through
 * Utils.parseResponse, so both gzip-compressed and plain JSON replies are accepted.
 */
package vallavia.networking;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vallavia.models.CPayUPIOrder;
import vallavia.util.Common;

public class CPayUPIOrderRequest extends JsonObjectRequest {
    private final Response.Listener<JSONObject> mListener;

    public CPayUPIOrderRequest(
        int method,
        String url,
        CPayUPIOrder order,
        Response.Listener<JSONObject> listener,
        Response.ErrorListener errorListener) throws JSONException {
        // order.toPayload() runs before the request exists, so a JSONException from it leaves the
        // constructor and no request is created.
        super(method, url, order.toPayload(), listener, errorListener);
        mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        Common.setAPIRequestHeaders(headers);
        return headers;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        return Utils.parseResponse(response);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        mListener.onResponse(response);
    }
}
