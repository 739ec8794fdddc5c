/*
 * Gives typed access to the views of the fragment_essay_detail layout, so callers need not look
 * each one up by id. inflate builds the view tree from the layout and passes its root to bind.
 * bind fetches every required child by id in a fixed order, casts the root itself to
 * ObservableScrollView, and only when every lookup succeeds passes them all to the private
 * constructor, which stores them in final fields. If any child is absent, bind stops at the first
 * missing id and throws a NullPointerException naming it, so a binding never holds a null view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NoScrollWebView;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.cyteno.yamiapp.common.widget.WrapContentViewPager;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each instance wraps one inflated or already built view tree; its fields are set once by the
 * constructor and never change. Instances can only be obtained through inflate or bind, so every
 * view in the fields has passed bind's null check.
 */
public final class FragmentEssayDetailBinding implements ViewBinding {
    @NonNull
    private final ObservableScrollView rootView;
    @NonNull
    public final DreamImageView divEssayDetailCommentAvatar;
    @NonNull
    public final TagFlowLayout flEssayDeyailTopicList;
    @NonNull
    public final AutoFrameLayout flPostsLargeItemImage;
    @NonNull
    public final DreamImageView idQrcode;
    @NonNull
    public final MagicIndicator indicatorEssayDetailImgContainer;
    @NonNull
    public final IconFontTextView itvEssayDetailCommentAll;
    @NonNull
    public final ImageView ivEssayPrimiryImage;
    @NonNull
    public final DreamImageView ivScreenshotAvatar;
    /**
     * Holds a BaseTextView despite its prefix; bind assigns the found view to this type, so the
     * layout element with this id must be that class or a subclass.
     */
    @NonNull
    public final BaseTextView ivScreenshotName;
    @NonNull
    public final ImageView ivSelection;
    @NonNull
    public final ImageView ivSelectionTranslate;
    @NonNull
    public final ImageView ivShareCytenoLogoBottom;
    @NonNull
    public final ImageView ivShareCytenoLogoTop;
    @NonNull
    public final ImageView ivVipTagComment;
    /**
     * Declared as plain View, so bind accepts any view class under this id without a cast failure.
     */
    @NonNull
    public final View leftLine;
    @NonNull
    public final AutoLinearLayout llEssayDetailComment;
    @NonNull
    public final LinearLayout llEssayDetailContentTranslate;
    @NonNull
    public final AutoLinearLayout llEssayDetailTopic;
    @NonNull
    public final AutoLinearLayout llScreenshot;
    @NonNull
    public final AutoLinearLayout llScreenshotBottom;
    @NonNull
    public final AutoLinearLayout llScreenshotHead;
    @NonNull
    public final RecyclerView recycleviewEssayDetailComment;
    @NonNull
    public final RecyclerView recycleviewEssayDetailItems;
    @NonNull
    public final RecyclerView recycleviewEssayDetailList;
    @NonNull
    public final AutoRelativeLayout rlEssayDetailCommentAvatar;
    @NonNull
    public final AutoRelativeLayout rlEssayDetailCommentTitle;
    @NonNull
    public final AutoRelativeLayout rlWebview;
    @NonNull
    public final AutoLinearLayout rlWebviewTranslate;
    /**
     * Not a separate child: bind sets it from the root itself, so this and getRoot() return the
     * identical ObservableScrollView.
     */
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final BaseTextView tvAddTime;
    @NonNull
    public final BaseTextView tvEssatDetailItemsTitle;
    @NonNull
    public final BaseTextView tvEssayDetailCommentTitle;
    @NonNull
    public final BaseTextView tvEssayDetailCommentWrite;
    @NonNull
    public final BaseTextView tvEssayDetailContent;
    @NonNull
    public final BaseTextView tvEssayDetailContentTranslate;
    @NonNull
    public final BaseTextView tvEssayDetailEssayTitle;
    @NonNull
    public final DrawableCenterText tvEssayDetailImgNum;
    @NonNull
    public final BaseTextView tvEssayDetailTime;
    @NonNull
    public final BaseTextView tvFlowers;
    @NonNull
    public final DrawableCenterText tvNoCommentData;
    @NonNull
    public final BaseTextView tvShowOriginal;
    @NonNull
    public final WrapContentViewPager viewpagerEssayDetailImgVeiwpage;
    @NonNull
    public final NoScrollWebView webviewLongEssayTranslate;

    /**
     * Reached only from bind, after every lookup has returned non-null. Parameter order must match
     * the argument list in bind exactly; many parameters share a type (several BaseTextView,
     * ImageView, AutoLinearLayout and RecyclerView), so swapping two of the same type would still
     * compile yet bind the wrong view to a field.
     */
    private FragmentEssayDetailBinding(@NonNull ObservableScrollView rootView,
            @NonNull DreamImageView divEssayDetailCommentAvatar,
            @NonNull TagFlowLayout flEssayDeyailTopicList,
            @NonNull AutoFrameLayout flPostsLargeItemImage, @NonNull DreamImageView idQrcode,
            @NonNull MagicIndicator indicatorEssayDetailImgContainer,
            @NonNull IconFontTextView itvEssayDetailCommentAll, @NonNull ImageView ivEssayPrimiryImage,
            @NonNull DreamImageView ivScreenshotAvatar, @NonNull BaseTextView ivScreenshotName,
            @NonNull ImageView ivSelection, @NonNull ImageView ivSelectionTranslate,
            @NonNull ImageView ivShareCytenoLogoBottom,
            @NonNull ImageView ivShareCytenoLogoTop, @NonNull ImageView ivVipTagComment,
            @NonNull View leftLine, @NonNull AutoLinearLayout llEssayDetailComment,
            @NonNull LinearLayout llEssayDetailContentTranslate,
            @NonNull AutoLinearLayout llEssayDetailTopic, @NonNull AutoLinearLayout llScreenshot,
            @NonNull AutoLinearLayout llScreenshotBottom, @NonNull AutoLinearLayout llScreenshotHead,
            @NonNull RecyclerView recycleviewEssayDetailComment,
            @NonNull RecyclerView recycleviewEssayDetailItems,
            @NonNull RecyclerView recycleviewEssayDetailList,
            @NonNull AutoRelativeLayout rlEssayDetailCommentAvatar,
            @NonNull AutoRelativeLayout rlEssayDetailCommentTitle,
            @NonNull AutoRelativeLayout rlWebview, @NonNull AutoLinearLayout rlWebviewTranslate,
            @NonNull ObservableScrollView scrollView, @NonNull BaseTextView tvAddTime,
            @NonNull BaseTextView tvEssatDetailItemsTitle,
            @NonNull BaseTextView tvEssayDetailCommentTitle,
            @NonNull BaseTextView tvEssayDetailCommentWrite,
            @NonNull BaseTextView tvEssayDetailContent,
            @NonNull BaseTextView tvEssayDetailContentTranslate,
            @NonNull BaseTextView tvEssayDetailEssayTitle,
            @NonNull DrawableCenterText tvEssayDetailImgNum,
            @NonNull BaseTextView tvEssayDetailTime, @NonNull BaseTextView tvFlowers,
            @NonNull DrawableCenterText tvNoCommentData, @NonNull BaseTextView tvShowOriginal,
            @NonNull WrapContentViewPager viewpagerEssayDetailImgVeiwpage,
            @NonNull NoScrollWebView webviewLongEssayTranslate) {
        // Each argument is stored as the reference passed in; no checks happen here because bind
        // has already rejected nulls.
        this.rootView = rootView;
        this.divEssayDetailCommentAvatar = divEssayDetailCommentAvatar;
        this.flEssayDeyailTopicList = flEssayDeyailTopicList;
        this.flPostsLargeItemImage = flPostsLargeItemImage;
        this.idQrcode = idQrcode;
        this.indicatorEssayDetailImgContainer = indicatorEssayDetailImgContainer;
        this.itvEssayDetailCommentAll = itvEssayDetailCommentAll;
        this.ivEssayPrimiryImage = ivEssayPrimiryImage;
        this.ivScreenshotAvatar = ivScreenshotAvatar;
        this.ivScreenshotName = ivScreenshotName;
        this.ivSelection = ivSelection;
        this.ivSelectionTranslate = ivSelectionTranslate;
        this.ivShareCytenoLogoBottom = ivShareCytenoLogoBottom;
        this.ivShareCytenoLogoTop = ivShareCytenoLogoTop;
        this.ivVipTagComment = ivVipTagComment;
        this.leftLine = leftLine;
        this.llEssayDetailComment = llEssayDetailComment;
        this.llEssayDetailContentTranslate = llEssayDetailContentTranslate;
        this.llEssayDetailTopic = llEssayDetailTopic;
        this.llScreenshot = llScreenshot;
        this.llScreenshotBottom = llScreenshotBottom;
        this.llScreenshotHead = llScreenshotHead;
        this.recycleviewEssayDetailComment = recycleviewEssayDetailComment;
        this.recycleviewEssayDetailItems = recycleviewEssayDetailItems;
        this.recycleviewEssayDetailList = recycleviewEssayDetailList;
        this.rlEssayDetailCommentAvatar = rlEssayDetailCommentAvatar;
        this.rlEssayDetailCommentTitle = rlEssayDetailCommentTitle;
        this.rlWebview = rlWebview;
        this.rlWebviewTranslate = rlWebviewTranslate;
        this.scrollView = scrollView;
        this.tvAddTime = tvAddTime;
        this.tvEssatDetailItemsTitle = tvEssatDetailItemsTitle;
        this.tvEssayDetailCommentTitle = tvEssayDetailCommentTitle;
        this.tvEssayDetailCommentWrite = tvEssayDetailCommentWrite;
        this.tvEssayDetailContent = tvEssayDetailContent;
        this.tvEssayDetailContentTranslate = tvEssayDetailContentTranslate;
        this.tvEssayDetailEssayTitle = tvEssayDetailEssayTitle;
        this.tvEssayDetailImgNum = tvEssayDetailImgNum;
        this.tvEssayDetailTime = tvEssayDetailTime;
        this.tvFlowers = tvFlowers;
        this.tvNoCommentData = tvNoCommentData;
        this.tvShowOriginal = tvShowOriginal;
        this.viewpagerEssayDetailImgVeiwpage = viewpagerEssayDetailImgVeiwpage;
        this.webviewLongEssayTranslate = webviewLongEssayTranslate;
    }

    /**
     * Returns the root scroll view as the ViewBinding contract requires; it is the same object
     * held in the public scrollView field.
     */
    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEssayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. With a null parent, LayoutInflater has
        // nothing to build layout params from, so the root's own width and height attributes are
        // not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater even when the caller asked to attach. That way
        // inflate returns the layout's own root rather than the parent, and a non-null parent
        // still supplies layout params; attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.fragment_essay_detail, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new tree to bind, so inflating a layout that lacks a required view fails with
        // the same missing-id exception as binding an existing tree.
        return bind(root);
    }

    @NonNull
    public static FragmentEssayDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the code below the block
        // still holds the id whose lookup failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return at its end. Reaching
        // the code after the block therefore always means some required view was missing.
        missingId: {
            id = R.id.div_essay_detail_comment_avatar;
            // findChildViewById is generic and its result is cast to the declared variable type.
            // If a view with this id exists but is of another class, a ClassCastException is
            // thrown here instead of the missing-view exception below.
            DreamImageView divEssayDetailCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            // The lookups run in a fixed order, and the first null ends the search. When several
            // views are missing, only the earliest one in this sequence is reported.
            if (divEssayDetailCommentAvatar == null) {
                break missingId;
            }

            id = R.id.fl_essay_deyail_topic_list;
            TagFlowLayout flEssayDeyailTopicList = ViewBindings.findChildViewById(rootView, id);
            if (flEssayDeyailTopicList == null) {
                break missingId;
            }

            id = R.id.fl_posts_large_item_image;
            AutoFrameLayout flPostsLargeItemImage = ViewBindings.findChildViewById(rootView, id);
            if (flPostsLargeItemImage == null) {
                break missingId;
            }

            id = R.id.id_qrcode;
            DreamImageView idQrcode = ViewBindings.findChildViewById(rootView, id);
            if (idQrcode == null) {
                break missingId;
            }

            id = R.id.indicator_essay_detail_img_container;
            MagicIndicator indicatorEssayDetailImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorEssayDetailImgContainer == null) {
                break missingId;
            }

            id = R.id.itv_essay_detail_comment_all;
            IconFontTextView itvEssayDetailCommentAll = ViewBindings.findChildViewById(rootView, id);
            if (itvEssayDetailCommentAll == null) {
                break missingId;
            }

            id = R.id.iv_essay_primiry_image;
            ImageView ivEssayPrimiryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEssayPrimiryImage == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_avatar;
            DreamImageView ivScreenshotAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenshotAvatar == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_name;
            BaseTextView ivScreenshotName = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenshotName == null) {
                break missingId;
            }

            id = R.id.iv_selection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.iv_selection_translate;
            ImageView ivSelectionTranslate = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectionTranslate == null) {
                break missingId;
            }

            id = R.id.iv_share_cyteno_logo_bottom;
            ImageView ivShareCytenoLogoBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCytenoLogoBottom == null) {
                break missingId;
            }

            id = R.id.iv_share_cyteno_logo_top;
            ImageView ivShareCytenoLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCytenoLogoTop == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag_comment;
            ImageView ivVipTagComment = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTagComment == null) {
                break missingId;
            }

            // Like every lookup here, this searches under rootView by id. The first match found is
            // used, so a duplicate id deeper in the tree is never seen.
            id = R.id.left_line;
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.ll_essay_detail_comment;
            AutoLinearLayout llEssayDetailComment = ViewBindings.findChildViewById(rootView, id);
            if (llEssayDetailComment == null) {
                break missingId;
            }

            id = R.id.ll_essay_detail_content_translate;
            LinearLayout llEssayDetailContentTranslate = ViewBindings.findChildViewById(rootView, id);
            if (llEssayDetailContentTranslate == null) {
                break missingId;
            }

            id = R.id.ll_essay_detail_topic;
            AutoLinearLayout llEssayDetailTopic = ViewBindings.findChildViewById(rootView, id);
            if (llEssayDetailTopic == null) {
                break missingId;
            }

            id = R.id.ll_screenshot;
            AutoLinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (llScreenshot == null) {
                break missingId;
            }

            id = R.id.ll_screenshot_bottom;
            AutoLinearLayout llScreenshotBottom = ViewBindings.findChildViewById(rootView, id);
            if (llScreenshotBottom == null) {
                break missingId;
            }

            id = R.id.ll_screenshot_head;
            AutoLinearLayout llScreenshotHead = ViewBindings.findChildViewById(rootView, id);
            if (llScreenshotHead == null) {
                break missingId;
            }

            id = R.id.recycleview_essay_detail_comment;
            RecyclerView recycleviewEssayDetailComment = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewEssayDetailComment == null) {
                break missingId;
            }

            id = R.id.recycleview_essay_detail_items;
            RecyclerView recycleviewEssayDetailItems = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewEssayDetailItems == null) {
                break missingId;
            }

            id = R.id.recycleview_essay_detail_list;
            RecyclerView recycleviewEssayDetailList = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewEssayDetailList == null) {
                break missingId;
            }

            id = R.id.rl_essay_detail_comment_avatar;
            AutoRelativeLayout rlEssayDetailCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlEssayDetailCommentAvatar == null) {
                break missingId;
            }

            id = R.id.rl_essay_detail_comment_title;
            AutoRelativeLayout rlEssayDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlEssayDetailCommentTitle == null) {
                break missingId;
            }

            id = R.id.rl_webview;
            AutoRelativeLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
            if (rlWebview == null) {
                break missingId;
            }

            id = R.id.rl_webview_translate;
            AutoLinearLayout rlWebviewTranslate = ViewBindings.findChildViewById(rootView, id);
            if (rlWebviewTranslate == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for, so there is no null check. If
            // the layout's root is not an ObservableScrollView this throws ClassCastException. Its
            // position keeps the variables in the same order as the constructor's parameters.
            ObservableScrollView scrollView = (ObservableScrollView) rootView;

            id = R.id.tv_addTime;
            BaseTextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_essat_detail_items_title;
            BaseTextView tvEssatDetailItemsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEssatDetailItemsTitle == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_comment_title;
            BaseTextView tvEssayDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailCommentTitle == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_comment_write;
            BaseTextView tvEssayDetailCommentWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailCommentWrite == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_content;
            BaseTextView tvEssayDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailContent == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_content_translate;
            BaseTextView tvEssayDetailContentTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailContentTranslate == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_essay_title;
            BaseTextView tvEssayDetailEssayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailEssayTitle == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_img_num;
            DrawableCenterText tvEssayDetailImgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailImgNum == null) {
                break missingId;
            }

            id = R.id.tv_essay_detail_time;
            BaseTextView tvEssayDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEssayDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_flowers;
            BaseTextView tvFlowers = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowers == null) {
                break missingId;
            }

            id = R.id.tv_no_comment_data;
            DrawableCenterText tvNoCommentData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCommentData == null) {
                break missingId;
            }

            id = R.id.tv_show_original;
            BaseTextView tvShowOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvShowOriginal == null) {
                break missingId;
            }

            id = R.id.viewpager_essay_detail_img_veiwpage;
            WrapContentViewPager viewpagerEssayDetailImgVeiwpage = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerEssayDetailImgVeiwpage == null) {
                break missingId;
            }

            id = R.id.webview_long_essay_translate;
            NoScrollWebView webviewLongEssayTranslate = ViewBindings.findChildViewById(rootView, id);
            // This is the last check; only after it passes does control reach the return, with all
            // variables non-null.
            if (webviewLongEssayTranslate == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, and the earlier scrollView
            // variable is the same object, so the binding stores one view under two names. The
            // arguments follow the constructor's parameter order one for one.
            return new FragmentEssayDetailBinding((ObservableScrollView) rootView,
                    divEssayDetailCommentAvatar, flEssayDeyailTopicList, flPostsLargeItemImage,
                    idQrcode, indicatorEssayDetailImgContainer, itvEssayDetailCommentAll,
                    ivEssayPrimiryImage, ivScreenshotAvatar, ivScreenshotName, ivSelection,
                    ivSelectionTranslate, ivShareCytenoLogoBottom, ivShareCytenoLogoTop,
                    ivVipTagComment, leftLine, llEssayDetailComment, llEssayDetailContentTranslate,
                    llEssayDetailTopic, llScreenshot, llScreenshotBottom, llScreenshotHead,
                    recycleviewEssayDetailComment, recycleviewEssayDetailItems,
                    recycleviewEssayDetailList, rlEssayDetailCommentAvatar,
                    rlEssayDetailCommentTitle, rlWebview, rlWebviewTranslate, scrollView,
                    tvAddTime, tvEssatDetailItemsTitle, tvEssayDetailCommentTitle,
                    tvEssayDetailCommentWrite, tvEssayDetailContent, tvEssayDetailContentTranslate,
                    tvEssayDetailEssayTitle, tvEssayDetailImgNum, tvEssayDetailTime, tvFlowers,
                    tvNoCommentData, tvShowOriginal, viewpagerEssayDetailImgVeiwpage,
                    webviewLongEssayTranslate);
        }
        // Reached only through a break, when id still holds the value set just before the failed
        // lookup. getResourceName turns it into the full "package:type/entry" name; for example,
        // if tv_flowers were absent, the name would end in "id/tv_flowers", which is clearer in a
        // crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException. This is bind's only failure path apart from the class
        // casts above, and inflate passes it on unchanged to its callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
