/*
 * Reads invitation history: the whole reply is parsed by mInvitationStat, and each element of
 * "invite_history" becomes an _InvitationHistory appended to mAL_Invitation. toJSON sends no
 * parameters.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInvitationHistoryData implements IJSONSerializable {

    /**
     * Not cleared by fromJSON, so parsing a second reply appends to the previous entries.
     */
    public ArrayList<_InvitationHistory> mAL_Invitation = new ArrayList<>();
    public _InvitationStat mInvitationStat = new _InvitationStat();
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // The stats are parsed from the top-level reply object, not from a nested key.
            this.mInvitationStat.fromJSON(joSource);

            if (joSource.has("invite_history")) {
                JSONArray jaInvitationHistoryArray = joSource.optJSONArray("invite_history");
                for (int k = 0; k < jaInvitationHistoryArray.length(); k++) {
                    JSONObject joInvitationHistory = jaInvitationHistoryArray.getJSONObject(k);
                    _InvitationHistory invitationHistory = new _InvitationHistory();
                    invitationHistory.fromJSON(joInvitationHistory);
                    mAL_Invitation.add(invitationHistory);
                }

            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        return joOne;
    }
}
