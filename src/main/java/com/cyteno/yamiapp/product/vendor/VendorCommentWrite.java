/*
 * Lets the user write or edit a review of one seller, made of a 1 to 5 star rating and a text, and
 * then submits it. onCreate sets the layout and binds the views. initView then reads the seller
 * id, an existing comment id, the starting rating and the seller name from the intent, and it puts
 * a Submit action on the top bar. initEvent runs after initView because it uses the commentId and
 * rating that initView has read. Tapping stars updates the tip text and the rating field.
 * Submitting sends commentId, vendorId, the text and the rating through BusinessInteractor; on
 * success it posts a sticky event and closes the screen.
 */
package com.cyteno.yamiapp.product.vendor;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.RatingBarView;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/cn/vendor-comment.php", extras = 1)
public class VendorCommentWrite extends AFActivity {
    @BindView(R.id.rb_publish)
    RatingBarView rbPublish;//评分条
    @BindView(R.id.tv_tips)
    BaseTextView tvTips;
    @BindView(R.id.ll_hide_view)
    AutoLinearLayout llHideView;
    @BindView(R.id.et_content)
    BaseEditText etContent;//评论内容编辑框
    @BindView(R.id.ll_body_view)
    AutoLinearLayout llBodyView;
    @BindView(R.id.id_dialog_body)
    AutoLinearLayout idDialogBody;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Seller the comment belongs to, read from the "sellers" extra and sent unchanged with the
     * submission.
     */
    private long vendorId;
    /**
     * Star count kept as a double. It defaults to 5 when the intent has no "rating" extra, is
     * overwritten on every star tap and is sent as the comment's score.
     */
    private double rating = 5;
    /**
     * Zero means a new comment. A positive id, from the "comment_id" extra, means an existing
     * comment is being edited, which also prefills the text from the "content" extra.
     */
    private long commentId = 0L;

    private void initEvent() {
        // The bar passes itself back as the bind object to the listener, and the listener below
        // does not use it.
        rbPublish.setBindObject(rbPublish);
        rbPublish.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int countSelected) {
                // Maps the selected star count to a description string; for example, a tap on the
                // fourth star shows rating_not_bad and sets rating to 4.0.
                int stringId = 0;//获得评分等级描述
                switch (countSelected) {
                    case 5:
                        stringId = R.string.rating_like;
                        break;
                    case 4:
                        stringId = R.string.rating_not_bad;
                        break;
                    case 3:
                        stringId = R.string.rating_commonly;
                        break;
                    case 2:
                        stringId = R.string.rating_lose;
                        break;
                    case 1:
                        stringId = R.string.rating_angry;
                        break;
                    default:
                        break;
                }
                tvTips.setText(getResources().getString(stringId));
                // Keeping the latest selection here is what makes submitComments send the rating
                // the user chose rather than the initial one.
                rating = countSelected;
            }
        });

        // Only the edit case prefills the editor, so a new comment starts empty.
        if (commentId > 0) {
            String comment = getIntent().getStringExtra("content");
            etContent.setText(comment);
        }
        //初始化时初始化评分级别描述
        int stringId = 0;
        // Same mapping as the listener, applied to the rating from the intent so the tip matches
        // the stars before any tap; the cast turns, for example, 5.0 into case 5.
        switch ((int) rating) {
            case 5:
                stringId = R.string.rating_like;
                break;
            case 4:
                stringId = R.string.rating_not_bad;
                break;
            case 3:
                stringId = R.string.rating_commonly;
                break;
            case 2:
                stringId = R.string.rating_lose;
                break;
            case 1:
                stringId = R.string.rating_angry;
                break;
            default:
                break;
        }
        tvTips.setText(getResources().getString(stringId));
        // Draws the initial star count, so an edited comment shows its earlier rating.
        rbPublish.setStar((int) rating, true);//初始化时设置评分级别
    }

    private void initView() {
        vendorId = getIntent().getIntExtra("sellers", 0);
        commentId = getIntent().getLongExtra("comment_id", 0);
        // The int extra is widened to double; without the extra, the rating stays at 5.
        rating = getIntent().getIntExtra("rating", 5);
        // The top bar fragment is found by id in the inflated layout, so this only works after
        // setContentView in onCreate.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(getIntent().getStringExtra("seller_name"));
        // The top bar's action button is the only place in this class that calls submitComments.
        mTopBarFragment.setNextAction(getString(R.string.Submit), new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                submitComments();
            }
        });
    }

    //提交评论
    private void submitComments() {
        String commentStr = etContent.getText().toString();
        // An empty text stops here with a toast, and no request is sent.
        if (Validator.isEmpty(commentStr)) {
            AFToastView.make(true, getResources().getString(R.string.write_review_tip));
            return;
        }

        BusinessInteractor.getInstance().submitComments(commentId, vendorId, commentStr, rating, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String msg) {
                AFToastView.make(true, msg);
            }

            @Override
            public void handleSuccess(Boolean r) {
                // A true result ends the flow; false only shows a failure toast and keeps the
                // screen open with the text intact, so the user can retry.
                if (r) {
                    AFToastView.make(true, getResources().getString(R.string.comment_success));
                    // Posted as sticky, so a VendorCommentFragmenr subscriber that registers later
                    // still receives the "success" message.
                    EventBus.getDefault().postSticky(new VendorCommentFragmenr.VendorCommentMessageEvent("success"));
                    finish();
                } else {
                    AFToastView.make(true, getResources().getString(R.string.fail));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendor_comment_write);
        // The views must be bound before initView and initEvent, since both use the bound fields
        // right away.
        ButterKnife.bind(this);
        initView();//初始化View
        initEvent();//初始化事件
    }
}
