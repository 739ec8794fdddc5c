/*
 * Wraps calls to the service interface from ShareOrderStore in RxJava subscriptions and turns each
 * reply into a BusinessCallback result. Each public method builds an Observable from getCmsApi,
 * hands it with the caller's LifecycleProvider to RestComposer.conduct, and subscribes a
 * RestObserver whose onFailure forwards the exception message to handleFailure. The posting,
 * follow-list and keyword-history readers first pass the reply through EarlyJsonObject, which
 * unwraps the body only for an accepted envelope, and then map that body to beans with GsonUtils.
 * getGoodsTagList checks body and items itself, while the edit, delete and add calls hand back the
 * raw JsonObject without checks.
 */
package com.cyteno.yamiapp.post.Write;

import com.google.gson.JsonArray;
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
import com.cyteno.yamiapp.post.Write.bean.FriendHistory;
import com.cyteno.yamiapp.post.Write.bean.FriendModel;
import com.cyteno.yamiapp.product.list.bean.GoodsTagListModel;
import com.cyteno.yamiapp.share.bean.PostSharingOrderResultEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ShareOrderInteractor {
  /**
   * Kept in a static field and reused by every call to getInstance after the first.
   */
  private static ShareOrderInteractor mInstance;


  /**
   * Accepts a reply only when messageId reads "10000" and success reads "true", and then returns
   * its body object; any other envelope yields null, which callers turn into the loading_error
   * message. For example, messageId "10000" with success "true" returns body, while messageId
   * "10001" returns null. A JSON boolean true also passes, because Gson's getAsString on a boolean
   * primitive returns "true".
   */
  private JsonObject EarlyJsonObject(JsonObject jsonObject) {
    String messageId = jsonObject.get("messageId").getAsString();
    String successString = jsonObject.get("success").getAsString();
    if (messageId != null && successString != null && messageId.equals("10000") && successString.equals("true")) {
      JsonObject body = jsonObject.get("body").getAsJsonObject();
      if (body == null) {
        return null;
      } else {
        return body;
      }
    }
    return null;
  }

  /**
   * Builds the instance on first use; every later call returns that same object.
   */
  public static ShareOrderInteractor getInstance() {
    if (mInstance == null) {
      synchronized (ShareOrderInteractor.class) {
        mInstance = new ShareOrderInteractor();
      }
    }
    return mInstance;
  }

  /**
   * Searches goods by keyword and delivers the parsed items list. A reply that is null, has no
   * object body, or has no items array instead gets the something_wrong message.
   */
  public void getGoodsTagList(String keywords, LifecycleProvider lifecycleProvider, final BusinessCallback<List<GoodsTagListModel>> callback) {
    // The fixed filter flags are sent as 1 alongside the keyword, and only the first page of 100
    // results is requested, so this method gives callers no way to page further.
    Map<String, Object> map = new HashMap<>();
    map.put("keywords", keywords);
    map.put("is_instock", 1);
    map.put("show_discontinued", 1);
    map.put("sort_by_oos", 1);
    map.put("page_index", 1);
    map.put("page_size", 100);
    map.put("oldCard", 1);
    // The empty map fills the header-map parameter, so no extra headers are added to the request.
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().getGoodsTagList(map, new HashMap<>());
    RestComposer.conduct(observable, lifecycleProvider)
        .subscribe(new RestObserver() {
          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject jsonObject) {
            if (jsonObject != null) {
              if (jsonObject.get("body").isJsonObject()) {
                JsonElement bodyJsonElement = jsonObject.get("body");
                if (bodyJsonElement == null || !bodyJsonElement.isJsonObject()) {
                  callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                  return;
                }
                // items must be a JSON array; an object or a missing key ends here with the
                // failure message.
                JsonElement jsonElement = bodyJsonElement.getAsJsonObject().get("items");
                if (jsonElement == null || !jsonElement.isJsonArray()) {
                  callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                  return;
                }
                // The array is passed as JSON text, and GsonUtils maps each element to a
                // GoodsTagListModel.
                List<GoodsTagListModel> products = GsonUtils.parseJsonArrayWithGson(jsonElement.toString(), GoodsTagListModel.class);
                callback.handleSuccess(products);
              } else {
                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                return;
              }
            } else {
              callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            }
          }
        });

  }


  /**
   * Creates a share post from a prepared JSON request body and delivers the parsed result entity.
   * A reply that fails the envelope check gets the loading_error message instead.
   */
  public void postSharingOrder(RequestBody body, LifecycleProvider lifecycleProvider, final BusinessCallback<PostSharingOrderResultEntity> callback) {
    RestComposer.conduct(ShareOrderStore.getInstance().getCmsApi().postSharingOrder(body), lifecycleProvider)
        .subscribe(new RestObserver() {
          @Override
          protected void onFailure(RestException e) {
            callback.handleFailure(e.getMessage());
          }

          @Override
          protected void onSuccess(JsonObject jsonObject) {
            JsonObject bodyJsonObject = EarlyJsonObject(jsonObject);
            if (bodyJsonObject == null) {
              callback.handleFailure(UiUtils.getString(R.string.loading_error));
              return;
            }
            // Only the unwrapped body is mapped, so the entity's fields correspond to keys inside
            // body, not to keys in the envelope.
            PostSharingOrderResultEntity mHomeModel = GsonUtils.fromJson(bodyJsonObject.toString(), PostSharingOrderResultEntity.class);
            callback.handleSuccess(mHomeModel);
          }
        });
  }

  /**
   * Updates the essay with the given id through a PUT. The whole reply, envelope included, is
   * passed on without checking messageId or success, so the caller must judge the outcome.
   */
  public void editShareOrder(long essayId, RequestBody body, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().editShareOrder(essayId, body);
    RestComposer.conduct(observable,lifecycleProvider).subscribe(new RestObserver() {
      @Override
      protected void onFailure(RestException e) {
        callback.handleFailure(e.getMessage());
      }

      @Override
      protected void onSuccess(JsonObject jsonObject) {
        callback.handleSuccess(jsonObject);
      }
    });
  }

  /**
   * Fetches one page of mutual follows that match keyword; page and page_size are sent as the page
   * and pagesize query parameters.
   */
  public void each_follow(int page, int page_size, String keyword, LifecycleProvider lifecycleProvider,
      final BusinessCallback<FriendModel> callback) {
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().each_follow(page, page_size, keyword);
    RestComposer.conduct(observable,lifecycleProvider).subscribe(new RestObserver() {
      @Override
      protected void onFailure(RestException e) {
        callback.handleFailure(e.getMessage());
      }

      @Override
      protected void onSuccess(JsonObject jsonObject) {
        JsonObject jsonObject1 = EarlyJsonObject(jsonObject);
        // EarlyJsonObject can return null here; that case is reported to the failure callback.
        if (jsonObject1 == null) {
          callback.handleFailure(UiUtils.getString(R.string.loading_error));
          return;
        }
        // The unwrapped body is mapped as a whole onto FriendModel.
        FriendModel friendModel = GsonUtils.fromJson(jsonObject1.toString(), FriendModel.class);
        callback.handleSuccess(friendModel);
      }
    });
  }


  /**
   * Clears the keyword history with a DELETE and, like addHistory, hands the raw reply to the
   * callback unchecked.
   */
  public void delete_history(LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().delete_history();
    RestComposer.conduct(observable,lifecycleProvider).subscribe(new RestObserver() {
      @Override
      protected void onFailure(RestException e) {
        callback.handleFailure(e.getMessage());
      }

      @Override
      protected void onSuccess(JsonObject jsonObject) {
        callback.handleSuccess(jsonObject);
      }
    });
  }

  /**
   * Records a keyword from the given request body; any reply that reaches onSuccess is reported as
   * success, whatever its envelope says.
   */
  public void addHistory(RequestBody body, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().addHistory(body);
    RestComposer.conduct(observable,lifecycleProvider).subscribe(new RestObserver() {
      @Override
      protected void onFailure(RestException e) {
        callback.handleFailure(e.getMessage());
      }

      @Override
      protected void onSuccess(JsonObject jsonObject) {
        callback.handleSuccess(jsonObject);
      }
    });
  }

  /**
   * Reads one page of keyword history and delivers the entries found in the data array of the
   * unwrapped body.
   */
  public void friend_history(int page, int page_size, LifecycleProvider lifecycleProvider, final BusinessCallback<List<FriendHistory>> callback) {
    Observable<JsonObject> observable = ShareOrderStore.getInstance().getCmsApi().friend_history(page, page_size);
    RestComposer.conduct(observable,lifecycleProvider).subscribe(new RestObserver() {
      @Override
      protected void onFailure(RestException e) {
        callback.handleFailure(e.getMessage());
      }

      @Override
      protected void onSuccess(JsonObject jsonObject) {
        JsonObject jsonObject1 = EarlyJsonObject(jsonObject);
        // A rejected envelope or a "data" value that is not an array goes to the failure callback.
        JsonElement dataElement = jsonObject1 == null ? null : jsonObject1.get("data");
        if (dataElement == null || !dataElement.isJsonArray()) {
          callback.handleFailure(UiUtils.getString(R.string.loading_error));
          return;
        }
        JsonArray jsonArray = dataElement.getAsJsonArray();
        // Each element of the data array becomes one FriendHistory, and an empty array still
        // reaches handleSuccess.
        List<FriendHistory> products = GsonUtils.parseJsonArrayWithGson(jsonArray.toString(), FriendHistory.class);
        callback.handleSuccess(products);
      }
    });
  }
}
