/*
 * Shows server-driven guide prompts and the app version check. LoadTip asks
 * SystemConfigInteractor.AlertCheck for the prompt registered under a key for this app version,
 * hands the raw response to a TipsResultListener, then reads the JSON "event" to choose either a
 * GuideBottomDialog or an AlertDialog built from dialog_version_tips. Button presses go back
 * through a TipsLoad, so AlertEvaluate and AlertInstock are preset pairs of TipsLoad and
 * TipsResultListener for the rating and restock prompts. LoadTipNet makes the same request with no
 * UI, and checkVersionInfo fetches a CheckVersionModel and shows a plain dialog. The shared
 * instance is created on first use, with no lock.
 */
package com.cyteno.yamiapp.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.EToastUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.config.CheckVersionModel;
import com.cyteno.linden.service.config.GuideModel;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.popupwindow.GuideBottomDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class GuideUtils {

    private static GuideUtils guideUtils;

    public static GuideUtils getGuideInstance() {
        if (guideUtils == null) {
            guideUtils = new GuideUtils();
        }
        return guideUtils;
    }

    /**
     * On the rating prompt, the cancel button opens the Flutter feedback page tagged with source
     * app_score_feedback, and the OK button opens the Play Store listing.
     */
    public void AlertEvaluate(final Activity activity, String key, TipsResultListener resultListener) {
         LoadTip(activity, key, new TipsLoad() {
             @Override
             public void BtnCancle() {
                 // The raw map is wrapped in ExtraMap so that it can be passed through ARouter's
                 // withSerializable.
                 Map map = new HashMap();
                 map.put("source", "app_score_feedback");
                 ARouter.getInstance().build("/center/flutter_feedback_activity")
                         .withSerializable("nativeParams", new ExtraMap(map))
                         .navigation();
             }

             @Override
             public void BtnOK(String event) {
                 SkipUitils.skipToGooglePlay(activity);
             }

             @Override
             public void BtnClose() {

             }
         }, new TipsResultListener() {
             @Override
             public void LoadFailed() {
                 resultListener.LoadFailed();
             }

             @Override
             public void LoadSuccess(String response) {
                 // Callers receive the literal "success", not the server response.
                 resultListener.LoadSuccess("success");
             }
         });
    }

    /**
     * The context must be an Activity because it is cast for LoadTip; a load failure shows the
     * already_remind_simple string as a toast.
     */
    public void AlertInstock(final Context context) {
        getGuideInstance().LoadTip((Activity) context, "instock", new TipsLoad() {
            @Override
            public void BtnCancle() {

            }

            @Override
            public void BtnOK(String event) {
                // The app context is used to check notification permission; the system
                // notification settings open only when notifications are off, otherwise OK only
                // closes the prompt.
                boolean isEnabled = NotificationManagerCompat.from(YMApp.getContext()).areNotificationsEnabled();
                if (!isEnabled) {
                    Intent intent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(context);
                    context.startActivity(intent);
                }
            }

            @Override
            public void BtnClose() {

            }
        }, new TipsResultListener() {
            @Override
            public void LoadSuccess(String response) {

            }

            @Override
            public void LoadFailed() {
                EToastUtils.show(context.getResources().getString(R.string.already_remind_simple));
            }
        });
    }


    public void LoadTip(final Activity activity, String key, final TipsLoad tipsLoad, TipsResultListener resultListener) {
        // The provider stays null when the activity does not implement LifecycleProvider, and is
        // passed to AlertCheck in either case.
        LifecycleProvider lifecycleProvider = null;
        if (activity instanceof LifecycleProvider) {
            lifecycleProvider = (LifecycleProvider) activity;
        }
        SystemConfigInteractor.getInstance().AlertCheck(key, AFLocaleHelper.getAppVersionName(activity), lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                // The listener hears of success before any parsing, so it is still told "success"
                // when the JSON later fails and no dialog appears.
                resultListener.LoadSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "event" is missing; the catch below then
                    // ends the call without a dialog.
                    String event = jsonObject.getString("event");
                    // contains("location") matches any event holding that word, for example
                    // "open_location", while the other three must match exactly; each of these
                    // events uses the bottom sheet and never reaches the alert dialog below.
                    if (event.contains("location") || event.equals("push") || event.equals("instock_push") || event.equals("first_cyteno")) {
                        GuideBottomDialog promptPopWindow = new GuideBottomDialog(activity, jsonObject, tipsLoad);
                        // Dismissing the bottom sheet in any way reports BtnClose.
                        promptPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tipsLoad.BtnClose();
                            }
                        });
                        return;
                    }
                    // The "content" object is parsed into the titles and button labels; get throws
                    // JSONException if it is missing.
                    GuideModel.ItemData tips = GsonUtils.fromJson(jsonObject.get("content").toString(), GuideModel.ItemData.class);
                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                    View dialog = View.inflate(activity, R.layout.dialog_version_tips, null);
                    alertDialog.setView(dialog, 0, 0, 0, 0);
                    ImageView image = dialog.findViewById(R.id.id_image);
                    ImageView close = dialog.findViewById(R.id.id_dialog_close);
                    BaseTextView btnOk = dialog.findViewById(R.id.id_btn_ok);
                    BaseTextView title = dialog.findViewById(R.id.id_dialog_title);
                    BaseTextView body = dialog.findViewById(R.id.id_dialog_text_body);
                    BaseTextView btnCancel = dialog.findViewById(R.id.id_btn_cancel);
                    LinearLayout llDialogBody = dialog.findViewById(R.id.ll_dialog_body);
                    llDialogBody.setBackground(activity.getResources().getDrawable(R.drawable.dialog_location_bg_bottom));
                    if (event.equals("push") || event.equals("instock_push")) {
                        btnOk.setBackground(activity.getResources().getDrawable(R.drawable.shape_red_20r_bg));
                        image.setImageResource(R.mipmap.modal_new_push);
                    } else if (event.contains("location")) {
                        image.setImageResource(R.mipmap.modal_location);
                    } else if (event.equals("upgrade")) {
                        image.setImageResource(R.mipmap.modal_upgrade);
                    } else if (event.equals("score")) {
                        image.setImageResource(R.mipmap.modal_review);
                        btnCancel.setVisibility(View.VISIBLE);
                        // The cancel label comes from the extra confirm text, separate from the OK
                        // label.
                        btnCancel.setText(tips.getExtraConfirmText());
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each button dismisses the dialog before calling back, so a
                                // callback that starts another screen does not leave the dialog
                                // behind it.
                                alertDialog.dismiss();
                                tipsLoad.BtnCancle();
                            }
                        });
                    }
                    btnOk.setText(tips.getConfirmText());
                    title.setText(tips.getTitleText());
                    body.setText(tips.getContentText());
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // The event is handed back so a single TipsLoad can tell which prompt
                            // was accepted.
                            tipsLoad.BtnOK(event);
                        }
                    });
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            tipsLoad.BtnClose();
                        }
                    });
                    // A touch outside does not close it, but the back key still can, and that path
                    // calls no TipsLoad method.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    // Window changes come after show(), once the window has its default layout;
                    // the dialog takes 0.8 of the display width, so a 1080 px display gives 864
                    // px.
                    Window window = alertDialog.getWindow();
                    window.setBackgroundDrawableResource(R.color.transparent);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
                    window.setAttributes(params);
                } catch (JSONException e) {
                    // JSON errors are only printed; no failure callback follows, since success was
                    // already reported.
                    e.printStackTrace();
                }
            }

            @Override
            public void handleFailure(String response) {
                resultListener.LoadFailed();
            }
        });

    }

    /**
     * Makes the same request as LoadTip but only relays the raw response or the failure; the
     * context is cast to LifecycleProvider, so it must implement it or a ClassCastException is
     * thrown.
     */
    public void LoadTipNet(String key, Context context, TipsResultListener resultListener) {
        SystemConfigInteractor.getInstance().AlertCheck(key, AFLocaleHelper.getAppVersionName(context),
                (LifecycleProvider) context, new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String response) {
                        resultListener.LoadSuccess(response);
                    }

                    @Override
                    public void handleFailure(String response) {
                        resultListener.LoadFailed();
                    }
                });
    }

    /**
     * Checks the installed version. Status 2 (a newer version exists) offers the update; status 3
     * (this version is no longer supported) insists on it: declining calls listener.onFinish so the
     * caller can close. Other statuses show nothing.
     */
    public void checkVersionInfo(final Activity activity, final DialogOnClickListener listener) {
        // A non-lifecycle activity passes null rather than failing a cast, unlike LoadTipNet.
        LifecycleProvider provider = activity instanceof LifecycleProvider ? (LifecycleProvider) activity : null;
        SystemConfigInteractor.getInstance().checkVersionInfo(AFLocaleHelper.getAppVersionName(activity), provider, new BusinessCallback<CheckVersionModel>() {
            @Override
            public void handleSuccess(CheckVersionModel model) {
                final boolean forced = model.getStatus() == 3;
                // For example, status 2 shows a dialog that can be dismissed, status 3 shows one
                // that cannot, and status 1 shows nothing; a finishing activity gets no dialog
                // because its window is going away.
                if ((model.getStatus() != 2 && !forced) || activity.isFinishing()) {
                    return;
                }
                CheckVersionModel.VersionDetailModel detail = model.getDetail();
                // Without detail the message is empty; otherwise LanguageUtils picks between the
                // two description fields.
                String desc = detail == null ? "" : LanguageUtils.getStringWithLanguage(detail.getLast_ver_desc(), detail.getLast_ver_edesc());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(desc)
                        .setCancelable(!forced)
                        .setPositiveButton(R.string.btn_ok, (dialog, which) -> SkipUitils.skipToGooglePlay(activity))
                        .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                            // Only the forced case reports onFinish; declining an optional update
                            // just closes the dialog.
                            if (forced && listener != null) {
                                listener.onFinish();
                            }
                        });
                builder.show();
            }

            // A failed check is ignored and shows nothing.
            @Override
            public void handleFailure(String message) {
            }
        });
    }

    /**
     * An abstract class, so each caller must implement both outcomes, even as empty bodies.
     */
    public abstract static class TipsResultListener {
        public abstract void LoadSuccess(String response);

        public abstract void LoadFailed();
    }

    public interface DialogOnClickListener {
        void onFinish();
    }

    /**
     * Builds an intent for this package's notification settings page;
     * Settings.ACTION_APP_NOTIFICATION_SETTINGS exists from API 26.
     */
    public Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();

        //直接跳转到应用通知设置的代码：
        localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return localIntent;
    }

    /**
     * In the alert dialog here, BtnCancle fires only for "score", BtnOK from the OK button with
     * the event name, and BtnClose from the close icon or when the bottom sheet is dismissed.
     */
    public interface TipsLoad {
        void BtnCancle();
        void BtnOK(String event);
        void BtnClose();
    }
}
