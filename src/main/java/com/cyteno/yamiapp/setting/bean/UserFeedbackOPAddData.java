/*
 * Wraps a feedback request for JSON exchange. toJSON hands serialization entirely to the held
 * request object, while fromJSON reads only a status value from a reply. The request must be set
 * through its setter before toJSON is called.
 */
package com.cyteno.yamiapp.setting.bean;

import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.protocol._FeedbackMessageRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackOPAddData implements IJSONSerializable {

	private _FeedbackMessageRequest feedbackMessageRequest;

	protected int status;

	public UserFeedbackOPAddData() {
	}

	public _FeedbackMessageRequest getFeedbackMessageRequest() {
		return feedbackMessageRequest;
	}

	public void setFeedbackMessageRequest(
			_FeedbackMessageRequest feedbackMessageRequest) {
		this.feedbackMessageRequest = feedbackMessageRequest;
	}

	/**
	 * A null object leaves every field unchanged. A missing status key keeps the previous status,
	 * and a status that optInt cannot read as a number becomes 0.
	 */
	public void fromJSON(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null)
			return;

		if (jsonObject.has("status"))
			this.status = jsonObject.optInt("status");
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public JSONObject toJSON() throws JSONException {
		return this.feedbackMessageRequest.toJSON();
	}

}
