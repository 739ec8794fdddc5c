/*
 * Carries one explore-feed exchange. toJSON sends the paging cursor (currentIndex, direction,
 * hasMore), and fromJSON refills mData with a _DiscoveryMessage for each entry of the response's
 * "message" array and updates status and hasMore. Parsing never touches currentIndex or direction,
 * so the caller moves them between requests on the same instance.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoveryOPGetExploreInfoData implements IJSONSerializable, IAFDataListAccessible {
    public long currentIndex = 0;
    public int direction = 0;
    public int hasMore = 0;
    public int status;

    public ArrayList<_DiscoveryMessage> mData;
    public DiscoveryOPGetExploreInfoData(){
        this.mData = new ArrayList<_DiscoveryMessage>();
    }

    public ArrayList<_DiscoveryMessage> getInnerDataList(){
        return this.mData;
    }


    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource.has("status")){
            status = joSource.optInt("status");
        }

        // Clearing first means each response replaces the list returned by getInnerDataList
        // instead of extending it.
        mData.clear();
        if(joSource.has("message")){
            JSONArray jaDataArray = joSource.optJSONArray("message");
            for(int k = 0;k < jaDataArray.length();k++){
                JSONObject joObj = jaDataArray.getJSONObject(k);
                _DiscoveryMessage m = new _DiscoveryMessage();
                m.fromJSON(joObj);
                mData.add(m);
            }
        }

        // hasMore keeps its last value when the key is missing, and the next toJSON echoes it
        // back.
        if (joSource.has("hasMore")) {
            hasMore = joSource.optInt("hasMore");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("currentIndex", currentIndex);
        joOne.put("direction", direction);
        joOne.put("hasMore", hasMore);
        return joOne;
    }
}
