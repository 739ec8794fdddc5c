/*
 * Shows a product's review list with a header holding the product image, average star rating and
 * review count, plus three tabs ("A", "B", "S") that each get their own CommentListFragment.
 * onCreate binds views, then injects the routed product fields, then sets the shared
 * CommentListInteractor singleton's product id, item number and type before adding the first
 * fragment. Changing tabs writes the new type letter to the interactor, swaps the visible fragment
 * and tells the registered onTypeSelectListener. handleData fills the header from a
 * CommentListBody, and the write-review button forwards the same four product values to another
 * route.
 */
package com.cyteno.yamiapp.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 *
 * Product comment list Activity
 */

@Route(path = "/comment/P1_ProductCommentsActivity")
public class ProductCommentListActivity extends AFActivity {


    @BindView(R.id.iv_comment_icon)
    DreamImageView mIvCommentIcon;
    @BindView(R.id.tv_comment_list_comments_rating)
    BaseTextView mTvCommentListCommentsRating;
    @BindView(R.id.rb_comment_list_star)
    RatingBar mRbCommentListStar;
    @BindView(R.id.tv_comment_list_total_count)
    BaseTextView mTvCommentListTotalCount;
    @BindView(R.id.ll_comment_list_head)
    AutoRelativeLayout mLlCommentListHead;
    @BindView(R.id.brand_toolbar)
    Toolbar mBrandToolbar;
    @BindView(R.id.brand_collapsing_toolbar)
    CollapsingToolbarLayout mBrandCollapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.cb_comment_list_all)
    BaseRadioButton mCbCommentListAll;
    @BindView(R.id.cb_comment_list_purchased)
    BaseRadioButton mCbCommentListPurchased;
    @BindView(R.id.cb_comment_list_post)
    BaseRadioButton mCbCommentListPost;
    @BindView(R.id.rg_comment_list_select)
    RadioGroup mRgCommentListSelect;
    @BindView(R.id.write_review_action)
    DrawableCenterText mWriteReviewAction;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;

    /**
     * Filled by ARouter injection in initView; stays 0 if the intent has no goods_id extra.
     */
    @Autowired(name = "goods_id")
    public long goods_id;

    @Autowired(name = "goods_image")
    public String goods_image;

    @Autowired(name = "goods_title")
    public String goods_title;

    @Autowired(name = "item_number")
    public String item_number;


    /**
     * Request code sent with the write-review navigation, so a result coming back can be matched
     * to that call.
     */
    private static final int REQUEST_FRO_WRITE_COMMENT = 11;
    private LifecycleProvider lifecycleProvider;
    /**
     * One fragment per tab, all created in iniData; only fragment A is added to the container at
     * first.
     */
    private CommentListFragment commentListFragmentA;
    private CommentListFragment commentListFragmentB;
    private CommentListFragment commentListFragmentS;

    /**
     * The fragment now on screen, used as the "from" side of the next swap.
     */
    private CommentListFragment currentFragment;

    private onTypeSelectListener listener;


    private CommentListInteractor commentListInteractor;
    /**
     * Last tab letter chosen by the user; null until the first tab change, even though the
     * interactor starts at "A".
     */
    private String type ;


    /**
     * Callback that receives the new type letter after each tab change.
     */
    public interface onTypeSelectListener {
        void onSelect(String type);
    }


    /**
     * Needs goods_id and item_number already injected and the radio group already bound, which
     * onCreate ensures by calling initView first.
     */
    private void iniData() {
        commentListInteractor = CommentListInteractor.getInstance();
        lifecycleProvider = this;
        commentListInteractor.setProduct_id(goods_id);
        commentListInteractor.setItem_number(item_number);
        // Tab A is the starting tab, so the interactor is set to match before its fragment is
        // shown.
        commentListInteractor.setType("A");

        commentListFragmentA = new CommentListFragment();
        commentListFragmentB = new CommentListFragment();
        commentListFragmentS = new CommentListFragment();

        currentFragment = commentListFragmentA;
        // Clears any fragments the manager already holds, so fragment A is the only one in the
        // container.
        FragmentUtils.removeAllFragments(getSupportFragmentManager());
        FragmentUtils.addFragment(getSupportFragmentManager(), commentListFragmentA, R.id.fl_comment_list);
        mRgCommentListSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case stores the tab's letter in the field and on the shared interactor,
                // swaps from currentFragment to that tab's fragment, then updates currentFragment
                // so the next swap starts from the one now shown.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.cb_comment_list_all:
                        type = "A";
                        commentListInteractor.setType(type);
                        FragmentUtils.replaceFragment(currentFragment,commentListFragmentA,false) ;
                        currentFragment = commentListFragmentA;
                        break;
                    case R.id.cb_comment_list_purchased:
                        type = "B";
                        commentListInteractor.setType(type);
                        FragmentUtils.replaceFragment(currentFragment,commentListFragmentB,false) ;
                        currentFragment = commentListFragmentB;
                        break;
                    case R.id.cb_comment_list_post:
                        type = "S";
                        commentListInteractor.setType(type);
                        FragmentUtils.replaceFragment(currentFragment,commentListFragmentS,false) ;
                        currentFragment = commentListFragmentS;
                        break;
                }
                // Called without a null check, so setOnTypeSelectListener must be called before
                // the user can change tabs.
                listener.onSelect(type);
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });
    }

    /**
     * Injection has to run before iniData, which copies goods_id and item_number into the
     * interactor.
     */
    private void initView() {
        ARouter.getInstance().inject(this);
        // The header image loads only when a goods_image extra was given; otherwise the view keeps
        // whatever it shows by default.
        if (!Validator.stringIsEmpty(goods_image)) {
            FrescoUtils.showAvatar(mIvCommentIcon, PhotoUtils.getCdnServiceImage(goods_image, 1));
        }
    }

    /**
     * Sets the star bar to the raw average (for example 4.25) and the rating text to that average
     * passed through Converter.keepOneDecimal. It then puts the body's count string into the
     * product_reviews_count format.
     */
    public void handleData(CommentListBody body) {
        float all_rating = body.getAll_rating();
        body.getPostCounts();
        String countInfoStr = body.getPostCountInfoStr();
        mRbCommentListStar.setRating(all_rating);
        mTvCommentListCommentsRating.setText(Converter.keepOneDecimal(all_rating));
        mTvCommentListTotalCount.setText(String.format(getString(R.string.product_reviews_count), countInfoStr));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment_list);
        // Binding must come before initView and iniData, because both use bound views.
        ButterKnife.bind(this);
        DataCollectionUtils.collecPageView(this, "CommentList");
        setTrackName("item_comment");
        initView();
        iniData();
    }


    @Subscribe
    public void onMessageEvent(ProductCommentUpdateEvent event) {

        "comment_list_sucess".equals(event.getMessage());
    }


    /**
     * Handles both clicks bound for this activity. Back closes it. Write-review opens another
     * route with the four product values under the keys they arrived with, plus request code 11.
     */
    @OnClick({R.id.iv_comment_back, R.id.write_review_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_comment_back:
                finish();
                break;
            case R.id.write_review_action:
                ARouter.getInstance()
                        .build("/aa/aaa")
                        .withLong("goods_id",goods_id)
                        .withString("item_number",item_number)
                        .withString("goods_image",goods_image)
                        .withString("goods_title",goods_title)
                        .navigation(ProductCommentListActivity.this, REQUEST_FRO_WRITE_COMMENT);
                break;
            default:
        }
    }


    /**
     * Replaces any earlier listener; the radio group callback reads this field on each tab change.
     */
    public void setOnTypeSelectListener(onTypeSelectListener listener) {
        this.listener = listener;
    }
}
