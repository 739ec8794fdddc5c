/*
 * Shows the coupons a cart can use as checkable rows, keeps the user's selection in step with the
 * shared CartInteractor, and blocks coupons that cannot be combined with the current picks.
 * refresh() reads the coupon data and the saved selection from the interactor, checks the matching
 * rows and then calls setExcludeCoupon(). Ticking a row also calls setExcludeCoupon().
 * setExcludeCoupon() finds the combination whose key holds exactly the selected codes, stores that
 * key, tells the listener and flags that combination's excluded coupons as unselectable, then
 * redraws. Each row shows its description points either joined on one line or listed one per line.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.CouponListBean;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.coupon.CouPonListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CouponDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 普通布局
     */
    public final static int VIEW_TYPE_MAIN = R.layout.activity_couponlist_item;
    private final CartInteractor shopCartInteractor;
    private CouponListBean mCoupon; //优惠券大数据
    private ArrayList<CouponListBean.EnableReceviedBean> mEnable_recevied; //优惠券推荐列表
    private Map<String, CouponListBean.EnableCombinationBean> mEnable_combination; //优惠券与优惠券情况
    private ArrayList<String> selectCoupons; //记录用户勾选情况
    private CouponUpdateListener mListener;
    private ArrayList<String> selectTempCoupons; //临时记录用户勾选情况
    private Context mContext;
    private LoadingAlertDialog mLoadingAlertDialog;
    private LifecycleProvider lifecycleProvider;
    /**
     * Counts the characters in the widest amount text and sets the width of each row's left
     * column. It starts at 2 and only grows, as getItemCount() scans the list.
     */
    private int maxLength = 2;
    /**
     * When true, refresh() replaces the saved selection with the codes from the interactor's
     * most-cost combination key.
     */
    private boolean isMostCost;

    public CouponDetailAdapter(Context context, LifecycleProvider lifecycleProvider) {
        selectCoupons = new ArrayList<>();
        selectTempCoupons = new ArrayList<>();
        this.mContext = context;
        this.lifecycleProvider = lifecycleProvider;
        shopCartInteractor = CartInteractor.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //指定布局生成ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The view type is the layout resource id itself, so only VIEW_TYPE_MAIN gets a holder and
        // any other value returns null.
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                return new CouponDetailViewHolder(view);
        }
        return null;
    }

    //控件填充数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_MAIN:
                handleNormalData((CouponDetailViewHolder) holder, position);
                break;
        }
    }

    /**
     * 处理普通view
     */
    private void handleNormalData(final CouponDetailViewHolder holder, int position) {
        // The width allows one 16dp slot per character plus one extra slot and 3dp. With maxLength
        // 2 that is 16*3+3 = 51dp, converted to pixels.
        int len = UiUtils.dp2px(16) * (maxLength + 1) + UiUtils.dp2px(3);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(len, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.ll_left.setLayoutParams(layoutParams);
        final CouponListBean.EnableReceviedBean bean = mEnable_recevied.get(position);
        if (bean == null) {
            return;
        }
        final String couponCode = bean.getCoupon_code();
        String couponName = bean.getCoupon_name_new();
        String description = bean.getDescription();
        final boolean checked = bean.isChecked();
        final boolean canNotSelect = bean.isCanNotSelect();
        // Missing description points are treated as an empty list, so the row is still fully
        // bound.
        final List<String> descPoints = bean.getDesc_points() != null ? bean.getDesc_points() : new ArrayList<String>();
        String strRes = "";
        List<String> expandDescPoints = new ArrayList<>();
        // Joins the points with single spaces for the collapsed line, so ["a","b","c"] becomes "a
        // b c" and ["a"] becomes "a". An empty list leaves one empty string in expandDescPoints.
        for (int i = 0; i < descPoints.size(); i++) {
            if (descPoints.size() > 1 && i != descPoints.size() - 1) {
                strRes += descPoints.get(i) + " ";
            } else {
                strRes += descPoints.get(i);
            }
        }
        expandDescPoints.add(strRes);
        holder.arrow_image.setVisibility(View.INVISIBLE);
        // The arrow is shown only when there is more than one point. With zero or one point both
        // remaining branches leave it invisible.
        if (descPoints.size() > 1) {
            holder.arrow_image.setVisibility(View.VISIBLE);
        } else if (!Boolean.TRUE.equals(bean.getIsExpand())) {
            holder.arrow_image.setVisibility(View.INVISIBLE);
        }
        holder.tv_coupon_statue.setVisibility(View.GONE);
        holder.id_title.setText(couponName);
        holder.id_des.setText(description);
        // setChecked here can fire a listener left over from this holder's previous row. That
        // listener ignores the call because the button is not pressed.
        holder.mCbCouponSelect.setChecked(checked);
        holder.mCbCouponSelect.setVisibility(View.VISIBLE);
        if (canNotSelect) {
            holder.mCbCouponSelect.setButtonDrawable(R.drawable.checkout_coupon_selector);
        } else {
            holder.mCbCouponSelect.setButtonDrawable(R.drawable.checkout_payment_method_selector);
        }
        holder.mCbCouponSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                // Only taps by the user count. Programmatic setChecked calls during binding would
                // otherwise change the selection and fire setExcludeCoupon() again.
                if (!buttonView.isPressed()) {
                    return;
                }
                // A blocked coupon undoes the tap on both the checkbox and the bean and shows a
                // toast, so the selection is left unchanged.
                if (canNotSelect) {
                    holder.mCbCouponSelect.setChecked(!isCheck);
                    bean.setChecked(!isCheck);
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.can_not_use_the_coupon));
                    return;
                }
                if (isCheck) {
                    if (!selectCoupons.contains(couponCode)) {
                        selectCoupons.add(couponCode);
                    }
                    bean.setIsExpand(true);
                    holder.adapter.setData(descPoints,true);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);
                } else {
                    if (selectCoupons.contains(couponCode)) {
                        selectCoupons.remove(couponCode);
                    }
                    bean.setIsExpand(false);
                    holder.adapter.setData(descPoints,false);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
                }
                bean.setChecked(isCheck);
                // Every real toggle recomputes the combination key and the excluded coupons, then
                // redraws the whole list.
                setExcludeCoupon();
            }
        });
        // The checkbox now mirrors bean.isChecked(). This block keeps selectCoupons in line with
        // it and forces the expanded state to equal the checked state, so each rebind resets any
        // manual arrow toggle.
        if (holder.mCbCouponSelect.isChecked()) {
            if (!selectCoupons.contains(couponCode)) {
                selectCoupons.add(couponCode);
            }
            bean.setIsExpand(true);
            holder.adapter.setData(descPoints,true);
            holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);
        } else {
            if (selectCoupons.contains(couponCode)) {
                selectCoupons.remove(couponCode);
            }
            bean.setIsExpand(false);
            holder.adapter.setData(descPoints,false);
            holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
        }
        // This overwrites the description set above with the bean's timestamp text.
        holder.id_des.setText(bean.getTimestamp());
        holder.id_time_des.setText(bean.getTimestampDes(mContext));
        // getIsExpand() is non-null here because the block above always set it. Expanded rows list
        // each point; collapsed rows show the single joined line.
        holder.adapter.setData(bean.getIsExpand() ? descPoints : expandDescPoints,bean.getIsExpand());

        if (bean.isExpireSoon()) {
            holder.id_time_des.setTextColor(UiUtils.getColor(R.color.colorPrimary));
        } else {
            holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }
        holder.arrow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null flag counts as expanded, so the first tap collapses the row.
                if (bean.getIsExpand() == null) {
                    bean.setIsExpand(true);
                }
                if (bean.getIsExpand()) {
                    bean.setIsExpand(false);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
                    holder.adapter.setData(expandDescPoints, false);
                } else {
                    bean.setIsExpand(true);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);
                    holder.adapter.setData(descPoints, true);
                }

            }
        });
        if (bean.getIsExpand()) {
            holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);

        } else {
            holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
        }
        // Blocked rows are greyed. The expiry line keeps its highlight colour when the coupon
        // expires soon.
        if (canNotSelect) {
            holder.id_title.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            holder.id_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            if (!bean.isExpireSoon()) {
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            }
        } else {
            holder.id_title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            holder.id_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }
    }

    /**
     * 得到元素总数
     */
    @Override
    public int getItemCount() {
        if (mEnable_recevied == null) {
            return 0;
        }
        //按最长的金额文字计算左侧宽度
        for (CouponListBean.EnableReceviedBean enable : mEnable_recevied) {
            switch (enable.getCoupon_type()) {
                case 3:
                    if (maxLength <= Converter.subZeroAndDot("" + enable.getCash_amount()).length()) {
                        maxLength = Converter.subZeroAndDot("" + enable.getCash_amount()).length();
                    }
                    break;
                case 1:
                    if (maxLength <= Converter.subZeroAndDot("" + enable.getPercent()).length()) {
                        maxLength = Converter.subZeroAndDot("" + enable.getPercent()).length();
                    }
                    break;
                case 2:
                    if (maxLength <= Converter.subZeroAndDot("" + enable.getReduce_amount()).length()) {
                        maxLength = Converter.subZeroAndDot("" + enable.getReduce_amount()).length();
                    }
                    break;
                default:
                    break;
            }
        }
        return mEnable_recevied.size();
    }

    /**
     * Does nothing until the interactor holds coupon data.
     */
    public void refresh() {
        mCoupon = shopCartInteractor.getMCoupon();
        if (mCoupon == null) return;
        selectCoupons = shopCartInteractor.getSelectCouponList(); //记录用户勾选情况
        //临时记录用户勾选情况
        selectTempCoupons.clear();
        // Keeps a copy of the saved selection. It survives as the result when the list is null or
        // nothing is selected, because only the matching branch below clears it.
        selectTempCoupons.addAll(selectCoupons);
        if (isMostCost) {
            String key = shopCartInteractor.getMostCostCombinKey();
            if (!Validator.stringIsEmpty(key)) {
                String[] keys = key.split(",");
                selectCoupons.clear();
                for (String s : keys) {
                    selectCoupons.add(s);
                }
            }
        }
        mEnable_recevied = mCoupon.getEnable_recevied();
        mEnable_combination = mCoupon.getEnable_combination();
        if (mEnable_recevied != null) {
            // All rows are unchecked first, so only codes still in the selection come back
            // checked.
            for (CouponListBean.EnableReceviedBean receviedBean : mEnable_recevied) {
                receviedBean.setChecked(false);
            }
            if (selectCoupons.size() != 0) {
                if (mEnable_recevied != null && mEnable_recevied.size() > 0) {
                    selectTempCoupons.clear();
                    for (CouponListBean.EnableReceviedBean receviedBean : mEnable_recevied) {
                        String recviced = receviedBean.getCoupon_code();
                        for (String selectCoupon : selectCoupons) {
                            // Codes are compared case-insensitively, and the list's own spelling
                            // is kept. For example, a selection ["a","Z"] against rows A and B
                            // becomes ["A"], since codes with no row are dropped.
                            if (recviced.equalsIgnoreCase(selectCoupon)) {
                                receviedBean.setChecked(true);
                                selectTempCoupons.add(recviced);
                            }
                        }
                    }
                }
            }
        }
        // The selection is rebuilt from the filtered copy before exclusions are worked out.
        selectCoupons.clear();
        selectCoupons.addAll(selectTempCoupons);
        setExcludeCoupon();
        notifyDataSetChanged();
    }

    /**
     * Publishes the selection to the interactor and then derives the combination key and the
     * blocked coupons from it. It must run after mEnable_recevied and mEnable_combination are
     * loaded.
     */
    private void setExcludeCoupon() {
        shopCartInteractor.setSelectCouponList(selectCoupons);
        // With nothing selected, the key becomes "nothing", every row is unchecked and unblocked,
        // and the listener gets an empty string.
        if (selectCoupons.size() == 0) {
            shopCartInteractor.setSelectCombinKey("nothing");
            //如果没有选中优惠券，则全部置为可以选择
            if (mEnable_recevied != null && mEnable_recevied.size() > 0) {
                for (CouponListBean.EnableReceviedBean receviedBean : mEnable_recevied) {
                    receviedBean.setChecked(false);
                    receviedBean.setCanNotSelect(false);
                }
            }
            if (mListener != null) {
                mListener.update("");
            }
            notifyDataSetChanged();
            return;
        }
        if (mEnable_combination != null) {
            for (Iterator<Map.Entry<String, CouponListBean.EnableCombinationBean>> iterator = mEnable_combination.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, CouponListBean.EnableCombinationBean> bean = iterator.next();
                boolean isContance = false;
                String key = bean.getKey();
                String[] keys = key.split(",");
                if (keys == null) {
                    continue;
                }
                // Only keys with as many comma-separated codes as there are selected coupons can
                // match. For a selection ["A","B"], the key "A" is skipped here.
                if (keys.length != selectCoupons.size()) {
                    continue;
                }
                // A key matches when its text contains every selected code. For a selection
                // ["A","B"], "A,B" matches and "A,C" fails on B.
                for (String couponCode : selectCoupons) {
                    if (key.contains(couponCode)) {
                        isContance = true;
                    } else {
                        isContance = false;
                        break;
                    }
                }
                // The first matching entry wins. Its exclude list blocks those rows and unblocks
                // all others. If no entry matches, the blocked flags keep their earlier values.
                if (isContance) {
                    key = bean.getKey();
                    shopCartInteractor.setSelectCombinKey(key);
                    mListener.update(key);
                    List<String> exclude = bean.getValue().getExclude_coupons();
                    for (CouponListBean.EnableReceviedBean receviedBean : mEnable_recevied) {
                        String code = receviedBean.getCoupon_code();
                        if (exclude.contains(code)) {
                            receviedBean.setCanNotSelect(true);
                        } else {
                            receviedBean.setCanNotSelect(false);
                        }
                    }
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 得到元素类型
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_MAIN;
    }

    /**
     * 普通数据的布局
     */
    class CouponDetailViewHolder extends RecyclerView.ViewHolder {
        private BaseTextView id_title;
        private RecyclerView id_bottom_description;
        private BaseTextView id_des;
        private BaseTextView id_time_des;
        private BaseTextView tv_coupon_statue;
        private AutoLinearLayout ll_left;
        private BaseCheckBox mCbCouponSelect;
        private View arrow_image;
        private CouPonListAdapter.CouponDescriptionAdapter adapter;
        private BaseButton arrow_button;

        CouponDetailViewHolder(View itemView) {
            super(itemView);
            id_title = itemView.findViewById(R.id.id_title);
            id_bottom_description = itemView.findViewById(R.id.id_bottom_description);
            id_des = itemView.findViewById(R.id.id_des);
            id_time_des = itemView.findViewById(R.id.id_time_des);
            tv_coupon_statue = itemView.findViewById(R.id.tv_coupon_statue);
            ll_left = itemView.findViewById(R.id.id_left);
            mCbCouponSelect = itemView.findViewById(R.id.cb_coupon_select);
            id_bottom_description = itemView.findViewById(R.id.id_bottom_description);
            arrow_image = itemView.findViewById(R.id.id_expand_arrow);
            arrow_button = itemView.findViewById(R.id.id_arrow_button);
            id_bottom_description.setLayoutManager(new LinearLayoutManager(mContext));
            ArrayList<String> list = new ArrayList<>();
            adapter = new CouPonListAdapter.CouponDescriptionAdapter(list,arrow_image);
            id_bottom_description.setAdapter(adapter);

        }
    }

    /**
     * Reuses a single dialog, created on first use.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    private void hideLoading() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }

    public void setListener(CouponUpdateListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the matched combination key, or an empty string when no coupon is selected.
     */
    public interface CouponUpdateListener {
        void update(String str);
    }
}
