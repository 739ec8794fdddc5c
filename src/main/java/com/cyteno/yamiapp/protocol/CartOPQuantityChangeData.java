/*
 * Changes the quantity of one cart line. toJSON sends gid, the wanted num and vendor_id, and
 * fromJSON reads status plus the server's gid and num. The outgoing num comes from
 * quantity_to_change, but the incoming num lands in quantity_available, so the two never overwrite
 * each other.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartOPQuantityChangeData implements IJSONSerializable {
    public int status;
    public long goods_id;
    public long vendor_id;
    public long quantity_available;
    public long quantity_to_change;

    public CartOPQuantityChangeData()
    {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            if(joSource.has("status"))
                status = joSource.optInt("status");

            // Each field is updated only when its key is present; otherwise the earlier value
            // stays.
            if(joSource.has("gid"))
                goods_id = joSource.optLong("gid");

            if(joSource.has("num"))
                quantity_available = joSource.optLong("num");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // vendor_id is left out only when it is negative. The default 0 is still sent, so only a
        // value such as -1 omits it.
        if(vendor_id >= 0)
            joOne.put("vendor_id", vendor_id);
        joOne.put("gid",goods_id);
        joOne.put("num",quantity_to_change);
        return joOne;
    }
}
