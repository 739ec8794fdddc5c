/*
 * Shows the user's favorite goods as a paged, pull-to-refresh list over the list returned by
 * FavoriteInteractor.getData(), which the adapter is built on and which the click handlers reread.
 * onCreate binds the views and then runs initView, initData (which builds the adapter and starts
 * the first load) and initListener, in that order. The Edit action in the top bar toggles an edit
 * mode that reveals a checkbox on each row and a bottom bar for select-all, batch add-to-cart and
 * batch delete. The selection is kept twice: in each model's selected flag and in selectedItems,
 * and the batch actions read only selectedItems. Single rows can open the goods page, go to the
 * cart (or to a restock reminder when out of stock) or be deleted. Each successful load also feeds
 * an exposure-tracking helper, which onStop halts.
 */
package com.cyteno.yamiapp.account.favorite;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.CollectRecommandExposure;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.common.SelectableFavoriteGoodsModel;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;

/**
 * Opened through ARouter by this path rather than by an explicit Intent.
 */
@Route(path = "/center/favorite", extras = 1)
public class FavoriteActivity extends AFActivity {

    @BindView(R.id.list_content_view)
    XRecyclerView contentView;
    @BindView(R.id.loading_error_view)
    LinearLayout errorView;
    @BindView(R.id.empty_content_view)
    DrawableCenterText emptyView;
    @BindView(R.id.bottom_action_bar)
    View bottomActionBar;
    @BindView(R.id.bar_action_select_all)
    BaseCheckBox selectAll;
    @BindView(R.id.bar_action_favorite)
    BaseTextView favoriteAction;
    @BindView(R.id.bar_action_delete)
    BaseTextView deleteAction;

    /**
     * Obtained from the base activity in initView. The load and batch callbacks dismiss it when
     * their requests finish.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * 1 marks the first page. A refresh resets it to 1 and a load-more increments it. stopRefresh
     * and the empty and no-more checks in getData read it to tell a refresh from a load-more.
     */
    private int pageId = 1;
    /**
     * True while edit mode is on. convert shows the row checkboxes only when it is set.
     * showBottomActionBar toggles it and reloadContent clears it.
     */
    private boolean isChecked = false;
    private PrettyTopBarFragment mTopBarFragment;
    private XRecyclerViewCommonAdapter<SelectableFavoriteGoodsModel> mAdapter;
    /**
     * Replaced by a new helper on every successful load. It stays null until the first load
     * succeeds, which is why onStop checks it.
     */
    private CollectRecommandExposure collectRecommandExposure;
    private BaseTextView titleRight;
    private TranslateAnimation mShowAction;
    /**
     * Rebuilt from the full data list on every row toggle and on select-all. It is cleared when
     * edit mode is toggled and on reload. Batch add and batch delete act only on its contents.
     */
    private ArrayList<SelectableFavoriteGoodsModel> selectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_customer_collection);
        // initView and initData use the bound views, so binding has to come first.
        ButterKnife.bind(this);
        // Must be set before initView, which reads resources and inflates the footer through
        // mContext.
        mContext = this;
        initView();
        initData();
        initListener();
        setTrackName("user_favorite");
    }

    private void initView() {
        // The top bar is a fragment declared in the layout, so it can be looked up by id right
        // after setContentView.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.home_shortcut_favorites);
        titleRight = mTopBarFragment.getmNextActionView();
        // The right-hand action serves as the Edit button. It stays hidden until a load returns at
        // least one item.
        titleRight.setVisibility(View.GONE);
        titleRight.setTextColor(mContext.getResources().getColor(R.color.black));
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        // Moves the view from one full height of itself below its resting place up to that place.
        // For example, a 120 px tall bar starts 120 px lower and slides up over 300 ms.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(300);
        mLoadingAlertDialog = this.getMLoadingAlertDialog();
        // Shows the progress dialog for the first load. getData's callbacks dismiss it.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
        contentView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        contentView.setLayoutManager(manager);
        // The footer holds two children that swap places. While loading more, the spinner shows
        // and the end marker hides. Once setNoMore is called, the reverse applies.
        final View footerView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        footerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View postEnd = footerView.findViewById(R.id.ll_post_end);
        View loadMore = footerView.findViewById(R.id.rl_load);
        contentView.setFootView(footerView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                postEnd.setVisibility(View.GONE);
                loadMore.setVisibility(View.VISIBLE);
            }

            // Left empty, so the spinner stays visible after a load-more completes until the
            // footer is told to show something else.
            @Override
            public void onLoadMoreComplete(View footView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMorer) {
                postEnd.setVisibility(View.VISIBLE);
                loadMore.setVisibility(View.GONE);
            }
        });
        favoriteAction.setText(UiUtils.getString(R.string.add_to_cart));
    }


    private void initData() {
        // The adapter is built on the interactor's shared list, so notifyDataSetChanged elsewhere
        // redraws whatever that list holds. convert runs each time a row is bound.
        mAdapter = new XRecyclerViewCommonAdapter<SelectableFavoriteGoodsModel>(mContext, R.layout.item_favorite, FavoriteInteractor.getInstance().getData()) {
            @Override
            protected void convert(ViewHolder viewHolder, final SelectableFavoriteGoodsModel goods, final int position) {
                // Stores the bound position on the model so that addToCart can later report a
                // 1-based index.
                goods.setPosition(position);
                viewHolder.setText(R.id.tv_favorite_cell_product_name, goods.getGoodsName());
                final IconFontTextView mBuyBtn = viewHolder.getView(R.id.iv_favorite_cell_product_buy);
                final TextView mPriceLabel = viewHolder.getView(R.id.tv_favorite_cell_product_price);
                final BaseTextView deletePrice = viewHolder.getView(R.id.tv_old_price);
                // Strikes through the original price.
                deletePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // For out-of-stock goods, the price is replaced by the under-stock label in the
                // app color and the button gets a different icon.
                if (goods.isOOS()) {
                    mPriceLabel.setText(UiUtils.getString(R.string.understock));
                    mPriceLabel.setTextColor(UiUtils.getColor(R.color.app_color));
                    mBuyBtn.setText("\uE70E");//到货提醒图标
                    deletePrice.setVisibility(View.GONE);
                } else {
                    mPriceLabel.setText("$" + goods.getCurrentPrice());
                    mPriceLabel.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    mBuyBtn.setText("\ue713");
                    deletePrice.setText(goods.getOriginPrice());
                }
                // The image URL is kept as the view's tag so it can be compared with the bound
                // URL.
                String mHeadPicUrl = goods.getImage();
                DreamImageView mHeadPic = viewHolder.getView(R.id.iv_favorite_cell_product_image);
                mHeadPic.setTag(mHeadPicUrl);
                int headSize = UiUtils.dp2px(60);
                // A local placeholder is drawn first. A thumbnail of 60 dp square, converted to
                // pixels, is then requested from a URL derived from the image address.
                FrescoUtils.showLocalImage(mHeadPic, R.mipmap.defualt_img_bg_p);
                if (null != mHeadPic.getTag() && mHeadPic.getTag().equals(mHeadPicUrl)) {
                    FrescoUtils.showThumb(mHeadPic, PhotoUtils.getProductCommentPic(mHeadPicUrl, 1), headSize, headSize);
                }
                final long gid = goods.getGid();
                viewHolder.getView(R.id.rl_favorite_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two trackers number rows differently. For row 0, the first receives
                        // 1 and the second receives the string "0".
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("user_favorite", "favorite", position + 1, goods.getItem_number());
                        AnalyticTools.getInstance(mContext).updateSensorTrackOrigin("user_main", "user_favorite", "favorite", position + "", "", "", "", "", "");
                        // Opens the goods page by ARouter path, passing the goods id and item
                        // number as extras.
                        ARouter.getInstance().build("/cn/goods.php")
                                .withLong("goods_id", gid)
                                .withString("item_number", goods.getItem_number())
                                .navigation();
                    }
                });
                // Adds this row's goods to the cart, or sets a restock reminder when the goods are
                // out of stock (see addToCart).
                viewHolder.getView(R.id.iv_favorite_cell_product_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addToCart(goods);
                    }
                });

                // Deletes this single row from favorites, whether or not edit mode is on.
                viewHolder.getView(R.id.tv_addr_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteFavorite(goods);
                    }
                });

                BaseCheckBox mEditBtn = viewHolder.getView(R.id.cb);
                // Views are recycled, so the checked state must be reset from the model on every
                // bind. Otherwise a reused view would keep another row's state.
                if (goods.isSelected()) {
                    mEditBtn.setChecked(true);
                } else {
                    mEditBtn.setChecked(false);
                }
                // Checkbox visibility follows edit mode. Toggling edit mode therefore only needs a
                // notifyDataSetChanged to update all rows.
                if (isChecked) {
                    mEditBtn.setVisibility(View.VISIBLE);
                } else {
                    mEditBtn.setVisibility(View.GONE);
                }
                mEditBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this item's flag and then rebuilds selectedItems from the whole
                        // list. Select-all becomes checked only when every item is selected. For
                        // example, with 3 items and 2 selected, tag is 2, which differs from 3, so
                        // select-all is unchecked.
                        goods.setSelected(!goods.isSelected());
                        selectedItems.clear();
                        List<SelectableFavoriteGoodsModel> data = FavoriteInteractor.getInstance().getData();
                        int tag = 0;
                        for (SelectableFavoriteGoodsModel it : data) {
                            if (it.isSelected()) {
                                tag++;
                                selectedItems.add(it);
                            }
                        }
                        if (data.size() == tag) {
                            selectAll.setChecked(true);
                        } else {
                            selectAll.setChecked(false);
                        }
                    }
                });
                mBuyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addToCart(goods);
                    }
                });
                // Only goods with giftcard_status 1 that are in stock show the gift-card price row
                // in place of the old price.
                if (goods.getGiftcard_status() == 1 && !goods.isOOS()) {
                    viewHolder.setVisible(R.id.ll_gift_price, true);
                    viewHolder.setVisible(R.id.tv_old_price, false);
                    viewHolder.setText(R.id.tv_gift_price, "$" + goods.getGiftcardPrice());
                } else {
                    viewHolder.setVisible(R.id.ll_gift_price, false);
                    viewHolder.setVisible(R.id.tv_old_price, true);
                }
            }
        };
        contentView.setAdapter(mAdapter);
        mContext = this;
        // isClean true requests the first page afresh.
        getData(true);
    }

    /**
     * Removes one favorite by its gid. On success the activity itself removes nothing. It only
     * asks the adapter to redraw from the shared list. On failure a load-failure toast is shown.
     */
    private void deleteFavorite(SelectableFavoriteGoodsModel goods) {
        FavoriteInteractor.getInstance().removeFromFavorites(mContext, goods.getGid(), this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean name) {

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String error) {
                AFToastView.make(false, UiUtils.getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Builds the parameter map for a single-item action with a fixed quantity of 1. The position
     * saved by convert supplies the 1-based index. For example, the third row (position 2) gives
     * index 3 and the track "user_main-favorite-3-" followed by its item number.
     */
    private void addToCart(SelectableFavoriteGoodsModel goods) {
        HashMap<String, Object> mAddToParams = new HashMap<>();
        mAddToParams.put("param_context", mContext);
        mAddToParams.put("cartType", 0);
        mAddToParams.put("item_number", goods.getItem_number());
        mAddToParams.put("param_qty", 1);
        mAddToParams.put("goods_id", goods.getGid());
        mAddToParams.put("lifecycle", this);
        mAddToParams.put("scene", "user_favorite");
        mAddToParams.put("item_index ", (goods.getPosition() + 1));
        mAddToParams.put("market_price", goods.getMarket_price());
        mAddToParams.put("unit_price", goods.getUnit_price());
        mAddToParams.put("giftcard_price", goods.getGiftcard_price());
        mAddToParams.put("promotion_price", goods.getPromotion_price());
        mAddToParams.put("seckill_price", goods.getSeckill_price());
        mAddToParams.put("current_price", goods.getCurrent_price());
        mAddToParams.put("track", String.format("user_main-favorite-%d-%s", goods.getPosition() + 1, goods.getItem_number()));
        SensorsDataUtils.getInstance(mContext).setIndex((goods.getPosition() + 1) + "");
        // Out-of-stock goods send the same map to the reminder interactor instead of the cart.
        if (goods.isOOS()) {
            ReminderInteractor.getInstance().addReminder(mAddToParams);
        } else {
            CartInteractor.getInstance().addToCart(mAddToParams);
        }
    }

    private void initListener() {
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering or leaving edit mode clears every item's selected flag and
                // selectedItems, so edit mode always starts with nothing selected.
                List<SelectableFavoriteGoodsModel> data = FavoriteInteractor.getInstance().getData();
                selectedItems.clear();
                for (SelectableFavoriteGoodsModel item : data) {
                    item.setSelected(false);
                }
                MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "scene", "user_favorite.edit");
                SensorsDataUtils.getInstance(mContext).collectViewScreen("user_favorite.edit");
                showBottomActionBar();
            }
        });
        // The bar is already made visible before the animation starts. This listener sets it
        // visible again once the slide ends.
        mShowAction.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomActionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1 with a clean load, while load-more advances
                // pageId and appends (isClean false).
                pageId = 1;
                getData(true);
            }

            @Override
            public void onLoadMore() {
                pageId++;
                getData(false);
            }
        });
    }

    /**
     * Creates a fresh exposure helper for the items just loaded and turns them into a JSON array.
     * It records their exposure at once and again after a one-second delay.
     */
    private void addRecommandListern(final RecyclerView mList, List<SelectableFavoriteGoodsModel> mdatas) {
        collectRecommandExposure = CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext, 13);
        final JSONArray jsonArray = collectRecommandExposure.getJsonArrayByList(mdatas);
        collectRecommandExposure.getRecommandExposure(mList, jsonArray, 0);

        // 延迟一秒后再设置一次曝光统计
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removes any other pending posts of this same runnable from the handler.
                handler.removeCallbacks(this);
                collectRecommandExposure.setUpExposure(mList, jsonArray, 0);
            }
        }, 1000);

        collectRecommandExposure.cuntForCollect();
    }

    /**
     * isClean is passed through to the interactor. true is used for the first load, refresh and
     * reload, and false for load-more.
     */
    private void getData(final boolean isClean) {
        FavoriteInteractor.getInstance().getCmsFavorites(isClean, this, new BusinessCallback<FavoriteModel>() {
            @Override
            public void handleSuccess(FavoriteModel name) {
                // Ends whichever indicator pageId points to before the result is handled.
                stopRefresh();
                addRecommandListern(contentView, name.getItems());
                contentView.scrollBy(0, 1);
                // Only an empty first page shows the empty view and hides Edit. A later page,
                // empty or not, keeps the list and the Edit button visible.
                if (pageId == 1 && name.getItems().size() == 0) {
                    contentView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    titleRight.setVisibility(View.GONE);
                } else {
                    contentView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    titleRight.setVisibility(View.VISIBLE);
                }
                mLoadingAlertDialog.dismissProgressDialog();
                // An empty later page marks the list as having no more data and returns before
                // notifying the adapter.
                if (pageId > 1 && name.getItems().size() == 0) {
                    contentView.setNoMore(true);
                    return;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String error) {
                stopRefresh();
                mLoadingAlertDialog.dismissProgressDialog();
                emptyView.setVisibility(View.VISIBLE);
                titleRight.setVisibility(View.GONE);
                AFToastView.make(false, error);
            }
        });
    }

    /**
     * Chooses the indicator to end from the current pageId. This matches the request only if
     * pageId has not changed since the request was made.
     */
    private void stopRefresh() {
        if (pageId == 1) {
            contentView.refreshComplete();
        } else {
            contentView.loadMoreComplete();
        }
    }

    /**
     * Edit mode can be toggled only when the list holds items. With an empty list, only a toast
     * appears and the state stays unchanged.
     */
    private void showBottomActionBar() {
        if (FavoriteInteractor.getInstance().getData().size() > 0) {
            isChecked = !isChecked;
            // Redraws every row so its checkbox appears or disappears with the new mode.
            mAdapter.notifyDataSetChanged();
            if (isChecked) {
                // The bar is made visible before the slide-in animation starts so that it is drawn
                // and animated. Hiding skips the animation and is immediate.
                bottomActionBar.setVisibility(View.VISIBLE);
                bottomActionBar.startAnimation(mShowAction);
                // While editing, the top action shows the finish text. Leaving edit mode restores
                // Edit.
                titleRight.setText(mContext.getResources().getString(R.string.manage2_over));
            } else {
                bottomActionBar.setVisibility(View.GONE);
                titleRight.setText(mContext.getResources().getString(R.string.edit));
            }
        } else {
            AFToastView.make(true, UiUtils.getString(R.string.no_favorite_yet));
        }

    }

    /**
     * 底部操作栏：全选和反选、批量加购、批量删除
     */
    @OnClick({R.id.bar_action_favorite, R.id.bar_action_delete, R.id.bar_action_select_all})
    public void onViewClicked(View view) {
        List<SelectableFavoriteGoodsModel> data = FavoriteInteractor.getInstance().getData();
        switch (view.getId()) {
            case R.id.bar_action_select_all:
                // Copies the checkbox's state to every item. When checked, every item is selected
                // and all of them are added to selectedItems. When unchecked, both the flags and
                // the list are cleared.
                if (selectAll.isChecked()) {
                    selectedItems.clear();
                    for (SelectableFavoriteGoodsModel m : data) {
                        m.setSelected(true);
                        selectedItems.add(m);
                    }
                } else {
                    selectedItems.clear();
                    for (SelectableFavoriteGoodsModel m : data) {
                        m.setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.bar_action_favorite:
                // Does nothing when nothing is selected. Once a batch request has started,
                // select-all is unchecked.
                if (selectedItems.size() > 0) {
                    batchAddCarts();
                    selectAll.setChecked(false);
                }
                break;
            case R.id.bar_action_delete:
                if (selectedItems.size() > 0) {
                    batchRemoveFavorites();
                    selectAll.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 批量加购
     */
    private void batchAddCarts() {
        // Sends one request item per selected entry, each with quantity 1 and its gid. The item
        // number is set only when it is not empty. Success does not dismiss the dialog here:
        // reloadContent starts a new load, and getData's callbacks dismiss it.
        mLoadingAlertDialog.showProgess("", false);
        HashMap<String, Object> params = new HashMap<String, Object>();
        ArrayList<ItemRequestBean> itemRequestBeans = new ArrayList<>();
        for (SelectableFavoriteGoodsModel r : selectedItems) {
            ItemRequestBean itemRequestBean = new ItemRequestBean();
            if (!com.cyteno.linden.library.components.Validator.stringIsEmpty(r.getItem_number())) {
                itemRequestBean.setItem_number(r.getItem_number());
            }
            itemRequestBean.setQty(1);
            itemRequestBean.setGoods_id(r.getGid());
            itemRequestBeans.add(itemRequestBean);
        }
        CartInteractor.getInstance().addToCart(mContext, 10, true, 0, itemRequestBeans, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {
                mLoadingAlertDialog.dismissProgressDialog();
            }

            @Override
            public void handleSuccess(Boolean isSuccess) {
                reloadContent();
            }
        });
    }

    /**
     * 数据复位
     */
    private void reloadContent() {
        // Leaves edit mode, hides the bottom bar, restores the Edit label and reloads from page 1
        // with a clean request.
        selectedItems.clear();
        mAdapter.notifyDataSetChanged();
        pageId = 1;
        isChecked = false;
        bottomActionBar.setVisibility(View.GONE);
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        getData(true);
    }

    /**
     * 批量删除收藏
     */
    private void batchRemoveFavorites() {
        mLoadingAlertDialog.showProgess("", false);
        // Lists.transform returns a lazy view over selectedItems. Copying it with newArrayList
        // fixes the ids, so a later change to selectedItems does not alter the list being sent.
        List<Integer> idList = Lists.newArrayList(Lists.transform(selectedItems, new Function<SelectableFavoriteGoodsModel, Integer>() {
            @Nullable
            @Override
            public Integer apply(@Nullable SelectableFavoriteGoodsModel input) {
                return input.getGid();
            }
        }));
        FavoriteInteractor.getInstance().batchRemoveFromFavorites(idList, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(Boolean isSuccess) {
                // After a successful delete, the dialog is dismissed first. reloadContent then
                // shows it again through getData, and the success toast follows.
                mLoadingAlertDialog.dismissProgressDialog();
                reloadContent();
                AFToastView.make(true, getResources().getString(R.string.delete_success_toast));
            }
        });
    }

    @Override
    protected void onStop() {
        // Stops exposure counting when the activity leaves the foreground. The helper is null if
        // no load has succeeded yet.
        if (null != collectRecommandExposure) {
            collectRecommandExposure.stopCount();
        }
        super.onStop();
    }
}
