/*
 * Shows a store's header (name, logo, score, background color and up to three service labels)
 * above a list of its categories and brands, and runs a pull-zoom scroll effect. The host passes
 * the store with setMvendorModel and a callback with setUpdateInterface, then calls
 * setBusinessInformation. That method builds fresh empty category and brand lists and the adapter.
 * VendorEvent messages named "typeList" refill those lists in place, and the adapter only receives
 * them when the fragment next becomes visible. Scroll events, wired on lazy load, report header
 * fading and sticky-bar changes through the callback and hand scrolling between the outer view and
 * the list.
 */
package com.cyteno.yamiapp.product.vendor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.widget.PullZoomScrollView;
import com.cyteno.yamiapp.product.vendor.bean.VendorEvent;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺首页-分类
 */
public class VendorTypeFragment extends BaseFragment {

    private static VendorTypeFragment vendorTypeFragment;
    /**
     * Host callback for bottom-bar visibility, header alpha and cart refresh; the scroll listener
     * calls it without a null check, so it must be set before the user can scroll.
     */
    private UpdateInterface updateInterface;
    @BindView(R.id.ll_title)
    AutoRelativeLayout llTitle;
    @BindView(R.id.rl_rv)
    RelativeLayout rlTypes;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.scroll)
    PullZoomScrollView scroll;
    @BindView(R.id.fl_zoom)
    FrameLayout flZoom;
    @BindView(R.id.rl_rootview)
    AutoRelativeLayout rlRootView;
    @BindView(R.id.rl_title_content)
    RelativeLayout rlTitleContent;
    @BindView(R.id.iv_icon)
    DreamImageView ivIcon;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.ll_services)
    AutoLinearLayout llServices;
    @BindView(R.id.rl_sticky)
    AutoRelativeLayout rlSticky;
    @BindView(R.id.id_type_rl)
    RelativeLayout rlType;
    /**
     * Filled by onVendorMessageEvent and handed to the adapter in setUserVisibleHint; it stays
     * null until initType runs, and events that arrive earlier are dropped.
     */
    private List<NormalCategoryModel> categoryModels;

    private VendorModel mvendorModel;
    private VendorTypeAdapter vendorTypeAdapter;
    private List<SearchModel.BrandBean> brandBeans;
    /**
     * Set in onCreateView and released in onDestroyView, after which every bound view field is
     * null.
     */
    Unbinder unbinder;


    public static VendorTypeFragment newInstance(){
        VendorTypeFragment vendorTypeFragment = new VendorTypeFragment();
        return vendorTypeFragment;
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_vendor_type;
    }

    @Override
    protected void initView() {
        // Registers the header frame as the view the scroll container enlarges when pulled past
        // the top.
        scroll.setZoomView(flZoom);
    }

    private void initEvent(){
        // Starts with the outer scroll view owning vertical scrolling and the list's nested
        // scrolling off; the listener swaps the two once the header has scrolled past.
        rvService.setNestedScrollingEnabled(false);
        scroll.setNeedScroll(true);
        scroll.setOnScrollListener(new PullZoomScrollView.OnScrollListener() {

            @Override
            public void onScroll(int x, int y, int oldx, int oldy) {
                // A move of more than 10 px down hides the host's bottom bar and more than 10 px
                // up shows it; smaller moves leave it alone, so jitter does not toggle it.
                if (y - oldy > 10){
                    updateInterface.showBottom(false);
                }else if (oldy - y > 10){
                    updateInterface.showBottom(true);
                }
                // Scroll distance at which only the type bar of the header remains; e.g. a 300 px
                // title with a 100 px type bar gives 200.
                int height = llTitle.getHeight() - rlType.getHeight();

                // While the offset is inside the title content, fade it: at y = 50 and height 200,
                // alpha is 0.25, so the host bar gets 0.25 and the title content 0.75; past height
                // alpha is clamped to 1.
                if (y < rlTitleContent.getHeight()){
                    float alpha = y / ((float) height);
                    if (alpha >= 1)alpha = 1;
                    updateInterface.updateAlpha(alpha);
                    rlTitleContent.setAlpha(1 - alpha);
                }

                // Scrolling up until the offset minus the sticky bar's height is at most height
                // hides the sticky bar; scrolling down beyond height shows it and makes the host
                // bar fully opaque.
                if (y < oldy && Math.abs(y) - Math.abs(rlSticky.getHeight()) <= Math.abs(height)) {
                    rlSticky.setVisibility(View.GONE);
                    updateInterface.updateCart();

                }
                if (y > oldy && Math.abs(y) > Math.abs(height)) {
                    rlSticky.setVisibility(View.VISIBLE);
                    updateInterface.updateAlpha(1);
                    updateInterface.updateCart();
                }
                // Past height the list takes over scrolling; otherwise the outer view scrolls
                // again, so the header can be pulled back into view.
                if (y > height){
                    scroll.setNeedScroll(false);
                    rvService.setNestedScrollingEnabled(true);
                }else {
                    scroll.setNeedScroll(true);
                    rvService.setNestedScrollingEnabled(false);
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; code that can run after this checks rlRootView or
        // rvService for null.
        unbinder.unbind();
    }

    @Override
    protected void onLazyLoad() {
        initEvent();
        mRootView.showContentView();
    }

    /**
     * EventBus delivers VendorEvent here; the lists change in place, and the adapter only gets
     * them on the next setUserVisibleHint(true).
     */
    @Subscribe
    public void onVendorMessageEvent(VendorEvent vendorEvent){
        // Only "typeList" events are handled; a missing or empty category list keeps the current
        // categories, and brands are replaced only when the event carries more than one.
        if (vendorEvent.getMessage().equals("typeList")){
            if (categoryModels == null)return;
            if (vendorEvent.getDataList() != null && vendorEvent.getDataList().size() > 0){
                categoryModels.clear();
                categoryModels.addAll(vendorEvent.getDataList());
            }
            if (vendorEvent.getMBrabdList() != null && vendorEvent.getMBrabdList().size() > 1){
                brandBeans.clear();
                brandBeans.addAll(vendorEvent.getMBrabdList());
            }
        }
    }

    @OnClick({R.id.id_service_button,R.id.rl_icon,R.id.tv_name,R.id.tv_content,R.id.id_type_rl})
    public void onViewClicked(View view) {
        // Store name, icon, score text and service button all open the seller's service-policy
        // page, while the type row opens the store's full product list; both paths read
        // mvendorModel, so setMvendorModel must come first.
        switch (view.getId()) {
            case R.id.id_service_button:
            case R.id.rl_icon:
            case R.id.tv_content:
            case R.id.tv_name:
                //服务政策
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("title", "");
                // URL is the H5 service base + "/seller/protection/" + seller id + "?language=" +
                // app language; e.g. seller 42 gives ".../seller/protection/42?language=" followed
                // by the language code.
                intent.putExtra("content_url", Y.Config.getH5ServicePath() + "/seller/protection/" + mvendorModel.getSeller_id() + "?language=" + UiUtils.languageStr());
                intent.putExtra("show_share_action", false);
                intent.putExtra("show_cart_menu", false);
                mContext.startActivity(intent);
                break;
            case R.id.id_type_rl:
                intent = new Intent();
                // Category 0 with the "All goods" title lists the whole store; businessId is put
                // as a long because the list activity's injector reads it with getLongExtra.
                intent.putExtra("categoryId",0);
                intent.putExtra("categoryName",getResources().getString(R.string.All_goods));
                intent.putExtra("businessId",(long) mvendorModel.getSeller_id());
                intent.putExtra("caller",1);
                intent.setClass(mContext,VendorTypeListActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void setBusinessInformation() {
        // initType runs before the guard, so the lists and adapter exist even when nothing is
        // shown; each call replaces them with new empty ones and drops earlier event data.
        initType();
        // Without a store, or with views not bound, there is nothing to fill.
        if (mvendorModel == null || rlRootView == null)return;
        if (mvendorModel != null && mContext != null){
            tvContent.setText(mContext.getResources().getString(R.string.seller_score)+" "+mvendorModel.getMultiple_rate_Str());
        }
        // A missing or malformed logo color leaves the layout's background.
        try {
            rlRootView.setBackgroundColor(Color.parseColor(mvendorModel.getLogocolor()));
        } catch (Exception ignore) {
        }
        String storeName = mvendorModel.getSeller_name();
        tvName.setText(storeName);
        ivIcon.setMyScaleType(3);
        FrescoUtils.showThumb(ivIcon, PhotoUtils.getCdnServiceImage(mvendorModel.getLogo(), 2), 9);
        if (mvendorModel.getServices() == null)return;
        int index = 0;
        // show at most three services
        for (VendorModel.ServicesBean vendorServices : mvendorModel.getServices()){
            index++;
            BaseTextView textView = new BaseTextView(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(UiUtils.dp2px(10),0,0,0);
            textView.setLayoutParams(params);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            textView.setText(vendorServices.getService_name());
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.category_focus_icon),null,null,null);
            textView.setCompoundDrawablePadding(UiUtils.dp2px(4));
            llServices.addView(textView);
            // index is counted before this check, so the loop stops right after the third label;
            // five services add three labels.
            if (index >= 3)break;
        }
    }

    public void setMvendorModel(VendorModel vendorModel) {
        mvendorModel = vendorModel;
    }

    public void setUpdateInterface(UpdateInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    private void initType(){
        brandBeans = new ArrayList<>();
        categoryModels = new ArrayList<>();
        // The adapter takes the store as it is now, so setMvendorModel must come before
        // setBusinessInformation.
        vendorTypeAdapter = new VendorTypeAdapter(mContext, mvendorModel);
        // rvService is null while the view is unbound; the lists and adapter are still created so
        // events and visibility changes can use them.
        if (rvService != null) {
            rvService.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setAutoMeasureEnabled(true);
            rvService.setLayoutManager(layoutManager);
            rvService.setAdapter(vendorTypeAdapter);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser){
            // Pushes the latest lists into the adapter each time the fragment becomes visible;
            // before initType has run, all three are null and nothing is pushed.
            if (vendorTypeAdapter != null && categoryModels != null && brandBeans != null)
                vendorTypeAdapter.setData(categoryModels,brandBeans);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
