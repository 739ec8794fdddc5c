/*
 * Opens the Flutter brand page from a route or from start(), and builds the parameter map handed
 * to the brand-home engine. provideFlutterEngine starts from the caller's serialized
 * "nativeParams" map and fills only the keys it lacks from the injected fields, so the caller's
 * entries win over route extras. A "params" parcelable can replace sort_by first. The tracking
 * origin comes from the "track" string when it resolves, and otherwise from the analytics default.
 */
package com.cyteno.flutter.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/cn/brand.php")
public class FlutterBrandHomeActivity extends YMBFlutterActivity {
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "brand_id")
    public long brandId;
    @Autowired(name = "brands")
    public String brands;
    @Autowired(name = "is_promotion")
    public int is_promotion;
    @Autowired(name = "is_instock")
    public int is_instock;
    @Autowired(name = "sort_by")
    public String sort_by;
    @Autowired(name = "sort_in")
    public String sort_in;
    @Autowired(name = "tags")
    public String tags;
    @Autowired(name = "is_yami")
    public int is_yami;
    @Autowired(name = "is_declare")
    public int is_declare;
    @Autowired(name = "cat_id")
    public String cat_id;

    /**
     * Only "nativeParams" is set here and no route extras, so the injected fields keep their
     * defaults: null Strings and 0 ints. Any key missing from the map is filled with those
     * defaults.
     */
    public static void start(Context context, ExtraMap nativeParams) {
        Intent intent = new Intent(context, FlutterBrandHomeActivity.class);
        intent.putExtra("nativeParams", nativeParams);
        context.startActivity(intent);
    }

    @Autowired(name = "track")
    public String track;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The track name is the same for every brand, whatever the parameters.
        super.setTrackName("item_brand");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // Null when no "nativeParams" extra was sent; the cast throws if that extra holds another
        // Serializable type.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        // A sort_by from the parcelable overwrites the injected one, but it reaches the engine
        // only if the caller's map has no "sort_by" key.
        CommonSearchParamsBean commonSearchParamsBean = getIntent().getParcelableExtra("params");
        if (commonSearchParamsBean != null) {
            sort_by = commonSearchParamsBean.getSort_by();
        }

        // Without a caller map, an empty HashMap is filled entirely from the fields below.
        Map<String, Object> nativeParamsMap = nativeParams == null ? new HashMap<>() : nativeParams.getMap();

        // an "id" extra takes precedence over "brand_id" when it parses to a non-zero value
        if (!nativeParamsMap.containsKey("brandId")) {
            // Example: id "123" with brandId 7 puts 123; if id converts to 0, brandId 7 is used
            // instead.
            nativeParamsMap.put("brandId", Converter.stringToLong(id) == 0 ? brandId : Converter.stringToLong(id));
        }

        if (!nativeParamsMap.containsKey("brands")) {
            nativeParamsMap.put("brands", brands);
        }

        // Int fields are stored boxed, as Integer values.
        if (!nativeParamsMap.containsKey("is_promotion")) {
            nativeParamsMap.put("is_promotion", is_promotion);
        }

        if (!nativeParamsMap.containsKey("is_instock")) {
            nativeParamsMap.put("is_instock", is_instock);
        }

        if (!nativeParamsMap.containsKey("sort_by")) {
            nativeParamsMap.put("sort_by", sort_by);
        }

        if (!nativeParamsMap.containsKey("sort_in")) {
            nativeParamsMap.put("sort_in", sort_in);
        }

        if (!nativeParamsMap.containsKey("tags")) {
            nativeParamsMap.put("tags", tags);
        }

        if (!nativeParamsMap.containsKey("is_yami")) {
            nativeParamsMap.put("is_yami", is_yami);
        }

        if (!nativeParamsMap.containsKey("is_declare")) {
            nativeParamsMap.put("is_declare", is_declare);
        }

        if (!nativeParamsMap.containsKey("cat_id")) {
            nativeParamsMap.put("cat_id", cat_id);
        }

        // A non-empty track string is resolved only when the caller has not already supplied
        // trackOrigin. A null result leaves the key absent for the fallback below.
        if (!Validator.stringIsEmpty(track) && !nativeParamsMap.containsKey("trackOrigin")) {
            Map<String, Object> trackOrigin = AnalyticTools.getInstance(this).getStringTrack(track);
            if (trackOrigin != null) nativeParamsMap.put("trackOrigin", trackOrigin);
        }

        // After this block "trackOrigin" is present in the map.
        if (!nativeParamsMap.containsKey("trackOrigin")) {
            nativeParamsMap.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }

        // engineId and engine are inherited fields, set to the brand-home entrypoint and the
        // engine built from the assembled map.
        engineId = FlutterEntrypoint.mainBrandHome;
        engine = FlutterEngineManage.flutterEngine(context, engineId, nativeParamsMap);
        return engine;
    }
}
