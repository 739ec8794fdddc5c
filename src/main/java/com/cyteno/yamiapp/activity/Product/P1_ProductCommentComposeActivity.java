/*
 * Lets the user write a review for one product. It shows the product image and title passed in the
 * intent, collects a nickname, review text and star rating, and sends them through the comments
 * model. The submit button is enabled only while both text fields are non-empty, and this is
 * re-checked after every edit. The top bar's next action calls the same submit path. On success it
 * opens the comment list for the same product with the same three extras and finishes; on failure
 * it hides the spinner and shows a toast.
 */
package com.cyteno.yamiapp.activity.Product;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.View.AFToastView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.fragment.Common.SweetLoadingView;
import com.cyteno.yamiapp.model.P1_GoodsCommentsModel;
import com.cyteno.yamiapp.protocol.GoodsOPAddItemCommentData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._CommentComposition;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;

public class P1_ProductCommentComposeActivity extends AFActivity {

  @BindView(R.id.product_overview_image) ImageView mProductImage;
  @BindView(R.id.product_overview_title) TextView mProductTitle;
  @BindView(R.id.product_review_ratingbar) RatingBar mRatingBar;
  @BindView(R.id.composer_nickname) EditText mNicknameView;
  @BindView(R.id.composer_content) EditText mContentView;
  @BindView(R.id.composer_submit) View mSubmit;

  private PrettyTopBarFragment mTopBarFragment;
  private P1_GoodsCommentsModel mModel;
  private int mGoodsId;
  private String mGoodsImage;
  private String mGoodsTitle;

  private ImageLoader mImageLoader;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resize mode shrinks the layout when the keyboard opens so the fields stay reachable; the
    // hidden state keeps the keyboard closed on entry.
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(R.layout.p1_product_comment_compose);
    // Must come after setContentView, since the bound views are looked up in the inflated layout.
    ButterKnife.bind(this);
    mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
    mTopBarFragment.setTitle(R.string.product_write_review);
    // This action does not check the button's enabled state, which is why submitComment validates
    // the fields again.
    mTopBarFragment.setNextAction(R.string.common_submit, new PrettyTopBarFragment.Action() {
      @Override public void handle() {
            submitComment();
      }
    });

    mImageLoader = ImageLoader.getInstance();

    Intent intent = getIntent();
    // Falls back to 0 when no id is passed.
    mGoodsId = intent.getIntExtra("goods_id",0);
    mGoodsImage = intent.getStringExtra("goods_image");
    mGoodsTitle = intent.getStringExtra("goods_title");

    DisplayImageOptions mDioOptions = YMApp.options;
    mImageLoader.displayImage(mGoodsImage, mProductImage,mDioOptions );
    mProductTitle.setText(mGoodsTitle);

    mModel = new P1_GoodsCommentsModel(this);

    // Run once before any typing so the button starts disabled and gray with both fields empty.
    updateSubmitStatus();
    mSubmit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
            submitComment();
      }
    });

    mNicknameView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        updateSubmitStatus();
      }
    });

    mContentView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        updateSubmitStatus();
      }
    });
  }

  /**
   * Enables the button in the primary color only when both nickname and content are non-empty per
   * StringUtils.isEmpty; otherwise it is disabled and gray.
   */
  private void updateSubmitStatus() {
    boolean valid = true;
    String nickname = mNicknameView.getText().toString();
    String content = mContentView.getText().toString();
    if (StringUtils.isEmpty(nickname) || StringUtils.isEmpty(content)) {
      valid = false;
    }

    if (valid) {
      mSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
      mSubmit.setEnabled(true);
    } else {
      mSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
      mSubmit.setEnabled(false);
    }
  }

  /**
   * Repeats the empty-field checks because the top bar action reaches here even while the button
   * is disabled.
   */
  private void submitComment() {
    String nickname = mNicknameView.getText().toString();
    if (StringUtils.isEmpty(nickname)) {
      AFToastView.make(false,getString(R.string.write_review_tip));
      return;
    }

    String content = mContentView.getText().toString();
    if (StringUtils.isEmpty(content)) {
      AFToastView.make(false,getString(R.string.write_review_tip));
      return;
    }

    _CommentComposition composition = new _CommentComposition();
    composition.gid = mGoodsId;
    composition.content = content;
    composition.nickname = nickname;
    // The rating is rounded to a whole number and sent as a string: 3.5 stars becomes "4", 2.4
    // becomes "2".
    composition.rate = "" + Math.round(mRatingBar.getRating());

    GoodsOPAddItemCommentData data = new GoodsOPAddItemCommentData();
    data.commentComposition = composition;

    // The spinner is hidden in both callbacks, so every request path clears it.
    SweetLoadingView.show(this);
    mModel.writeComment(data, new _BusinessCallback<GoodsOPAddItemCommentData>() {
      @Override public void onSuccess(GoodsOPAddItemCommentData result) {
        SweetLoadingView.hide();
        AFToastView.make(true,getString(R.string.write_review_success));
        // The list screen receives the same three extras so it can show this product again; if an
        // existing instance gets the intent, its onNewIntent restarts paging at page 1.
        Intent intent = new Intent(UiUtils.getContext(), P1_ProductCommentsActivity.class);
        intent.putExtra("goods_id",mGoodsId);
        intent.putExtra("goods_image",mGoodsImage);
        intent.putExtra("goods_title",mGoodsTitle);
        startActivity(intent);
        finish();
      }

      @Override public void onFailure(GoodsOPAddItemCommentData result, Error error) {
        SweetLoadingView.hide();
        AFToastView.make(true,getString(R.string.write_review_failure));
      }
    });
  }
}
