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

    /**
     * The same status layout as statusLayout, under the names the newer fragments use.
     */
    protected BaseStatusLayout mRootView;

    protected BaseStatusLayout mStatusLayout;

    /**
     * Last visibility hint given to this fragment.
     */
    protected boolean mIsVisible;

    /**
     * Set once onLazyLoad has run for the current view.
     */
    private boolean lazyLoaded;

    public Context mContext;

    public FragmentActivity mActivity;

    /**
     * Layout of the content. Subclasses name it here or in setLayouId(); by default this returns
     * what setLayouId() names.
     */
    protected int getLayoutId() {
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
     * 初始化参数
     */
    protected void initArguments(Bundle bundle) {

    }

    /**
     * 初始化数据; gets the fragment's arguments, after initView.
     */
    protected void initData(Bundle bundle) {

    }

    /**
     * Runs once per created view, the first time the view exists while the fragment is visible.
     */
    protected void onLazyLoad() {

    }

    /**
     * Runs each time the fragment becomes visible once its view exists.
     */
    protected void onVisibleToUser() {

    }

    /**
     * Looks the view up in this fragment's layout.
     */
    public View findViewById(int id) {
        return statusLayout == null ? null : statusLayout.findViewById(id);
    }

    private void tryOnLazyLoad() {
        if (viewCreated && getUserVisibleHint()) {
            if (!lazyLoaded) {
                lazyLoaded = true;
                onLazyLoad();
            }
            onVisibleToUser();
        }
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
        mRootView = statusLayout;
        mStatusLayout = statusLayout;
        // The content is inflated into statusLayout before binding so bound views resolve inside
        // it.
        statusLayout.setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this, statusLayout);
        initView();
        initArguments(getArguments());
        initData(getArguments());
        // Set before lazyLoad. lazyLoad runs here whatever the visibility, and again through
        // tryLazyLoad when the fragment becomes visible, so it can run more than once.
        viewCreated = true;
        lazyLoad();
        initData();
        lazyLoaded = false;
        tryOnLazyLoad();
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
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded first so tryLazyLoad sees the current visibility.
        userVisible = isVisibleToUser;
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            tryLazyLoad();
            tryOnLazyLoad();
        }
    }
}
