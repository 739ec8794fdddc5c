/*
 * Search bar for the top of a screen: a tappable field showing a placeholder or keyword, an
 * optional server-configured icon, and two child fragments (warehouse chooser and message badge)
 * whose icon colours follow the bar's style. onCreateView binds views, creates the
 * SearchInteractor, requests the placeholder through setKeyWord and, when the showIcon argument is
 * true, the icon. SearchHinitEvent messages later restyle the background or refresh the
 * placeholder and icon. Tapping the field opens the search route with either the fetched
 * placeholder item or the shown hint, plus tracking data from the last event. Network callbacks
 * check views for null because onDestroy unbinds them.
 */
package com.cyteno.yamiapp.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.chooseHouse.ChooseWareHouseFragment;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.SearchHinitEvent;
import com.cyteno.yamiapp.common.fragment.AFMessageViewFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.cyteno.yamiapp.search.model.SearchRankItem;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchBarFragment extends AFFragment {
    private static final int PERMISSIONS_REQUEST_FOR_SCAN = 2;
    private static final int TOOLBAR_SCAN_REQUEST = 1;
    @BindView(R.id.iv_toolbar_scan)
    ImageView mIvToolbarScan;
    @BindView(R.id.iv_toolbar_search_icon)
    IconFontTextView mIvToolbarSearchIcon;
    @BindView(R.id.tv_toolbar_search_icon)
    BaseTextView mTvToolbarSearchIcon;
    @BindView(R.id.ll_toolbar_search_icon)
    AutoLinearLayout llToolbarSearchIcon;
    @BindView(R.id.iv_search_bar_bg)
    DreamImageView ivSearchBarBg;
    @BindView(R.id.ll_search_bar)
    AutoLinearLayout ll_search_bar;


    private Context mContext;
    private Activity mActivity;
    /**
     * Placeholder item from the last successful fetch with non-empty content; when set, a tap
     * forwards its aim url and content instead of the plain hint.
     */
    private SearchRankItem mSearchRankItem;
    private Unbinder bind;
    /**
     * Holds the keyword set before or after the view exists; once the view is bound, an empty
     * value is replaced by the action_search string.
     */
    private String keyWord = "";
    private SearchInteractor searchInteractor;

    private ChooseWareHouseFragment chooseWareHouseFragment;
    private AFMessageViewFragment afMessageViewFragment;
    /**
     * Read only in onCreateView, so setLightMode has to be called before the view is created to
     * have any effect.
     */
    private Boolean isLight = false;

    /**
     * An empty argument bundle is set, so showIcon reads as false on this instance.
     */
    public static SearchBarFragment newInstance() {
        SearchBarFragment fragment = new SearchBarFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    /**
     * The showIcon flag decides whether the toolbar icon is fetched, both on creation and on a
     * refresh_placeholder event, and it is passed on to the search screen.
     */
    public static SearchBarFragment newInstance(Boolean showIcon) {
        SearchBarFragment fragment = new SearchBarFragment();
        Bundle args = new Bundle();
        args.putBoolean("showIcon", showIcon);
        fragment.setArguments(args);
        return fragment;
    }
    private Boolean ignoreDefaultSearch = false;

    /**
     * Applies the bar style sent with a search_hinit_update event. A null or empty list, or a list
     * with no item marked to show, falls back to the plain grey field with icon style 0. Each item
     * marked to show is applied in list order, so the last one decides the final look.
     */
    private void showBackgroundStyle(List<StyleBean> style) {
        if (style == null || style.size() == 0) {
            // Only this branch checks for an unbound view; the other branches assume onCreateView
            // has bound the views.
            if (ivSearchBarBg != null) {
                ivSearchBarBg.setVisibility(View.INVISIBLE);
                llToolbarSearchIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg));
                if (afMessageViewFragment != null) {
                    afMessageViewFragment.setIconStyle(0, "222222");
                }
                if (chooseWareHouseFragment != null) {
                    chooseWareHouseFragment.setIconStyle(0, "222222");
                }
            }
        } else {
            boolean flag = true;
            for (StyleBean item : style) {
                if (item.isShowStyle()) {
                    flag = false;
                    int type = item.getStyle_type();
                    String bgImageUrl = item.getBgImage(); //背景图
                    // An item without a background image hides the image but still applies its
                    // field style below.
                    if (!Validator.stringIsEmpty(bgImageUrl)) {
                        FrescoUtils.showThumb(ivSearchBarBg, bgImageUrl, 1);
                        ivSearchBarBg.setVisibility(View.VISIBLE);
                    } else {
                        ivSearchBarBg.setVisibility(View.INVISIBLE);
                    }
                    // Type 3 gives the field a stroked background in the item's colour. Every
                    // other type gets the default grey style, even when the item is marked to
                    // show.
                    if (type == 3) {
                        llToolbarSearchIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg_black_stroke));
                        if (afMessageViewFragment != null) {
                            afMessageViewFragment.setIconStyle(3, item.getColor());
                        }
                        if (chooseWareHouseFragment != null) {
                            chooseWareHouseFragment.setIconStyle(3, item.getColor());
                        }
                        // The cast requires the stroked drawable to be a shape drawable. The fill
                        // is reset to common_text_grey_bg and the stroke becomes 1dp converted to
                        // pixels, in the item's int colour.
                        GradientDrawable drawable = (GradientDrawable) llToolbarSearchIcon.getBackground();
                        drawable.setColor(getResources().getColor(R.color.common_text_grey_bg));
                        drawable.setStroke(UiUtils.dp2px(1), item.getIntColor());
                    } else {
                        llToolbarSearchIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg));
                        if (afMessageViewFragment != null) {
                            afMessageViewFragment.setIconStyle(0, "222222");
                        }
                        if (chooseWareHouseFragment != null) {
                            chooseWareHouseFragment.setIconStyle(0, "222222");
                        }
                    }
                }
            }
            // flag stays true only when no item had isShowStyle set, so the bar then gets the same
            // reset as for an empty list.
            if (flag) {
                llToolbarSearchIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_button_bg));
                ivSearchBarBg.setVisibility(View.INVISIBLE);
                if (afMessageViewFragment != null) {
                    afMessageViewFragment.setIconStyle(0, "222222");
                }
                if (chooseWareHouseFragment != null) {
                    chooseWareHouseFragment.setIconStyle(0, "222222");
                }
            }
        }
    }

    /**
     * Fetches the configured icon entries and shows an entry placed at "H1" that has an image, a
     * target url and is in effect. An empty list hides the icon. A non-empty list with no matching
     * entry, or a failed request, leaves the icon as it was.
     */
    public void getIcon() {
        searchInteractor.getSearchIcon(new BusinessCallback<List<SearchRankItem>>() {
            @Override
            public void handleSuccess(List<SearchRankItem> responseData) {
                // The response can arrive after onDestroy has unbound the views, so a null view
                // means there is nothing left to update.
                if (mIvToolbarScan == null) {
                    return;
                }
                if (responseData.size() > 0) {
                    for (SearchRankItem item : responseData) {
                        if (item.getLoc_name().equalsIgnoreCase("H1") && !Validator.isEmpty(item.getImage_url()) && !Validator.isEmpty(item.getApp_aim_url()) && item.isEffect()) {
                            mIvToolbarScan.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(item.getImage_url(), 0)).into(mIvToolbarScan);
                            // This replaces the click listener set by the view binding, so a tap
                            // on the icon opens the entry's target route instead of calling
                            // onViewClicked.
                            mIvToolbarScan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    if (!Validator.isEmpty(item.getApp_aim_url())) {
                                        ARouter.getInstance()
                                                .build(ArouterUtils.getFormalUri(item.getApp_aim_url()))
                                                .navigation();
                                    }
                                    // Reports the click to the Sensors Data SDK after the
                                    // navigation runs.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    }
                } else {
                    mIvToolbarScan.setVisibility(View.GONE);
                }

            }

            @Override
            public void handleFailure(String errorMsg) {

            }

        });
    }

    /**
     * Tracking data stored by search_hinit_update events and read when the search field is tapped.
     */
    private String mNavigationTitle;
    private int mNavigationIndenx;
    private int mComponent_config_id;
    private String mComponent_config_name;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_bar, container, false);
        bind = ButterKnife.bind(this, view);
        mActivity = getActivity();
        mContext = getContext();
        // Must be created before setKeyWord below, because setKeyWord calls updatePlaceholder,
        // which uses searchInteractor.
        searchInteractor = new SearchInteractor();

        setKeyWord(keyWord);
        if (getArguments().getBoolean("showIcon", false)) {
            getIcon();
        } else {
            mIvToolbarScan.setVisibility(View.GONE);
        }
        // The child fragments are kept so that showBackgroundStyle can recolour their icons when a
        // style event arrives.
        chooseWareHouseFragment = new ChooseWareHouseFragment();
        FragmentUtils.addFragment(getChildFragmentManager(), chooseWareHouseFragment, R.id.fl_toolbar_cart);
        afMessageViewFragment = new AFMessageViewFragment();
        FragmentUtils.addFragment(getChildFragmentManager(), afMessageViewFragment, R.id.fl_item_news);

        // Handler is bound to this thread's looper; the runnable runs after onCreateView returns,
        // not while the child fragments are still being added.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                afMessageViewFragment.setIconStyle(0, "#222222");
                afMessageViewFragment.updateBadgeCount();
            }
        });
        // In light mode the background image grows by the status bar height, both in height and in
        // top padding. For example, a height of 100px with a 24px status bar becomes 124px, and
        // the top padding rises by 24px.
        if(isLight){
            if (ivSearchBarBg != null) {
                ViewGroup.LayoutParams lp = ivSearchBarBg.getLayoutParams();
                lp.height = lp.height + StatusBarUtil.getStatusBarHeight(getActivity());
                ivSearchBarBg.setLayoutParams(lp);
                int left = ivSearchBarBg.getPaddingLeft();
                int right = ivSearchBarBg.getPaddingRight();
                int top = ivSearchBarBg.getPaddingTop();
                int bottom = ivSearchBarBg.getPaddingBottom();
                ivSearchBarBg.setPadding(left,top+ StatusBarUtil.getStatusBarHeight(getActivity()),right,bottom);
            }
            StatusBarUtil.setLightMode(getActivity(),ll_search_bar);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is null only if onCreateView never ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Subscribe
    public void onMessageEvent(SearchHinitEvent event) {
        String message = event.getMessage();
        if ("search_hinit_update".equalsIgnoreCase(message)) {
            // A config id of 0 keeps the previous config id, index and name, but the title and
            // style are always replaced.
            if (event.getConfigId() != 0) {
                mComponent_config_id = event.getConfigId();
                mNavigationIndenx = event.getNavigationIndenx();
                mComponent_config_name = event.getConfigName();
            }
            mNavigationTitle = event.getExtraData();
            showBackgroundStyle(event.getStyle());
        } else if ("refresh_placeholder".equalsIgnoreCase(message)) {
            updatePlaceholder();
            if (getArguments().getBoolean("showIcon", false)) {
                getIcon();
            } else {
                mIvToolbarScan.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_toolbar_search_icon, R.id.iv_toolbar_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_toolbar_search_icon: {
                String hint = mTvToolbarSearchIcon.getText().toString().replace("\ue71a", "");
                //统计
                if(mComponent_config_id!=0){
                    // Worked example: a navigation index of 2 gives newIndex 3 and the stored
                    // title when one exists. An index of 0 keeps newIndex 0 and always uses the
                    // hint as the title, even if a stored title exists.
                    int newIndex = 0;
                    if(mNavigationIndenx!=0){
                        newIndex = mNavigationIndenx + 1;
                    }
                    String newTitle = hint;
                    if(mNavigationTitle!=null){
                        newTitle = mNavigationTitle;
                    }
                    if(newIndex==0){
                        newTitle = hint;
                    }
                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display",String.valueOf(mComponent_config_id),newIndex,newTitle);
                    SensorsDataUtils.getInstance(mContext).setNotActivityBu("display","0",mComponent_config_name,newTitle);
                }
                // If the analytics helper has no scene, this fragment's track name is used as the
                // scene instead.
                String scene = SensorsDataUtils.getInstance(mContext).getScene();
                if (Validator.stringIsEmpty(scene)) {
                    scene = getTrackName();
                }

                // Both branches open the same route; only the extras differ, depending on whether
                // a placeholder item was fetched.
                if (mSearchRankItem != null) {
                    ARouter.getInstance().build("/search/CheckOutErrorItemActivity")
                            .withString("search_rank_aim_url", mSearchRankItem.getApp_aim_url())
                            .withString("search_rank_content", mSearchRankItem.getMedia_content())
                            .withString("search_scene", scene)
                            .withBoolean("showIcon", getArguments().getBoolean("showIcon", false))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/search/CheckOutErrorItemActivity")
                            .withString("search_hint", hint)
                            .withString("search_scene", scene)
                            .withBoolean("showIcon", getArguments().getBoolean("showIcon", false))
                            .navigation();
                }
                break;
            }
        }
    }

    /**
     * When the view is not bound yet, the raw keyword is only stored; onCreateView calls this
     * again with the stored value. updatePlaceholder needs searchInteractor, so this must not be
     * called before onCreateView.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        if (mTvToolbarSearchIcon != null) {
            this.keyWord = Validator.stringIsEmpty(this.keyWord) ? UiUtils.getString(getContext(), R.string.action_search) : keyWord;
            mTvToolbarSearchIcon.setText(this.keyWord);
        }
        updatePlaceholder();


    }

    public void setLightMode(Boolean isLight) {
        this.isLight = isLight;
    }

    public void updatePlaceholder() {
        // When ignoreDefaultSearch is true, the server placeholder is not requested and the
        // keyword stays as the label.
        if(ignoreDefaultSearch) return;
        searchInteractor.getSearchPlaceholder(new BusinessCallback<SearchRankItem>() {
            @Override
            public void handleSuccess(final SearchRankItem responseData) {
                // A non-null item with empty content changes nothing and keeps the previous
                // placeholder item. A null item, like a failure, clears the item and shows the
                // keyword, or the action_search string when the keyword is empty.
                if (responseData != null) {
                    if (!Validator.stringIsEmpty(responseData.getMedia_content())) {
                        mSearchRankItem = responseData;
                        if (mTvToolbarSearchIcon != null) {
                            mTvToolbarSearchIcon.setText(responseData.getMedia_content());
                        }
                    }
                } else {
                    mSearchRankItem = null;
                    if (mTvToolbarSearchIcon != null) {
                        keyWord = Validator.stringIsEmpty(keyWord) ? UiUtils.getString(getContext(), R.string.action_search) : keyWord;
                        mTvToolbarSearchIcon.setText(keyWord);
                    }
                }

            }

            @Override
            public void handleFailure(String errorMsg) {
                mSearchRankItem = null;
                if (mTvToolbarSearchIcon != null) {
                    keyWord = Validator.stringIsEmpty(keyWord) ? UiUtils.getString(getContext(), R.string.action_search) : keyWord;
                    mTvToolbarSearchIcon.setText(keyWord);
                }
            }

        });
    }

    /**
     * Text starting with "http" or "www" is treated as a link. Links containing "pin/share" go to
     * an ACTION_VIEW intent, other links to the router with caller "other_web", and any other text
     * to the search route with caller 1.
     */
    private void doSearch(String keyword) {
        if (!Validator.stringIsEmpty(keyword) && (keyword.startsWith("http") || keyword.startsWith("www"))) {

            if (keyword.contains("pin/share")) {
                Uri uri = Uri.parse(keyword);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return;
            }
            Uri formalUri = ArouterUtils.getFormalUri(keyword);
            ARouter.getInstance()
                    .build(formalUri).withString("caller", "other_web")
                    .navigation();


        } else {

            ARouter.getInstance()
                    .build("/cn/search.php")
                    .withString("search_keyword", keyword)
                    .withInt("caller", 1)
                    .navigation();
        }
    }
}
