/*
 * Category tree node: fromJSON fills the ids and names, then builds one child node per entry of
 * the children array, recursing as deep as the JSON nests, and toJSON walks the same tree back
 * out. getResString gives the localized name for index 0.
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
public class _CategoryListInfo implements IJSONSerializable, IAFStringAccessible {
    public long cat_id;
    public long parent_id;
    public String cat_name;
    public String cat_ename;
    /**
     * Never null; fromJSON clears and refills it, and toJSON always writes it, even when empty.
     */
    public ArrayList<_CategoryListInfo> children = new ArrayList<>();

    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(cat_name, cat_ename);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        cat_id = joSource.optLong("cat_id");
        parent_id = joSource.optLong("parent_id");
        cat_name = joSource.optString("cat_name");
        cat_ename = joSource.optString("cat_ename");
        // Cleared first so a second parse replaces the children instead of appending, and a source
        // without a children array ends with an empty list.
        children.clear();
        JSONArray ja_children = joSource.optJSONArray("children");
        if (ja_children != null) {
            for (int i = 0; i < ja_children.length(); i++) {
                _CategoryListInfo item = new _CategoryListInfo();
                // A non-object entry gives null here, which fromJSON ignores, so an empty node is
                // still added and the list keeps the array's length; an array of one object and
                // one number yields two children.
                item.fromJSON(ja_children.optJSONObject(i));
                children.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("cat_id", cat_id);
        joTarget.put("parent_id", parent_id);
        joTarget.put("cat_name", cat_name);
        joTarget.put("cat_ename", cat_ename);
        JSONArray ja_children = new JSONArray();
        for (_CategoryListInfo item : children)
            ja_children.put(item.toJSON());
        joTarget.put("children", ja_children);
        return joTarget;
    }
}
