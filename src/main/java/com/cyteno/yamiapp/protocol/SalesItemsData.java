/*
 * Request and reply for a paged goods listing: toJSON sends page, sort_by, sort_order and, when
 * positive, cat_id; fromJSON replaces mData with the "items" array parsed as _Goods and updates
 * page_count, page and cat_id when present. sort_by, sort_order and status are never set by
 * fromJSON.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesItemsData implements IJSONSerializable, IAFDataListAccessible {
    public int page;
    public int sort_by;
    public int sort_order;
    public int page_count;
    public int status;
    /**
     * The same list is returned by getInnerDataList; fromJSON clears it first, so each parse
     * replaces rather than appends.
     */
    public ArrayList<_Goods> mData = new ArrayList<>();
    public int cat_id;
    @Override
    public ArrayList<_Goods> getInnerDataList() {
        return this.mData;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            mData.clear();
            if (joSource.has("items")) {
                JSONArray jaDataArray = joSource.optJSONArray("items");
                for (int k = 0; k < jaDataArray.length(); k++) {
                    JSONObject joObj = jaDataArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joObj);
                    mData.add(goods);
                }
            }
            // Absent keys leave the previous value, so page and cat_id set for the request persist
            // into the parsed reply.
            if (joSource.has("page_count")) {
                this.page_count = joSource.optInt("page_count");
            }
            if (joSource.has("page")) {
                this.page = joSource.optInt("page");
            }
            if (joSource.has("cat_id")) {
                this.cat_id = joSource.optInt("cat_id");
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("page",page);
        joOne.put("sort_by", this.sort_by);
        joOne.put("sort_order", this.sort_order);
        // cat_id 0 (the default) or negative omits the key entirely; cat_id 5 adds "cat_id":5 next
        // to page and the sort fields.
        if (cat_id > 0) {
            joOne.put("cat_id", this.cat_id);
        }
        return joOne;

    }
}
