/*
 * Reads a shipment tracking response from JSON into nested beans: a delivery block with an
 * estimate and a message, a list of tracking events that each carry a location, and the tracking
 * number and image URL. Each fromJSON creates the nested object for a present key and passes it
 * the matching sub-object, and keys that are absent are skipped, so those fields keep their
 * earlier values. Every toJSON here returns null. The nested classes are inner, not static, so
 * each instance belongs to an enclosing instance, which is why they are created inside instance
 * methods.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingInfoData implements IJSONSerializable {

    private DeliveryData mDeliveryData;
    /**
     * Starts as an empty list, so getTrackData returns non-null until setTrackData stores
     * something else. fromJSON clears and refills whatever list this field holds, so a caller
     * holding that same list sees the change.
     */
    private ArrayList<TrackData> mTrackData = new ArrayList<>();

    private String tracking_number;
    private String imageURL;
    /**
     * fromJSON never reads this; it stays 0 unless setTrack_company is called.
     */
    private int track_company;

    public DeliveryData getDeliveryData() {
        return mDeliveryData;
    }

    public void setDeliveryData(DeliveryData mDeliveryData) {
        this.mDeliveryData = mDeliveryData;
    }

    public ArrayList<TrackData> getTrackData() {
        return mTrackData;
    }

    public void setTrackData(ArrayList<TrackData> mTrackData) {
        this.mTrackData = mTrackData;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public int getTrack_company() {
        return track_company;
    }

    public void setTrack_company(int track_company) {
        this.track_company = track_company;
    }

    public class DeliveryData implements IJSONSerializable {

        private DeliveryEstimateData mDeliveryEstimateData;

        private TrackMessageData trackMessage;

        public DeliveryEstimateData getDeliveryEstimateData() {
            return mDeliveryEstimateData;
        }

        public void setDeliveryEstimateData(DeliveryEstimateData mDeliveryEstimateData) {
            this.mDeliveryEstimateData = mDeliveryEstimateData;
        }

        public TrackMessageData getTrackMessage() {
            return trackMessage;
        }

        public void setTrackMessage(TrackMessageData trackMessage) {
            this.trackMessage = trackMessage;
        }

        @Override
        public void fromJSON(JSONObject json) throws JSONException {
            // A null object leaves every field as it was.
            if (json == null) return;

            // If the key exists but its value is not an object, optJSONObject gives null and the
            // nested fromJSON returns at once, leaving a fresh estimate with code 0 and date null.
            if (json.has("deliveryEstimate")) {
                mDeliveryEstimateData = new DeliveryEstimateData();
                mDeliveryEstimateData.fromJSON(json.optJSONObject("deliveryEstimate"));
            }

            if (json.has("trackMessage")) {
                trackMessage = new TrackMessageData();
                trackMessage.fromJSON(json.optJSONObject("trackMessage"));
            }

        }

        @Override
        public JSONObject toJSON() throws JSONException {
            return null;
        }


        public class DeliveryEstimateData implements IJSONSerializable {

            private int code;

            private String date;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            @Override
            public void fromJSON(JSONObject json) throws JSONException {
                if (json == null) return;

                // A present but non-numeric "code" makes optInt yield 0.
                if (json.has("code")) code = json.optInt("code");

                if (json.has("date")) date = json.optString("date");

            }

            @Override
            public JSONObject toJSON() throws JSONException {
                return null;
            }
        }

        public class TrackMessageData implements IJSONSerializable {

            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            @Override
            public void fromJSON(JSONObject json) throws JSONException {
                if (json == null) return;

                if (json.has("desc")) desc = json.optString("desc");
            }

            @Override
            public JSONObject toJSON() throws JSONException {
                return null;
            }
        }
    }

    public class TrackData implements IJSONSerializable {

        private LocationData mLocationData;
        /**
         * Empty-string defaults mean a missing "date" or "time" key still leaves a non-null value
         * for getAllTime.
         */
        private String date = "";
        private String time = "";
        private String status;

        public LocationData getLocationData() {
            return mLocationData;
        }

        public void setLocationData(LocationData mLocationData) {
            this.mLocationData = mLocationData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores "" back into any field that Validator.stringIsEmpty flags, then joins time before
         * date with one space. For example, time "10:30" and date "" give "10:30 " with a trailing
         * space.
         */
        public String getAllTime() {
            date = Validator.stringIsEmpty(date) ? "" : date;
            time = Validator.stringIsEmpty(time) ? "" : time;
            return time + " " + date;
        }

        public class LocationData implements IJSONSerializable {

            private String city;
            private String country;
            private String state;
            private String zipcode;

            /**
             * Joins city, state, country and zipcode in that order with single spaces, writing ""
             * back into flagged fields first. Empty parts still keep their separators: city
             * "Austin", state "TX", country "" and zipcode "" give "Austin TX  ".
             */
            public String getAllLocation() {
                city = Validator.stringIsEmpty(city) ? "" : city;
                country = Validator.stringIsEmpty(country) ? "" : country;
                state = Validator.stringIsEmpty(state) ? "" : state;
                zipcode = Validator.stringIsEmpty(zipcode) ? "" : zipcode;
                return city + " " + state + " "
                        + country + " " + zipcode;
            }

            @Override
            public void fromJSON(JSONObject json) throws JSONException {
                if (json == null) return;

                if (json.has("city")) city = json.optString("city");
                if (json.has("country")) country = json.optString("country");
                if (json.has("state")) state = json.optString("state");
                if (json.has("zipcode")) zipcode = json.optString("zipcode");
            }

            @Override
            public JSONObject toJSON() throws JSONException {
                return null;
            }
        }

        @Override
        public void fromJSON(JSONObject json) throws JSONException {
            if (json == null) return;

            // Fields are overwritten only when their key is present.
            if (json.has("date")) date = json.optString("date");
            if (json.has("time")) time = json.optString("time");
            if (json.has("status")) status = json.optString("status");
            // Same pattern as the delivery block. A non-object "location" yields an empty
            // LocationData, not null.
            if (json.has("location")) {
                mLocationData = new LocationData();
                mLocationData.fromJSON(json.optJSONObject("location"));
            }

        }

        @Override
        public JSONObject toJSON() throws JSONException {
            return null;
        }
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        if (json == null) return;

        // Replaced only when "delivery" is present. Otherwise the delivery data from an earlier
        // call is kept.
        if (json.has("delivery")) {
            mDeliveryData = new DeliveryData();
            mDeliveryData.fromJSON(json.optJSONObject("delivery"));
        }

        // Cleared unconditionally, before "track" is checked. A response without "track" therefore
        // empties the list, while a response without "delivery" keeps the old delivery data.
        mTrackData.clear();

        if (json.has("track")) {
            // If "track" is present but is not an array, optJSONArray returns null and no
            // entries are read.
            JSONArray array = json.optJSONArray("track");
            for (int i = 0; array != null && i < array.length(); i++) {
                // getJSONObject throws JSONException if an element is not an object. The exception
                // leaves the entries added so far in the list and stops the parse, so the tracking
                // number and image URL below are not read.
                JSONObject object = array.getJSONObject(i);
                // Created as an inner instance tied to this TrackingInfoData.
                TrackData htmlObject = new TrackData();
                htmlObject.fromJSON(object);
                mTrackData.add(htmlObject);
            }
        }

        // Like delivery, tracking_number and imageURL keep their previous values when their keys
        // are absent.
        if (json.has("tracking_number"))
            tracking_number = json.optString("tracking_number");
        if (json.has("imageURL"))
            imageURL = json.optString("imageURL");


    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Always null; no JSON is produced from this object.
        return null;
    }


}
