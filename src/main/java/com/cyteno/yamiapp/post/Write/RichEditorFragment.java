/*
 * Runs a long-post editor: a title field, a cover image and a WebView rich-text body with inline
 * images, @-mentions of friends and #-topics, backed by a local draft row. ImageData, mLabelList
 * and mFriendList hold the images, topics and friends beside the editor HTML, and each image is
 * tied to its <img> by the id attribute. onCreateView binds views and calls initView, which
 * configures the WebView and runs initData to start a new draft, resume a saved one, or load a
 * published post for editing. Pickers return through onActivityResult, which updates those lists
 * and inserts content into the editor. Most HTML changes parse the editor HTML with Jsoup, change
 * it and load it back with setHtml. submitChick checks the input, uploads images, rewrites image
 * sources to the uploaded addresses and posts the result as JSON; saveDraftForDB instead stores
 * the state as JSON in the draft row.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyteno.flutter.share.ShareFlagUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.Product_comment_image_tags;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.utils.FileUploadCallBack;
import com.cyteno.yamiapp.common.utils.FileUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.editphoto.activity.PhotoFilterActivity;
import com.cyteno.yamiapp.editphoto.activity.PostSharePhotoPickActivity;
import com.cyteno.yamiapp.editphoto.dao.DBDraftModelDao;
import com.cyteno.yamiapp.editphoto.model.EventSticker;
import com.cyteno.yamiapp.editphoto.model.draft.DBDraftContentModel;
import com.cyteno.yamiapp.editphoto.model.draft.DBDraftModel;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.richeditor.RichEditor;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostSharingOrders;
import com.cyteno.yamiapp.post.evententity.RefreshSunListEvent;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.share.ShareRedBookBottomDialog;
import com.cyteno.yamiapp.share.bean.PostSharingOrderResultEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also receives EasyPermissions callbacks. The host must call setCheckedImageInterface before an
 * inline image pick can return, because onActivityResult calls it without a null check;
 * setInputInterface is optional.
 */
public class RichEditorFragment extends AFFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id.iv_addimg)
    ImageView ivAddimg;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.ll_tool)
    RelativeLayout llTool;
    @BindView(R.id.et_title)
    BaseEditText etTitle;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.myScrollView)
    ScrollView myScrollView;
    @BindView(R.id.rl_bottom_view)
    AutoLinearLayout rlBottomView;
    @BindView(R.id.activity_rich_editor)
    AutoRelativeLayout activityRichEditor;
    @BindView(R.id.main_image)
    ImageView mainImage;
    @BindView(R.id.main_text)
    BaseTextView mainText;

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Obtained in onCreateView; used to toggle the soft keyboard from the toolbar and after
     * inserting images.
     */
    private InputMethodManager imm;
    private static final int MAX_NUM = 9;
    private CheckedImageInterface checkedImageInterface;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;
    /**
     * Shared by the topic picker launch and the write-permission request in choseImage.
     */
    private static final int LABLE_REQUESTCODE = 1 << 12;//4096
    /**
     * Starts the friend picker; its result is recognised by resultCode 265 in onActivityResult,
     * not by this request code.
     */
    private final static int SHARE_REQUESTCODE_FRIEND = 4098;
    private InputInterface inputInterface;
    /**
     * Holds a local path right after the cover is picked, the uploaded path once uploadPicture(0)
     * succeeds, or a CDN address when an existing post is edited; it is sent as the primary image.
     */
    private String coverImage;
    /**
     * postimgurl keeps the http address of the last tapped network image, so it can be downloaded
     * before editing.
     */
    private String uid, postimgurl;
    /**
     * Serialised with Gson into the draft row's DRAFT_CONTENT by saveDraftForDB.
     */
    private DBDraftContentModel dbDraftContentModel;
    private PostListItemData posteditAgainModel;
    private DBDraftModelDao dbDraftModelDao;
    /**
     * The draft row this screen updates; initData either loads it or inserts it, and it is deleted
     * after a successful post or an empty back press.
     */
    private DBDraftModel dbDraftModel;
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * One entry per inline image, in the order images were added. id equals the id attribute of
     * the matching <img> in the editor, imgPath is the local file, and postUrl is the uploaded
     * address. uploadPicture(1) maps upload results back to entries by index, so this order must
     * not change during an upload.
     */
    private ArrayList<DFModel> ImageData = new ArrayList<>();
    private ArrayList<DataBean> mFriendList = new ArrayList<>();
    private ArrayList<TopicModel> mLabelList = new ArrayList<>();//"所有"的标签集合
    private PopupWindow mPopWindow;
    /**
     * Mirror the highlighted state of the heading and bold icons in the font popup; they are
     * toggled on tap and are not read back from the editor.
     */
    private Boolean IsTitle = Boolean.FALSE, IsBlod = Boolean.FALSE;
    /**
     * Primary key of dbDraftModel. It comes from the fragment arguments, or from the insert or
     * lookup in initData, and is written back into the row before it is updated.
     */
    private Long dbDraftID;

    /**
     * True when submitting should edit an existing post: either opened from a published post, or
     * resumed from a draft flagged IS_AGAIN.
     */
    private boolean isEditAgain = false;
    /**
     * Topics of the post being edited; also passed to PhotoFilterActivity when a downloaded image
     * is opened for editing.
     */
    private ArrayList<TopicModel> editTopicData;

    private NormalPopupWindow popWindow;
    /**
     * Guards against double submission. Set to true once validation passes, and set back to false
     * by every failure path.
     */
    private boolean isSubmitComment = false;
    /**
     * List position of the edited post, sent back in RefreshSunListEvent after posting.
     */
    private int editPosition;
    /**
     * Set to true when a tapped image has an http source, so the edit button downloads the image
     * first when it has no localPath yet.
     */
    private boolean editDownload = false;
    private String entranceScene;
    /**
     * Last editor height seen by the global layout listener, used to scroll by the growth only.
     */
    private float oldHeight = 0.0f;

    @OnClick({R.id.iv_font, R.id.iv_at, R.id.iv_addimg, R.id.iv_topic, R.id.iv_down,
            R.id.main_text, R.id.main_image})
    public void onViewClicked(View view) {
        // Toolbar dispatch. The cover area (main_text and main_image) and the add-image icon both
        // open the photo picker, with mode 0 and mode 1.
        switch (view.getId()) {
            case R.id.iv_font:
                ShowTipWindow();
                break;
            case R.id.iv_at:

                Intent friendsintent = new Intent(getContext(), ChooseFriendActivity.class);

                // Current mentions go to the friend picker as RObjects with rule "@" and the user
                // name as text.
                ArrayList<RObject> mUserData = new ArrayList<>();
                for (DataBean item : mFriendList) {
                    RObject roBject = new RObject();
                    roBject.setObjectRule("@");
                    roBject.setObjectText(item.getUser_name());
                    mUserData.add(roBject);
                }

                friendsintent.putParcelableArrayListExtra("mUserData", mUserData);

                startActivityForResult(friendsintent, SHARE_REQUESTCODE_FRIEND);
                break;
            case R.id.iv_addimg:

                choseImage(1);
                break;
            case R.id.iv_topic:
                Intent intent = new Intent(getContext(), TextLableActivity.class);
                // The picker gets the full current topic list; its answer comes back with
                // resultCode 264.
                intent.putParcelableArrayListExtra("mAllTagData", mLabelList);
                startActivityForResult(intent, LABLE_REQUESTCODE);
                break;
            case R.id.iv_down:
                // Toggles the keyboard, so the same icon hides the keyboard when it is showing and
                // opens it otherwise.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.main_text:
            case R.id.main_image:
                choseImage(0);
                break;
        }
    }

    /**
     * Sets the src of each <img> whose id equals a model's id to that model's imgPath, then
     * reloads the editor. Models with no matching element or a null imgPath are skipped. When
     * ishasId is false no src changes, but the HTML is still parsed and reloaded. Example: a model
     * with id "4" and imgPath "/p/x.jpg" turns <img id="4" src="old"> into src="/p/x.jpg".
     */
    private void replaceImgById(ArrayList<DFModel> models, boolean ishasId) {
        String htmlcontent = editor.getHtml();
        Document doc = Jsoup.parse(htmlcontent);
        Y.Log.d("JavascriptInterface_________imageData:" + models.toString());
        for (DFModel model : models) {
            String imgId = model.id;
            String imgPath = model.imgPath;
            Element imgTag = doc.getElementById(imgId);
            if (!ishasId) {
                continue;
            }
            if (imgTag == null) {
                continue;
            }
            if (imgPath == null) {
                continue;
            }
            imgTag.attr("src", imgPath);
        }
        editor.setHtml(doc.toString());
    }

    /**
     * Removes an image from the editor HTML. It first looks for the wrapper with id "div"+id;
     * otherwise it takes the <img> with that id and, when its parent has class img-container,
     * removes the parent instead. Example: for id "3" it removes #div3 if present, else the
     * container around #3. With no match the HTML is reloaded unchanged.
     */
    private void removeHtmlImgBuyId(DFModel model) {
        String htmlcontent = editor.getHtml();
        Document doc = Jsoup.parse(htmlcontent);
        Element imgdiV = doc.getElementById("div" + model.id);
        if (imgdiV == null) {
            imgdiV = doc.getElementById(model.id);
            if (imgdiV != null && imgdiV.parent() != null && imgdiV.parent().hasClass("img-container")) {
                imgdiV = imgdiV.parent();
            }
        }
        if (imgdiV != null) {
            imgdiV.remove();//移除图片所在的div
        }
        editor.setHtml(doc.toString());
    }

    /**
     * Toggles a small popup above the font icon with heading and bold buttons. A second tap while
     * it is showing only dismisses it.
     */
    private void ShowTipWindow() {

        // A fresh view is inflated on every call, but the PopupWindow below is created only once,
        // with the first view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_editor_font_tip, null);
        // measure(0, 0) measures the view with no size limit, giving its natural size for the
        // position below.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();//获取测量后的宽度
        int height = view.getMeasuredHeight();//获取测量后的高度
        int[] location = new int[2];
        ivFont.getLocationOnScreen(location);
        ImageView blodview = (ImageView) view.findViewById(R.id.iv_blod);
        ImageView titleview = (ImageView) view.findViewById(R.id.iv_title);
        titleview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heading button switches level-2 heading on or off and swaps the icon to
                // match.
                if (IsTitle) {
                    IsTitle = false;
                    titleview.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.post_share_title));
                    editor.removeHeading(2);
                } else {
                    IsTitle = true;
                    titleview.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.post_share_title_red));
                    editor.setHeading(2);
                }
                mPopWindow.dismiss();
            }
        });
        blodview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bold only swaps the icon here; editor.setBold() is called in both states.
                if (IsBlod) {
                    IsBlod = false;
                    blodview.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.post_share_bold));
                } else {
                    IsBlod = true;
                    blodview.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.post_share_bold_red));
                }
                editor.setBold();
                mPopWindow.dismiss();
            }
        });

        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // Neither focusable nor outside-touchable, so the editor keeps focus and the keyboard
            // stays up while the popup is open.
            mPopWindow.setOutsideTouchable(false);
            mPopWindow.setFocusable(false);
        }
        if (mPopWindow.isShowing()) {
            mPopWindow.dismiss();
            return;
        }


        // x centres the popup on the icon's left edge and moves it 10dp right; y puts its bottom
        // 5dp above the icon. Example: icon at (200, 1500), popup 120×80, 10dp=30px and 5dp=15px:
        // shown at (170, 1405).
        mPopWindow.showAtLocation(ivFont, Gravity.NO_GRAVITY, (location[0] - width / 2) +
                UiUtils.dp2px(10), (location[1] - height - UiUtils.dp2px(5)));

    }


    /**
     * Gives every <img class="img"> an onclick that calls getImg on the JavaScript object
     * registered as "getImg" in initView. It passes the src padded with one space on each side,
     * which getImg trims, and the element id. Returns the whole serialised document.
     */
    private String addonclick(String html) {
        Document doc = Jsoup.parse(html);
        Elements imgTags = doc.select("img.img");
        for (int i = 0; i < imgTags.size(); i++) {
            Element imgTag = imgTags.get(i);
            String src = imgTag.attr("src");
            String Id = imgTag.attr("id");
            Y.Log.d("JavascriptInterface_________addonclick" + src + "---" +
                    Id);
            imgTag.attr("onclick", "window.getImg.getImg(" + toJsString(" " + src + " ") + ", "
                    + toJsString(Id) + " )");
        }
        String content = doc.toString();
        return content;

    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        String text = value == null ? "" : value;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Points every <img class="img"> at the uploaded address of the ImageData entry with the same
     * id. Relative postUrl values go through PhotoUtils.getCdnServiceImage(url, 0); values
     * containing "http" are used as they are. Images with no matching entry keep their src.
     */
    public void changePictureById() {
        String htmlcontent = editor.getHtml();
        Document doc = Jsoup.parse(htmlcontent);
        Elements imgTags = doc.select("img.img");
        for (int i = 0; i < imgTags.size(); i++) {
            Element imgTag = imgTags.get(i);
            if (imgTag == null) {
                continue;
            }
            String tagId = imgTag.attr("id");
            for (int j = 0; j < ImageData.size(); j++) {
                if (tagId.equals(ImageData.get(j).id)) {
                    String url = ImageData.get(j).postUrl;

                    if (url != null && !url.contains("http")) {
                        imgTag.attr("src", PhotoUtils.getCdnServiceImage(url, 0));
                    } else {
                        imgTag.attr("src", url);
                    }
                }
            }

        }

        // The editor is emptied first, then loaded with the rewritten document.
        editor.setHtml("");
        editor.setHtml(doc.toString());

    }

    /*
     * 用上传后的地址替换图片内容
     * */
    public void changePictureById(ArrayList<DFModel> models) {
        for (DFModel model2 : models) {
            String tagId = model2.id;
            for (DFModel model1 : ImageData) {
                if (tagId == model1.id) {
                    model2.postUrl = model1.postUrl;
                    break;
                }
            }

        }
        // Same src rewrite as the no-argument overload, but it looks ids up in the given models
        // instead of in ImageData.
        String htmlcontent = editor.getHtml();
        Document doc = Jsoup.parse(htmlcontent);
        Elements imgTags = doc.select("img.img");
        for (int i = 0; i < imgTags.size(); i++) {
            Element imgTag = imgTags.get(i);
            if (imgTag == null) {
                continue;
            }
            String tagId = imgTag.attr("id");
            for (int j = 0; j < models.size(); j++) {
                if (tagId.equals(models.get(j).id)) {
                    String url = models.get(j).postUrl;

                    if (url != null && !url.contains("http")) {
                        imgTag.attr("src", PhotoUtils.getCdnServiceImage(url, 0));
                    } else {
                        imgTag.attr("src", url);
                    }
                }
            }

        }
        editor.setHtml("");
        editor.setHtml(doc.toString());
    }

    /**
     * Used when restoring a draft. It removes from the saved HTML each <img class="img"> whose id
     * belongs to one of the given models (images whose local file is gone), loads the result and
     * focuses the editor. A tag is removed only if its Jsoup serialisation appears word for word
     * in describe. With a null describe the editor is left as it was.
     */
    private void checkedPhotoById(ArrayList<DFModel> models, String describe, RichEditor editor) {
        if (describe == null) {
            return;
        }
        Document doc = Jsoup.parse(describe);
        Elements imgTags = doc.select("img.img");

        Elements removeTags = new Elements();
        for (DFModel model : models) {
            for (int j = 0; j < imgTags.size(); j++) {
                Element imgTag = imgTags.get(j);
                if ((imgTag != null) && (imgTag.attr("id").equals(model.id))) {
                    removeTags.add(imgTag);
                }
            }
        }
        for (Element removeTag : removeTags) {
            describe = describe.replace(removeTag.toString(), "");
        }
        editor.setHtml(describe);
        editor.focusEditor();
    }

    /**
     * Mode 0 picks the cover: one photo, no filter step, request code 17. Any other mode adds
     * inline images: up to 9 per pick, filter step on, request code 1, refused with a toast once
     * 50 images exist. The picker reads the settings from static Constant fields, so they must be
     * set before the activity starts.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void choseImage(int i) {
        // Returns without opening the picker when write permission is not yet granted; the request
        // is made with LABLE_REQUESTCODE.
        if (!PermissionUtils.requestWriteFilePermission(getContext(), LABLE_REQUESTCODE)) {
            return;
        }
        if (i == 0) {
            //选择头图
            Intent intent = new Intent(getContext(),
                    PostSharePhotoPickActivity.class);
            Constant.MaxPhotos = 1;
            Constant.isUserFilter = false;
            startActivityForResult(intent, 17);
        } else {
            editor.focusEditor();
            if (ImageData.size() >= 50) {
                AFToastView.make(false, String.format(UiUtils.getString(R.string.max_choce_num), 50));

                return;
            }
            Intent intent = new Intent(getContext(),
                    PostSharePhotoPickActivity.class);
            Constant.MaxPhotos = 9;
            Constant.isUserFilter = true;
            startActivityForResult(intent, 1);
        }


    }

    /**
     * Treated as empty only when the title is blank, the editor HTML is empty and there are no
     * topics or friends; the images are not checked. An empty draft row is deleted and the
     * callback gets 0. Otherwise it gets 1 and the caller decides what to do.
     */
    public void onBackPressed(ShareOrderActivity.backCallBack callBack) {
        if (Validator.stringIsEmpty(etTitle.getText().toString().trim()) && Validator.stringIsEmpty(editor.getHtml()) && (mLabelList.size() == 0) && (mFriendList.size() == 0)) {
            dbDraftModelDao.delete(dbDraftModel);
            callBack.goback(0);
        } else {
            callBack.goback(1);
        }
    }

    /**
     * Packs the start arguments read by initView and initData. id is unboxed into the bundle, so
     * it must not be null. A value of 0 or less means a new draft, unless editAgain is given,
     * which takes priority.
     */
    public static RichEditorFragment newInstance(TopicModel hot_topic, Long id, PostListItemData
            editAgain, String entranceScene) {
        RichEditorFragment fragment = new RichEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("hot_topic", hot_topic);
        bundle.putLong("dbDraftID", id);
        bundle.putParcelable("editAgain", editAgain);
        bundle.putString("entranceScene", entranceScene);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from onCreateView after ButterKnife binding, because it uses the editor. A hot_topic
     * with a positive id is added once, using list equality. JavaScript must be on and this
     * fragment must be registered as "getImg" before initData loads HTML whose onclick handlers
     * call window.getImg.getImg.
     */
    @JavascriptInterface
    public void initView() {

        TopicModel hot_topic = getArguments().getParcelable("hot_topic");
        if (mLabelList != null && hot_topic != null && hot_topic.getTopic_id() > 0 && !mLabelList.contains(hot_topic)) {
            mLabelList.add(hot_topic);
        }
        editTopicData = new ArrayList<>();
        editor.setEditorFontSize(16);
        editor.setPlaceholder(getContext().getString(R.string.long_post_words_limite));
        editor.setPadding(10, 10, 10, 10);

        final WebSettings settings = editor.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(300);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);

        editor.addJavascriptInterface(this, "getImg");
        WebView.setWebContentsDebuggingEnabled(true);

        initData();
        initEvent();
    }

    /**
     * Runs on the WebView's JavaScript thread when an image is tapped, so the work is posted to
     * the UI thread. The src arrives padded with spaces and is trimmed. findModelById sets
     * currentModelData, which the popup's delete and edit buttons act on. An http source also
     * records postimgurl and sets editDownload, so editing will download the image first.
     */
    @JavascriptInterface
    public void getImg(final String url, final String id) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String path = url.trim();
                String editModelId = id;
                findModelById(editModelId);
                Y.Log.d("JavascriptInterface_________editModelId:" +
                        editModelId);
                Y.Log.d("JavascriptInterface_________currentModelData" +
                        ":" + (currentModelData != null && currentModelData.size() > 0 ?
                        currentModelData.get(0).postUrl : ""));
                if (path.startsWith("http")) {
                    //网络图片，记录地址，编辑前需要下载
                    postimgurl = path;
                    editDownload = true;
                    showPopupWindow(editor);
                } else {
                    showPopupWindow(editor);
                }
            }
        });

    }

    /**
     * ImageData entries whose id equals the last tapped image id; normally one entry, and callers
     * use element 0.
     */
    private ArrayList<DFModel> currentModelData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // ButterKnife must bind before initView, since initView reads the bound editor; the
        // page-view event is sent before any content loads.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_editor_fragment,
                null);
        unbinder = ButterKnife.bind(this, view);
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        MixpanelCollectUtils.getInstance(getContext()).viewPage("sns_post.write.article");
        initView();
        return view;
    }

    /**
     * Replaces currentModelData with a new list of every ImageData entry whose id equals the given
     * id. The list is empty when nothing matches.
     */
    public void findModelById(String id) {
        currentModelData = new ArrayList<>();
        for (int j = 0; j < ImageData.size(); j++) {
            if (id.equals(ImageData.get(j).id)) {
                currentModelData.add(ImageData.get(j));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent contents) {
        if (requestCode == 17 && contents != null) {
            ArrayList<DFModel> mData = contents.getParcelableArrayListExtra("mData");
            // Only the first picked photo is used for the cover; its local path is uploaded right
            // away with uploadPicture(0).
            if (mData != null && mData.size() > 0) {
                coverImage = mData.get(0).imgPath;//主图地址
                uploadPicture(0);
            }
        }
        if (requestCode == 1) {
            // 1 << 8 is 256, the result code the picker returns with photos. The new photos are
            // appended to ImageData before ids are assigned.
            if (resultCode == 1 << 8) {
                ArrayList<DFModel> mData = contents.getParcelableArrayListExtra("mData");
                if (mData != null && mData.size() > 0) {
                    checkedImageInterface.OnCheckedImage();
                    ImageData.addAll(mData);
                    //给新加入的图片一个位置的id
                    long size = 0;
                    // The next id is one more than the largest all-digit id among the older
                    // entries; the entries just appended are excluded by the loop bound. Example:
                    // older ids "0", "2", "5" and two new photos give ids "6" and "7". With no
                    // older numeric ids the new ones start at "0".
                    for (int i = 0; i < ImageData.size() - mData.size(); i++) {
                        if (ImageData.get(i).id != null && ImageData.get(i).id.matches("\\d+")) {
                            size = Math.max(size, Long.parseLong(ImageData.get(i).id) + 1);
                        }
                    }

                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).id = String.valueOf(i + size);
                    }
                    for (int i = 0; i < mData.size(); i++) {
                        if (!editor.hasFocus()) {
                            editor.focusEditor();
                        }
                        DFModel itemData = mData.get(i);
                        String address = itemData.postUrl;
                        String imgId = "";
                        String imgPath = itemData.imgPath;
                        // Looks up the id by case-insensitive imgPath among all images, including
                        // the new entry itself; the last match wins. If imgPath is empty nothing
                        // matches and ImageData.size() is used.
                        for (DFModel item : ImageData) {
                            String imgdataPath = item.imgPath;
                            if ((!Validator.stringIsEmpty(imgPath) && (imgPath.equalsIgnoreCase(imgdataPath))) ||
                                    (!Validator.stringIsEmpty(imgPath) && (imgPath.equalsIgnoreCase(imgdataPath)))) {
                                imgId = item.id;
                            }
                        }
                        if (Validator.stringIsEmpty(imgId)) {
                            imgId = "" + ImageData.size();
                        }
                        // Inserts the image with its id and its tags as JSON, so later clicks and
                        // src rewrites can find it by id.
                        editor.insertImageContainId(mData.get(i).imgPath, "storefront",
                                imgId, GsonUtils.toJson(mData.get(i).tags));//插入图片
                    }
                    editor.setImgData(mData);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } else {
            // 265 is the friend picker result. Each friend gets a profile link built from the H5
            // base path and the encrypted user id, and the new list replaces mFriendList instead
            // of being merged into it.
            if (resultCode == 265) {
                ArrayList<DataBean> albums =
                        contents.getParcelableArrayListExtra(
                                "friends");
                for (DataBean item : albums) {
                    item.setJump_url(Y.Config.getH5ServicePath() + "/show/center/" + Converter.encryptId
                            ("" + item.getUser_id()));
                }
                mFriendList.clear();
                if (albums.size() > 0) {
                    mFriendList.addAll(albums);
                }
                //像富文本框中插入
                editor.insertAt(mFriendList);

            } else if (resultCode == 264) {
                // 264 is the topic picker result. content holds the topics still chosen, as
                // RObjects with rule "#". Earlier topics that are no longer in it, compared by
                // RObject equality, are dropped from mLabelList, and their "# name # " text is
                // removed from the editor.
                ArrayList<RObject> mData = contents.getParcelableArrayListExtra("content");
                ArrayList<TopicModel> insertTagData = contents.getParcelableArrayListExtra("lableData");
                for (TopicModel item : insertTagData) {
                    item.setJump_url(Y.Config.getH5ServicePath() + "/show/topics/" + item.getTopic_id());
                }
                Iterator<TopicModel> iterator = mLabelList.iterator();//此刻的mLabelList代表的是之前的标签
                ArrayList<String> clearData = new ArrayList<>();
                while (iterator.hasNext()) {
                    TopicModel item = iterator.next();
                    RObject roBject = new RObject();
                    roBject.setObjectRule("#");
                    roBject.setObjectText(item.getTopicName());
                    if (!mData.contains(roBject)) {
                        iterator.remove();
                        clearData.add("# " + item.getTopicName() + " # ");
                    }
                }
                editor.deleteNowTag(clearData);
                boolean isEx;
                // Adds only topics whose name is not already in mLabelList, but the editor is
                // given every returned topic.
                for (TopicModel insertTagItem : insertTagData) {
                    isEx = false;
                    for (TopicModel linshimodel : mLabelList) {
                        if (linshimodel.getTopicName().equals(insertTagItem.getTopicName())) {
                            isEx = true;
                        }
                    }
                    if (!isEx) {
                        mLabelList.add(insertTagItem);
                    }
                }
                editor.insertTopic(insertTagData);

            } else if (resultCode == 261) {
                showLoadingDialog();
                ArrayList<DFModel> values =
                        contents.getParcelableArrayListExtra("mData");
                if (values == null) {
                    hideLoadingDialog();
                    return;
                }
                Y.Log.d("JavascriptInterface_________resultData:" +
                        values.toString());
                if (values.size() > 0 && currentModelData != null && currentModelData.size() > 0) {

                    int index = ImageData.indexOf(currentModelData.get(0));//图像在缓存集合中的位置
                    values.get(0).id = String.valueOf(currentModelData.get(0).id);
                    ImageData.remove(currentModelData.get(0));
                    values.get(0).postUrl = "";//换成新的图像清空postPrl
                    ImageData.add(index, values.get(0));
                    replaceImgById(ImageData, true);
                    hideLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddstickerFinish(EventSticker eventSticker) {
        hideLoadingDialog();

        Y.Log.d("JavascriptInterface_________onAddstickerFinisheditModelId" +
                ":" + eventSticker.getPath());
        Y.Log.d("JavascriptInterface_________onAddstickerFinishcurrentModelData" +
                ":" + (currentModelData != null && currentModelData.size() > 0 ?
                currentModelData.get(0).postUrl : ""));
        if (!Validator.stringIsEmpty(eventSticker.getPath())) {
            currentModelData.get(0).localPath = eventSticker.getPath();
            //网络图片已下载到本地
            Constant.WAY = 1;
            Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
            Constant.MaxPhotos = 9;
            Constant.isUserFilter = true;
            intent.putExtra("mData", currentModelData);
            intent.putExtra("mTagData", editTopicData);
            startActivityForResult(intent, 16);
        }
    }

    /**
     * Wires the scroll, keyboard, text, focus, delete and layout listeners; called once from
     * initView after initData.
     */
    private void initEvent() {
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are copied to the editor, and false lets the ScrollView handle them as
                // well.
                editor.onTouchEvent(event);
                return false;
            }
        });
        /**
         * 软键盘监听
         * */
        KeyboardUtil keyboardUtil = new KeyboardUtil(getActivity());
        keyboardUtil.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int screenHeight) {
                // The toolbar appears with the keyboard only while the title field is not focused.
                if (!etTitle.hasFocus()) {
                    rlBottomView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onKeyboardHide() {
                //键盘收起的时候工具栏隐藏
                if (rlBottomView != null) {
                    rlBottomView.setVisibility(View.GONE);
                }
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        //监听编辑内容改变来改变草稿箱的内容

        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (inputInterface != null) {
                    if (ImageData != null) {
                        // The host is told there is no content only when the editor text is empty
                        // and no images are held.
                        if ((text.length() == 0) && (ImageData.size() == 0)) {
                            inputInterface.hasContent(false);
                        } else {
                            inputInterface.hasContent(true);
                        }
                    }
                }
                if (myScrollView != null) {
                    myScrollView.getTop();
                }
            }
        });

        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (rlBottomView != null) {
                    if (hasFocus) {
                        rlBottomView.setVisibility(View.VISIBLE);
                    } else {
                        rlBottomView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Keeps the lists in step with the editor. Type 0 removes friends whose user id, as a
        // string, equals id; any other type removes topics by topic id.
        editor.setOnDeleteListener(new RichEditor.OnDeleteListener() {
            @Override
            public void onDelete(int type, String id) {
                if (type == 0) {
                    Iterator<DataBean> iterator = mFriendList.iterator();
                    while (iterator.hasNext()) {
                        if (String.valueOf(iterator.next().getUser_id()).equals(id)) {
                            iterator.remove();
                        }
                    }
                } else {
                    Iterator<TopicModel> iterator = mLabelList.iterator();
                    while (iterator.hasNext()) {
                        if (String.valueOf(iterator.next().getTopic_id()).equals(id)) {
                            iterator.remove();
                        }
                    }
                }
            }
        });

        // Scrolls down only by the amount the editor grew. A shrink just records the new height.
        // Example: height 800 → 860 scrolls 60px; 860 → 820 scrolls nothing.
        editor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 编辑器变高时，ScrollView随之向下滚动
                float newHeight = editor.getHeight();
                if (newHeight != oldHeight) {
                    float transY = newHeight - oldHeight;
                    if (transY > 0) {
                        myScrollView.scrollBy(0, (int) transY);
                    }
                    oldHeight = newHeight;
                }
            }
        });

    }

    /**
     * Picks one of three start modes: editing a published post, resuming the draft named by
     * dbDraftID, or starting a new draft. Every mode ends with dbDraftModel set to a row already
     * in the database, so saveDraftForDB can update it.
     */
    private void initData() {
        dbDraftID = getArguments().getLong("dbDraftID");
        entranceScene = getArguments().getString("entranceScene","");
        uid = Y.Auth.getUserData().getUid();
        dbDraftModelDao = YMApp.getInstances().getDaoSession().getDBDraftModelDao();

        dbDraftContentModel = new DBDraftContentModel();

        posteditAgainModel = getArguments().getParcelable("editAgain");
        if (posteditAgainModel != null) {
            editPosition = posteditAgainModel.getPosition();
            //获取数据，若获取不到数据，则创建数据
            QueryBuilder<DBDraftModel> queryBuilder = dbDraftModelDao.queryBuilder();
            queryBuilder.where(DBDraftModelDao.Properties.USER_ID.eq(uid),
                    DBDraftModelDao.Properties.POST_ID.eq(posteditAgainModel.getPost_id()));
            List<DBDraftModel> list = queryBuilder.list();
            if (list.size() > 0) {
                dbDraftModel = list.get(0);
                dbDraftID = dbDraftModelDao.getKey(dbDraftModel);
            } else {
                dbDraftModel = new DBDraftModel();
                dbDraftModel.setUSER_ID(uid);
                dbDraftModel.setDRAFT_TYPE(0);
                dbDraftModel.setUSER_TIME(System.currentTimeMillis());

                dbDraftModel.setDRAFT_CONTENT("");
                dbDraftModel.setIS_AGAIN(true);
                dbDraftModel.setPOST_ID(posteditAgainModel.getPost_id());
                dbDraftID = dbDraftModelDao.insert(dbDraftModel);
            }

            editAgain(posteditAgainModel);
            isEditAgain = true;

            editor.focusEditor();
            // Covers a host that set the input listener before this ran; setInputInterface covers
            // the opposite order.
            if (isEditAgain && inputInterface != null) {
                inputInterface.hasContent(true);
            }
        } else {
            if (dbDraftID > 0) {
                QueryBuilder<DBDraftModel> queryBuilder = dbDraftModelDao.queryBuilder();
                queryBuilder.where(DBDraftModelDao.Properties.ID.eq(dbDraftID));
                // Takes the first row with this id, so a positive dbDraftID must name an existing
                // row.
                dbDraftModel = queryBuilder.list().get(0);
                DBDraftContentModel draftContentModel =
                        GsonUtils.fromJson(dbDraftModel.getDRAFT_CONTENT(), DBDraftContentModel.class);
                List<DFModel> dfModels = draftContentModel.getDfModels();
                String describe = draftContentModel.getDescribe();
                ArrayList<DFModel> removeModels = new ArrayList<>();
                // Images whose local file no longer exists are dropped from the model list and,
                // through checkedPhotoById, from the restored HTML.
                for (DFModel dfModel : dfModels) {
                    if (dfModel.imgPath != null && !new File(dfModel.imgPath).exists()) {
                        //判断文件是否存在，不存在移除
                        removeModels.add(dfModel);
                    }
                }
                for (DFModel removeModel : removeModels) {
                    dfModels.remove(removeModel);
                }

                ImageData.addAll(dfModels);
                checkedPhotoById(removeModels, describe, editor);
                List<TopicModel> topicModels = draftContentModel.getTopicModels();
                mLabelList.addAll(topicModels);
                editor.insertTopic(mLabelList);
                List<DataBean> friendModels = draftContentModel.getFriendModels();
                mFriendList.addAll(friendModels);
                editor.insertAt(mFriendList);

                etTitle.setText(draftContentModel.getTitle());
                coverImage = draftContentModel.getCoverImage();
                if (!Validator.isEmpty(coverImage)) {
                    mainImage.setVisibility(View.VISIBLE);
                    mainText.setVisibility(View.GONE);
                    Glide.with(getContext()).load(PhotoUtils.getCdnServiceImage(coverImage, 0)).into(mainImage);
                }
                // A resumed draft of an edited post gets a minimal posteditAgainModel carrying
                // only the post id, so submit edits that post instead of creating a new one.
                if (dbDraftModel.getIS_AGAIN()) {//草稿中的如果是重编辑要进行如下赋值
                    posteditAgainModel = new PostListItemData();
                    posteditAgainModel.setPost_id(dbDraftModel.getPOST_ID());
                    isEditAgain = true;
                }

                editor.focusEditor();

            } else {
                // New draft: a row with empty content is inserted right away so its key exists. A
                // hot topic added in initView is then shown in the editor.
                dbDraftModel = new DBDraftModel();
                dbDraftModel.setUSER_ID(uid);
                dbDraftModel.setDRAFT_TYPE(0);
                dbDraftModel.setUSER_TIME(System.currentTimeMillis());
                dbDraftModel.setDRAFT_CONTENT("");
                dbDraftModel.setIS_AGAIN(false);
                dbDraftID = dbDraftModelDao.insert(dbDraftModel);

                if (mLabelList.size() > 0) {
                    editor.insertTopic(mLabelList);
                }
            }
        }

    }

    /**
     * Turns a published post into editor state. The cover becomes a CDN address, each image
     * becomes a DFModel with a CDN postUrl and an image_id id, and topics and friend tags fill
     * mLabelList and mFriendList. The body HTML is then fitted to the editor according to
     * source_flag.
     */
    private void editAgain(PostListItemData posteditAgainModel) {
        ArrayList<CommentListBodyImages> imageList = posteditAgainModel.getImageList();//图片列表（带标签）
        ArrayList<PostDetailTagData> tagModels = posteditAgainModel.getTagList();//话题
        if (!Validator.isEmpty(posteditAgainModel.getPrimary_image())) {

            mainText.setVisibility(View.GONE);
            mainImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(PhotoUtils.getCdnServiceImage(posteditAgainModel.getPrimary_image(),
                    0)).into(mainImage);
            coverImage = PhotoUtils.getCdnServiceImage(posteditAgainModel.getPrimary_image(),
                    0);
        }
        String html = posteditAgainModel.getContent();//内容
        String title = posteditAgainModel.getPost_title();//标题
        if (!Validator.stringIsEmpty(title)) {
            etTitle.setText(title);
        }

        List<DFModel> DFData = new ArrayList<>();

        if (imageList != null) {
            for (CommentListBodyImages imageModel : imageList) {
                DFModel df = new DFModel();
                df.postUrl = PhotoUtils.getCdnServiceImage(imageModel
                        .getImage_url(), 0);
                df.id = String.valueOf(imageModel.getImage_id());
                ArrayList<Product_comment_image_tags> bodyTags = imageModel.getImageTagList();
                ArrayList<TagGroupModel> tags = new ArrayList<>();
                // Each image tag becomes a one-tag TagGroupModel. Its link is the ref id as text,
                // which submit parses back with Integer.parseInt.
                for (Product_comment_image_tags bodyTag : bodyTags) {

                    TagGroupModel tagGroupsModel = new TagGroupModel();
                    //标签列表
                    ArrayList<TagGroupModel.Tag> images = new ArrayList<>();
                    TagGroupModel.Tag tagModel = new TagGroupModel.Tag();
                    int type = bodyTag.getType();
                    String name = bodyTag.getTag_name();
                    int topic_type = bodyTag.getTopic_type();
                    String location = bodyTag.getLocation();
                    long refId = bodyTag.getRef_id();
                    tagModel.setName(name);
                    tagModel.setLink(String.valueOf(refId));
                    tagModel.setDirection(3);

                    tagModel.setType(type);
                    tagModel.setTopic_type(topic_type);
                    // location must look like "x:X,y:Y": X is the text between the first ':' and
                    // the first ',', and Y is everything after the last ':'. Example:
                    // "x:0.62,y:0.3" gives X 0.62 and Y 0.3, and direction 8 because X > 0.5; X
                    // 0.4 would give 3.
                    float direction = Float.parseFloat(location.substring(location
                            .indexOf(":") + 1, location.indexOf(",")));
                    if (direction > 0.5f) {
                        tagModel.setDirection(8);
                    } else {
                        tagModel.setDirection(3);
                    }
                    tagGroupsModel.setPercentX(Float.parseFloat(location.substring(location
                            .indexOf(":") + 1, location.indexOf(","))));
                    tagGroupsModel.setPercentY(Float.parseFloat(location.substring(location
                            .lastIndexOf(":") + 1, location.length())));
                    images.add(tagModel);
                    tagGroupsModel.setTags(images);

                    tags.add(tagGroupsModel);
                }
                df.tags = tags;
                DFData.add(df);
            }
            ImageData.addAll(DFData);
        }

        if (tagModels != null) {
            // Topics of the post are kept in editTopicData and also appended to mLabelList before
            // being inserted into the editor.
            for (PostDetailTagData tagModel : tagModels) {
                TopicModel model = new TopicModel();

                int type = tagModel.getType();
                String position = tagModel.getLocation();
                long ref_id = tagModel.getRef_id();
                String tag_name = tagModel.getTag_name();
                int topic_type = tagModel.getTopic_type();

                model.setType(type);

                model.setTopic_ename(tag_name);
                model.setTopic_name(tag_name);
                model.setTopic_id(ref_id);
                model.setJump_url(Y.Config.getH5ServicePath() + "/show/topics/" + ref_id);
                editTopicData.add(model);
            }
            mLabelList.addAll(editTopicData);
            editor.insertTopic(mLabelList);
        }

        List<PostDetailTagData> userTagModels = posteditAgainModel.getUserTagList();//好友标签
        if (userTagModels != null && userTagModels.size() > 0) {
            for (PostDetailTagData tagModel : userTagModels) {
                DataBean dataBean = new DataBean();
                dataBean.setUser_name(tagModel.getTag_name());
                dataBean.setUser_id(tagModel.getRef_id());
                dataBean.setJump_url(Y.Config.getH5ServicePath() + "/show/center/"
                        + Converter.encryptId("" + tagModel.getRef_id()));
                dataBean.setPost_id(tagModel.getPost_id());
                mFriendList.add(dataBean);
            }
            editor.insertAt(mFriendList);
        }

        // The flag is unboxed, so the post must carry one. 0 selects fitIOSHtml; any other value
        // selects setTagDivContainCss. submit sends 3, so posts made here take the second path.
        Integer wayflag = posteditAgainModel.getSource_flag();
        if (wayflag == 0) {
            fitIOSHtml(ImageData, html);
        } else {
            setTagDivContainCss(ImageData, html);
        }


    }

    /* 提交*/
    public void submitChick() {
        // A second tap while a submission is in progress does nothing.
        if (isSubmitComment) {
            return;
        }
        if (Validator.stringIsEmpty(etTitle.getText().toString().trim())) {
            isSubmitComment = false;
            AFToastView.make(false, getString(R.string.please_enter_a_title));
            return;
        }
        String webcontent = editor.getHtml();

        // Counts visible text only: style elements and tag overlays are removed, then every
        // whitespace character, every tag and every &nbsp;. Example: "<p>Hi there</p>" counts as
        // "Hithere", 7 characters. At least 300 are required.
        webcontent = clearTagDiv(removeStyleNode(webcontent).trim())
                .replaceAll("\\s*|\t|\r|\n", "")
                .replaceAll("<[^>]*>", "").replaceAll("&nbsp;", "").trim();
        if (webcontent.length() < 300) {
            isSubmitComment = false;
            AFToastView.make(false, getString(R.string.long_post_words_limite_toast));
            return;
        }

        if (ImageData.size() == 0) {
            isSubmitComment = false;
            AFToastView.make(false, getString(R.string.please_select_pictures));
            return;
        }
        UiUtils.hideSoftInput(getContext(), etTitle);//收起键盘
        // Set only after every check passes; the upload and post failure handlers set it back to
        // false.
        isSubmitComment = true;

        if (isEditAgain) {
            editAgainSubmit();
        } else {
            uploadPicture(1);
        }

    }

    /**
     * Edit mode uploads only the images that need it: those with no postUrl (newly added or
     * re-edited) and those with a tagPath. If none need it, the post is sent straight away.
     */
    private void editAgainSubmit() {
        ArrayList<DFModel> editAgainUpdateimgData = new ArrayList<>();
        for (DFModel imgData : ImageData) {
            if (Validator.stringIsEmpty(imgData.postUrl) || !Validator.stringIsEmpty(imgData.tagPath)) {
                editAgainUpdateimgData.add(imgData);
            }
        }
        if (editAgainUpdateimgData.size() == 0) {
            submit();
        } else {
            editAgainuploadPicture(editAgainUpdateimgData);
        }

    }

    private void submit() {
        // An entry is flagged deleted only when both imgPath and postUrl are non-empty after any
        // getCompleteUrl match is stripped from http values, and neither appears in the current
        // HTML. Example: imgPath "/sdcard/a.jpg" and postUrl "p/a.jpg", both absent from the HTML,
        // mark it deleted.
        for (Iterator<DFModel> iter = ImageData.iterator();
             iter.hasNext(); ) {
            DFModel item = iter.next();
            String itemImgPath = item.imgPath;//是本地或全路径http
            String postUrl = item.postUrl;
            String htmlcontent = editor.getHtml();
            if (!Validator.stringIsEmpty(itemImgPath) && itemImgPath.startsWith("http")) {
                String completeUrl = getCompleteUrl(itemImgPath);
                itemImgPath = itemImgPath.replace(completeUrl, "");
            }
            if (!Validator.stringIsEmpty(postUrl) && postUrl.startsWith("http")) {
                String completeUrl = getCompleteUrl(postUrl);
                postUrl = postUrl.replace(completeUrl, "");
            }

            if (!Validator.stringIsEmpty(itemImgPath) && !htmlcontent.contains(itemImgPath) && !Validator.stringIsEmpty(postUrl) && !htmlcontent.contains(postUrl)) {
                item.isDelete = true;
            }
        }

        String webcontent2 = editor.getHtml();
        webcontent2 = removeStyleNode(webcontent2);
        webcontent2 = webcontent2.trim();
        webcontent2 = clearTagDiv(webcontent2);


        PostSharingOrders postSharingOrders = new PostSharingOrders();
        // New content is wrapped in a div of class sns-app-post-container, preceded by a style
        // block that fixes font sizes and line heights, with a trailing <br/>. HTML that already
        // holds that class is sent as it is.
        if (!webcontent2.contains("sns-app-post-container")) {
            postSharingOrders.setContent("<style>" +
                    ".sns-app-post-container div {font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container div *{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container a{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container a *{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container p{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container p *{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container b{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container b *{font-size:16px;line-height:28px;} \n" +
                    ".sns-app-post-container h2{font-size:20px;line-height:28px;}\n" +
                    ".sns-app-post-container h2 *{font-size:20px;line-height:28px;font-weight: bold !important;}" +
                    "</style>" +
                    "<div class='sns-app-post-container'>" + webcontent2 + "<br/></div>");
        } else {
            postSharingOrders.setContent(webcontent2);
        }

        postSharingOrders.setLanguage(LanguageUtils.getLanguageId());


        String titlestring = etTitle.getText().toString();
        postSharingOrders.setPost_title(titlestring);
        postSharingOrders.setPost_type(2);
        postSharingOrders.setSource_flag(3);

        postSharingOrders.setPrimary_image(coverImage);

        // The summary is the first 150 characters of the text with all whitespace and tags
        // removed; shorter text is sent whole.
        String webcontent = webcontent2.replaceAll("\\s*|\t|\r|\n", "")
                .replaceAll("<[^>]*>", "").replaceAll("&nbsp;", "");
        String summary = webcontent.length() >= 150 ? webcontent.substring(0, 150) : webcontent.trim();
        postSharingOrders.setSummary(summary);
        List<PostSharingOrders.ImageListBean> imageList = new ArrayList<>();
        postSharingOrders.setImageList(imageList);
        if (ImageData.size() > 0) {
            for (int i = 0; i < ImageData.size(); i++) {
                DFModel model1 = ImageData.get(i);
                // Every entry that is not flagged deleted must have a non-null postUrl by now;
                // relative values are expanded to CDN addresses.
                if (model1.isDelete) {//已经被删除的就不在提交
                    continue;
                }
                PostSharingOrders.ImageListBean imgBean = new PostSharingOrders.ImageListBean();
                String postUrlPath = ImageData.get(i).postUrl;
                if (!postUrlPath.contains("http")) {
                    postUrlPath = PhotoUtils.getCdnServiceImage(postUrlPath, 0);
                }
                imgBean.setImage_url(postUrlPath);

                List<PostSharingOrders.ImageListBean.ImageTagListBean> imagList =
                        new ArrayList<>();
                // Only the first tag of each group is sent, with its location written back in the
                // same "x:..,y:.." form that editAgain parses.
                for (int j = 0; j < ImageData.get(i).tags.size(); j++) {
                    TagGroupModel item = ImageData.get(i).tags.get(j);
                    PostSharingOrders.ImageListBean.ImageTagListBean imgTagBean = new PostSharingOrders.ImageListBean.ImageTagListBean();
                    imgTagBean.setRef_id(Integer.parseInt(item.getTags().get(0).getLink()));
                    imgTagBean.setTag_name(item.getTags().get(0).getName());
                    imgTagBean.setLocation("x:" + item.getPercentX() + ",y:" + item.getPercentY());
                    imgTagBean.setType(item.getTags().get(0).getType());
                    imagList.add(imgTagBean);
                }
                imgBean.setImageTagList(imagList);
                imageList.add(imgBean);
            }
        }

        List<PostSharingOrders.TagListBean> tagListBeans = new ArrayList<>();
        List<PostSharingOrders.TagListBean> userTagListbeans = new ArrayList<>();
        postSharingOrders.setTagList(tagListBeans);
        postSharingOrders.setUserTagList(userTagListbeans);

        // Topics are sent with type 0 and friends with type 8, in two separate lists.
        if (mLabelList.size() > 0) {
            for (int i = 0; i < mLabelList.size(); i++) {
                PostSharingOrders.TagListBean tagListBean =
                        new PostSharingOrders.TagListBean();
                tagListBean.setTag_name(mLabelList.get(i).getTopicName().trim());
                tagListBean.setRef_id(mLabelList.get(i).getTopic_id());
                tagListBean.setType(0);
                tagListBeans.add(tagListBean);
            }
        }
        if (mFriendList.size() > 0) {
            for (int i = 0; i < mFriendList.size(); i++) {
                PostSharingOrders.TagListBean tagListBean = new PostSharingOrders.TagListBean();
                tagListBean.setTag_name(mFriendList.get(i).getUser_name());
                tagListBean.setRef_id(mFriendList.get(i).getUser_id());
                tagListBean.setType(8);
                userTagListbeans.add(tagListBean);
            }
        }

        Gson gson = new Gson();
        String requestBodyJson = gson.toJson(postSharingOrders);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset" +
                "=utf-8"), requestBodyJson);
        // Edit mode calls the edit endpoint with the existing post id; a failure also closes the
        // screen. A new post that fails stays open so it can be sent again.
        if (isEditAgain) {
            showLoadingDialog();
            ShareOrderInteractor.getInstance().editShareOrder(posteditAgainModel.getPost_id(), body, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject result) {
                    hideLoadingDialog();
                    sharePostSucess(posteditAgainModel.getPost_id());

                }

                @Override
                public void handleFailure(String msg) {
                    hideLoadingDialog();
                    isSubmitComment = false;
                    AFToastView.make(false, msg);
                    getActivity().finish();
                }
            });

        } else {
            showLoadingDialog();
            ShareOrderInteractor.getInstance().postSharingOrder(body, this, new BusinessCallback<PostSharingOrderResultEntity>() {
                @Override
                public void handleSuccess(PostSharingOrderResultEntity result) {
                    hideLoadingDialog();
                    sharePostSucess(result.getPost_id());
                    if (!Validator.isEmpty(entranceScene)) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("click_note", "sns_post");
                        data.put("scene", entranceScene);
                        data.put("scene", "success");
                        MixpanelCollectUtils.getInstance(getContext()).collectMapEvent("event_click", data);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                    hideLoadingDialog();
                    isSubmitComment = false;
                    AFToastView.make(false, msg);
                }
            });
        }

    }
    /*
    * 提交成功后的逻辑
    * */
    private void sharePostSucess(long post_id) {
        // The share dialog appears only when the share flag is on and DataUtils.checkTimeDay is
        // false for the last stored time and now, both in seconds. Showing it stores the current
        // second.
        long timeMillis = System.currentTimeMillis();
        Long currentTime = timeMillis / 1000;
        Long beforeTime = Y.Store.loadL("share_red_book_bottom_dialog", 0L);
        if (ShareFlagUtils.getRedBookPostFlag() && !DataUtils.checkTimeDay(beforeTime, currentTime)) {
            Y.Store.saveL("share_red_book_bottom_dialog", timeMillis / 1000);
            MainActivityUpdateEvent commentUpdateEvent = new MainActivityUpdateEvent("comment_success_time_update");
            Y.Bus.emit(commentUpdateEvent);
            ShareRedBookBottomDialog shareRedBookBottomDialog = new ShareRedBookBottomDialog(((AFActivity) getActivity()),
                    true);
            shareRedBookBottomDialog.showAtBottom(getView());
            // Each button runs the same cleanup: reset Constant.WAY, delete the draft row, post
            // RefreshSunListEvent with the post id and list position, delete the photos and
            // finish. The submit button first opens the guide screen.
            shareRedBookBottomDialog.setOnClickListener(new ShareRedBookBottomDialog.OnClickListener() {
                @Override
                public void submitClick(View view) {
                    SkipUitils.skipToRedBookGuide(getContext());
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    Constant.WAY = 0;
                    dbDraftModelDao.delete(dbDraftModel);
                    RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                    refreshSunListEvent.setEssayId(post_id);
                    refreshSunListEvent.setPosition(editPosition);
                    EventBus.getDefault().post(refreshSunListEvent);
                    BitmapUtils.deletePhoto(getContext(), ImageData);
                    getActivity().finish();

                }

                @Override
                public void cancelClick(View view) {
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    Constant.WAY = 0;
                    dbDraftModelDao.delete(dbDraftModel);
                    RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                    refreshSunListEvent.setEssayId(post_id);
                    refreshSunListEvent.setPosition(editPosition);
                    EventBus.getDefault().post(refreshSunListEvent);
                    BitmapUtils.deletePhoto(getContext(), ImageData);
                    getActivity().finish();
                }

                @Override
                public void closeClick(View view) {
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    Constant.WAY = 0;
                    dbDraftModelDao.delete(dbDraftModel);
                    RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                    refreshSunListEvent.setEssayId(post_id);
                    refreshSunListEvent.setPosition(editPosition);
                    EventBus.getDefault().post(refreshSunListEvent);
                    BitmapUtils.deletePhoto(getContext(), ImageData);
                    getActivity().finish();
                }
            });

        } else {
            // Without the share dialog, a toast and a loading dialog are shown while the guide tip
            // loads. The draft row and photos are removed right after LoadTip is called, before
            // any tip button is pressed.
            AFToastView.make(true, UiUtils.getString(getContext(), R.string.successful_publication));
            showLoadingDialog();
            GuideUtils.getGuideInstance().LoadTip(getActivity(), "post",
                    new GuideUtils.TipsLoad() {
                        @Override
                        public void BtnCancle() {
                            SkipUitils.skipToEssayDetail(getContext(), post_id);
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            Constant.WAY = 0;
                            dbDraftModelDao.delete(dbDraftModel);
                            RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                            refreshSunListEvent.setEssayId(post_id);
                            refreshSunListEvent.setPosition(editPosition);
                            EventBus.getDefault().post(refreshSunListEvent);
                            BitmapUtils.deletePhoto(getContext(), ImageData);
                            getActivity().finish();
                        }

                        @Override
                        public void BtnOK(String type) {
                            SkipUitils.skipToEssayDetail(getContext(), post_id);
                            NotificationManagerCompat notification = NotificationManagerCompat.from(getContext());
                            boolean isEnabled = notification.areNotificationsEnabled();
                            if (type.equals("score")) {
                                SkipUitils.skipToGooglePlay(getContext());
                            } else if (!isEnabled) {
                                Intent intent =
                                        GuideUtils.getGuideInstance().getAppDetailSettingIntent(getContext());
                                startActivity(intent);
                            }
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            Constant.WAY = 0;
                            dbDraftModelDao.delete(dbDraftModel);
                            RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                            refreshSunListEvent.setEssayId(post_id);
                            refreshSunListEvent.setPosition(editPosition);
                            EventBus.getDefault().post(refreshSunListEvent);
                            BitmapUtils.deletePhoto(getContext(), ImageData);
                            getActivity().finish();
                        }

                        @Override
                        public void BtnClose() {
                            SkipUitils.skipToEssayDetail(getContext(), post_id);
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            Constant.WAY = 0;
                            dbDraftModelDao.delete(dbDraftModel);
                            RefreshSunListEvent refreshSunListEvent = new RefreshSunListEvent();
                            refreshSunListEvent.setEssayId(post_id);
                            refreshSunListEvent.setPosition(editPosition);
                            EventBus.getDefault().post(refreshSunListEvent);
                            BitmapUtils.deletePhoto(getContext(), ImageData);
                            getActivity().finish();
                        }

                    }, new GuideUtils.TipsResultListener() {
                        @Override
                        public void LoadSuccess(String from) {
                            hideLoadingDialog();
                        }

                        // If the tip fails to load, the post is opened and the screen finishes,
                        // without posting RefreshSunListEvent.
                        @Override
                        public void LoadFailed() {
                            hideLoadingDialog();
                            SkipUitils.skipToEssayDetail(getContext(), post_id);
                            if (posteditAgainModel != null) {
                                if (Constant.isPostHomePage) {
                                    Constant.isPostHomePage = false;
                                    EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                                }
                            }
                            getActivity().finish();
                        }
                    });
            Constant.WAY = 0;
            dbDraftModelDao.delete(dbDraftModel);
            BitmapUtils.deletePhoto(getContext(), ImageData);
        }
    }

    /* 上传图片：0为头图，1为所有图片*/
    private void uploadPicture(final int type) {
        ArrayList<String> inputfiles = new ArrayList<>();
        if (type == 0) {
            //上传头图
            inputfiles.add(coverImage);
        } else if (type == 1) {
            //上传所有图片
            for (DFModel item : ImageData) {
                inputfiles.add(item.imgPath);
            }
        }
        showLoadingDialog();
        FileUtils.UploadFiles((AFActivity) getActivity(), inputfiles, new FileUploadCallBack() {
            @Override
            public void UploadFailed() {
                hideLoadingDialog();
                isSubmitComment = false;
                AFToastView.make(false, getContext().getResources().getString(R.string.Load_failure));
            }

            @Override
            public void UploadSuccess(ArrayList<String> inputfiles) {
                hideLoadingDialog();

                // The first returned path replaces the local cover path and is loaded through the
                // CDN.
                if (type == 0) {
                    //上传头图成功
                    coverImage = inputfiles.get(0);

                    mainImage.setVisibility(View.VISIBLE);
                    mainText.setVisibility(View.GONE);
                    Glide.with(getContext()).load(PhotoUtils.getCdnServiceImage(coverImage, 0))
                            .placeholder(R.mipmap.defualt_img_bg_p)
                            .into(mainImage);

                } else if (type == 1) {
                    //上传所有图片成功
                    for (int i = 0; i < inputfiles.size(); i++) {
                        ImageData.get(i).postUrl = inputfiles.get(i);
                    }
                    changePictureById();
                    submit();
                }
            }
        });

    }

    /**
     * Reuses the existing dialog only when it exists and is hidden; otherwise a new one is created
     * and shown.
     */
    private void showLoadingDialog() {
        if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.showProgess("", false);
            return;
        }
        mLoadingAlertDialog = new LoadingAlertDialog(getContext());
        mLoadingAlertDialog.showProgess("", false);
    }

    private void hideLoadingDialog() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Required before an inline image pick returns; see onActivityResult.
     */
    public void setCheckedImageInterface(CheckedImageInterface checkedImageInterface) {
        this.checkedImageInterface = checkedImageInterface;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a toast only for REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST; a denial for any
        // other code passes silently here.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST) {
            Toast.makeText(getContext(), getContext().getString(R.string.denied_picture),
                    Toast.LENGTH_SHORT).show();
        }

    }

    public void setInputInterface(InputInterface inputInterface) {
        this.inputInterface = inputInterface;
        // Tells the new listener right away that there is content when an existing post is being
        // edited, since initData may already have run.
        if (isEditAgain && inputInterface != null) {
            inputInterface.hasContent(true);
        }
    }

    public void saveDraftForDB() {
        if (etTitle != null) {
            UiUtils.hideSoftInput(getContext(), etTitle);
        }
        // The image and topic lists are copied; the friend list object itself is handed to the
        // content model.
        dbDraftContentModel.getDfModels().clear();
        dbDraftContentModel.getDfModels().addAll(ImageData);
        dbDraftContentModel.getTopicModels().clear();
        dbDraftContentModel.getTopicModels().addAll(mLabelList);
        dbDraftContentModel.getFriendModels().clear();
        dbDraftContentModel.setFriendModels(mFriendList);

        dbDraftContentModel.setTitle(etTitle.getText().toString().trim());
        // Puts the key back on the row so the update below hits the row loaded or inserted in
        // initData.
        dbDraftModel.setID(dbDraftID);
        dbDraftContentModel.setCoverImage(coverImage);


        // The body is read through JavaScript because the result arrives asynchronously; the row
        // update and finish happen in the callback.
        editor.evaluateJavascript("RE.getHtml();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {

                String russian = "";
                if (json != null) {
                    String removedQuotes = json.replaceAll("^\"|\"$", ""); // Remove leading and trailing quotes
                    String utf8Encoded = removedQuotes.replace("\\u003C", "<");
                    utf8Encoded = utf8Encoded.replace("\\n", "");
                    russian = utf8Encoded.replace("\\\"", "\"");
                }


                Log.d("HTML_RESULT", russian);
                // An empty body leaves the describe value already in the content model.
                if (!Validator.stringIsEmpty(russian)) {
                    dbDraftContentModel.setDescribe(russian);
                }


                String jsonString = GsonUtils.toJson(dbDraftContentModel);

                dbDraftModel.setUSER_ID(uid);
                dbDraftModel.setDRAFT_TYPE(1);
                dbDraftModel.setUSER_TIME(System.currentTimeMillis());
                dbDraftModel.setDRAFT_CONTENT(jsonString);
                dbDraftModel.setIS_AGAIN(false);

                // Drafts of an edited post keep the post id and the IS_AGAIN flag, so resuming
                // them later edits that post.
                if (isEditAgain) {
                    dbDraftModel.setPOST_ID(posteditAgainModel.getPost_id());
                    dbDraftModel.setIS_AGAIN(true);
                }
                //保存草稿和已经重编辑的草稿
                dbDraftModelDao.update(dbDraftModel);
                AFToastView.make(true, getResources().getString(R.string.post_save_success));
                getActivity().finish();
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Topics are inserted into the editor again each time the page becomes visible to the
        // user.
        if (isVisibleToUser) {
            if (mLabelList.size() > 0) {
                editor.insertTopic(mLabelList);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Returns the preview values: raw title, editor HTML, cover path and ImageData as JSON.
     */
    public HashMap<String, String> preview() {
        HashMap<String, String> paramsmap = new HashMap<>();

        paramsmap.put("title", etTitle.getText().toString());
        paramsmap.put("content", editor.getHtml());
        paramsmap.put("image", coverImage);
        paramsmap.put("imagedata", GsonUtils.toJson(ImageData));

        return paramsmap;
    }


    /**
     * Removes every div with class img-tagging, so image tag overlays are left out of the text
     * count and the sent HTML. Empty input gives "". The result is a full Jsoup document string
     * with html, head and body.
     */
    private String clearTagDiv(String html) {
        if (Validator.stringIsEmpty(html)) {
            return "";
        }
        Document doc = Jsoup.parse(html);
        Elements delimgs = new Elements();
        Elements delimgs2 = doc.select("div.img-tagging right");
        delimgs.addAll(delimgs2);
        Elements delimgs3 = doc.select("div.img-tagging");
        delimgs.addAll(delimgs3);
        for (Element delimg : delimgs) {
            delimg.remove();
        }
        String content = doc.toString();
        return content;
    }

    /**
     * Removes every <style> element. Empty input gives "". Like clearTagDiv, it returns a full
     * Jsoup document string.
     */
    private String removeStyleNode(String html) {
        if (Validator.stringIsEmpty(html)) {
            return "";
        }
        Document doc = Jsoup.parse(html);
        Elements styles = doc.select("style");
        for (int i = 0; i < styles.size(); i++) {
            Element stylee = styles.get(i);
            stylee.remove();
        }


        html = doc.toString();
        return html;
    }


    public static String getCompleteUrl(String sURL) {
        Pattern pattern = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\" +
                ".[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*" +
                "(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(sURL);
        matcher.find();
        return matcher.group();
    }

    /* 编辑重发*/
    private void editAgainuploadPicture(final ArrayList<DFModel> editAgainUpdateimgData) {
        // Builds a multipart upload with fixed type, channel and local fields, then one "file"
        // part per image.
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"type\""),
                RequestBody.create(null, "sns"));
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"channel\""),
                RequestBody.create(null, "Storefront"));
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"local\""),
                RequestBody.create(null, "Storefront_Android"));
        final ArrayList<DFModel> uploadedData = new ArrayList<>();
        for (int i = 0; i < editAgainUpdateimgData.size(); i++) {
            if (editAgainUpdateimgData.get(i).imgPath != null) {
                File file = new File(editAgainUpdateimgData.get(i).imgPath);
                String fileaddress = file.getName();
                // Only files whose name ends in jpg, jpeg or png (lowercase) are added.
                // uploadedData records them in the same order as the parts, and the response is
                // matched to it by index.
                String fileName = fileaddress.substring(fileaddress.lastIndexOf(".") + 1);
                RequestBody body = null;
                if (fileName.equals("jpg") || fileName.equals("jpeg")) {
                    body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    uploadedData.add(editAgainUpdateimgData.get(i));
                    builder.addPart(
                            Headers.of("Content-Disposition",
                                    "form-data; name=\"file\"; filename=\"" + file.getName() +
                                            "\""), body);

                } else if (fileName.equals("png")) {
                    body = RequestBody.create(MediaType.parse("image/png"), file);
                    uploadedData.add(editAgainUpdateimgData.get(i));
                    builder.addPart(
                            Headers.of("Content-Disposition",
                                    "form-data; name=\"file\"; filename=\"" + file.getName() +
                                            "\""), body);

                }

            }
        }
        final MultipartBody requestBody = builder.build();
        showLoadingDialog();
        PictureUploadInteractor.getInstance().UploadPicture(requestBody, this,
                new BusinessCallback<JsonArray>() {

                    @Override
                    public void handleSuccess(JsonArray result) {
                        hideLoadingDialog();

                        //上传所有图片成功
                        for (int i = 0; i < result.size(); i++) {
                            JsonObject jsonObject = result.get(i).getAsJsonObject();
                            String postUrl = jsonObject.get("url").getAsString();
                            uploadedData.get(i).postUrl = postUrl;
                        }

                        changePictureById(editAgainUpdateimgData);
                        submit();
                    }

                    @Override
                    public void handleFailure(String msg) {
                        hideLoadingDialog();
                        isSubmitComment = false;
                        AFToastView.make(false, getContext().getResources().getString(R.string.Load_failure));
                    }
                }
        );
    }

    /**
     * The photo action popup is created and wired once, on first use. Its animation, focus,
     * background and keyboard settings are applied again on every show, and it appears
     * full-screen, centred over the given view.
     */
    private void showPopupWindow(View contentView) {

        if (popWindow == null) {
            View layerLayout = View.inflate(getContext(), R.layout.pop_richeditor_photo, null);
            popWindow = new NormalPopupWindow(layerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(layerLayout);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);//动画效果
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整大小
        //当前activity视图中的任何一个View
        popWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * The buttons act on currentModelData, set by the last image tap.
     */
    public void initPop(View layerLayout) {
        final BaseTextView delete = (BaseTextView) layerLayout.findViewById(R.id.delete);
        final BaseTextView edit = (BaseTextView) layerLayout.findViewById(R.id.edit);
        final LinearLayout cancel = (LinearLayout) layerLayout.findViewById(R.id.cancel);
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Delete marks the entry deleted, so submit leaves it out, and removes its
                // container from the HTML; the entry stays in ImageData.
                if ((currentModelData != null) && (currentModelData.size() != 0)) {
                    currentModelData.get(0).isDelete = true;
                    removeHtmlImgBuyId(currentModelData.get(0));
                    popWindow.dismiss();
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((currentModelData != null) && (currentModelData.size() != 0)) {
                    // A network image with no local copy is downloaded first, and
                    // onAddstickerFinish continues once the path arrives. Otherwise
                    // PhotoFilterActivity opens at once with request code 16.
                    if (editDownload) {
                        if (Validator.stringIsEmpty(currentModelData.get(0).localPath)) {
                            showLoadingDialog();
                            BitmapUtils.downLoadPicture(postimgurl, getContext());
                        } else {
                            //已有本地图片，直接编辑
                            Constant.WAY = 1;
                            Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
                            Constant.MaxPhotos = 9;
                            Constant.isUserFilter = true;
                            intent.putExtra("mData", currentModelData);
                            startActivityForResult(intent, 16);
                        }

                    } else {
                        //编辑图片
                        Constant.WAY = 1;
                        Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
                        Constant.MaxPhotos = 9;
                        Constant.isUserFilter = true;
                        intent.putExtra("mData", currentModelData);
                        startActivityForResult(intent, 16);
                    }
                    popWindow.dismiss();

                }

            }
        });
        //取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //销毁弹出框
                popWindow.dismiss();
            }
        });
    }

    /* 处理ios富文本*/
    private void fitIOSHtml(ArrayList<DFModel> ImageData, String html) {
        // Used for posts with source_flag 0. The i-th <img src> is paired with the i-th ImageData
        // entry by position; images beyond the number of entries are left unchanged.
        Document doc = Jsoup.parse(html);
        Elements imgTags = doc.select("img[src]");//获取所有的图片标签
        for (int i = 0; i < imgTags.size(); i++) {
            if (ImageData.size() <= i) {
                continue;
            }
            Element imgTag = imgTags.get(i);//img标签

            Element parent = imgTag.parent();//获取img父标签
            Element divTag;
            Attributes attr = new Attributes();
            // Each image goes into a new non-editable img-container div with id "div"+id, and the
            // <img> gets the same id and a getImg onclick.
            divTag = new Element(Tag.valueOf("div"), "", attr);
            divTag.attr("class", "img-container");
            divTag.attr("style", "position:relative");
            divTag.attr("contenteditable", "false");
            divTag.attr("id", "div" + ImageData.get(i).id);

            imgTag.attr("id", String.valueOf(ImageData.get(i).id));
            imgTag.attr("onclick", "window.getImg.getImg(" +
                    toJsString(" " + imgTag.attr("src") + " ") + ", "
                    + toJsString(String.valueOf(ImageData.get(i).id)) + " )");

            divTag.appendChild(imgTag);

            // Appending the div moves the image to the end of its original parent. Example:
            // <p>text<img></p> becomes <p>text<div id="div12"><img id="12"></div></p>.
            parent.appendChild(divTag);
        }
        html = doc.toString();//获取处理过的html
        editor.setHtml(html);//绑定id

    }

    /*用于RichEditor,把图片和tagging包含起来，并编辑id*/
    private void setTagDivContainCss(ArrayList<DFModel> ImageData, String html) {
        // Adds onclick handlers first. If the HTML has no img-container divs, every <img src> is
        // wrapped in one appended to its parent, with div id "div"+i.
        Document doc = Jsoup.parse(addonclick(html));
        Elements imgdivs = doc.select("div.img-container");
        if ((imgdivs == null) || (imgdivs.size() == 0)) {//如果没有
            Elements imgTags = doc.select("img[src]");//获取所有的图片标签
            for (int i = 0; i < imgTags.size(); i++) {
                Element imgTag = imgTags.get(i);//img标签

                Element parent = imgTag.parent();//获取img父标签
                Element divTag;
                Attributes attr = new Attributes();
                divTag = new Element(Tag.valueOf("div"), "", attr);
                divTag.attr("class", "img-container");
                divTag.attr("style", "position:relative");
                divTag.attr("contenteditable", "false");
                parent.appendChild(divTag);

                divTag.appendChild(imgTag);
                String imgIdData = imgTag.attr("id");
                if ((imgIdData == null) &&
                        Validator.stringIsEmpty(imgIdData)) {
                    imgTag.attr("id", String.valueOf(i));
                    divTag.attr("id", "div" + String.valueOf(i));
                } else {
                    divTag.attr("id", "div" + String.valueOf(i));
                }
            }
        }
        // Containers are paired with ImageData by position, and containers beyond its size are
        // skipped. Each paired container becomes inline-block and non-editable.
        Elements divTags = doc.select("div.img-container");
        for (int i = 0; i < divTags.size(); i++) {
            Element divTag = divTags.get(i);
            if (ImageData.size() <= i) {
                //如果图片和div不一样多，就不加这个标签了
                continue;
            }

            divTag.attr("style", "position:relative;display:inline-block");
            divTag.attr("contenteditable", "false");
            String divTagID = divTag.attr("id");
            if (divTag.children().size() == 0) {
                continue;
            }

            Element imgTag = divTag.child(0);
            String imgIdData = imgTag.attr("id");
            // A missing img or div id is rebuilt from position: the div gets "div"+i and the <img>
            // gets the entry's id, or i when that is empty, plus an onclick. Otherwise the <img>
            // id is kept and written into the entry. Example: the third container holding img id
            // "7" sets ImageData.get(2).id to "7".
            if ((imgIdData == null) ||
                    Validator.stringIsEmpty(imgIdData) ||
                    (divTagID == null) || Validator.stringIsEmpty(divTagID)) {
                divTag.attr("id", "div" + String.valueOf(i));
                String src = imgTag.attr("src");
                imgTag.attr("onclick", "window.getImg.getImg(" + toJsString(" " + src + " ") + ","
                        + toJsString(Validator.isEmpty(ImageData.get(i).id) ? String.valueOf(i) :
                        ImageData.get(i).id) + ")");

                imgTag.attr("id", Validator.isEmpty(ImageData.get(i).id) ? String.valueOf(i) : ImageData.get(i).id);
            } else if (!Validator.stringIsEmpty(imgIdData)) {
                imgTag.attr("id", imgIdData);
                ImageData.get(i).id = imgIdData;
            }

        }
        editor.setHtml("");
        editor.setHtml(doc.toString());
    }

}
