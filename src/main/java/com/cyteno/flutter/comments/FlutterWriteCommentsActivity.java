/*
 * Flutter host page for writing a product comment. It starts the publish-comment entrypoint with
 * the route's parameters plus a trackOrigin, and sets no track name of its own.
 */
package com.cyteno.flutter.comments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

/**
 * Write a product comment. Reached through the "/aa/aaa" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/aa/aaa")
public class FlutterWriteCommentsActivity extends YMBFlutterActivity {

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // The keys named here are item_number, goods_id and source. The map must be modifiable,
        // since trackOrigin may be put into it.
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "item_number", "goods_id", "source");
        // A caller's trackOrigin is kept. Otherwise the analytics tool's current origin fills it.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // Both parent fields are set before returning.
        engineId = FlutterEntrypoint.mainGoodsPublishComment;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
