package com.BrireNo.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyteno.yamiapp.common.widget.BaseStatusLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps the layout in a status layout, binds views and runs the init hooks in a fixed order.
 */
public abstract class BaseFragment extends AFFragment {

    Unbinder unbinder;

    protected BaseStatusLayout statusLayout;

    public Context mContext;

    public FragmentActivity mActivity;

    protected abstract int getLayoutId();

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
     * 初始化参数
     */
    protected void initArguments(Bundle bundle) {

    }

    protected boolean userVisible;
    protected boolean viewCreated;

    /**
     * 状态页失败时的重试事件
     */
    public void failRetry() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        statusLayout = new BaseStatusLayout(mContext) {
            @Override
            public void retry() {
                failRetry();
            }
        };
        // The content is inflated into statusLayout before binding so bound views resolve inside
        // it.
        statusLayout.setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this, statusLayout);
        initView();
        initArguments(getArguments());
        // Set before lazyLoad. lazyLoad runs here whatever the visibility, and again through
        // tryLazyLoad when the fragment becomes visible, so it can run more than once.
        viewCreated = true;
        lazyLoad();
        initData();
        return statusLayout;
    }

    protected void tryLazyLoad() {
        if (viewCreated && userVisible) {
            lazyLoad();
        }
    }

    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases bound view references; unbinder is set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded first so tryLazyLoad sees the current visibility.
        userVisible = isVisibleToUser;
        if (isVisibleToUser)
            tryLazyLoad();
    }
}
