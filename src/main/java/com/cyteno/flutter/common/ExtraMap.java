/*
 * Carries page parameters that may arrive as a Map or a JSONObject and always exposes them as a
 * Map. getIntKey and getStringKey read single values with zero or empty-string defaults.
 * routeParams merges an Intent's own extras into its nativeParams. Before Java serialization a
 * JSONObject is swapped for a HashMap copy.
 */
package com.cyteno.flutter.common;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 传过来的参数（Map 或 JSONObject），读取时统一转换为 map
 */
public class ExtraMap implements Serializable {

    /**
     * Holds null, a Map or a JSONObject; any other type makes getMap throw ClassCastException.
     */
    private Object map;

    public ExtraMap(Object map) {
        this.map = map;
    }

    /**
     * Null gives a new empty map on each call and JSONObject gives a new copy, so puts on those
     * are lost; a held Map is returned itself, so puts change this object.
     */
    public Map getMap() {
        if (map == null) {
            return new HashMap();
        } else if (map instanceof Map) {  // 直接是 map
            return (Map) map;
        } else if (map instanceof JSONObject) {  // 是 JSONObject，转为 map
            Map<String, Object> retMap = new HashMap<>();
            Iterator<String> it = ((JSONObject) map).keys();
            while (it.hasNext()) {
                String key = it.next();
                // opt keeps nested JSONObject or JSONArray values as they are; only the top level
                // becomes a Map.
                Object value = ((JSONObject) map).opt(key);
                retMap.put(key, value);
            }
            return retMap;
        } else {
            throw new ClassCastException();
        }
    }

    public int getIntKey(String key) {
        Object obj = getMap().get(key);
        if (obj == null) {
            return 0;
        }
        // For example, a stored "12" or 12 returns 12, while "abc" or a missing key returns 0.
        if (Validator.isNumeric(obj.toString())) {
            return Converter.stringToInt(obj.toString());
        } else {
            return 0;
        }
    }

    public String getStringKey(String key) {
        Object obj = getMap().get(key);
        if (obj != null) {
            return obj.toString();
        } else {
            return "";
        }
    }

    /**
     * The "nativeParams" map of a routed page, with each of the route's own extras added under its
     * key when the map lacks it; the map's values win.
     */
    public static Map<String, Object> routeParams(Intent intent, String... routeKeys) {
        ExtraMap nativeParams = (ExtraMap) intent.getSerializableExtra("nativeParams");
        // If nativeParams holds a Map, params is that same map, so the route extras added below
        // are written into it. Example: nativeParams {id:1} and extras id=2, name="x" with keys
        // id, name give {id:1, name:"x"}.
        Map<String, Object> params = nativeParams == null ? new HashMap<>() : nativeParams.getMap();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : routeKeys) {
                if (!params.containsKey(key) && extras.containsKey(key)) {
                    params.put(key, extras.get(key));
                }
            }
        }
        return params;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // JSONObject is not Serializable, so the field is replaced for good by its HashMap copy
        // before default serialization.
        if (map instanceof JSONObject) {
            map = getMap();
        }
        out.defaultWriteObject();
    }
}
