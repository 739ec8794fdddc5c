/*
 * Holds a points reply and request. fromJSON reads status, points and every history entry into a
 * list of _UserPoint objects, which getInnerDataList hands out. toJSON writes only type as the
 * request body. Each field is set only when its key is present, so a missing key leaves the
 * earlier value in place.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPointInfoData implements IJSONSerializable, IAFDataListAccessible {

    public int           status;
    public int           points;
    public int           type;
    /**
     * History entries are appended here and never cleared, so parsing twice on one instance keeps
     * the entries of both calls.
     */
    protected ArrayList<_UserPoint> mAL_DataList;

    public UserPointInfoData() {
        mAL_DataList = new ArrayList <>();
    }

    @Override
    public ArrayList getInnerDataList( ) { return mAL_DataList; }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }

            if (joSource.has("points")) {
                points = joSource.optInt("points");
            }

            if (joSource.has("history")) {
                JSONArray jaDataArray = joSource.optJSONArray("history");
                // Each array element becomes one _UserPoint, parsed by its own fromJSON and added
                // in array order.
                for (int i = 0; i < jaDataArray.length(); i++) {
                    JSONObject joObj = jaDataArray.getJSONObject(i); // 得到 每个元素的json对象
                    _UserPoint userPoint = new _UserPoint();
                    userPoint.fromJSON(joObj);
                    mAL_DataList.add(userPoint);
                }
            }
        } // of if (joSource != null)
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joTarget = new JSONObject();

        joTarget.put("type", type);

        return joTarget;
    }


}
