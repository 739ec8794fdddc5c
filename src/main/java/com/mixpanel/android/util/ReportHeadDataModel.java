/*
 * Holds the header fields sent with a report; Gson writes each field marked with @SerializedName
 * under the given key, most of them prefixed with a dollar sign, and the rest under their own
 * field names.
 */
package com.mixpanel.android.util;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ReportHeadDataModel {
    @SerializedName("$os")
    private String os;
    @SerializedName("$device")
    private String device;
    private String page_name;
    @SerializedName("$screen_height")
    private int screen_height;
    @SerializedName("$screen_width")
    private int screen_width;
    @SerializedName("$lib_version")
    private String lib_version;
    private String mp_lib;
    private String session_id;
    private String visitor_id;
    private String distinct_id;
    private String channel;
    private String ip;
    @SerializedName("$os_version")
    private String os_version;
    @SerializedName("$model")
    private String model;
    /**
     * The carrier is written under the radio key, not a carrier key.
     */
    @SerializedName("$radio")
    private String carrier;
    @SerializedName("$manufacturer")
    private String manufacturer;
    @SerializedName("$app_version")
    private String app_version;
    /**
     * This is written under the build-number key even though the field name suggests a version
     * string.
     */
    @SerializedName("$app_build_number")
    private String app_version_string;
    /**
     * This is written as action_time; as a primitive long, it is zero unless it has been set.
     */
    @SerializedName("action_time")
    private long time;
    private String lat;
    private String lon;
    private String user_agent;

    private String token;

}
