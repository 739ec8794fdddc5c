/*
 * Builds a reusable top bar with a title, a back button, an optional text or image action on the
 * right, a share icon and an embedded cart fragment. Callers restyle it through setters after
 * onCreateView has inflated the layout and bound the views, because every setter dereferences
 * those bound fields. Each setter that reveals a right-side control posts refreshTitlePadding,
 * which keeps the title centred clear of the buttons. The background setters store a cart style
 * code in cartColor and call useCartAction, which adds or removes the cart child fragment and then
 * applies that style.
 */
package com.cyteno.yamiapp.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Title bar
 *
 */
public class PrettyTopBarFragment extends Fragment {

    /**
     * Callback run when a bar control is tapped; the anonymous click listeners call it and then
     * report the click to the analytics helper.
     */
    public interface Action {
        void handle();
    }

    @BindView(R.id.bar_title_view)
    BaseTextView mBarTitleView;

    @BindView(R.id.bar_back_action)
    ImageView mBackActionView;

    @BindView(R.id.bar_next_action)
    BaseTextView mNextActionView;

    @BindView(R.id.view_red_line)
    View mbottomRedLine;

    @BindView(R.id.bar_next_image_action)
    ImageView nextImage;

    @BindView(R.id.tv_share_action)
    IconFontTextView tv_share_action;

    @BindView(R.id.rl_topbar_bg)
    AutoRelativeLayout rl_topbar_bg;

    @BindView(R.id.rl_topbar_bg_top)
    AutoRelativeLayout rl_topbar_bg_top;

    @BindView(R.id.header_line_grey)
    View headerLineGrey;

    @BindView(R.id.header_line_black)
    View headerLineBlack;

    /**
     * Created lazily on the first useCartAction call and reused afterwards, so repeated show/hide
     * calls add and remove the same instance.
     */
    AFCartViewFragment cartFragment;
    /**
     * Style code passed to the cart fragment: setBackGround stores 0, a fully transparent bar
     * stores 2, a partly opaque bar stores 0, and 1 stays until one of those runs.
     */
    private int cartColor = 1;
    /**
     * Symmetric horizontal padding of the title; refreshTitlePadding only ever raises it, so the
     * title never widens again once a control has claimed space.
     */
    private int titlePadding = UiUtils.dp2px(8);

    public void setTitle(String title) {
        mBarTitleView.setVisibility(View.VISIBLE);
        mBarTitleView.setText(title);
    }

    public void setTitle(int titleResId) {
        mBarTitleView.setVisibility(View.VISIBLE);
        mBarTitleView.setText(titleResId);
    }

    public void setTitle(String title, final Action action) {
        mBarTitleView.setVisibility(View.VISIBLE);
        mBarTitleView.setText(title);
        mBarTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                action.handle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Posted so that getRight and getLeft hold laid-out positions. Example at 3x density, where
     * 8dp is 24px: back button right edge 120, screen 1080, control left edge 900 gives left 144
     * and right 204, so the padding becomes max(204, 144, 24) = 204 on both sides.
     */
    private void refreshTitlePadding(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int left = mBackActionView.getRight() + UiUtils.dp2px(8);
                int right = UiUtils.getScreenWidth() - view.getLeft() + UiUtils.dp2px(8);

                titlePadding = Math.max(Math.max(left, right), titlePadding);
                mBarTitleView.setPadding(titlePadding, 0, titlePadding, 0);
            }
        });
    }

    public BaseTextView getTitleView(){
        return mBarTitleView;
    }

    /**
     * Toggles the share icon and returns it; showing it also reserves title space, while hiding it
     * leaves the earlier padding in place.
     */
    public IconFontTextView getTv_share_action(boolean show) {
        if (show) {
            tv_share_action.setVisibility(View.VISIBLE);
            refreshTitlePadding(tv_share_action);
        } else {
            tv_share_action.setVisibility(View.GONE);
        }
        return tv_share_action;
    }

    public ImageView getmBackActionView() {
        return mBackActionView;
    }

    public BaseTextView getmNextActionView() {
        return mNextActionView;
    }

    /**
     * Installs the default back behaviour once the activity exists; any listener set on the back
     * button before this point is overwritten, so setBackFinishAction has to be called afterwards
     * to take effect.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBackActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Uses the manager that holds this bar, so a pushed fragment is popped first and
                // the activity closes only when nothing is left on that back stack.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hides the cart by default; useCartAction does nothing if this fragment is not yet added
        // at this point.
        useCartAction(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_common_title_bar, container,false);
        ButterKnife.bind(this, rootView);

        // Keeps the text action hidden until setNextAction or setNextString reveals it.
        mNextActionView.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * These lifecycle overrides call super first and then forward the same event to the analytics
     * helper for page tracking.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Replaces the default pop-or-finish behaviour entirely, so the action must do its own
     * navigation if it needs any.
     */
    public void setBackFinishAction(final Action action) {
        mBackActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                action.handle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Switches to an image background with white back arrow, share icon and title, and shows the
     * cart with style 0. The activity and the outer layout are passed to
     * StatusBarUtil.setTransparentForImageView.
     */
    public void setBackGround(Activity activity, int resID)
    {
        rl_topbar_bg_top.setBackground(UiUtils.getDrawable(resID));
        mBackActionView.setImageDrawable(UiUtils.getDrawable(R.mipmap.white_back));
        cartColor = 0;
        tv_share_action.setTextColor(UiUtils.getColor(R.color.white));
        mBarTitleView.setTextColor(UiUtils.getColor(R.color.white));
        useCartAction(true);
        StatusBarUtil.setTransparentForImageView(activity, rl_topbar_bg);
    }

    /**
     * 0 hides both divider lines, 1 shows only the black one and 2 shows only the grey one; any
     * other value leaves both as they were.
     */
    public void setBottomLine(int index)
    {
        switch (index)
        {
            case 0:
            {
                headerLineGrey.setVisibility(View.GONE);
                headerLineBlack.setVisibility(View.GONE);
                break;
            }
            case 1:
            {
                headerLineGrey.setVisibility(View.GONE);
                headerLineBlack.setVisibility(View.VISIBLE);
                break;
            }
            case 2:
            {
                headerLineGrey.setVisibility(View.VISIBLE);
                headerLineBlack.setVisibility(View.GONE);
                break;
            }
        }
    }

    public void setButtomRedLineGone(boolean isGone)
    {
        if(isGone)
            mbottomRedLine.setVisibility(View.GONE);
        else
            mbottomRedLine.setVisibility(View.VISIBLE);
    }

    /**
     * Like setNextString but also attaches a click handler; the padding refresh is needed because
     * the text can overlap the centred title.
     */
    public void setNextAction(String nextBtnStr, final Action action) {
        mNextActionView.setVisibility(View.VISIBLE);
        mNextActionView.setText(nextBtnStr);

        refreshTitlePadding(mNextActionView);

        mNextActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                action.handle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setNextVisible(int visibility) {
        mNextActionView.setVisibility(visibility);
    }

    /** Shows the next action with this text in this colour. */
    public void setNextString(String text, int color) {
        mNextActionView.setVisibility(View.VISIBLE);
        mNextActionView.setText(text);
        mNextActionView.setTextColor(color);
        refreshTitlePadding(mNextActionView);
    }

    public void setNextImageAction(int imageResID, final Action action) {
        nextImage.setVisibility(View.VISIBLE);
        nextImage.setImageResource(imageResID);
        refreshTitlePadding(nextImage);

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                action.handle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Hides or shows only the inner bar; the outer layout and its background stay.
     */
    public void setTopVisible(int visible)
    {
        rl_topbar_bg_top.setVisibility(visible);
    }

    /**
     * Meant to be driven by a scroll offset: 0 makes the bar fully transparent with cart style 2,
     * otherwise the bar fades in as white with alpha offsetSrc/2 capped at 255, so 300 gives 150
     * and 600 gives 255. Both branches show dark icons and hide the cart.
     */
    public void setTransportBackGround(int offsetSrc)
    {
        if(offsetSrc == 0) {
            rl_topbar_bg.setBackgroundResource(0);
            rl_topbar_bg_top.setBackgroundResource(0);
            rl_topbar_bg_top.setBackgroundColor(UiUtils.getColor(R.color.transparent));
            mBackActionView.setImageDrawable(UiUtils.getDrawable(R.mipmap.black_back));
            cartColor = 2;
            tv_share_action.setText("\ue6ef");
            tv_share_action.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mBarTitleView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            useCartAction(false);
        }else{
            rl_topbar_bg.setBackgroundResource(0);
            rl_topbar_bg_top.setBackgroundResource(0);
            int offset = offsetSrc/2;
            // Outer background is cleared in both branches so that only this colour on the inner
            // layout is visible.
            rl_topbar_bg_top.setBackgroundColor(Color.argb(offset>255?255:offset, 255, 255, 255));
            mBackActionView.setImageDrawable(UiUtils.getDrawable(R.mipmap.black_back));
            cartColor = 0;
            tv_share_action.setText("\ue6ef");
            tv_share_action.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mBarTitleView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            useCartAction(false);
        }
    }

    public void useCartAction(final boolean show) {
        // Guards against using the child fragment manager before the fragment is attached to a
        // host.
        if(!isAdded()) return;

        FragmentManager fragmentManager = getChildFragmentManager();

        if (cartFragment == null) cartFragment = new AFCartViewFragment();

        if (show) {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.bar_cart_frame_layout, cartFragment)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager
                    .beginTransaction()
                    .remove(cartFragment).commitAllowingStateLoss();
        }

        // Style the cart icon after the transaction has been queued
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Styling and badge refresh happen only when showing; after a removal there is no
                // visible cart to update.
                if (show) {
                    cartFragment.setIconStyle(cartColor);
                    cartFragment.updateBadgeCount();
                }
            }
        });
    }
}
