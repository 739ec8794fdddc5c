/*
 * Parses an address-book response into a list of _Address objects that getInnerDataList exposes.
 * fromJSON rebuilds that list from the "addrList" array and then sorts it by _Address's natural
 * ordering.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressBookData implements IJSONSerializable, IAFDataListAccessible {
    /**
     * getInnerDataList returns this same list instance, so callers holding it see the contents
     * that fromJSON rebuilds in place.
     */
    protected ArrayList<_Address> mAL_DataList = new ArrayList<>();

    @Override
    public ArrayList<_Address> getInnerDataList() {
        return mAL_DataList;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("addrList"))
            {
                // Clearing first makes each response replace the earlier addresses; a source
                // without "addrList" leaves the old list as it was.
                if (mAL_DataList.size() > 0)
                    mAL_DataList.clear();

                JSONObject joObj;
                JSONArray jaDataArray = joSource.optJSONArray("addrList");
                for (int k = 0; k < jaDataArray.length(); k++) {
                    joObj = jaDataArray.getJSONObject(k);
                    _Address address = new _Address();
                    address.fromJSON(joObj);
                    mAL_DataList.add(address);
                }

                // Collections.sort needs _Address to be Comparable, and the order it defines is
                // the order callers see.
                Collections.sort(mAL_DataList);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return null;
    }
}
