/*
 * Builds a shareable long image of a follow-buy list off screen and saves it to the gallery. The
 * constructors inflate a layout chosen by language, and initView measures its header views by hand
 * so they can be rendered into bitmaps at known sizes. After setData fills the header texts,
 * saveImage checks write permission, resets the tile counter and calls draw. draw paints the
 * header onto one large bitmap, then renders up to eight product tiles plus a QR tile, each
 * through a callback. The callback that brings the counter to the tile total saves the bitmap and
 * reports to the Listener.
 */
package com.cyteno.yamiapp.followbuy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyShare;
import com.cyteno.yamiapp.share.utils.ShareImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawLongPictureUtil extends LinearLayout {

    private final String TAG = "DrawLongPictureUtil";
    private View rootView;
    private MyFollowBuyShare mData;
    /**
     * Set from the screen width in initView; the long image, the bottom strip and the full-width
     * QR tile all take their width from it.
     */
    private int allWidth; // 长图宽
    private int logoHeight;
    private int logoWidth;
    private int nameHeight;
    private int nameWidth;
    private int couponWidth;
    private int topBgHeight;
    private int topBgWidth;
    /**
     * First set from the measured goods list in initView, then overwritten in draw with the grid
     * height derived from the item count.
     */
    private int recycleHeight;
    /**
     * Reset to 0 by saveImage before each draw; every tile callback adds one, and the save starts
     * when it equals the tile list size.
     */
    private int ImageCount; // 已绘制完成的item图数量
    private SharedPreferences sp;
    private Context context;
    /**
     * Created in draw but still written to by tile callbacks after draw returns, so it has to live
     * in a field until the save.
     */
    private Bitmap bitmapAll;
    /**
     * Optional; each save callback checks it for null before notifying.
     */
    private Listener listener;
    private RelativeLayout rvGoods;
    private ImageView topBg;
    private ImageView ivYamiLogo;
    private ImageView bottomBg;
    private TextView tvName;
    private TextView tvCoupon;

    public DrawLongPictureUtil(Context context) {
        super(context);
        init(context);
    }

    public DrawLongPictureUtil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawLongPictureUtil(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ResourceAsColor")
    private void draw() {
        // 绘制宫格图
        final int width = allWidth;
        // With a 1080 px width and dp2px(33) returning 99, this is (1080 - 99) / 2 = 490 by
        // integer division, and each tile row is then 490 + dp2px(95) tall.
        int itemImageWidth = (width - UiUtils.dp2px(33)) / 2; // 单个item的正方形图片宽
        int itemHeight = itemImageWidth + UiUtils.dp2px(95);
        // Counts only the real items, not the QR tile: 5 items give ceil(2.5) = 3 rows.
        int luckRowCount = (int) Math.ceil((float) mData.getItems().size() / 2); // 行数

        // 绘制宫格图局部，最多绘制四行
        if (luckRowCount > 4) {
            luckRowCount = 4;
        }
        int realHeight;
        int topHeight = UiUtils.dp2px(273);
        // An odd count of at most 7 puts the QR tile in the right half of the last row, so no
        // extra space is needed. Any other count puts it at an even position, where getLastItem
        // draws a full-width strip, so 175dp is added. For 9 items the list is cut to 8 and the QR
        // tile lands at position 8, which matches the else branch.
        if (mData.getItems().size() % 2 != 0 && mData.getItems().size() <= 7) { // 奇数个商品的情况
            recycleHeight = luckRowCount * itemHeight;
        } else {
            recycleHeight = luckRowCount * itemHeight + UiUtils.dp2px(175);
        }
        realHeight = topHeight + recycleHeight;
        // RGB_565 stores no alpha and uses two bytes per pixel; the ARGB_8888 tiles are flattened
        // onto it when drawn.
        bitmapAll = Bitmap.createBitmap(width, realHeight, Bitmap.Config.RGB_565);
        final Canvas canvasAll = new Canvas(bitmapAll);
        final Paint paint = new Paint();//设置一个画笔
        paint.setAntiAlias(true);             //抗锯齿
        paint.setDither(true);            //防抖动
        paint.setFilterBitmap(true);          //对位图进行滤波处理
        Drawable drawable = UiUtils.getDrawable(R.drawable.follow_buy_header_bg);
        // Stretched over the full image height, so it also shows between the tiles and behind
        // their rounded corners.
        drawable.setBounds(0, 0, width, realHeight);
        drawable.draw(canvasAll);
        canvasAll.save();
        canvasAll.restore();

        // top bg图
        Bitmap topBgIvBitmap = PhotoUtils.getViewBitmap(topBg, topBgWidth, topBgHeight);
        // The top background starts at y = logoHeight, the measured logo height, not at a fixed dp
        // offset.
        canvasAll.drawBitmap(topBgIvBitmap, 0, logoHeight, paint);

        // 绘制logo图
        Bitmap logoBitmap = PhotoUtils.getViewBitmap(ivYamiLogo, logoWidth, logoHeight);
        // Centred horizontally: with allWidth 1080 and logoWidth 300, x is (1080 - 300) / 2 = 390.
        canvasAll.drawBitmap(logoBitmap, (allWidth - logoWidth) / 2, UiUtils.dp2px(25), paint);

        // 绘制标题
        Bitmap tvNameBitmap = PhotoUtils.getViewBitmap(tvName, nameWidth, nameHeight);
        canvasAll.drawBitmap(tvNameBitmap, 0, UiUtils.dp2px(81), paint);

        // 绘制优惠券
        Bitmap couponIvBitmap = PhotoUtils.getViewBitmap(tvCoupon, couponWidth, couponWidth);
        canvasAll.drawBitmap(couponIvBitmap, 0, UiUtils.dp2px(101), paint);

        Bitmap bottomBitmap = PhotoUtils.drawableToBitmap(UiUtils.getDrawable(R.mipmap.share_followbuy_image_bottom));
        // Scales the bottom strip to the full width and keeps its aspect ratio. A 750x300 image on
        // a 1080 width gives 1080 / 750 * 300 = 432, and it is drawn so its bottom edge meets the
        // image's bottom edge.
        int bottomHeight = (int) ((float) width / bottomBitmap.getWidth() * bottomBitmap.getHeight());
        canvasAll.drawBitmap(ShareImageUtils.getZoomImage(bottomBitmap, width, bottomHeight), 0, realHeight - bottomHeight, paint);

        List<MyFollowBuyShare.ItemsBean> items = new ArrayList<>();
        // Only the first eight items get tiles, which fits the four-row cap above.
        if (mData.getItems().size() <= 8) {
            items.addAll(mData.getItems());
        } else {
            items.addAll(mData.getItems().subList(0, 8));
        }
        // 添加末尾的二维码item
        MyFollowBuyShare.ItemsBean checkItem = new MyFollowBuyShare.ItemsBean();
        checkItem.setGoods_ename(mData.getTexts().getPurchase_items());
        checkItem.setGoods_name(mData.getTexts().getPurchase_items());
        checkItem.setGoods_comment(mData.getTexts().getEnjoy_discount_up());
        // The share URL goes in image_url because getLastItem encodes that field as a QR code
        // instead of loading it as a photo.
        checkItem.setImage_url(mData.getShare_url());
        items.add(checkItem);

        // Each tile's column and row are fixed before its bitmap exists, so callbacks can finish
        // in any order and still land in the right place.
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final int row = (int) Math.floor((float) position / 2);
            int offsetW;
            // Even positions take the left column at 12dp; odd positions start 21dp past the left
            // tile's image width.
            if (position % 2 == 0) {
                offsetW = UiUtils.dp2px(12);
            } else {
                offsetW = itemImageWidth + UiUtils.dp2px(21);
            }
            final int finalOffsetW = offsetW;
            List<MyFollowBuyShare.ItemsBean> finalItems = items;
            // The last entry is always the QR item, which getLastItem builds synchronously; every
            // other tile loads its photo through Glide first.
            if (position == items.size() - 1) {
                getLastItem(items, position, new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Bitmap itemBitmap) {
                        // 绘制宫格图
                        canvasAll.drawBitmap(PhotoUtils.getRoundedCornerBitmap(itemBitmap, UiUtils.dp2px(8)),
                                finalOffsetW,
                                UiUtils.dp2px(173) + row * (itemHeight + UiUtils.dp2px(9)),
                                paint);
                        // Both branches update this shared field, so the total includes the QR
                        // tile.
                        ImageCount = ImageCount + 1;
                        // Only the callback that completes the last outstanding tile saves. With 5
                        // items plus the QR tile, the save starts on the sixth call.
                        if (ImageCount == finalItems.size()) {
                            PhotoUtils.saveImageToGallery(context, bitmapAll, new PhotoUtils.OnSaveListener() {
                                @Override
                                public void onSaveSuccess(String filePath) {
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onSaveFailure() {
                                    if (listener != null) {
                                        listener.onFail();
                                    }
                                }
                            });
                        }
                    }
                });
            } else {
                getItemBitmap(items, position, new ImageLoadListener() {
                    @Override
                    public void loadSuccess(Bitmap itemBitmap) {
                        // 绘制宫格图
                        canvasAll.drawBitmap(PhotoUtils.getRoundedCornerBitmap(itemBitmap, UiUtils.dp2px(8)),
                                finalOffsetW,
                                UiUtils.dp2px(173) + row * (itemHeight + UiUtils.dp2px(9)),
                                paint);
                        ImageCount = ImageCount + 1;
                        if (ImageCount == finalItems.size()) {
                            // Repeats the save step of the QR branch because any tile may be the
                            // one that finishes last.
                            PhotoUtils.saveImageToGallery(context, bitmapAll, new PhotoUtils.OnSaveListener() {
                                @Override
                                public void onSaveSuccess(String filePath) {
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onSaveFailure() {
                                    if (listener != null) {
                                        listener.onFail();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Renders one product tile: a square photo, a title, a rating, and either a sold-count line or
     * a comment chip. It hands the bitmap to listener from inside the Glide callback, so it
     * returns before the tile is ready.
     */
    @SuppressLint("ResourceAsColor")
    private void getItemBitmap(List<MyFollowBuyShare.ItemsBean> items, int position, ImageLoadListener listener) {
        final int itemWidth = (allWidth - UiUtils.dp2px(27)) / 2;
        // The tile is its width wide and its width plus dp2px(95) tall, which leaves room for the
        // text rows under the photo.
        final Bitmap itemBitmap = Bitmap.createBitmap(itemWidth, (allWidth - UiUtils.dp2px(27)) / 2 + UiUtils.dp2px(95), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(itemBitmap);
        canvas.drawColor(UiUtils.getColor(R.color.white));
        final Paint paint = new Paint();//设置一个画笔
        paint.setAntiAlias(true);             //抗锯齿
        paint.setDither(true);            //防抖动
        paint.setFilterBitmap(true);          //对位图进行滤波处理

        MyFollowBuyShare.ItemsBean item = items.get(position);
        // Inflated again for each tile, so every tile owns its own text views while loads are
        // pending.
        View view = View.inflate(context, R.layout.myfollowbuy_share_view_item, null);
        final BaseTextView titleView = view.findViewById(R.id.tv_title);
        final RatingBar ratingBar = view.findViewById(R.id.rb_detail_rating);
        final BaseTextView commentView = view.findViewById(R.id.tv_comment);
        final BaseTextView salesView = view.findViewById(R.id.tv_sellerNum);

        initImage(item.getImage_url(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Bitmap bitmap) {
                // 绘制宫格图
                canvas.drawBitmap(PhotoUtils.resizeImage(bitmap, itemWidth, itemWidth), 0, 0, paint);

                titleView.setText(item.getGoodsName());
                canvas.drawBitmap(PhotoUtils.createBitmap(titleView, itemWidth - UiUtils.dp2px(24), UiUtils.dp2px(20)),
                        UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(8), paint);

                if (!(position == items.size() - 1 && (items.size() % 2 == 0))) {
                    // 星星绘制，偶数个时最后一张不绘制星星
                    canvas.drawBitmap(PhotoUtils.createBitmap(ratingBar, UiUtils.dp2px(75), UiUtils.dp2px(15)),
                            UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(30), paint);
                }

                // Nothing is drawn in this slot when the sold count is 0 or less and the comment
                // is empty. A non-empty comment takes precedence over the count.
                if (item.getSold_count() > 0 || !Validator.stringIsEmpty(item.getGoods_comment())) {
                    if (Validator.stringIsEmpty(item.getGoods_comment())) {
                        // 已购人数
                        salesView.setText(String.format(UiUtils.getString(context, R.string.followbuy_share_buy_num), item.getSold_count()));
                        canvas.drawBitmap(PhotoUtils.createBitmap(salesView, itemWidth - UiUtils.dp2px(24), UiUtils.dp2px(16)),
                                UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(51), paint);
                    } else {
                        // 评论绘制
                        commentView.setText(item.getGoods_comment());
                        // Chip width is the measured text plus dp2px(10) of padding, capped at the
                        // text area. A 100 px text with 30 px of padding gives 130, which stays if
                        // the area is wider.
                        int commentWidth = (int) (commentView.getPaint().measureText(item.getGoods_comment()) + UiUtils.dp2px(10));
                        if (commentWidth >= itemWidth - UiUtils.dp2px(24)) {
                            commentWidth = itemWidth - UiUtils.dp2px(24);
                        }

                        // 评论自适应
                        int height = UiUtils.dp2px(4) + UiUtils.dp2px(16) * UiUtils.getTextViewLines(commentView, itemWidth - UiUtils.dp2px(24));
                        // The chip height computed above is 4dp plus 16dp per wrapped line, so a
                        // two-line comment gets a 36dp chip.
                        canvas.drawBitmap(PhotoUtils.getRoundedCornerBitmap(PhotoUtils.createBitmap(commentView, commentWidth, height), UiUtils.dp2px(4)),
                                UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(51), paint);
                    }
                }

                // Runs only after the photo callback, so draw receives a finished tile.
                listener.loadSuccess(itemBitmap);
            }
        });
    }

    /**
     * Builds the QR tile synchronously. At an odd position it matches a product tile, with the
     * code filling the square photo area. At an even position it is a full-width strip, 156dp
     * tall, with no background fill and a smaller 88dp code.
     */
    private void getLastItem(List<MyFollowBuyShare.ItemsBean> items, int position, ImageLoadListener listener) {
        // 奇数排列
        if (position % 2 == 1) {
            final int itemWidth = (allWidth - UiUtils.dp2px(27)) / 2;
            final Bitmap itemBitmap = Bitmap.createBitmap(itemWidth, (allWidth - UiUtils.dp2px(27)) / 2 + UiUtils.dp2px(95), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(itemBitmap);
            canvas.drawColor(UiUtils.getColor(R.color.white));
            final Paint paint = new Paint();//设置一个画笔
            paint.setAntiAlias(true);             //抗锯齿
            paint.setDither(true);            //防抖动
            paint.setFilterBitmap(true);          //对位图进行滤波处理

            MyFollowBuyShare.ItemsBean item = items.get(position);
            View view = View.inflate(context, R.layout.myfollowbuy_share_view_item, null);
            final TextView titleView = view.findViewById(R.id.tv_title);
            final BaseTextView commentView = view.findViewById(R.id.tv_comment);

            // 二维码绘制
            Bitmap qcBitmap = BitmapUtils.syncEncodeQRCode(item.getImage_url(), itemWidth, Color.BLACK, Color.WHITE, null, UiUtils.dp2px(1));
            // The code is generated at itemWidth, so it covers exactly the area a product photo
            // would use.
            canvas.drawBitmap(qcBitmap, 0, 0, paint);

            titleView.setText(item.getGoodsName());
            canvas.drawBitmap(PhotoUtils.createBitmap(titleView, itemWidth - UiUtils.dp2px(24), UiUtils.dp2px(20)),
                    UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(8), paint);

            // 评论绘制
            commentView.setText(item.getGoods_comment());
            int commentWidth = (int) (commentView.getPaint().measureText(item.getGoods_comment()) + UiUtils.dp2px(10));
            if (commentWidth >= itemWidth - UiUtils.dp2px(24)) {
                commentWidth = itemWidth - UiUtils.dp2px(24);
            }

            // 评论自适应
            int height = UiUtils.dp2px(4) + UiUtils.dp2px(16) * UiUtils.getTextViewLines(commentView, itemWidth - UiUtils.dp2px(24));
            canvas.drawBitmap(PhotoUtils.getRoundedCornerBitmap(PhotoUtils.createBitmap(commentView, commentWidth, height), UiUtils.dp2px(4)),
                    UiUtils.dp2px(12), itemWidth + UiUtils.dp2px(51), paint);
            listener.loadSuccess(itemBitmap);
        } else {
            // Full width, because an even position leaves the right half of its row empty.
            final int itemWidth = allWidth;
            final Bitmap itemBitmap = Bitmap.createBitmap(itemWidth, UiUtils.dp2px(156), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(itemBitmap);
            final Paint paint = new Paint();//设置一个画笔
            paint.setAntiAlias(true);             //抗锯齿
            paint.setDither(true);            //防抖动
            paint.setFilterBitmap(true);          //对位图进行滤波处理

            MyFollowBuyShare.ItemsBean item = items.get(position);
            View view = View.inflate(context, R.layout.myfollowbuy_share_view_item, null);
            // Uses the layout's tv_qc_ views, which are separate from the title and comment views
            // of a product tile.
            final TextView titleView = view.findViewById(R.id.tv_qc_title);
            final TextView commentView = view.findViewById(R.id.tv_qc_coupon);

            // 二维码绘制
            Bitmap qcBitmap = PhotoUtils.getRoundedCornerBitmap(BitmapUtils.syncEncodeQRCode(item.getImage_url(),
                    UiUtils.dp2px(88), Color.BLACK, Color.WHITE, null, UiUtils.dp2px(1)), UiUtils.dp2px(8));
            // This centres the code in a width narrowed by 24dp. At 3 px per dp on a 1080 width,
            // (1080 - 72 - 264) / 2 = 372.
            canvas.drawBitmap(qcBitmap, (itemWidth - UiUtils.dp2px(24) - UiUtils.dp2px(88)) / 2, UiUtils.dp2px(14), paint);
            titleView.setText(item.getGoodsName());
            canvas.drawBitmap(PhotoUtils.createBitmap(titleView, itemWidth - UiUtils.dp2px(24), UiUtils.dp2px(20)), 0, UiUtils.dp2px(120), paint);

            // 评论绘制
            commentView.setText(item.getGoods_comment());
            canvas.drawBitmap(PhotoUtils.createBitmap(commentView, itemWidth - UiUtils.dp2px(24), UiUtils.dp2px(20)),
                    0, UiUtils.dp2px(136), paint);
            // Calls back before returning, so draw counts this tile at once.
            listener.loadSuccess(itemBitmap);
        }
    }

    /**
     * Called from every constructor, so the views exist before setData or saveImage runs.
     */
    private void init(Context context) {
        this.context = context;

        sp = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);

        // Language id 1 selects one layout; every other id uses the default layout.
        if (LanguageUtils.getLanguageId() == 1) {
            // With attachToRoot set to false, and this class never adding rootView, these views
            // have no window and are measured by hand in initView.
            rootView = LayoutInflater.from(context).inflate(R.layout.myfollowbuy_share_view, this, false);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.myfollowbuy_share_view_default_land, this, false);
        }

        initView();
    }

    /**
     * Loads the CDN form of the image as a bitmap and always answers through loadSuccess. A failed
     * load passes the language-specific fallback drawable instead, so the tile count in draw still
     * reaches its total.
     */
    private void initImage(String image, final ImageLoadListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(image, 2))
                .error(LanguageUtils.getResourceWithLanguage(R.mipmap.fo_follow_wechat, R.mipmap.fo_follow_wechat_en))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Passes on a mutable RGB_565 copy instead of the bitmap Glide delivered.
                        final Bitmap originBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        listener.loadSuccess(originBitmap);
                    }


                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        int imageId = LanguageUtils.getResourceWithLanguage(R.mipmap.fo_follow_wechat, R.mipmap.fo_follow_wechat_en);
                        listener.loadSuccess(PhotoUtils.drawableToBitmap(UiUtils.getDrawable(imageId)));
                    }
                });
    }

    /**
     * Each view is measured right after lookup and its size stored; draw later renders the views
     * at these sizes.
     */
    private void initView() {
        ivYamiLogo = rootView.findViewById(R.id.iv_yami_logo);
        topBg = rootView.findViewById(R.id.top_bg);
        tvName = rootView.findViewById(R.id.tv_name);
        tvCoupon = rootView.findViewById(R.id.tv_coupon);
        bottomBg = rootView.findViewById(R.id.bottom_bg);
        rvGoods = rootView.findViewById(R.id.rv_goods);

        allWidth = UiUtils.getScreenWidth();

        layoutView(topBg);
        topBgHeight = topBg.getHeight();
        topBgWidth = topBg.getWidth();

        layoutView(ivYamiLogo);
        logoHeight = ivYamiLogo.getHeight();
        logoWidth = ivYamiLogo.getWidth();

        layoutView(tvName);
        nameHeight = tvName.getHeight();
        nameWidth = tvName.getWidth();

        layoutView(tvCoupon);
        couponWidth = tvCoupon.getWidth();

        layoutView(bottomBg);

        layoutView(rvGoods);
        recycleHeight = rvGoods.getHeight();
    }

    //核心，这个赋值view的尺寸大小，（重点！）
    private void layoutView(View v) {
        // Detached views never get a layout pass, so this method gives them one. The width is
        // exactly the screen width, and the height may be up to (1 << 29) - 1, so content takes
        // whatever height it needs. The final layout call makes getWidth and getHeight report the
        // measured size.
        final int width = UiUtils.getScreenWidth();
        final int height = UiUtils.getScreenHeight();
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Entry point of the save. setData must have run first, because draw reads mData. Without
     * write permission it only requests it with code 1 and draws nothing.
     */
    public void saveImage() {
        if (PermissionUtils.hasWriteFilePermission(context)) {
            ImageCount = 0;
            draw();
        } else {
            PermissionUtils.requestWriteFilePermission(context, 1);
        }
    }

    /**
     * Fills the logo, title and coupon views that draw renders into the header; the coupon text
     * puts the discount on two lines.
     */
    public void setData(MyFollowBuyShare data) {
        this.mData = data;
        ivYamiLogo.setImageResource(LanguageUtils.getResourceWithLanguage(R.mipmap.cyteno_logo_white, R.mipmap.cyteno_logo_white_en));
        tvName.setText(mData.getTexts().getBought_items());
        tvCoupon.setText(mData.getTexts().getDiscount_up() + "\n" + mData.getTexts().getDiscount_percent());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A single callback serves both photo loads and finished tiles. It has no failure method, so
     * failed loads are mapped to a fallback bitmap.
     */
    public interface ImageLoadListener {
        void loadSuccess(Bitmap bitmap);
    }

    /**
     * Reports whether the gallery save succeeded.
     */
    public interface Listener {
        void onSuccess();

        void onFail();
    }
}
