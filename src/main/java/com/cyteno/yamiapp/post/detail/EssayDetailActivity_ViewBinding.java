/*
 * Binds the views of an EssayDetailActivity layout to that activity's fields and routes their
 * clicks back to it. The constructor does all the work: it looks up each view by id in a root
 * view, casts it to the field's type, stores it in the activity, and for clickable views attaches
 * a listener that calls target.onViewClicked(v). unbind() undoes this by nulling every activity
 * field and detaching every listener it attached. The binding must be built on the UI thread once
 * the activity's layout is in place, and unbind() may run only once for each instance.
 */
package com.cyteno.yamiapp.post.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
 * Holds the activity being bound plus one field per view that received a click listener. The
 * listener-holding fields are the only way unbind() can reach those views again after it has
 * nulled the activity's own fields.
 */
public class EssayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and unbind() uses it as its "already cleared" flag,
   * so nothing else should reset it.
   */
  private EssayDetailActivity target;

  // Views holding click listeners, kept so unbind() can detach them
  private View view7f080455;
  /**
   * Each of these fields is assigned exactly once in the constructor, right after its view is
   * found. It is read back only in unbind(), which removes the listener and then drops the
   * reference.
   */
  private View view7f080288;
  private View view7f080bd4;
  private View view7f080bd6;
  private View view7f080bce;
  private View view7f080457;
  private View view7f08061c;
  private View view7f0804b0;
  private View view7f080bd2;
  private View view7f080bd5;
  private View view7f080bd3;
  private View view7f080bd7;
  private View view7f080e05;
  private View view7f080bcf;
  private View view7f080345;
  private View view7f080bca;
  private View view7f080334;
  private View view7f08061d;
  private View view7f080bc8;
  private View view7f080289;
  private View view7f080bc9;
  private View view7f080865;
  private View view7f080810;
  private View view7f080456;
  private View view7f080619;
  private View view7f0802d0;
  private View view7f080d45;

  /**
   * Convenience entry for an activity, rooted at its window's decor view so every id lookup
   * searches the whole window hierarchy.
   */
  @UiThread
  public EssayDetailActivity_ViewBinding(EssayDetailActivity target) {
    // getWindow().getDecorView() creates the decor view if it does not exist yet, but the lookups
    // that follow still fail unless setContentView has already inflated a layout containing every
    // required id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor; source is the root under which all ids are searched, which lets the
   * same binding work with any view tree that holds this layout.
   */
  @UiThread
  public EssayDetailActivity_ViewBinding(EssayDetailActivity target, View source) {
    // Stored first so unbind() can later find the activity. The listeners below capture the
    // constructor parameter rather than this field, so they keep working independently of it until
    // unbind() detaches them.
    this.target = target;

    // Scratch variable reused for each lookup that also needs a listener. Its value is copied into
    // a dedicated field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the quoted
    // description, if the id is absent under source. A missing view therefore fails fast here
    // instead of surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.itv_essay_detail_back, "field 'itvEssayDetailBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws IllegalStateException
    // with the same description on a mismatch. A layout change that swaps the widget type breaks
    // binding immediately.
    target.itvEssayDetailBack = Utils.castView(view, R.id.itv_essay_detail_back, "field 'itvEssayDetailBack'", IconFontTextView.class);
    view7f080455 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a post to the main thread. A second tap on any bound view before that post runs is
    // dropped, so rapid double taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding goes to the same handler. The activity must tell
        // them apart, typically by v.getId(), so adding a view here also requires a matching
        // branch there.
        target.onViewClicked(v);
      }
    });
    // The header avatar and the name, time and follow views below follow the same find, cast,
    // store and listen sequence. Only their ids, field names and expected classes differ.
    view = Utils.findRequiredView(source, R.id.div_essay_detail_avatar, "field 'divEssayDetailAvatar' and method 'onViewClicked'");
    target.divEssayDetailAvatar = Utils.castView(view, R.id.div_essay_detail_avatar, "field 'divEssayDetailAvatar'", DreamImageView.class);
    view7f080288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_name, "field 'tvEssayDetailName' and method 'onViewClicked'");
    target.tvEssayDetailName = Utils.castView(view, R.id.tv_essay_detail_name, "field 'tvEssayDetailName'", BaseTextView.class);
    view7f080bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_time, "field 'tvEssayDetailTime' and method 'onViewClicked'");
    target.tvEssayDetailTime = Utils.castView(view, R.id.tv_essay_detail_time, "field 'tvEssayDetailTime'", BaseTextView.class);
    view7f080bd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_follow, "field 'tvEssayDetailFollow' and method 'onViewClicked'");
    target.tvEssayDetailFollow = Utils.castView(view, R.id.tv_essay_detail_follow, "field 'tvEssayDetailFollow'", BaseTextView.class);
    view7f080bce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_essay_detail_more, "field 'itvEssayDetailMore' and method 'onViewClicked'");
    target.itvEssayDetailMore = Utils.castView(view, R.id.itv_essay_detail_more, "field 'itvEssayDetailMore'", IconFontTextView.class);
    view7f080457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole header container is clickable as well as its children. A tap on a child with its
    // own listener is handled by that child, and only taps on the container's free area arrive
    // with the container as v.
    view = Utils.findRequiredView(source, R.id.ll_essay_detail_head, "field 'llEssayDetailHead' and method 'onViewClicked'");
    target.llEssayDetailHead = Utils.castView(view, R.id.ll_essay_detail_head, "field 'llEssayDetailHead'", AutoLinearLayout.class);
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. No listener is attached, so no
    // field is kept for these views and unbind() only has to null the activity field.
    target.recycleviewEssayDetailSmallImg = Utils.findRequiredViewAsType(source, R.id.recycleview_essay_detail_small_img, "field 'recycleviewEssayDetailSmallImg'", RecyclerView.class);
    target.recycleviewEssayDetailList = Utils.findRequiredViewAsType(source, R.id.recycleview_essay_detail_list, "field 'recycleviewEssayDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_essay_detail_item, "field 'ivEssayDetailItem' and method 'onViewClicked'");
    target.ivEssayDetailItem = Utils.castView(view, R.id.iv_essay_detail_item, "field 'ivEssayDetailItem'", ImageView.class);
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like, share, message and write-comment views all report through onViewClicked. Their
    // handling is decided entirely in the activity from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_like, "field 'tvEssayDetailLike' and method 'onViewClicked'");
    target.tvEssayDetailLike = Utils.castView(view, R.id.tv_essay_detail_like, "field 'tvEssayDetailLike'", BaseTextView.class);
    view7f080bd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_share, "field 'tvEssayDetailShare' and method 'onViewClicked'");
    target.tvEssayDetailShare = Utils.castView(view, R.id.tv_essay_detail_share, "field 'tvEssayDetailShare'", BaseTextView.class);
    view7f080bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_message, "field 'tvEssayDetailMessage' and method 'onViewClicked'");
    target.tvEssayDetailMessage = Utils.castView(view, R.id.tv_essay_detail_message, "field 'tvEssayDetailMessage'", BaseTextView.class);
    view7f080bd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_write_comment, "field 'tvEssayDetailWriteComment' and method 'onViewClicked'");
    target.tvEssayDetailWriteComment = Utils.castView(view, R.id.tv_essay_detail_write_comment, "field 'tvEssayDetailWriteComment'", BaseTextView.class);
    view7f080bd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The footer container is bound without a listener, unlike the header container, so taps on
    // its free area are not delivered to onViewClicked.
    target.llEssayDetailFoot = Utils.findRequiredViewAsType(source, R.id.ll_essay_detail_foot, "field 'llEssayDetailFoot'", AutoLinearLayout.class);
    // The image pager is bound to a WrapContentViewPager type, and the activity field must accept
    // that class or castView would throw.
    view = Utils.findRequiredView(source, R.id.viewpager_essay_detail_img_veiwpage, "field 'viewpagerEssayDetailImgVeiwpage' and method 'onViewClicked'");
    target.viewpagerEssayDetailImgVeiwpage = Utils.castView(view, R.id.viewpager_essay_detail_img_veiwpage, "field 'viewpagerEssayDetailImgVeiwpage'", WrapContentViewPager.class);
    view7f080e05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indicatorEssayDetailImgContainer = Utils.findRequiredViewAsType(source, R.id.indicator_essay_detail_img_container, "field 'indicatorEssayDetailImgContainer'", MagicIndicator.class);
    // tvEssayDetailImgNum is cast to DrawableCenterText rather than BaseTextView. The expected
    // class here must match the widget actually declared in the layout.
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_img_num, "field 'tvEssayDetailImgNum' and method 'onViewClicked'");
    target.tvEssayDetailImgNum = Utils.castView(view, R.id.tv_essay_detail_img_num, "field 'tvEssayDetailImgNum'", DrawableCenterText.class);
    view7f080bcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_posts_large_item_image, "field 'flPostsLargeItemImage' and method 'onViewClicked'");
    target.flPostsLargeItemImage = Utils.castView(view, R.id.fl_posts_large_item_image, "field 'flPostsLargeItemImage'", AutoFrameLayout.class);
    view7f080345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The content text is clickable; the translated-content text bound further down is not, so
    // only the original text reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_content, "field 'tvEssayDetailContent' and method 'onViewClicked'");
    target.tvEssayDetailContent = Utils.castView(view, R.id.tv_essay_detail_content, "field 'tvEssayDetailContent'", BaseTextView.class);
    view7f080bca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The topic flow layout and its enclosing container both get listeners. A tap on the free area
    // inside the flow layout is reported with the flow layout as v, not with the container.
    view = Utils.findRequiredView(source, R.id.fl_essay_deyail_topic_list, "field 'flEssayDeyailTopicList' and method 'onViewClicked'");
    target.flEssayDeyailTopicList = Utils.castView(view, R.id.fl_essay_deyail_topic_list, "field 'flEssayDeyailTopicList'", TagFlowLayout.class);
    view7f080334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_essay_detail_topic, "field 'llEssayDetailTopic' and method 'onViewClicked'");
    target.llEssayDetailTopic = Utils.castView(view, R.id.ll_essay_detail_topic, "field 'llEssayDetailTopic'", AutoLinearLayout.class);
    view7f08061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_comment_title, "field 'tvEssayDetailCommentTitle' and method 'onViewClicked'");
    target.tvEssayDetailCommentTitle = Utils.castView(view, R.id.tv_essay_detail_comment_title, "field 'tvEssayDetailCommentTitle'", BaseTextView.class);
    view7f080bc8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.div_essay_detail_comment_avatar, "field 'divEssayDetailCommentAvatar' and method 'onViewClicked'");
    target.divEssayDetailCommentAvatar = Utils.castView(view, R.id.div_essay_detail_comment_avatar, "field 'divEssayDetailCommentAvatar'", DreamImageView.class);
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essay_detail_comment_write, "field 'tvEssayDetailCommentWrite' and method 'onViewClicked'");
    target.tvEssayDetailCommentWrite = Utils.castView(view, R.id.tv_essay_detail_comment_write, "field 'tvEssayDetailCommentWrite'", BaseTextView.class);
    view7f080bc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment section adds listeners on the title, the commenter avatar, the write-comment
    // text and the title container. Each reports separately to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_essay_detail_comment_title, "field 'rlEssayDetailCommentTitle' and method 'onViewClicked'");
    target.rlEssayDetailCommentTitle = Utils.castView(view, R.id.rl_essay_detail_comment_title, "field 'rlEssayDetailCommentTitle'", AutoRelativeLayout.class);
    view7f080865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment list view itself gets a click listener, with a cast to RecyclerView. Item taps
    // are normally consumed by the item views, so this path only sees taps on the list itself.
    view = Utils.findRequiredView(source, R.id.recycleview_essay_detail_comment, "field 'recycleviewEssayDetailComment' and method 'onViewClicked'");
    target.recycleviewEssayDetailComment = Utils.castView(view, R.id.recycleview_essay_detail_comment, "field 'recycleviewEssayDetailComment'", RecyclerView.class);
    view7f080810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_essay_detail_comment_all, "field 'itvEssayDetailCommentAll' and method 'onViewClicked'");
    target.itvEssayDetailCommentAll = Utils.castView(view, R.id.itv_essay_detail_comment_all, "field 'itvEssayDetailCommentAll'", IconFontTextView.class);
    view7f080456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_essay_detail_comment, "field 'llEssayDetailComment' and method 'onViewClicked'");
    target.llEssayDetailComment = Utils.castView(view, R.id.ll_essay_detail_comment, "field 'llEssayDetailComment'", AutoLinearLayout.class);
    view7f080619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the binding covers the essay body, loading and error states, and the screenshot
    // layout. Most of these are plain lookups without listeners.
    target.tvEssatDetailItemsTitle = Utils.findRequiredViewAsType(source, R.id.tv_essat_detail_items_title, "field 'tvEssatDetailItemsTitle'", BaseTextView.class);
    target.recycleviewEssayDetailItems = Utils.findRequiredViewAsType(source, R.id.recycleview_essay_detail_items, "field 'recycleviewEssayDetailItems'", RecyclerView.class);
    target.tvEssayDetailEssayTitle = Utils.findRequiredViewAsType(source, R.id.tv_essay_detail_essay_title, "field 'tvEssayDetailEssayTitle'", BaseTextView.class);
    target.webviewLongEssayTranslate = Utils.findRequiredViewAsType(source, R.id.webview_long_essay_translate, "field 'webviewLongEssayTranslate'", NoScrollWebView.class);
    target.rlWebview = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rlWebview'", AutoRelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", AutoLinearLayout.class);
    // tvLoadOver and rlLoad are assigned the raw View without a cast. The activity fields must
    // therefore be declared with a type that View is assignable to, or this line would not
    // compile.
    target.tvLoadOver = Utils.findRequiredView(source, R.id.tv_load_over, "field 'tvLoadOver'");
    target.rlLoad = Utils.findRequiredView(source, R.id.rl_load, "field 'rlLoad'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The error view is kept as a plain View, with no cast. It has a listener, so a tap on the
    // error state reaches onViewClicked, where the activity can retry.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onViewClicked'");
    target.errorView = view;
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The screenshot views (avatar, name, head, add time, flowers, QR code, bottom) are found but
    // not made clickable. They are only held so the activity can fill and read them.
    target.tvNoCommentData = Utils.findRequiredViewAsType(source, R.id.tv_no_comment_data, "field 'tvNoCommentData'", DrawableCenterText.class);
    target.iv_essay_primiry_image = Utils.findRequiredViewAsType(source, R.id.iv_essay_primiry_image, "field 'iv_essay_primiry_image'", ImageView.class);
    target.mIvSelection = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'mIvSelection'", ImageView.class);
    target.mIvSelectionTranslate = Utils.findRequiredViewAsType(source, R.id.iv_selection_translate, "field 'mIvSelectionTranslate'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.ivScreenshotAvatar = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_avatar, "field 'ivScreenshotAvatar'", DreamImageView.class);
    target.ivScreenshotName = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_name, "field 'ivScreenshotName'", BaseTextView.class);
    target.llScreenshotHead = Utils.findRequiredViewAsType(source, R.id.ll_screenshot_head, "field 'llScreenshotHead'", AutoLinearLayout.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tvAddTime'", BaseTextView.class);
    target.tvFlowers = Utils.findRequiredViewAsType(source, R.id.tv_flowers, "field 'tvFlowers'", BaseTextView.class);
    target.idQrcode = Utils.findRequiredViewAsType(source, R.id.id_qrcode, "field 'idQrcode'", DreamImageView.class);
    target.llScreenshotBottom = Utils.findRequiredViewAsType(source, R.id.ll_screenshot_bottom, "field 'llScreenshotBottom'", AutoLinearLayout.class);
    target.llScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_screenshot, "field 'llScreenshot'", AutoLinearLayout.class);
    target.flUserTags = Utils.findRequiredViewAsType(source, R.id.fl_user_tags, "field 'flUserTags'", TagFlowLayout.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.ivVipTagComment = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag_comment, "field 'ivVipTagComment'", ImageView.class);
    // Last view given a listener. Its field is the final entry that unbind() detaches, so adding
    // another clickable view means adding a field, a listener here and a matching pair of lines in
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_show_original, "field 'tvShowOriginal' and method 'onViewClicked'");
    target.tvShowOriginal = Utils.castView(view, R.id.tv_show_original, "field 'tvShowOriginal'", BaseTextView.class);
    view7f080d45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEssayDetailContentTranslate = Utils.findRequiredViewAsType(source, R.id.tv_essay_detail_content_translate, "field 'tvEssayDetailContentTranslate'", BaseTextView.class);
    target.llEssayDetailContentTranslate = Utils.findRequiredViewAsType(source, R.id.ll_essay_detail_content_translate, "field 'llEssayDetailContentTranslate'", LinearLayout.class);
    // The field name rlWebviewTanslate and its id rl_webview_translate differ in spelling. Both
    // must be kept as written because the activity field and the layout id are referenced
    // separately.
    target.rlWebviewTanslate = Utils.findRequiredViewAsType(source, R.id.rl_webview_translate, "field 'rlWebviewTanslate'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared on the next line, before the activity's
    // view fields are nulled.
    EssayDetailActivity target = this.target;
    // A second call to unbind() on the same instance lands here and throws IllegalStateException,
    // because the first call left the target field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so that if a later line throws, a retry still fails
    // at the check above instead of repeating a partial teardown.
    this.target = null;

    // Every view field the constructor set on the activity is nulled, so the activity no longer
    // holds the view tree. Any activity code that touches these fields after unbind() gets a
    // NullPointerException.
    target.itvEssayDetailBack = null;
    target.divEssayDetailAvatar = null;
    target.tvEssayDetailName = null;
    target.tvEssayDetailTime = null;
    target.tvEssayDetailFollow = null;
    target.itvEssayDetailMore = null;
    target.llEssayDetailHead = null;
    target.recycleviewEssayDetailSmallImg = null;
    target.recycleviewEssayDetailList = null;
    target.ivEssayDetailItem = null;
    target.tvEssayDetailLike = null;
    target.tvEssayDetailShare = null;
    target.tvEssayDetailMessage = null;
    target.tvEssayDetailWriteComment = null;
    target.llEssayDetailFoot = null;
    target.viewpagerEssayDetailImgVeiwpage = null;
    target.indicatorEssayDetailImgContainer = null;
    target.tvEssayDetailImgNum = null;
    target.flPostsLargeItemImage = null;
    target.tvEssayDetailContent = null;
    target.flEssayDeyailTopicList = null;
    target.llEssayDetailTopic = null;
    target.tvEssayDetailCommentTitle = null;
    target.divEssayDetailCommentAvatar = null;
    target.tvEssayDetailCommentWrite = null;
    target.rlEssayDetailCommentTitle = null;
    target.recycleviewEssayDetailComment = null;
    target.itvEssayDetailCommentAll = null;
    target.llEssayDetailComment = null;
    target.tvEssatDetailItemsTitle = null;
    target.recycleviewEssayDetailItems = null;
    target.tvEssayDetailEssayTitle = null;
    target.webviewLongEssayTranslate = null;
    target.rlWebview = null;
    target.scrollView = null;
    target.llEssay = null;
    target.tvLoadOver = null;
    target.rlLoad = null;
    target.flContent = null;
    target.errorView = null;
    target.tvNoCommentData = null;
    target.iv_essay_primiry_image = null;
    target.mIvSelection = null;
    target.mIvSelectionTranslate = null;
    target.pb = null;
    target.ivScreenshotAvatar = null;
    target.ivScreenshotName = null;
    target.llScreenshotHead = null;
    target.tvAddTime = null;
    target.tvFlowers = null;
    target.idQrcode = null;
    target.llScreenshotBottom = null;
    target.llScreenshot = null;
    target.flUserTags = null;
    target.ivVipTag = null;
    target.ivVipTagComment = null;
    target.tvShowOriginal = null;
    target.tvEssayDetailContentTranslate = null;
    target.llEssayDetailContentTranslate = null;
    target.rlWebviewTanslate = null;

    // Removing each listener breaks the chain from view to listener to activity, because every
    // anonymous listener captured the activity. Nulling the field afterwards drops this binding's
    // own reference to the view.
    view7f080455.setOnClickListener(null);
    view7f080455 = null;
    view7f080288.setOnClickListener(null);
    view7f080288 = null;
    view7f080bd4.setOnClickListener(null);
    view7f080bd4 = null;
    view7f080bd6.setOnClickListener(null);
    view7f080bd6 = null;
    view7f080bce.setOnClickListener(null);
    view7f080bce = null;
    view7f080457.setOnClickListener(null);
    view7f080457 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f080bd2.setOnClickListener(null);
    view7f080bd2 = null;
    view7f080bd5.setOnClickListener(null);
    view7f080bd5 = null;
    view7f080bd3.setOnClickListener(null);
    view7f080bd3 = null;
    view7f080bd7.setOnClickListener(null);
    view7f080bd7 = null;
    view7f080e05.setOnClickListener(null);
    view7f080e05 = null;
    view7f080bcf.setOnClickListener(null);
    view7f080bcf = null;
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f080bca.setOnClickListener(null);
    view7f080bca = null;
    view7f080334.setOnClickListener(null);
    view7f080334 = null;
    view7f08061d.setOnClickListener(null);
    view7f08061d = null;
    view7f080bc8.setOnClickListener(null);
    view7f080bc8 = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f080bc9.setOnClickListener(null);
    view7f080bc9 = null;
    view7f080865.setOnClickListener(null);
    view7f080865 = null;
    view7f080810.setOnClickListener(null);
    view7f080810 = null;
    view7f080456.setOnClickListener(null);
    view7f080456 = null;
    view7f080619.setOnClickListener(null);
    view7f080619 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    // These fields are non-null whenever unbind() can be reached, since an instance exists only if
    // the constructor finished and assigned all of them. A constructor that failed partway leaves
    // no object to unbind.
    view7f080d45.setOnClickListener(null);
    view7f080d45 = null;
  }
}
