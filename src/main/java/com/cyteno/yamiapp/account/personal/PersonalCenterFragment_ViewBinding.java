/*
 * Wires the personal-center fragment to its inflated layout through Butter Knife. The constructor
 * looks up each view by id, casts it to the type the fragment's field expects, stores it on the
 * fragment, and gives most of the tappable views a debouncing click listener that forwards to the
 * fragment's single onViewClicked method. Each view that gets a listener is also kept in a field
 * of this binding. That lets unbind later detach every listener and clear every fragment field, so
 * construction must come before unbind, and unbind may run only once.
 */
package com.cyteno.yamiapp.account.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * One instance is built per inflated layout and holds the fragment until unbind clears it. The
 * fragment's fields are valid only between this constructor and unbind.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind relies on it to reject a
     * second call.
     */
    private PersonalCenterFragment target;
    /**
     * One field per view that received a click listener, 30 in all, kept only so unbind can remove
     * that listener. The last five views are not assigned to any fragment field, so these
     * references are the binding's only handle on them.
     */
    private View view7f080e64;
    private View view7f080e67;
    private View view7f080e6a;
    private View view7f080d09;
    private View view7f0800d5;
    private View view7f0808c1;
    private View view7f080890;
    private View view7f0808a2;
    private View view7f0805b1;
    private View view7f0805a6;
    private View view7f0805b0;
    private View view7f0805b2;
    private View view7f0805ac;
    private View view7f0805ae;
    private View view7f08060c;
    private View view7f0806d0;
    private View view7f08066b;
    private View view7f080e65;
    private View view7f0803fc;
    private View view7f08064a;
    private View view7f0805ad;
    private View view7f08064f;
    private View view7f0805b3;
    private View view7f080d15;
    private View view7f0804ed;
    private View view7f08064e;
    private View view7f080630;
    private View view7f080299;
    private View view7f0805ab;
    private View view7f0805a9;

    /**
     * Must be called on the UI thread with source as the root of the inflated layout. Every lookup
     * is "required", so a layout that lacks any of these ids fails here with an
     * IllegalStateException before any later binding runs.
     */
    @UiThread
    public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
        this.target = target;
        // The description string is used only to build the error message when the id is missing.
        // It names both the field and the click method that expected the view.
        View view = Utils.findRequiredView(source, R.id.user_avatar_view, "field 'userAvatarView' and method 'onViewClicked'");
        // castView fails with an IllegalStateException naming the field if the view found under
        // this id is not a DreamImageView. A layout change of view type therefore surfaces here
        // and not as a later ClassCastException.
        target.userAvatarView = Utils.castView(view, R.id.user_avatar_view, "field 'userAvatarView'", DreamImageView.class);
        // Saved before the listener is attached, so unbind has the exact view whose listener it
        // must clear.
        this.view7f080e64 = view;
        // DebouncingOnClickListener calls doClick instead of onClick and drops repeated clicks
        // that arrive in quick succession. This guards against a double tap opening the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this one method with the tapped
                // view. onViewClicked must therefore tell the sources apart by the view's id. The
                // anonymous listener captures target, which is why unbind has to clear it.
                target.onViewClicked(v);
            }
        });
        // The name text gets the same tap target as the avatar above. Both reach onViewClicked,
        // and only their ids differ.
        View view1 = Utils.findRequiredView(source, R.id.user_name_view, "field 'userNameView' and method 'onViewClicked'");
        target.userNameView = Utils.castView(view1, R.id.user_name_view, "field 'userNameView'", BaseTextView.class);
        this.view7f080e67 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to BaseTextView even though the id and field name mention a progress bar. The
        // layout must declare this id with that widget type or the cast fails.
        View view2 = Utils.findRequiredView(source, R.id.user_progressbar_view, "field 'userProgressbarView' and method 'onViewClicked'");
        target.userProgressbarView = Utils.castView(view2, R.id.user_progressbar_view, "field 'userProgressbarView'", BaseTextView.class);
        this.view7f080e6a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The post entrance is a text view that is both stored and clickable, so it needs a
        // binding field for later listener removal.
        View view3 = Utils.findRequiredView(source, R.id.tv_my_post_entrance, "field 'tvMyPostEntrance' and method 'onViewClicked'");
        target.tvMyPostEntrance = Utils.castView(view3, R.id.tv_my_post_entrance, "field 'tvMyPostEntrance'", BaseTextView.class);
        this.view7f080d09 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The auth action button is cast to BaseTextView, not a Button type, so the layout can use
        // the library text view for it.
        View view4 = Utils.findRequiredView(source, R.id.auth_action_button, "field 'authActionButton' and method 'onViewClicked'");
        target.authActionButton = Utils.castView(view4, R.id.auth_action_button, "field 'authActionButton'", BaseTextView.class);
        this.view7f0800d5 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. No listener is
        // attached, so no binding field is kept and unbind only nulls the fragment field.
        target.userPointView = Utils.findRequiredViewAsType(source, R.id.user_point_view, "field 'userPointView'", BaseTextView.class);
        target.tvIntegralContent = Utils.findRequiredViewAsType(source, R.id.tv_integral_content, "field 'tvIntegralContent'", BaseTextView.class);
        // The whole integral row container is the tap target, not the point text inside it. Taps
        // on the child texts bound above reach this handler only if those children do not consume
        // the click.
        View view5 = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
        target.rlIntegral = Utils.castView(view5, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
        this.view7f0808c1 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Balance text and its content text are display-only. Only the enclosing rl_balance row
        // below carries a click handler.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", BaseTextView.class);
        target.tvBalanceContent = Utils.findRequiredViewAsType(source, R.id.tv_balance_content, "field 'tvBalanceContent'", BaseTextView.class);
        // The balance row follows the same container-click pattern as the integral row and is cast
        // to RelativeLayout.
        View view6 = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
        target.rlBalance = Utils.castView(view6, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
        this.view7f080890 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Coupon texts are display-only and are updated through these fields. The rl_coupon row
        // below takes the taps.
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", BaseTextView.class);
        target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", BaseTextView.class);
        View view7 = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
        target.rlCoupon = Utils.castView(view7, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        this.view7f0808a2 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order entry is cast to AutoLinearLayout. The id in the layout must use that class or
        // a subclass for castView to pass.
        View view8 = Utils.findRequiredView(source, R.id.ll_account_my_order, "field 'llAccountMyOrder' and method 'onViewClicked'");
        target.llAccountMyOrder = Utils.castView(view8, R.id.ll_account_my_order, "field 'llAccountMyOrder'", AutoLinearLayout.class);
        this.view7f0805b1 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order list is only looked up and cast to RecyclerView. Nothing in this binding
        // attaches to it.
        target.xrvOrder = Utils.findRequiredViewAsType(source, R.id.xrv_order, "field 'xrvOrder'", RecyclerView.class);
        // The comment entry row forwards taps to onViewClicked like its sibling rows.
        View view9 = Utils.findRequiredView(source, R.id.ll_account_comment, "field 'llAccountComment' and method 'onViewClicked'");
        target.llAccountComment = Utils.castView(view9, R.id.ll_account_comment, "field 'llAccountComment'", AutoLinearLayout.class);
        this.view7f0805a6 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The favorites row is bound as an AutoLinearLayout and routed to the shared click
        // handler.
        View view10 = Utils.findRequiredView(source, R.id.ll_account_my_favorites, "field 'llAccountMyFavorites' and method 'onViewClicked'");
        target.llAccountMyFavorites = Utils.castView(view10, R.id.ll_account_my_favorites, "field 'llAccountMyFavorites'", AutoLinearLayout.class);
        this.view7f0805b0 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reminder text is bound separately from its row so its content can change without
        // touching the clickable container.
        target.tvAccountMyReminder = Utils.findRequiredViewAsType(source, R.id.tv_account_my_reminder, "field 'tvAccountMyReminder'", BaseTextView.class);
        View view11 = Utils.findRequiredView(source, R.id.ll_account_my_reminder, "field 'llAccountMyReminder' and method 'onViewClicked'");
        target.llAccountMyReminder = Utils.castView(view11, R.id.ll_account_my_reminder, "field 'llAccountMyReminder'", AutoLinearLayout.class);
        this.view7f0805b2 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The address row is clickable and stored. It uses the same AutoLinearLayout cast as the
        // other account rows.
        View view12 = Utils.findRequiredView(source, R.id.ll_account_my_address, "field 'llAccountMyAddress' and method 'onViewClicked'");
        target.llAccountMyAddress = Utils.castView(view12, R.id.ll_account_my_address, "field 'llAccountMyAddress'", AutoLinearLayout.class);
        this.view7f0805ac = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The card text is display-only. Its row, bound next, is what reacts to taps.
        target.tvAccountMyCard = Utils.findRequiredViewAsType(source, R.id.tv_account_my_card, "field 'tvAccountMyCard'", BaseTextView.class);
        View view13 = Utils.findRequiredView(source, R.id.ll_account_my_card, "field 'llAccountMyCard' and method 'onViewClicked'");
        target.llAccountMyCard = Utils.castView(view13, R.id.ll_account_my_card, "field 'llAccountMyCard'", AutoLinearLayout.class);
        this.view7f0805ae = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The customer-service tip text sits beside the clickable customer-service row below.
        target.tvCustomerServiceTip = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_tip, "field 'tvCustomerServiceTip'", BaseTextView.class);
        View view14 = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        target.llCustomerService = Utils.castView(view14, R.id.ll_customer_service, "field 'llCustomerService'", AutoLinearLayout.class);
        this.view7f08060c = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the neighbouring rows, the setting entry is cast to AutoRelativeLayout. Changing
        // it to a linear layout in XML would make this cast throw.
        View view15 = Utils.findRequiredView(source, R.id.ll_system_setting, "field 'llSystemSetting' and method 'onViewClicked'");
        target.llSystemSetting = Utils.castView(view15, R.id.ll_system_setting, "field 'llSystemSetting'", AutoRelativeLayout.class);
        this.view7f0806d0 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The language row is clickable and cast to AutoLinearLayout.
        View view16 = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onViewClicked'");
        target.llLanguage = Utils.castView(view16, R.id.ll_language, "field 'llLanguage'", AutoLinearLayout.class);
        this.view7f08066b = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Expected to be a BGABanner from the bgabanner library. A different widget under this id
        // fails the cast.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        // The scroll container uses the app's ObservableScrollView type, so the fragment can hold
        // it with that type.
        target.scrollviewAccount = Utils.findRequiredViewAsType(source, R.id.scrollview_account, "field 'scrollviewAccount'", ObservableScrollView.class);
        target.flItemNews = Utils.findRequiredViewAsType(source, R.id.fl_item_news, "field 'flItemNews'", FrameLayout.class);
        // The white header, like rl_normal_head bound further down, is kept only as a field.
        // Neither header gets a listener here.
        target.rlWhiteHead = Utils.findRequiredViewAsType(source, R.id.rl_white_head, "field 'rlWhiteHead'", AutoLinearLayout.class);
        // A second avatar view with its own id. It also forwards to onViewClicked, which sees
        // user_head_image rather than user_avatar_view.
        View view17 = Utils.findRequiredView(source, R.id.user_head_image, "field 'userHeadImage' and method 'onViewClicked'");
        target.userHeadImage = Utils.castView(view17, R.id.user_head_image, "field 'userHeadImage'", DreamImageView.class);
        this.view7f080e65 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", DreamImageView.class);
        // The field is named tvUserName while the id is id_username. The error message uses the
        // field name, so a missing-id failure names tvUserName.
        View view18 = Utils.findRequiredView(source, R.id.id_username, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view18, R.id.id_username, "field 'tvUserName'", BaseTextView.class);
        this.view7f0803fc = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.whiteItemNews = Utils.findRequiredViewAsType(source, R.id.white_item_news, "field 'whiteItemNews'", AutoFrameLayout.class);
        target.rlNormalHead = Utils.findRequiredViewAsType(source, R.id.rl_normal_head, "field 'rlNormalHead'", AutoRelativeLayout.class);
        // Bound with findRequiredView and no cast, so the fragment field can be any View type.
        target.viewHeadLine = Utils.findRequiredView(source, R.id.view_head_line, "field 'viewHeadLine'");
        target.iconEmailTextView = Utils.findRequiredViewAsType(source, R.id.icon_email_tip, "field 'iconEmailTextView'", IconFontTextView.class);
        target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", BaseTextView.class);
        target.rlPersonalGoods = Utils.findRequiredViewAsType(source, R.id.rl_personal_goods, "field 'rlPersonalGoods'", RecyclerView.class);
        target.tvLikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_like_title, "field 'tvLikeTitle'", BaseTextView.class);
        // Bound as the platform ViewFlipper. Nothing here starts or configures it.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
        target.ivPersonalLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'ivPersonalLogo'", ImageView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", BaseTextView.class);
        // The feedback row field is spelled llFeedBack. It forwards taps to the shared handler
        // like the other account rows.
        View view19 = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedBack' and method 'onViewClicked'");
        target.llFeedBack = Utils.castView(view19, R.id.ll_feedback, "field 'llFeedBack'", AutoLinearLayout.class);
        this.view7f08064a = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The always-buy list and its tip text are only bound. The ll_account_my_always_buy row
        // below is what receives taps.
        target.alwaysList = Utils.findRequiredViewAsType(source, R.id.always_list, "field 'alwaysList'", RecyclerView.class);
        target.tv_always_tips = Utils.findRequiredViewAsType(source, R.id.tv_always_tips, "field 'tv_always_tips'", BaseTextView.class);
        View view20 = Utils.findRequiredView(source, R.id.ll_account_my_always_buy, "field 'llAccountMyAlwaysBuy' and method 'onViewClicked'");
        target.llAccountMyAlwaysBuy = Utils.castView(view20, R.id.ll_account_my_always_buy, "field 'llAccountMyAlwaysBuy'", AutoLinearLayout.class);
        this.view7f0805ad = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The follow-buy texts and image bound here are display-only. Only ll_followbuy further
        // down is clickable.
        target.tvFoPending = Utils.findRequiredViewAsType(source, R.id.tv_fo_pending, "field 'tvFoPending'", BaseTextView.class);
        target.llFollowbuyTop = Utils.findRequiredViewAsType(source, R.id.ll_followbuy_top, "field 'llFollowbuyTop'", AutoLinearLayout.class);
        target.ivFoBg = Utils.findRequiredViewAsType(source, R.id.iv_fo_bg, "field 'ivFoBg'", DreamImageView.class);
        target.tvFoPoint = Utils.findRequiredViewAsType(source, R.id.tv_fo_point, "field 'tvFoPoint'", BaseTextView.class);
        target.tvFoCost = Utils.findRequiredViewAsType(source, R.id.tv_fo_cost, "field 'tvFoCost'", BaseTextView.class);
        target.tvFoTitle = Utils.findRequiredViewAsType(source, R.id.tv_fo_title, "field 'tvFoTitle'", BaseTextView.class);
        // The bottom part is cast to RelativeLayout while llFollowbuyTop above is an
        // AutoLinearLayout. Each must match its layout declaration.
        target.llFollowbuyBottom = Utils.findRequiredViewAsType(source, R.id.ll_followbuy_bottom, "field 'llFollowbuyBottom'", RelativeLayout.class);
        // The outer follow-buy container is the tap target. It is stored both on the fragment and
        // in this binding for listener removal.
        View view21 = Utils.findRequiredView(source, R.id.ll_followbuy, "field 'llFollowbuy' and method 'onViewClicked'");
        target.llFollowbuy = Utils.castView(view21, R.id.ll_followbuy, "field 'llFollowbuy'", RelativeLayout.class);
        this.view7f08064f = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RMA row is routed to onViewClicked. Its field uses the upper-case suffix
        // llAccountMyRMA.
        View view22 = Utils.findRequiredView(source, R.id.ll_account_my_rma, "field 'llAccountMyRMA' and method 'onViewClicked'");
        target.llAccountMyRMA = Utils.castView(view22, R.id.ll_account_my_rma, "field 'llAccountMyRMA'", AutoLinearLayout.class);
        this.view7f0805b3 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The change-env row is bound without a listener, so any handling of it cannot arrive
        // through onViewClicked.
        target.llAccountMyChangeEnv = Utils.findRequiredViewAsType(source, R.id.ll_account_my_change_env, "field 'llAccountMyChangeEnv'", AutoLinearLayout.class);
        target.tvAlwaysEnvTips = Utils.findRequiredViewAsType(source, R.id.tv_always_env_tips, "field 'tvAlwaysEnvTips'", BaseTextView.class);
        // A plain View with no cast, like viewHeadLine.
        target.viewInviteTips = Utils.findRequiredView(source, R.id.view_invite_tips, "field 'viewInviteTips'");
        target.rl_name_alert = Utils.findRequiredViewAsType(source, R.id.rl_name_alert, "field 'rl_name_alert'", RelativeLayout.class);
        target.tv_name_alert_title = Utils.findRequiredViewAsType(source, R.id.tv_name_alert_title, "field 'tv_name_alert_title'", BaseTextView.class);
        // The update action in the name alert is a clickable text view. The dismiss image below
        // shares the same handler and is told apart by id.
        View view23 = Utils.findRequiredView(source, R.id.tv_name_alert_update, "field 'tv_name_alert_update' and method 'onViewClicked'");
        target.tv_name_alert_update = Utils.castView(view23, R.id.tv_name_alert_update, "field 'tv_name_alert_update'", BaseTextView.class);
        this.view7f080d15 = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close image is cast to the platform ImageView and needs its own binding field for
        // unbind.
        View view24 = Utils.findRequiredView(source, R.id.iv_name_alert_close, "field 'iv_name_alert_close' and method 'onViewClicked'");
        target.iv_name_alert_close = Utils.castView(view24, R.id.iv_name_alert_close, "field 'iv_name_alert_close'", ImageView.class);
        this.view7f0804ed = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Six invite banner containers, each a required FrameLayout. A layout missing any one of
        // them fails construction.
        target.inviteFriendBannerC1 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c1, "field 'inviteFriendBannerC1'", FrameLayout.class);
        target.inviteFriendBannerC2 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c2, "field 'inviteFriendBannerC2'", FrameLayout.class);
        target.inviteFriendBannerC3 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c3, "field 'inviteFriendBannerC3'", FrameLayout.class);
        target.inviteFriendBannerC4 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c4, "field 'inviteFriendBannerC4'", FrameLayout.class);
        target.inviteFriendBannerC5 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c5, "field 'inviteFriendBannerC5'", FrameLayout.class);
        target.inviteFriendBannerC6 = Utils.findRequiredViewAsType(source, R.id.invite_friend_banner_c6, "field 'inviteFriendBannerC6'", FrameLayout.class);
        target.tvNewLanguageTips = Utils.findRequiredViewAsType(source, R.id.tv_new_language_tips, "field 'tvNewLanguageTips'", BaseTextView.class);
        // The description has no field part, so this view is never stored on the fragment. The
        // binding field is kept only to detach the listener, and the fragment reaches it only
        // through the view passed to onViewClicked.
        View view25 = Utils.findRequiredView(source, R.id.ll_follow_yami, "method 'onViewClicked'");
        this.view7f08064e = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drafts entry is listener-only: it has no fragment field and forwards its click by
        // id.
        View view26 = Utils.findRequiredView(source, R.id.ll_drafts, "method 'onViewClicked'");
        this.view7f080630 = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit view is likewise listener-only and is tracked here for cleanup.
        View view27 = Utils.findRequiredView(source, R.id.edit_view, "method 'onViewClicked'");
        this.view7f080299 = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The account setting row is listener-only. It is distinct from ll_system_setting, which
        // is also stored on the fragment.
        View view28 = Utils.findRequiredView(source, R.id.ll_account_my_account_setting, "method 'onViewClicked'");
        this.view7f0805ab = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The join-us row is the last listener-only view. Its binding field is cleared at the end
        // of unbind.
        View view29 = Utils.findRequiredView(source, R.id.ll_account_join_us, "method 'onViewClicked'");
        this.view7f0805a9 = view29;
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterFragment target = this.target;
        // A second call finds target already null and throws. Callers must therefore unbind
        // exactly once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is dropped before the fragment's fields are cleared, using the
        // local copy taken above. The guard still trips on a repeat call even if clearing were
        // interrupted.
        this.target = null;
        // Each fragment field set in the constructor is reset to null. The fragment then stops
        // holding the old view hierarchy, and any later access to these fields in the fragment
        // gets null.
        target.userAvatarView = null;
        target.userNameView = null;
        target.userProgressbarView = null;
        target.tvMyPostEntrance = null;
        target.authActionButton = null;
        target.userPointView = null;
        target.tvIntegralContent = null;
        target.rlIntegral = null;
        target.tvBalance = null;
        target.tvBalanceContent = null;
        target.rlBalance = null;
        target.tvCoupon = null;
        target.tvCouponContent = null;
        target.rlCoupon = null;
        target.llAccountMyOrder = null;
        target.xrvOrder = null;
        target.llAccountComment = null;
        target.llAccountMyFavorites = null;
        target.tvAccountMyReminder = null;
        target.llAccountMyReminder = null;
        target.llAccountMyAddress = null;
        target.tvAccountMyCard = null;
        target.llAccountMyCard = null;
        target.tvCustomerServiceTip = null;
        target.llCustomerService = null;
        target.llSystemSetting = null;
        target.llLanguage = null;
        target.banner = null;
        target.scrollviewAccount = null;
        target.flItemNews = null;
        target.rlWhiteHead = null;
        target.userHeadImage = null;
        target.ivVipIcon = null;
        target.tvUserName = null;
        target.whiteItemNews = null;
        target.rlNormalHead = null;
        target.viewHeadLine = null;
        target.iconEmailTextView = null;
        target.tvEmailTip = null;
        target.rlPersonalGoods = null;
        target.tvLikeTitle = null;
        target.viewFlipper = null;
        target.ivPersonalLogo = null;
        target.rlBanner = null;
        target.tvCommentNum = null;
        target.llFeedBack = null;
        target.alwaysList = null;
        target.tv_always_tips = null;
        target.llAccountMyAlwaysBuy = null;
        target.tvFoPending = null;
        target.llFollowbuyTop = null;
        target.ivFoBg = null;
        target.tvFoPoint = null;
        target.tvFoCost = null;
        target.tvFoTitle = null;
        target.llFollowbuyBottom = null;
        target.llFollowbuy = null;
        target.llAccountMyRMA = null;
        target.llAccountMyChangeEnv = null;
        target.tvAlwaysEnvTips = null;
        target.viewInviteTips = null;
        target.rl_name_alert = null;
        target.tv_name_alert_title = null;
        target.tv_name_alert_update = null;
        target.iv_name_alert_close = null;
        target.inviteFriendBannerC1 = null;
        target.inviteFriendBannerC2 = null;
        target.inviteFriendBannerC3 = null;
        target.inviteFriendBannerC4 = null;
        target.inviteFriendBannerC5 = null;
        target.inviteFriendBannerC6 = null;
        target.tvNewLanguageTips = null;
        // Listeners are removed before each binding field is nulled, because removal goes through
        // that field. Removing them drops the views' references to listeners that capture the
        // fragment.
        this.view7f080e64.setOnClickListener(null);
        this.view7f080e64 = null;
        this.view7f080e67.setOnClickListener(null);
        this.view7f080e67 = null;
        this.view7f080e6a.setOnClickListener(null);
        this.view7f080e6a = null;
        this.view7f080d09.setOnClickListener(null);
        this.view7f080d09 = null;
        this.view7f0800d5.setOnClickListener(null);
        this.view7f0800d5 = null;
        this.view7f0808c1.setOnClickListener(null);
        this.view7f0808c1 = null;
        this.view7f080890.setOnClickListener(null);
        this.view7f080890 = null;
        this.view7f0808a2.setOnClickListener(null);
        this.view7f0808a2 = null;
        this.view7f0805b1.setOnClickListener(null);
        this.view7f0805b1 = null;
        this.view7f0805a6.setOnClickListener(null);
        this.view7f0805a6 = null;
        this.view7f0805b0.setOnClickListener(null);
        this.view7f0805b0 = null;
        this.view7f0805b2.setOnClickListener(null);
        this.view7f0805b2 = null;
        this.view7f0805ac.setOnClickListener(null);
        this.view7f0805ac = null;
        this.view7f0805ae.setOnClickListener(null);
        this.view7f0805ae = null;
        this.view7f08060c.setOnClickListener(null);
        this.view7f08060c = null;
        this.view7f0806d0.setOnClickListener(null);
        this.view7f0806d0 = null;
        this.view7f08066b.setOnClickListener(null);
        this.view7f08066b = null;
        // The second avatar and username views are detached just like the first pair, since each
        // had its own listener instance.
        this.view7f080e65.setOnClickListener(null);
        this.view7f080e65 = null;
        this.view7f0803fc.setOnClickListener(null);
        this.view7f0803fc = null;
        this.view7f08064a.setOnClickListener(null);
        this.view7f08064a = null;
        this.view7f0805ad.setOnClickListener(null);
        this.view7f0805ad = null;
        this.view7f08064f.setOnClickListener(null);
        this.view7f08064f = null;
        this.view7f0805b3.setOnClickListener(null);
        this.view7f0805b3 = null;
        this.view7f080d15.setOnClickListener(null);
        this.view7f080d15 = null;
        this.view7f0804ed.setOnClickListener(null);
        this.view7f0804ed = null;
        // The five listener-only views are cleared here too. Nothing else references them once the
        // fragment's view is gone.
        this.view7f08064e.setOnClickListener(null);
        this.view7f08064e = null;
        this.view7f080630.setOnClickListener(null);
        this.view7f080630 = null;
        this.view7f080299.setOnClickListener(null);
        this.view7f080299 = null;
        this.view7f0805ab.setOnClickListener(null);
        this.view7f0805ab = null;
        // The last listener removal. After this every binding field and the target are null, and
        // the binding holds no views.
        this.view7f0805a9.setOnClickListener(null);
        this.view7f0805a9 = null;
    }
}
