/*
 * Converts an object to and from a JSONObject.
 */
package com.BrireNo.Protocol;

import org.json.JSONException;
import org.json.JSONObject;

public interface IJSONSerializable {
	public void fromJSON(JSONObject jsonObject) throws JSONException;
	
	public JSONObject toJSON() throws JSONException;

}
