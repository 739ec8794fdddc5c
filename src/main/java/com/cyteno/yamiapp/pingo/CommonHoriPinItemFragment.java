/*
 * newInstance packs the pin list, title and type into the arguments. initView shows the content
 * view and sets a horizontal layout manager, and initData reads the arguments back, attaches a
 * PinItemAdapter and shows or hides the title. PinItemAdapter binds each MorePinItemModel into
 * adapter_hori_item and routes taps to the goods page with the pin flag and pin id.
 */
package com.cyteno.yamiapp.pingo;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.pingo.model.MorePinItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled horizontal strip of other group-buy (pin) offers; a tap opens that pin's goods page.
 * The list, title and the caller's type travel in the arguments.
 */
public class CommonHoriPinItemFragment extends BaseFragment {
    @BindView(R.id.recyclerview_list)
    RecyclerView mRecyclerviewList;
    @BindView(R.id.tv_list_title)
    BaseTextView mTvListTitle;

    public static CommonHoriPinItemFragment newInstance(ArrayList<MorePinItemModel> arrayList, String title, int type) {
        CommonHoriPinItemFragment fragment = new CommonHoriPinItemFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList requires MorePinItemModel to be Parcelable. initData reads the
        // list back under the same key.
        args.putParcelableArrayList("list_data", arrayList);
        args.putString("list_title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {
        ArrayList<MorePinItemModel> listData = arguments.getParcelableArrayList("list_data");
        // A null or empty list returns before the adapter and the title are set, so the strip
        // shows no rows and the title keeps its layout state.
        if (listData == null || listData.size() == 0) return;
        mRecyclerviewList.setAdapter(new PinItemAdapter(mContext, listData));
        String title = arguments.getString("list_title");
        // An empty title hides the header instead of leaving a blank line.
        if (Validator.stringIsEmpty(title)) {
            mTvListTitle.setVisibility(View.GONE);
        } else {
            mTvListTitle.setVisibility(View.VISIBLE);
            mTvListTitle.setText(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hori_list;
    }

    @Override
    protected void initView() {
        mStatusLayout.showContentView();
        // The list is horizontal and not reversed, so the first pin sits at the start edge.
        mRecyclerviewList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    }

    /**
     * One cell per pin: picture, description, current price and, while the pin runs, the struck
     * original price.
     */
    static class PinItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final Context context;
        private final List<MorePinItemModel> data;

        PinItemAdapter(Context context, List<MorePinItemModel> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hori_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            final MorePinItemModel model = data.get(position);
            FrescoUtils.showMiddlePic((DreamImageView) holder.getView(R.id.iv_item_icon), model.getSmallImage());
            holder.setText(R.id.tv_item_title, model.getDes());
            // The currency is prepended as a plain string; for example, "$" and "9.99" give
            // "$9.99".
            holder.setText(R.id.tv_item_price, model.getCurrency() + model.getCurrentPrice());
            TextView origin = holder.getView(R.id.tv_item_origin_price);
            // The original price appears only while the pin is running. Otherwise the view is
            // hidden, which also clears it from recycled cells that showed it before.
            if (model.ispining()) {
                origin.setVisibility(View.VISIBLE);
                origin.setText(model.getCurrency() + model.getOrigin_price());
                // setFlags replaces the paint's flags, so only strike-through and anti-aliasing
                // remain set.
                origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                origin.setVisibility(View.GONE);
            }
            // The cart button and the tags are hidden on every bind, so recycled cells never show
            // them.
            holder.getView(R.id.iv_item_add_to_cart).setVisibility(View.GONE);
            holder.getView(R.id.ll_item_tags).setVisibility(View.GONE);
            // The sold-out label shows only when the flag equals 1; any other value hides it.
            holder.getView(R.id.tv_item_sold_out).setVisibility(model.getIs_oos() == 1 ? View.VISIBLE : View.GONE);
            // A new listener is set on each bind, so a recycled cell opens the pin it currently
            // shows.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/cn/goods.php")
                            .withBoolean("is_pin", true)
                            .withInt("pin_id", model.getPin_id())
                            .navigation();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
