/*
 * Shows an order's review screen with two tab rows. It lays out the content, binds the views,
 * fills the route arguments from the launching intent, then wires the back button and both tab
 * rows to selectTab. The page opens on the not-yet-reviewed tab, and every later switch goes
 * through selectTab, so both tabs' selected and visible states stay in step.
 */
package com.cyteno.yamiapp.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Review list of an order (or of all orders from the personal center): two tabs, goods still to
 * review and goods already reviewed. Opened with source ("order_detail", "center_order_list",
 * "center_goods_list"), order_sn and vendor_id.
 */
@Route(path = "/comment/AF_CommentListActivity")
public class AF_CommentListActivity extends AFActivity {

    @BindView(R.id.cb_account_list_no_comment)
    BaseTextView mCbAccountListNoComment;
    @BindView(R.id.cb_account_list_have_comment)
    BaseTextView mCbAccountListHaveComment;
    @BindView(R.id.tv_account_list_have_comment)
    BaseTextView mtvAccountListHaveComment;
    @BindView(R.id.tv_account_list_no_comment)
    BaseTextView mtvAccountListNoComment;
    @BindView(R.id.account_comment_list_head)
    AutoLinearLayout mAccountCommentListHead;
    @BindView(R.id.activity_comment_list)
    AutoLinearLayout mActivityCommentList;
    @BindView(R.id.tv_erro_view)
    BaseTextView mTvErroView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_account_list_no_comment)
    AutoRelativeLayout rlAccountListNoComment;
    @BindView(R.id.rl_account_list_have_comment)
    AutoRelativeLayout rlAccountListHaveComment;
    @BindView(R.id.tv_comment_num)
    BaseTextView tvCommentNum;

    /**
     * Route arguments are filled by ARouter's inject call in onCreate; before that they hold the
     * field defaults (null, 0).
     */
    @Autowired
    String source;
    @Autowired
    String order_sn;
    @Autowired
    int vendor_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks each bound field up in the
        // inflated layout; binding first would find none of the views.
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        ivBack.setOnClickListener(v -> finish());
        rlAccountListNoComment.setOnClickListener(v -> selectTab(false));
        rlAccountListHaveComment.setOnClickListener(v -> selectTab(true));
        // Starts on the not-yet-reviewed tab, which highlights it and hides the other tab's
        // marker.
        selectTab(false);
    }

    /**
     * haveComment true selects the reviewed tab. Each tab's marker and label get the same selected
     * flag. The inactive marker is made INVISIBLE rather than GONE, so it keeps its space and the
     * header does not shift.
     */
    private void selectTab(boolean haveComment) {
        mCbAccountListNoComment.setSelected(!haveComment);
        mtvAccountListNoComment.setSelected(!haveComment);
        mCbAccountListHaveComment.setSelected(haveComment);
        mtvAccountListHaveComment.setSelected(haveComment);
        mCbAccountListNoComment.setVisibility(haveComment ? View.INVISIBLE : View.VISIBLE);
        mCbAccountListHaveComment.setVisibility(haveComment ? View.VISIBLE : View.INVISIBLE);
    }
}
