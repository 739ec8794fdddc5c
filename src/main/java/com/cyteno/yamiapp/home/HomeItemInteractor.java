/*
 * Runs the home screen's network calls and hands each result to a BusinessCallback. Every method
 * gets an Observable from HomeItemStore's repository, passes it through RestComposer, and
 * subscribes a RestObserver that turns the JSON reply into handleSuccess or handleFailure. When a
 * LifecycleProvider is given, the request is bound to it. Where the reply is unpacked, the "body"
 * field is parsed with GsonUtils, and a missing or wrongly shaped body becomes the generic
 * something_wrong message. The two ignore calls send their request and drop both outcomes.
 */
package com.cyteno.yamiapp.home;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.home.bean.HomeContentBean;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeItemInteractor {
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static HomeItemInteractor mInstance;

    public static HomeItemInteractor getInstance() {
        if (mInstance == null) {
            synchronized (HomeItemInteractor.class) {
                mInstance = new HomeItemInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Loads the user's tag list. The reply must hold a JSON array under "body", which is parsed
     * into strings: {"body":["a","b"]} gives ["a","b"]. Any other shape reports something_wrong
     * instead.
     */
    public void getUserTags(LifecycleProvider provider, final BusinessCallback<ArrayList<String>> callback) {
        // With no provider, the request goes through conductRetry without a lifecycle binding, so
        // it is not tied to any screen. The else branch passes the provider in. Both branches
        // handle the reply the same way.
        if (provider == null) {
            RestComposer.conductRetry(HomeItemStore.getInstance().getMainRepo().getUserTags())
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            // This guards against three cases, each of which goes to the failure
                            // path: a null reply, a missing "body", or a "body" that is an object
                            // or null rather than an array.
                            if (response != null && response.has("body") && response.get("body").isJsonArray()) {
                                ArrayList<String> tags = GsonUtils.parseStringArray(response.get("body").toString());
                                callback.handleSuccess(tags);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }
                    });
        } else {
            RestComposer.conductRetry(HomeItemStore.getInstance().getMainRepo().getUserTags(), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            if (response != null && response.has("body") && response.get("body").isJsonArray()) {
                                ArrayList<String> tags = GsonUtils.parseStringArray(response.get("body").toString());
                                callback.handleSuccess(tags);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }
                    });
        }
    }
    /**
     * Loads the nearby-stores page at the given address; the callback gets the whole answer.
     */
    public void getNearBy(String url, LifecycleProvider provider, final BusinessCallback<JsonObject> callback) {
        // The url is sent as a full @Url, so it replaces the repository's base path. The reply
        // goes to the callback as it is, without looking at "body".
        RestComposer.conduct(HomeItemStore.getInstance().getMainRepo().getHomeNearbyLocation(url), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        callback.handleSuccess(response);
                    }
                });
    }

    /**
     * Tells the recommender not to show this item again; the answer is not needed.
     */
    public void ignoreItem(String itemNumber) {
        RestComposer.conduct(HomeItemStore.getInstance().getMainRepo().ignoreItem(itemNumber))
                .subscribe(new RestObserver() {
                    // Both handlers are empty, so a failed request gives the caller no signal at
                    // all.
                    @Override
                    protected void onFailure(RestException e) {
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                    }
                });
    }

    /**
     * Tells the recommender not to show this recommended theme (of the given type) again; the
     * answer is not needed.
     */
    public void ignoreTheme(Long recId, int type) {
        // The type value travels as the "type" query parameter, and recId fills the rec_id path
        // segment.
        RestComposer.conduct(HomeItemStore.getInstance().getMainRepo().ignoreTheme(recId, type))
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                    }
                });
    }
    /**
     * Loads a CMS home page ("index" when no path is given) in the app language (cn or en); new
     * visitors are flagged in a header so the server can pick their version of the page.
     */
    public void getHomeItemData(String path, LifecycleProvider provider, final BusinessCallback<HomeContentBean> callback) {
        // A null or empty path loads "index". Otherwise every slash is removed, not just the outer
        // ones: "/sale/spring/" becomes "salespring".
        String cmsName = Validator.stringIsEmpty(path) ? "index" : path.replaceAll("/", "");
        String language = Validator.isAppEnglishLocale() ? "en" : "cn";
        // The int from checkIfNewUser goes unchanged into the is_new_visitor request header.
        int isNewVisitor = ConfigInteractor.getInstance().checkIfNewUser();
        RestComposer.conduct(HomeItemStore.getInstance().getMainRepo().getHomeInfo(isNewVisitor, language, cmsName), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // The body must be a JSON object here. An array, a null or a missing body
                        // ends in something_wrong without any parsing.
                        if (response == null || !response.has("body") || !response.get("body").isJsonObject()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        HomeContentBean bean = GsonUtils.fromJson(response.get("body").toString(), HomeContentBean.class);
                        // If parsing yields no bean, this is reported as a failure rather than
                        // passing null on.
                        if (bean == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(bean);
                    }
                });
    }

    /**
     * One page of the personalised feed at the bottom of the home page; feedKey is the feed
     * section's "now" value.
     */
    public void getYouMayLike(String feedKey, int page, LifecycleProvider provider, final BusinessCallback<RecommendBean> callback) {
        // Both query keys are always sent. A null feedKey becomes "now=" with an empty value, and
        // page goes as given: ("k", 2) gives now=k&page=2.
        HashMap<String, Object> query = new HashMap<>();
        query.put("now", feedKey == null ? "" : feedKey);
        query.put("page", page);
        RestComposer.conduct(HomeItemStore.getInstance().getMainRepo().getNewRecomandItem(query), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Unlike getHomeItemData, a null result here is not a failure.
                        // handleSuccess receives null, so callers must cope with a null
                        // RecommendBean.
                        JsonObject body = Validator.EarlyJsonObject(response);
                        callback.handleSuccess(body == null ? null : GsonUtils.fromJson(body.toString(), RecommendBean.class));
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }
}
