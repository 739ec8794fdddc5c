/*
 * Keeps one shared list of recommendation entries and builds vlayout adapters that show them as a
 * two-column grid. Type 0 entries become goods cards and all other types become theme cards with
 * an inner image grid. The constructor and setData fill the list: page 0 replaces its contents,
 * other pages append, and the adapter reads the list directly at bind time. openView holds the
 * overlay opened by the more buttons, so opening another one, scrolling or tapping a card hides it
 * first. Card clicks send tracking events and then navigate, add to the cart, or drop the entry
 * and report it as ignored.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewBottomRecomandItems {

    Context mContext;
    /**
     * Backing list for every adapter built by getAdapter, indexed by adapter position. The
     * no-interest buttons remove entries from it in place, and setData changes it without
     * notifying any adapter.
     */
    ArrayList<RecommendBean.DataListBean> result = new ArrayList<>();
    /**
     * The overlay view last opened by a more button, or null before any has been opened. It is
     * never reset to null, so hiding it again later only sets GONE on a view that is already
     * hidden.
     */
    View openView;

    /**
     * A null beans leaves the list empty and skips the page handling. Because result starts empty,
     * clearing it for page 0 changes nothing at this point.
     */
    public HomeNewBottomRecomandItems(Context context, ArrayList<RecommendBean.DataListBean> beans, int page) {
        this.mContext = context;

        if (beans == null) {
            return;
        }

        if (page == 0) {
            result.clear();
        }
        result.addAll(beans);
    }

    /**
     * Each call returns a new adapter over the same result list, with one two-column
     * GridLayoutHelper. bean supplies the component config id and key used by the tracking calls.
     * pad (10dp) sets the outer and bottom margins and pad2 (5dp) the inner side, so two
     * neighbouring cards end up 10dp apart.
     */
    public DelegateAdapter.Adapter<BaseViewHolder> getAdapter(final SectionBean bean) {

        final int pad = UiUtils.dp2px(10);
        final int pad2 = UiUtils.dp2px(5);

        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone item in the last row keeps its one-column width instead of
        // stretching across both columns.
        layoutHelper.setAutoExpand(false);
        return new DelegateAdapter.Adapter<BaseViewHolder>() {

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // View type 0 inflates the goods layout and every other type inflates the theme
                // layout, matching onBindViewHolder, which sends only type 0 to initGoods.
                if (viewType != 0) {
                    return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.aws_recommended_theme_item, parent, false));
                } else {
                    return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vlayout_home_new_recomand, parent, false));
                }
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

                // Margins follow position parity. Even positions are the left column with 10dp
                // left and 5dp right, odd positions get the reverse, and every card has 10dp
                // below. This relies on each entry taking exactly one cell.
                RecyclerView.LayoutParams parmas = (RecyclerView.LayoutParams) holder.getView(R.id.fl_item).getLayoutParams();

                if (position % 2 == 0) {
                    parmas.setMargins(pad, 0, pad2, pad);
                } else {
                    parmas.setMargins(pad2, 0, pad, pad);
                }
                holder.getView(R.id.fl_item).setLayoutParams(parmas);

                // Uses the same getType value as getItemViewType, so the layout inflated in
                // onCreateViewHolder always matches the bind method chosen here.
                if (result.get(position).getType() == 0) {
                    // 商品
                    initGoods(holder, position, result.get(position).getType());
                } else {
                    // 主题
                    initThemes(holder, position, result.get(position).getType());
                }
            }

            // Binds a theme card: the background image and colours from data's style, the title,
            // an inner grid of item images, the view count, and the handlers. data and its style
            // are read without null checks, and Color.parseColor throws IllegalArgumentException
            // for a colour string it can't parse.
            private void initThemes(final BaseViewHolder holder, final int position, int type) {
                // The more button shows only when Validator.isLogin() is true, so the overlay and
                // its no-interest button can only be reached while logged in.
                holder.setVisible(R.id.itv_more, Validator.isLogin());

                final RecommendBean.DataBean data = result.get(position).getData();

                ImageView imageView = (ImageView) holder.getView(R.id.iv_theme_bg);
                // The same bundled theme image is used as the placeholder while loading and as the
                // fallback when the load fails.
                Glide.with(mContext)
                        .load(PhotoUtils.getCdnServiceImage(data.getStyle().getUrl(), 2))
                        .placeholder(R.mipmap.aws_recommended_theme1)
                        .error(R.mipmap.aws_recommended_theme1)
                        .into(imageView);

                holder.setText(R.id.tv_theme_title, data.getTitle());
                holder.setTextColor(R.id.tv_theme_title, Color.parseColor(data.getStyle().getTitle_color()));

                holder.setTextColor(R.id.tv_button, Color.parseColor(data.getStyle().getBtn_color()));
                holder.setTextColor(R.id.icon_arrow, Color.parseColor(data.getStyle().getBtn_color()));
                final RecyclerView recyclerView = holder.getView(R.id.rl_goods);

                // A new GridLayoutManager is set on every bind, so a recycled holder drops its
                // previous manager and lays out the current theme's images.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                // Every offset is zero on all four sides, so the inner image cells sit edge to
                // edge.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.bottom = UiUtils.dp2px(0);
                        outRect.top = UiUtils.dp2px(0);
                        outRect.left = UiUtils.dp2px(0);
                        outRect.right = UiUtils.dp2px(0);
                    }

                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }
                });

                // The inner adapter is built over data.getItem_list(), a list of image URL
                // strings, one grid cell per string.
                recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_image, data.getItem_list()) {
                    @Override
                    protected void convert(ViewHolder holder1, String dataBean, int position) {
                        ImageView imageView = (ImageView) holder1.getView(R.id.iv_good_thumb);
                        Glide.with(mContext)
                                .load(PhotoUtils.getCdnServiceImage(dataBean, 4))
                                .placeholder(R.mipmap.defualt_img_bg_p)
                                .error(R.mipmap.defualt_img_bg_p)
                                .into(imageView);

                        /**
                         * 不设置会导致item事件无法响应
                         * */
                        holder1.itemView.setOnTouchListener(new View.OnTouchListener() {
                            // Passes each touch on an inner cell to the outer card's itemView and
                            // returns its result. A tap on an image therefore reaches the card's
                            // own click handler, which opens the theme link.
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return holder.itemView.onTouchEvent(event);
                            }
                        });
                    }
                });

                // On a theme card, the count line shows data.getPv() formatted with the
                // theme_comment_num string.
                holder.setText(R.id.tv_comment_num, String.format(UiUtils.getString(mContext, R.string.theme_comment_num), data.getPv()));

                // Opening this card's overlay first hides the previously opened one, then records
                // this card's shadow view as openView before showing it.
                holder.getView(R.id.itv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }
                        openView = holder.getView(R.id.rl_view_shadow);
                        holder.setVisible(R.id.rl_view_shadow, true);
                    }
                });

                // The entry type is boxed onto the button's tag and read back at click time with
                // an int cast.
                holder.getView(R.id.btn_no_interest).setTag(type);
                holder.getView(R.id.btn_no_interest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }
                        // The entry is removed from the shared list, then removal and a range
                        // change are both notified. The range change makes later items rebind with
                        // their new positions, so their parity margins are recomputed.
                        result.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, result.size());

                        int type = (int) v.getTag();
                        HomeItemInteractor.getInstance().ignoreTheme(data.getRec_id(), type);

                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracking records the origin first. A track string is then built from the
                        // same config id, the 1-based position (position 0 is sent as 1) and the
                        // theme key.
                        MixpanelCollectUtils.getInstance(mContext)
                                .updateTrackOrigin("display", String.valueOf(bean.getComponent_config_id()), position + 1, data.getTheme_key());
                        String track = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", String.valueOf(bean.getComponent_config_id()), position + 1, -1, data.getTheme_key());
                        // The track string joins with & when the link already has a query and with
                        // ? otherwise. For example, "a?id=3" becomes "a?id=3&track=T" and "a"
                        // becomes "a?track=T".
                        String link = (data.getLinkUrl().contains("?")) ? data.getLinkUrl() + "&track=" + track : data.getLinkUrl() + "?track=" + track;
                        SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("display", bean.getComponent_key(), String.valueOf(position + 1), link);
                        // The finished link is converted by ArouterUtils into a Uri and opened
                        // through ARouter.
                        Uri uri = ArouterUtils.getFormalUri(link);
                        ARouter.getInstance().build(uri).navigation();
                    }
                });
            }

            // Binds a goods card from the basic bean; when basic is null it hides the card and
            // returns early.
            private void initGoods(final BaseViewHolder holder, final int position, int type) {
                holder.setVisible(R.id.itv_more, Validator.isLogin());
                // getData() is used without a check, so only the basic bean is allowed to be null
                // here.
                final RecommendBean.BasicBean basicBean = result.get(position).getData().getBasic();
                if (basicBean == null) {
                    // INVISIBLE hides the card's content while its view stays laid out in the
                    // grid.
                    holder.itemView.setVisibility(View.INVISIBLE);
                    return;
                }
                // The card is set visible again explicitly, because a recycled holder may still be
                // INVISIBLE from an earlier entry with no basic bean.
                holder.itemView.setVisibility(View.VISIBLE);
                float rating = (float) basicBean.getRate();
                long comment_count = basicBean.getComment_count();
                final String item_number = basicBean.getItem_number();

                // The prices are captured as final locals so the add-to-cart listener can send
                // them when it is tapped later.
                final double market_price = basicBean.getMarket_price();
                final double unit_price = basicBean.getUnit_price();
                final double giftcard_price = basicBean.getGiftcard_price();
                final double promote_price = basicBean.getPromote_price();
                final double seckill_price = basicBean.getSeckill_price();
                final double shop_price = basicBean.getShop_price();

                // The rating picks the line shown. At 0, both the stars and the count are hidden.
                // Below 4.5 (e.g. 4.2), the stars are hidden and the count goes through
                // publish_comment_num. At 4.5 or above (e.g. 4.8), the stars show the rating and
                // the count appears as "(120)".
                if (rating == 0.0f) {
                    holder.setVisible(R.id.rb_product_list_rating, false);
                    holder.setVisible(R.id.tv_comment_num, false);
                } else {
                    holder.setVisible(R.id.tv_comment_num, true);
                    if (rating < 4.5) {
                        holder.getView(R.id.rb_product_list_rating).setVisibility(View.GONE);
                        holder.getView(R.id.tv_comment_num);
                        holder.setText(R.id.tv_comment_num, String.format(UiUtils.getString(mContext,
                                R.string.publish_comment_num), comment_count));
                    } else {
                        holder.getView(R.id.rb_product_list_rating).setVisibility(View.VISIBLE);
                        RatingBar ratingBar = holder.getView(R.id.rb_product_list_rating);
                        ratingBar.setRating(rating);
                        holder.setText(R.id.tv_comment_num, "(" + comment_count + ")");
                    }
                }

                BaseTextView goods_choice_price = holder.getView(R.id.tv_price);
                // The shop price string gets two sizes: its first character at 10dp and the rest
                // at 18dp, so in "$12.99" the "$" is small and "12.99" is large. The spans need at
                // least one character, so setSpan throws on an empty string.
                Spannable spannableString = new SpannableStringBuilder(basicBean.getShopPrice());
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(10)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.dp2px(18)), 1, basicBean.getShopPrice().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                goods_choice_price.setText(spannableString);
                holder.setText(R.id.tv_item_name, basicBean.getName());

                holder.setText(R.id.tv_origin_price, basicBean.getOriginPrice());

                // A non-empty original price gets a strike-through. setFlags replaces all of the
                // paint's flags, which is why ANTI_ALIAS_FLAG is passed alongside
                // STRIKE_THRU_TEXT_FLAG.
                if (!Validator.stringIsEmpty(basicBean.getOriginPrice())) {
                    holder.setGone(R.id.tv_origin_price, true);
                    TextView origin_price = holder.getView(R.id.tv_origin_price);
                    origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    origin_price.getPaint().setAntiAlias(true);

                } else {
                    holder.setGone(R.id.tv_origin_price, false);
                }

                DreamImageView imageView = holder.getView(R.id.div_item_img);
                FrescoUtils.showMiddlePic(imageView, basicBean.getImage());

                // Tapping the detail area hides the open overlay, sends the Mixpanel and Sensors
                // tracking events, and then opens the item detail by gid and item number.
                holder.getView(R.id.ll_item_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }

                        MixpanelCollectUtils.getInstance(mContext)
                                .updateTrackOrigin("display", String.valueOf(bean.getComponent_config_id()), position + 1, basicBean.getItem_number());
                        SensorsDataUtils.getInstance(mContext)
                                .setNotActivityBu("display", String.valueOf(position + 1), bean.getComponent_key(), basicBean.getItem_number());

                        SkipUitils.skipToDetail(mContext, result.get(position).getData().getGid(), basicBean.getItem_number());
                    }
                });

                // When a gift card price applies, its row is shown and the original price line is
                // switched by setGone(..., false). This runs after the earlier original-price
                // branch, so it decides the final state.
                if (basicBean.getGiftcardStatus()) {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_gift_price, basicBean.getGiftcardPrice());
                    holder.setGone(R.id.tv_origin_price, false);
                } else {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.GONE);
                }
                // This works like the theme card's more button: the previous overlay is hidden and
                // this card's shadow becomes openView.
                holder.getView(R.id.itv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }
                        openView = holder.getView(R.id.rl_view_shadow);
                        holder.setVisible(R.id.rl_view_shadow, true);
                    }
                });
                // Tapping the overlay closes it. openView still refers to it, and a later hide on
                // it only sets GONE again.
                holder.getView(R.id.rl_view_shadow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }
                        holder.setVisible(R.id.rl_view_shadow, false);
                    }
                });

                // Adds one unit of this card's item to the cart with the 1-based index, the
                // captured prices and scene cms_main. mContext is cast to AFActivity for the
                // lifecycle entry, so a Context that is not an AFActivity makes this click throw
                // ClassCastException.
                holder.getView(R.id.iv_item_add_to_cart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("param_context", mContext);
                        param.put("cartType", 0);
                        param.put("item_number", basicBean.getItem_number());
                        param.put("param_qty", 1);
                        param.put("lifecycle", ((AFActivity) mContext));
                        param.put("scene", "cms_main");
                        param.put("item_index ", position + 1);
                        param.put("goods_id",0);

                        param.put("market_price",market_price);
                        param.put("unit_price",unit_price);
                        param.put("giftcard_price",giftcard_price);
                        param.put("promotion_price",promote_price);
                        param.put("seckill_price",seckill_price);
                        param.put("current_price",shop_price);
                        // The Sensors event is sent before addToCart, so it is recorded whatever
                        // the cart call later does.
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(position + 1), bean.getComponent_key(), basicBean.getItem_number());
                        CartInteractor.getInstance().addToCart(param);
                    }
                });

                // Removes the entry the same way as the theme button, but reports the captured
                // item number through ignoreItem instead of ignoreTheme.
                holder.getView(R.id.btn_no_interest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openView != null) {
                            openView.setVisibility(View.GONE);
                        }
                        result.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, result.size());
                        HomeItemInteractor.getInstance().ignoreItem(item_number);

                    }
                });
            }

            // The view type is the entry's own type, so any non-zero value reaches the theme
            // layout and initThemes.
            @Override
            public int getItemViewType(int position) {
                return result.get(position).getType();
            }

            @Override
            public LayoutHelper onCreateLayoutHelper() {
                return layoutHelper;
            }

            @Override
            public int getItemCount() {
                return result.size();
            }
        };
    }

    /**
     * Uses the same page rule as the constructor: page 0 replaces the list, any other page
     * appends, and null leaves it unchanged. It does not notify any adapter, so the caller has to
     * refresh the adapter afterwards.
     */
    public void setData(List<RecommendBean.DataListBean> bean, int page) {
        if (bean == null) {
            return;
        }

        if (page == 0) {
            result.clear();
        }
        result.addAll(bean);
    }

    /**
     * Hides the open overlay when the list scrolls. openView keeps its reference, so the next more
     * tap hides it again before opening a new one.
     */
    public void setScrollChanged() {
        if (openView != null)
            openView.setVisibility(View.GONE);
    }
}
