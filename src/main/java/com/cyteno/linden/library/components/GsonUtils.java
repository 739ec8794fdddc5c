/*
 * Static JSON helpers built mostly around one shared Gson instance. A static initializer creates
 * that instance with a HashMap deserializer that keeps values as raw JsonElements. fromJson,
 * toJson, the map converters and parseJsonArrayWithGson use it. The getters read typed values from
 * a JsonObject, and the versions taking a default fall back to it on a missing, null or
 * unconvertible value. getAllKeys uses org.json instead and returns keys sorted.
 */
package com.cyteno.linden.library.components;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.cyteno.linden.core.Y;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    /**
     * Assigned in the static block; checkGson and getGson only build a plain Gson if it is still
     * null.
     */
    private static Gson gson;

    static {
        if (gson == null) {
            // registerTypeAdapter matches HashMap.class exactly, so only toMap hits this adapter;
            // lookups through a Map TypeToken use Gson's default map handling.
            gson = new GsonBuilder().registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {
                @Override
                public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT,
                                                           JsonDeserializationContext context) throws JsonParseException {
                    // Only top-level entries are copied, each value left as its JsonElement, so
                    // {"a":1} maps "a" to a JsonPrimitive rather than a number; a non-object input
                    // makes getAsJsonObject throw.
                    HashMap<String, Object> treeMap = new HashMap<>();
                    JsonObject obj = json.getAsJsonObject();
                    Set<Map.Entry<String, JsonElement>> entrySet = obj.entrySet();
                    for (Map.Entry entry : entrySet) {
                        treeMap.put((String) entry.getKey(), entry.getValue());
                    }
                    return treeMap;
                }
            }).create();
        }
    }

    public static List<String> getAllKeys(JSONObject json) {
        // Serializes the object and re-parses it through the String overload.
        return getAllKeys(json.toString());
    }

    public static boolean getBool(JsonObject data, String key) {
        // No default: a missing key makes get return null and this throws NullPointerException.
        return data.get(key).getAsBoolean();
    }

    public static int getInt(JsonObject data, String key) {
        return data.get(key).getAsInt();
    }

    /**
     * Keys come back sorted, so {"b":1,"a":2} gives [a, b]; invalid JSON prints a stack trace and
     * yields an empty list.
     */
    public static List<String> getAllKeys(String json) {
        List<String> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                list.add(it.next());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Collections.sort(list);
        return list;
    }

    public static boolean getBool(JsonObject data, String key, boolean dft) {
        // A missing key, JSON null or null object returns dft before any conversion is tried.
        if (null == data || !data.has(key) || data.get(key).isJsonNull()) {
            return dft;
        }
        try {
            return data.get(key).getAsBoolean();
        } catch (Exception e) {
            return dft;
        }
    }

    public static int getInt(JsonObject data, String key, int dft) {
        if (null == data || !data.has(key) || data.get(key).isJsonNull()) {
            return dft;
        }
        try {
            // A string primitive such as "12" converts to 12, while "x" throws inside and returns
            // dft.
            return data.get(key).getAsInt();
        } catch (Exception e) {
            return dft;
        }
    }

    private static void checkGson() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static <T> T fromJson(String res, Class<T> className) {
        checkGson();
        try {
            // Any parse failure is caught and turned into null, so callers cannot tell bad input
            // from JSON "null".
            T t = gson.fromJson(res, className);
            return t;
        } catch (Exception e) {
            Y.Log.e("Gson_Exception :" + e);
            return null;
        }
    }

    public static Gson getGson() {
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    public static String getStr(JsonObject data, String key) {
        // Returns "" on a missing key, JSON null or a value the Validator check rejects; an object
        // or array value makes getAsString throw here uncaught.
        if (null == data || !data.has(key) || data.get(key).isJsonNull() || Validator.stringIsEmpty(data.get(key).getAsString())) {
            return "";
        }
        return data.get(key).getAsString();
    }

    /**
     * Round-trips through JSON with a Map TypeToken, so the custom HashMap adapter is skipped and
     * numbers come back as Double, for example an int field 3 becomes 3.0.
     */
    public static Map<String, Object> objecttoMap(Object object) {
        //对象转json
        String json = toJson(object);
        //json转map
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }

    /**
     * 将json数组格式的字符串解析成指定类型对象的集合
     *
     * @param jsonData
     * @return
     */
    public static <T> List<T> parseJsonArrayWithGson(String jsonData, Class<T> tClass) {
        // Elements parsed before an exception stay in the list, and a non-array input yields an
        // empty list; the error is passed to Y.Log.e.
        List<T> requestMobileInfos = new ArrayList<>();
        try {
            JsonArray jsonElements = new JsonParser().parse(jsonData).getAsJsonArray();
            for (JsonElement jsonElement : jsonElements) {
                //将一个json对象转换成一个tClass类型的对象
                T requestMobileInfo = gson.fromJson(jsonElement, tClass);
                requestMobileInfos.add(requestMobileInfo);
            }
        } catch (Exception e) {
            Y.Log.e("Gson_Exception :" + e);
        }
        return requestMobileInfos;
    }

    /**
     * Each element is read with getAsString, so 5 becomes "5". A JSON null, object or array
     * element throws, and the caught error ends the loop, leaving only the earlier elements.
     */
    public static ArrayList<String> parseStringArray(String jsonData) {
        ArrayList<String> result = new ArrayList<String>();
        try {
            JsonArray jsonElements = new JsonParser().parse(jsonData).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement jsonElement : jsonElements) {
                if (jsonElement == null) {
                    continue;
                }
                result.add(jsonElement.getAsString());
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public static Map<String, Object> stringToMap(String json) {
        // Nothing is caught, so malformed JSON throws JsonSyntaxException to the caller.
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }

    public static String toJson(Object src) {
        // checkGson only assigns a plain Gson if the field is still null.
        checkGson();
        return gson.toJson(src);
    }

    public static String toJsonWithNull(Object src) {
        // Builds a new Gson on each call that writes null fields as "x":null; it has no custom
        // HashMap adapter.
        Gson translateNullGson = (new GsonBuilder()).serializeNulls().create();
        return translateNullGson.toJson(src);
    }

    /**
     * 字符串转字典
     * @return
     */
    public static Map<String, Object> toMap(String json) {
        // HashMap.class selects the custom adapter, so the values are JsonElements rather than
        // Java numbers or strings.
        HashMap<String, Object> map = gson.fromJson(json, HashMap.class);
        return map;
    }
}
