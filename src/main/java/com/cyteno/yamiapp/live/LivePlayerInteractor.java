/*
 * Makes the live-streaming REST calls for the live player and hands each result to a
 * BusinessCallback. Every method gets the live API from LivePlayerStore, wraps the call with
 * RestComposer.conduct using the caller's LifecycleProvider, and subscribes a RestObserver.
 * Transport or server errors reach onFailure, which passes on the exception message. On success
 * the method reads the response's "body" member and converts it, by GsonUtils or as a string, to
 * the callback's type, or else reports a failure message. No state is kept between calls apart
 * from the shared instance.
 */
package com.cyteno.yamiapp.live;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivePlayerInteractor {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static LivePlayerInteractor mInstance;

    /**
     * Creates the instance when mInstance is null and otherwise returns the stored one.
     */
    public static LivePlayerInteractor getInstance() {
        if (mInstance == null) {
            synchronized (LivePlayerInteractor.class) {
                mInstance = new LivePlayerInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Requests one page of live streams. The JSON body holds the caller's page, a fixed page_size
     * of 50 and is_anchor 0; for page 3 the map serializes to an object with page 3, page_size 50
     * and is_anchor 0. A null or empty parsed list is reported as failure with the live_no_more
     * string, so a caller paging past the last page gets a failure rather than an empty list.
     */
    public void getLiveList(int page, LifecycleProvider provider, final BusinessCallback<List<LiveInfo>> callback) {
        Map map = new HashMap();
        map.put("page", page);
        map.put("page_size", 50);
        map.put("is_anchor", 0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getLiveList(requestBody), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // get returns null when the response has no "body" member, and this branch
                        // maps that case to something_wrong.
                        if (response.get("body") != null) {
                            List<LiveInfo> liveInfos = GsonUtils.parseJsonArrayWithGson(response.get("body").toString(), LiveInfo.class);
                            if (liveInfos != null && liveInfos.size() != 0) {
                                callback.handleSuccess(liveInfos);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.live_no_more));
                            }
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }
                });
    }

    /**
     * Sends no request body. The body member is parsed straight into LiveIndexInfo, and only a
     * null parse result is reported as failure.
     */
    public void getLiveEntrance(LifecycleProvider provider, final BusinessCallback<LiveIndexInfo> callback) {
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getLiveEntrance(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        LiveIndexInfo liveInfo = GsonUtils.fromJson(response.get("body").toString(), LiveIndexInfo.class);
                        if (liveInfo != null) {
                            callback.handleSuccess(liveInfo);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }
                });
    }

    /**
     * Fetches the item and coupon data for one live by id. Success requires body to be a JSON
     * object; a body that is an array, a primitive or JSON null yields something_wrong without any
     * parsing.
     */
    public void getLiveItems(String liveId, LifecycleProvider provider, final BusinessCallback<LiveItemCouponModel> callback) {
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getLiveItems(liveId), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response.get("body").isJsonObject()) {
                            LiveItemCouponModel liveItemModel = GsonUtils.fromJson(response.get("body").toString(), LiveItemCouponModel.class);
                            callback.handleSuccess(liveItemModel);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }
                });
    }

    /**
     * Parses body, which must be a JSON object, into LiveStatsInfo; a null parse result is
     * reported with an empty failure message, so the callback gets no text to show.
     */
    public void getLikeCount(String liveId, LifecycleProvider provider, final BusinessCallback<LiveStatsInfo> callback) {
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getLikeCount(liveId), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        LiveStatsInfo liveStatsCountModel = GsonUtils.fromJson(response.get("body").getAsJsonObject().toString(), LiveStatsInfo.class);
                        if (liveStatsCountModel != null) {
                            callback.handleSuccess(liveStatsCountModel);
                        } else {
                            callback.handleFailure("");
                        }
                    }
                });
    }

    /**
     * Follows an anchor by id, sending with it a JSON request body serialized from an empty
     * string. A JSON null body is a failure with something_wrong; any other body is read as a
     * string and passed to handleSuccess.
     */
    public void subscribAnchor(String anchorId, LifecycleProvider provider, final BusinessCallback<String> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(""));
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().subscribAnchor(anchorId, body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response.get("body").isJsonNull()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        } else {
                            callback.handleSuccess(response.get("body").getAsString());
                        }
                    }
                });
    }

    /**
     * Calls the API's subscribAnchor overload that takes only the anchor id and no request body;
     * result handling is the same as in subscribAnchor.
     */
    public void unSubscribAnchor(String anchorId, LifecycleProvider provider, final BusinessCallback<String> callback) {
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().subscribAnchor(anchorId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response.get("body").isJsonNull()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        } else {
                            callback.handleSuccess(response.get("body").getAsString());
                        }
                    }
                });
    }

    /**
     * Sends a like for a live. The body is read as a string and passed to handleSuccess, without
     * the JSON-null branch the follow calls have.
     */
    public void likeLive(String liveId, LifecycleProvider provider, final BusinessCallback<String> callback) {
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().likeLive(liveId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        callback.handleSuccess(response.get("body").getAsString());
                    }
                });
    }

    /**
     * 用户是否禁言
     */
    public void getIsUserBan(String activityId, LifecycleProvider provider, final BusinessCallback<LiveBanModel> callback) {
        // Success needs body to be a JSON object, which is parsed into LiveBanModel; any other
        // body fails with an empty message.
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getIsUserBan(activityId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response.get("body").isJsonObject()) {
                            LiveBanModel liveItemModel = GsonUtils.fromJson(response.get("body").getAsJsonObject().toString(), LiveBanModel.class);
                            callback.handleSuccess(liveItemModel);
                        } else {
                            callback.handleFailure("");
                        }
                    }
                });
    }


    /**
     * Submits a comment's text for a sensitive-word check and returns the server's body string.
     */
    public void checkSensitiveWord(String comment, String liveId, int liveType,
                                   LifecycleProvider provider,
                                   final BusinessCallback<String> callback) {
        // The request carries content, live_id, live_type, the user name from Y.Auth.getUserData()
        // and a fixed role of "normal".
        JsonObject object = new JsonObject();
        object.addProperty("content", comment);
        object.addProperty("live_id", liveId);
        object.addProperty("live_type", liveType);
        object.addProperty("user_name", Y.Auth.getUserData().getName());
        object.addProperty("role", "normal");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(object));
        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().checkSensitiveWord(requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // A JSON null body means failure with something_wrong; otherwise the body
                        // string is passed to the callback.
                        if (response.get("body").isJsonNull()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        } else {
                            callback.handleSuccess(response.get("body").getAsString());
                        }
                    }
                });
    }

    /**
     * 获取直播历史评论
     */
    public void getLiveHistoryComment(String liveId, int liveType,
                                      LifecycleProvider provider,
                                      final BusinessCallback<List<LiveCommentModel>> callback) {

        // Only live_id and live_type are sent; the request has no paging fields.
        JsonObject object = new JsonObject();
        object.addProperty("live_id", liveId);
        object.addProperty("live_type", liveType);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(object));

        RestComposer.conduct(LivePlayerStore.getInstance().getLiveApi().getLiveHistoryComment(requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // body must be a JSON array. Only a null parse result counts as failure,
                        // so an empty list reaches handleSuccess, unlike getLiveList, which treats
                        // an empty list as failure.
                        List<LiveCommentModel> liveCommentModels = GsonUtils.parseJsonArrayWithGson(response.get("body").getAsJsonArray().toString(), LiveCommentModel.class);
                        if (liveCommentModels == null) {
                            callback.handleFailure("");
                        } else {
                            callback.handleSuccess(liveCommentModels);
                        }
                    }
                });
    }
}
