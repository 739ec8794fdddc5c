/*
 * Opens the Flutter search result page: provideFlutterEngine collects the listed route keys from
 * the launch intent, attaches a trackOrigin map and starts the search-result entrypoint through
 * FlutterEngineManage with those params. onCreate sets the track name used for this screen.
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
 * Search result list. Reached through the "/cn/search.php" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/cn/search.php")
public class FlutterSearchResultActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("item_search.result");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "keywords", "is_fby", "sort_by", "couponId", "categoryName", "country_ids", "is_declare", "seller_sns", "is_vendor_search", "price", "tag_Name", "prop", "cat_id", "tag_id", "id", "ps_ids", "prices", "track", "isSkipToCategory", "search_keyword", "is_presale", "brands", "is_instock", "params", "book_only", "tags", "caller", "page_from", "set_sorts", "sort_in", "is_promotion", "module_name", "categoryId", "fromCategory");
        Object track = params.get("track");
        // trackOrigin is resolved in priority order: a value already passed in, then one derived
        // from a non-empty track string, then the app's current origin. For example, track "abc"
        // with no trackOrigin key calls getStringTrack; if that yields null, the check below fills
        // in getTrackOrigin().
        if (track instanceof String && !Validator.stringIsEmpty((String) track) && !params.containsKey("trackOrigin")) {
            Map<String, Object> trackOrigin = AnalyticTools.getInstance(this).getStringTrack((String) track);
            if (trackOrigin != null) params.put("trackOrigin", trackOrigin);
        }
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // Stored in the inherited fields as well as returned, so the base activity keeps the same
        // engine and its id.
        engineId = FlutterEntrypoint.mainSearchResult;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
