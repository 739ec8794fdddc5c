/*
 * Shows a goods-detail Flutter page. It merges the route extras injected into its public fields
 * into the parameter map carried under "nativeParams", then starts an engine at the
 * mainGoodsDetail entry point. setParams only adds keys the caller's map lacks, so values already
 * in the map win over route extras. setParams reads the injected fields, so they must be filled
 * before provideFlutterEngine runs.
 */
package com.cyteno.flutter.goods;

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
import com.cyteno.linden.library.components.Validator;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/cn/goods.php")
public class FlutterGoodsDetailActivity extends YMBFlutterActivity {
  @Autowired(name = "goods_id")
  public long goods_id;
  @Autowired(name = "is_pin")
  public boolean is_pin;
  @Autowired(name = "pin_id")
  public int pin_id;
  @Autowired
  public String id;
  @Autowired
  public String item_number;
  @Autowired
  public String track;
  @Autowired
  public String page_from;
  @Autowired(name = "scene")
  public String scene;
  @Autowired(name = "index")
  public String index;
  @Autowired(name = "bu_type")
  public String bu_type;
  @Autowired(name = "module_name")
  public String module_name;
  @Autowired(name = "region_id")
  public String region_id;
  @Autowired(name = "utc")
  public String utc;
  /**
   * Initialised to false because the generated injector unboxes this field as its default value.
   */
  @Autowired(name = "is_gift_card")
  public Boolean is_gift_card = false;

  /**
   * Only the parameter map is attached, so the route fields keep their defaults here, for example
   * pin_id 0, unless some other code sets them.
   */
  public static void start(Context context, ExtraMap paramsMap) {
    Intent intent = new Intent(context, FlutterGoodsDetailActivity.class);
    intent.putExtra("nativeParams", paramsMap);
    context.startActivity(intent);
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // is_pin must already be injected here, or every page is tracked as item_detail.
    setTrackName(is_pin ? "pin_detail" : "item_detail");
  }

  @Nullable
  @Override
  public FlutterEngine provideFlutterEngine(@NonNull Context context) {
    ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
    // Without a "nativeParams" extra, the page starts from an empty map, and setParams supplies
    // every key.
    Map<String, Object> params = extraMap == null ? new HashMap<>() : extraMap.getMap();
    setParams(params);
    // engineId and engine are inherited fields; the engine is created or looked up by
    // FlutterEngineManage with the entry point and the merged params.
    engineId = FlutterEntrypoint.mainGoodsDetail;
    return engine = FlutterEngineManage.flutterEngine(context, engineId, params);
  }

  private void setParams(Map<String, Object> params) {
    // A nonzero pin_id selects the pinId/isPinGo/utc keys; otherwise only itemNumber is filled in
    // this block.
    if (pin_id != 0) {
      if (!params.containsKey("pinId")) {
        // Passed as a string; for example, pin_id 42 becomes "42".
        params.put("pinId", "" + pin_id);
      }
      if (!params.containsKey("isPinGo")) {
        params.put("isPinGo", true);
      }
      if (!params.containsKey("utc")) {
        // utc may be null, in which case the key is still added with a null value.
        params.put("utc", utc);
      }
    } else {
      if (!params.containsKey("itemNumber")) {
        // Falls back from item_number to id to goods_id. For example, an empty item_number, a null
        // id and goods_id 1001 give "1001"; with nothing injected the result is "0".
        params.put("itemNumber",
            Validator.stringIsEmpty(item_number) ?
                (Validator.stringIsEmpty(id) ? String.valueOf(goods_id) : id) :
                item_number);
      }
    }
    if (!params.containsKey("isGiftCard")) {
      params.put("isGiftCard", is_gift_card);
    }
    // The track string is turned into a map by AnalyticTools only when the caller gave no
    // trackOrigin.
    if (!Validator.stringIsEmpty(track) && !params.containsKey("trackOrigin")) {
      Map<String, Object> trackOrigin = AnalyticTools.getInstance(this).getStringTrack(track);
      // If parsing returns null, trackOrigin stays unset here, and the fallback at the end of this
      // method fills it.
      if (trackOrigin != null) {
        // Only for the rank_list bu_type is scene added to the parsed map. It is added even when
        // scene is null, as long as the map has no scene key yet.
        if (!trackOrigin.containsKey("scene") && !Validator.stringIsEmpty(bu_type) &&
            bu_type.equals("rank_list")) {
          trackOrigin.put("scene", scene);
        }
        params.put("trackOrigin", trackOrigin);
      }
    }
    if (!Validator.stringIsEmpty(scene) && !params.containsKey("scene")) {
      params.put("scene", scene);
    }
    if (!Validator.stringIsEmpty(index) && !params.containsKey("index")) {
      params.put("index", index);
    }
    if (!Validator.stringIsEmpty(bu_type) && !params.containsKey("buType")) {
      params.put("buType", bu_type);
    }
    if (!Validator.stringIsEmpty(module_name) && !params.containsKey("moduleName")) {
      params.put("moduleName", module_name);
    }
    if (!Validator.stringIsEmpty(region_id) && !params.containsKey("regionId")) {
      params.put("regionId", region_id);
    }
    // Last fallback: here trackOrigin is a plain string, while the track branch above stores a map
    // under the same key.
    if (!params.containsKey("trackOrigin")) {
      String trackOrigin = AnalyticTools.getInstance(this).getTrackOrigin();
      params.put("trackOrigin", trackOrigin);
    }
  }
}
