package com.cyteno.yamiapp.common.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.BaseStatusLayout;

/**
 * Activity counterpart of BaseFragment: the content layout sits in a status layout (loading,
 * failure with retry, empty, content), views are bound, then initView and initData run.
 */
public abstract class BaseActivity extends AFActivity {

    protected BaseStatusLayout mRootView;

    /** This activity, bound to the requests it makes. */
    protected LifecycleProvider lifecycleProvider;

    /** The top bar of the content layout (fragment R.id.top_bar), null when the layout has none. */
    protected PrettyTopBarFragment mTopBarFragment;

    /**
     * Layout of the content. Subclasses name it here or in setLayouId(); by default this returns
     * what setLayouId() names.
     */
    protected int getLayoutId() {
        // Subclasses must override one of the two; otherwise the layout id is 0.
        return setLayouId();
    }

    protected int setLayouId() {
        return 0;
    }

    /**
     * 初始化view
     */
    protected void initView() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 状态页失败时的重试事件
     */
    public void failRetry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleProvider = this;
        mRootView = new BaseStatusLayout(this) {
            @Override
            public void retry() {
                // The status layout's retry button lands here.
                failRetry();
            }
        };
        // The content is inflated into the status layout before binding so bound views resolve
        // inside it.
        mRootView.setContentView(getLayoutId());
        setContentView(mRootView);
        // Looked up only after setContentView, since before that the top bar fragment has not been
        // inflated and this returns null.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        ButterKnife.bind(this);
        // initView runs after binding so bound fields are set, and initData runs after initView.
        initView();
        initData();
    }
}
