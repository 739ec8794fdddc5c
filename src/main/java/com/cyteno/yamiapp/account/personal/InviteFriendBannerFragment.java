/*
 * Shows one invite-friends banner filled from the invite_banner JSON saved in Y.Store, choosing
 * slot C1 to C6 by the currIndex argument that newInstance sets. Once ButterKnife has bound the
 * views, init hides the banner and fills it from the stored config. An EventBus handler refills it
 * when the invite_info_update message arrives. Tapping the banner opens bannerUrl through ARouter.
 * bannerUrl starts as the H5 invitation page and is replaced by the slot's link when one is set.
 */
package com.cyteno.yamiapp.account.personal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.profile.UserInfoUpdateEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import org.greenrobot.eventbus.Subscribe;

public class InviteFriendBannerFragment extends AFFragment implements View.OnClickListener {

    @BindView(R.id.invite_count)
    BaseTextView inviteCount;

    @BindView(R.id.invite_earn_amount)
    BaseTextView inviteEarnAmount;

    @BindView(R.id.iv_get_bg)
    ImageView ivGetBg;

    @BindView(R.id.id_Banner)
    LinearLayout idBanner;

    /**
     * Defaults to C1, but onCreate replaces it with the argument stored by newInstance.
     */
    private String currIndex = "C1";

    /**
     * Built once, when the fragment object is created, from the configured H5 path and the current
     * language's URL string.
     */
    private String bannerUrl =
            Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation";

    View view;
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currIndex = getArguments().getString("currIndex");
    }

    public void init() {
        // Stays hidden until the stored config yields an item for this slot.
        idBanner.setVisibility(View.GONE);
        idBanner.setOnClickListener(this);

        updateNoDataUIForInvite_countAddInvite_earn_amount();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_personal_center_banner, container, false);
        // Binds the @BindView fields to the inflated layout; onDestroyView releases them through
        // this unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding because init reads the bound views.
        init();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.id_Banner) {
            bannerClick();
        }
        // The Sensors Data call records every click, including clicks on views other than the
        // banner, after the banner check runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bannerClick() {
        // Converts bannerUrl with ArouterUtils.getFormalUri and navigates to it, passing the page
        // title, a caller tag, and flags that turn off the cart menu and the share action.
        ARouter.getInstance()
                .build(ArouterUtils.getFormalUri(bannerUrl))
                .withString("title", getResources().getString(R.string.invite_head_title))
                .withString("caller", "user_main.invite_friends")
                .withBoolean("show_cart_menu", false)
                .withBoolean("show_share_action", false)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static final InviteFriendBannerFragment newInstance(String pos) {
        InviteFriendBannerFragment f = new InviteFriendBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currIndex", pos);
        f.setArguments(bundle);
        return f;
    }

    @Subscribe
    public void onMessageEvent(UserInfoUpdateEvent event) {
        // Only this message refreshes the banner; other UserInfoUpdateEvent messages are ignored.
        if ("invite_info_update".equals(event.getMessage())) {
            updateNoDataUIForInvite_countAddInvite_earn_amount();
        }
    }

    private void updateNoDataUIForInvite_countAddInvite_earn_amount() {
        // Stops when the fragment is not attached, because the code below needs the context for
        // Glide.
        if (!isAdded()) return;

        String invite_banner = Y.Store.load(ConstantSet.invite_banner, "");

        InviteConfigBean.BannerBean bean =
                GsonUtils.fromJson(invite_banner, InviteConfigBean.BannerBean.class);
        // When no config is parsed, the banner keeps its current state, which is hidden after
        // init.
        if (bean == null) return;
        InviteConfigBean.BannerItemBean item = null;
        // Maps the slot key to its item; for example, C3 selects getC3(). Any other key leaves
        // item null, and the banner is hidden.
        switch (currIndex) {
            case "C1":
                item = bean.getC1();
                break;
            case "C2":
                item = bean.getC2();
                break;
            case "C3":
                item = bean.getC3();
                break;
            case "C4":
                item = bean.getC4();
                break;
            case "C5":
                item = bean.getC5();
                break;
            case "C6":
                item = bean.getC6();
                break;
        }
        if (item != null) {
            idBanner.setVisibility(View.VISIBLE);
            inviteCount.setText(item.getTitle());
            // Colors are applied only when present, so empty values keep the layout's text colors.
            // Color.parseColor expects strings such as #RRGGBB.
            if (!Validator.isEmpty(item.getTitle_color())) {
                inviteCount.setTextColor(Color.parseColor(item.getTitle_color()));
            }
            if (!Validator.isEmpty(item.getContent_color())) {
                inviteEarnAmount.setTextColor(Color.parseColor(item.getContent_color()));
            }
            inviteEarnAmount.setText(item.getContent());
            // Glide shows defualt_img_bg_p while the image loads and get_bg if the load fails.
            Glide.with(getContext())
                    .load(item.getImage())
                    .placeholder(R.mipmap.defualt_img_bg_p)
                    .error(R.mipmap.get_bg)
                    .into(ivGetBg);
            // Only a non-empty link replaces bannerUrl. Once replaced, it stays that way until a
            // later refresh supplies another link.
            if (!Validator.isEmpty(item.getLink())) {
                bannerUrl = item.getLink();
            }
            // The background defaults to white unless bg_color is given, and its corners are
            // rounded by 8 dp converted to pixels.
            int bgColor = UiUtils.getColor(R.color.white);
            if (!Validator.isEmpty(item.getBg_color())) {
                bgColor = Color.parseColor(item.getBg_color());
            }
            idBanner.setBackground(createRectangleDrawable(bgColor, UiUtils.dp2px(8)));
        } else {
            idBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a filled rectangle with rounded corners. If any step throws, a default
     * GradientDrawable is returned instead.
     */
    private GradientDrawable createRectangleDrawable(@ColorInt int color, float size) {
        try {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(color);
            bg.setCornerRadius(size);
            return bg;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    public void setVisibility(int visibility) {
        // The null check skips the call when the views are not yet bound or have already been
        // unbound.
        if (idBanner != null) {
            idBanner.setVisibility(visibility);
        }
    }
}
