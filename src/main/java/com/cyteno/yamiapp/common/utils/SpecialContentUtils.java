/*
 * Static helpers that fill shared list and detail widgets from plain data. They turn
 * pipe-separated strings or lists into tag chips inside flow layouts. They build localized "order
 * by" and estimated-arrival text from epoch-second timestamps. They attach one footer layout to
 * XRecyclerView lists under different visibility rules, and they style group-buy labels by group
 * type. They also map a poster's numeric user type to a role chip, a display name and an avatar
 * URI, returned together as one comma-joined string. The class keeps no state, so each call
 * touches only the views and values passed in.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.MyFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SpecialContentUtils {

    /**
     * Copies the non-empty tags into a new list, leaving the caller's list unchanged, and keeps
     * only the first two when maxTwoTags is set. For example, ["a","","b","c"] with maxTwoTags
     * becomes ["a","b"]. A null list leaves the layout's current adapter as it was, while a list
     * holding only empty strings installs an empty adapter.
     */
    public static void setUserPersonalTags(ArrayList<String> tags, TagFlowLayout tagFlowLayout, boolean maxTwoTags) {
        if (tags != null) {
            ArrayList<String> tagss = new ArrayList<>();
            for (String tag : tags) {
                if (!Validator.stringIsEmpty(tag))
                    tagss.add(tag);
            }
            // The cap is applied after filtering, so empty entries never use up one of the two
            // slots.
            if (maxTwoTags && tagss.size() > 2) {
                ArrayList<String> list = new ArrayList<>();
                list.add(tagss.get(0));
                list.add(tagss.get(1));
                tagss = list;
            }
            // A fresh chip is inflated for each position from the light red-text layout. The cast
            // relies on that layout's root being a BaseTextView.
            tagFlowLayout.setAdapter(new TagAdapter<String>(tagss) {

                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    BaseTextView productTagTv = (BaseTextView) UiUtils.inflate(R.layout.layout_tag_itemred_text_light_pick_bg);
                    productTagTv.setText(o);
                    return productTagTv;
                }
            });
        }
    }

    /**
     * 设置 review 当时人的 tag，最多3个
     *
     * @param personalTags
     * @param tagFlowLayout
     */
    public static void setUserPersonalTags(String personalTags, TagFlowLayout tagFlowLayout) {
        // Null or empty input leaves the layout untouched. The cap of three counts raw split
        // pieces before empty ones are filtered out. For "a||b|c" the pieces are a, "", b and c;
        // only the first three are examined, so only a and b are shown.
        if (!Validator.stringIsEmpty(personalTags)) {
            // The pipe is escaped because String.split takes a regular expression. Trailing empty
            // pieces are dropped by split, so "a|b|" yields two pieces.
            String[] tags = personalTags.split("\\|");
            if (tags != null) {
                ArrayList<String> tagss = new ArrayList<>();
                int length = tags.length;
                if (tags.length > 3) {
                    length = 3;
                }
                for (int i = 0; i < length; i++) {
                    String tag = tags[i];
                    if (!Validator.stringIsEmpty(tag))
                        tagss.add(tag);
                }
                // Chips here use the white-text orange layout, unlike the list overload above.
                tagFlowLayout.setAdapter(new TagAdapter<String>(tagss) {

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        BaseTextView productTagTv = (BaseTextView) UiUtils.inflate(R.layout.layout_tag_item_white_text_orange_bg);
                        productTagTv.setText(o);
                        return productTagTv;
                    }
                });
            }
        }
    }

    /**
     * 根据当前系统语言决定 order time 和 delivery time 的拼接顺序
     * @param estimatedArrivalTime
     * @param estimatedDeliveryTime
     * @param minEstimatedDeliveryTime
     * @return
     */
    public static String getEstimatedDesceiption(Context context, long estimatedArrivalTime, long estimatedDeliveryTime, long minEstimatedDeliveryTime, boolean showPrefix) {
        // Both inputs are epoch seconds and are multiplied by 1000 before formatting. The range
        // start passed on is estimatedDeliveryTime minus minEstimatedDeliveryTime. For example,
        // delivery 1000 and min 200 give a range from 800000 ms to 1000000 ms.
        String tags = getOrderTime(context, estimatedArrivalTime * 1000);
        String orderDeliveryTime = getOrderDeliveryTime(context, estimatedDeliveryTime * 1000, (estimatedDeliveryTime - minEstimatedDeliveryTime) * 1000, showPrefix);
        // In the English locale the arrival text comes first; otherwise the order-time text leads.
        // Either part is an empty string when its timestamp is zero, so the result can be just the
        // other part.
        if (Validator.isAppEnglishLocale()) {
            return orderDeliveryTime + tags;
        } else {
            return tags + orderDeliveryTime;
        }
    }

    /**
     * Returns an empty string when deliveryTime is zero, whatever fromTime is. It compares day
     * labels, not raw times. When both ends have the same label, or are equal, one label is shown;
     * otherwise a "from - to" range is shown. The literal English prefix is used only with
     * showPrefix in the English locale. Every other case formats the estimate_time resource with
     * the label or the range.
     */
    private static String getOrderDeliveryTime(Context context, long deliveryTime, long fromTime, boolean showPrefix) {
        String lastTime = "";
        if (deliveryTime != 0) {
            String fromTitleDay = DataUtils.getTodayOrTomorrowTime(fromTime);
            String endTitleDay = DataUtils.getTodayOrTomorrowTime(deliveryTime);
            // Equal times skip the label comparison. Labels are compared ignoring case, so labels
            // differing only in letter case count as the same day.
            if (fromTime == deliveryTime || fromTitleDay.equalsIgnoreCase(endTitleDay)) {
                if (Validator.isAppEnglishLocale() && showPrefix) {
                    lastTime = "Estimated arrival: " + endTitleDay;
                } else {
                    lastTime = String.format(UiUtils.getString(context, R.string.estimate_time), endTitleDay);
                }
            } else {
                if (Validator.isAppEnglishLocale() && showPrefix) {
                    lastTime = "Estimated arrival: between " + fromTitleDay + " - " + endTitleDay;
                } else {
                    lastTime = String.format(UiUtils.getString(context, R.string.estimate_time), (fromTitleDay + " - " + endTitleDay));
                }
            }
        }
        return lastTime;

    }

    /**
     * Builds the "order by" text from a millisecond time; zero yields an empty string. An empty
     * day description takes the full-date path. In the Chinese locale that puts a month-day form
     * before the formatted hour; elsewhere an English date follows it. When a day label exists and
     * equals the localized "today" string, the label is left out. Other labels go before the time
     * in Chinese and after it in other locales.
     */
    private static String getOrderTime(Context context, long endTimeLong) {
        String lastTime = "";
        if (endTimeLong != 0) {
            String endTimeHour = DataUtils.getHourMinTime(endTimeLong);
            String endTitleDay = DataUtils.getDayDescription(endTimeLong);
            String today = UiUtils.getString(R.string.today);
            if (endTitleDay.isEmpty()) {
                String endTimeData = DataUtils.getMonthDataChineseTime(endTimeLong);
                String endTimeEnglishData = DataUtils.getEnglishDate(endTimeLong);
                if (Validator.isAppChineseLocale()) {
                    // Chinese variants end with a space. Outside the English locale,
                    // getEstimatedDesceiption appends the delivery text after this one, and the
                    // space separates the two.
                    lastTime = endTimeData + " " + String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour) + " ";
                } else {
                    lastTime = String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour) + " " + endTimeEnglishData;
                }
            } else {
                if (Validator.isAppChineseLocale()) {
                    // Only an exact match with the localized today string drops the label; any
                    // other non-empty label is kept.
                    if (today.equals(endTitleDay)) {
                        lastTime = String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour) + " ";
                    } else {
                        lastTime = endTitleDay + " " + String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour) + " ";
                    }
                } else {
                    if (today.equals(endTitleDay)) {
                        lastTime = String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour);
                    } else {
                        lastTime = String.format(UiUtils.getString(context, R.string.order_least_time), endTimeHour) + " " + endTitleDay;
                    }
                }
            }
        }
        return lastTime;
    }

    /**
     * Installs the shared footer layout. While loading more, the end notice hides and the loading
     * row shows. On completion only the loading row hides, leaving the end notice as it was. On
     * no-more the end notice shows. The noMore argument is not read, so every onSetNoMore call
     * shows the end notice.
     */
    public static void recycleviewLoadingStyle(Context context,XRecyclerView xRecyclerView){
        View footView = View.inflate(context, R.layout.baseline_list_footview, null);
        // Params are set here because the footer is inflated without a parent, so its root gets no
        // layout params from the XML.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        // Both children are looked up once and captured by the callbacks, which then only toggle
        // their visibility.
        View mLlPostEnd = footView.findViewById(R.id.ll_post_end);
        View rl_load = footView.findViewById(R.id.rl_load);
        xRecyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                mLlPostEnd.setVisibility(View.GONE);
                rl_load.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {
                rl_load.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                mLlPostEnd.setVisibility(View.VISIBLE);
                rl_load.setVisibility(View.GONE);
            }
        });
        // Every footer setup method in this class applies this same refresh progress style value.
        xRecyclerView.setRefreshProgressStyle(23);
    }

    /**
     * 底部的加载和结束视图始终隐藏
     * @param context
     * @param xRecyclerView
     */
    public static void recycleviewLoadingStyleGone(Context context, XRecyclerView xRecyclerView) {
        // Shares the footer layout and lookups with recycleviewLoadingStyle, but none of its
        // callbacks ever makes either child visible; they only set GONE.
        View footView = View.inflate(context, R.layout.baseline_list_footview, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        View mLlPostEnd = footView.findViewById(R.id.ll_post_end);
        View rl_load = footView.findViewById(R.id.rl_load);
        mLlPostEnd.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        xRecyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                mLlPostEnd.setVisibility(View.GONE);
                rl_load.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {
                rl_load.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                mLlPostEnd.setVisibility(View.GONE);
                rl_load.setVisibility(View.GONE);
            }
        });
        xRecyclerView.setRefreshProgressStyle(23);
    }


    /**
     * 结束提示使用灰色背景
     * @param context
     * @param xRecyclerView
     */
    public static void recycleviewLoadingStyleNoBg(Context context, XRecyclerView xRecyclerView) {
        // Behaves like recycleviewLoadingStyle in every callback; the only difference is the
        // background applied to the end notice below.
        View footView = View.inflate(context, R.layout.baseline_list_footview, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        View mLlPostEnd = footView.findViewById(R.id.ll_post_end);
        View rl_load = footView.findViewById(R.id.rl_load);
        mLlPostEnd.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        xRecyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                mLlPostEnd.setVisibility(View.GONE);
                rl_load.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {
                rl_load.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                mLlPostEnd.setVisibility(View.VISIBLE);
                rl_load.setVisibility(View.GONE);
            }
        });
        xRecyclerView.setRefreshProgressStyle(23);
    }

    /**
     * @param context
     * @param xRecyclerView
     * @param callBack
     */
    public static void recycleviewSetBottomView(Context context,XRecyclerView xRecyclerView, CustomFooterViewCallBack callBack){
        // The caller's callback is installed unchanged. It receives the footer view and must find
        // the end notice and loading row inside it to toggle them.
        View footView = View.inflate(context, R.layout.baseline_list_footview, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        View mLlPostEnd = footView.findViewById(R.id.ll_post_end);
        View rl_load = footView.findViewById(R.id.rl_load);
        xRecyclerView.setFootView(footView, callBack);
        xRecyclerView.setRefreshProgressStyle(23);
    }

    /**
     * @param baseTextView
     * @param GroupType : 1 和 2 显示背景与 cumulate，其他显示 lackAmount
     * @param cumulate : 已有
     * @param lackAmount
     */
    public static void setGroupStyle(BaseTextView baseTextView, int GroupType, String cumulate, String lackAmount) {
        // The drawable is chosen before branching: type 1 gets the pink shape and every other type
        // the blue one, but only type 2 applies the blue one. Any type other than 1 or 2 clears
        // the background and shows lackAmount instead of cumulate.
        Drawable drawable = UiUtils.getDrawable(GroupType == 1 ? R.drawable.shape_grey_half_pink_bg : R.drawable.shape_grey_half_blue_bg);
        if (GroupType == 1){
            baseTextView.setBackground(drawable);
            baseTextView.setText(cumulate);
        } else if (GroupType == 2){
            baseTextView.setBackground(drawable);
            baseTextView.setText(cumulate);
        }else {
            baseTextView.setBackground(null);
            baseTextView.setText(lackAmount);
        }
    }

    /**
     * Same branching as setGroupStyle, but with the half pink and half blue shapes in place of the
     * grey-based ones.
     */
    public static void setGroupWhiteStyle(BaseTextView baseTextView, int GroupType, String cumulate, String lackAmount) {
        Drawable drawable = UiUtils.getDrawable(GroupType == 1 ? R.drawable.shape_half_pink_bg : R.drawable.shape_half_blue_bg);
        if (GroupType == 1){
            baseTextView.setBackground(drawable);
            baseTextView.setText(cumulate);
        } else if (GroupType == 2){
            baseTextView.setBackground(drawable);
            baseTextView.setText(cumulate);
        }else {
            baseTextView.setBackground(null);
            baseTextView.setText(lackAmount);
        }
    }


    /**
     * 白色底层上叠加一层从上方 25 像素处开始的背景色
     *
     * @param baseTextView
     * @param GroupType
     * @param cumulate
     * @param lackAmount
     */
    public static void setGroupWhiteStyleFix(BaseTextView baseTextView, int GroupType, String cumulate, String lackAmount) {
        // Type 1 gets a darker pink layer and every other type light blue. Only types 1 and 2
        // actually apply the layered background; other types clear it.
        Drawable bgDrawable = UiUtils.getDrawable(R.color.white);
        Drawable colorDrawable = null;
        if (GroupType == 1 ){
            colorDrawable = UiUtils.getDrawable(R.color.darker_pink);
        }else {
            colorDrawable = UiUtils.getDrawable(R.color.common_light_blue_bg);
        }
        Drawable[] drawables = {bgDrawable,colorDrawable};
        LayerDrawable drawable = new LayerDrawable(drawables);
        drawable.setLayerInset(0, 0, 0, 0, 0);
        // The inset is in raw pixels, not dp. The white band is always 25 px tall, so the share of
        // the view it covers changes with screen density.
        drawable.setLayerInset(1, 0, 25, 0, 0);
            if (GroupType == 1){
                baseTextView.setBackground(drawable);
                // Font padding and view padding are removed so the text sits tight against the
                // coloured layer. The else branch instead sets a 2dp top padding for the plain
                // lackAmount text.
                baseTextView.setIncludeFontPadding(false);
                baseTextView.setPadding(0, 0, 0, 0);
                baseTextView.setText(cumulate);
            } else if (GroupType == 2){
                baseTextView.setBackground(drawable);
                baseTextView.setIncludeFontPadding(false);
                baseTextView.setPadding(0, 0, 0, 0);
                baseTextView.setText(cumulate);
            }else {
                baseTextView.setBackground(null);
                baseTextView.setPadding(0, UiUtils.dp2px(2), 0, 0);
                baseTextView.setText(lackAmount);
            }

    }

    /**
     * set review content text
     * @param name  用户名字
     * @param content 评论内容
     * @param type   1、3 为客服，2 为小科，4 为卖家
     * @param tags    review 评论内容的 tags
     * @param autoLinearLayout
     * @param tagView
     */
    public static void setParentTagsContent(String name, String content, int type, String tags, AutoLinearLayout autoLinearLayout, BaseTextView tagView) {
        // Rebuilds the container on each call. It clears old children, hides the separate tagView,
        // and adds one flow layout. In order, that layout holds the reply prefix, the name, an
        // optional role chip, the comment tags and the content. Types 1, 2 and 3 replace the
        // passed name with a fixed service name and add an official chip. Type 4 keeps the name
        // and adds a seller chip. Other types show the name with no chip.
        autoLinearLayout.removeAllViews();
        autoLinearLayout.setVisibility(View.VISIBLE);
        tagView.setVisibility(View.GONE);
        String  reply = UiUtils.getString(R.string.comment_reply);
        MyFlowLayout myFlowLayout = new MyFlowLayout(UiUtils.getContext());
        BaseTextView replyView = new BaseTextView(UiUtils.getContext());
        replyView.setText(UiUtils.getString(R.string.comment_reply));
        replyView.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        replyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        myFlowLayout.addView(replyView);
        //根据类型 来判断  名字拼接
        if (type == 1 || type == 3) {
            name = UiUtils.getString(R.string.customer_service);
        } else if (type == 2) {
            name = UiUtils.getString(R.string.customer_little2);
        }
        BaseTextView nameView = new BaseTextView(UiUtils.getContext());
        nameView.setText(name);
        nameView.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        myFlowLayout.addView(nameView);
        if (type == 1 || type == 3 || type == 2) {
            BaseTextView  roleView = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
            roleView.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_bg));
            roleView.setTextColor(UiUtils.getColor(R.color.common_main_red));
            roleView.setText(UiUtils.getString(R.string.official_common));
            LinearLayout.LayoutParams roleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels: 10 px on the right separates each chip from the next item in
            // the flow.
            roleParams.setMargins(0, 0, 10, 0);
            roleView.setLayoutParams(roleParams);
            myFlowLayout.addView(roleView);
        } else if (type == 4){
            BaseTextView  roleView = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
            roleView.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_bg));
            roleView.setTextColor(UiUtils.getColor(R.color.common_main_blue));
            roleView.setText(UiUtils.getString(R.string.seller_common));
            LinearLayout.LayoutParams roleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            roleParams.setMargins(0, 0, 10, 0);
            myFlowLayout.addView(roleView);
            roleView.setLayoutParams(roleParams);
        }
        if (!Validator.stringIsEmpty(tags)) {
            // Every piece from splitting on the pipe becomes a chip. There is no cap and no
            // filtering of empty pieces, unlike setUserPersonalTags.
            String[] split = tags.split("\\|");
            for (String tag : split) {
                BaseTextView tagsTv = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
                LinearLayout.LayoutParams tagsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tagsParams.setMargins(0, 0, 10, 0);
                tagsTv.setLayoutParams(tagsParams);
                tagsTv.setBackground(UiUtils.getDrawable(R.drawable.shape_orang_line_bg));
                tagsTv.setTextColor(UiUtils.getColor(R.color.common_main_orange));
                tagsTv.setText(tag);
                myFlowLayout.addView(tagsTv);
            }
        }
        BaseTextView contextView = new BaseTextView(UiUtils.getContext());
        // The colon and two spaces are prepended so the content reads as following the name and
        // chips.
        contextView.setText(":  "+ content);
        contextView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        contextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        myFlowLayout.addView(contextView);
        autoLinearLayout.addView(myFlowLayout);
    }

    /**
     * 根据 userType 重设角标 tags，并确定头像和名字，返回 "headImg,userName"
     *  1、3 - 官方角标，名字为客服
     *  2 - 官方角标，名字为小黑
     *  4 - 卖家角标，名字不变
     */
    public static String setPostUserType(ArrayList<String> tags, int userType, String headImg, String userName) {
        // For types 1 to 4 the tags list is changed in place: it is cleared and given one role
        // label. The caller sees that change only if it passed a non-null list; a null list gets a
        // local replacement that is discarded. Types 1 to 3 and 4 swap in a fixed avatar URI, and
        // only types 1 to 3 replace the name.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        if (userType == 1 || userType == 3) {
            headImg = "res://com.cyteno.yamiapp/2131624269";
            userName = UiUtils.getString(R.string.customer_service);
            tags.clear();
            tags.add(UiUtils.getString(R.string.official_common));
        }else if (userType == 2){
            headImg = "res://com.cyteno.yamiapp/2131624270";
            userName = UiUtils.getString(R.string.customer_little2);
            tags.clear();
            tags.add(UiUtils.getString(R.string.official_common));
        }else if(userType == 4){
            headImg = "res://com.cyteno.yamiapp/2131624209";
            tags.clear();
            tags.add(UiUtils.getString(R.string.seller_common));
        }
        // The result is the avatar and name joined by one comma. For example, type 4 with name "x"
        // returns the seller URI followed by ",x". Unlisted types return the inputs unchanged, and
        // a null input appears as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append(headImg).append(",");
        builder.append( userName);
        return builder.toString();
    }

    /**
     * Appends chips without clearing the container, so a second call on the same layout adds the
     * tags again. Each pipe-separated piece gets a red-outlined chip with a 20 px right margin.
     */
    public static void setUserTags(String tags, AutoLinearLayout autoLinearLayout) {
        if (!Validator.stringIsEmpty(tags)) {
            String[] split = tags.split("\\|");
            for (String tag : split) {
                BaseTextView tagsTv = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
                LinearLayout.LayoutParams tagsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tagsParams.setMargins(0, 0, 20, 0);
                tagsTv.setLayoutParams(tagsParams);
                tagsTv.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_bg));
                tagsTv.setTextColor(UiUtils.getColor(R.color.common_main_red));
                tagsTv.setText(tag);
                autoLinearLayout.addView(tagsTv);
            }
        }
    }

    /**
     * A null layout returns an empty string, which has no comma, rather than an avatar and name
     * pair. Otherwise it clears the layout, adds at most one role chip for types 1 to 4, and
     * returns the same avatar,name pairing as setPostUserType. Type 4 keeps the caller's name.
     */
    public static String setUserType(int userType, AutoLinearLayout autoLinearLayout, String headImg, String userName) {
        if (autoLinearLayout == null) {
            return "";
        }
        autoLinearLayout.removeAllViews();
        if (userType == 1 || userType == 3) {
            BaseTextView roleView = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
            roleView.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_bg));
            roleView.setTextColor(UiUtils.getColor(R.color.common_main_red));
            roleView.setText(UiUtils.getString(R.string.official_common));
            LinearLayout.LayoutParams roleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            roleParams.setMargins(0, 0, 20, 0);
            roleView.setLayoutParams(roleParams);
            autoLinearLayout.addView(roleView);
            headImg = "res://com.cyteno.yamiapp/2131624269";
            userName = UiUtils.getString(R.string.customer_service);
        }else if(userType == 2){
            BaseTextView roleView = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
            roleView.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_bg));
            roleView.setTextColor(UiUtils.getColor(R.color.common_main_red));
            roleView.setText(UiUtils.getString(R.string.official_common));
            LinearLayout.LayoutParams roleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            roleParams.setMargins(0, 0, 20, 0);
            roleView.setLayoutParams(roleParams);
            autoLinearLayout.addView(roleView);
            headImg = "res://com.cyteno.yamiapp/2131624270";
            userName = UiUtils.getString(R.string.customer_little2);
        }else if (userType == 4){
            BaseTextView roleView = (BaseTextView) UiUtils.inflate(R.layout.layout_tags_textview);
            roleView.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_bg));
            roleView.setTextColor(UiUtils.getColor(R.color.common_main_blue));
            roleView.setText(UiUtils.getString(R.string.seller_common));
            LinearLayout.LayoutParams roleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            roleParams.setMargins(0, 0, 20, 0);
            autoLinearLayout.addView(roleView);
            roleView.setLayoutParams(roleParams);
            headImg = "res://com.cyteno.yamiapp/2131624209";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(headImg).append(",");
        builder.append( userName);
        return builder.toString();
    }

    /**
     * Width of each of count filter tags laid out in one row across the screen: each tag has a
     * 10dp right margin and the row starts 10dp in.
     */
    public static int getEachTagsWidth(int count) {
        // A count of zero or less returns WRAP_CONTENT rather than a width, so the division below
        // never divides by zero.
        if (count <= 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // For example, on a 1080 px screen where 10dp is 30 px, 3 tags give (1080 - 30 - 90) / 3 =
        // 320 px each. Integer division drops any remainder.
        int available = UiUtils.getScreenWidth() - UiUtils.dp2px(10) - count * UiUtils.dp2px(10);
        return available / count;
    }

    /**
     * Opening of the HTML page that wraps a rich-text fragment (goods description, checkout
     * notes) for a WebView: fits the device width and keeps images inside it.
     */
    public static String getWebviewHead() {
        // The head leaves the body open: callers place the fragment between this string and
        // getWebviewFoot.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
                + "</head><body>";
    }

    /** Closing of the page begun by getWebviewHead. */
    public static String getWebviewFoot() {
        return "</body></html>";
    }
}
