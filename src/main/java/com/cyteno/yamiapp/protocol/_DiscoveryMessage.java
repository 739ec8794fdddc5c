/*
 * A discovery feed message: fromJSON copies the scalar keys and, when a detail object is present,
 * parses it into a nested Detail whose items list holds _Goods parsed the same way; toJSON
 * rebuilds the same structure. getResString chooses between the paired language fields for title,
 * image and url by index. The message holds its Detail, and the Detail holds its goods list.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _DiscoveryMessage implements IJSONSerializable, IAFStringAccessible {
    public long rec_id;
    public int msg_type;
    public String title;
    public String title_en;
    public String image;
    public String image_en;
    public String url;
    public String url_en;
    /**
     * The four time fields are kept as the raw numbers in the JSON, with 0 for a missing key.
     */
    public long create_time;
    public long start_time;
    public long end_time;
    public long expire_time;
    public int is_top;
    /**
     * Stays null until a source carrying a detail object is parsed; toJSON writes the detail key
     * only when it is set.
     */
    public Detail detail;

    /**
     * Data object of the old web service, read from and written to JSON under its field names.
     */
    public static class Detail implements IJSONSerializable {
        public int type;
        public String value;
        /**
         * Never null; fromJSON clears and refills it, and toJSON always writes the items array,
         * even when empty.
         */
        public ArrayList<_Goods> items = new ArrayList<>();
        public String content;
        public double rank;
        public String goods_img;
        public int goods_id;

        public String getValue() {
            return value;
        }

        @Override
        public void fromJSON(JSONObject joSource) throws JSONException {
            if (joSource == null)
                return;
            type = joSource.optInt("type");
            value = joSource.optString("value");
            content = joSource.optString("content");
            // A missing or non-numeric rank falls back to 0.0.
            rank = joSource.optDouble("rank", 0);
            goods_img = joSource.optString("goods_img");
            goods_id = joSource.optInt("goods_id");
            // Cleared before refilling so a repeated parse replaces the goods list; an absent
            // items key leaves it empty.
            items.clear();
            JSONArray ja_items = joSource.optJSONArray("items");
            if (ja_items != null) {
                for (int i = 0; i < ja_items.length(); i++) {
                    _Goods item = new _Goods();
                    // A non-object entry gives null, which _Goods.fromJSON ignores, so an empty
                    // _Goods is still added and the list keeps the array's length.
                    item.fromJSON(ja_items.optJSONObject(i));
                    items.add(item);
                }
            }
        }

        @Override
        public JSONObject toJSON() throws JSONException {
            JSONObject joTarget = new JSONObject();
            joTarget.put("type", type);
            joTarget.put("value", value);
            JSONArray ja_items = new JSONArray();
            for (_Goods item : items)
                ja_items.put(item.toJSON());
            joTarget.put("items", ja_items);
            joTarget.put("content", content);
            joTarget.put("rank", rank);
            joTarget.put("goods_img", goods_img);
            joTarget.put("goods_id", goods_id);
            return joTarget;
        }
    }

    /**
     * Index 0 resolves the title pair, 1 the image pair and 2 the url pair through LanguageUtils;
     * other indexes return an empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(title, title_en);
            case 1:
                return LanguageUtils.getStringWithLanguage(image, image_en);
            case 2:
                return LanguageUtils.getStringWithLanguage(url, url_en);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        rec_id = joSource.optLong("rec_id");
        msg_type = joSource.optInt("msg_type");
        title = joSource.optString("title");
        title_en = joSource.optString("title_en");
        image = joSource.optString("image");
        image_en = joSource.optString("image_en");
        url = joSource.optString("url");
        url_en = joSource.optString("url_en");
        create_time = joSource.optLong("create_time");
        start_time = joSource.optLong("start_time");
        end_time = joSource.optLong("end_time");
        expire_time = joSource.optLong("expire_time");
        is_top = joSource.optInt("is_top");
        // A new Detail is built only when the key holds an object; otherwise detail keeps its
        // current value, which is null on a fresh instance.
        if (joSource.optJSONObject("detail") != null) {
            detail = new Detail();
            detail.fromJSON(joSource.optJSONObject("detail"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("rec_id", rec_id);
        joTarget.put("msg_type", msg_type);
        joTarget.put("title", title);
        joTarget.put("title_en", title_en);
        joTarget.put("image", image);
        joTarget.put("image_en", image_en);
        joTarget.put("url", url);
        joTarget.put("url_en", url_en);
        joTarget.put("create_time", create_time);
        joTarget.put("start_time", start_time);
        joTarget.put("end_time", end_time);
        joTarget.put("expire_time", expire_time);
        joTarget.put("is_top", is_top);
        // A null detail is skipped, so a message parsed without detail serializes without that
        // key.
        if (detail != null)
            joTarget.put("detail", detail.toJSON());
        return joTarget;
    }
}
