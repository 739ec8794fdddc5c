/*
 * Binds a list of discovery messages to rows that all use one layout holding five sections, and
 * getView shows only the section for the message's msg_type (1 fast sale, 2 subject, 4 mi fan, 5
 * marketing, 6 news) and hides the rest. Subject and news rows also fill a strip with one cell per
 * goods item, built by generateSingleLayout. Taps become Intents started through the constructor's
 * context: to goods detail, brand home, search results or a web page, chosen by the message's
 * detail type code. Rows are recycled through SubjectHolder, so each handled type sets the
 * visibility of all five sections and resets the views it uses.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.flutter.search.FlutterSearchResultActivity;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.flutter.search.FlutterBrandHomeActivity;
import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.yamiapp.model.Q0_SearchModel;
import com.cyteno.yamiapp.protocol.SearchOPSearchResultData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._DiscoveryMessage;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class D0_DiscoveryAdapter extends BaseAdapter {
    /**
     * Held by reference and not copied here, so getCount and getItem read the caller's list
     * directly; a caller that changes it must then call notifyDataSetChanged.
     */
    private ArrayList<_DiscoveryMessage> mMessage;
    /**
     * Inflates the rows and starts every Intent fired from a tap, including taps on goods cells,
     * which are themselves inflated with UiUtils.getContext() instead.
     */
    private Context mActivity;
    /**
     * The shared ImageLoader singleton, which loads each image into its ImageView asynchronously.
     */
    private final ImageLoader mInstance;
    /**
     * One instance is passed to every addView for goods cells; weight 1.0 gives each cell an equal
     * share of the strip's free space, so three goods split it into thirds.
     */
    private LinearLayout.LayoutParams mParams;
    /**
     * Used only by the search branches (detail type 4), which send the request and open the search
     * screen without waiting for it.
     */
    private Q0_SearchModel mSearchModel;

    public D0_DiscoveryAdapter(ArrayList<_DiscoveryMessage> message, Context activity) {
        mActivity = activity;
        mMessage = message;
        // imageloader
        mInstance = ImageLoader.getInstance();
        // layout params for the goods cells of a row
        mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        mSearchModel = new Q0_SearchModel(mActivity);

    }

    @Override
    public int getCount() {
        return mMessage.size();
    }

    @Override
    public _DiscoveryMessage getItem(int position) {
        return mMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow a message when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SubjectHolder holder = null;
        // A new row inflates the full layout once and caches its views in a holder kept as the
        // view's tag; a recycled row reuses that holder and still shows whatever its previous
        // message left there until this call overwrites it.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.d0_discovery_subject, null);
            holder = new SubjectHolder();
            holder.llSubject = (LinearLayout) convertView.findViewById(R.id.ll_discovery_subject_all);
            holder.llNews = (LinearLayout) convertView.findViewById(R.id.ll_discovery_news_all);
            holder.flActive = (FrameLayout) convertView.findViewById(R.id.fl_discovery_active);
            // subject
            holder.ivSubjectIcon = (ImageView) convertView.findViewById(R.id.iv_discovery_subject_head);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_discovery_subject_time);
            holder.tvSubjectTitle = (TextView) convertView.findViewById(R.id.tv_discovery_subject_title);
            holder.llSubjectContent = (LinearLayout) convertView.findViewById(R.id.ll_discovery_subject_item);
            // active
            holder.ivActiveEnd = (ImageView) convertView.findViewById(R.id.iv_discovery_active_end);
            holder.ivActiveIcon = (ImageView) convertView.findViewById(R.id.iv_discovery_active_icon);
            holder.tvActiveTitle = (TextView) convertView.findViewById(R.id.tv_discovery_active_title);
            // news
            holder.tvNewTitle = (TextView) convertView.findViewById(R.id.tv_discovery_new_title);
            holder.llNewContent = (LinearLayout) convertView.findViewById(R.id.ll_discovery_new_item);
            // fast sale
            holder.ivFastSale = (ImageView) convertView.findViewById(R.id.iv_discovery_fast_sale);
            holder.tvFastSale = (TextView) convertView.findViewById(R.id.tv_discovery_fast_sale);
            holder.llFastSale = (LinearLayout) convertView.findViewById(R.id.ll_discovery_fast_sale);
            // mi fans
            holder.ivMiFan = (ImageView) convertView.findViewById(R.id.iv_discovery_mi_fans);
            holder.llMiFans = (LinearLayout)convertView.findViewById(R.id.ll_discovery_mi_fans_all);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.mi_fans_ratingbar);
            holder.tvMiFans = (TextView) convertView.findViewById(R.id.tv_discovery_mi_fans_content);

            convertView.setTag(holder);
        } else {
            holder = (SubjectHolder) convertView.getTag();
        }
        // The creation time is set before the switch, so it is written for every row whatever its
        // type.
        long creat_time = getItem(position).create_time;
        holder.tvTime.setText(DataUtils.getTime(creat_time));


        // Each handled case sets all five section visibilities; a msg_type not listed here only
        // updates the time and leaves sections, text and listeners as the recycled row or the
        // fresh inflate had them.
        switch (mMessage.get(position).msg_type) {
            case 1:// fast sale
                holder.llSubject.setVisibility(View.GONE);
                holder.llNews.setVisibility(View.GONE);
                holder.flActive.setVisibility(View.GONE);
                holder.llFastSale.setVisibility(View.VISIBLE);
                holder.llMiFans.setVisibility(View.GONE);
                _DiscoveryMessage faseSale = getItem(position);
                // Resource strings are read by index: 0 is the title and 1 the image URL, the same
                // order that the subject, marketing and news cases use.
                String imageFasetSale = faseSale.getResString(1);
                String titleFasetSale = faseSale.getResString(0);
                long start_time = faseSale.start_time;
                long end_time_sale = faseSale.end_time;
                long rec_id = faseSale.rec_id; // Record ID
                long expire_time = faseSale.expire_time; // expire time
                int is_top = faseSale.is_top; // is top
                holder.ivFastSale.setTag(imageFasetSale);
                // The gray placeholder replaces the recycled row's old image at once, so it does
                // not show while the new one loads.
                holder.ivFastSale.setImageResource(R.color.gray);
                // The tag was set just above, so this check passes whenever the URL is non-null; a
                // null URL skips the load and leaves only the gray placeholder.
                if (holder.ivFastSale.getTag() != null && holder.ivFastSale.getTag().equals(imageFasetSale)) {
                    mInstance.displayImage(imageFasetSale, holder.ivFastSale);
                }
                holder.tvFastSale.setText(titleFasetSale);
                break;
            case 2: // subject
                holder.llSubject.setVisibility(View.VISIBLE);
                holder.llNews.setVisibility(View.GONE);
                holder.flActive.setVisibility(View.GONE);
                holder.llFastSale.setVisibility(View.GONE);
                holder.llMiFans.setVisibility(View.GONE);
                // subject title
                String title = getItem(position).getResString(0);
                // Subject rows show the title from resource string 0 and the image from resource
                // string 1, like the fast sale case.
                holder.tvSubjectTitle.setText(title);
                // subject image
                String image = getItem(position).getResString(1);
                holder.ivSubjectIcon.setTag(image);
                holder.ivSubjectIcon.setImageResource(R.color.gray);
                if (holder.ivSubjectIcon.getTag() != null && holder.ivSubjectIcon.getTag().equals(image)) {
                    mInstance.displayImage(image, holder.ivSubjectIcon);
                }
                // icon detail
                holder.ivSubjectIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The message is read again at tap time through position, not captured, so
                        // the tap uses whatever the list holds at that index then. Type 4 opens
                        // search, 5 a web page, 2 a brand home and 1 goods detail; any other code
                        // does nothing.
                        int type = getItem(position).detail.type;
                        // getValue() is preferred, and the raw value field is used when
                        // StringUtils.isEmpty reports it empty.
                        String value = getItem(position).detail.getValue();
                        if(StringUtils.isEmpty(value)) {
                            value = getItem(position).detail.value;
                        }
                        if(type == 4) {
                            SearchOPSearchResultData data = new SearchOPSearchResultData();
                            data.user_input = value;
                            // Both callbacks are empty, so the result is ignored; the search
                            // screen starts right away and gets the keyword through the
                            // search_keyword extra.
                            mSearchModel.fetchSearchResults(data , new _BusinessCallback<SearchOPSearchResultData>() {
                                @Override
                                public void onSuccess(SearchOPSearchResultData data) {

                                }

                                @Override
                                public void onFailure(SearchOPSearchResultData data, _BusinessCallback.Error error) {

                                }
                            });
                            Intent intent = new Intent(mActivity, FlutterSearchResultActivity.class);
                            intent.putExtra("search_keyword", data.user_input);
                            mActivity.startActivity(intent);
                        }else if(type == 5) {
                            // This branch passes detail.getValue() as it is, without the fallback
                            // to detail.value used by the search and goods branches.
                            String url = getItem(position).detail.getValue();
                            Intent intentWeb = new Intent(mActivity, WebContentActivity.class);
                            intentWeb.putExtra("content_url", url);
                            intentWeb.putExtra("show_cart_menu", true);
                            mActivity.startActivity(intentWeb);
                        } else if(type == 2) {
                            // The brand branch reads detail.value directly and turns it into the
                            // long brand_id extra with Converter.stringToLong.
                            String brand = getItem(position).detail.value;
                            Intent intentBrand = new Intent(mActivity, FlutterBrandHomeActivity.class);
                            intentBrand.putExtra("brand_id", Converter.stringToLong(brand));
                            mActivity.startActivity(intentBrand);
                        }else if (type == 1) {
                            if(StringUtils.isEmpty(value)) {
                                value = getItem(position).detail.value;
                            }
                            Intent intentDetail = new Intent(mActivity, FlutterGoodsDetailActivity.class);
                            intentDetail.putExtra("goods_id", Converter.stringToLong(value));
                            mActivity.startActivity(intentDetail);
                        }
                    }
                });
                // The loop reads detail.items for every subject row, and its size sets how many
                // cells are built.
                ArrayList<_Goods> items = getItem(position).detail.items;
                // Clearing first is required because a recycled row still holds the previous
                // message's cells; without it, cells from each bind would pile up.
                holder.llSubjectContent.removeAllViews();
                for (int i = 0; i < items.size(); i++) {
                    String goodsName = items.get(i).getResString(0);
                    String goodsImage = items.get(i).img.middle;
                    String goodsPrice = items.get(i).shop_price;
                    // Any non-zero is_promote shows promote_price instead of shop_price; for
                    // example, is_promote 1 with shop_price 5.99 and promote_price 3.99 shows
                    // $3.99, with the $ added in generateSingleLayout.
                    int rows = items.get(i).is_promote;
                    if(rows != 0) {
                        goodsPrice = items.get(i).promote_price;
                    }
                    // Passing i and position lets the cell look up its own goods_id in mMessage
                    // while it is built.
                    holder.llSubjectContent.addView(generateSingleLayout(goodsImage, goodsName , goodsPrice, i, position), mParams);
                }
                break;
            case 4: // mi fan
                holder.llSubject.setVisibility(View.GONE);
                holder.llNews.setVisibility(View.GONE);
                holder.flActive.setVisibility(View.GONE);
                holder.llFastSale.setVisibility(View.GONE);
                holder.llMiFans.setVisibility(View.VISIBLE);
                // get data
                _DiscoveryMessage miFan = getItem(position);
                _DiscoveryMessage.Detail detail = miFan.detail;
                String content = detail.content;
                double rank = detail.rank;
                String img = detail.goods_img;
               // goods_id is an int here; it is captured final for the listener and widened to
               // long when put in the extra, matching the long goods_id extras elsewhere in this
               // adapter.
               final int goods_id = detail.goods_id;

                // show data
                holder.ivMiFan.setTag(img);
                // The same placeholder-then-load pattern as the other image sections; a null
                // goods_img leaves the gray placeholder.
                holder.ivMiFan.setImageResource(R.color.gray);
                if(holder.ivMiFan.getTag() != null && holder.ivMiFan.getTag().equals(img)) {
                    mInstance.displayImage(img , holder.ivMiFan);
                }
                holder.tvMiFans.setText(content);
                // rank is narrowed from double to float for the RatingBar, so 4.5 is passed as
                // 4.5f.
                holder.ratingBar.setRating((float) rank);

                // click listener
                holder.llMiFans.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The whole mi fan section takes the tap. Each bind sets a new listener
                        // over the old one, so a recycled row never opens an earlier goods id.
                        Intent intent = new Intent(mActivity, FlutterGoodsDetailActivity.class);
                        intent.putExtra("goods_id", (long) goods_id);
                        mActivity.startActivity(intent);
                    }
                });

                break;
            case 5: { // Marketing
                holder.llSubject.setVisibility(View.GONE);
                holder.llNews.setVisibility(View.GONE);
                holder.flActive.setVisibility(View.VISIBLE);
                holder.llFastSale.setVisibility(View.GONE);
                holder.llMiFans.setVisibility(View.GONE);
                final _DiscoveryMessage item = getItem(position);
                // active title
                String title1 = getItem(position).title;
                holder.tvActiveTitle.setText(item.getResString(0));
                // get image
                String image_active = getItem(position).getResString(1);
                holder.ivActiveIcon.setTag(image_active);
                holder.ivActiveIcon.setImageResource(R.color.gray);
                if (holder.ivActiveIcon.getTag() != null && holder.ivActiveIcon.getTag().equals(image_active)) {
                    mInstance.displayImage(item.getResString(1), holder.ivActiveIcon);
                }
                // If beyond the end time
                long end_time = getItem(position).end_time * 1000;
                long current_time = System.currentTimeMillis();
                // end_time is in seconds and currentTimeMillis is in milliseconds, hence the
                // multiply by 1000 above; for example, end_time 5 becomes 5000 ms. An end_time of
                // 0 means no end, so it always takes the clickable branch.
                if(current_time > end_time && end_time != 0) {
                    holder.ivActiveEnd.setImageResource(R.mipmap.explore_icon_end_default);
                    // a recycled row may have hidden the marker and kept an old click listener
                    holder.ivActiveEnd.setVisibility(View.VISIBLE);
                    // An ended marketing row shows the end marker and has no tap action on its
                    // image.
                    holder.ivActiveIcon.setOnClickListener(null);
                }else {// click event
                    // Hiding the marker and setting a fresh listener undoes what an ended
                    // marketing row left on this recycled view.
                    holder.ivActiveEnd.setVisibility(View.GONE);
                    holder.ivActiveIcon.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Resource string 2 is the target page URL, read at tap time.
                            String eurl = getItem(position).getResString(2);
                            Intent intent = new Intent(mActivity, WebContentActivity.class);
                            intent.putExtra("content_url", eurl);
                            intent.putExtra("show_cart_menu", true);
                            mActivity.startActivity(intent);
                        }
                    });

                }
            }
            break;
            case 6:// News
                holder.llSubject.setVisibility(View.GONE);
                holder.llNews.setVisibility(View.VISIBLE);
                holder.flActive.setVisibility(View.GONE);
                holder.llFastSale.setVisibility(View.GONE);
                holder.llMiFans.setVisibility(View.GONE);
                // news title
                String title_new = getItem(position).getResString(0);
                holder.tvNewTitle.setText(title_new);

                // Subject rows respond only to taps on their image, but news rows respond to taps
                // anywhere in the section; the goods cells inside keep their own image listeners.
                holder.llNews.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int type = getItem(position).detail.type;
                        String value = getItem(position).detail.getValue();
                        if(StringUtils.isEmpty(value)) {
                            value = getItem(position).detail.value;
                        }
                        // The same routing codes as the subject tap, except that the brand case
                        // here uses the fallback value rather than detail.value directly; unknown
                        // codes reach default and do nothing.
                        switch (type){
                            case 4: {
                                SearchOPSearchResultData data = new SearchOPSearchResultData();
                                data.user_input = value;
                                mSearchModel.fetchSearchResults(data , new _BusinessCallback<SearchOPSearchResultData>() {
                                    @Override
                                    public void onSuccess(SearchOPSearchResultData data) {

                                    }

                                    @Override
                                    public void onFailure(SearchOPSearchResultData data, _BusinessCallback.Error error) {

                                    }
                                });
                                Intent intentSearch = new Intent(mActivity, FlutterSearchResultActivity.class);
                                intentSearch.putExtra("search_keyword", data.user_input);
                                mActivity.startActivity(intentSearch);
                            }
                            break;
                            case 5: {
                                String url = getItem(position).detail.getValue();
                                Intent intentWeb = new Intent(mActivity, WebContentActivity.class);
                                intentWeb.putExtra("content_url", url);
                                intentWeb.putExtra("show_cart_menu", true);
                                mActivity.startActivity(intentWeb);
                            }
                            break;
                            case 2: {
                                Intent intentBrand = new Intent(mActivity, FlutterBrandHomeActivity.class);
                                intentBrand.putExtra("brand_id", Converter.stringToLong(value));
                                mActivity.startActivity(intentBrand);
                            }
                            break;
                            case 1: {
                                Intent intentDetail = new Intent(mActivity, FlutterGoodsDetailActivity.class);
                                intentDetail.putExtra("goods_id", Converter.stringToLong(value));
                                mActivity.startActivity(intentDetail);
                            }
                            break;
                            default:
                                break;
                        }
                    }
                });

                ArrayList<_Goods> itemsNew = getItem(position).detail.items;
                // Cleared for the same recycling reason as the subject strip.
                holder.llNewContent.removeAllViews();
                for (int i = 0; i < itemsNew.size(); i++) {
                    String goodsName = itemsNew.get(i).getResString(0); // Name
                    String goodsImage = itemsNew.get(i).img.middle;
                    String goodsPrice = itemsNew.get(i).shop_price;
                    int rows = itemsNew.get(i).is_promote;
                    if(rows != 0) {
                        goodsPrice = itemsNew.get(i).promote_price;
                    }
                    holder.llNewContent.addView(generateSingleLayout(goodsImage, goodsName , goodsPrice, i, position), mParams);
                }

                break;
        }

        return convertView;
    }

    /**
     * Builds one goods cell with an image, a centered title and a price prefixed with "$". The
     * goods_id is not passed in: it is read from detail.items of the message at position, so i
     * must be the item's index in that list, as the callers' loops provide.
     */
    private View generateSingleLayout(String imageUrl, String title, String price, int i, final int position) {
        View view = View.inflate(UiUtils.getContext(), R.layout.layout_discovery_item, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_discovery_item_icon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_discovery_item_title);
        TextView tvprice = (TextView) view.findViewById(R.id.tv_discovery_item_price);
        // Cells are always inflated fresh, so the image loads directly, without the placeholder
        // and tag steps used for row images.
        mInstance.displayImage(imageUrl, ivIcon);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvprice.setText("$" + price);
        // Read once while the cell is built and captured by the listener, so later changes to the
        // list do not change which goods this cell opens.
        final long goods_id = mMessage.get(position).detail.items.get(i).goods_id;
        ivIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FlutterGoodsDetailActivity.class);
                intent.putExtra("goods_id", goods_id);
                mActivity.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds the views of all five sections, so one cached holder serves a row whatever type it
     * shows next.
     */
    static class SubjectHolder {
        public ImageView ivSubjectIcon;
        public TextView tvTime;
        public TextView tvSubjectTitle;
        public LinearLayout llSubjectContent;

        public LinearLayout llSubject;
        public ImageView ivActiveEnd;
        public FrameLayout flActive;
        public ImageView ivActiveIcon;
        public TextView tvActiveTitle;

        public TextView tvNewTitle;
        public LinearLayout llNewContent;
        public LinearLayout llNews;

        public ImageView ivFastSale;
        public TextView tvFastSale;
        public LinearLayout llFastSale;

        public ImageView ivMiFan;
        public LinearLayout llMiFans;
        public RatingBar ratingBar;
        public TextView tvMiFans;
    }

}
