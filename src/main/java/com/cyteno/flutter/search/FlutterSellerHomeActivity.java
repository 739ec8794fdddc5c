/*
 * Opens the Flutter seller home page: provideFlutterEngine copies the listed route keys from the
 * launch intent, ensures a trackOrigin entry and starts the seller-home entrypoint through
 * FlutterEngineManage. onCreate sets the screen's track name.
 */
package com.cyteno.flutter.search;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.linden.library.components.Validator;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

/**
 * Seller (vendor) home page. Reached through the "/cn/vendor.php" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/cn/vendor.php")
public class FlutterSellerHomeActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("item_seller");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "brands", "sort_in", "is_instock", "is_yami", "cat_id", "is_promotion", "id", "sort_by", "track", "seller_sn", "is_declare", "tags");
        Object track = params.get("track");
        // An explicit trackOrigin wins; otherwise a non-empty track string is converted, and if
        // that gives null or there is no track, the check below supplies getTrackOrigin(). A track
        // given as a non-String value is ignored.
        if (track instanceof String && !Validator.stringIsEmpty((String) track) && !params.containsKey("trackOrigin")) {
            Map<String, Object> trackOrigin = AnalyticTools.getInstance(this).getStringTrack((String) track);
            if (trackOrigin != null) params.put("trackOrigin", trackOrigin);
        }
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // Kept in the inherited engine fields as well as returned.
        engineId = FlutterEntrypoint.mainSellerHome;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
