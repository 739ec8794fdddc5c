package vallavia.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A UPI order as posted to the server: reference, amount in cents, currency, payment vendor and
 * the notification/return URLs.
 */
public class CPayUPIOrder {
    public String reference;
    /**
     * Cents as an int, so 12.34 is sent as 1234.
     */
    public int amount;
    public String currency;
    public String vendor;
    public String ipnUrl;
    public String callbackUrl;

    /**
     * org.json drops a key put with a null value, so unset fields are left out of the payload.
     */
    public JSONObject toPayload() throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("reference", reference);
        payload.put("amount", amount);
        payload.put("currency", currency);
        payload.put("vendor", vendor);
        payload.put("ipn_url", ipnUrl);
        payload.put("callback_url", callbackUrl);
        return payload;
    }
}
