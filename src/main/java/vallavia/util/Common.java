/*
 * Turns JSON text into plain Java structures and fills in API request headers. jsonStringToMap
 * parses one JSON object. jsonToMap and jsonArrayToList then call each other, so nested objects
 * become HashMaps and nested arrays become Object arrays at any depth. Other values stay as
 * org.json returns them. setAPIRequestHeaders writes the headers into a map the caller supplies.
 */
package vallavia.util;

import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vallavia.CPayVALLAVIA;

public class Common {
    /**
     * Keeps array order and returns an Object array, not a List. JSON nulls stay as
     * JSONObject.NULL entries.
     */
    private static Object[] jsonArrayToList(JSONArray array) throws JSONException {
        Object[] list = new Object[array.length()];
        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if(value instanceof JSONObject) {
                value = jsonToMap((JSONObject)value);
            }
            else if(value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray)value);
            }
            list[i]=value;
        }
        return list;
    }

    public static Map<String, Object> jsonStringToMap(String s) {
        // Null, empty and unparseable input all give null, so a caller cannot tell them apart.
        if(s==null||s.length()==0) return null;
        try {
            return jsonToMap(new JSONObject(s));
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<String, Object>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            else if(value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray)value);
            }
            retMap.put(key, value);
        }
        return retMap;
    }

    public static void setAPIRequestHeaders(Map<String, String> map) {
        // The token is read at call time, and a null token gives the header "Bearer null".
        map.put("Authorization", ("Bearer " + CPayVALLAVIA.getInstance().mToken));
        map.put("Content-Type", "application/json");
        map.put("SDK_Version", "1.2.2");
        // For example, release 14 at API level 34 gives "Android 14(System API 34)/" followed by
        // the manufacturer and model.
        map.put("OS_Platform", "Android " + Build.VERSION.RELEASE + "(System API " + Build.VERSION.SDK_INT + ")/" + Build.MANUFACTURER + " " + Build.MODEL);
    }

}
