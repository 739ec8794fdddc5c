/*
 * Wraps a sign-in reply. fromJSON builds a fresh UserSignInData from the whole object, which also
 * replaces the shared session as a side effect, and getData hands that object back. toJSON returns
 * null.
 */
package com.cyteno.yamiapp.protocol;

import android.util.Log;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignInResponse implements IJSONSerializable {
  
    public UserSignInData data;
    
    public UserSignInResponse() {
    }
    
    
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        
        if (joSource != null) {
            if (joSource != null) {
                
                // Each parse creates a new data object, so one already held by a caller is not
                // changed. A null source leaves data as it was.
                this.data =  new UserSignInData();
                this.data.fromJSON(joSource);
                
            } else {
                Log.d("SignInResp", "SignIn error");
            }
            
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        
        JSONObject joTarget = null;
        
        return joTarget;
    }
    
    public UserSignInData getData() {
        return this.data;
    }


}
