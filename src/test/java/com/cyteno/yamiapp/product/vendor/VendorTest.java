package com.cyteno.yamiapp.product.vendor;

import android.content.Intent;
import android.widget.TextView;

import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Reply;

/** A seller's page. Its route opens the Flutter seller home, so the page is opened by its class. */
public class VendorTest extends AppTestSupport {

    @Test
    public void aRecreatedSellerPageStillShowsTheSeller() {
        server.on("GET", "ec-item/items/getSellerInfo",
                r -> Reply.ok(JsonParser.parseString("{\"seller_id\": 5, \"seller_name\": \"Tea House\"}")));
        ActivityController<VendorActivity> page = Robolectric.buildActivity(VendorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VendorActivity.class).putExtra("vendor_id", 5L)).setup();
        waitFor(() -> "Tea House".contentEquals(((TextView) page.get().findViewById(R.id.tv_name)).getText()));
        // a rotation: the seller data must reach the pages the pager shows
        page.recreate();
        waitFor(() -> "Tea House".contentEquals(((TextView) page.get().findViewById(R.id.tv_name)).getText()));
    }
}
