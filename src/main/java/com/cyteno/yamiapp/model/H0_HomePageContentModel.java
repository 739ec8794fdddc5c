/*
 * Fetches the home page content from the "/items/getIndexInfo" endpoint.
 * fetchHomePageInfoFromServer builds a request carrying the session token, turns it into a full
 * URL, and hands an asynchronous JSON callback to mAQ. When a non-null JSON object arrives, the
 * callback parses it into a HomePageContentResponse, replaces mData with its data and then calls
 * onMessageResponse. Code that reads mData therefore sees the new content only from that call
 * onward.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.HomePageContentRequest;
import com.cyteno.yamiapp.protocol.HomePageContentResponse;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._HomeContentData;
import com.cyteno.yamiapp.protocol._Session;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class H0_HomePageContentModel extends AFRestfulWebServiceClient {
	/**
	 * Channel ids exposed as constants for callers; nothing in this class reads them.
	 */
	public static final int CHANNEL_ID_GROCERY = 2;
	public static final int CHANNEL_ID_BEAUTY = 3;
	public static final int CHANNEL_ID_HEALTH = 4;
	public static final int CHANNEL_ID_LIFESTYLE = 5;
	
	public String mStrRootPath;
	public ArrayList<_Goods> mAL_NewArrivalGoodsList = new ArrayList<>();
	public ArrayList<_Goods> mAL_GreatDealGoodsList = new ArrayList<>();
	public _HomeContentData mData = new _HomeContentData();

	public H0_HomePageContentModel(Context contextPara) {
		super(contextPara);
	}
	
	public void fetchHomePageInfoFromServer(){
		AFCallback<JSONObject> cbHomePageInfo = new AFCallback<JSONObject>() {

            @Override

            public void callback(String url, JSONObject jo, AjaxStatus status) {
                // A null object means no JSON came back; the callback then does nothing, leaving
                // mData as it was and skipping onMessageResponse.
                if(jo != null){
                    try {
                    	HomePageContentResponse response = new HomePageContentResponse();
                        response.fromJSON(jo);
                        // mData is swapped only after fromJSON finishes; a JSONException jumps to
                        // the catch, so neither mData nor onMessageResponse is touched.
                        mData = response.data;
                        onMessageResponse(url, jo, status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        
        String strToken = _Session.getUniqueToken();
        
        HomePageContentRequest requestHomePageContent = new HomePageContentRequest();
        requestHomePageContent.token = strToken;
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(requestHomePageContent), "/items/getIndexInfo");
        cbHomePageInfo.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbHomePageInfo);
	}

	public void fetchCategoryInfoFromServer(){
	}
	
	public void loadHomePageInfoFromCache(){}
	public void loadCategoryInfoFromCache(){}
	@Override
	public void doServiceRequest() {
		
	}
	@Override
	public void onServiceResponse() {
		
	}
}
