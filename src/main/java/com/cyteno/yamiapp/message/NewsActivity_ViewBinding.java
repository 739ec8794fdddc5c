/*
 * ButterKnife binding for NewsActivity: the constructors look up the SwipeMenuRecyclerView by id,
 * from the window's decor view unless a source view is given, and put it in the activity's field;
 * unbind clears that field again.
 */
package com.cyteno.yamiapp.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NewsActivity_ViewBinding implements Unbinder {

    private NewsActivity target;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        target.mLmRecycleviewNews = Utils.findRequiredViewAsType(source, R.id.lm_recycleview_news, "field 'mLmRecycleviewNews'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLmRecycleviewNews = null;
    }
}
