/*
 * Shows one seller's storefront as a three-page ViewPager (home, type, comment) with a bottom tab
 * bar, a cart badge, share and seller search. onCreate binds views, injects route extras and
 * resolves the seller id. It then builds a filter intent for the home page and sets tracking, and
 * calls initView, then initData. initView creates the dialog, cart fragment and pages that
 * initData's callbacks later fill. When seller info arrives it goes to all three pages and to the
 * shared VendorSearchInteractor. Tab colours follow both page swipes and tab taps.
 */
package com.cyteno.yamiapp.product.vendor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.search.VendorSearchInteractor;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家页面Activity
 */

@Route(path = "/cn/vendor.php")
public class VendorActivity extends AFActivity {

    //商家id
    @Autowired
    String id;
    //品牌
    @Autowired
    String brands;

    //是否促销
    @Autowired
    int is_promotion;

    //库存筛选
    @Autowired
    int is_instock;


    //排序类型
    @Autowired(name = "sort_by")
    String sortBy;

    //排序顺序
    @Autowired
    String sort_in;

    //tag id
    @Autowired
    String tags;

    /**
     * Int route extra that is copied into the home page's filter intent; 0 when absent.
     */
    @Autowired(name = "is_yami")
    int is_yami;
    @Autowired(name = "is_declare")
    int is_declare;

    //分类id
    @Autowired
    String cat_id;

    //是否商家发货
    @Autowired
    int is_shipped_by_seller;

    //从哪里过来
    @Autowired(name = "page_from")
    public String page_from;

    /**
     * Handed to setTrackOrigin in onCreate as the tracking origin for this screen.
     */
    @Autowired(name = "track")
    public String track;

    /**
     * Resolved seller id used by the seller-info, coupon, share and search calls. It stays 0 when
     * onCreate resolves only -1.
     */
    private long BusinessID = 0;

    /**
     * All bound views are set by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    /**
     * Each tab has a text view and an icon view. The selected tab's pair is red and the other two
     * are dark grey.
     */
    @BindView(R.id.tv_home)
    BaseTextView tvHome;
    @BindView(R.id.icon_home)
    BaseTextView iconHome;
    @BindView(R.id.id_btn_home)
    LinearLayout idBtnHome;
    @BindView(R.id.tv_type)
    BaseTextView tvType;
    @BindView(R.id.icon_type)
    BaseTextView iconType;
    @BindView(R.id.id_btn_type)
    LinearLayout idBtnType;
    @BindView(R.id.tv_comment)
    BaseTextView tvComment;
    @BindView(R.id.icon_comment)
    BaseTextView iconComment;
    @BindView(R.id.id_btn_comment)
    LinearLayout idBtnComment;
    @BindView(R.id.tv_bottom_line)
    BaseTextView tvBottomLine;
    @BindView(R.id.ll_bottom_btns)
    AutoLinearLayout bottomBtns;
    @BindView(R.id.ll_toolbar_search_content)
    AutoLinearLayout lltoolBarSearchContent;
    @BindView(R.id.rl_rootview)
    AutoRelativeLayout rlRootview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Progress dialog shown from initView until seller info returns. The share action reuses or
     * replaces it.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Pages in pager order: 0 home, 1 type, 2 comment. They are created in initView before
     * initData's callbacks use them.
     */
    private VendorHomeFragment vendorHomeFragment;
    private VendorTypeFragment vendorTypeFragment;
    private VendorCommentFragmenr vendorCommentFragmenr;
    /**
     * Null until seller info succeeds with a non-null model. Sharing does nothing while it is
     * null.
     */
    private VendorModel vendorModel;
    /**
     * Filter extras built in onCreate for VendorHomeFragment; this is a separate object from
     * getIntent().
     */
    private Intent intent;
    private AFCartViewFragment mAfCartViewFragment;
    /**
     * Seller id as text. It keeps "1" unless onCreate resolves an id other than -1.
     */
    private String mVendors = "1";

    /**
     * Backs the pager adapter, so a list index equals a page index.
     */
    private ArrayList<AFFragment> fragmentList = new ArrayList<AFFragment>();


    /**
     * Maps a tab index to a page. Any value other than 0 or 1 picks page 2, so 5 opens the comment
     * page. Setting the page already shown fires no page change, so the call from onPageSelected
     * does not loop.
     */
    private void ChooseType(int i) {
        if (i == 0) {
            idViewpager.setCurrentItem(0);
        } else if (i == 1) {
            idViewpager.setCurrentItem(1);
        } else {
            idViewpager.setCurrentItem(2);
        }
    }

    /**
     * Starts two independent requests keyed by BusinessID, and either may return first. It needs
     * initView done first because both callbacks use the pages and the dialog.
     */
    private void initData() {
        BusinessInteractor.getInstance().getSellerInfo(BusinessID, this, new BusinessCallback<VendorModel>() {
            @Override
            public void handleSuccess(VendorModel model) {

                // The dialog is closed on both success and failure, so the screen never stays
                // blocked by it.
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                // With a null model the dialog is already closed, the pages get no model and share
                // stays disabled.
                if(null == model){
                    return;
                }
                vendorModel = model;
                // Records this seller on the shared search interactor so later searches can use
                // it.
                VendorSearchInteractor.getInstance().setSelectId(vendorModel.getSeller_id());
                VendorSearchInteractor.getInstance().setSelectName(vendorModel.getSeller_name());
                // A missing or malformed logo color leaves the layout's background.
                try {
                    rlRootview.setBackgroundColor(Color.parseColor(model.getLogocolor()));
                } catch (Exception ignore) {
                }
                // Home and type pages get the model and then refresh their header. The comment
                // page only stores it.
                vendorHomeFragment.setMvendorModel(model);
                vendorHomeFragment.setBusinessInformation();

                vendorTypeFragment.setMvendorModel(model);
                vendorTypeFragment.setBusinessInformation();

                vendorCommentFragmenr.setMvendorModel(model);
            }

            @Override
            public void handleFailure(String s) {
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                // Failure shows only a toast. The pages stay without a model and share stays
                // disabled.
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });

        // The coupon request takes the id as text; for BusinessID 123 it sends "123". A failure is
        // ignored, so the home page simply shows no coupons.
        ProductInteractor.getInstance().getCouponWithSeller(String.valueOf(BusinessID), this, new BusinessCallback<List<ProductCouponModel.CouponItem>>() {
            @Override
            public void handleSuccess(List<ProductCouponModel.CouponItem> couponItems) {
                // Guards the home page before handing it the coupons.
                if (null == vendorHomeFragment) {
                    return;
                }
                vendorHomeFragment.setCouponData(couponItems);
                vendorHomeFragment.setCouponDataInfo();
            }

            @Override
            public void handleFailure(String s) {

            }
        });
    }

    /**
     * Builds the whole screen before any data arrives: status-bar padding, the dialog, the cart
     * fragment, the three pages, the pager, tab sync and cart callbacks.
     */
    private void initView() {
        // On API 19 and above the status bar is made translucent over the content. The title is
        // padded by its height so it is not drawn underneath.
        if (Build.VERSION.SDK_INT >= 19) {
            flTitle.setPadding(0, (int) StatusBarUtil.getStatusBarHeight(VendorActivity.this), 0, 0);
            StatusBarUtil.setTranslucentForImageView(VendorActivity.this, 0, null);
        }

        mLoadingAlertDialog = new LoadingAlertDialog(this);
        mLoadingAlertDialog.showProgess("", false);
        FragmentManager fm = getSupportFragmentManager();
        // Only one cart fragment is created per activity instance, and the replace puts it into
        // the cart slot.
        if (mAfCartViewFragment == null) {
            mAfCartViewFragment = new AFCartViewFragment();
        }
        // commit() only schedules the transaction on the main thread. The cart calls are posted so
        // they run after the fragment is attached.
        fm.beginTransaction().replace(R.id.bar_cart_fragment, mAfCartViewFragment).commit();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mAfCartViewFragment.setIconStyle(0);
                mAfCartViewFragment.updateBadgeCount();
            }
        });

        // Only the home page receives the filter intent built in onCreate.
        vendorHomeFragment = VendorHomeFragment.newInstance(intent);
        vendorTypeFragment = VendorTypeFragment.newInstance();
        vendorCommentFragmenr = VendorCommentFragmenr.newInstance();


        fragmentList.add(vendorHomeFragment);
        fragmentList.add(vendorTypeFragment);
        fragmentList.add(vendorCommentFragmenr);

        // A limit of 3 keeps both other pages alive around any selected page. The model and
        // coupons pushed into them are then not lost when tabs change.
        idViewpager.setOffscreenPageLimit(3);

        // FragmentPagerAdapter returns the prebuilt instances; onCreate lets no restored copies
        // take their place.
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }
        });
        // Keeps the tab colours and the page in step when the user swipes.
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Colours the selected tab red and the other two grey; these are the same colours
                // a tab tap sets.
                switch (i) {
                    case 0:
                        tvHome.setTextColor(getResources().getColor(R.color.common_main_red));
                        tvType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        tvComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconHome.setTextColor(getResources().getColor(R.color.common_main_red));
                        iconType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        break;
                    case 1:

                        tvType.setTextColor(getResources().getColor(R.color.common_main_red));
                        tvHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        tvComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconType.setTextColor(getResources().getColor(R.color.common_main_red));
                        iconHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        break;
                    case 2:
                        tvComment.setTextColor(getResources().getColor(R.color.common_main_red));
                        tvType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        tvHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconComment.setTextColor(getResources().getColor(R.color.common_main_red));
                        iconType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        iconHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                        break;
                }
                // The page is already current here, so this call changes nothing.
                ChooseType(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each page has a callback, and only updateCart does anything. It refreshes the cart badge
        // when the page changes the cart.
        vendorHomeFragment.setUpdateInterface(new UpdateInterface() {
            @Override
            public void updateCart() {
                mAfCartViewFragment.updateBadgeCount();
            }

            @Override
            public void showBottom(boolean s) {

            }

            @Override
            public void updateAlpha(float d) {

            }
        });

        vendorTypeFragment.setUpdateInterface(new UpdateInterface() {
            @Override
            public void updateCart() {
                mAfCartViewFragment.updateBadgeCount();
            }

            @Override
            public void showBottom(boolean s) {

            }

            @Override
            public void updateAlpha(float d) {

            }
        });
        vendorCommentFragmenr.setUpdateInterface(new UpdateInterface() {
            @Override
            public void updateCart() {
                mAfCartViewFragment.updateBadgeCount();
            }

            @Override
            public void showBottom(boolean s) {

            }

            @Override
            public void updateAlpha(float d) {

            }
        });

    }


    /**
     * Resolves the seller id before building the filter intent and tracking. Then initView must
     * run before initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment manager restores no fragments: the pager's pages and the cart are built
        // anew in initView, and the seller data goes to those.
        super.onCreate(null);
        setContentView(R.layout.activity_vendor);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // -1 marks "no vendor_id extra".
        long type = intent.getLongExtra("vendor_id", -1);
        // ARouter also fills the id field from this same "id" extra.
        long typeId = Converter.stringToLong(intent.getStringExtra("id"));
        //优先使用路由传入的id，其次vendor_id，最后intent中的id
        if (Validator.stringIsEmpty(id)) {
            // The route id wins when it is not empty. Otherwise vendor_id is used, and the parsed
            // "id" extra is used only when vendor_id is -1. Route id "123" gives 123. An empty id
            // with vendor_id 45 gives 45.
            if (type == -1) {
                type = typeId;
            }
        } else {
            type = Converter.stringToLong(id);
        }
        // When nothing resolved (type -1), BusinessID stays 0 and mVendors stays "1".
        if (type != -1) {
            BusinessID = type;
            mVendors = String.valueOf(type);
        }

        // Sets the caller on the shared search interactor before any search screen can be opened.
        VendorSearchInteractor.getInstance().setMCaller(2);

        this.intent = new Intent();
        // The id extra is the text of type, so it is "-1" when no id resolved.
        this.intent.putExtra("id", "" + type);
        this.intent.putExtra("brands", brands);
        this.intent.putExtra("is_promotion", is_promotion);
        this.intent.putExtra("is_instock", is_instock);
        this.intent.putExtra("sort_by", sortBy);
        this.intent.putExtra("sort_in", sort_in);
        this.intent.putExtra("tags", tags);
        this.intent.putExtra("is_yami", is_yami);
        this.intent.putExtra("is_declare", is_declare);
        this.intent.putExtra("cat_id", cat_id);
        this.intent.putExtra("is_shipped_by_seller", is_shipped_by_seller);
        this.intent.putExtra("page_from", page_from);

        // Tracking receives the raw type, which can be -1 even though BusinessID is then 0.
        Map<String, Object> params = new HashMap<>();
        params.put("seller_id", type);
        setTrackOrigin(track);
        setTrackName("item_seller");
        setParams(params);

        // initView creates what initData's callbacks fill, so this order must not change.
        initView();
        initData();
    }


    /**
     * Handles tab taps, back, share and the search bar.
     */
    @OnClick({R.id.id_btn_comment, R.id.id_btn_home, R.id.id_btn_type, R.id.iv_back, R.id.iv_share, R.id.ll_toolbar_search_content})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // A tap sets the colours first. Changing the page then fires onPageSelected, which
            // sets the same colours again.
            case R.id.id_btn_comment:
                tvComment.setTextColor(getResources().getColor(R.color.common_main_red));
                tvType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                tvHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconComment.setTextColor(getResources().getColor(R.color.common_main_red));
                iconType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                ChooseType(2);
                break;
            case R.id.id_btn_home:
                tvHome.setTextColor(getResources().getColor(R.color.common_main_red));
                tvType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                tvComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconHome.setTextColor(getResources().getColor(R.color.common_main_red));
                iconType.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                ChooseType(0);
                break;
            case R.id.id_btn_type:
                tvType.setTextColor(getResources().getColor(R.color.common_main_red));
                tvHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                tvComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconType.setTextColor(getResources().getColor(R.color.common_main_red));
                iconHome.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                iconComment.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                ChooseType(1);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            // Sharing needs the seller model for the name and logo.
            case R.id.iv_share:
                //商家信息未加载时无法分享
                if (vendorModel == null) {
                    break;
                }
                // A dialog that is not showing is replaced by a new one and shown. One that is
                // already showing is kept.
                if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog = new LoadingAlertDialog(mContext);
                    mLoadingAlertDialog.showProgess("");
                } else {
                    if (!mLoadingAlertDialog.isShowing()) {
                        mLoadingAlertDialog.showProgess("");
                    }
                }
                // The share layout is inflated with no parent, so it is not attached to this
                // screen.
                View viewByScroll = LayoutInflater.from(mContext).inflate(R.layout.activity_share_vendor, null, false);


                // The share helper calls Show when it is ready to display, and that closes the
                // progress dialog.
                final ShareCommonUtils ScrollBottomShare = new ShareCommonUtils(this, viewByScroll, 1, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                });
                ShareModel scrllShareModel = new ShareModel();

                scrllShareModel.setShareCaller(10007);
                scrllShareModel.setVendorId(BusinessID);
                scrllShareModel.setContent(vendorModel.getSeller_name());
                scrllShareModel.setVendorType(1);
                // Builds the seller link from the configured base URL. With seller 123 and an
                // English locale it ends in "seller/123?language=en"; any other locale uses "cn".
                scrllShareModel.setShareAddress(Y.Config.getShareBaseUrl()+"seller/"+BusinessID+"?language="+(Validator.isAppEnglishLocale() ?"en" :"cn"));
                scrllShareModel.setTitle(vendorModel.getSeller_name());
                scrllShareModel.setGoodsIcon(vendorModel.getLogo());
                // InitShareVendor runs only after the helper reports the short link is ready.
                ScrollBottomShare.setShareModel(scrllShareModel, new ShareCommonUtils.ShortUrlCallBack() {
                    @Override
                    public void IsReady() {
                        ScrollBottomShare.InitShareVendor();
                    }
                });
                break;
            case R.id.ll_toolbar_search_content:
                // Opens seller search with BusinessID as a long extra under "sellers". This is 0
                // when no id resolved.
                intent = new Intent(this, VendorSearchActionActivity.class);
                intent.putExtra("sellers", BusinessID);
                startActivity(intent);
                break;
        }
    }

}
