/*
 * Builds the ViewPager pages for a post's images. Each page shows one image with tap gestures and
 * tag labels placed over it. caller selects the layout and scale type, and what a single tap does.
 * A double tap notifies an outside listener and plays a like animation. Tags come from each
 * image's tag list, with positions parsed from a location string. Product tags beyond five are
 * folded into one summary tag, and tag clicks route to search, a topic, a product or a list of
 * products. The pages' tag views are tracked while their pages are alive, so that hideOrShowTags
 * can toggle them together.
 */
package com.cyteno.yamiapp.post.detail;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.Product_comment_image_tags;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.tag.views.ITagView;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;
import com.cyteno.yamiapp.post.Write.ShareDetailGoodsActivity;
import com.cyteno.yamiapp.post.search.EssaySearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EssayImageWithTagsAdapter extends PagerAdapter {

    private Context mContext;

    private ArrayList<CommentListBodyImages> images;

    private int caller;//1:从微帖详情页传递  2:从滑动的晒单大图传递

    /**
     * Set on each touch to the page being touched, and used as the starting page when the
     * full-screen viewer opens.
     */
    private int currentPosition;

    /**
     * Holds the most recently instantiated page, and is also what the double-tap listener
     * receives.
     */
    private View view;

    private long essayId;

    /**
     * Optional; when set, it is called on every double tap before the animation plays.
     */
    public View.OnClickListener doubelClickImageListner;

    public EssayImageWithTagsAdapter(Context context, ArrayList<CommentListBodyImages> images, int caller, long essayId) {
        this.mContext = context;
        this.images = images;
        this.caller = caller;
        this.essayId = essayId;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page's tag view from the tracked list, so hideOrShowTags only reaches pages
        // that still exist.
        tagImageViews.remove(((View) object).findViewById(R.id.tag_image_view));
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return null == images ? 0 : images.size();
    }

    /**
     * Points to the tag view of the last instantiated page.
     */
    private TagImageView tag_image_view;

    /**
     * Holds one entry per live page; entries are added in instantiateItem and removed in
     * destroyItem.
     */
    private final List<TagImageView> tagImageViews = new ArrayList<>();

    /**
     * Remembers the last toggle, so pages created later start in the same state.
     */
    private boolean tagsHidden;

    /**
     * Passing true sets every live tag view to GONE and false sets them to VISIBLE. Despite its
     * name, the flag means hide.
     */
    public void hideOrShowTags(boolean showOrHide) {
        tagsHidden = showOrHide;
        for (TagImageView tagView : tagImageViews) {
            tagView.setVisibility(showOrHide ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only caller 1 gets the preview layout; every other value, including 2, gets the large
        // layout.
        if (caller == 1) {
            view = View.inflate(mContext, R.layout.item_share_order_page_detail, null);//预览时候的晒单图片详情
        } else {
            view = View.inflate(mContext, R.layout.item_share_order_page_detail_larger, null);//直接点击晒单图片进入
        }
        ImageView iv_content = view.findViewById(R.id.iv_content);
        FrameLayout frameLayout = view.findViewById(R.id.fl_image_content);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view);
        tag_image_view = view.findViewById(R.id.tag_image_view);
        tagImageViews.add(tag_image_view);
        if (tagsHidden) {
            tag_image_view.setVisibility(View.GONE);
        }
        String imageUrl = PhotoUtils.getCdnServiceImage(images.get(position).getImage_url(), 4);
        LogUtils.i("pageadapter_imgeUrl", imageUrl);
        // The preview crops the image to fill its frame, while the large view fits the whole image
        // inside it.
        if (caller == 1) {
            iv_content.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            iv_content.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        //监听手势事件
        final GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //单击事件
                if (caller == 1) {
                    SkipUitils.skipToEssayDetail(mContext, essayId);
                } else if (caller == 2) {
                    //弹出全屏大图窗口，再次单击关闭
                    if (essayLargeFullScreenViewPagerPop == null) {
                        essayLargeFullScreenViewPagerPop = new EssayLargeFullScreenViewPagerPop(mContext);
                        essayLargeFullScreenViewPagerPop.initLargeViewPager(images, currentPosition, essayId);
                        essayLargeFullScreenViewPagerPop.setCurrentPosition(currentPosition);
                        essayLargeFullScreenViewPagerPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                essayLargeFullScreenViewPagerPop = null;
                            }
                        });
                    } else {
                        essayLargeFullScreenViewPagerPop.dismiss();
                        essayLargeFullScreenViewPagerPop = null;
                    }
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {//双击事件
                //双击播放喜欢动画
                if (doubelClickImageListner != null && view != null) {
                    doubelClickImageListner.onClick(view);
                }
                // The animation runs once, is shown while it plays, and is hidden again by the end
                // callback.
                animationView.playAnimation();
                animationView.setRepeatCount(0);
                animationView.setVisibility(View.VISIBLE);
                animationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                return super.onDoubleTap(e);
            }
        });

        //触摸事件交给手势监听
        iv_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs before the gesture detector sees the event, so a tap on this page already
                // knows its position.
                currentPosition = position;
                return gestureDetector.onTouchEvent(event);
            }
        });
        Glide.with(mContext).load(imageUrl).into(iv_content);
        ArrayList<Product_comment_image_tags> pList = images.get(position).getImageTagList(); //所有标签的集合
        iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Images with no tag list get no labels and no tag click handling.
        if (null != pList) {
            List<TagGroupModel> modelList = new ArrayList<>();

            // Each tag becomes its own group with exactly one tag, so the group's first tag is the
            // one read when counting product tags below.
            for (int i = 0; i < pList.size(); i++) {
                TagGroupModel model = new TagGroupModel();
                TagGroupModel.Tag tagModel = new TagGroupModel.Tag();
                String TagName = pList.get(i).getTag_name();
                String link = String.valueOf(pList.get(i).getRef_id());
                int type = pList.get(i).getType();// 2 打开新界面  3 打开微帖
                int topicType = pList.get(i).getTopic_type();//1 微贴标签，2 搜索标签
                tagModel.setName(TagName);
                tagModel.setLink(link);
                tagModel.setType(type);
                tagModel.setTopic_type(topicType);
                ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
                tags.add(tagModel);
                model.setTags(tags);
                String location = pList.get(i).getLocation();
                // X is read between the first ':' and the first ',' and Y after the last ':'. For
                // example, "x:0.72,y:0.4" gives 0.72 and 0.4. Tags with X above 0.5 get direction
                // 8 and the rest get 3. A location without these separators or with non-numeric
                // parts throws while parsing.
                float percentX = Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(",")));
                if (percentX > 0.5) {
                    tagModel.setDirection(8);
                } else {
                    tagModel.setDirection(3);
                }
                model.setPercentX(Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(","))));
                model.setPercentY(Float.parseFloat(location.substring(location.lastIndexOf(":") + 1, location.length())));
                modelList.add(model);
            }


            // Collects the product tags (type 2) with duplicate ref_id removed, keeping the first
            // one seen. For example, ids 7, 9, 7 give 7 and 9, and the buffer then holds "7,9,",
            // with a comma after each id.
            ArrayList<Product_comment_image_tags> productTags = new ArrayList<>(); //存放商品type 过滤重复ID之后的商品列表
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < pList.size(); i++) {
                Product_comment_image_tags item = pList.get(i);
                if (item.getType() == 2) { //商品标签
                    boolean isHave = true;

                    for (Product_comment_image_tags ele : productTags) { //判断集合中是否有同样的ID
                        if (ele.getRef_id() == item.getRef_id()) {
                            isHave = false;
                        }
                    }

                    if (isHave) {
                        productTags.add(item);
                    }
                }
            }

            for (Product_comment_image_tags i : productTags) {
                buffer.append(i.getRef_id() + ",");
            }

            //最多显示5个商品标签，其余合并为一个汇总标签
            int productCount = 1;
            boolean showSum = false;
            for (int i = 0; i < modelList.size(); i++) {
                if (modelList.get(i).getTags().get(0).getType() == 2) {//商品标签
                    if (productCount <= 5) {
                        tag_image_view.addTagGroup(modelList.get(i));
                        productCount++;
                    } else if (!showSum) {
                        showSum = true;
                        TagGroupModel sumModel = new TagGroupModel();
                        TagGroupModel.Tag tagModel = new TagGroupModel.Tag();
                        tagModel.setDirection(3);
                        tagModel.setName(String.format(mContext.getResources().getString(R.string.post_account_order_sum), productTags.size()));
                        tagModel.setLink(buffer.toString());
                        tagModel.setType(2);
                        ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
                        tags.add(tagModel);
                        sumModel.setTags(tags);
                        sumModel.setPercentX((float) 0.344);
                        sumModel.setPercentY((float) 0.93);
                        tag_image_view.addTagGroup(sumModel);
                    }
                } else {
                    tag_image_view.addTagGroup(modelList.get(i));
                }
                tag_image_view.setTagGroupClickListener(onTagGroupClickListener);
            }
        }
        // Gives each page its position as its id.
        view.setId(position);
        container.addView(view);
        return view;
    }

    private EssayLargeFullScreenViewPagerPop essayLargeFullScreenViewPagerPop;

    //点击事件
    private TagViewGroup.OnTagGroupClickListener onTagGroupClickListener = new TagViewGroup.OnTagGroupClickListener() {
        @Override
        public void onLongPress(TagViewGroup tagViewGroup) {

        }

        @Override
        public void onTagClick(TagViewGroup tagViewGroup, ITagView view, int index) {
            final TagGroupModel.Tag tagItem = (TagGroupModel.Tag) view.getTag();
            int type = tagItem.getType();// 2 打开新界面  3 打开微帖
            int topicType = tagItem.getTopic_type();//1 微贴标签，2 搜索标签
            if (type != 2) {
                if (type == 3) {//普通微贴页
                    // Topic type 2 searches for the tag's name. Any other topic type opens the
                    // topic whose id is parsed from the link.
                    if (topicType == 2) {
                        Intent intent = new Intent(mContext, EssaySearchResultActivity.class);
                        intent.putExtra("search_keyword", tagItem.getName());
                        intent.putExtra("caller", "search_essay");
                        mContext.startActivity(intent);
                    } else {
                        ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id", Converter.stringToLong(tagItem.getLink())).navigation();
                    }
                }
            } else {//跳到商品界面
                if (tagItem.getLink().contains(",")) {
                    Intent intent = new Intent(mContext, ShareDetailGoodsActivity.class);
                    // Strips the trailing comma, so "7,9," is passed as "7,9". A summary whose
                    // products share one id still has a comma, so "7," goes to the list screen as
                    // "7".
                    intent.putExtra("allgoods", (tagItem.getLink()).substring(0, (tagItem.getLink().length()) - 1));
                    mContext.startActivity(intent);
                } else {
                    if (tagItem != null && tagItem.getLink() != null) {
                        // A single-product tag is logged with the post id before the product
                        // detail page opens.
                        MixpanelCollectUtils.getInstance(mContext).collectPostTagClickEvent(essayId, tagItem.getLink());
                        SkipUitils.skipToDetail(mContext, Converter.stringToLong(tagItem.getLink()));
                    }
                }
            }
        }

        @Override
        public void onCircleClick(TagViewGroup tagViewGroup) {

        }
    };

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is its root view, as returned by instantiateItem, so identity
        // compares the view with itself.
        return arg0.equals(arg1);
    }
}
