/*
 * The request body is the JSON produced by commentComposition, which the constructor creates so
 * callers can fill it in place; fromJSON keeps only the status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPAddItemCommentData implements IJSONSerializable {
    //评论内容
    public _CommentComposition commentComposition;
    public int status;
    public GoodsOPAddItemCommentData(){
        super();

        this.commentComposition = new _CommentComposition();
        return;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        // optInt yields 0 when "status" is absent, so a missing status overwrites any earlier
        // value with 0.
        this.status = joSource.optInt("status");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joObj = new JSONObject();

        return this.commentComposition.toJSON();
    }
}
