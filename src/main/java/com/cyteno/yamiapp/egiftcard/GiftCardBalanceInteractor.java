/*
 * Sends gift-card requests to the CMS service and turns the JSON replies into callbacks. Each
 * method gets an Observable from the repository in GiftCardBalanceStore and attaches a
 * RestObserver that checks the "body" element. The observer reports either success or a localized
 * failure message to the caller's BusinessCallback, and RestComposer.conduct subscribes it
 * together with the caller's LifecycleProvider. Redeeming counts as successful only when the body
 * is the integer 1. The balance list parses its body object into a GiftCardBalanceEntity.
 */
package com.cyteno.yamiapp.egiftcard;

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
import com.cyteno.yamiapp.egiftcard.model.GiftCardBalanceEntity;

import io.reactivex.Observable;

public class GiftCardBalanceInteractor {

    private static GiftCardBalanceInteractor mInstance;

    /**
     * Lazily creates the shared instance on the first call and returns the same object afterwards.
     */
    public static GiftCardBalanceInteractor getInstance() {
        if (mInstance == null) {
            synchronized (GiftCardBalanceInteractor.class) {
                mInstance = new GiftCardBalanceInteractor();
            }
        }
        return mInstance;
    }


    public void addGiftCard(String cardNum, String cvv, LifecycleProvider provider, BusinessCallback<JsonObject> instructor) {

        // The repository method takes the CVV first and the card number second, so the arguments
        // are passed in that order and not in this method's own order.
        Observable<JsonObject> observable = GiftCardBalanceStore.getInstance().getCmsRepo().addGiftCard(cvv, cardNum);
        RestObserver restObserver = new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // A response without "body" yields a Java null here, which is reported as a
                // failure below.
                JsonElement jsonElement = jsonObject.get("body");
                // The body must be present and non-null JSON before it is read as an int;
                // otherwise the generic something_wrong message is sent.
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    int success = jsonElement.getAsInt();
                    // For example, a body of 1 hands the whole reply to handleSuccess, while 0 or
                    // any other integer reports Load_failure.
                    if (1 == success) {
                        instructor.handleSuccess(jsonObject);
                    } else {
                        instructor.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                } else {
                    instructor.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }

            @Override
            protected void onFailure(RestException e) {
                // Network or HTTP errors arrive here as a RestException, and its message goes to
                // the caller unchanged.
                instructor.handleFailure(e.getMessage());
            }
        };
        RestComposer.conduct(observable, provider).subscribe(restObserver);
    }

    /**
     * The page, page size and status are passed through unchanged as the "page", "size" and
     * "status" query parameters.
     */
    public void getGiftCardBlanceList(int page, int pagesize, int status, LifecycleProvider provider, BusinessCallback<GiftCardBalanceEntity> instructor) {
        Observable<JsonObject> listObservable = GiftCardBalanceStore.getInstance().getCmsRepo().getGCBList(page, pagesize, status);
        RestObserver restObserver = new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                if (jsonObject.isJsonNull()) {
                    instructor.handleFailure(UiUtils.getString(R.string.something_wrong));

                    return;
                }

                JsonElement jsonElement = jsonObject.get("body");
                // The body must be a JSON object, so an array or a primitive body is treated as a
                // failure, just like a missing one.
                if (jsonElement == null || jsonElement.isJsonNull() || !jsonElement.isJsonObject()) {
                    instructor.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }

                // The body is turned back into a string so that GsonUtils can parse it, and a null
                // result from the parse is reported as a failure.
                GiftCardBalanceEntity giftCardBlanceEntity = GsonUtils.fromJson(jsonElement.getAsJsonObject().toString(), GiftCardBalanceEntity.class);
                if (null == giftCardBlanceEntity) {
                    instructor.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }
                instructor.handleSuccess(giftCardBlanceEntity);
            }

            @Override
            protected void onFailure(RestException e) {
                instructor.handleFailure(e.getMessage());
            }
        };
        RestComposer.conduct(listObservable, provider).subscribe(restObserver);
    }
}
