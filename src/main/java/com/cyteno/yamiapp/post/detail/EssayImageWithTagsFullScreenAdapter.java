/*
 * Builds the full-screen pages of an essay's images for a ViewPager, with each image's tag labels
 * drawn over the picture. instantiateItem inflates a page and loads the CDN image with Glide. It
 * also turns each image tag into a TagGroupModel placed by its location string, and caps goods
 * tags at five plus one summary tag that links to all distinct goods. Every tag click goes through
 * one shared listener, which opens a goods list, a goods detail, a topic search or a topic page
 * depending on the tag's type. Each page's tag view is recorded in views so that hideOrShowTags
 * can toggle every page built so far, and a tap on the picture is forwarded to onPicClickLisner.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.Product_comment_image_tags;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.scaleImageView;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.tag.views.ITagView;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;
import com.cyteno.yamiapp.post.Write.ShareDetailGoodsActivity;
import com.cyteno.yamiapp.post.search.EssaySearchResultActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EssayImageWithTagsFullScreenAdapter extends PagerAdapter {
    private ArrayList<CommentListBodyImages> images;
    /**
     * Tag overlay views of the pages instantiated so far; instantiateItem appends to it and
     * hideOrShowTags walks it.
     */
    private ArrayList<View> views;
    /**
     * Passed to the analytics event that is recorded when a single goods tag is clicked.
     */
    private final long essayId;
    /**
     * Read when the click happens rather than when the page is built, so the owner can assign it
     * after the adapter is attached.
     */
    public View.OnClickListener onPicClickLisner;//图片所在的控件点击事件
    private TagImageView tag_image_view;




    private EssayLargeFullScreenViewPagerPop essayLargeFullScreenViewPagerPop;
    private Context mContext;

    public EssayImageWithTagsFullScreenAdapter(Context context, ArrayList<CommentListBodyImages> images, long essayId) {
        this.mContext = context;
        this.images = images;
        this.essayId = essayId;
        this.views = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (images == null) return 0;
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page root as its key, so a page matches only its
        // own root view.
        return view.equals(object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_share_order_page_detail_fullscreen, null);

        CommentListBodyImages commentListBodyImages = images.get(position);
        // A null entry returns the inflated layout as it is, with no image, no tags and no click
        // forwarding.
        if (commentListBodyImages == null) return view;

        scaleImageView ivContent = view.findViewById(R.id.iv_content);
        AutoRelativeLayout flimagecontent = view.findViewById(R.id.fl_image_content);
        tag_image_view = view.findViewById(R.id.tag_image_view);
        String imageUrl = PhotoUtils.getCdnServiceImage(images.get(position).getImage_url(), 4);
        LogUtils.i("pageadapter_imgeUrl", imageUrl);
        // Recording the overlay here is what lets hideOrShowTags reach this page later.
        views.add(tag_image_view);

        // The picture's single tap goes to onPicClickLisner when one is set; the full-screen popup
        // uses it to dismiss itself.
        ivContent.onsingleClickListner = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != onPicClickLisner) {
                    onPicClickLisner.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        int originalHeight = commentListBodyImages.getOriginalHeight();


        // When the image reports a height, the tag overlay gets the full width and that height
        // minus 80, centered in the page; for example, 1000 becomes 920. At zero the overlay keeps
        // the size from the layout.
        if (originalHeight != 0) {
            originalHeight = originalHeight - 80;
            AutoRelativeLayout.LayoutParams layoutParams = new AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, originalHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tag_image_view.setLayoutParams(layoutParams);
        }
        Y.Log.e("ivcontent_heightssssssssssssoriginalHeight" + originalHeight);


        Glide.with(mContext).load(imageUrl).into(ivContent);

        // 遍历图片的标签信息
        TagImageView tagImageView = view.findViewById(R.id.tag_image_view);

        ArrayList<Product_comment_image_tags> imageTagList = images.get(position).getImageTagList();
        // Without a tag list the page shows only the picture.
        if (imageTagList != null) {
            List<TagGroupModel> groups = new ArrayList<>();
            for (int i = 0; i < imageTagList.size(); i++) {


                //设置数据
                TagGroupModel tagGroupModel = new TagGroupModel();
                // Each tag becomes its own group holding exactly one tag, and the ref id is stored
                // as a string link that onTagClick later parses or checks for commas.
                TagGroupModel.Tag tag = new TagGroupModel.Tag();
                tag.setName(imageTagList.get(i).getTag_name());
                tag.setLink(String.valueOf(imageTagList.get(i).getRef_id()));
                tag.setType(imageTagList.get(i).getType());
                tag.setTopic_type(imageTagList.get(i).getTopic_type());
                ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();

                tags.add(tag);
                tagGroupModel.setTags(tags);
                String location = imageTagList.get(i).getLocation();
                // For a location such as "x:0.72,y:0.40", x is the text between the first ':' and
                // the first ',' (0.72) and y is the text after the last ':' (0.40); both are used
                // as fractions of the overlay. A location missing either separator, or holding
                // text that is not a number, makes substring or parseFloat throw.
                float x = Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(",")));
                // With x = 0.72 the label takes direction 8; at exactly 0.5 or below it takes
                // direction 3.
                if (x > 0.5) {
                    //标签向左展示
                    tag.setDirection(8);
                } else {
                    //标签向右展示
                    tag.setDirection(3);
                }
                tagGroupModel.setPercentX(Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(","))));
                tagGroupModel.setPercentY(Float.parseFloat(location.substring(location.lastIndexOf(":") + 1, location.length())));
                groups.add(tagGroupModel);
            }


            // Collects the goods tags (type 2) with distinct ref ids and keeps the first of each.
            // isExist stays true only when no entry kept so far shares the ref id.
            ArrayList<Product_comment_image_tags> images_tags_list = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imageTagList.size(); i++) {
                Product_comment_image_tags product_image_tags = imageTagList.get(i);
                if (product_image_tags.getType() == 2) {
                    boolean isExist = true;
                    for (Product_comment_image_tags tags : images_tags_list) {
                        if (tags.getRef_id() == product_image_tags.getRef_id()) isExist = false;
                    }
                    if (isExist) images_tags_list.add(product_image_tags);
                }
            }
            // Each kept id is followed by a comma, so ids 11 and 12 give "11,12,". onTagClick uses
            // the comma to recognize the summary link and strips the trailing one.
            for (Product_comment_image_tags tags : images_tags_list) {
                stringBuffer.append(tags.getRef_id() + ",");
            }
            // Makes sure that at most one summary tag is added per page, however many goods tags
            // overflow.
            boolean tag_show_more_entrance = true;
            // 商品标签最多显示5个，其余合并为一个入口
            int goods_tag_count = 1;

            int tag_link_type_goods = 2;
            // Non-goods tags are always added. The goods counter starts at 1, so the first five
            // goods tags are added and the sixth one adds the summary tag instead; with eight
            // goods tags, five appear plus the summary.
            for (int i = 0; i < groups.size(); i++) {
                if (((groups.get(i).getTags().get(0)).getType()) == tag_link_type_goods) {
                    if (goods_tag_count <= 5) {

                        tagImageView.addTagGroup(groups.get(i));
                        goods_tag_count++;
                    } else if (tag_show_more_entrance) {
                        tag_show_more_entrance = false;
                        TagGroupModel tagGroupModel = new TagGroupModel();
                        TagGroupModel.Tag tag = new TagGroupModel.Tag();
                        tag.setDirection(3);
                        // The summary label counts distinct goods ids, not hidden tags, and the
                        // summary sits at fixed fractions near the bottom of the image.
                        tag.setName(String.format(mContext.getResources().getString(R.string.account_order_sum), images_tags_list.size()));
                        tag.setLink(stringBuffer.toString());
                        tag.setType(tag_link_type_goods);
                        ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
                        tags.add(tag);
                        tagGroupModel.setTags(tags);
                        tagGroupModel.setPercentX(0.344f);
                        tagGroupModel.setPercentY(0.93f);
                        tagImageView.addTagGroup(tagGroupModel);
                    }
                } else {
                    tagImageView.addTagGroup(groups.get(i));
                }
                // The same shared listener is assigned again on every pass; the last assignment is
                // the one that stays.
                tagImageView.setTagGroupClickListener(onTagGroupClickListener);

            }

        }
        // The page's view id becomes its position in the list.
        view.setId(position);
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * One listener serves every page. Only tag clicks act; circle clicks and long presses do
     * nothing.
     */
    private TagViewGroup.OnTagGroupClickListener onTagGroupClickListener = new TagViewGroup.OnTagGroupClickListener() {
        @Override
        public void onCircleClick(TagViewGroup tagViewGroup) {

        }

        @Override
        public void onTagClick(TagViewGroup tagViewGroup, ITagView tagView, int index) {
            TagGroupModel.Tag tag = (TagGroupModel.Tag) tagView.getTag();
            int type = tag.getType();
            int topic_type = tag.getTopic_type();
            // Type 3 is a topic and type 2 is goods; any other type returns without action.
            if (type != 3) {
                if (type != 2) return;
                // Only the summary tag's link contains commas; dropping the last character turns
                // "11,12," into "11,12" for the goods list screen.
                if (tag.getLink().contains(",")) {
                    Intent intent = new Intent(mContext, ShareDetailGoodsActivity.class);
                    intent.putExtra("allgoods", tag.getLink().substring(0, tag.getLink().length() - 1));
                    mContext.startActivity(intent);

                } else {
                    if (tag != null && tag.getLink() != null) {
                        //添加埋点
                        MixpanelCollectUtils.getInstance(mContext).collectPostTagClickEvent(essayId, tag.getLink());
                        SkipUitils.skipToDetail(mContext, Converter.stringToLong(tag.getLink()));
                    }
                }
            } else {
                // topic_type 2 searches essays by the tag's name. Any other topic type routes to
                // the share-activity page with topic_id parsed from the link.
                if (topic_type == 2) {
                    //线上话题
                    Intent intent = new Intent(mContext, EssaySearchResultActivity.class);
                    intent.putExtra("search_keyword", tag.getName());
                    intent.putExtra("caller", "search_essay");
                    mContext.startActivity(intent);
                } else {
                    //线下话题 打开H5
                    ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id", Converter.stringToLong(tag.getLink())).navigation();
                }
            }


        }

        @Override
        public void onLongPress(TagViewGroup tagViewGroup) {

        }
    };


    private void addToShopCart(String goodsId) {
        HashMap<String, Object> shoppingBagAddGoodsParams = new HashMap<>();
        shoppingBagAddGoodsParams.put("item_number", "");
        shoppingBagAddGoodsParams.put("scene", "sns_main");
        shoppingBagAddGoodsParams.put("param_context", mContext);
        shoppingBagAddGoodsParams.put("cartType", 12);
        shoppingBagAddGoodsParams.put("param_qty", 1);
        shoppingBagAddGoodsParams.put("goods_id", Converter.stringToLong(goodsId));
        shoppingBagAddGoodsParams.put("lifecycle", (AFActivity) mContext);
        CartInteractor.getInstance().addToCartCallback(shoppingBagAddGoodsParams, (BusinessCallback<Boolean>) new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isSuccess) {
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }


    //全屏页面 显示或隐藏标签
    public void hideOrShowTags(boolean isShowTags) {
        // Passing true sets the overlays to GONE and false makes them VISIBLE. Only pages already
        // instantiated are affected; pages built later start visible.
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(isShowTags ? View.GONE : View.VISIBLE);
                }
            }
        }

    }
}
