/*
 * Fetches and changes a user's post data over the REST API and reports each result through a
 * BusinessCallback. Every method builds a call on PostHomeStore's center API, binds it to the
 * given lifecycle with RestComposer.conduct and subscribes a RestObserver. A response counts as
 * good only when its envelope has messageId "10000" and success "true". The list and profile
 * methods then turn "body" into a bean with GsonUtils, while follow, unfollow and share hand back
 * the whole envelope. Transport errors reach handleFailure either as the exception message or as
 * the generic Load_failure text, depending on the method.
 */
package com.cyteno.yamiapp.post.user;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;
import com.cyteno.yamiapp.post.user.bean.PostProfileInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostHomeInteeractor {
    /**
     * Shared instance made lazily by getInstance; the class keeps no other fields, so all callers
     * share one stateless helper.
     */
    private static PostHomeInteeractor mInstance;


    /**
     * Unwraps the envelope for the list methods that call it. Both flags are read as strings, so a
     * JSON boolean true for success also matches, because Gson renders it as "true". Only
     * messageId "10000" with success "true" returns the "body" object; any other pair returns
     * null, which each caller reports as Load_failure. Example:
     * {"messageId":"10000","success":"false"} gives null.
     */
    private JsonObject EarlyJsonObject(JsonObject responeObject){
        JsonObject data = null;
        String messageId = responeObject.get("messageId").getAsString();
        String success = responeObject.get("success").getAsString();

        if (messageId != null && success != null && messageId.equals("10000") && success.equals("true")){
            data = responeObject.get("body").getAsJsonObject();
            if (data == null) return null;
        }else {
            return null;
        }

        return data;
    }

    /**
     * Creates the instance on the first call and returns the stored object once it is set.
     */
    public static PostHomeInteeractor getInstance() {
        if (mInstance == null) {
            synchronized (PostHomeInteeractor.class) {
                mInstance = new PostHomeInteeractor();
            }
        }
        return mInstance;
    }

    /**
     * Loads the profile for the id, converted with Converter.stringToLong. A good envelope with a
     * parsed body goes to handleSuccess; a body parsed to null gives something_wrong; any other
     * envelope gives Load_failure; a transport error passes the exception's own message.
     */
    public void getUserInformation(String id, LifecycleProvider lifecycle, BusinessCallback<PostProfileInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostProfileInfo(Converter.stringToLong(id)),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {

                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();

                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")){
                        JsonObject jsonObject = responeObject.get("body").getAsJsonObject();
                        if (jsonObject != null ){
                            // The body is serialized back to a string and parsed again into the
                            // bean.
                            PostProfileInfo info = GsonUtils.fromJson(jsonObject.toString(),PostProfileInfo.class);

                            if (info != null){
                                callback.handleSuccess(info);
                            }else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of a user's posts; page and pageSize go to the API unchanged, and the results
     * follow the same outcome rules as getUserInformation, with PostListInfo as the bean.
     */
    public void getPostHomeList(String id, int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostHomeList(Converter.stringToLong(id), page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {

                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();

                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")){
                        JsonObject jsonObject = responeObject.get("body").getAsJsonObject();
                        if (jsonObject != null ){
                            PostListInfo info = GsonUtils.fromJson(jsonObject.toString(),PostListInfo.class);

                            if (info != null){
                                callback.handleSuccess(info);
                            }else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of topics with no user id. Unlike the profile calls, a transport error gives
     * the generic Load_failure text rather than the exception message.
     */
    public void getPostTopicList(int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostTopicListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostTopicList(page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                // Null here covers both a rejected envelope and a missing body object.
                JsonObject data = EarlyJsonObject(responeObject);

                if (data == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }

                PostTopicListInfo info = GsonUtils.fromJson(data.toString(),PostTopicListInfo.class);

                if (info != null){
                    callback.handleSuccess(info);
                }else {
                    // A null bean is reported as something_wrong, apart from envelope failures.
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                // The RestException is ignored; the user sees only the generic text.
                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Loads one page of the users followed by userId as PostNormalListInfo; envelope and transport
     * failures both give Load_failure.
     */
    public void getPostFollowList(long userId, int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostNormalListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostFollowList(userId, page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                JsonObject data = EarlyJsonObject(responeObject);

                if (data == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }

                PostNormalListInfo info = GsonUtils.fromJson(data.toString(),PostNormalListInfo.class);

                if (info != null){
                    callback.handleSuccess(info);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Loads one page of userId's favourite posts. The body goes to Gson as it is, without the
     * JsonObject cast the other list methods make, and transport errors pass the exception message
     * through.
     */
    public void getPostFavoriteList(long userId, int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostFavoriteList(userId, page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {
                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();

                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")){
                        PostListInfo info = GsonUtils.fromJson(responeObject.get("body").toString(),PostListInfo.class);

                        if (info != null){
                            callback.handleSuccess(info);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of the topics userId follows, unwrapped and failing with the same texts as
     * getPostTopicList.
     */
    public void getPostFollowTopicList(long userId, int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostTopicListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostFollowTopicList(userId, page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                JsonObject data = EarlyJsonObject(responeObject);

                if (data == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }

                PostTopicListInfo info = GsonUtils.fromJson(data.toString(),PostTopicListInfo.class);

                if (info != null){
                    callback.handleSuccess(info);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Loads one page of userId's followers as PostNormalListInfo, handled like getPostFollowList.
     */
    public void getPostFollowerList(long userId, int page, int pageSize, LifecycleProvider lifecycle, BusinessCallback<PostNormalListInfo> callback){
        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getPostFollowerList(userId, page, pageSize),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                JsonObject data = EarlyJsonObject(responeObject);

                if (data == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }

                PostNormalListInfo info = GsonUtils.fromJson(data.toString(),PostNormalListInfo.class);

                if (info != null){
                    callback.handleSuccess(info);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Follows the user by posting an empty JSON object for that id. The follow event is recorded
     * before the id is parsed, so it is logged even when Long.parseLong throws
     * NumberFormatException for a non-numeric id or the call later fails.
     */
    public void followUser(String id, LifecycleProvider lifecycle, BusinessCallback<JsonObject> callback){
        // The body is the literal "{}" with a JSON UTF-8 media type, so the request sends no
        // fields of its own.
        RequestBody body =  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFollowEvent(id, "follow");

        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getFollowUser(Long.parseLong(id), body),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();

                // On success the caller gets the whole envelope, not just the body, and must read
                // any fields itself.
                if (messageId != null && success != null &&
                        messageId.equals("10000") && success.equals("true")){

                    callback.handleSuccess(responeObject);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Counterpart of followUser for unfollowing: the unfollow event is recorded first, then the
     * empty JSON body is built and the id parsed, with the same success and failure handling.
     */
    public void unFollowUser(String id, LifecycleProvider lifecycle, BusinessCallback<JsonObject> callback){
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFollowEvent(id, "unfollow");
        RequestBody body =  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");

        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().getUnFollowUser(Long.parseLong(id), body),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();

                if (messageId != null && success != null &&
                        messageId.equals("10000") && success.equals("true")){

                    callback.handleSuccess(responeObject);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }


    /**
     * Calls the share endpoint for the given user id. Success returns the whole response object; a
     * parsed response with a non-OK status reports Load_failure.
     */
    public void shareUserCard(String id, LifecycleProvider lifecycle, BusinessCallback<JsonObject> callback){
        // Same empty-body POST and Long.parseLong id parsing as followUser, so a non-numeric id
        // throws before any request.
        RequestBody body =  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");

        RestComposer.conduct(PostHomeStore.getInstance().getCenterApi().shareUser(Long.parseLong(id), body),lifecycle) .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responeObject) {


                String messageId = responeObject.get("messageId").getAsString();
                String success = responeObject.get("success").getAsString();
                responeObject.get("body").getAsString();

                if (messageId != null && success != null &&
                        messageId.equals("10000") && success.equals("true")){
                    callback.handleSuccess(responeObject);
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                // A transport error passes the exception's own message to the callback.
                callback.handleFailure(e.getMessage());
            }
        });
    }

}
