/*
 * Opens one of four Flutter special-list pages from a single route: provideFlutterEngine gathers
 * the listed route keys, fills trackOrigin the same way as the search result page, then picks the
 * entrypoint from specialListType and hands the params to FlutterEngineManage. Unlike the other
 * search screens, onCreate sets no track name.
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
 * Special lists: flash sale, best sellers, new arrivals and clearance, by specialListType. Reached through the "/activity/FlutterSearchSpecialActivity" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/activity/FlutterSearchSpecialActivity")
public class FlutterSearchSpecialActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "parentRefId", "keywords", "is_fby", "sort_by", "couponId", "categoryName", "country_ids", "is_declare", "dataKey", "seller_sns", "price", "tag_Name", "prop", "cat_id", "tag_id", "id", "specialListType", "ps_ids", "prices", "track", "search_keyword", "is_presale", "brands", "is_instock", "params", "book_only", "tags", "page_from", "set_sorts", "sort_in", "is_promotion", "clearanceType", "categoryId", "fromCategory");
        Object track = params.get("track");
        // A track string only produces trackOrigin when none was passed; the fallback after it
        // makes sure the key is always present.
        if (track instanceof String && !Validator.stringIsEmpty((String) track) && !params.containsKey("trackOrigin")) {
            Map<String, Object> trackOrigin = AnalyticTools.getInstance(this).getStringTrack((String) track);
            if (trackOrigin != null) params.put("trackOrigin", trackOrigin);
        }
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // specialListType comes from the route (see ArouterUtils): clearance, flashsale,
        // bestsellers or newarrivals, the last also being the fallback.
        String type = String.valueOf(params.get("specialListType"));
        // String.valueOf turns a missing key into "null", which matches no case and so opens new
        // arrivals; matching is exact and case-sensitive, so "FlashSale" also falls through to new
        // arrivals.
        if ("flashsale".equals(type)) {
            engineId = FlutterEntrypoint.mainFlashSale;
        } else if ("bestsellers".equals(type)) {
            engineId = FlutterEntrypoint.mainHotSale;
        } else if ("clearance".equals(type)) {
            engineId = FlutterEntrypoint.mainDiscountResult;
        } else {
            engineId = FlutterEntrypoint.mainNewArrival;
        }
        // The chosen engine id and engine go into the inherited fields before being returned, so
        // the base activity works with the same engine.
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
