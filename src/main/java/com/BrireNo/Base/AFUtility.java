package com.BrireNo.Base;

import com.BrireNo.Protocol.IJSONSerializable;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * URL helpers for the AF web-service requests.
 */
public class AFUtility {

    /**
     * The endpoint path with the options as a URL-encoded query, e.g. "/users/login?json=%7B...".
     * The path stays relative; AFQuery puts the service base URL in front.
     */
    public static String getFullRestfulRequestURI(Map<String, String> options, String endpoint) {
        StringBuilder url = new StringBuilder(endpoint);
        if (options != null && !options.isEmpty()) {
            // An endpoint that already has a query gets its options appended with '&'. E.g. "/a"
            // with json = "{}" gives "/a?json=%7B%7D".
            char separator = endpoint.contains("?") ? '&' : '?';
            for (Map.Entry<String, String> entry : options.entrySet()) {
                // Options appear in the map's iteration order; the maps from getRestParams hold a
                // single entry.
                url.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
                separator = '&';
            }
        }
        return url.toString();
    }

    /**
     * The request object as the single "json" option.
     */
    public static Map<String, String> getRestParams(IJSONSerializable request) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("json", request.toJSON().toString());
        } catch (JSONException e) {
            // A request that fails to serialize is sent as an empty JSON object instead of
            // failing.
            params.put("json", "{}");
        }
        return params;
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when there is none.
     */
    public static String getIPAddress() {
        try {
            // A NullPointerException from the interface enumeration is treated like no address
            // found.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped even when no IPv4 address exists.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }

    private static String encode(String value) {
        try {
            // A null value encodes as an empty string; spaces become "+". UTF-8 is supported on
            // every Java platform, so the catch is not reached.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
