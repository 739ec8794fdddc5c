/*
 * Models one order's detail as five optional sections (goods, summary, shipping address, payment
 * profile and order amounts), each a nested class that reads and writes its own JSON object. The
 * outer fromJSON hands each section found in the source to a fresh instance of its class, and
 * toJSON writes back only the sections that are not null, so a section missing on input stays
 * missing on output. GoodsInfo rebuilds its item list from scratch and delegates its shipping and
 * vendor objects to _Shipping and _Vendor. Every number in this file falls back to 0 and every
 * string to "" when its key is absent.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order detail of the old web service: goods, summary, shipping address, payment profile and amounts.
 */
public class _OrderDetail implements IJSONSerializable {
    /**
     * Each section stays null until fromJSON finds its key holding a JSON object, and is then
     * filled in a newly created instance.
     */
    public GoodsInfo goodsInfo;
    public Summary summary;
    public ShippingInfo shippingInfo;
    public Profile profile;
    public OrderInfo orderInfo;

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class OrderGoodsItem implements IJSONSerializable {

        /**
         * Reads no keys, so every item built from JSON is a blank placeholder; only the number of
         * entries in "items" carries over.
         */
        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
        }

        /**
         * Always returns an empty object, so GoodsInfo writes one {} per item and a round trip
         * keeps the item count but no item data.
         */
        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            return joTarget;
        }
    }

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class GoodsInfo implements IJSONSerializable {
        /**
         * Created with the object so fromJSON can clear it and toJSON can loop over it without
         * null checks; it is refilled in place and never reassigned.
         */
        public ArrayList<OrderGoodsItem> items = new ArrayList<>();
        public String currency;
        public _Shipping shipping;
        public _Vendor vendor;

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            // Clearing first makes a second fromJSON on the same instance replace the items
            // instead of appending; a missing or non-array "items" key leaves the list empty.
            items.clear();
            JSONArray ja_items = joSource.optJSONArray("items");
            if (ja_items != null) {
                for (int i = 0; i < ja_items.length(); i++) {
                    OrderGoodsItem item = new OrderGoodsItem();
                    // optJSONObject(i) gives null for an element that is not an object; fromJSON
                    // then returns at once, but the blank item is still added, so [ {...}, 5 ]
                    // yields two items and positions stay aligned with the array.
                    item.fromJSON(ja_items.optJSONObject(i));
                    items.add(item);
                }
            }
            currency = joSource.optString("currency");
            // Unlike items, shipping and vendor are replaced only when their key holds an object;
            // when it is absent the earlier value is kept, not reset to null.
            if (joSource.optJSONObject("shipping") != null) {
                shipping = new _Shipping();
                shipping.fromJSON(joSource.optJSONObject("shipping"));
            }
            if (joSource.optJSONObject("vendor") != null) {
                vendor = new _Vendor();
                vendor.fromJSON(joSource.optJSONObject("vendor"));
            }
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            // An empty list still writes "items": [], so that key is present in every output.
            JSONArray ja_items = new JSONArray();
            for (OrderGoodsItem item : items)
                ja_items.put(item.toJSON());
            joTarget.put("items", ja_items);
            // org.json removes a key put with a null value, so a null currency is left out of the
            // output instead of being written.
            joTarget.put("currency", currency);
            if (shipping != null)
                joTarget.put("shipping", shipping.toJSON());
            if (vendor != null)
                joTarget.put("vendor", vendor.toJSON());
            return joTarget;
        }
    }

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class Summary implements IJSONSerializable {
        public long order_id;
        public String order_sn;
        public String order_time;
        public String track_no;
        public double order_amount;
        public int give_integral;

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            order_id = joSource.optLong("order_id");
            order_sn = joSource.optString("order_sn");
            order_time = joSource.optString("order_time");
            track_no = joSource.optString("track_no");
            // optDouble with fallback 0 turns a missing or non-numeric order_amount into 0.0.
            order_amount = joSource.optDouble("order_amount", 0);
            give_integral = joSource.optInt("give_integral");
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            joTarget.put("order_id", order_id);
            joTarget.put("order_sn", order_sn);
            joTarget.put("order_time", order_time);
            joTarget.put("track_no", track_no);
            // Putting a double throws JSONException for NaN or an infinite value, one reason
            // toJSON declares that exception.
            joTarget.put("order_amount", order_amount);
            joTarget.put("give_integral", give_integral);
            return joTarget;
        }
    }

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class ShippingInfo implements IJSONSerializable {
        public String consignee;
        public String address1;
        public String address2;
        public String city;
        public String state;
        public String zipcode;
        public String phone;

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            // optString never returns null, so after fromJSON on a non-null source each field
            // holds text or ""; the fields stay null only on an instance never filled.
            consignee = joSource.optString("consignee");
            address1 = joSource.optString("address1");
            address2 = joSource.optString("address2");
            city = joSource.optString("city");
            state = joSource.optString("state");
            zipcode = joSource.optString("zipcode");
            phone = joSource.optString("phone");
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            joTarget.put("consignee", consignee);
            joTarget.put("address1", address1);
            joTarget.put("address2", address2);
            joTarget.put("city", city);
            joTarget.put("state", state);
            joTarget.put("zipcode", zipcode);
            joTarget.put("phone", phone);
            return joTarget;
        }
    }

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class Profile implements IJSONSerializable {
        public String type;
        public int tail;
        public String exp_month;
        public String exp_year;
        public String consignee;
        public _Address address;

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            type = joSource.optString("type");
            tail = joSource.optInt("tail");
            exp_month = joSource.optString("exp_month");
            exp_year = joSource.optString("exp_year");
            consignee = joSource.optString("consignee");
            // address follows the same rule as shipping and vendor: built only when present,
            // otherwise the earlier value is kept.
            if (joSource.optJSONObject("address") != null) {
                address = new _Address();
                address.fromJSON(joSource.optJSONObject("address"));
            }
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            joTarget.put("type", type);
            joTarget.put("tail", tail);
            joTarget.put("exp_month", exp_month);
            joTarget.put("exp_year", exp_year);
            joTarget.put("consignee", consignee);
            if (address != null)
                joTarget.put("address", address.toJSON());
            return joTarget;
        }
    }

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class OrderInfo implements IJSONSerializable {
        public long pay_id;
        public int status;
        public String currency;
        public double subtotal;
        /**
         * This shipping is a number inside orderInfo, separate from the _Shipping object that
         * GoodsInfo reads inside goodsInfo.
         */
        public double shipping;
        public double tax;
        public double discount;
        public double points;
        public double amount;
        public String desc;
        public String desc_en;

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            pay_id = joSource.optLong("pay_id");
            status = joSource.optInt("status");
            currency = joSource.optString("currency");
            // Each of the six amounts is read on its own with fallback 0; none is computed from
            // the others here.
            subtotal = joSource.optDouble("subtotal", 0);
            shipping = joSource.optDouble("shipping", 0);
            tax = joSource.optDouble("tax", 0);
            discount = joSource.optDouble("discount", 0);
            points = joSource.optDouble("points", 0);
            amount = joSource.optDouble("amount", 0);
            desc = joSource.optString("desc");
            desc_en = joSource.optString("desc_en");
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            joTarget.put("pay_id", pay_id);
            joTarget.put("status", status);
            joTarget.put("currency", currency);
            joTarget.put("subtotal", subtotal);
            joTarget.put("shipping", shipping);
            joTarget.put("tax", tax);
            joTarget.put("discount", discount);
            joTarget.put("points", points);
            joTarget.put("amount", amount);
            joTarget.put("desc", desc);
            joTarget.put("desc_en", desc_en);
            return joTarget;
        }
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source returns at once and leaves every section as it was.
        if (joSource == null)
            return;
        // optJSONObject gives null for a missing key or a non-object value, so for example
        // "summary": "x" is ignored and summary keeps its earlier value.
        if (joSource.optJSONObject("goodsInfo") != null) {
            goodsInfo = new GoodsInfo();
            goodsInfo.fromJSON(joSource.optJSONObject("goodsInfo"));
        }
        if (joSource.optJSONObject("summary") != null) {
            summary = new Summary();
            summary.fromJSON(joSource.optJSONObject("summary"));
        }
        if (joSource.optJSONObject("shippingInfo") != null) {
            shippingInfo = new ShippingInfo();
            shippingInfo.fromJSON(joSource.optJSONObject("shippingInfo"));
        }
        if (joSource.optJSONObject("profile") != null) {
            profile = new Profile();
            profile.fromJSON(joSource.optJSONObject("profile"));
        }
        if (joSource.optJSONObject("orderInfo") != null) {
            orderInfo = new OrderInfo();
            orderInfo.fromJSON(joSource.optJSONObject("orderInfo"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null sections are skipped, so toJSON on a fresh instance returns {}.
        JSONObject joTarget = new JSONObject();
        if (goodsInfo != null)
            joTarget.put("goodsInfo", goodsInfo.toJSON());
        if (summary != null)
            joTarget.put("summary", summary.toJSON());
        if (shippingInfo != null)
            joTarget.put("shippingInfo", shippingInfo.toJSON());
        if (profile != null)
            joTarget.put("profile", profile.toJSON());
        if (orderInfo != null)
            joTarget.put("orderInfo", orderInfo.toJSON());
        return joTarget;
    }
}
