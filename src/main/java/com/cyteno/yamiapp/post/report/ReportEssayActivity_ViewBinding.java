/*
 * Fills ReportEssayActivity's two annotated view fields from a view tree and clears them again
 * when unbound.
 */
package com.cyteno.yamiapp.post.report;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ReportEssayActivity_ViewBinding implements Unbinder {
    private ReportEssayActivity target;

    @UiThread
    public ReportEssayActivity_ViewBinding(ReportEssayActivity target) {
        // With no explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportEssayActivity_ViewBinding(ReportEssayActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or one of the wrong type stops binding with
        // an error that names the field.
        target.mTvAccountNicknameLimited = Utils.findRequiredViewAsType(source, R.id.tv_account_nickname_limited, "field 'mTvAccountNicknameLimited'", BaseTextView.class);
        target.mListviewCommentReport = Utils.findRequiredViewAsType(source, R.id.listview_comment_report, "field 'mListviewCommentReport'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportEssayActivity target = this.target;
        // Unbinding works once; a second call throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAccountNicknameLimited = null;
        target.mListviewCommentReport = null;
    }
}
