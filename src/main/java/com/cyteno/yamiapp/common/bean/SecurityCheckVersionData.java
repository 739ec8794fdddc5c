/*
 * Serves as both request and reply for a version check. toJSON sends the current version and the
 * device type, while fromJSON reads back a status and an optional _VersionDetail whose text
 * getResString returns. The two directions use different keys, so calling toJSON and then fromJSON
 * does not rebuild the same object.
 */
package com.cyteno.yamiapp.common.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.protocol._VersionDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityCheckVersionData  implements IJSONSerializable, IAFStringAccessible {

    /**
     * Starts at 1 and stays 1 when a reply has no "status" key.
     */
    private int status=1;
    private String current_version;
    private int device_type = 3;
    private _VersionDetail detail;

    @Override
    public void fromJSON(JSONObject jObject) throws JSONException {
        // When the object is null, every field keeps its current value, including the defaults.
        if(jObject==null){
            return;
        }
        if(jObject.has("detail")){
            JSONObject  detailData=   jObject.optJSONObject("detail");
            detail=new _VersionDetail();
            detail.fromJSON(detailData);
        }
        if(jObject.has("status")){
            // If the value is not a number, optInt returns 0, which replaces the default of 1.
            status=jObject.optInt("status");
        }
    }

    public String getCurrent_version() {
        return current_version;
    }

    public _VersionDetail getDetail() {
        return detail;
    }

    public int getDevice_type() {
        return device_type;
    }

    @Override
    public String getResString(int type) {
        if(detail!=null){
            return detail.getResString(type);
        }
        // Returns an empty string, not null, when no detail has been parsed or set.
        return "";
    }

    public int getStatus() {
        return status;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setDetail(_VersionDetail detail) {
        this.detail = detail;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObject=new JSONObject();
        // Written under the key "version", not "current_version". If current_version is null,
        // org.json's put removes the key instead of storing it.
        jObject.put("version",current_version);
        jObject.put("device_type",device_type);
        return jObject;
    }
}
