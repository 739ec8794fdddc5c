/*
 * Fills the view fields of AF_CommentListActivity from its inflated layout and clears them again
 * on unbind. Each field is looked up by its layout id and cast to the class it is declared with.
 * The activity must set its content before binding, and must call unbind at most once.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AF_CommentListActivity_ViewBinding implements Unbinder {
    private AF_CommentListActivity target;

    @UiThread
    public AF_CommentListActivity_ViewBinding(AF_CommentListActivity target) {
        // The one-argument form searches the activity window's decor view, so it only works after
        // the activity's content view has been set; before that the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AF_CommentListActivity_ViewBinding(AF_CommentListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of a different class, makes
        // findRequiredViewAsType throw with the field name in its message, so the layout and the
        // field types must change together.
        target.mCbAccountListNoComment = Utils.findRequiredViewAsType(source, R.id.cb_account_list_no_comment, "field 'mCbAccountListNoComment'", BaseTextView.class);
        target.mCbAccountListHaveComment = Utils.findRequiredViewAsType(source, R.id.cb_account_list_have_comment, "field 'mCbAccountListHaveComment'", BaseTextView.class);
        target.mtvAccountListHaveComment = Utils.findRequiredViewAsType(source, R.id.tv_account_list_have_comment, "field 'mtvAccountListHaveComment'", BaseTextView.class);
        target.mtvAccountListNoComment = Utils.findRequiredViewAsType(source, R.id.tv_account_list_no_comment, "field 'mtvAccountListNoComment'", BaseTextView.class);
        target.mAccountCommentListHead = Utils.findRequiredViewAsType(source, R.id.account_comment_list_head, "field 'mAccountCommentListHead'", AutoLinearLayout.class);
        target.mActivityCommentList = Utils.findRequiredViewAsType(source, R.id.activity_comment_list, "field 'mActivityCommentList'", AutoLinearLayout.class);
        target.mTvErroView = Utils.findRequiredViewAsType(source, R.id.tv_erro_view, "field 'mTvErroView'", BaseTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlAccountListNoComment = Utils.findRequiredViewAsType(source, R.id.rl_account_list_no_comment, "field 'rlAccountListNoComment'", AutoRelativeLayout.class);
        target.rlAccountListHaveComment = Utils.findRequiredViewAsType(source, R.id.rl_account_list_have_comment, "field 'rlAccountListHaveComment'", AutoRelativeLayout.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AF_CommentListActivity target = this.target;
        // A second unbind is rejected rather than ignored, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its view tree; after this the
        // fields are null, and any later use by the activity has to check for that.
        target.mCbAccountListNoComment = null;
        target.mCbAccountListHaveComment = null;
        target.mtvAccountListHaveComment = null;
        target.mtvAccountListNoComment = null;
        target.mAccountCommentListHead = null;
        target.mActivityCommentList = null;
        target.mTvErroView = null;
        target.ivBack = null;
        target.rlAccountListNoComment = null;
        target.rlAccountListHaveComment = null;
        target.tvCommentNum = null;
    }
}
