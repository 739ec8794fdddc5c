/*
 * Runs the goods-reminder features: adding a reminder for a goods id, paging through saved
 * reminders, removing one or several, and changing the reminder email. Each call builds a request
 * from the shared ReminderStore's CmsApi, ties it to the caller's lifecycle through
 * RestComposer.conduct, and handles the reply in a RestObserver. List and action results go back
 * through a BusinessCallback, while adding a reminder shows its own toast or notification guide.
 * The single instance also keeps the next page number between list calls, so every user of
 * getInstance shares that paging state.
 */
package com.cyteno.yamiapp.account.reminder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.EToastUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;

import java.util.HashMap;
import java.util.List;

public class ReminderInteractor {

    /**
     * Static and created once by getInstance, so store and pageIndex persist between callers.
     */
    private static ReminderInteractor gInstance;

    private ReminderStore store = new ReminderStore();

    /**
     * Builds the instance on the first call and returns that same one on later calls.
     */
    public static ReminderInteractor getInstance() {
        if (gInstance == null) {
            synchronized (ReminderInteractor.class) {
                gInstance = new ReminderInteractor();
            }
        }
        return gInstance;
    }

    /**
     * Expects params to hold the Context under param_context, a Number under goods_id and a
     * LifecycleProvider under lifecycle, while keyword, item_number and scene feed the search
     * event. Without a login it opens sign-in and sends nothing, neither analytics nor the
     * request.
     */
    public void addReminder(final HashMap<String, Object> params) {
        if (!Validator.isLogin()) {
            SkipUitils.skipToSignIn();
            return;
        }
        Context context = (Context) params.get("param_context");
        final long goodsId = ((Number) params.get("goods_id")).longValue();
        LifecycleProvider lifecycleProvider = (LifecycleProvider) params.get("lifecycle");
        MixpanelCollectUtils.getInstance(context).collectMapEvent("event_item.remind", params);
        SensorsDataUtils.getInstance(context).collectSearchReminder(Converter.objectToString(params.get("keyword")), Converter.objectToString(params.get("item_number")), Converter.objectToString(params.get("scene")));
        addReminderToService(context, goodsId, lifecycleProvider);
    }

    /**
     * A failure is shown as a toast with the error text. On success with a non-null body, the
     * parsed model is only checked for null; the reply then leads either to the notification guide
     * or to a confirmation toast.
     */
    private void addReminderToService(Context context, long goodsId, LifecycleProvider lifecycleProvider) {
        RestComposer.conduct(store.getCmsApi().addReminder(goodsId), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        AFToastView.make(false, exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject object) {
                        JsonElement body = object.get("body");
                        // A JSON null body ends the handling silently, with no toast or guide.
                        if (body.isJsonNull()) {
                            return;
                        }
                        ReminderAddModel reminderAddModel = GsonUtils.fromJson(body.getAsJsonObject().toString(), ReminderAddModel.class);
                        if (reminderAddModel != null) {
                            //当前通知是否开启 true 为已开启 false 未开启
                            if (NotificationManagerCompat.from((YMApp.getContext())).areNotificationsEnabled() == false) {
                                // isShowAlert works as a short lock. The first success with
                                // notifications off saves 1 and shows the guide, and a success
                                // within the next second finds 1 and skips it. For example, two
                                // quick adds show only one guide.
                                final long alert = Y.Store.load("isShowAlert", 0L);
                                if (alert == 0){
                                    Y.Store.save("isShowAlert", 1L);
                                    GuideUtils.getGuideInstance().AlertInstock(context);
                                }
                                // A reset is posted on each such success, even when the guide was
                                // skipped, so the earliest pending task puts the flag back to 0
                                // about 1000 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Y.Store.save("isShowAlert", 0L);
                                    }
                                }, 1000);
                            }else {
                                // Reached only when notifications are enabled, telling the user
                                // the reminder is set.
                                EToastUtils.show(context.getResources().getString(R.string.already_remind_simple));
                            }
                        }
                    }

                });
    }

    /**
     * Next page to request; a refresh starts again from page 1.
     */
    private int pageIndex = 1;

    /**
     * Asks for page pageIndex and, once a reply is parsed, moves the counter past the page the
     * server reports, so a later call with refresh false loads the next page. When the unwrapped
     * data is null, the callback is not called at all.
     */
    public void getCmsReminders(boolean refresh, LifecycleProvider provider, final BusinessCallback<ReminderModel> callback) {
        if (refresh) {
            pageIndex = 1;
        }
        RestComposer.conduct(store.getCmsApi().getCmsReminders(pageIndex), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                JsonObject dataObj = Validator.EarlyJsonObject(data);
                if (dataObj != null) {
                    ReminderModel model = GsonUtils.fromJson(dataObj.toString(), ReminderModel.class);
                    // Follows the server's page number rather than the requested one: a reply with
                    // pageIndex 3 makes the next request ask for page 4.
                    pageIndex = model.getPageIndex() + 1;
                    callback.handleSuccess(model);
                }
            }
        });
    }

    public void removeReminder(long gid, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        RestComposer.conduct(store.getCmsApi().removeReminder(gid), provider).subscribe(actionObserver(callback));
    }

    /**
     * The ids are sent as one comma-joined query value, so [12, 34] becomes ids=12,34.
     */
    public void getCmsBatchDeleteReminders(List<Long> gids, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        RestComposer.conduct(store.getCmsApi().batchRemoveReminders(TextUtils.join(",", gids)), provider).subscribe(actionObserver(callback));
    }

    public void editReminderEmail(String email, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        RestComposer.conduct(store.getCmsApi().editReminderEmail(email), provider).subscribe(actionObserver(callback));
    }

    /**
     * Reports the action result of the reply body, as the favorite actions do.
     */
    private RestObserver actionObserver(final BusinessCallback<Boolean> callback) {
        return new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                // A null unwrapped body leaves the callback uncalled, and an unparsable one
                // reports something_wrong. Otherwise handleSuccess carries the server's success
                // flag, which may be false.
                JsonElement element = Validator.EarlyJsonObject(data);
                if (element != null) {
                    RestActionResult result = GsonUtils.fromJson(element.toString(), RestActionResult.class);
                    if (result == null) {
                        callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                    } else {
                        callback.handleSuccess(result.isSuccess());
                    }
                }
            }
        };
    }
}
