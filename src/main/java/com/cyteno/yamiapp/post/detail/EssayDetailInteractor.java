/*
 * Wraps the essay-detail REST calls on the center API and one CMS call. Each call takes a
 * lifecycle provider for RestComposer.conduct and reports through a BusinessCallback. The detail,
 * related-list and product-list calls parse the reply's body object into beans with GsonUtils,
 * while the like, favorite and delete calls check the reply's messageId and success fields
 * instead. The shared singleton also keeps the last parsed detail and product list in fields, so
 * each later call overwrites what an earlier one stored. Like and favorite actions record a
 * Mixpanel event before the request is sent, whether or not it then succeeds.
 */
package com.cyteno.yamiapp.post.detail;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.Write.ShareOrderStore;
import com.cyteno.yamiapp.post.essay.PostDetailStore;
import com.cyteno.yamiapp.post.essay.bean.PostDetailItemListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Data
public class EssayDetailInteractor {
    /**
     * Lazily created single instance handed out by getInstance.
     */
    private static EssayDetailInteractor mInstance;

    /**
     * Last essay detail parsed by getEssayDetail, set before its callback runs; the field is
     * public and Lombok also generates accessors for it.
     */
    public EssayDetailData postListItemData;
    /**
     * Last product list parsed by getPostEssayProductList, replaced on every successful call.
     */
    private PostDetailItemListInfo productItemListInfo;


    /**
     * Returns the shared instance, creating it on first use; every caller then reads and writes
     * the same postListItemData and productItemListInfo.
     */
    public static EssayDetailInteractor getInstance() {
        if (mInstance == null) {
            synchronized (EssayDetailInteractor.class) {
                mInstance = new EssayDetailInteractor();
            }
        }

        return mInstance;
    }

    /**
    *@Description: 获取社交圈文章详情
    *@Return void
    */
    public void getEssayDetail(long postId, LifecycleProvider provider, BusinessCallback<EssayDetailData> callback){
        // Fetches the post by id and hands the callback either the parsed EssayDetailData or a
        // failure string.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostsDetail(postId), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject json) {
                        // A null reply, or a body that is not a JSON object, is reported with the
                        // same code 87218 that onFailure forwards. The body key must be present,
                        // because isJsonObject is called on whatever get returns.
                        if (json != null && json.get("body").isJsonObject()) {
                            JsonElement body = json.get("body").getAsJsonObject();
                            // Stored on the singleton before the callback fires, so code run from
                            // the callback can read it back through getPostListItemData.
                            postListItemData = GsonUtils.fromJson(body.toString(), EssayDetailData.class);
                            callback.handleSuccess(postListItemData);
                        }else {
                            callback.handleFailure("87218");
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        String errorCode = exception.getCode();
                        // Only the code 87218 is forwarded as the code itself; any other server
                        // failure forwards the exception message. The failure string a caller gets
                        // is therefore either 87218 or a message text.
                        if ("87218".equalsIgnoreCase(errorCode)){
                            callback.handleFailure(errorCode);
                        }else {
                            callback.handleFailure(exception.getMessage());
                        }
                    }
                });
    }

    public void getEssayRelationList(long postId ,int pageIndex, LifecycleProvider provider, BusinessCallback<PostListInfo> callback){

        // Loads one page of essays related to postId, passing pageIndex and the fixed value 10,
        // and gives the parsed PostListInfo to the callback.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getEssayRelationList(postId,pageIndex,10), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject json) {
                        // When the body is not a JSON object, no callback runs at all, unlike
                        // getEssayDetail, which reports 87218 in that case.
                        if (json != null && json.get("body").isJsonObject()) {
                            JsonElement body = json.get("body").getAsJsonObject();
                            if (body == null) {
                                return;
                            }
                            PostListInfo recommendEssayList = GsonUtils.fromJson(body.toString(), PostListInfo.class);

                            callback.handleSuccess(recommendEssayList );
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        // Passes the message, not the code, so a failure here never arrives as
                        // 87218.
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }


    /**
    *@Description: 获取文章关联商品的数据
    *@Return void
    */
    public void getPostEssayProductList(long postId, LifecycleProvider provider, BusinessCallback<PostDetailItemListInfo> callback){

        // Takes no page index. Each call sends the fixed values 0 and 20 ahead of postId, so
        // repeated calls request the same slice of products.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostEssayProductList(
                0, 20, postId), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject json) {
                        if (json != null && json.get("body").isJsonObject()) {
                            JsonElement body = json.get("body").getAsJsonObject();
                            if (body == null) {
                                return;
                            }
                            // Cached on the singleton as productItemListInfo before the callback
                            // receives the same object.
                            productItemListInfo = GsonUtils.fromJson(body.toString(), PostDetailItemListInfo.class);
                            callback.handleSuccess(productItemListInfo);
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }

    /**
    *@Description:获取该文章的商品详情
    */
    public void getGoodsById(Map<String, Object> param, LifecycleProvider provider , BusinessCallback<List<ProductChildrenItemModel>> callback){
        // Sends param together with a new empty HashMap to the CMS getGoodsTagList call; the
        // reply's body.items array becomes the list handed to the callback.
        RestComposer.conduct(
                ShareOrderStore.getInstance().getCmsApi().getGoodsTagList(param, new HashMap()), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject json) {
                        if (json != null && json.get("body").isJsonObject()) {
                            JsonElement body = json.get("body");
                            if (body == null || !body.isJsonObject()) {
                                return;
                            }
                            JsonElement items = body.getAsJsonObject().get("items");
                            // A body without an items array ends here silently, with neither
                            // success nor failure reported to the callback.
                            if (items == null || !items.isJsonArray()) {
                                return;
                            }
                            // Each element of the items array is parsed as a
                            // ProductChildrenItemModel.
                            List<ProductChildrenItemModel> productChildrenItemModelList = GsonUtils.parseJsonArrayWithGson(items.toString(), ProductChildrenItemModel.class);
                            callback.handleSuccess(productChildrenItemModelList);
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }


    /**
    *@Description: 文章的点赞
    *@Return void
    */
    public void getLikeEssay( long inUser,LifecycleProvider provider, BusinessCallback<JsonObject> callback){
        // 文章点赞的埋点事件
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostLikeEvent(inUser, "like");
        // The like request carries only the empty JSON object {} as its body; the id goes as the
        // API call's argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getLikeEssay(inUser,requestBody),provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        // getAsString is called on each field directly, so the reply must contain
                        // both messageId and success keys.
                        String messageId = s.get("messageId").getAsString();
                        String success = s.get("success").getAsString();
                        // Example: messageId 10000 with success true passes the whole reply to
                        // handleSuccess. With messageId 10000 and success false, the callback gets
                        // the localized Load_failure text instead.
                        if (messageId!= null && success != null && messageId.equals("10000") && success.equals("true")){
                            callback.handleSuccess(s);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }

    /**
    *@Description:  取消文章点赞
    *@Return void
    */
    public void getUnLikeEssay( long inUser, LifecycleProvider provider , BusinessCallback<JsonObject> callback){
        // 取消点赞的埋点事件
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostLikeEvent(inUser, "cancle_like");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        // Same request and reply check as getLikeEssay, but against the unlike endpoint, after a
        // cancle_like event is recorded.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getUnLikeEssay(inUser,requestBody),provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        String messageId = s.get("messageId").getAsString();
                        String success = s.get("success").getAsString();
                        // As with liking, only messageId 10000 together with success true counts
                        // as success.
                        if (messageId!= null && success != null && messageId.equals("10000") && success.equals("true")){
                            callback.handleSuccess(s);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }

    /**
    *@Description:  收藏文章
    *@Return void
    */
    public void getFavoriteEssay( long inUser, LifecycleProvider provider, BusinessCallback<JsonObject> callback){
        // 文章收藏的埋点事件
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFavoriteEvent(inUser, "favorite");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        // Same empty-body request and reply check as the like calls, with a favorite event
        // recorded first.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getFavoriteEssay(inUser,requestBody),provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        String messageId = s.get("messageId").getAsString();
                        String success = s.get("success").getAsString();
                        if (messageId!= null && success != null && messageId.equals("10000") && success.equals("true")){
                            callback.handleSuccess(s);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }

    /**
    *@Description:取消收藏
    *@Return void
    */
    public void getUnFavoriteEssay( long inUser, LifecycleProvider provider, BusinessCallback<JsonObject> callback){
        // 取消收藏的埋点事件
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFavoriteEvent(inUser, "cancel_favorite");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        // Mirror of getFavoriteEssay against the unfavorite endpoint, recording cancel_favorite
        // beforehand.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getUnFavoriteEssay(inUser,requestBody),provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        String messageId = s.get("messageId").getAsString();
                        String success = s.get("success").getAsString();
                        if (messageId!= null && success != null && messageId.equals("10000") && success.equals("true")){
                            callback.handleSuccess(s);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }


    /**
     * Deletes the essay identified by inUser. Unlike the like and favorite calls, it records no
     * analytics event and sends no request body.
     */
    public void deletePost(long inUser, LifecycleProvider provider, BusinessCallback<JsonObject> callback){

        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().deleteEssay(inUser),provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        String messageId = s.get("messageId").getAsString();
                        String success = s.get("success").getAsString();
                        // Success again needs messageId 10000 and success true; any other reply
                        // reports Load_failure.
                        if (messageId!= null && success != null && messageId.equals("10000") && success.equals("true")){
                            callback.handleSuccess(s);
                        }else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }                    }

                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                });
    }
}
