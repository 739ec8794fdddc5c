/*
 * Calls the vendor CMS endpoints and turns their JSON replies into callbacks. Each public method
 * builds query or body parameters, gets an Observable from
 * BusinessStore.getInstance().getCmsApi(), passes it through RestComposer.conduct bound to the
 * given LifecycleProvider, and subscribes a RestObserver. Success handlers check the reply's
 * "messageId", "success" and "body" fields before converting them with GsonUtils. Failure handling
 * differs by method: getSellerInfo and getSellerComment forward the RestException message to the
 * callback, while submitComments and replayComments only show an AFToastView, so their callback is
 * not called on failure.
 */
package com.cyteno.yamiapp.product.vendor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.product.vendor.bean.VendorCommentResult;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no state besides the shared instance, so every caller works through the one object that
 * getInstance returns.
 */
public class BusinessInteractor {
    private static BusinessInteractor mInstance = null;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static BusinessInteractor getInstance() {
        if (mInstance == null) {
            synchronized (BusinessInteractor.class) {
                mInstance = new BusinessInteractor();
            }
        }
        return mInstance;
    }

    public void getSellerInfo(long sellerId,
                              LifecycleProvider lifecycleProvider,
                              final BusinessCallback<VendorModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id", sellerId);
        // The reply language follows the app locale: "en_US" when the app is in English, "zh_CN"
        // otherwise.
        params.put("language", Validator.isAppEnglishLocale() ? "en_US" : "zh_CN");

        RestComposer.conduct(BusinessStore.getInstance().getCmsApi().getSellerInfo(params), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject response) {
                // When the response does not unwrap to a body, the caller is told of the failure.
                JsonElement jsonObject = Validator.EarlyJsonObject(response);
                // The unwrapped body is serialized back to a string and parsed into a VendorModel;
                // a null result from Validator.EarlyJsonObject sends an empty failure message
                // instead.
                if (jsonObject != null) {
                    VendorModel item = GsonUtils.fromJson(jsonObject.toString(), VendorModel.class);
                    callback.handleSuccess(item);
                } else {
                    callback.handleFailure("");
                }
            }

            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }
        });
    }

    /**
     * Returns the "body" object only when "messageId" reads "10000", "success" reads "true" and
     * "body" is a JSON object. For example, {"messageId":"10000","success":"true","body":[]} gives
     * null because the body is an array. Only getSellerComment uses this helper.
     */
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
        String messageId = jsonObject.get("messageId").getAsString();
        String success = jsonObject.get("success").getAsString();
        if (messageId == null || success == null || !messageId.equals("10000") || !success.equals("true")) {
            return null;
        }
        JsonObject body = jsonObject.has("body") && jsonObject.get("body").isJsonObject() ? jsonObject.get("body").getAsJsonObject() : null;
        if (body == null) {
            return null;
        }
        return body;
    }


    /**
     * The seller id goes into the URL path, and page and pageSize are sent as the "page" and
     * "pagesize" query parameters.
     */
    public void getSellerComment(long sellerId,long page,long pageSize,
                              LifecycleProvider lifecycleProvider,
                              final BusinessCallback<VendorCommentResult> callback) {
        RestComposer.conduct(BusinessStore.getInstance().getCmsApi().getSellerComment(sellerId,page,pageSize), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject response) {
                // A null result means the response was rejected, and the caller is told of the failure.
                JsonObject jsonObject = EarlyJsonObject(response);
                if (jsonObject == null) {
                    callback.handleFailure("Invalid response");
                    return;
                }
                VendorCommentResult item = GsonUtils.fromJson(jsonObject.toString(), VendorCommentResult.class);
                callback.handleSuccess(item);
            }

            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }
        });
    }


    /**
     * A positive seller_id edits an existing comment by PUT, with the id both in the path and as
     * "post_id" in the body. Zero or a negative value posts a new comment carrying only ref_id,
     * content and rating.
     */
    public void submitComments(long seller_id,long product_id, String content,double rating,
                                 LifecycleProvider lifecycleProvider,
                                 final BusinessCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ref_id", product_id);
        params.put("content",content);
        params.put("rating",rating);

        Observable<JsonObject> composer;
        if(seller_id>0){
            params.put("post_id", seller_id);
            RequestBody post_body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));
            composer = BusinessStore.getInstance().getCmsApi().editComments(seller_id,post_body);
        }
        else{
            RequestBody post_body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));
            composer = BusinessStore.getInstance().getCmsApi().submitComments(post_body);
        }
        RestComposer.conduct(composer, lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject response) {
                // The callback gets true only when "success" reads exactly "true"; any other value
                // is reported as handleSuccess(false), not as a failure.
                String success = response.get("success").getAsString();
                if(success.equals("true")){
                    callback.handleSuccess(true);
                }
                else {
                    //error 数据
                    callback.handleSuccess(false);
                }
            }

            @Override
            protected void onFailure(RestException exception) {
                // A request failure only shows a toast, so a caller waiting on the callback hears
                // nothing in that case.
                AFToastView.make(true,exception.getMessage());
            }
        });
    }


    /**
     * The arguments map to keys as written: seller_id to root_id and the path, parentPostId to
     * comment_root_id, and rootId to parent_id.
     */
    public void replayComments(long seller_id,String replayContent,long parentPostId,long rootId,
                               LifecycleProvider lifecycleProvider,
                               final BusinessCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_type", 10);
        params.put("content", replayContent);
        params.put("source_flag",3);
        params.put("root_id",seller_id);
        params.put("comment_root_id",parentPostId);
        params.put("parent_id",rootId);

        // The language is sent here as 1 for English and 0 otherwise, unlike the locale strings
        // that getSellerInfo sends.
        params.put("language",Validator.isAppEnglishLocale()? 1 : 0);

        RequestBody post_body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));

        RestComposer.conduct(BusinessStore.getInstance().getCmsApi().replayComments(seller_id,post_body), lifecycleProvider).subscribe(new RestObserver() {

            @Override
            protected void onSuccess(JsonObject response) {
                String messageId= response.get("messageId").getAsString();
                String success= response.get("success").getAsString();
                // Only "messageId" is compared with "10000"; "success" is checked for null and its
                // value is otherwise ignored.
                if(messageId!=null && success!=null && messageId.equals("10000")){
                    callback.handleSuccess(true);
                }
                else {
                    //error 数据
                    callback.handleSuccess(false);
                }
            }

            @Override
            protected void onFailure(RestException exception) {
                AFToastView.make(true,exception.getMessage());
            }
        });
    }

    /**
     * productId is sent as the seller_id path segment of the hasvalidorder endpoint.
     */
    public void hasValidorder(long productId,
                               LifecycleProvider lifecycleProvider,
                               final BusinessCallback<String> callback) {

        RestComposer.conduct(BusinessStore.getInstance().getCmsApi().hasValidorder(productId), lifecycleProvider).subscribe(new RestObserver() {

            @Override
            protected void onSuccess(JsonObject response) {
                String messageId= response.get("messageId").getAsString();
                String success= response.get("success").getAsString();
                // The "body" field is read as a plain string and passed to the callback unchanged.
                String message= response.get("body").getAsString();
                // When "messageId" is not "10000", neither callback method is called.
                if(messageId!=null &&  success!=null && messageId.equals("10000")){
                    callback.handleSuccess(message);
                }
            }

            @Override
            protected void onFailure(RestException exception) {
                String codestr= exception.getCode();
                // Only error codes 874001, 874002 and 874005 reach the callback; every other code
                // is shown as a toast with the flag false.
                if(codestr.equals("874002") || codestr.equals("874001") || codestr.equals("874005")){
                    callback.handleFailure(exception.getMessage());
                }
                else {
                    AFToastView.make(false,exception.getMessage());
                }
            }
        });
    }

}
