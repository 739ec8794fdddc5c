/*
 * Wraps the follow-buy REST calls and the dialogs shown around them behind one lazily created
 * shared instance. Each fetch method takes an Observable from MyFollowBuyListStore's CMS repo and
 * runs it through RestComposer, bound to the given LifecycleProvider where one is passed. It then
 * checks the response's messageId and success fields, turns the object Validator.EarlyJsonObject
 * extracts into a model with GsonUtils, and reports to a BusinessCallback. The UI methods chain
 * onto these: shareSuccess(Context) shows a dialog or a toast, queryRules loads the "fo_rule"
 * config into the rule dialog under the isShowRuleDlaiog guard, and showJoinGroupDialog's wechat
 * row opens showWechatDialog. The dialog methods cast the Context to Activity or AFActivity, so
 * they need an activity context.
 */
package com.cyteno.yamiapp.followbuy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.cyteno.yamiapp.followbuy.model.FollowBuyDetailBean;
import com.cyteno.yamiapp.followbuy.model.FollowBuyEntranceModel;
import com.cyteno.yamiapp.followbuy.model.FollowBuyUserBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyBannerBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyCheckResult;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyListBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyOrderGoodBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyShare;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyShareMoreBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyFollowBuyListInteractor {
    /**
     * The shared instance handed out by getInstance; because every caller gets this same object,
     * the rule-dialog flag and the bottom-dialog reference below are shared by all screens that
     * use it.
     */
    private static MyFollowBuyListInteractor mInstance;

    /**
     * Guard for queryRules. It is set to true before the config request, and only the rule
     * dialog's dismiss listener or resetShowRuleDialog set it back to false; while it is true,
     * queryRules returns at once. If the request fails or yields no rules, no dialog is shown and
     * the flag stays true until resetShowRuleDialog runs.
     */
    private Boolean isShowRuleDlaiog = false;

    /**
     * The bottom sheet last created by showJoinGroupDialog. Its click listeners read this field
     * when tapped, so they dismiss whichever sheet was created most recently.
     */
    private BaseBottomDialog joinGroupDialog;

    /**
     * Reports a finished share to the server. The data object is parsed into
     * MyFollowBuyShareMoreBean only when messageId is "10000" and success is "true". Other
     * responses give handleFailure(null), and request errors give the exception message. Unlike
     * the other requests here, no LifecycleProvider is passed to RestComposer.conduct.
     */
    public void shareSuccess(final BusinessCallback<MyFollowBuyShareMoreBean> callback) {
        Observable<JsonObject> moreShareSuccess = MyFollowBuyListStore.getInstance().getCMSRepo().shareSuccess();
        RestComposer.conduct(moreShareSuccess).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // The response has to contain both members: JsonObject.get returns null for a
                // missing member, and getAsString is called on the result directly, before any of
                // the emptiness checks below run.
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                // All four conditions must hold. For example, messageId "10000" with success
                // "false" falls to the else branch and gives handleFailure(null).
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    String data = Validator.EarlyJsonObject(jsonObject).toString();
                    MyFollowBuyShareMoreBean moreBean = GsonUtils.fromJson(data, MyFollowBuyShareMoreBean.class);
                    callback.handleSuccess(moreBean);
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Chains onto the callback version above. A positive fo_order_count opens showDialog so the
     * user can go on to an order. Otherwise the user gets the GuideUtils notification prompt when
     * app notifications are off, or the share_success toast when they are on.
     */
    public void shareSuccess(final Context context) {
        shareSuccess(new BusinessCallback<MyFollowBuyShareMoreBean>() {

            @Override
            public void handleSuccess(MyFollowBuyShareMoreBean moreBean) {
                //有可选择的跟买单
                if (moreBean.getFo_order_count() > 0) {
                    showDialog(moreBean, context);
                } else {
                    //最终提示分享成功
                    boolean isOpened = NotificationManagerCompat.from(YMApp.getContext()).areNotificationsEnabled();
                    if (!isOpened) {
                        GuideUtils.getGuideInstance().AlertInstock(context);
                    } else {
                        AFToastView.make(true, context.getString(R.string.share_success));
                    }
                }
            }

            // Left empty, so a failed share report shows nothing to the user.
            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MyFollowBuyListInteractor getInstance() {
        if (mInstance == null) {
            synchronized (MyFollowBuyListInteractor.class) {
                mInstance = new MyFollowBuyListInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Builds the share follow-up dialog from dialog_followbuy_share_success, with its title,
     * subtitle and both button labels taken from the bean. The left button only dismisses the
     * dialog. The right button dismisses it and then routes by the order count.
     */
    private void showDialog(MyFollowBuyShareMoreBean moreBean, Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view_dialog = View.inflate(context, R.layout.dialog_followbuy_share_success, null);
        dialog.setView(view_dialog, 0, 0, 0, 0);

        BaseTextView tvDialogTitle = view_dialog.findViewById(R.id.tv_dialog_title);
        BaseTextView tvDialogContent = view_dialog.findViewById(R.id.tv_dialog_content);
        BaseTextView tvDialogLeft = view_dialog.findViewById(R.id.tv_dialog_left);
        BaseTextView tvDialogRight = view_dialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText(moreBean.getTitle());
        tvDialogContent.setText(moreBean.getSubtitle());
        tvDialogLeft.setText(moreBean.getCancel_button_title());
        tvDialogRight.setText(moreBean.getCommit_button_title());
        tvDialogLeft.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tvDialogRight.setOnClickListener(view -> {
            dialog.dismiss();

            // With exactly one order, this goes straight to /freeorder/goodLaunch with the
            // order_id of list element 0, so the list must hold at least one entry in that case.
            // With two or more, it opens /freeorder/list with fromDetail true. The dialog is only
            // shown when the count is above zero.
            if (moreBean.getFo_order_count() == 1) {
                //单独
                ARouter.getInstance().build("/freeorder/goodLaunch")
                        .withLong("order_id",moreBean.getList().get(0).getOrder_id())
                        .navigation();
            } else {
                //跳去选择页
                ARouter.getInstance().build("/freeorder/list").withBoolean("fromDetail",true).navigation();
            }
        });

        // Taps outside the dialog do not close it, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window is styled after show(). It gets a transparent background and a width of 80%
        // of the display, e.g. a 1080 px wide display gives (int)(1080 * 0.8) = 864 px. Reading
        // the display goes through a cast of the context to Activity.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置dialog宽度
        params.width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
    }

    /**
     * Shows the full-screen rules sheet. It inflates dialog_point_rules, hides view_line, and adds
     * one BaseTextView per rule string to id_Container. The close icon and a tap on id_dialog_body
     * both dismiss it, and dismissing clears isShowRuleDlaiog. Nothing at all is built or shown
     * unless contentList has at least one entry.
     */
    private void showRuleDialog(Context context, String title, List<String> contentList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewDialog = inflater.inflate(R.layout.dialog_point_rules, null);
        CircularImageView icon = viewDialog.findViewById(R.id.iv_close);
        AutoLinearLayout llBody = viewDialog.findViewById(R.id.id_dialog_body);
        AutoLinearLayout llContainer = viewDialog.findViewById(R.id.id_Container);
        BaseTextView tvTitle = viewDialog.findViewById(R.id.tv_title);
        AutoLinearLayout ll_body = viewDialog.findViewById(R.id.ll_body);
        View view_line = viewDialog.findViewById(R.id.view_line);
        view_line.setVisibility(View.GONE);
        // For a null or empty list no dialog is created, so no dismiss listener exists to clear
        // isShowRuleDlaiog; it then stays true until resetShowRuleDialog is called.
        if (contentList != null && contentList.size() > 0) {
            tvTitle.setText(title);
            for (String item : contentList) {
                BaseTextView textView = new BaseTextView(context);
                textView.setText(item);
                textView.setTextColor(context.getResources().getColor(R.color.common_main_info_dark_grey));
                // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_14sp));
                llContainer.addView(textView);
            }
            Dialog dialog = builder.create();
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            llBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Clearing the guard here is what allows the next queryRules call to open the rules
            // again after the user closes this one.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShowRuleDlaiog = false;
                }
            });

            // These window calls come after show(). The decor is set not to fit system windows, so
            // the content draws behind the system bars. The inflated view is then set as the
            // window content, because the builder was never given a view, and the background is
            // made transparent.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
            dialog.getWindow().setContentView(viewDialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Clearing FLAG_ALT_FOCUSABLE_IM leaves the window's input-method behaviour to follow
            // its normal focusability instead of the inverted one.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
            // The width is the full screen width. The height is the screen height plus the status
            // bar height when checkHasNavigationBar reports a navigation bar, e.g. 2000 + 60 =
            // 2060 px. This step casts the context to AFActivity.
            params.width = UiUtils.getScreenWidth();
            params.height = UiUtils.getScreenHeight() + (UiUtils.checkHasNavigationBar(((AFActivity) context)) ? UiUtils.getStatusHeight(context) : 0);
            // Posted to ll_body's queue, so it runs on a later pass of the UI thread. If ll_body's
            // height is below four fifths of the screen height, it is raised to that value.
            // Integer division comes first: a height of 2001 px gives 2001 / 5 = 400, then 400 * 4
            // = 1600. WRAP_CONTENT and MATCH_PARENT are negative, so they are also replaced by the
            // fixed height.
            ll_body.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = ll_body.getLayoutParams();
                    if (layoutParams.height < UiUtils.getScreenHeight() / 5 * 4) {
                        layoutParams.height = UiUtils.getScreenHeight() / 5 * 4;
                        ll_body.setLayoutParams(layoutParams);
                    }
                }
            });

            dialog.getWindow().setAttributes(params);

            // Pads ll_body by the system bar insets so its content clears the bars in the
            // edge-to-edge window. On VANILLA_ICE_CREAM and newer, the bottom padding is the bar
            // inset plus 30 dp; on older releases it is 30 dp alone. The insets are returned
            // unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(ll_body, (v, insets1) -> {
                Insets sysBarInset = insets1.getInsets(WindowInsetsCompat.Type.systemBars());
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    v.setPadding(sysBarInset.left, sysBarInset.top, sysBarInset.right, sysBarInset.bottom + UiUtils.dp2px(30));
                } else {
                    v.setPadding(sysBarInset.left, sysBarInset.top, sysBarInset.right, UiUtils.dp2px(30));
                }
                return insets1;
            });

        }
    }

    /**
     * Builds the "join on wechat" dialog from dialog_join_wechatgroup, with the step texts from
     * the bean, and loads the QR image with Glide as a Bitmap. The save row gets its click
     * listener only once that image has arrived, so taps before then do nothing. The dialog is not
     * shown when there is no window or the activity is finishing.
     */
    private void showWechatDialog(MyFollowBuyBannerBean mdetailBean, Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View dialogView = View.inflate(context, R.layout.dialog_join_wechatgroup, null);
        dialog.setView(dialogView, 0, 0, 0, 0);
        ImageView id_close = dialogView.findViewById(R.id.id_dialog_close);
        BaseTextView tv_tips = dialogView.findViewById(R.id.tv_title);
        BaseTextView tv_set1 = dialogView.findViewById(R.id.tv_stup1);
        BaseTextView tv_set2 = dialogView.findViewById(R.id.tv_stup2);
        ImageView iv_qrcode = dialogView.findViewById(R.id.iv_qrcode);
        LinearLayout ll_save_qrcode = dialogView.findViewById(R.id.ll_save_qrcode);
        tv_tips.setText(mdetailBean.getJoin_yami_2_step());
        tv_set1.setText(mdetailBean.getJoin_yami_2_step_1());
        tv_set2.setText(mdetailBean.getJoin_yami_2_step_2());

        Glide.with(context)
                .asBitmap()
                .load(mdetailBean.getWechat_xiaoer_qr_image())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A mutable ARGB_8888 copy is made for the saved poster, while the loaded
                        // bitmap itself is shown in the dialog.
                        Bitmap copy = resource.copy(Bitmap.Config.ARGB_8888, true);
                        iv_qrcode.setImageBitmap(resource);
                        ll_save_qrcode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // request the write permission first if it is missing
                                if (!PermissionUtils.hasWriteFilePermission(context)) {
                                    PermissionUtils.requestWriteFilePermission(context, 1);
                                    return;
                                }
                                // build the QR code image and save it to the gallery
                                View shareView = LayoutInflater.from(context).inflate(R.layout.myfollowbuy_wechat_qrcode, null, false);
                                int resourceWithLanguage = LanguageUtils.getResourceWithLanguage(R.mipmap.share_cyteno_logo, R.mipmap.share_cyteno_logo_en);
                                Glide.with(context)
                                        .load(resourceWithLanguage)
                                        .into((ImageView) shareView.findViewById(R.id.iv_cyteno_icon));
                                ((ImageView) shareView.findViewById(R.id.iv_qrcode)).setImageBitmap(copy);
                                ((BaseTextView) shareView.findViewById(R.id.tv_wechat)).setText(mdetailBean.getWechat_xiaoer_account());
                                Bitmap bitmap = PhotoUtils.createBitmap(shareView, UiUtils.dp2px(375), UiUtils.dp2px(460));
                                // Both outcomes close the dialog. A successful save shows the
                                // wechat_save_sucess toast, and a failed one shows the failed
                                // toast.
                                PhotoUtils.saveImageToGallery(context, bitmap, new PhotoUtils.OnSaveListener() {
                                    @Override
                                    public void onSaveSuccess(String path) {
                                        AFToastView.make(true, context.getResources().getString(R.string.wechat_save_sucess));
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSaveFailure() {
                                        AFToastView.make(false, context.getResources().getString(R.string.failed));
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    }
                });

        id_close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // If the dialog has no window or the activity is finishing, the method returns before
        // show(); the Glide load started above still runs in that case.
        Window window = dialog.getWindow();
        if (window == null || context == null) {
            return;
        }

        Activity activity = ((AFActivity) context);

        if (activity.isFinishing()) {
            return;
        }

        // As in showDialog, taps outside do not close the dialog, and after show() its window gets
        // a transparent background and 80% of the display width.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置dialog宽度
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);

    }

    /**
     * Fetches the follow status for one activity id and parses the data object into
     * MyFollowBuyCheckResult. The same messageId and success test applies, and a rejected response
     * gives handleFailure(null).
     */
    public void checkFollowStatus(int activityId, LifecycleProvider provider, final BusinessCallback<MyFollowBuyCheckResult> callback) {
        Observable<JsonObject> checkFollow = MyFollowBuyListStore.getInstance().getCMSRepo().checkFollowStatus(activityId);
        RestComposer.conduct(checkFollow, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    String data = Validator.EarlyJsonObject(jsonObject).toString();
                    MyFollowBuyCheckResult checkResult = GsonUtils.fromJson(data, MyFollowBuyCheckResult.class);
                    callback.handleSuccess(checkResult);
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Serializes the params map with GsonUtils and posts it as a UTF-8 JSON request body. On an
     * accepted response it reads the integer fo_id from the data object and passes it to the
     * callback.
     */
    public void createActivity(Map<String,Object> params,LifecycleProvider provider, final BusinessCallback<Integer> callback) {
        String uploadGsonString = GsonUtils.toJson(params);
        RequestBody uploadModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), uploadGsonString);
        Observable<JsonObject> createActivity = MyFollowBuyListStore.getInstance().getCMSRepo().createActivity(uploadModel);
        RestComposer.conduct(createActivity, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    JsonObject data = Validator.EarlyJsonObject(jsonObject);
                    // The data object has to contain fo_id, since getAsInt is called on the result
                    // of get without a presence check.
                    int fo_id=data.get("fo_id").getAsInt();
                    callback.handleSuccess(fo_id);
                } else {
                    callback.handleFailure(null);
                }

            }
        });
    }

    /**
     * Asks whether the given order may be followed and passes on the allow_follow boolean. The
     * data object is extracted before the response test, but it is only read once the test passes.
     */
    public void fetchFoState(long orders_id, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        Observable<JsonObject> fetchFoState = MyFollowBuyListStore.getInstance().getCMSRepo().fetchFoState(orders_id);
        RestComposer.conduct(fetchFoState, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                JsonObject data = Validator.EarlyJsonObject(jsonObject);
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    Boolean allow = data.get("allow_follow").getAsBoolean();
                    callback.handleSuccess(allow);
                } else {
                    callback.handleFailure(null);
                }
            }
        });

    }

    /**
     * Loads the goods of one order into MyFollowBuyOrderGoodBean. Here success depends only on the
     * parsed bean having a non-empty orderGoods list, not on the messageId and success values.
     * Anything else gives handleFailure with the localized something_wrong text.
     */
    public void fetchOrderGood(long orderId, LifecycleProvider provider, final BusinessCallback<MyFollowBuyOrderGoodBean> callback) {
        Observable<JsonObject> MyFollowOrder = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowOrder(orderId);
        RestComposer.conduct(MyFollowOrder, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // Both members are still read with getAsString, so the response must contain them
                // even though their values play no part in the outcome.
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                String data = Validator.EarlyJsonObject(jsonObject).toString();
                MyFollowBuyOrderGoodBean goodBean = GsonUtils.fromJson(data, MyFollowBuyOrderGoodBean.class);
                if (goodBean != null && goodBean.getOrderGoods() != null && goodBean.getOrderGoods().size() != 0) {
                    callback.handleSuccess(goodBean);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }

            }
        });

    }

    /**
     * Fetches the banner data for an order as MyFollowBuyBannerBean. This is the bean type that
     * showJoinGroupDialog and showWechatDialog read their labels, QR image and links from.
     */
    public void getMyFollowBanner(int orderId, LifecycleProvider provider, final BusinessCallback<MyFollowBuyBannerBean> callback) {
        Observable<JsonObject> myFollowBanner = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowBanner(orderId);
        RestComposer.conduct(myFollowBanner, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    String data = Validator.EarlyJsonObject(jsonObject).toString();
                    MyFollowBuyBannerBean bannerBean = GsonUtils.fromJson(data, MyFollowBuyBannerBean.class);
                    callback.handleSuccess(bannerBean);
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Fetches the entry menu without any id. The result of GsonUtils.fromJson is passed on without
     * a null check, unlike getMyFollowList and getMyFollowdetail.
     */
    public void fetchFoEntranceMenu(LifecycleProvider provider, final BusinessCallback<FollowBuyEntranceModel> callback) {
        Observable<JsonObject> entranceMenu = MyFollowBuyListStore.getInstance().getCMSRepo().fetchFoEntranceMenu();
        RestComposer.conduct(entranceMenu, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    String data = Validator.EarlyJsonObject(jsonObject).toString();
                    callback.handleSuccess(GsonUtils.fromJson(data, FollowBuyEntranceModel.class));
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * The page arguments reach the repo in a different order from this method's parameters: the
     * repo call receives pageSize, then pageNum, then status. A rejected response or a null parsed
     * bean both give handleFailure with an empty string rather than null.
     */
    public void getMyFollowList(int pageNum, int pageSize, int status, LifecycleProvider provider, final BusinessCallback<MyFollowBuyListBean> callback) {
        Observable<JsonObject> myFollowBuyList = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowBuyList(pageSize, pageNum, status);
        RestComposer.conduct(myFollowBuyList, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    String data = Validator.EarlyJsonObject(jsonObject).toString();
                    MyFollowBuyListBean myFollowBuyListBean = GsonUtils.fromJson(data, MyFollowBuyListBean.class);
                    if (myFollowBuyListBean != null) {
                        callback.handleSuccess(myFollowBuyListBean);
                    } else {
                        callback.handleFailure("");
                    }

                } else {
                    callback.handleFailure("");
                }
            }
        });
    }

    /**
     * Fetches the share content for an activity as MyFollowBuyShare. A rejected response gives
     * handleFailure(null).
     */
    public void getMyFollowShare(int activityId, LifecycleProvider provider, final BusinessCallback<MyFollowBuyShare> callback) {
        Observable<JsonObject> myFollowShare = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowShare(activityId);
        RestComposer.conduct(myFollowShare, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    MyFollowBuyShare followBuyShare = GsonUtils.fromJson(Validator.EarlyJsonObject(jsonObject).toString(), MyFollowBuyShare.class);
                    callback.handleSuccess(followBuyShare);
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Fetches one page of users for an activity as FollowBuyUserBean. Here the arguments go to the
     * repo in the same order as this method's parameters.
     */
    public void getMyFollowUser(int pageNum, int pageSize, int activityId, LifecycleProvider provider, final BusinessCallback<FollowBuyUserBean> callback) {
        Observable<JsonObject> myFollowUser = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowUser(pageNum, pageSize, activityId);
        RestComposer.conduct(myFollowUser, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    FollowBuyUserBean userBean = GsonUtils.fromJson(Validator.EarlyJsonObject(jsonObject).toString(), FollowBuyUserBean.class);
                    callback.handleSuccess(userBean);
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Fetches one detail record as FollowBuyDetailBean. A rejected response or a null parsed bean
     * gives handleFailure(null).
     */
    public void getMyFollowdetail(Integer detailId, LifecycleProvider provider, final BusinessCallback<FollowBuyDetailBean> callback) {
        Observable<JsonObject> myFollowdetail = MyFollowBuyListStore.getInstance().getCMSRepo().getMyFollowdetail(detailId);
        RestComposer.conduct(myFollowdetail, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                // The failure text joins the exception's code and message with "|", e.g. code
                // "500" and message "error" give "500|error", so callers can split on the first
                // "|" to get the code back.
                String code = e.getCode();
                callback.handleFailure(code + "|" + e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (!Validator.isEmpty(messageId)
                        && !Validator.isEmpty(success)
                        && messageId.equals("10000")
                        && success.equals("true")) {
                    FollowBuyDetailBean detailBean = GsonUtils.fromJson(Validator.EarlyJsonObject(jsonObject).toString(), FollowBuyDetailBean.class);
                    if (detailBean == null) {
                        callback.handleFailure(null);
                    } else {
                        callback.handleSuccess(detailBean);
                    }
                } else {
                    callback.handleFailure(null);
                }
            }
        });
    }

    /**
     * Loads the rules from the "fo_rule" system config and shows them in showRuleDialog. The
     * config value is parsed as a JSON array of objects with a "content" string; for example,
     * [{"content":"A"},{"content":"B"}] becomes ["A", "B"], shown under the
     * terms_of_the_referral_program title. Setting the flag before the request means repeated taps
     * while it is in flight make no second request.
     */
    public void queryRules(Context context, LifecycleProvider lifecycleProvider) {
        if (isShowRuleDlaiog) {
            return;
        }
        isShowRuleDlaiog = true;
        SystemConfigInteractor.getInstance().configsQuery("fo_rule", lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String o) {
                // An empty config value shows nothing and leaves isShowRuleDlaiog set to true.
                if (!Validator.stringIsEmpty(o)) {
                    JsonArray array = JsonParser.parseString(o).getAsJsonArray();
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        strings.add(array.get(i).getAsJsonObject().get("content").getAsString());
                    }
                    showRuleDialog(context, UiUtils.getString(R.string.terms_of_the_referral_program), strings);
                }
            }

            // Left empty, so a failed config query shows nothing and leaves isShowRuleDlaiog set
            // to true.
            @Override
            public void handleFailure(String error) {

            }
        });
    }

    /**
     * Clears the queryRules guard from outside. This is the only way to clear it when no rule
     * dialog was shown, for example after a failed or empty config query.
     */
    public void resetShowRuleDialog() {
        isShowRuleDlaiog = false;
    }


    /**
     * Shows the join-group bottom sheet from dialog_join_group through the AFActivity's support
     * FragmentManager. bindView fills the labels from the bean, orders the wechat and facebook
     * rows by app locale, and hides the wechat row when VerifyUtils.isShowWechatFoYami is false.
     * Each row first dismisses the sheet and then acts.
     */
    public void showJoinGroupDialog(MyFollowBuyBannerBean mdetailBean, Context context) {
        joinGroupDialog = BottomDialog.create(((AFActivity) context).getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        BaseTextView id_tips = v.findViewById(R.id.id_tips);
                        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        LinearLayout ll_wechat = v.findViewById(R.id.ll_wechat);
                        LinearLayout ll_facebook = v.findViewById(R.id.ll_facebook);
                        BaseTextView tv_wechat = v.findViewById(R.id.tv_wechat);
                        BaseTextView tv_facebook = v.findViewById(R.id.tv_facebook);
                        tv_wechat.setText(mdetailBean.getJoin_yami_wechat());
                        tv_facebook.setText(mdetailBean.getJoin_yami_fb());
                        id_tips.setText(mdetailBean.getJoin_yami_official());

                        // The rows sit in a RelativeLayout, as the casts require. In a non-Chinese
                        // locale the wechat row is placed below the facebook row; in a Chinese
                        // locale it is the other way round. In both cases the lower row gets a 20
                        // dp top margin.
                        if(!Validator.isAppChineseLocale()) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_wechat.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.BELOW, ll_facebook.getId());
                            layoutParams.setMargins(0, UiUtils.dp2px(20), 0, 0);
                            ll_wechat.setLayoutParams(layoutParams);
                        }else{
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_facebook.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.BELOW, ll_wechat.getId());
                            layoutParams.setMargins(0, UiUtils.dp2px(20), 0, 0);
                            ll_facebook.setLayoutParams(layoutParams);
                        }



                        boolean isShowWechatFoYami = VerifyUtils.isShowWechatFoYami();
                        if (isShowWechatFoYami) {
                            ll_wechat.setVisibility(View.VISIBLE);
                        } else {
                            ll_wechat.setVisibility(View.GONE);
                        }

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                joinGroupDialog.dismiss();
                            }
                        });

                        // The wechat row closes the sheet and opens showWechatDialog with the same
                        // bean and context.
                        ll_wechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                joinGroupDialog.dismiss();
                                showWechatDialog(mdetailBean, context);
                            }
                        });
                        ll_facebook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                joinGroupDialog.dismiss();
                                Postcard postcard = null;
                                // ArouterUtils.navigateToUrl turns fb_link_url into a Postcard,
                                // and navigation happens only when that Postcard is non-null.
                                postcard = ArouterUtils.navigateToUrl(context, mdetailBean.getFb_link_url());
                                if (postcard != null) {
                                    postcard.navigation();
                                }
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.dialog_join_group)
                .show();
    }

}
