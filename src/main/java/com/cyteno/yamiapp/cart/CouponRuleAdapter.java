/*
 * Lists coupon rule entries as rows with one title and one body text each, taken from a list
 * passed in at construction. Every row is inflated from one layout, and its views are bound to the
 * holder's annotated fields.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.CouponRuleDetailModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CouponRuleAdapter extends RecyclerView.Adapter<CouponRuleAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it show up after a notify call.
     */
    private final ArrayList<CouponRuleDetailModel.ContentBean> mDatas;
    private final CartInteractor mCartInteractor;
    private Context mContext;

    public CouponRuleAdapter(Context context, ArrayList<CouponRuleDetailModel.ContentBean> datas) {
        mCartInteractor = CartInteractor.getInstance();
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (mDatas == null) {
            return 0 ;
        }
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponRuleDetailModel.ContentBean contentBean = mDatas.get(position);
        Object content = contentBean.getContent();
        String title = contentBean.getTitle();
        holder.mTvCouponRuleTitle.setText(title);
        // Content is typed as Object and only a String is displayed. For any other type, the
        // content view keeps its old text, which on a recycled row is the previous entry's.
        if (content instanceof String) {
            holder.mTvCouponRuleContent.setText(content.toString());
        }
    }

    @Override
    public CouponRuleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.adapter_coupon_rule,parent,false
        );
        CouponRuleAdapter.ViewHolder vh = new CouponRuleAdapter.ViewHolder(view);
        return vh;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_rule_title)
        BaseTextView mTvCouponRuleTitle;
        @BindView(R.id.tv_coupon_rule_content)
        BaseTextView mTvCouponRuleContent;

        ViewHolder(View view) {
            super(view);
            // Scales the inflated row's dimensions with AutoUtils, then binds the annotated fields
            // to their views by id.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
