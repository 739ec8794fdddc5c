/*
 * Shows a pull-to-refresh list of reminder goods fetched through ReminderInteractor, with a header
 * for the reminder email and push-notification status, and a bottom bar for batch actions.
 * onCreate runs initView first, which builds the views and the adapter over displayData and starts
 * the first fetch, then initEvent, which attaches listeners to the views initView created. Every
 * load goes through fetchReminderItems into setData, which refills displayData and notifies the
 * adapter. The Edit button toggles isChecked, which shows the row checkboxes and slides in the
 * bottom bar. Row checkboxes and the select-all box keep selectedItems in step with each model's
 * selected flag, and batch delete or move-to-favorites sends those ids, then calls reloadContent
 * to leave edit mode and refetch.
 */
package com.cyteno.yamiapp.account.reminder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.CollectRecommandExposure;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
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
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.common.GoodsModel;
import com.cyteno.yamiapp.account.common.SelectableGoodsModel;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.home.footprint.FootPrintInteractor;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;

/**
 * Registered with ARouter under the path /center/remind; the extras value 1 is handed to ARouter
 * as is.
 */
@Route(extras = 1, path = "/center/remind")
public class ReminderActivity extends AFActivity {

    private PrettyTopBarFragment mTopBarFragment;
    private XRecyclerView xrv;
    private XRecyclerViewCommonAdapter<SelectableGoodsModel> mAdapter;
    private BaseCheckBox cb_all;
    private BaseTextView tv_collection, tv_delete;
    private View ll_customer_foot;
    /**
     * Page index for the current fetch. The code here only ever sets it to 1, so setData treats
     * every response as the first page and replaces displayData.
     */
    private int pageId = 1;
    /**
     * Used only in setData to compare against the number of items in a response; the fetch request
     * itself does not send it.
     */
    private int pageSize = 20;
    private boolean hasMore;
    private BaseTextView titleRight;
    private LoadingAlertDialog mLoadingAlertDialog;
    private View emptyView;
    /**
     * Backing list given to the adapter. Every change to it must be followed by a notify call, or
     * the rows on screen go stale.
     */
    private ArrayList<SelectableGoodsModel> displayData = new ArrayList<>();
    /**
     * The models in displayData whose selected flag is set. It is rebuilt on each row checkbox
     * click, filled or cleared by select-all, emptied by reloadContent, and read by both batch
     * actions.
     */
    private ArrayList<SelectableGoodsModel> selectedItems = new ArrayList<>();
    /**
     * Edit-mode flag rather than a checkbox state: when true, convert shows each row's checkbox
     * and the bottom action bar is shown.
     */
    private boolean isChecked = false;
    private TranslateAnimation mShowAction;
    private BaseTextView tvPushContent, tvPushButton;
    private BaseTextView mTvFavoriteItemReminder;
    private LinearLayout mLlFavoriteItemReminder;
    private String mEmail;
    /**
     * Exposure tracker created by the most recent addRecommandListern call. It is kept so that
     * onStop can stop its counting.
     */
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Request code for the email-change screen, matched in onActivityResult.
     */
    private final int REQUESTCODE = 1;

    /**
     * Adds one unit of the item to the cart with all of its price fields. Once the cart call
     * reports true, the reminder is removed so the item leaves this list.
     */
    private void addToShopCart(GoodsModel item, final int position) {
        long goods_id = item.getGid(); // id
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("scene", "user_reminder");
        params.put("param_context", mContext);
        params.put("cartType", 0);
        params.put("item_number", item.getItem_number());
        params.put("param_qty", 1);
        params.put("goods_id", goods_id);
        params.put("lifecycle", this);

        params.put("market_price", item.getMarket_price());
        params.put("unit_price", item.getUnit_price());
        params.put("giftcard_price", item.getGiftcard_price());
        params.put("promotion_price", item.getPromotion_price());
        params.put("seckill_price", item.getSeckill_price());
        params.put("current_price", item.getCurrent_price());
        // position is zero-based, so it is shifted by one. For example, position 2 with item
        // number A1 gives user_main-reminder-3-A1.
        String trackValue = String.format("user_main-reminder-%d-%s", position + 1, item.getItem_number());
        params.put("track", trackValue);

        CartInteractor.getInstance().addToCartCallback(params, new BusinessCallback<Boolean>() {
            // Failures are ignored here, so the reminder stays in the list and no message is
            // shown.
            @Override
            public void handleFailure(String error) {

            }

            @Override
            public void handleSuccess(Boolean success) {
                if (success) {
                    deleteReminder(item);
                }
            }
        });
    }

    /**
     * Removes a single reminder by gid. On success it drops the same model object from displayData
     * and redraws the whole list; a failure leaves the list unchanged and silent.
     */
    private void deleteReminder(GoodsModel item) {
        ReminderInteractor.getInstance().removeReminder(item.getGid(), this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {

            }

            @Override
            public void handleSuccess(Boolean success) {
                displayData.remove(item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * initView must run before initEvent because initEvent attaches listeners to views, including
     * header views, that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_reminder);
        initView();
        initEvent();
        setTrackName("user_reminder");
    }


    /**
     * Inflates the header holding the push-notice text, the push button and the reminder email
     * row, and adds it to the list. It needs xrv to be assigned already, which is why initView
     * calls it only after finding the list view.
     */
    private void initHeaderView() {
        View headerView = View.inflate(mContext, R.layout.activity_arrival_reminder_header, null);
        tvPushContent = getViewById(R.id.tv_push_content, headerView);
        tvPushButton = getViewById(R.id.tv_push_button, headerView);
        mTvFavoriteItemReminder = getViewById(R.id.tv_favorite_item_reminder, headerView);
        mLlFavoriteItemReminder = getViewById(R.id.ll_favorite_item_reminder, headerView);
        xrv.addHeaderView(headerView);
    }

    /**
     * Sets up the top bar Edit action, the empty state, the bottom bar views, the list and its
     * adapter, and the slide-in animation. It shows the loading dialog before the first fetch, and
     * fetchReminderItems hides it on either result.
     */
    private void initView() {
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(UiUtils.getString(mContext, R.string.faverite_item_reminder));
        titleRight = mTopBarFragment.getmNextActionView();
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomActionBar();
                MixpanelCollectUtils.getInstance(mContext).viewPage("user_reminder.edit");
                SensorsDataUtils.getInstance(mContext).collectViewScreen("user_reminder.edit");
            }
        });
        // The empty view is reused from the layout; only its icon and title are replaced for
        // reminders.
        emptyView = findViewById(R.id.loading_empty);

        ImageView iv_empty_icon = emptyView.findViewById(R.id.iv_empty_icon);
        iv_empty_icon.setImageDrawable(getResources().getDrawable(R.mipmap.empty_remind));
        BaseTextView tv_empty_title = emptyView.findViewById(R.id.tv_empty_title);
        tv_empty_title.setText(getResources().getString(R.string.no_item_reminder));

        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
        cb_all = getViewById(R.id.bar_action_select_all);
        tv_collection = getViewById(R.id.bar_action_favorite);
        tv_delete = getViewById(R.id.bar_action_delete);
        ll_customer_foot = getViewById(R.id.bottom_action_bar);
        xrv = getViewById(R.id.list_content_view);
        initHeaderView();
        xrv.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(mLinearLayoutManager);
        // The adapter keeps a reference to displayData, so later changes made by setData,
        // deleteReminder and the selection code show up after a notify call.
        mAdapter = new XRecyclerViewCommonAdapter<SelectableGoodsModel>(mContext, R.layout.item_customer_collection, displayData) {

            @Override
            protected void convert(ViewHolder holder, final SelectableGoodsModel model, final int position) {

                Log.e("---------------", position + "");
                // Position 2 gets the rounded-top white background and every other row a plain
                // white one. Position displayData.size() + 1 loses its bottom divider; with 3
                // items, that is position 4.
                if (position == 2) {
                    holder.getConvertView().setBackground(getResources().getDrawable(R.drawable.shape_white_top_corner_bg));
                } else {
                    holder.getConvertView().setBackground(null);
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (position == displayData.size() + 1) {
                    holder.setVisible(R.id.bottom_line, false);
                } else {
                    holder.setVisible(R.id.bottom_line, true);
                }

                holder.setText(R.id.tv_favorite_cell_product_name, model.getGoodsName());
                // Out-of-stock rows show a marker in red in place of the price and hide the buy
                // icon, so addToShopCart cannot be reached from them.
                if (model.isOOS()) {
                    holder.setText(R.id.tv_favorite_cell_product_price, mContext.getResources().getString(R.string.cart_ofs_mark));
                    holder.setTextColor(R.id.tv_favorite_cell_product_price, UiUtils.getColor(R.color.common_main_red));
                    holder.getView(R.id.iv_favorite_cell_product_buy).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.iv_favorite_cell_product_buy).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_favorite_cell_product_price, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setText(R.id.tv_favorite_cell_product_price, model.getCurrprice());
                    BaseTextView tv_old_price = holder.getView(R.id.tv_old_price);
                    TextPaint paint = tv_old_price.getPaint();
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    tv_old_price.setText(model.getOriginalPrice());
                }
                // The placeholder is drawn first, then the CDN thumbnail is requested at 60dp
                // square. If the image string is null, the tag is null and the tag check fails, so
                // the placeholder stays.
                String image = model.getImage();
                DreamImageView iv_image = holder.getView(R.id.iv_favorite_cell_product_image);
                iv_image.setTag(image);
                int height = UiUtils.dp2px(60);
                FrescoUtils.showLocalImage(iv_image, R.mipmap.defualt_img_bg_p);
                if (iv_image.getTag() != null && iv_image.getTag().equals(image)) {
                    FrescoUtils.showThumb(iv_image, PhotoUtils.getCdnServiceImage(image, 1), height, height);
                }
                final long gid = model.getGid();
                final String itemNumber = model.getItem_number();
                holder.getView(R.id.rl_favorite_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click position is reported one-based, matching the track value built
                        // in addToShopCart.
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("user_reminder", "reminder", position + 1, itemNumber);
                        AnalyticTools.getInstance(mContext).updateScene("user_reminder");
                        ARouter.getInstance().build("/cn/goods.php")
                                .withLong("goods_id", gid)
                                .withString("item_number", itemNumber)
                                .navigation();
                    }
                });
                holder.getView(R.id.iv_favorite_cell_product_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addToShopCart(model, position);
                    }
                });
                holder.getView(R.id.tv_addr_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteReminder(model);
                    }
                });
                // The checkbox state is set from the model on every bind, because recycled views
                // would otherwise keep the previous row's check.
                BaseCheckBox mCheckBox = holder.getView(R.id.cb);
                if (model.isSelected()) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
                if (isChecked) {
                    mCheckBox.setVisibility(View.VISIBLE);
                } else {
                    mCheckBox.setVisibility(View.GONE);
                }
                // Flips this model's flag, then rebuilds selectedItems from every model in
                // displayData. Select-all is checked only when the selected count equals the list
                // size; with 3 items and 2 selected, it is unchecked.
                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        model.setSelected(!model.isSelected());
                        int count = 0;
                        selectedItems.clear();
                        for (SelectableGoodsModel goodsModel : displayData) {
                            if (goodsModel.isSelected()) {
                                count++;
                                selectedItems.add(goodsModel);
                            }
                        }
                        if (displayData.size() == count) {
                            cb_all.setChecked(true);
                        } else {
                            cb_all.setChecked(false);
                        }
                    }
                });
                // A gift-card price shows only when giftcard_status is 1 and the item is in stock;
                // it replaces the struck-through old price.
                if (model.getGiftcard_status() == 1 && !model.isOOS()) {
                    holder.setVisible(R.id.ll_gift_price, true);
                    holder.setVisible(R.id.tv_old_price, false);
                    holder.setText(R.id.tv_gift_price, model.getGiftcardPrice());
                } else {
                    holder.setVisible(R.id.ll_gift_price, false);
                    holder.setVisible(R.id.tv_old_price, true);
                }
            }

        };
        xrv.setAdapter(mAdapter);
        // From here on, mContext refers to the base context; the adapter created above was given
        // the value mContext had before this line.
        mContext = ReminderActivity.this.getBaseContext();
        // Moves the bottom bar from one full own-height below its place up to its place over 300
        // ms. The bar is made visible only when the animation ends.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300L);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_customer_foot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fetchReminderItems();
    }



    /**
     * Attaches the header email row, pull-to-refresh, both batch actions and select-all.
     */
    private void initEvent() {

        mLlFavoriteItemReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReminderActivity.this, ReminderChangeEmailActivity.class);
                // The result is handled in onActivityResult under REQUESTCODE.
                startActivityForResult(intent, REQUESTCODE);
            }
        });

        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to the first page, so setData replaces the list rather than
                // appending to it.
                pageId = 1;
                fetchReminderItems();
            }

            @Override
            public void onLoadMore() {
                // Paging is not fetched: load-more is ended at once and the list keeps what the
                // last refresh returned.
                xrv.loadMoreComplete();
            }
        });
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both batch buttons do nothing while nothing is selected. Select-all is unchecked
                // as soon as the request is sent, before its result comes back.
                if (selectedItems.size() > 0) {
                    BatchCollection();
                    cb_all.setChecked(false);
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItems.size() > 0) {
                    batchRemoveReminder();
                    cb_all.setChecked(false);
                }
            }
        });
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all sets the flag on every model and fills selectedItems, or clears both.
                // It then redraws all rows so that each row checkbox matches.
                if (cb_all.isChecked()) {
                    selectedItems.clear();
                    for (SelectableGoodsModel collectionModel : displayData) {
                        collectionModel.setSelected(true);
                        selectedItems.add(collectionModel);
                    }
                } else {
                    selectedItems.clear();
                    for (SelectableGoodsModel collectionModel : displayData) {
                        collectionModel.setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the reminder list. Both outcomes hide the loading dialog and end the refresh
     * indicator, which is also what closes the dialog opened by a batch action once reloadContent
     * refetches.
     */
    private void fetchReminderItems() {
        ReminderInteractor.getInstance().getCmsReminders(true, this, new BusinessCallback<ReminderModel>() {
            @Override
            public void handleFailure(String error) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                xrv.refreshComplete();
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(ReminderModel reminderModel) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                xrv.refreshComplete();
                setData(reminderModel);
            }
        });
    }

    /**
     * Shows the email, then switches between the list and the empty state. A null or empty item
     * list while pageId is 1 shows the empty view, hides Edit and returns without touching
     * displayData.
     */
    private void setData(ReminderModel reminderModel) {
        mEmail = reminderModel.getEmail();
        mTvFavoriteItemReminder.setText(mEmail);
        List<SelectableGoodsModel> itemModelList = reminderModel.getItems();

        // A non-empty response starts a new exposure tracker over these items before the list is
        // shown.
        if (reminderModel.getItems() != null && reminderModel.getItems().size() > 0) {
            addRecommandListern(xrv, reminderModel.getItems());
            xrv.setNoMore(false);
            titleRight.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            xrv.setVisibility(View.VISIBLE);
        } else {
            if (pageId == 1) {
                xrv.setNoMore(true);
                titleRight.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                xrv.setVisibility(View.GONE);
                return;
            }
        }
        // Reached only for a non-empty list or when pageId is not 1; a null list still stops here.
        if (itemModelList == null) {
            return;
        }
        if (pageId == 1) {
            displayData.clear();
        }
        // Both branches append the response and set hasMore to false, so the size check against
        // pageSize changes nothing else.
        if (itemModelList.size() < pageSize) {
            hasMore = false;
            displayData.addAll(itemModelList);
        } else {
            hasMore = false;
            displayData.addAll(itemModelList);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes every selected reminder in one request and reloads the list on success. On failure,
     * the dialog closes with a generic failure toast and the selection stays.
     */
    private void batchRemoveReminder() {
        mLoadingAlertDialog.showProgess("", false);
        // Lists.transform returns a lazy view over selectedItems, so it is copied into a new list.
        // This keeps the gid list independent of the clear that reloadContent runs on success.
        List<Long> tempSelectedItems = Lists.newArrayList(Lists.transform(selectedItems, new Function<SelectableGoodsModel, Long>() {
            @Nullable
            @Override
            public Long apply(@Nullable SelectableGoodsModel goods) {
                return goods.getGid();
            }
        }));
        ReminderInteractor.getInstance().getCmsBatchDeleteReminders(tempSelectedItems, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, mContext.getResources().getString(com.cyteno.yamiapp.R.string.Load_failure));
            }

            @Override
            public void handleSuccess(Boolean b) {
                mLoadingAlertDialog.dismissProgressDialog();
                reloadContent();
                AFToastView.make(true, getResources().getString(R.string.delete_success_toast));
            }
        });
    }

    /**
     * Moves the selected items to favorites by sending their gids as one comma-joined string. For
     * example, gids 11, 22 and 33 become 11,22,33, with no trailing comma.
     */
    private void BatchCollection() {
        mLoadingAlertDialog.showProgess("", false);
        StringBuffer goodsIds = new StringBuffer();
        for (int i = 0; i < selectedItems.size(); i++) {
            goodsIds.append(selectedItems.get(i).getGid());
            if (i < selectedItems.size() - 1) {
                goodsIds.append(",");
            }
        }
        FootPrintInteractor.getInstance().FootPrintBatch2Collection(goodsIds.toString(), this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String error) {
                mLoadingAlertDialog.dismissProgressDialog();
            }

            @Override
            public void handleSuccess(JsonObject jsonObject) {
                // Success needs a validated object whose status is 1. In that case the dialog is
                // left open here and closed by the refetch that reloadContent starts.
                JsonObject item = Validator.EarlyJsonObject(jsonObject);
                if (item != null) {
                    if (1 == item.get("status").getAsInt()) {
                        reloadContent();
                        AFToastView.make(true, mContext.getResources().getString(com.cyteno.yamiapp.R.string.success));
                    } else {
                        mLoadingAlertDialog.dismissProgressDialog();
                        AFToastView.make(false, mContext.getResources().getString(com.cyteno.yamiapp.R.string.Load_failure));
                    }
                } else {
                    mLoadingAlertDialog.dismissProgressDialog();
                    AFToastView.make(false, mContext.getResources().getString(com.cyteno.yamiapp.R.string.Load_failure));
                }
            }
        });
    }


    /**
     * Leaves edit mode and refetches: it clears the selection, resets to page 1, hides the bottom
     * bar and restores the Edit label. Models' selected flags are not reset here.
     */
    private void reloadContent() {
        selectedItems.clear();
        pageId = 1;
        isChecked = false;
        ll_customer_foot.setVisibility(View.GONE);
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        fetchReminderItems();
    }

    /**
     * Toggles edit mode only when the list has items; otherwise it shows a toast. Entering edit
     * mode slides the bar in, and leaving hides it at once.
     */
    private void showBottomActionBar() {
        if (displayData.size() > 0) {
            isChecked = !isChecked;
            mAdapter.notifyDataSetChanged();
            if (isChecked) {
                ll_customer_foot.startAnimation(mShowAction);
                titleRight.setText(mContext.getResources().getString(R.string.manage2_over));
            } else {
                ll_customer_foot.setVisibility(View.GONE);
                titleRight.setText(mContext.getResources().getString(R.string.edit));
            }
        } else {
            AFToastView.make(true, mContext.getResources().getString(R.string.sorry_can_not_find));
        }
    }

    /**
     * A new tracker replaces the field on each call, so onStop stops only the one for the latest
     * response. The value 16 is passed to setData as is.
     */
    private void addRecommandListern(RecyclerView mRecyclerView, List<SelectableGoodsModel> likeItemsList) {
        collectRecommandExposure = CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext, 16);
        JSONArray jsonArray = collectRecommandExposure.getJsonArrayByList(likeItemsList);
        collectRecommandExposure.getRecommandExposure(mRecyclerView, jsonArray, 0);
        collectRecommandExposure.cuntForCollect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data for REQUESTCODE updates the email text from its email
        // extra, whatever the result code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUESTCODE:
                mTvFavoriteItemReminder.setText(String.format(mContext.getString(R.string.faverite_item_reminder_email), data.getStringExtra("email")));
                break;
        }
    }

    /**
     * Notification permission is checked on every resume, so returning from the app settings
     * screen updates the header text and button right away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        boolean isOpened = manager.areNotificationsEnabled();
        if (isOpened) {
            tvPushButton.setVisibility(View.GONE);
            tvPushContent.setText(getResources().getString(R.string.remainder_message_open));
        } else {
            tvPushButton.setVisibility(View.VISIBLE);
            tvPushButton.setText(getResources().getString(R.string.remainder_message_button));
            tvPushContent.setText(getResources().getString(R.string.remainder_message_unopen));
            // The button opens the app detail settings screen so the user can turn notifications
            // on.
            tvPushButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(ReminderActivity.this);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onStop() {
        // The tracker exists only after a non-empty response, hence the null check.
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
        super.onStop();
    }

}
