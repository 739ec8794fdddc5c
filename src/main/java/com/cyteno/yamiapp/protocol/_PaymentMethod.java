/*
 * Flat record of one stored payment method, mapping each field one to one to a JSON key of the
 * same name in both directions.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _PaymentMethod implements IJSONSerializable {
    /**
     * profile_id is kept as a string while address_id is a long; a missing address_id reads as 0
     * and a missing profile_id as "".
     */
    public String profile_id;
    public long address_id;
    public String firstname;
    public String lastname;
    public String payment_type;
    public String payment_account;
    public String expire_month;
    public String expire_year;
    /**
     * is_primary and payment_tail are ints read with optInt, so absent keys give 0.
     */
    public int is_primary;
    public int payment_tail;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        profile_id = joSource.optString("profile_id");
        address_id = joSource.optLong("address_id");
        firstname = joSource.optString("firstname");
        lastname = joSource.optString("lastname");
        payment_type = joSource.optString("payment_type");
        payment_account = joSource.optString("payment_account");
        expire_month = joSource.optString("expire_month");
        expire_year = joSource.optString("expire_year");
        is_primary = joSource.optInt("is_primary");
        payment_tail = joSource.optInt("payment_tail");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // A null string field, as on an instance never filled by fromJSON, is dropped from the
        // output because org.json removes keys put with null.
        joTarget.put("profile_id", profile_id);
        joTarget.put("address_id", address_id);
        joTarget.put("firstname", firstname);
        joTarget.put("lastname", lastname);
        joTarget.put("payment_type", payment_type);
        joTarget.put("payment_account", payment_account);
        joTarget.put("expire_month", expire_month);
        joTarget.put("expire_year", expire_year);
        joTarget.put("is_primary", is_primary);
        joTarget.put("payment_tail", payment_tail);
        return joTarget;
    }
}
