/*
 * Parses a sign-in reply by reading the same JSON object twice: once into a _Session installed
 * through _Session.setUniqueSession, and once into a _User kept in mUser. The session lives in
 * _Session's shared instance, not in this object. getSession and toJSON read it through
 * _Session.getInstance(), so they reflect whichever sign-in was parsed last.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignInData implements IJSONSerializable {

    public _User       mUser;

    public UserSignInData() {
    }


    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // session section
            _Session sessionOne = new _Session();
            // Both sections read the top-level object, so session and user fields sit side by side
            // in the reply.
            sessionOne.fromJSON(joSource);
            _Session.setUniqueSession(sessionOne);

            // user section
            _User userOne = new _User();
            userOne.fromJSON(joSource);
            mUser = userOne;

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joOne = new JSONObject();


        // Each section is written only when present, so before any sign-in is parsed the result is
        // an empty object.
        if (_Session.getInstance() != null) {
            joOne.put("session", _Session.getInstance().toJSON());
        }

        if (mUser != null) {
            joOne.put("user", mUser.toJSON());
        }
        return joOne;
    }

    public _Session getSession( ) {
        return _Session.getInstance();
    }

    public _User getUser( ) {
        return mUser;
    }
}
