/*
 * Flutter host page for one product comment. It reports under "item_comment.detail" and starts the
 * comment-detail entrypoint with the route's parameters plus a trackOrigin.
 */
package com.cyteno.flutter.comments;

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

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

/**
 * Product comment detail. Reached through the "/comment/ProductCommentDetailActivity" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/comment/ProductCommentDetailActivity")
public class FlutterCommentsDetailActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("item_comment.detail");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // The keys named here are product_id, comments_id and position. The returned map must be
        // modifiable since trackOrigin may be put into it.
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "product_id", "comments_id", "position");
        // A caller-supplied trackOrigin is kept. Otherwise the analytics tool's current origin is
        // filled in.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // Both parent fields are assigned before the engine is returned.
        engineId = FlutterEntrypoint.mainCommentDetail;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
