/*
 * One shared instance builds the Retrofit NewsAPI on first use and routes each call through
 * compose, which binds it to a lifecycle only when a provider is given. getMessageNum turns the
 * unread counts into stored values plus a bus event, while getMsgList and msgAllRead pass results
 * to a BusinessCallback. msgAllRead sends the equalType held on the instance, so setEqualType has
 * to be called before it to choose which messages are marked read, and that choice stays in place
 * for later calls.
 */
package com.cyteno.yamiapp.message;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.message.bean.MessageData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Inbox requests: the unread count shown on the message badge, the message list and marking
 * messages read.
 */
public class NewsInteractor {

    public interface NewsAPI {
        @GET("ec-sns/message/unread_count")
        Observable<JsonObject> getMessageNum();

        @GET("ec-sns/message/list")
        Observable<JsonObject> getMsgList(@Query("page_size") int pageSize, @Query("page_id") int pageId);

        @PUT("ec-sns/message/read_all")
        Observable<JsonObject> msgAllRead(@Query("equal_type") int equalType);
    }

    private static NewsInteractor mInstance;
    private NewsAPI mNewsAPI;

    /**
     * 1 marks every message except follow messages read, 0 only the follow messages.
     */
    private int equalType = 1;

    /**
     * Creates the instance on first use. The second check inside the lock stops two callers that
     * both saw null from each creating one.
     */
    public static NewsInteractor getInstance() {
        if (mInstance == null) {
            synchronized (NewsInteractor.class) {
                if (mInstance == null) {
                    mInstance = new NewsInteractor();
                }
            }
        }
        return mInstance;
    }

    /**
     * The API is created on the first request from the SNS service path and reused after that.
     */
    private NewsAPI getApi() {
        if (mNewsAPI == null) {
            mNewsAPI = (NewsAPI) Y.Rest.createRestModule(Y.Config.getSNSServicePath(), NewsAPI.class);
        }
        return mNewsAPI;
    }

    public void setEqualType(int equalType) {
        this.equalType = equalType;
    }

    private Observable compose(Observable<JsonObject> observable, LifecycleProvider provider) {
        // Without a provider the request is not tied to any lifecycle; with one,
        // RestComposer.conduct also receives the provider.
        return provider == null ? RestComposer.conduct(observable) : RestComposer.conduct(observable, provider);
    }

    /**
     * Fetches the unread counts, stores them under "message_count" and "notifications_num" and
     * tells the badges through a "message_num_changed" event. Signed-out users get no request.
     *
     * @param showLog when true the response is written to the log
     */
    public void getMessageNum(LifecycleProvider provider, boolean showLog) {
        if (!Validator.isLogin()) {
            return;
        }
        compose(getApi().getMessageNum(), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                Y.Log.e("getMessageNum " + e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject body) {
                if (showLog) {
                    Y.Log.d("getMessageNum " + body);
                }
                JsonObject data = Validator.EarlyJsonObject(body);
                // When there is no data object, nothing is stored and no event is sent.
                if (data == null) {
                    return;
                }
                // A key that is missing or JSON null counts as 0, so the stored value becomes 0 in
                // that case.
                long messageCount = data.has("message_count") && !data.get("message_count").isJsonNull()
                        ? data.get("message_count").getAsLong() : 0L;
                long notificationsNum = data.has("notifications_num") && !data.get("notifications_num").isJsonNull()
                        ? data.get("notifications_num").getAsLong() : 0L;
                Y.Store.save("message_count", messageCount);
                Y.Store.save("notifications_num", notificationsNum);
                // The event is sent only after both counts are saved, so listeners that read the
                // store see the new values.
                Y.Bus.emit(new MainActivityUpdateEvent("message_num_changed"));
            }
        });
    }

    public void getMsgList(int pageSize, int pageId, LifecycleProvider provider, BusinessCallback<MessageData> callback) {
        compose(getApi().getMsgList(pageSize, pageId), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject body) {
                JsonObject data = Validator.EarlyJsonObject(body);
                // A reply without a data object is reported as a failure with an empty message.
                if (data == null) {
                    callback.handleFailure("");
                    return;
                }
                // The data object is serialised back to a string and parsed into MessageData.
                callback.handleSuccess(GsonUtils.fromJson(data.toString(), MessageData.class));
            }
        });
    }

    public void msgAllRead(LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        compose(getApi().msgAllRead(equalType), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject body) {
                // Passes the raw reply body on unchanged.
                callback.handleSuccess(body);
            }
        });
    }
}
