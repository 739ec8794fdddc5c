/*
 * Shows a short list in which row 0 is a grid of goods thumbnails and every later row is the
 * follower section. The follower section has a count header and either a follower list or an empty
 * image. Callers push data through setGoods, setData, setDataList, setItemCount and emptyItem, and
 * of these only setGoods, setDataList and emptyItem trigger a redraw. Layout ids serve as view
 * types, so getItemViewType and onCreateViewHolder must agree. The goods grid shares one 12-span
 * layout manager whose span lookup setGoods rebuilds, and it shows eight items until the show-all
 * text is clicked.
 */
package com.cyteno.yamiapp.followbuy;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.followbuy.model.FollowBuyDetailBean;
import com.cyteno.yamiapp.followbuy.model.FollowBuyUserBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFollowBuyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private FollowBuyDetailBean mFollowBuyDetailBean; //商品列表
    private List<FollowBuyDetailBean.ItemsBean> mGoods; //商品列表
    private FollowBuyUserBean mFollowBuyUserBean; //用户列表
    private List<FollowBuyUserBean.FollowerListBean> mDataList; //用户列表
    /**
     * One 12-span manager is reused for the goods grid on every bind; 12 spans split evenly into
     * rows of 4, 3, 2 or 1 items, which the span lookup in setGoods relies on.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate the type directly.
     */
    private final int FOLLOWBUY_ITEM_GOODS = R.layout.activity_myfollowbuy_item_goods;
    private final int FOLLOWBUY_ITEM_USERS = R.layout.activity_myfollowbuy_item_users;
    /**
     * Once true, the goods grid shows every item; only a click on the show-all text sets it, and
     * nothing in this class resets it.
     */
    private Boolean allGoods = false;
    /**
     * When true, the follower row shows the empty image instead of the list; nothing in this class
     * sets it back to false.
     */
    private boolean mEmpty = false;
    /**
     * Defaults to one goods row plus one follower row; setItemCount changes it without notifying.
     */
    private Integer ItemCount = 2;


    public MyFollowBuyDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mFollowBuyDetailBean = new FollowBuyDetailBean();
        mGoods = new ArrayList<>();
        mFollowBuyUserBean = new FollowBuyUserBean();
        mDataList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(mContext, 12);

    }

    public void emptyItem() {
        mEmpty = true;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return ItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the goods row; any other position, including extra rows added through
        // setItemCount, is a follower row.
        if (position == 0) {
            return FOLLOWBUY_ITEM_GOODS;
        }
        return FOLLOWBUY_ITEM_USERS;
    }


    /**
     * ButterKnife.bind fills these three views through the holder's binding class and throws if
     * one is missing.
     */
    class UsersHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_users)
        BaseTextView tvUsers;
        @BindView(R.id.recycle_users)
        RecyclerView recycleUsers;
        @BindView(R.id.iv_empty)
        ImageView ivEmpty;

        public UsersHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GoodesHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_goods)
        RecyclerView rlGoods;
        @BindView(R.id.tv_all)
        BaseTextView tvAll;

        public GoodesHodler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            GoodesHodler holder1 = (GoodesHodler) holder;
            // getItems is read here on every bind, and again in the decoration and the span
            // lookup, so it must not return null.
            mGoods.clear();
            mGoods.addAll(mFollowBuyDetailBean.getItems());
            // With more than eight items and no show-all click yet, the grid keeps the first eight
            // and shows the show-all text; for example, 13 items show 8. With eight or fewer, or
            // after the click, it shows all items and hides the text.
            if (mGoods.size() > 8 && !allGoods) {
                mGoods = mGoods.subList(0, 8);
                holder1.tvAll.setVisibility(View.VISIBLE);
                holder1.tvAll.setOnClickListener(this);
            } else {
                holder1.tvAll.setVisibility(View.GONE);
            }
            // The decoration is added only once because this holder can be rebound, and a second
            // decoration would add its offsets again.
            if (holder1.rlGoods.getItemDecorationCount() == 0) {
                holder1.rlGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                        // only the full rows of four get column spacing
                        if (parent.getChildPosition(view) < mFollowBuyDetailBean.getItems().size() - mFollowBuyDetailBean.getItems().size() % 4) {
                            // Column within a row of four: edge columns get 4dp only on their
                            // inner side and middle columns get 4dp on both sides, so every gap
                            // between thumbnails is 8dp.
                            switch (parent.getChildPosition(view) % 4) {
                                case 0:
                                    outRect.left = UiUtils.dp2px(0);
                                    outRect.right = UiUtils.dp2px(4);
                                    break;

                                case 1:
                                case 2:
                                    outRect.left = UiUtils.dp2px(4);
                                    outRect.right = UiUtils.dp2px(4);
                                    break;

                                case 3:
                                    outRect.left = UiUtils.dp2px(4);
                                    outRect.right = UiUtils.dp2px(0);
                                    break;
                            }
                            // Full-row items also get 8dp below them; items in the last partial
                            // row get no offsets, for example positions 8 and 9 of 10 items.
                            outRect.bottom = UiUtils.dp2px(8);
                            outRect.top = UiUtils.dp2px(0);
                        }
                    }
                });
            }
            // Using the shared manager makes the span lookup installed by setGoods apply to this
            // grid.
            holder1.rlGoods.setLayoutManager(gridLayoutManager);
            // Four square thumbnails fit across the screen less 72dp of padding and gaps; for
            // example, if 72dp is 216px on a 1080px screen, each side is (1080 - 216) / 4 = 216px.
            int width = (UiUtils.getScreenWidth() - UiUtils.dp2px(72)) / 4;
            holder1.rlGoods.setAdapter(new XRecyclerViewCommonAdapter<FollowBuyDetailBean.ItemsBean>(mContext, R.layout.item_image, mGoods) {
                @Override
                protected void convertItem(ViewHolder holder, FollowBuyDetailBean.ItemsBean item, int position) {
                    ImageView maker = holder.getView(R.id.iv_good_thumb);
                    // The cast assumes the thumbnail's parent in item_image is a LinearLayout, and
                    // the same width is used for both sides to keep it square.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) maker.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = width;
                    maker.setLayoutParams(layoutParams);
                    Glide.with(context).load(PhotoUtils.getCdnServiceImage(item.getImage_url(), 4))
                            .placeholder(R.mipmap.defualt_img_bg_p).into(maker);
                }
            });
        } else {
            UsersHolder holder2 = ((UsersHolder) holder);
            // The follower count is formatted into the string resource and then parsed as HTML, so
            // markup in that resource shows as styled text.
            String text = String.format(UiUtils.getString(mContext, R.string.followbuy_user_num), mFollowBuyUserBean.getFollower_count());
            Spanned spanned = Html.fromHtml(text);
            holder2.tvUsers.setText(spanned);
            if (mEmpty) {
                holder2.recycleUsers.setVisibility(View.GONE);
                holder2.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                holder2.ivEmpty.setVisibility(View.GONE);
                holder2.recycleUsers.setVisibility(View.VISIBLE);
                // A fresh manager and adapter are set on each bind; the adapter reads mDataList,
                // which setDataList only appends to.
                holder2.recycleUsers.setLayoutManager(new LinearLayoutManager(mContext));
                holder2.recycleUsers.setAdapter(new XRecyclerViewCommonAdapter<FollowBuyUserBean.FollowerListBean>(mContext, R.layout.activity_myfollowbuy_users_item, mDataList) {
                    @Override
                    protected void convertItem(ViewHolder holder, FollowBuyUserBean.FollowerListBean item, int position) {
                        Glide.with(context).load(PhotoUtils.getCdnServiceImage(item.getUser_img(), 4))
                                .error(R.mipmap.user_avatar_default).into((CircularImageView) holder.getView(R.id.iv_avatar));
                        holder.setText(R.id.tv_name, item.getUser_name());
                        // The buy tag shows only when the purchase status is exactly 2.
                        holder.setVisible(R.id.tv_buy_tag, item.getPurchase_status() == 2);
                        holder.setText(R.id.tv_points, String.format(UiUtils.getString(context, R.string.followbuy_add_point), item.getPoints()));
                    }
                });
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the show-all text is handled, switching the grid to all items and redrawing; the
        // tracking call below runs for every click.
        switch (v.getId()) {
            case R.id.tv_all:
                allGoods = true;
                notifyDataSetChanged();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated as is; any type other
        // than the goods layout gets a follower holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.activity_myfollowbuy_item_goods) {
            return new GoodesHodler(view);
        }
        return new UsersHolder(view);
    }

    /**
     * Replaces the header bean without notifying, so the new count appears only after the next
     * redraw.
     */
    public void setData(FollowBuyUserBean followBuyUserBean) {
        mFollowBuyUserBean = followBuyUserBean;
    }

    /**
     * Appends rather than replaces, so passing the same followers twice lists them twice.
     */
    public void setDataList(List<FollowBuyUserBean.FollowerListBean> followerList) {
        mDataList.addAll(followerList);
        notifyDataSetChanged();
    }

    public void setGoods(FollowBuyDetailBean followBuyDetailBean) {
        this.mFollowBuyDetailBean = followBuyDetailBean;
        // Counts the items left over after full rows of four; for example, 10 items leave 2.
        int remainder = followBuyDetailBean.getItems().size() % 4;
        // full rows use 4 columns; the last partial row stretches to fill all 12 spans
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 12 spans, each full-row item takes 3, giving four per row. For 10 items,
                // positions 0 to 7 take 3 and positions 8 and 9 take 6 each.
                if (position < mFollowBuyDetailBean.getItems().size() - remainder) {
                    return 3;
                } else {
                    if (remainder == 1) {
                        return 12;
                    } else if (remainder == 2) {
                        return 6;
                    } else if (remainder == 3) {
                        return 4;
                    } else {
                        return 3;
                    }
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Changes how many rows exist without notifying, so the caller has to trigger a redraw.
     */
    public void setItemCount(int count) {
        this.ItemCount = count;
    }
}
