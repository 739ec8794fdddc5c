/*
 * Opens an address search in a map: a geo: query intent sent to the Google Maps app, or, if no
 * activity handles it, the Google Maps search web address opened by any https handler.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an address in a map app.
 */
public class MapUtils {

    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    private static MapUtils instance;

    public static MapUtils getInstance() {
        if (instance == null) {
            instance = new MapUtils();
        }
        return instance;
    }

    /**
     * Searches the address in Google Maps; without the app the Google Maps web page opens in the
     * browser.
     */
    public void useGoogle(Context context, String address) {
        // A null address becomes an empty query, and the text is percent-encoded: "1 Main St"
        // becomes "1%20Main%20St".
        String query = Uri.encode(address == null ? "" : address);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + query));
        intent.setPackage(GOOGLE_MAPS_PACKAGE);
        // A context that is not an Activity can only start an activity in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The web fallback uses the same encoded query.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=" + query));
            if (!(context instanceof android.app.Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(web);
        }
    }
}
