/*
 * Runs the favorites REST calls and reports their outcomes through BusinessCallback, while keeping
 * an in-memory, paged list of favorited goods. Each call goes through RestComposer tied to a
 * LifecycleProvider. Add and remove responses are unwrapped with Validator.EarlyJsonObject into a
 * RestActionResult, and the callback gets either its success flag or a generic error string.
 * getCmsFavorites pages through the list: pageIndex holds the next page to request, refresh resets
 * it to 1, and each accepted page is appended to data, which getData returns.
 */
package com.cyteno.yamiapp.account.favorite;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.common.SelectableFavoriteGoodsModel;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FavoriteInteractor {

    private FavoriteStore store = new FavoriteStore();
    private List<SelectableFavoriteGoodsModel> data = new ArrayList<>();

    private int pageIndex = 1;
    private int pageCount = 1;

    private static FavoriteInteractor gInstance;

    /**
     * Creates the shared instance on first use, so its page index and list outlive any single
     * screen.
     */
    public static FavoriteInteractor getInstance() {
        if (gInstance == null) {
            synchronized (FavoriteInteractor.class) {
                gInstance = new FavoriteInteractor();
            }
        }
        return gInstance;
    }

    // 收藏商品(加入收藏)
    public void addToFavorites(Context context,int gid, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // The gid is reported to DataCollectionUtils before the request is sent, so this happens
        // even when the request later fails.
        DataCollectionUtils.collecFavoriteGoods(context,gid);
        // Adding sends token and gid as a JSON body, with gid as a string; gid 42 gives
        // "gid":"42". Removal sends the same two values as query parameters instead.
        Map<Object, Object> body = new HashMap<>();
        body.put("token", Y.Auth.getUserData().getToken());
        body.put("gid", gid + "");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.toJson(body));
        RestComposer.conduct(store.getCmsApi().addToFavorites(requestBody), provider)
                .subscribe(new RestObserver() {

                @Override
                protected void onFailure(RestException error) {
                    callback.handleFailure(error.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject data) {
                    // A null payload from EarlyJsonObject and an unparseable payload both end in
                    // the same generic something_wrong failure.
                    JsonElement element = Validator.EarlyJsonObject(data);
                    if (element != null) {
                        RestActionResult resultResult = GsonUtils.fromJson(
                                element.toString(),
                                RestActionResult.class);
                            if (resultResult == null) {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            } else {
                                // The server's flag goes through as-is, so handleSuccess(false)
                                // means the request completed but the action was not carried out.
                                callback.handleSuccess(resultResult.isSuccess());
                            }
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                    }
                }
            });
    }

  // 收藏商品(移除收藏)
  public void removeFromFavorites(Context context,int gid, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
      DataCollectionUtils.collecUnfavoriteGoods(context,gid);
    // Unlike adding, removal passes gid and token in the query string of a DELETE.
    RestComposer.conduct(store.getCmsApi().removeFromFavorites(gid + "", Y.Auth.getUserData().getToken()), provider)
            .subscribe(new RestObserver() {

              @Override
              protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
              }

              @Override
              protected void onSuccess(JsonObject data) {
                JsonElement element = Validator.EarlyJsonObject(data);
                if (element != null) {
                  RestActionResult resultResult = GsonUtils.fromJson(element.toString(), RestActionResult.class);
                  if (resultResult == null) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                  } else {
                    callback.handleSuccess(resultResult.isSuccess());
                  }
                } else {
                  callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
              }
            });
  }


  // 收藏商品(批量移除收藏)
  public void batchRemoveFromFavorites(List<Integer> idInts, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
    // Ids are comma-joined; [3, 7, 9] becomes "3,7,9", and an empty list becomes an empty string.
    String gids = TextUtils.join(",", idInts);
    RestComposer.conduct(store.getCmsApi().batchRemoveFromFavorites(gids, Y.Auth.getUserData().getToken()), provider)
            .subscribe(new RestObserver() {

              @Override
              protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
              }

              @Override
              protected void onSuccess(JsonObject data) {
                JsonElement element = Validator.EarlyJsonObject(data);
                if (element != null) {
                  RestActionResult resultResult = GsonUtils.fromJson(element.toString(), RestActionResult.class);
                  if (resultResult == null) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                  } else {
                    callback.handleSuccess(resultResult.isSuccess());
                  }
                } else {
                  callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
              }
            });
  }


    // 商品收藏列表
    public void getCmsFavorites(boolean refresh, LifecycleProvider provider, final BusinessCallback<FavoriteModel> callback) {
        // Without refresh, the request uses the pageIndex left by the last successful load, which
        // is the next page to fetch.
        if (refresh) {
            pageIndex = 1;
        }
        RestComposer.conduct(store.getCmsApi().getCmsFavorites(pageIndex), provider).subscribe(new RestObserver() {

            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                // Clearing only when the page being loaded is 1 makes a refresh replace the list
                // while later pages append to it.
                if (pageIndex == 1) {
                    FavoriteInteractor.this.data.clear();
                }

                FavoriteModel model = new FavoriteModel();
                JsonObject dataObj = Validator.EarlyJsonObject(data);
                if (dataObj != null) {
                    // 首先更新list信息
                    if (dataObj.get("page") != null) {
                        // If "page" is absent, the model keeps its default of 0, and that 0 is
                        // copied into pageIndex below.
                        model.setPageIndex(dataObj.get("page").getAsInt());
                    }
                    model.setPageCount(dataObj.get("page_count").getAsInt());
                    // A null items list fails the whole load before any paging state or stored
                    // data is changed.
                    List<SelectableFavoriteGoodsModel> items = GsonUtils.parseJsonArrayWithGson(dataObj.get("items").toString(), SelectableFavoriteGoodsModel.class);
                    if (items != null) {
                        model.setItems(items);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        return;
                    }
                    // The page number the server reports replaces the local index, so the next
                    // request follows the server's numbering.
                    FavoriteInteractor.this.pageIndex = model.getPageIndex();
                    FavoriteInteractor.this.pageCount = model.getPageCount();
                    // 更新数据信息
                    if (FavoriteInteractor.this.pageIndex <= FavoriteInteractor.this.pageCount) {
                        FavoriteInteractor.this.data.addAll(items);
                        FavoriteInteractor.this.pageIndex++;
                    }
                    // The model carries this page's items even when they were not appended, so the
                    // caller should read the combined list from getData.
                    callback.handleSuccess(model);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
                }
            }
        });
    }

    /**
     * The cast holds because data is always created as an ArrayList; callers get the stored list
     * itself, so their changes alter the interactor's state.
     */
    public ArrayList<SelectableFavoriteGoodsModel> getData() {
        return (ArrayList<SelectableFavoriteGoodsModel>) this.data;
    }

    /**
     * This is the next page to request, not the last page loaded.
     */
    public int getPageIndex() {
        return pageIndex;
    }

}
