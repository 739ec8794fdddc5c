package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _Address implements IJSONSerializable, Comparable<_Address> {
    public long address_id;
    public String first_name;
    public String last_name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip_code;
    public String phone;
    public String email;
    /**
     * Compared by compareTo; a higher value sorts earlier.
     */
    public int is_primary;
    // Position in the shown list; set by the adapter, not part of the JSON.
    public int display_index;

    /**
     * First and last name, as shown on the shipping label.
     */
    public String getConsignee() {
        // For example first "a" and last "b" give "a b". Only a last name gives just that name,
        // with no leading space.
        String consignee = first_name != null ? first_name : "";
        if (last_name != null && last_name.length() > 0)
            consignee += (consignee.length() > 0 ? " " : "") + last_name;
        return consignee;
    }

    /**
     * "address1 address2, city, state zip_code", leaving out the empty parts.
     */
    public String getFullAddress() {
        // For example address1 "a1", city "c" and zip "z" give "a1, c z". An empty address1 leaves
        // a leading separator.
        StringBuilder sb = new StringBuilder(address1 != null ? address1 : "");
        if (address2 != null && address2.length() > 0)
            sb.append(' ').append(address2);
        if (city != null && city.length() > 0)
            sb.append(", ").append(city);
        if (state != null && state.length() > 0)
            sb.append(", ").append(state);
        if (zip_code != null && zip_code.length() > 0)
            sb.append(' ').append(zip_code);
        return sb.toString();
    }

    /**
     * The primary address sorts first; the others keep their order.
     */
    @Override
    public int compareTo(_Address another) {
        // Primary 1 against 0 gives -1, so the primary comes first. Equal flags give 0, so a
        // stable sort such as Collections.sort keeps the input order.
        return another.is_primary - is_primary;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Missing keys read as 0 or an empty string. display_index is not read, so it keeps its
        // value.
        address_id = joSource.optLong("address_id");
        first_name = joSource.optString("first_name");
        last_name = joSource.optString("last_name");
        address1 = joSource.optString("address1");
        address2 = joSource.optString("address2");
        city = joSource.optString("city");
        state = joSource.optString("state");
        zip_code = joSource.optString("zip_code");
        phone = joSource.optString("phone");
        email = joSource.optString("email");
        is_primary = joSource.optInt("is_primary");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // JSONObject.put with a null value removes the key, so null fields are left out.
        // display_index is never written.
        joTarget.put("address_id", address_id);
        joTarget.put("first_name", first_name);
        joTarget.put("last_name", last_name);
        joTarget.put("address1", address1);
        joTarget.put("address2", address2);
        joTarget.put("city", city);
        joTarget.put("state", state);
        joTarget.put("zip_code", zip_code);
        joTarget.put("phone", phone);
        joTarget.put("email", email);
        joTarget.put("is_primary", is_primary);
        return joTarget;
    }
}
