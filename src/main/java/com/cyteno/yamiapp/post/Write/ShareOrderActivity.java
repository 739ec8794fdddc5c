/*
 * Hosts two post editors in one container: a share editor fragment and a rich-text essay editor
 * fragment, chosen by PostType (0 for share, 1 for essay). onCreate reads the intent extras,
 * builds one editor when re-editing a post or both otherwise, and picks the header state: either
 * the type selector with a back arrow, or the action bar with preview, save and submit. The
 * keyboard listener and the fragments' image callbacks switch the header into editing mode, and
 * IsClose decides whether a later keyboard hide brings the selector back. Back, save and submit go
 * to whichever fragment PostType names, and the fragment's back callback either finishes at once
 * or opens the leave dialog. Preview turns the rich editor's data into an HTML page for the
 * WebView, with links disabled, images inserted into their placeholder divs and local src paths
 * rewritten to file URLs.
 */
package com.cyteno.yamiapp.post.Write;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.FileUtils;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragments call back through InputInterface.hasContent to enable or disable the action buttons,
 * and through CheckedImageInterface to switch the header into editing mode.
 */
public class ShareOrderActivity extends AFActivity implements InputInterface, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.bar_title_view)
    BaseTextView barTitleView;
    @BindView(R.id.rg_selector)
    RadioGroup rgSelector;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bodyView)
    AutoRelativeLayout rlBodyView;
    @BindView(R.id.btn_action_pic)
    BaseRadioButton btnActionPic;
    @BindView(R.id.btn_action_article)
    BaseRadioButton btnActionArticle;
    @BindView(R.id.tv_preview)
    BaseTextView tvPreview;
    @BindView(R.id.tv_save)
    BaseTextView tvSave;
    @BindView(R.id.tv_submit)
    BaseTextView tvSubmit;
    @BindView(R.id.ll_btns)
    AutoLinearLayout llBtns;
    @BindView(R.id.web_preview)
    WebView webPreview;
    @BindView(R.id.in_preview)
    View inPreview;
    @BindView(R.id.tv_preview_save)
    BaseTextView tvPreviewSave;
    @BindView(R.id.iv_preview_back)
    BaseTextView ivPreviewBack;

    /**
     * Set by the keyboard listener. The leave dialog reads it to decide whether to hide the
     * keyboard before saving or discarding.
     */
    private Boolean keyBoardIsShow = false;
    /**
     * Set to true only by the leave dialog, just before it hides the keyboard. A keyboard hide
     * that sees true restores the selector header. Every switch into editing mode resets it to
     * false.
     */
    private Boolean IsClose = false;

    /**
     * When a post is re-edited, only the fragment that matches its type is created, so the other
     * one stays null.
     */
    private ShareOrderFragment shareOrderFragment;
    private RichEditorFragment richEditorFragment;
    private KeyboardUtil keyboardUtil;
    private String entranceScene = "";

    /**
     * 0 selects the share editor and 1 the rich editor. At creation it is also the index of the
     * fragment shown first, and later it picks the target of back, save, submit and the header
     * button set.
     */
    private int PostType = 0;

    /**
     * A stored value of 0 hides the type selector from the start, so those users stay on the
     * editor given by PostType.
     */
    private long is_celebrity = 0;


    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 返回键监听
         */
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goback();
            }
        });

        // The keyboard stays closed on entry. The window resizes when the keyboard opens, so the
        // editor and action buttons stay above it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_share_order, null);
        setContentView(view);
        // Binding must follow setContentView and come before any use of the @BindView fields
        // below.
        ButterKnife.bind(this, view);
        // Defaults used when there are no extras: empty strings, a fresh TopicModel, an empty
        // label list, draft id 0 and no post to re-edit.
        is_celebrity = Y.Store.loadL("is_celebrity",0);
        String ShareImage = "";
        TopicModel topicModel = new TopicModel();
        ArrayList myGoodsLable = new ArrayList<>();
        long PostId = 0;
        String ShareContent = "";
        PostListItemData postData = null;

        Bundle bundle = getIntent().getExtras();
        // Inside this block, missing parcelable keys give null rather than the defaults above, and
        // ShareContent is read without a default, so it can be null too.
        if (bundle != null) {
            ShareImage = bundle.getString("ShareImage", "");
            topicModel = bundle.getParcelable("hot_topic");
            PostType = bundle.getInt("PostType", 0);
            myGoodsLable = bundle.getParcelableArrayList("myGoodsLable");
            PostId = bundle.getLong("dbDraftID", 0);
            ShareContent = bundle.getString("ShareContent");
            postData = bundle.getParcelable("editAgain");
            entranceScene = bundle.getString("entranceScene", "");
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        if (postData != null) {
            // post_type 2 is an essay (rich editor), anything else is a share post
            PostType = postData.getPost_type() == 2 ? 1 : 0;
            // Example: post_type 2 gives PostType 1 and only the rich editor; post_type 0 or 1
            // gives PostType 0 and only the share editor.
            if (PostType == 0) {
                shareOrderFragment = ShareOrderFragment.newInstance(ShareImage, topicModel, myGoodsLable, PostId, ShareContent, postData,entranceScene);
                fragments.add(shareOrderFragment);
                shareOrderFragment.setInputInterface(this);
            } else {
                richEditorFragment = RichEditorFragment.newInstance(topicModel, PostId, postData,entranceScene);
                richEditorFragment.setInputInterface(this);
                fragments.add(richEditorFragment);
            }

            // The list holds a single fragment, so index 0 always shows it.
            FragmentUtils.addFragments(getSupportFragmentManager(), fragments, 0, R.id.fl_body_view);
        } else {
            shareOrderFragment = ShareOrderFragment.newInstance(ShareImage, topicModel, myGoodsLable, PostId, ShareContent, postData,entranceScene);
            richEditorFragment = RichEditorFragment.newInstance(topicModel, PostId, postData,entranceScene);
            fragments.add(shareOrderFragment);
            shareOrderFragment.setInputInterface(this);
            richEditorFragment.setInputInterface(this);
            fragments.add(richEditorFragment);
            // The two-element list is ordered share then rich, so PostType, which is 0 unless the
            // extras set it, doubles as the index of the fragment shown first.
            FragmentUtils.addFragments(getSupportFragmentManager(), fragments, PostType, R.id.fl_body_view);
        }
        keyboardUtil = new KeyboardUtil(this);
        // A saved draft (PostId > 0), a re-edited post or a stored is_celebrity of 0 starts in
        // editing mode with no selector. Example: is_celebrity 1, PostId 0 and no editAgain data
        // keep the selector until an image is chosen or the keyboard opens.
        if (PostId > 0 || postData != null || is_celebrity == 0) {
            rgSelector.setVisibility(View.GONE);
            ivBack.setImageResource(R.mipmap.post_share_close);
            barTitleView.setVisibility(View.GONE);
            llBtns.setVisibility(View.VISIBLE);
            // The share editor shows only submit. The rich editor also gets preview and save.
            if(PostType== 0){
                tvPreview.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
            }else{
                tvPreview.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
            }
        }
        // Must run after the fragments and keyboardUtil exist, because it installs callbacks on
        // both.
        initView();
    }

    private void initView() {

        if (shareOrderFragment != null) {
            // Picking an image in the share editor switches the header into editing mode, exactly
            // as a keyboard show does.
            shareOrderFragment.setCheckedImageInterface(new CheckedImageInterface() {
                @Override
                public void OnCheckedImage() {
                    rgSelector.setVisibility(View.GONE);
                    ivBack.setImageResource(R.mipmap.post_share_close);
                    barTitleView.setVisibility(View.GONE);
                    llBtns.setVisibility(View.VISIBLE);
                    if(PostType== 0){
                        tvPreview.setVisibility(View.GONE);
                        tvSave.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }else{
                        tvPreview.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    IsClose = false;
                }
            });
        }
        if (richEditorFragment != null) {
            // The rich editor's image callback applies the same header switch, so both editors
            // leave the selector in the same way.
            richEditorFragment.setCheckedImageInterface(new CheckedImageInterface() {
                @Override
                public void OnCheckedImage() {
                    rgSelector.setVisibility(View.GONE);
                    ivBack.setImageResource(R.mipmap.post_share_close);
                    barTitleView.setVisibility(View.GONE);
                    llBtns.setVisibility(View.VISIBLE);
                    if(PostType== 0){
                        tvPreview.setVisibility(View.GONE);
                        tvSave.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }else{
                        tvPreview.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    IsClose = false;
                }
            });
        }
        keyboardUtil.setOnKeyboardChangeListener(new com.cyteno.yamiapp.common.utils.KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardHide() {
                // A keyboard hide restores the selector only after the leave dialog has set
                // IsClose. Otherwise the header stays in editing mode.
                keyBoardIsShow = false;
                // 键盘收下隐藏按钮
                if (IsClose) {
                    rgSelector.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.mipmap.post_share_back);
                    barTitleView.setVisibility(View.VISIBLE);
                    llBtns.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardShow(int keyboardHeight) {
                //键盘弹起，隐藏标题切换按钮
                keyBoardIsShow = true;
                // Every keyboard show enters editing mode, whatever the start-up state.
                rgSelector.setVisibility(View.GONE);
                ivBack.setImageResource(R.mipmap.post_share_close);
                barTitleView.setVisibility(View.GONE);
                llBtns.setVisibility(View.VISIBLE);
                if(PostType== 0){
                    tvPreview.setVisibility(View.GONE);
                    tvSave.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                }else{
                    tvPreview.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.VISIBLE);
                    tvSubmit.setVisibility(View.VISIBLE);
                }
                IsClose = false;
            }

        });

        // Animates the visibility changes of the container's children, such as the header swaps
        // above.
        ViewGroup container = findViewById(R.id.container);
        LayoutTransition transition = new LayoutTransition();
        container.setLayoutTransition(transition);
    }

    /**
     * A bottom-anchored dialog with three choices: cancel keeps editing, save stores a draft and
     * stays, and don't-save records the cancel event and finishes.
     */
    private void alertOutDialog() {
        View dialogView = UiUtils.inflate(this, R.layout.dialog_out_edit);
        BaseTextView tv_save = dialogView.findViewById(R.id.tv_save);
        BaseTextView tv_nosave = dialogView.findViewById(R.id.tv_nosave);
        BaseTextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        AlertDialog backDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        Window window = backDialog.getWindow();
        // Colour 0 is fully transparent, so only the custom layout's own background shows.
        backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                backDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                backDialog.dismiss();
                /**
                 * 当键盘弹起时,再隐藏输入框
                 */
                if (keyBoardIsShow) {
                    // IsClose must be set before the keyboard hides, so that the hide callback
                    // restores the selector header.
                    IsClose = true;
                    UiUtils.hideSoftInput(ShareOrderActivity.this, barTitleView);
                }
                // Saving does not finish the activity; the user stays in the editor.
                save();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_nosave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                backDialog.dismiss();
                /**
                 * 当键盘弹起时,再隐藏输入框
                 */
                if (keyBoardIsShow) {
                    IsClose = true;
                    UiUtils.hideSoftInput(ShareOrderActivity.this, barTitleView);
                }

                // Discarding finishes without saving a draft.
                cancelAndFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Gravity is set before show(), so the dialog appears at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        backDialog.show();
    }

    /**
     * Uses richEditorFragment directly. tv_preview is made visible only in the PostType 1
     * branches.
     */
    private void preview() {
        UiUtils.hideSoftInput(this, inPreview);
        inPreview.setVisibility(View.VISIBLE);
        rlBodyView.setVisibility(View.GONE);
        // The map carries the keys content (HTML), image (cover), title and imagedata, which is a
        // JSON array parsed into DFModel entries.
        HashMap<String,String> dataMap = richEditorFragment.preview();
        initpreView(dataMap.get("content"), dataMap.get("image"), dataMap.get("title"), GsonUtils.parseJsonArrayWithGson(dataMap.get("imagedata"), DFModel.class));
    }

    /**
     * Builds the whole preview page as one string, then edits it in three passes: links, images
     * and src paths.
     */
    @JavascriptInterface
    private void initpreView(String content, String image, String title, List<DFModel> images) {

        WebSettings seting = webPreview.getSettings();
        // JavaScript must be on for the inlined script and the onclick and onload handlers added
        // below. Wide viewport with overview mode fits the page to the screen width.
        seting.setJavaScriptEnabled(true);
        seting.setBuiltInZoomControls(false);//是否显示缩放按钮，默认false
        seting.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        seting.setLoadWithOverviewMode(true);
        seting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        seting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        seting.setBlockNetworkImage(false);
        seting.setSupportZoom(true);
        seting.setAllowUniversalAccessFromFileURLs(false);

        seting.setAllowFileAccess(true);
        seting.setAllowFileAccessFromFileURLs(false);
        seting.setDomStorageEnabled(true);//是否开启DOMStorage存储模式，默认false
        seting.setBlockNetworkImage(false);
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The page order is head (meta tags, inline CSS, then the CSS and JavaScript read from the
        // app's assets), then the optional cover image, then a padded div with the optional title
        // and the raw content HTML.
        StringBuilder sharedBuilder = new StringBuilder();
        sharedBuilder.append("<html><head>");
        sharedBuilder.append(" <meta charset= \"utf-8\"/>" +
                "    <meta content= \"yes\" name= \"apple-mobile-web-app-capable\"/>" +
                "    <meta content= \"yes\" name= \"apple-touch-fullscreen\"/>" +
                "    <meta content= \"telephone=no,email=no\" name= \"format-detection\"/>" +
                "    <meta name= \"msapplication-tap-highlight\" content= \"no\"/>" +
                "    <meta name= \"viewport\" content= \"initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">");
        sharedBuilder.append("<style type=\"text/css\"> html{" +
                "    font-size: 16px;" +
                "    width: 100%;" +
                "    height: 100%;" +
                "}" +
                "img {width:100%;height:auto;}" +
                "body {" +
                "   margin:0;" +
                "   word-wrap:break-word;+    " +
                "font-size: 16px;" +
                "    width: 100%;" +
                "    height: 100%;" +
                "}" +
                "</style>");

        sharedBuilder.append("<style type=\"text/css\">" + FileUtils.getFromAssets(this, "tag-floating-v2.css") + "</style>");
        sharedBuilder.append("<script type=\"text/javascript\">" + FileUtils.getFromAssets(this, "tagpreview.js") + "</script>");

        sharedBuilder.append("</head><body>");
        if (!Validator.isEmpty(image)) {
            sharedBuilder.append("<img src='" + image + "' width='100%'/>");
        }
        sharedBuilder.append("<div style='padding:15px;'>");
        if (!Validator.isEmpty(title)) {
            sharedBuilder.append("<h1 style='font-size:24px;'>" + title + "</h1>");
        }
        if (!Validator.isEmpty(content)) {
            // Content is appended as HTML, without escaping, so the editor's markup renders as
            // written.
            sharedBuilder.append(content);
        }
        sharedBuilder.append("</div>");
        sharedBuilder.append("</body></html>");

        // An image counts as present when its imgPath, or its postUrl if imgPath is empty, appears
        // in the content. Example: images a.jpg and b.jpg with only a.jpg in the content mark
        // b.jpg deleted, so the image loop skips it.
        for (DFModel imageUrl : images) {
            if (!content.contains(Validator.isEmpty(imageUrl.imgPath)?imageUrl.postUrl:imageUrl.imgPath)) {
                imageUrl.isDelete=true;
            }
        }

        //标签a
        String regex = "<a([\\w\\W]*?) href=['|\"]([\\w\\W]*?)['|\"]([\\w\\W]*?)>";
        // Each opening <a> tag with an href has href renamed to data-val, so links in the preview
        // do not navigate. Example: <a class='x' href='u'> becomes <a class='x' data-val='u'>.
        // Matching runs on the unmodified string while replacements build content_.
        Pattern p_a_img = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ma_a_img = p_a_img.matcher(sharedBuilder.toString());
        String content_ = sharedBuilder.toString();
        while (ma_a_img.find()) {
            String temp_ms = ma_a_img.group();
            content_ = content_.replace(temp_ms, temp_ms.replace("href", "data-val"));
        }

        // Image i goes into the element with id "div" + i. Example: the third image fills <div
        // id="div2">. Its tag carries id i and an onclick that passes its path and index to
        // window.getImg.getImg.
        for (int i=0;i<images.size();i++) {
            String checkImgPath = Validator.isEmpty(images.get(i).imgPath)?images.get(i).postUrl:images.get(i).imgPath;
            if (Validator.isEmpty(checkImgPath)||images.get(i).isDelete) {
                continue;
            }
            imageTags.clear();
            String img = "<img width=\"100%\" height=\"auto\" class=\"img\" src=\"" + checkImgPath + "\" alt=\"cyteno\" id=\"" + i + "\" style=\"display:inline\" \nonclick=\"window.getImg.getImg('" + checkImgPath + "'," + i + ")\">";
            Document document_img = Jsoup.parse("" + img);
            // Only images with tags get an onload that calls setImageTag with the tags as JSON.
            // Setting it through Jsoup's attr lets Jsoup handle the quotes inside the JSON.
            if(images.get(i).tags!=null&&images.get(i).tags.size()>0){
                imageTags = images.get(i).tags;
                document_img.select("img").attr("onload", ("javascript:setImageTag(this," + GsonUtils.toJson(imageTags) + ")"));
            }
            // The page is parsed and serialised again on each pass, so content_ always holds the
            // latest insertions. A missing div leaves the page unchanged for that image.
            Document doc_ = Jsoup.parse(content_);
            if(null!=doc_){
                if(doc_.getElementById("div" + i)!=null){
                    doc_.getElementById("div" + i).html(document_img.toString());
                }
                content_ = doc_.toString();
            }
        }

        // Captures each src value up to a quote, a '>' or whitespace. Values starting with http
        // (https included) or file are left alone.
        regex = "src\\s*=\\s*['|\"]?(.*?)(['|\"]|>|\\s+)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content_);
        StringBuffer srcBuffer = new StringBuffer();

        while (m.find()) {
            String url = m.group(1);
            if (!url.isEmpty() && !url.startsWith("http") && !url.startsWith("file")) {
                // head and tail keep the "src=" text and the closing character, so only the URL
                // changes.
                String head = content_.substring(m.start(), m.start(1));
                String tail = content_.substring(m.end(1), m.end());
                if (!url.startsWith("/")) {
                    // quoteReplacement stops '$' or '\' in a path from being read as group
                    // references. Skipped matches are copied unchanged by the next append.
                    m.appendReplacement(srcBuffer, Matcher.quoteReplacement(head + "file:///" + url + tail));
                } else {
                    m.appendReplacement(srcBuffer, Matcher.quoteReplacement(head + "file://" + url + tail));
                }
            }
        }
        m.appendTail(srcBuffer);
        content_ = srcBuffer.toString();
        JSHookAop.loadDataWithBaseURL(webPreview, "", content_, "text/html; charset=utf-8", "UTF-8", "");
        webPreview.loadDataWithBaseURL("", content_, "text/html; charset=utf-8", "UTF-8", "");
    }

    @Override
    public void hasContent(Boolean isSave) {
        if (isSave) {
            tvSave.setTextColor(getResources().getColor(R.color.common_main_red));
            tvSubmit.setTextColor(getResources().getColor(R.color.common_main_red));
            tvPreview.setTextColor(getResources().getColor(R.color.common_main_red));
            tvSave.setClickable(true);
            tvSubmit.setClickable(true);
            tvPreview.setClickable(true);
        } else {
            tvSave.setClickable(false);
            tvSubmit.setClickable(false);
            tvPreview.setClickable(false);
            tvSave.setTextColor(getResources().getColor(R.color.light_light_gray_c));
            tvSubmit.setTextColor(getResources().getColor(R.color.light_light_gray_c));
            tvPreview.setTextColor(getResources().getColor(R.color.light_light_gray_c));
        }
    }

    private void goback() {
        // The back press goes to the fragment that PostType says is on screen.
        if (PostType == 0) {
            shareOrderChecked();
        } else {
            richEditorChecked();
        }
    }

    /**
     * The fragment decides through the callback: type 0 finishes at once, and any other value
     * opens the leave dialog. With no share fragment, back does nothing.
     */
    private void shareOrderChecked() {
        if (shareOrderFragment != null) {
            shareOrderFragment.onBackPressed(new backCallBack() {
                @Override
                public void goback(int type) {
                    if (type == 0) {
                        finish();
                    } else {
                        alertOutDialog();
                    }
                }
            });
        }
    }

    /**
     * Same contract as the share editor, except that the keyboard is hidden before finishing.
     */
    private void richEditorChecked() {
        richEditorFragment.onBackPressed(new backCallBack() {
            @Override
            public void goback(int type) {
                if (type == 0) {
                    UiUtils.hideSoftInput(ShareOrderActivity.this, ivBack);
                    finish();
                } else {
                    alertOutDialog();
                }
            }
        });
    }

    private void save() {
        // If the stored share data names the cyteno-sns channel, leaving the editor records a
        // "cancel" share event before the draft is saved. An empty or unparsable value skips this.
        String shareDataJson = Y.Store.load("share_collect_data", "");
        if (!Validator.stringIsEmpty(shareDataJson)) {
            ShareModel shareModel = GsonUtils.fromJson(shareDataJson, ShareModel.class);
            if (shareModel != null) {
                String shareChannel = shareModel.getShare_channel();
                if (shareChannel != null && "cyteno-sns".equalsIgnoreCase(shareChannel)) {
                    MixpanelCollectUtils.collectNewShare("cancel", null);
                }
            }
        }

        // Only the editor named by PostType is saved, so after switching types the other editor's
        // content is not saved here.
        if (PostType == 0) {
            shareOrderFragment.saveDraftForDB();
        } else {
            richEditorFragment.saveDraftForDB();
        }
    }

    private void submit() {
        // tv_submit and tv_preview_save both arrive here, so submitting from the preview uses the
        // current PostType.
        if (PostType == 0) {
            shareOrderFragment.submit();
        } else {
            richEditorFragment.submitChick();
        }
    }


    private void showTitle() {
        UiUtils.hideSoftInput(this, ivBack);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rgSelector.setVisibility(View.VISIBLE);
                ivBack.setImageResource(R.mipmap.post_share_back);
                barTitleView.setVisibility(View.VISIBLE);
                llBtns.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @OnClick({R.id.btn_action_pic, R.id.btn_action_article,R.id.iv_back, R.id.tv_preview,R.id.tv_save, R.id.tv_submit,R.id.iv_preview_back,R.id.tv_preview_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goback();
                break;
            case R.id.tv_preview:
                preview();
                break;
            case R.id.tv_preview_save:
            case R.id.tv_submit:
                submit();
                break;
            // Returns from the preview to the editor. The WebView keeps its page until the next
            // preview reloads it.
            case R.id.iv_preview_back:
                inPreview.setVisibility(View.GONE);
                rlBodyView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.btn_action_pic:
                // PostType changes first so that later back, save and submit calls target this
                // editor. The tint swap marks the chosen type, and the fragment call swaps which
                // editor is on screen.
                PostType = 0;
                btnActionPic.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnActionArticle.setTextColor(getResources().getColor(R.color.light_black_3));
                btnActionPic.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.post_share_image_red), null, null, null);
                btnActionArticle.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.post_share_article_black), null, null, null);
                FragmentUtils.hideShowFragment(richEditorFragment, shareOrderFragment);
                break;
            case R.id.btn_action_article:
                PostType = 1;
                btnActionArticle.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnActionPic.setTextColor(getResources().getColor(R.color.light_black_3));
                btnActionPic.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.post_share_image_black), null, null, null);
                btnActionArticle.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.post_share_article_red), null, null, null);
                FragmentUtils.hideShowFragment(shareOrderFragment, richEditorFragment);
                break;

        }
    }

    /**
     * Leaves without saving, recording the same cyteno-sns "cancel" event as save().
     */
    private void cancelAndFinish() {
        // finish() runs whether or not the event is recorded. An empty store value or one that
        // cannot be parsed only skips the event.
        String shareDataJson = Y.Store.load("share_collect_data", "");
        if (!Validator.stringIsEmpty(shareDataJson)) {
            ShareModel shareModel = GsonUtils.fromJson(shareDataJson, ShareModel.class);
            if (shareModel != null) {
                String shareChannel = shareModel.getShare_channel();
                if (shareChannel != null && "cyteno-sns".equalsIgnoreCase(shareChannel)) {
                    MixpanelCollectUtils.collectNewShare("cancel", null);
                }
            }
        }

        finish();
    }

    StringBuilder sharedBuilder = new StringBuilder();
    /**
     * Reused by each image pass in initpreView to hold that image's tag list.
     */
    List imageTags = new ArrayList<>();
    String cmd = "";

    /**
     * Fragments report how to leave: 0 leaves at once, and any other value asks the user through
     * the leave dialog.
     */
    public interface backCallBack {
        void goback(int type);
    }
}
