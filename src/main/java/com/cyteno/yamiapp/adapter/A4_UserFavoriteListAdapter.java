/*
 * Shows a user's favorite goods in a RecyclerView, with one header row above them, and lets each
 * goods row add its item to the cart or delete it from favorites. Position 0 is the header, which
 * opens the reminder screen; every later position maps to the goods at that position minus one in
 * the shared list. Goods rows are SwipeLayouts whose open state is tracked in mUnClosedLayouts
 * through mSwipeListener, so opening or deleting one row first closes the others. Cart adds and
 * deletions go through callbacks on S0_ShoppingCartModel and A4_UserFavoriteModel, and a
 * successful deletion removes the goods and redraws the whole list.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.Account.A4_UserFavoriteReminderActivity;
import com.cyteno.yamiapp.fragment.Common.SweetToast;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;
import com.cyteno.yamiapp.protocol.CartOPAddToCartData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.ui.widget.SwipeLayout;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class A4_UserFavoriteListAdapter extends RecyclerView.Adapter<A4_UserFavoriteListAdapter.A4_UserFavoriteCellViewHolder> implements View.OnClickListener {

    /**
     * Callback that hands a clicked row's goods to the host; onClick below invokes it with the
     * goods stored in the clicked view's tag.
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, _Goods data);
    }

    /**
     * Set by the host before rows are bound; each goods row attaches it to rl_item with the goods
     * as the tag, and rows bound while it is null get no detail click until they are rebound.
     */
    public View.OnClickListener OnDetailClickListener;


    /**
     * View types returned by getItemViewType: HEAD_TYPE only for position 0, NORMAL_TYPE for every
     * other position.
     */
    private final int NORMAL_TYPE = 1;
    private final int HEAD_TYPE = 0;
    private Context mContext;
    private final S0_ShoppingCartModel mCartModel;
    private final A4_UserFavoriteModel mModel;
    /**
     * Goods shown below the header, held by reference from the constructor or setDataList, so the
     * caller and this adapter see the same additions and removals.
     */
    private ArrayList<_Goods> mArrayList;
    /**
     * Passed as the "sold_out" extra of the reminder screen intent when the header's reminder view
     * is tapped.
     */
    private ArrayList<_Goods> mList = new ArrayList<>();
    private final ImageLoader mInstance;

    /**
     * The dataList is raw, and its elements are read as _Goods in onBindViewHolder, so any other
     * element type fails there with ClassCastException. The cart model is built on the application
     * context from UiUtils, while the favorites model gets the passed context.
     */
    public A4_UserFavoriteListAdapter(Context mContext, ArrayList dataList) {
        this.mContext = mContext;
        this.mArrayList = dataList;
        mInstance = ImageLoader.getInstance();
        mCartModel = new S0_ShoppingCartModel(UiUtils.getContext());
        mModel = new A4_UserFavoriteModel(mContext);
    }

    /**
     * Swaps the reference only and makes no notify call, so visible rows change only after the
     * next notify or rebind.
     */
    public void setDataList(ArrayList<_Goods> arrayList) {
        mArrayList = arrayList;
    }

    @Override
    public A4_UserFavoriteCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header row uses its own layout and gets no swipe handling; every other row's root
        // must be a SwipeLayout, as the cast requires, and is wired to mSwipeListener so its open
        // and close states are tracked.
        A4_UserFavoriteCellViewHolder cellViewHolder = null;
        if (viewType == HEAD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a4_1_user_favorite_main_head, parent, false);
            cellViewHolder = new A4_UserFavoriteCellViewHolder(view);
        } else {
            final SwipeLayout itemView = (SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.a4_0_user_favorite_cell, parent, false);
            itemView.setSwipeListener(mSwipeListener);
            cellViewHolder = new A4_UserFavoriteCellViewHolder(itemView);
        }
        return cellViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two goods, getItemCount is 3, position 0 is the header, and positions 1
        // and 2 are goods rows.
        return (position == 0) ? HEAD_TYPE : NORMAL_TYPE;
    }

    @Override
    public void onBindViewHolder(A4_UserFavoriteCellViewHolder holder, int position) {
        // The header holder finds only tv_favorite_item_reminder and its other fields are null, so
        // this branch touches nothing else.
        if (position == 0) {
            holder.tv_favorite_item_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(mContext, A4_UserFavoriteReminderActivity.class);
                    intent.putExtra("sold_out", mList);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Offset by one for the header: position 1 reads index 0, and position 2 reads index
            // 1.
            final _Goods goods = mArrayList.get(position - 1);
            final long goods_id = goods.goods_id;
            // The tag lets onClick recover the goods from the clicked row view.
            holder.itemView.setTag(goods);
            holder.tv_favorite_cell_product_name.setText(goods.getResString(0));
            int is_oos = goods.is_oos;
            // Any nonzero is_oos counts as sold out: the buy button is hidden but keeps its space
            // as INVISIBLE, and the sold-out badge shows. Both branches set both views because a
            // recycled holder keeps the state of its previous row.
            if (is_oos != 0) {
                holder.iv_favorite_cell_product_buy.setVisibility(View.INVISIBLE);
                holder.iv_favorite_cell_product_image_sold_out.setVisibility(View.VISIBLE);
            } else {
                holder.iv_favorite_cell_product_buy.setVisibility(View.VISIBLE);
                holder.iv_favorite_cell_product_image_sold_out.setVisibility(View.INVISIBLE);
            }

            int is_promote = goods.is_promote;
            // An is_promote of 0 shows shop_price, and any other value shows promote_price; both
            // get a dollar-sign prefix.
            if (is_promote == 0) {
                holder.tv_favorite_cell_product_price.setText("$" + goods.shop_price);
            } else {
                holder.tv_favorite_cell_product_price.setText("$" + goods.promote_price);
            }
            String img = goods.img.small;
            // Loads the small image URL through the shared ImageLoader singleton.
            mInstance.displayImage(img, holder.iv_favorite_cell_product_image);

            holder.iv_favorite_cell_product_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads goods_id from the goods captured at bind time; rebinding a recycled
                    // holder replaces this listener with one for the new row's goods.
                    long mGid = goods.goods_id;
                    addToShopCart(mGid);
                }
            });
            // onActionClick recovers the goods from the delete view's tag set here.
            if (onActionClick != null) {
                holder.tv_delete.setTag(goods);
                holder.tv_delete.setOnClickListener(onActionClick);
            }
            if (OnDetailClickListener != null) {
                holder.rl_item.setTag(goods);
                holder.rl_item.setOnClickListener(OnDetailClickListener);
            }
        }
    }

    /**
     * Delete handler for goods rows. The id check matches tv_delete, which the holder finds under
     * R.id.tv_addr_delete. Open swipe rows are closed before the delete request is sent.
     */
    View.OnClickListener onActionClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            _Goods p = (_Goods) v.getTag();
            if (v.getId() == R.id.tv_addr_delete) {
                closeAllLayout();
                deleteFavorite(p);
            }
        }

    };

    /**
     * Tracks which rows are open. Starting to open a row closes every tracked row first and then
     * records it; onOpen adds the row again, and the HashSet keeps a single entry. onStartClose
     * takes no action, so a row leaves the set only in onClose.
     */
    SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeAllLayout();
            mUnClosedLayouts.add(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            mUnClosedLayouts.add(layout);
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onClose(SwipeLayout layout) {
            mUnClosedLayouts.remove(layout);
        }
    };


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Forwards a click to mOnItemClickListener with the view's tag cast to _Goods; with no
     * listener set, the click is ignored.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (_Goods) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header.
        return mArrayList.size() + 1;
    }

    /**
     * Serves both the header and goods layouts; findViewById yields null for any view a layout
     * lacks.
     */
    public class A4_UserFavoriteCellViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_favorite_cell_product_image;
        ImageView iv_favorite_cell_product_buy;
        TextView tv_favorite_cell_product_name;
        TextView tv_favorite_cell_product_price;
        ImageView iv_favorite_cell_product_image_sold_out;
        TextView tv_delete;
        RelativeLayout rl_item;
        TextView tv_favorite_item_reminder;

        public A4_UserFavoriteCellViewHolder(View itemView) {
            super(itemView);
            iv_favorite_cell_product_image = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image);
            iv_favorite_cell_product_buy = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_buy);
            tv_favorite_cell_product_name = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_name);
            tv_favorite_cell_product_price = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_price);
            iv_favorite_cell_product_image_sold_out = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image_sold_out);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_favorite_item);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_addr_delete);
            tv_favorite_item_reminder = (TextView) itemView.findViewById(R.id.tv_favorite_item_reminder);
        }
    }

    /**
     * add to shopping cart
     */
    private void addToShopCart(long gid) {
        // Builds a request for one unit of the goods, not marked as a gift.
        CartOPAddToCartData data = new CartOPAddToCartData();
        data.goodsInCart.goods_id = gid;
        data.goodsInCart.add_number = 1;
        data.goodsInCart.is_gift = 0;
        mCartModel.addItemToCart(data, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Both toasts cast mContext to FragmentActivity, so the adapter must be built with
                // such an activity as its context.
                SweetToast.make(true, mContext.getString(R.string.add_to_cart_success), (FragmentActivity) mContext);
            }

            @Override
            public void onFailure(Integer data, Error error) {
                // Shows the error message carried by the failed call.
                SweetToast.make(false, error.message, (FragmentActivity) mContext);
            }
        });
    }

    /**
     * 删除收藏商品
     *
     * @param good
     */
    private void deleteFavorite(final _Goods good) {
        long gid = good.goods_id;
        mModel.deleteFavorite((int) gid, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Removal matches the captured goods object in the list, then notifyDataSetChanged
                // redraws every row, including the header. A failed call leaves the list
                // unchanged.
                mArrayList.remove(good);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Integer data, Error error) {

            }
        });
    }

    /**
     * Rows currently open or opening; mSwipeListener fills and empties it, and closeAllLayout
     * clears it.
     */
    HashSet<SwipeLayout> mUnClosedLayouts = new HashSet<>();

    /**
     * Number of tracked open rows, 0 when none is open.
     */
    public int getUnClosedCount() {
        return mUnClosedLayouts.size();
    }

    /**
     * Closes every tracked row with animation, then clears the whole set after the loop rather
     * than waiting on each row's onClose callback.
     */
    public void closeAllLayout() {
        if (mUnClosedLayouts.size() == 0)
            return;
        Iterator<SwipeLayout> iterator = mUnClosedLayouts.iterator();
        while (iterator.hasNext()) {
            SwipeLayout layout = iterator.next();
            layout.close(true, false);
        }
        mUnClosedLayouts.clear();
    }
}
