/*
 * Shows a seller's comments as a paged list and lets a signed-in user open the comment-writing
 * screen. The seller comes from setMvendorModel and the host's callbacks from setUpdateInterface;
 * both must be set before the fragment is loaded or scrolled, and no load runs without a model.
 * onLazyLoad restarts at page 0, and loadMore advances one page when scrolling reaches the bottom.
 * Each non-empty page is appended to mDataList, which goes to the adapter with the model.
 * Scrolling also tells the host when to show its bottom bar and how opaque the toolbar should be,
 * and a "success" VendorCommentMessageEvent reloads from the start.
 */
package com.cyteno.yamiapp.product.vendor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.cyteno.yamiapp.common.widget.IOSDialog;
import com.cyteno.yamiapp.product.vendor.bean.VendorCommentItem;
import com.cyteno.yamiapp.product.vendor.bean.VendorCommentResult;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class VendorCommentFragmenr extends BaseFragment {
  @BindView(R.id.rc_comment_list) RecyclerView rcCommentList;
  @BindView(R.id.rl_rootview) AutoFrameLayout rlRootview;
  @BindView(R.id.iv_edit_comment) ImageView ivEditComment;
  @BindView(R.id.scroll_view) DisInterceptNestedScrollView scrollView;
  @BindView(R.id.ll_empty_view) AutoLinearLayout llEmptyView;
  @BindView(R.id.iv_empty_icon) ImageView ivEmptyIcon;
  @BindView(R.id.tv_empty_title) BaseTextView tvEmptyTitle;
  private VendorCommentAdapter vendorCommentAdapter;
  /**
   * Zero-based page index sent to the server; each request asks for pagesize items.
   */
  private int page = 0;
  private int pagesize = 10;
  /**
   * Cleared by an empty response and set again by onLazyLoad or a non-empty page; loadData skips
   * the request while it is false.
   */
  private boolean hasmore = true;
  /**
   * Accumulates every loaded page, and the adapter is given this whole list, not just the newest
   * page.
   */
  private ArrayList<VendorCommentItem> mDataList = new ArrayList<>();
  private VendorModel mvendorModel;
  private UpdateInterface updateInterface;
  private static VendorCommentFragmenr vendorCommentFragmenr;

  public static VendorCommentFragmenr newInstance() {
    return new VendorCommentFragmenr();
  }

  @Override
  protected int setLayouId() {
    return R.layout.fragment_vendor_comment;
  }

  @Override protected void initView() {
    mContext = getContext();
    mRootView.showContentView();
    ivEmptyIcon.setImageResource(R.mipmap.empty_order);
    tvEmptyTitle.setText(getResources().getString(R.string.comment_empty));
    ivEditComment.setImageBitmap(PhotoUtils.addHaloForImage(
        PhotoUtils.drawableToBitmap(getResources().getDrawable(R.mipmap.vendor_comment_edit)), 30,
        getResources().getColor(R.color.common_main_red)));
    // The adapter must exist before initEvent, since the scroll listener calls its getHeader.
    vendorCommentAdapter = new VendorCommentAdapter(mContext);
    rcCommentList.setLayoutManager(new LinearLayoutManager(mContext));
    rcCommentList.setAdapter(vendorCommentAdapter);
    initEvent();
  }

  private void initEvent() {
    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
          int oldScrollY) {
        // A positive dy means the content moved up; more than 10 in one event hides the bottom
        // bar, more than 10 back shows it, and smaller moves change nothing. For example, dy 15
        // hides the bar and dy -6 leaves it alone.
        int dy = scrollY - oldScrollY;

        if (dy > 10) {
          updateInterface.showBottom(false);
        } else if (dy < -10) {
          updateInterface.showBottom(true);
        }

        // Only while the scroll is within the first list child's height: alpha is scroll over that
        // height. For example, 100 of 400 gives 0.25 to the host's toolbar, while the header fades
        // to 0.75; past the header no update is sent.
        if (rcCommentList.getChildCount() > 0
            && v.getScrollY() < rcCommentList.getChildAt(0).getHeight()) {
          float length = v.getScrollY();
          float toolbarHeight = rcCommentList.getChildAt(0).getHeight();
          float alpha = length / toolbarHeight;
          alpha = alpha >= 1 ? 1 : alpha;
          updateInterface.updateAlpha(alpha);
          vendorCommentAdapter.getHeader().setAlpha(1 - alpha);
        }

        // canScrollVertically(1) is false at the bottom, so each scroll event that lands there
        // calls loadMore.
        if (!v.canScrollVertically(1)) {
          loadMore();
        }
        if (!v.canScrollVertically(-1)) {
        }
      }
    });

    ivEditComment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Guests are sent to sign-in; only after login is the server asked whether the user may
        // comment.
        if (!Validator.isLogin()) {
          startActivity(new Intent(mContext, SignInActivity.class));
          return;
        }
        hasValidorder();
      }
    });
  }

  private void hasValidorder() {
    BusinessInteractor.getInstance()
        .hasValidorder(mvendorModel.getSeller_id(), this,
            new BusinessCallback<String>() {
              // desc becomes the dialog title, and the single OK button only dismisses the dialog.
              @Override public void handleFailure(String desc) {
                new IOSDialog(mContext, R.style.dialog_ios, new IOSDialog.OnCloseListener() {
                  @Override public void onClick(Dialog dialog, boolean confirmed) {
                    dialog.dismiss();
                  }
                }).setTitle(desc)
                    .setNegativeButton(getResources().getString(R.string.btn_ok))
                    .show();
              }

              @Override public void handleSuccess(String seller_id) {
                // The extras are read from mvendorModel, not from the callback's argument.
                Intent intent = new Intent(mContext, VendorCommentWrite.class);
                intent.putExtra("sellers", mvendorModel.getSeller_id());
                intent.putExtra("seller_name", mvendorModel.getSeller_name());
                startActivity(intent);
              }
            });
  }

  public void loadData() {
    // A missing or badly formed logo colour leaves the layout's background.
    try {
      rlRootview.setBackgroundColor(Color.parseColor(mvendorModel.getLogocolor()));
    } catch (Exception ignore) {
    }
    if (hasmore) {
      loadCommentList();
    }
  }

  @Override protected void onLazyLoad() {
    mContext = getContext();
    // Resets paging so the next response starts a fresh list; the old items stay on screen until
    // that response reaches the adapter.
    page = 0;
    mDataList.clear();
    hasmore = true;
    if (mvendorModel != null) {
      loadData();
    }
  }

  private void loadMore() {
    // The page goes up before the request; it is rolled back when the request fails, but not when
    // it returns nothing.
    page += 1;
    if (mvendorModel != null) {
      loadData();
    }
  }

  private void loadCommentList() {
    // Hidden before every request, so only a page-0 response with no items brings the empty view
    // back.
    llEmptyView.setVisibility(View.GONE);
    rcCommentList.setVisibility(View.VISIBLE);
    BusinessInteractor.getInstance()
        .getSellerComment(mvendorModel.getSeller_id(), page, pagesize, this,
            new BusinessCallback<VendorCommentResult>() {
              @Override public void handleSuccess(VendorCommentResult result) {
                // A null result, null data and an empty list all count as no data.
                if (result != null
                    && result.getData() != null
                    && result.getData().size() > 0) {
                  hasmore = true;
                  llEmptyView.setVisibility(View.GONE);
                  mDataList.addAll(result.getData());
                  vendorCommentAdapter.setData(mDataList, mvendorModel);
                } else if (page == 0) {
                  hasmore = false;
                  llEmptyView.setVisibility(View.VISIBLE);
                  vendorCommentAdapter.setData(mDataList, mvendorModel);
                } else {
                  hasmore = false;
                  AFToastView.make(true,mContext.getResources().getString(R.string.no_more_data));
                }
              }

              @Override public void handleFailure(String desc) {
                // page never drops below 0, so a failed first load leaves page 0 to be asked for
                // again.
                if (page > 0) {
                  page -= 1;
                }
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
              }
            });
  }

  public void setMvendorModel(VendorModel mvendorModel) {
    this.mvendorModel = mvendorModel;
  }

  public void setUpdateInterface(UpdateInterface updateInterface) {
    this.updateInterface = updateInterface;
  }

  @Subscribe public void onMessageEvent(VendorCommentMessageEvent event) {
    if (event.message.equals("success")) {
      // A Handler made with no arguments posts to the looper of the thread that delivered the
      // event, and the reload from page 0 runs 200 ms later.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          onLazyLoad();
        }
      }, 200);
    }
  }

  /**
   * Carries a plain string; onMessageEvent reacts only to "success".
   */
  public static class VendorCommentMessageEvent {
    private String message;

    public VendorCommentMessageEvent(String message) {
      this.message = message;
    }
  }
}
