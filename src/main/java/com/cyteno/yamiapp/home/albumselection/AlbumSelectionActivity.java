/*
 * Shows one album: a header with the cover, name, description, tags and a follow button sits above
 * a two-column product grid that pages in from AlbumSelectionInteractor. onCreate injects the
 * album id, builds the views and the share dialog, wires the two adapters, makes the first request
 * and then attaches the listeners. Each response goes through fill, which either replaces or
 * appends to productList according to the shared page counter and redraws the header. stopRefresh
 * uses the same counter to end the right spinner. Follow and share taps call the interactor or
 * load the cover into the share dialog, then update is_follow or ask for storage permission before
 * the dialog opens.
 */
package com.cyteno.yamiapp.home.albumselection;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/home/AlbumSelectionActivity")
public class AlbumSelectionActivity extends AFActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Screen width in pixels, read once in onCreate before any view is built.
     */
    private int width;
    /**
     * Set by ARouter injection from the "albumsId" extra and possibly overwritten in initView. It
     * keys every request, the share URL and the follow calls, so it must be final before initView
     * reaches the share setup.
     */
    @Autowired
    long albumsId;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Backing list of goodsAdapter. fill mutates it in place and then notifies, so the adapter
     * keeps the same list object.
     */
    private List<AlbumSelectionProductListBean> productList = new ArrayList<>();
    /**
     * Backing list of topicAdapter, replaced as a whole whenever a response carries at least one
     * tag.
     */
    private List<AlbumSelectionTagListBean> tagList = new ArrayList<>();
    private CommonAdapter<AlbumSelectionProductListBean> goodsAdapter;
    private CommonAdapter<AlbumSelectionTagListBean> topicAdapter;
    private XRecyclerView xrv_album;
    private DreamImageView iv_icon;
    private BaseTextView tv_follow;
    private BaseTextView tv_name;
    private BaseTextView tv_num;
    private BaseTextView tv_content;
    private RecyclerView rv_topic;
    /**
     * Zero-based page index shared by getData, fill, stopRefresh and the loading listener. A value
     * of 0 means a first load or a refresh, and anything higher means a load-more.
     */
    private int page = 0;
    private ImageView iv_back;
    private ImageView iv_share;
    private BaseTextView tv_title;
    private AutoFrameLayout fl_toolbar_cart;
    private ShareButtomDialog sbd;
    /**
     * CDN URL of the cover. fill sets it and the share icon load reads it later.
     */
    private String icon_img;
    /**
     * A value of 1 means the album is followed. Both the follow toggle and chageFollowButton treat
     * any other value as not followed.
     */
    private int is_follow;
    private ImageView iv_show;
    /**
     * Whether the description is expanded to ten lines. It starts collapsed.
     */
    private Boolean is_show = false;
    /**
     * Album name from the last response, attached to the analytics recorded on product clicks.
     */
    private String topic_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_selection);
        width = getWindowManager().getDefaultDisplay().getWidth();
        // Injection must run before initView, which builds the share URL from albumsId.
        ARouter.getInstance().inject(this);
        setTrackName("cms_album");
        initView();
        // initData issues the first request, so the views and adapters built in initView must
        // already exist. The refresh and load-more listeners are attached only after that request
        // has started.
        initData();
        initEvent();
    }

    private void initView() {
        // The extra is read again with -1 as the default. Only a value other than -1 or 0 replaces
        // the injected one, so a missing or zero id leaves albumsId as ARouter set it.
        long id = getIntent().getLongExtra("albumsId", -1);
        if (id != -1 && id != 0) {
            albumsId = id;
        }
        mLoadingAlertDialog = getMLoadingAlertDialog();
        // The dialog stays up until getData's first callback dismisses it.
        if (mLoadingAlertDialog != null) mLoadingAlertDialog.showProgess("",false);

        xrv_album = (XRecyclerView) getViewById(R.id.xrv_album);
        View view = View.inflate(mContext, R.layout.head_albumselect, null);
        // The album header is added as an XRecyclerView header, so it scrolls together with the
        // product grid.
        xrv_album.addHeaderView(view);
        iv_icon = (DreamImageView) view.findViewById(R.id.iv_icon);
        tv_follow = (BaseTextView) view.findViewById(R.id.tv_follow);
        tv_name = (BaseTextView) view.findViewById(R.id.tv_name);
        tv_num = (BaseTextView) view.findViewById(R.id.tv_num);
        tv_content = (BaseTextView) view.findViewById(R.id.tv_content);
        rv_topic = (RecyclerView) view.findViewById(R.id.rv_topic);
        iv_show = (ImageView) view.findViewById(R.id.iv_show);
        iv_back = (ImageView) getViewById(R.id.iv_back);
        iv_share = (ImageView) getViewById(R.id.iv_share);
        tv_title = (BaseTextView) getViewById(R.id.tv_title);
        fl_toolbar_cart = (AutoFrameLayout) getViewById(R.id.fl_toolbar_cart);
        // The toolbar cart icon is a fragment placed into fl_toolbar_cart.
        FragmentUtils.addFragment(getSupportFragmentManager(), new AFCartViewFragment(), R.id.fl_toolbar_cart);

        // Products are laid out two per row, while the tag strip scrolls horizontally.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        xrv_album.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_topic.setLayoutManager(linearLayoutManager);

        sbd = new ShareButtomDialog(AlbumSelectionActivity.this, 10010);
        sbd.setCollectData("cms_album", "album", "ymb-android", albumsId + "");
        sbd.setShareContentType(10);
        // The share link is fixed here from albumsId and the app locale. For example, albumsId 42
        // in an English locale gives the share base URL followed by album/42?language=en, and any
        // other locale ends in language=cn.
        String urlWithParam = Y.Config.getShareBaseUrl()+ "album/" + albumsId + "?" + "language=" + (Validator.isAppEnglishLocale() ? "en" : "cn");
        sbd.setShareId(String.valueOf(albumsId));
        sbd.setUrl(urlWithParam);

        View footView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(p);
        View ll_post_end = footView.findViewById(R.id.ll_post_end);
        View rl_load = footView.findViewById(R.id.rl_load);
        // The footer switches between a loading row and an end-of-list row. Loading more shows
        // rl_load, and setNoMore shows ll_post_end.
        xrv_album.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                ll_post_end.setVisibility(View.GONE);
                rl_load.setVisibility(View.VISIBLE);
            }


            @Override
            public void onLoadMoreComplete(View footView) {

            }

            @Override
            public void onSetNoMore(View footView, boolean noMore) {
                ll_post_end.setVisibility(View.VISIBLE);
                rl_load.setVisibility(View.GONE);
            }

        });
    }

    private void initData() {
        int v = (width - UiUtils.dp2px(330)) / 2;
        RelativeLayout.LayoutParams lp_top = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(1));
        RelativeLayout.LayoutParams lp_bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(1));
        lp_top.setMargins(UiUtils.dp2px(15), 0, 0, 0);
        lp_bottom.setMargins(0, 0, UiUtils.dp2px(15), 0);
        // Binds one product card. Each call rewrites every view it touches, because holders are
        // reused across products.
        goodsAdapter = new CommonAdapter<AlbumSelectionProductListBean>(mContext, R.layout.item_newarrival, productList) {
            @Override
            protected void convert(ViewHolder holder, final AlbumSelectionProductListBean data, int position) {
                View view = holder.getView(R.id.btn_line);
                DreamImageView iv_icon = (DreamImageView) holder.getView(R.id.iv_icon);
                // Stores the adapter position on the bean so addToCart can report it as a
                // one-based item_index.
                data.setPosition(position);
                FrescoUtils.showMiddlePic(iv_icon, PhotoUtils.getCdnServiceImage(data.getGoods_img(), 1));
                holder.setText(R.id.tv_content, data.getGoods_name());
                // INVISIBLE rather than GONE keeps the rating row's space when the product has no
                // posts.
                holder.getView(R.id.rl_rating).setVisibility(data.getPosts_count()==0?View.INVISIBLE:View.VISIBLE);
                RatingBar rb_product_list_rating = (RatingBar) holder.getView(R.id.rb_product_list_rating);
                rb_product_list_rating.setRating((float) data.getAvg_rating());
                holder.setText(R.id.tv_product_list_comment_num, "(" + data.getPostCount() + ")");
                BaseTextView tv_other_shop = (BaseTextView) holder.getView(R.id.tv_other_shop);
                BaseTextView tv_other_shop_name = (BaseTextView) holder.getView(R.id.tv_other_shop_name);
                View tv_promotion = holder.getView(R.id.tv_promotion);
                tv_promotion.setVisibility(data.isPromoting() ? View.VISIBLE : View.GONE);
                // There are three label cases. When the ship-by flag is set, only the name view
                // shows the delivery text. Otherwise vendor_id 0 shows the self-support badge
                // alone, and any other vendor shows the shop badge plus the vendor name.
                if (data.isShipByYami()) {
                    SpecialContentUtils.setGroupWhiteStyleFix(tv_other_shop_name, 1, UiUtils.getString(mContext, R.string.deliver_yami), "");
                    tv_other_shop.setVisibility(View.GONE);
                    tv_other_shop_name.setVisibility(View.VISIBLE);
                    tv_other_shop_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                } else {
                    tv_other_shop.setVisibility(View.VISIBLE);
                    if (data.getVendor_id() == 0) {
                        tv_other_shop.setText(mContext.getResources().getString(R.string.self_support));
                        tv_other_shop.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_5r_bg));
                        tv_other_shop.setTextColor(UiUtils.getColor(R.color.app_color));
                        holder.getView(R.id.tv_other_shop_name).setVisibility(View.GONE);
                    } else {
                        tv_other_shop.setText(mContext.getResources().getString(R.string.shop_support));
                        tv_other_shop.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_5r_bg));
                        tv_other_shop.setTextColor(UiUtils.getColor(R.color.email_bule));

                        holder.getView(R.id.tv_other_shop_name).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_other_shop_name, data.getVendor_name());
                    }
                }
                holder.setText(R.id.tv_item_currency, "$");
                holder.setText(R.id.tv_now_price, data.getCurrentPrice());
                BaseTextView tv_old_price = (BaseTextView) holder.getView(R.id.tv_old_price);
                // Strike-through is set on the paint at every bind. The old price shows only when
                // it is non-empty, and the gift-card block below may hide it again.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//字体划线
                tv_old_price.setText(data.getOriginPrice());
                if (!Validator.isEmpty(data.getOriginPrice())) {
                    tv_old_price.setVisibility(View.VISIBLE);
                } else {
                    tv_old_price.setVisibility(View.GONE);
                }

                String item_number = data.getItem_number();
                double market_price = data.getMarket_price();
                double giftcard_price = data.getGiftcard_price();
                double promotion_price = data.getPromotePrice();
                double current_price = data.getCurrent_price();
                View sold = holder.getView(R.id.tv_item_sold_out);
                // Out-of-stock items get the sold-out overlay, and the same flag picks the cart
                // button glyph below.
                sold.setVisibility(data.getIsOOS() ? View.VISIBLE : View.GONE);
                iv_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click records position - 1 with the album name before acting. For
                        // example, the card at adapter position 3 is reported as "2".
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position - 1), topic_name);
                        SkipUitils.skipToDetail(mContext, data.getGoods_id());
                    }
                });
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position - 1), topic_name);
                        SkipUitils.skipToDetail(mContext, data.getGoods_id());
                    }
                });
                BaseTextView viewById = (BaseTextView)holder.getView(R.id.iv_shopcar);
                // One glyph is shown for out-of-stock products and another otherwise. The button
                // always calls addToCart, which decides between cart and reminder.
                if (data.getIsOOS()){
                    viewById.setText("\ue70e");
                } else {
                    viewById.setText("\ue713");
                }
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position - 1), topic_name);
                        addToCart(data);
                    }

                });
                // Runs after the old-price block, so for gift-card products it hides the old price
                // shown above. Otherwise the gift row is INVISIBLE and keeps its space.
                if (data.getGiftcardStatus()) {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_gift_price, data.getGiftcardPrice());
                    tv_old_price.setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);
                }
            }
        };
        xrv_album.setAdapter(goodsAdapter);
        // Binds the tag chips. Tapping one opens the search route with the tag's name, its ref_id
        // as a string and caller 3.
        topicAdapter = new CommonAdapter<AlbumSelectionTagListBean>(mContext, R.layout.item_album_topic, tagList) {
            @Override
            protected void convert(ViewHolder holder, final AlbumSelectionTagListBean tag, int position) {
                holder.setText(R.id.tv_topic, tag.getName());
                holder.getView(R.id.tv_topic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到搜索结果(标签点击)
                        ARouter.getInstance().build("/cn/search.php").withString("tag_Name", tag.getName()).withString("tag_id", String.valueOf(tag.getRef_id())).withInt("caller",3).navigation();
                    }
                });
            }
        };
        rv_topic.setAdapter(topicAdapter);
        // First page request, made while page is still 0.
        getData();
    }

    /**
     * Builds the parameter map passed to either the cart or the reminder interactor. It sets
     * quantity 1, scene "cms_album", the price fields and a one-based item_index, so position 0
     * becomes 1.
     */
    private void addToCart(AlbumSelectionProductListBean data) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param_context", mContext);
        paramMap.put("cartType", 0);
        paramMap.put("item_number", data.getItem_number());
        paramMap.put("param_qty", 1);
        paramMap.put("goods_id", data.getGoods_id());
        paramMap.put("lifecycle", this);
        paramMap.put("scene", "cms_album");
        paramMap.put("item_index", data.getPosition() + 1);
        paramMap.put("market_price", data.getMarket_price());
        paramMap.put("unit_price", data.getUnit_price());
        paramMap.put("giftcard_price", data.getGiftcard_price());
        paramMap.put("promotion_price", data.getPromotePrice());
        paramMap.put("seckill_price", data.getSeckill_price());
        paramMap.put("current_price", data.getCurrent_price());

        // An is_oos value of 1 adds a stock reminder instead of a cart line. Any other value adds
        // one unit to the cart.
        if (data.getIs_oos() == 1) {
            ReminderInteractor.getInstance().addReminder(paramMap);
        } else {
            CartInteractor.getInstance().addToCart(paramMap);
        }
    }

    private void getData() {
        // Fetches one page of the album. Both callbacks dismiss the loading dialog and end the
        // spinner before handling the result.
        AlbumSelectionInteractor.getInstance().getAlbumSelectionDetails(albumsId, page, this, new BusinessCallback<AlbumSelectionBean>() {
            @Override
            public void handleSuccess(AlbumSelectionBean body) {
                mLoadingAlertDialog.dismissProgressDialog();
                // stopRefresh must see the page that was requested: page 0 ends a refresh, and any
                // other page ends a load-more.
                stopRefresh();
                fill(body);
            }

            @Override
            public void handleFailure(String errMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
                // Called before the rollback below so that a failed load-more still ends the
                // load-more spinner.
                stopRefresh();
                // Undoes the load-more increment so a retry asks for the same page. For example, a
                // failed page 2 drops back to 1 and the next load-more requests 2 again. A failed
                // refresh stays at 0.
                if (page > 0) {
                    page--;
                }
                AFToastView.make(false, errMsg);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void fill(AlbumSelectionBean body) {
        // The name is kept for analytics and copied to the toolbar and share title on every
        // response, including empty load-more pages.
        topic_name=body.getTopic_name();
        tv_title.setText(body.getTopic_name());
        sbd.setTitle(mContext.getResources().getString(R.string.cyteno_album)+ body.getTopic_name());
        sbd.setContent(body.getDescribe_name()==null?"":body.getDescribe_name());
        List<AlbumSelectionTagListBean> tag = body.getTagList();
        List<AlbumSelectionProductListBean> product = body.getProductList();
        // Tags are replaced only when the response has some. A null or empty tag list keeps the
        // ones already shown.
        if (tag != null && tag.size() > 0) {
            tagList.clear();
            tagList.addAll(tag);
            topicAdapter.notifyDataSetChanged();
        }
        // Page 0 replaces the products and later pages append to them. An empty page 0 leaves the
        // current list untouched.
        if (product != null && product.size() > 0) {
            if (page == 0) {
                productList.clear();
            }
            productList.addAll(product);
            goodsAdapter.notifyDataSetChanged();
        }
        // An empty later page marks the end of the list and returns before the header is redrawn,
        // so the header keeps the values from the last non-empty response.
        if (page > 0 && (product == null || product.size() == 0)) {
            xrv_album.setNoMore(true);
            return;
        }
        iv_icon.setCornersRadius(5);
        iv_icon.setMyScaleType(1);
        icon_img = PhotoUtils.getCdnServiceImage(body.getImage(), 1);
        FrescoUtils.showThumb(iv_icon, icon_img, 0);
        tv_name.setText(body.getTopic_name());
        tv_content.setText(body.getDescribe_name());
        // The count line is formatted from goodCount and bought_count, with the latter passed as a
        // string.
        tv_num.setText(mContext.getResources().getString(R.string.Home_album_card_num, body.getGoodCount(), body.getBought_count() + ""));
        is_follow = body.getIs_follow();
        chageFollowButton();
        // After layout, the expand arrow is shown if the last line of the description is
        // ellipsized and hidden otherwise. The listener removes itself only once a Layout exists,
        // so it keeps running on later passes until the text has been laid out.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Layout layout = tv_content.getLayout();
                if (layout != null) {
                    int ellipseCount, lines = layout.getLineCount();
                    if (lines > 0) {
                        ellipseCount = layout.getEllipsisCount(lines - 1);
                        if (ellipseCount > 0) {
                            //存在隐藏的文字,显示展开的按钮
                            iv_show.setVisibility(View.VISIBLE);
                        } else {
                            //不计算则隐藏查看更多
                            iv_show.setVisibility(View.GONE);
                        }
                    }
                    tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        };
        tv_content.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the cover image does nothing
            }
        });
    }

    private void initEvent() {
        // Refresh restarts at page 0 so fill clears the list, while load-more advances the page.
        xrv_album.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; a failed load-more rolls it back.
                page++;
                getData();
            }
        });
        tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to the login route and no request is made.
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    return;
                }
                // The button stays disabled until the follow or unfollow callback re-enables it on
                // either outcome, so a second tap cannot send a duplicate request.
                tv_follow.setClickable(false);
                // A value of 1 sends unfollow, and any other state sends follow.
                if (1 == is_follow) {
                    unFollowType();
                } else {
                    followType();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the share icon first if it is missing, then shows the dialog.
                initObserver();
            }
        });
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between three collapsed lines with a down arrow and ten expanded lines
                // with an up arrow. The flag flips after each tap.
                if (is_show) {
                    tv_content.setMaxLines(3);
                    iv_show.setImageResource(R.mipmap.checkout_icon_arrow_below);
                } else {
                    tv_content.setMaxLines(10);
                    iv_show.setImageResource(R.mipmap.checkout_icon_arrow_up);
                }
                is_show = !is_show;
            }
        });
    }

    /**
     * The cover is loaded into the share dialog only while it has no icon. Once an icon is set,
     * the dialog opens at once.
     */
    private void initObserver() {
        if (sbd.getIcon() == null) {
            // The Observable only emits the stored icon_img and hands it to the main thread, where
            // the loading dialog and the Glide request start.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    subscriber.onNext(icon_img);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(String o) {
                            // Shown while the icon loads and dismissed when the load ends.
                            LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(mContext);
                            loadingAlertDialog.showProgess(mContext.getString(R.string.loading_ing));
                            // Loads size variant 2 of the cover as a bitmap, with a default image
                            // used on error.
                            Glide.with(mContext).asBitmap().load(PhotoUtils.getCdnServiceImage(icon_img, 2))
                                    .error(R.mipmap.share_default_img)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {
                                            loadingAlertDialog.dismissProgressDialog();
                                            if (resource != null) {
                                                Bitmap copy = null;
                                                // The share dialog is given a mutable RGB_565 copy
                                                // rather than the bitmap Glide delivered.
                                                copy = resource.copy(Bitmap.Config.RGB_565, true);
                                                sbd.setIcon(copy);
                                            }
                                            // Without a bitmap no icon is set, so the next tap
                                            // loads the icon again.
                                            showShareDialog();
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            loadingAlertDialog.dismissProgressDialog();
                                            // On failure the dialog still opens, just without an
                                            // icon.
                                            showShareDialog();
                                        }
                                    });
                        }
                    });
        } else if (sbd.getIcon() != null) {
            showShareDialog();
        }
    }

    /**
     * Opens the share dialog at once if storage permission is held; otherwise it opens from
     * onPermissionsGranted.
     */
    private void showShareDialog() {
        // Both storage permissions are required. The request uses code 1, and the permission
        // callbacks below behave the same for any code.
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Already have permission, do the method
            sbd.showDialog();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(AlbumSelectionActivity.this, getString(R.string.Need_permission), 1, perms);
        }
    }

    /**
     * Ends whichever spinner the current page implies, so callers must run it before they change
     * page.
     */
    private void stopRefresh() {
        if (page == 0) {
            xrv_album.refreshComplete();
        } else {
            xrv_album.loadMoreComplete();
        }
    }

    private void followType() {
        // Sends "follow" for this album. The button is re-enabled on both outcomes, and a request
        // failure only shows a toast.
        AlbumSelectionInteractor.getInstance().getFollow(albumsId, "follow", this, new BusinessCallback<JsonObject>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void handleSuccess(JsonObject body) {
                tv_follow.setClickable(true);
                paseResult(body.toString(), "follow");
            }

            @Override
            public void handleFailure(String errMsg) {
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                tv_follow.setClickable(true);
            }
        });
    }

    /**
     * Accepts the result only when messageId is "10000", success is "true" and body is "success".
     * For example, that result with type "unfollow" sets is_follow to 0 and redraws the button as
     * not followed. Any other combination shows a failure toast and keeps the current state.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void paseResult(String string, String type) {
        JsonParser jsonParser = new JsonParser();
        JsonObject obj = jsonParser.parse(string).getAsJsonObject();
        String messageId = obj.get("messageId").getAsString();
        String success = obj.get("success").getAsString();
        String body = obj.get("body").getAsString();
        if (!Validator.stringIsEmpty(messageId) && !Validator.stringIsEmpty(success) && messageId.equals("10000") && success.equals("true")) {
            if (!Validator.stringIsEmpty(body) && body.equals("success")) {
                if (type.equals("follow")) {
                    is_follow = 1;
                } else {
                    is_follow = 0;
                }
                chageFollowButton();
            } else {
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        } else {
            AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
        }
    }

    private void unFollowType() {
        // Same flow as followType, but sends "unfollow".
        AlbumSelectionInteractor.getInstance().getFollow(albumsId, "unfollow", this, new BusinessCallback<JsonObject>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void handleSuccess(JsonObject body) {
                tv_follow.setClickable(true);
                paseResult(body.toString(), "unfollow");
            }

            @Override
            public void handleFailure(String errMsg) {
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                tv_follow.setClickable(true);
            }
        });
    }

    /**
     * Redraws the follow button from is_follow: 1 gives the followed text and grey style, and any
     * other value gives the add-follow text and app-colour style.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void chageFollowButton() {
        if (1 == is_follow) {
            tv_follow.setText(mContext.getResources().getString(R.string.post_followed));
            tv_follow.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tv_follow.setBackground(UiUtils.getDrawable(R.drawable.shape_dark_grey_line_bg));
        } else {
            tv_follow.setText(mContext.getResources().getString(R.string.discovery_add_follow));
            tv_follow.setTextColor(UiUtils.getColor(R.color.app_color));
            tv_follow.setBackground(UiUtils.getDrawable(R.drawable.shape_appcolor_line_bg));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        sbd.showDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denied request only shows a failure toast, and the share dialog stays closed.
        AFToastView.make(false, mContext.getResources().getString(R.string.load_failed));
    }

}
