/*
 * Binds coupon rows into a RecyclerView from one of two sources chosen at construction: the user's
 * coupon list when the list type is 0 (held in data), or a product's claimable coupons for any
 * other list type (held in ProductData). onBindViewHolder hands each row to bindCouponData or
 * bindProductCouponData. Both size the left column from maxLength, style the status button, and
 * fill the row's nested CouponDescriptionAdapter with description points. getItemCount also grows
 * maxLength from the amount strings, so the width used while binding depends on RecyclerView
 * having asked for the count first. In product mode a tap on the button calls fetchCoupon, which
 * either reloads the whole list by item number or marks that one row as gained.
 */
package com.cyteno.yamiapp.coupon;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷列表页
 */
public class CouPonListAdapter extends RecyclerView.Adapter<CouPonListAdapter.CouPonListViewHolder> {
    /**
     * Product coupons, read only when ListType is not 0. fetchCouponList replaces this reference
     * after a claim made with an item number.
     */
    private List<ProductCouponModel.CouponItem> ProductData;
    private Context context;
    /**
     * User coupons, read only when ListType is 0. Only the first constructor assigns it.
     */
    private ArrayList<CouponListModel.CouponItem> data;
    /**
     * 0 selects the user coupon list and any other value selects the product list. There is no
     * setter, so the mode stays fixed for the adapter's lifetime.
     */
    private int ListType = 0;
    /**
     * Character count of the longest amount string seen so far, starting at 2. getItemCount only
     * ever raises it. It sizes the left column: with maxLength 4 the width is 5 * dp2px(16) +
     * dp2px(3).
     */
    private int maxLength = 2;
    /**
     * Status applied to every user coupon row. 10 gets the usable styling, 20 the used styling,
     * and any other value the expired styling. Only setStatus changes it.
     */
    private int status = 10;
    /**
     * Item number of the product. When it is non-empty, a successful claim reloads the whole list
     * through fetchCouponList instead of updating the single row.
     */
    private String item_number;

    /**
     * Holds the views of one coupon row together with its own description adapter, which every
     * bind refills so recycled rows show the new item's points.
     */
    public class CouPonListViewHolder extends RecyclerView.ViewHolder {
        private BaseTextView id_title;
        // 优惠券是否可用状态描述
        private BaseTextView tv_coupon_statue;
        private BaseTextView id_des;
        private BaseTextView id_time_des;
        private AutoLinearLayout ll_left;
        private BaseCheckBox mCbCouponSelect;
        private RecyclerView id_bottom_description;
        private CouponDescriptionAdapter adapter;
        private View arrow_image;
        private BaseButton arrow_button;

        public CouPonListViewHolder(View itemView) {
            super(itemView);
            id_title = (BaseTextView) itemView.findViewById(R.id.id_title);
            id_bottom_description = (RecyclerView) itemView.findViewById(R.id.id_bottom_description);
            id_des = (BaseTextView) itemView.findViewById(R.id.id_des);
            id_time_des = (BaseTextView) itemView.findViewById(R.id.id_time_des);
            tv_coupon_statue = (BaseTextView) itemView.findViewById(R.id.tv_coupon_statue);
            ll_left = (AutoLinearLayout) itemView.findViewById(R.id.id_left);
            mCbCouponSelect = (BaseCheckBox) itemView.findViewById(R.id.cb_coupon_select);
            // 自定义描述列表
            id_bottom_description = (RecyclerView) itemView.findViewById(R.id.id_bottom_description);
            arrow_image = itemView.findViewById(R.id.id_expand_arrow);
            arrow_button = (BaseButton) itemView.findViewById(R.id.id_arrow_button);

            // Uses the outer adapter's context field, which is reachable because this holder is an
            // inner, non-static class.
            id_bottom_description.setLayoutManager(new LinearLayoutManager(context));
            List<String> mData = new ArrayList<>();
            // The description adapter starts empty and receives this row's arrow view, so the
            // post-layout check in TextViewRunable can reveal the arrow when text is cut off.
            adapter = new CouponDescriptionAdapter(mData, arrow_image);
            id_bottom_description.setAdapter(adapter);
        }
    }

    /**
     * Shows the description of one coupon row. When collapsed it holds a single joined string;
     * when expanded it holds every point. isExpand records which of the two is shown.
     */
    public static class CouponDescriptionAdapter extends RecyclerView.Adapter<CouponDescriptionAdapter.CouponDescriptionViewHolder> {
        private List<String> mDesList;
        /**
         * Changed only through setData. Because it is stored per adapter, it describes the whole
         * list rather than a single line.
         */
        private Boolean isExpand = false;
        private View arrow_image;

        class CouponDescriptionViewHolder extends RecyclerView.ViewHolder {
            BaseTextView descText;

            public CouponDescriptionViewHolder(@NonNull View itemView) {
                super(itemView);
                descText = (BaseTextView) itemView.findViewById(R.id.id_des);
            }
        }

        public CouponDescriptionAdapter(List<String> mDesList, View arrow_image) {
            this.mDesList = mDesList;
            this.arrow_image = arrow_image;
        }

        @NonNull
        @Override
        public CouponDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_description_item, parent, false);
            CouponDescriptionViewHolder couponDescriptionViewHolder = new CouponDescriptionViewHolder(view);
            return couponDescriptionViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull CouponDescriptionViewHolder holder, int position) {
            String des = mDesList.get(position);
            // A single entry is the collapsed summary. It stays clamped to one ellipsized line
            // unless the adapter is expanded and the arrow is already visible. Several entries
            // mean expanded mode and get up to 10 lines with no ellipsis.
            if (mDesList.size() == 1) {
                if(isExpand && arrow_image.getVisibility() == View.VISIBLE) {
                    holder.descText.setEllipsize(null);
                    holder.descText.setMaxLines(10);
                }
                else {
                    holder.descText.setLines(1);
                    holder.descText.setEllipsize(TextUtils.TruncateAt.END);
                }
            } else {
                holder.descText.setEllipsize(null);
                holder.descText.setMaxLines(10);
            }
            holder.descText.setText(des);
            // Resets the height to wrap_content so a recycled item view resizes to fit its new
            // text.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Line count and ellipsis are only known after layout, so the check is posted to run
            // once this text view has been laid out.
            holder.descText.post(new TextViewRunable(holder.descText, arrow_image, mDesList, isExpand));
        }

        @Override
        public int getItemCount() {
            return mDesList.size();
        }

        /**
         * Clears and refills the existing list instead of swapping the reference, so the lists
         * callers pass in (showData, itemList) are copied element by element and not shared.
         * isExpand is stored before the notify so the rebind reads the new mode.
         */
        public void setData(List<String> data, Boolean isExpand) {
            this.isExpand = isExpand;
            mDesList.clear();
            mDesList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Runs after one description line has been laid out. If the last line is ellipsized it shows
     * the row's arrow, and for a single expanded entry it lifts the one-line clamp. It only ever
     * makes the arrow visible; hiding the arrow is left to the bind methods.
     */
    static class TextViewRunable implements Runnable {
        private BaseTextView textView;
        private View arrow_image;
        private List<String> mDesList;
        private Boolean isExpand;

        public TextViewRunable(BaseTextView textView, View arrow_image, List<String> mDesList, Boolean isExpand) {
            this.textView = textView;
            this.arrow_image = arrow_image;
            this.mDesList = mDesList;
            this.isExpand = isExpand;
        }

        @Override
        public void run() {
            Layout layout = textView.getLayout();
            // getLayout returns null before the view has been laid out, and in that case the check
            // does nothing.
            if (layout != null) {
                int lines = layout.getLineCount();
                // 如果字数超出了  把下箭头显示出来 并且把展开状态的框设置好大小 让它真正能包住字
                if (lines > 0) {
                    // Only the last line's ellipsis count is read, because with the one-line or
                    // max-lines clamp any truncation shows up on the last line.
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        arrow_image.setVisibility(View.VISIBLE);
                    }
                    if (mDesList.size() == 1) {
                        if(isExpand) {
                            textView.setEllipsize(null);
                            textView.setMaxLines(10);
                        }
                    }
                }
            }
        }
    }

    /**
     * Constructor for list type 0. ProductData stays unset, so ClearProductData and setProductData
     * expect the other constructor.
     */
    public CouPonListAdapter(Context context, ArrayList<CouponListModel.CouponItem> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Constructor for product coupons. It should receive a non-zero listType so that getItemCount
     * and binding read productData. data stays unset here.
     */
    public CouPonListAdapter(Context context, List<ProductCouponModel.CouponItem> productData, int listType, String item_number) {
        this.context = context;
        this.ProductData = productData;
        this.ListType = listType;
        this.item_number = item_number;

    }

    @Override
    public CouPonListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_couponlist_item, parent, false);
        return new CouPonListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CouPonListViewHolder holder, int position) {
        // 列表页不显示选择框
        holder.mCbCouponSelect.setVisibility(View.GONE);

        // Dispatch depends only on the mode fixed at construction. In product mode the position is
        // passed on so the claim callback can write the updated item back at the same index.
        if (ListType == 0) {
            bindCouponData(holder, data.get(position));
        } else {
            bindProductCouponData(holder, position);
        }
    }

    /**
     * Every bind resets the width, text, colours and click listener of the status button, because
     * holders are recycled and would otherwise keep the previous coupon's state.
     */
    private void bindCouponData(CouPonListViewHolder holder, CouponListModel.CouponItem couponItem) {
        // With the default maxLength of 2, the width is 3 * dp2px(16) + dp2px(3).
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams((maxLength + 1) * UiUtils.dp2px(16) + UiUtils.dp2px(3), LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.ll_left.setLayoutParams(params);
        // The button text is first reset to the go-to-use string. The not-started branch and the
        // used and expired cases then overwrite it.
        holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.go_to_use));
        holder.id_title.setText(couponItem.getCoupon_name_new());

        // Platforms 0 and 1 can use the coupon here. Any other platform value gets grey styling
        // and a toast about the platform limit.
        final int platform = couponItem.getPlatform();
        switch (status) {
            // 可用
            case 10:
                holder.id_title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                holder.id_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                // reset visibility for recycled views
                holder.tv_coupon_statue.setVisibility(View.VISIBLE);
                boolean isStart = couponItem.isStart();
                if (platform != 1 && platform != 0) {
                    holder.tv_coupon_statue.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            AFToastView.make(false, UiUtils.getString(context, R.string.coupon_platform_limited));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                    holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                } else {
                    if (isStart) {
                        holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                        holder.tv_coupon_statue.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // ListType is fixed and this method only runs when it is 0, so the
                                // choice rests on use_url. A URL starting with "http" is routed
                                // through ArouterUtils.getFormalUri. Otherwise the search route
                                // opens with the coupon's ps_id and caller 4.
                                if (CouPonListAdapter.this.ListType == 0 && !Validator.stringIsEmpty(couponItem.getUse_url()) && couponItem.getUse_url().startsWith("http")) {
                                    Uri url = ArouterUtils.getFormalUri(couponItem.getUse_url());
                                    ARouter.getInstance().build(url).navigation();
                                } else {
                                    ARouter.getInstance().build("/cn/search.php").withString("couponId", couponItem.getPs_id()).withInt("caller", 4).navigation();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        holder.tv_coupon_statue.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                AFToastView.make(false, UiUtils.getString(context, R.string.coupon_not_start));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_main_blue));
                        holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_20r_bg));
                        holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.coupon_not_start_short));
                    }
                }
                // The usable case ends by colouring the validity text colorPrimary for coupons
                // expiring soon. This overrides the dark grey set at the top of the case.
                boolean isExpireSoon = couponItem.isExpireSoon();
                if (isExpireSoon) {
                    holder.id_time_des.setTextColor(UiUtils.getColor(R.color.colorPrimary));
                } else {
                    holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                }
                break;
            //已使用
            case 20:
                holder.id_title.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.id_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.coupon_already_used));
                holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                // The listener is cleared so a recycled row does not keep a usable coupon's
                // action.
                holder.tv_coupon_statue.setOnClickListener(null);
                break;
            default:
                holder.id_title.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.id_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.coupon_expired));
                holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                holder.tv_coupon_statue.setOnClickListener(null);
                break;
        }
        // The timestamp and its description are set for every status, after the switch.
        holder.id_des.setText(couponItem.getTimestamp());
        holder.id_time_des.setText(couponItem.getTimestampDes(context));
        List<String> itemList = couponItem.getDesc_points();
        // With no points the description is emptied, the arrow click listener is cleared and the
        // arrow is hidden before returning, so a recycled row does not keep the previous item's state.
        if (itemList == null) {
            holder.adapter.setData(new ArrayList<>(), false);
            holder.arrow_button.setOnClickListener(null);
            holder.arrow_image.setVisibility(View.INVISIBLE);
            return;
        }
        // Joins the points with single spaces and no trailing space. For example, ["A","B","C"]
        // gives "A B C", a single point is used as is, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < itemList.size(); j++) {
            if (itemList.size() > 1 && j != itemList.size() - 1) {
                sb.append(itemList.get(j)).append(" ");
            } else {
                sb.append(itemList.get(j));
            }
        }

        // Every bind starts collapsed with the one joined string, whatever the item's stored
        // expand flag says. Only the arrow's visibility reads that flag.
        List<String> showData = new ArrayList<>();
        showData.add(sb.toString());
        holder.adapter.setData(showData, false);

        // The listener captures couponItem, holder, showData and itemList from this bind. The flag
        // is flipped on the item itself, so it survives rebinds. A null flag is treated as
        // expanded, so that tap collapses.
        holder.arrow_button.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(couponItem.getIsExpand() == null) {
                    couponItem.setIsExpand(true);
                }
                // Collapsing sets the up-arrow drawable and the joined line. Expanding sets the
                // down-arrow drawable and every point as its own line.
                if(couponItem.getIsExpand()) {
                    couponItem.setIsExpand(false);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
                    holder.adapter.setData(showData, false);
                } else {
                    couponItem.setIsExpand(true);
                    holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);
                    holder.adapter.setData(itemList, true);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A null flag is set to false once bound, so the comparison below compares a non-null
        // Boolean.
        if(couponItem.getIsExpand() == null) {
            couponItem.setIsExpand(false);
        }

        // The arrow is hidden only when there is at most one point and the item is not expanded. A
        // single long point can still get the arrow later from TextViewRunable once its line is
        // found ellipsized.
        if(itemList.size() <= 1 && couponItem.getIsExpand() == false) {
            holder.arrow_image.setVisibility(View.INVISIBLE);
        }
        else {
            holder.arrow_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a claimable product coupon. The button reflects is_gain, and every tap calls
     * fetchCoupon whether or not the coupon was already gained. A null item leaves the row as last
     * bound, apart from the left-column width.
     */
    private void bindProductCouponData(CouPonListViewHolder holder, int position) {
        ProductCouponModel.CouponItem couponItem = ProductData.get(position);
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams((maxLength + 1) * UiUtils.dp2px(16) + UiUtils.dp2px(3), LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.ll_left.setLayoutParams(params);
        if (couponItem != null) {
            final boolean isGetCoupon = couponItem.is_gain();
            if (isGetCoupon) {
                holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.already_get_it));
                holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_main_red));
                holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
            } else {
                holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.get_ite));
                holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.white));
                holder.tv_coupon_statue.setBackgroundResource(R.drawable.shape_red_20r_bg);
                // An unclaimed button is fixed to 46dp through the LinearLayout params of its
                // parent.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_coupon_statue.getLayoutParams();
                layoutParams.width = UiUtils.dp2px(46);
                holder.tv_coupon_statue.setLayoutParams(layoutParams);
            }

            holder.id_title.setText(couponItem.getCoupon_name_new());
            // reset visibility for recycled views
            holder.tv_coupon_statue.setVisibility(View.VISIBLE);
            // 获取优惠券
            holder.tv_coupon_statue.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    fetchCoupon(couponItem, holder, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.id_des.setText(couponItem.getTimestamp());
            // The validity description is shown only for coupons the user has already gained.
            holder.id_time_des.setVisibility(isGetCoupon ? View.VISIBLE : View.GONE);
            holder.id_time_des.setText(couponItem.getTimestampDes(context));
            boolean isExpireSoon = couponItem.isExpireSoon();
            if (isExpireSoon) {
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.colorPrimary));
            } else {
                holder.id_time_des.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            }

            // Description points follow the same collapse and expand handling as in the user list:
            // joined summary on bind, full list on expand.
            List<String> itemList = couponItem.getDesc_points();
            if (itemList == null) {
                holder.adapter.setData(new ArrayList<>(), false);
                holder.arrow_button.setOnClickListener(null);
                holder.arrow_image.setVisibility(View.INVISIBLE);
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < itemList.size(); j++) {
                if (itemList.size() > 1 && j != itemList.size() - 1) {
                    sb.append(itemList.get(j)).append(" ");
                } else {
                    sb.append(itemList.get(j));
                }
            }

            List<String> showData = new ArrayList<>();
            showData.add(sb.toString());
            holder.adapter.setData(showData, false);

            holder.arrow_button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if(couponItem.getIsExpand() == null) {
                        couponItem.setIsExpand(true);
                    }
                    if(couponItem.getIsExpand()) {
                        couponItem.setIsExpand(false);
                        holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_up);
                        holder.adapter.setData(showData, false);
                    } else {
                        couponItem.setIsExpand(true);
                        holder.arrow_image.setBackgroundResource(R.drawable.coupon_list_arrow_down);
                        holder.adapter.setData(itemList, true);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if(couponItem.getIsExpand() == null) {
                couponItem.setIsExpand(false);
            }

            if(itemList.size() <= 1 && couponItem.getIsExpand() == false) {
                holder.arrow_image.setVisibility(View.INVISIBLE);
            }
            else {
                holder.arrow_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Claims the coupon by its ps_code through CouponInteractor. The context is cast to
     * AFActivity, so this adapter has to be created with an AFActivity context.
     */
    private void fetchCoupon(final ProductCouponModel.CouponItem couponItem, final CouPonListViewHolder holder,
                             final int position) {
        String couponId = couponItem.getPs_code();

        CouponInteractor.getInstance().getCouPon(couponId, (AFActivity) context, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject val) {
                // In product mode with a non-empty item number, the whole list is fetched again
                // and redrawn. Otherwise only this row is updated in place, and the item is
                // written back at the same position in both ProductData and ProductInteractor's
                // cached list, which assumes both lists use the same positions.
                if (CouPonListAdapter.this.ListType != 0 && !Validator.stringIsEmpty(CouPonListAdapter.this.item_number)) {
                    CouPonListAdapter.this.fetchCouponList();
                } else {
                    couponItem.set_gain(true);
                    holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.already_get_it));
                    holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                    CouPonListAdapter.this.ProductData.set(position, couponItem);
                    ProductInteractor.getInstance().getMCouponItems().set(position, couponItem);
                    AFToastView.make(false, UiUtils.getString(context, R.string.coupon_get_success));
                }
            }

            @Override
            public void handleFailure(String errMsg) {
                // A failure message starting with that prefix is handled as an already-gained
                // coupon: replaceAll strips every occurrence from the message and the row is
                // marked gained, just as on success. The message is shown only to logged-in users.
                if (errMsg.startsWith("43033")) {
                    errMsg = errMsg.replaceAll("43033", "");
                    couponItem.set_gain(true);
                    holder.tv_coupon_statue.setText(UiUtils.getString(context, R.string.already_get_it));
                    holder.tv_coupon_statue.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    holder.tv_coupon_statue.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                    CouPonListAdapter.this.ProductData.set(position, couponItem);
                    ProductInteractor.getInstance().getMCouponItems().set(position, couponItem);
                }
                if (Y.Auth.isLoggedIn()) {
                    AFToastView.make(false, errMsg);
                }
            }
        });
    }

    /**
     * Shows the success toast before the request, then reloads the product coupons for
     * item_number. On success it replaces ProductData with the returned list, so later
     * setProductData and ClearProductData act on that list. A failure leaves the current rows in
     * place.
     */
    private void fetchCouponList() {
        // 领取成功提示
        AFToastView.make(false, UiUtils.getString(context, R.string.coupon_get_success));
        ProductInteractor.getInstance().getCouponWithItemNumber(item_number, (AFActivity) context, new BusinessCallback<List<ProductCouponModel.CouponItem>>() {
            @Override
            public void handleSuccess(List<ProductCouponModel.CouponItem> val) {
                CouPonListAdapter.this.ProductData = val;
                CouPonListAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String errMsg) {
            }
        });
    }

    /**
     * Meant for list type 0; it empties the same list that setData appends to.
     */
    public void ClearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void ClearProductData() {
        this.ProductData.clear();
        notifyDataSetChanged();
    }

    /**
     * Besides returning the size, it scans every item of the active list and raises maxLength to
     * the longest amount after Converter.subZeroAndDot: percent for type 1, reduce amount for type
     * 2, cash amount for type 3. Other types are skipped. For example, a type 2 item whose
     * converted amount is "100" raises maxLength from 2 to 3, giving a column 4 * dp2px(16) +
     * dp2px(3) wide. Nothing lowers it again, so clearing the list keeps the wider column.
     */
    @Override
    public int getItemCount() {
        if (ListType == 0) {
            for (CouponListModel.CouponItem item : this.data) {
                switch (item.getCoupon_type()) {
                    case 1:
                        if (this.maxLength <= Converter.subZeroAndDot(item.getPercent()).length()) {
                            this.maxLength = Converter.subZeroAndDot(item.getPercent()).length();
                        }
                        break;
                    case 2:
                        if (this.maxLength <= Converter.subZeroAndDot(item.getReduce_amount()).length()) {
                            this.maxLength = Converter.subZeroAndDot(item.getReduce_amount()).length();
                        }
                        break;
                    case 3:
                        if (this.maxLength <= Converter.subZeroAndDot(item.getCash_amount()).length()) {
                            this.maxLength = Converter.subZeroAndDot(item.getCash_amount()).length();
                        }
                        break;
                }
            }
            return this.data.size();
        }
        for (ProductCouponModel.CouponItem item2 : this.ProductData) {
            switch (item2.getCoupon_type()) {
                case 1:
                    if (this.maxLength <= Converter.subZeroAndDot(item2.getPercent()).length()) {
                        this.maxLength = Converter.subZeroAndDot(item2.getPercent()).length();
                    }
                    break;
                case 2:
                    if (this.maxLength <= Converter.subZeroAndDot(item2.getReduce_amount()).length()) {
                        this.maxLength = Converter.subZeroAndDot(item2.getReduce_amount()).length();
                    }
                    break;
                case 3:
                    if (this.maxLength <= Converter.subZeroAndDot(item2.getCash_amount()).length()) {
                        this.maxLength = Converter.subZeroAndDot(item2.getCash_amount()).length();
                    }
                    break;
            }
        }
        return this.ProductData.size();
    }

    /**
     * Appends rather than replaces, so paged loads add to the rows already shown. Call ClearData
     * first for a fresh list.
     */
    public void setData(ArrayList<CouponListModel.CouponItem> newdata) {
        this.data.addAll(newdata);
        notifyDataSetChanged();
    }

    /**
     * Appends to ProductData, which after a reload in fetchCouponList is the fetched list.
     */
    public void setProductData(ArrayList<ProductCouponModel.CouponItem> newdata) {
        this.ProductData.addAll(newdata);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new status only shows on rows bound afterwards unless
     * the caller refreshes the list.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
