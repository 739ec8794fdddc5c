/*
 * Requests goods-list and CMS-content data over REST and hands either parsed results or an error
 * text to a BusinessCallback. Every method takes the CmsApi proxy from GroupsDetailedListStore,
 * wraps the request observable with RestComposer.conduct bound to the caller's LifecycleProvider,
 * and subscribes a RestObserver. onFailure passes the RestException message on. onSuccess checks
 * the JSON shape first, then either parses the body with GsonUtils or reports a localized
 * load-failure string. The instance holds no per-request state.
 */
package com.cyteno.yamiapp.pingo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.home.bean.HomeContentBean;
import com.cyteno.yamiapp.pingo.model.GroupsDetailedGoodsListEntity;

import java.util.List;

public class GroupsDetailedListInteractor {
    private static GroupsDetailedListInteractor mInstance;

    /**
     * Creates the shared instance on the first call that finds it null and returns the stored one
     * afterwards.
     */
    public static GroupsDetailedListInteractor getInstance() {
        if (mInstance == null) {
            synchronized (GroupsDetailedListInteractor.class) {
                mInstance = new GroupsDetailedListInteractor();
            }
        }
        return mInstance;
    }

    public void getGroupsDetailedGoodsList(boolean isTop, String url, int page, LifecycleProvider rxLifecycle,
                                           final BusinessCallback<List<GroupsDetailedGoodsListEntity>> callback) {
        // Exactly one leading slash is removed, so "/ec-mkt/x" becomes "ec-mkt/x" before it is
        // appended to the CMS API path; any other string is used unchanged.
        String realUrl;
        if (url.startsWith("/"))
            realUrl = url.substring(1, url.length());
        else
            realUrl = url;
        // Page size is fixed at 10 here; with isTop false and page 2 the tail reads
        // "?is_top=false&page=2&page_size=10".
        realUrl = Y.Config.getCMSServiceApiPath() + realUrl + "?is_top=" + isTop + "&page=" + page + "&page_size=" + 10;
        // The composed string goes to the @Url endpoint, so it is the whole request address rather
        // than a path under a declared route.
        RestComposer.conduct(GroupsDetailedListStore.getInstance().getCmsRepo().getGroupsDetailedGoodsList(realUrl), rxLifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                // The failure branch below is taken when "body" is missing or is not an array.
                JsonElement body = response.get("body");
                if (body != null && body.isJsonArray()) {
                    // Each array element is parsed into one GroupsDetailedGoodsListEntity.
                    List<GroupsDetailedGoodsListEntity> list = GsonUtils.parseJsonArrayWithGson(body.toString(), GroupsDetailedGoodsListEntity.class);
                    callback.handleSuccess(list);
                } else
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
            }
        });
    }

    public void getGroupsDetailedListCms(LifecycleProvider rxLifecycle, final BusinessCallback<HomeContentBean> callback) {
        String language;
        // Any locale other than English maps to "cn", and the same code fills both placeholders of
        // the CMS route.
        if (Validator.isAppEnglishLocale()) {
            language = "en";
        } else {
            language = "cn";
        }
        RestComposer.conduct(GroupsDetailedListStore.getInstance().getCmsRepo().getGroupsDetailedListCms(language, language), rxLifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                String messageId = response.get("messageId").getAsString();
                // Only messageId "10000" counts as success; any other value reports the
                // Load_failure string, a different resource from the load_failed used by the list
                // methods.
                if (messageId != null && messageId.equals("10000")) {
                    JsonObject body = response.getAsJsonObject("body");
                    HomeContentBean bean = GsonUtils.fromJson(body.toString(), HomeContentBean.class);
                    callback.handleSuccess(bean);
                } else
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    public void getPinList(boolean isTop, int page, LifecycleProvider rxLifecycle,
                           final BusinessCallback<List<GroupsDetailedGoodsListEntity>> callback) {
        // This list asks for 20 items per page, passed as query parameters instead of being
        // spliced into a URL as in getGroupsDetailedGoodsList.
        RestComposer.conduct(GroupsDetailedListStore.getInstance().getCmsRepo().getPinGroupsList(
                20, page, isTop), rxLifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                JsonElement body = response.get("body");
                // Same shape check as the goods list: a missing or non-array body ends in
                // handleFailure with load_failed.
                if (body != null && body.isJsonArray()) {
                    List<GroupsDetailedGoodsListEntity> list = GsonUtils.parseJsonArrayWithGson(body.toString(), GroupsDetailedGoodsListEntity.class);
                    callback.handleSuccess(list);
                } else
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
            }
        });
    }
}
