/*
 * Runs a user feedback screen where the user picks one or more feedback tags loaded from the
 * server, types up to 500 characters, may give a contact email and attaches up to three pictures,
 * starting with a screenshot passed in the intent. Two lists hold the picture state: ImageData
 * backs the thumbnail grid and may end with a shared add-button placeholder, while mData holds
 * only real pictures and is the source of the upload request. The picker, editor and delete popup
 * all change both lists, and onActivityResult puts the placeholder back. On submit, Uploadimage
 * checks the input, uploads any pictures as multipart, turns the returned URLs into
 * FeedbackImageModel entries and then calls submitImageAndContent. onCreate must inject the router
 * fields before it reads search_keyword and caller, and submitting does nothing until initTags has
 * filled allTags.
 */
package com.cyteno.yamiapp.setting;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.SoftKeyboardStateWatcher;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.activity.PhotoFilterActivity;
import com.cyteno.yamiapp.editphoto.activity.PhotoPickActivity;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.setting.bean.FeedbackImageModel;
import com.cyteno.yamiapp.setting.bean.FeedbackTagListModel;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 用户反馈
 */
@Route(path = "/user/feedback")
public class AB_1_LeaveMessageActivity extends AFActivity {

    /**
     * Three-column grid of picture thumbnails backed by ImageData through imageAdapter.
     */
    @BindView(R.id.rv_idea_img)
    RecyclerView rvIdeaImg;
    @BindView(R.id.rl_main)
    AutoLinearLayout rl_main;
    /**
     * Selected positions from this layout index into allTags, because the tag adapter is built
     * from that same list.
     */
    @BindView(R.id.tfl_idea_tag)
    TagFlowLayout tflIdeaTag;
    /**
     * Feedback text; the watcher added in initContentNum trims it to 500 characters.
     */
    @BindView(R.id.et_idea)
    BaseEditText etIdea;
    /**
     * Shows how many of the 500 characters remain, turning red at the limit.
     */
    @BindView(R.id.tv_idea_msg_num)
    BaseTextView tvIdeaMsgNum;
    @BindView(R.id.ll_idea)
    AutoLinearLayout llIdea;

    @BindView(R.id.et_email)
    BaseEditText etEmail;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_idea_connect_cs)
    BaseTextView tvIdeaConnectCs;
    /**
     * Label showing the selected tag's description; when etIdea is empty and unfocused the label
     * is hidden and its text becomes the hint instead.
     */
    @BindView(R.id.tv_idea)
    BaseTextView tvIdea;
    @BindView(R.id.ll_content)
    AutoLinearLayout llContent;

    /**
     * Loads the tag list and sends the final feedback message.
     */
    private OnlineMessageInteractor onlineMessageInteractor;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Set at the start of Uploadimage and cleared on each validation failure or by
     * hideLoadingDialog; onViewClicked starts no new submit while it is true.
     */
    private boolean isSubmiting;
    /**
     * Collects one entry per URL returned by the picture upload and is handed to
     * submitImageAndContent.
     */
    private ArrayList<FeedbackImageModel> UploadPictures = new ArrayList<>();
    /**
     * Adapter list: chosen pictures, plus the add-button placeholder at the end while fewer than
     * MAX_NUM cells are used.
     */
    private ArrayList<DFModel> ImageData = new ArrayList<>();
    private XRecyclerViewCommonAdapter<DFModel> imageAdapter;
    private final static int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 0X00000001;
    /**
     * The single add-button placeholder; it is found by identity through contains and remove, so
     * the same instance must be reused.
     */
    private DFModel model;
    private Context mContext;
    /**
     * Cap on grid cells, counting the placeholder: for example two pictures plus the add cell fill
     * all 3.
     */
    private int MAX_NUM = 3;
    /**
     * Real pictures only, with no placeholder; buildUploadShowOrderPictuerMultipartBody reads file
     * paths from here.
     */
    private ArrayList<DFModel> mData = new ArrayList<>();
    private LifecycleProvider lifecycleProvider;
    private BaseTextView cancel;
    private BaseTextView photograph;
    private BaseTextView edit;
    private NormalPopupWindow popWindow;
    private int editStart;
    private int editEnd;
    /**
     * Adapter position of the last tapped thumbnail, read by the popup's delete and edit actions
     * and by the edit result in onActivityResult.
     */
    private int removePosition;
    /**
     * Server tag list; it stays null until initTags succeeds.
     */
    private List<FeedbackTagListModel> allTags;
    /**
     * Tags selected at the last submit attempt, rebuilt by Uploadimage and sent by
     * submitImageAndContent.
     */
    private ArrayList<FeedbackTagListModel> feedbackTags = new ArrayList<>();
    private ObjectAnimator animatorUp;
    private ObjectAnimator animatorDown;
    private TagAdapter<FeedbackTagListModel> tagAdapter;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * This field and the next three are filled from intent extras of the same names by
     * ARouter.inject in onCreate.
     */
    @Autowired
    String search_keyword;
    @Autowired
    String screenShotImage;
    /**
     * A value of 1 makes setTags preselect the tag whose id equals FEEDBACK_SEARCH_TAG.
     */
    @Autowired
    int feedbackTag;
    @Autowired(name = "caller")
    String caller;
    /**
     * Comma-joined names of the selected tags, sent only to analytics.
     */
    private String feedbackTagsStr;

    /**
     * Tag id looked up in setTags to preselect a tag.
     */
    private static final int FEEDBACK_SEARCH_TAG = 3683;

    /**
     * 判断当前列表是否存在添加按钮
     */
    private Boolean ListHasAdd(ArrayList<DFModel> datas) {
        // Linear scan that returns at the first placeholder found.
        for (DFModel imgpostmodel : datas) {
            if (imgpostmodel.isAddButton) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除列表添加按钮
     */
    private ArrayList<DFModel> ListRemoveAdd(ArrayList<DFModel> datas) {
        // Removes every placeholder in place through the iterator, which avoids a
        // ConcurrentModificationException, and returns the same list.
        Iterator<DFModel> iter = datas.iterator();
        while (iter.hasNext()) {
            DFModel imgpostmodel = iter.next();
            if (imgpostmodel.isAddButton) {
                iter.remove();
            }
        }
        return datas;
    }

    private void Uploadimage() {
        // With no tags loaded the submit returns silently, without a toast, and leaves isSubmiting
        // false.
        if (allTags == null || allTags.size() == 0) {
            return;
        }
        isSubmiting = true;
        feedbackTags.clear();
        feedbackTagsStr = "";
        // Rebuilds the selected tags and their names from the current selection on each attempt.
        Set<Integer> selectedList = tflIdeaTag.getSelectedList();
        for (Integer index : selectedList) {
            FeedbackTagListModel feedbackTagListModel = allTags.get(index);
            feedbackTags.add(feedbackTagListModel);
            // Only the last appended name has no trailing comma, because the list size matches the
            // selection size only on the final pass: selecting tags named A and C gives "A,C".
            if (feedbackTags.size() == selectedList.size()) {
                feedbackTagsStr += feedbackTagListModel.getName();
            } else {
                feedbackTagsStr += feedbackTagListModel.getName() + ",";
            }
        }
        // At least one tag is required before any text or email check.
        if (feedbackTags.size() == 0) {
            isSubmiting = false;
            AFToastView.make(false, mContext.getString(R.string.feedback_select_tag));
            return;
        }
        String idea = etIdea.getText().toString().trim();
        if (Validator.isEmpty(idea)) {
            isSubmiting = false;
            AFToastView.make(false, mContext.getString(R.string.feedback_add_word));
            return;
        }
        String email = etEmail.getText().toString().trim();
        // Email is optional, but a non-empty value must pass the email check.
        if (!Validator.isEmpty(email) && !Validator.isEmailValid(etEmail.getText().toString().trim())) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.account_please_retry));
            isSubmiting = false;
            return;
        }
        // The loading dialog stays up until a network callback calls hideLoadingDialog, which also
        // clears isSubmiting.
        showLoading();
        SensorsDataUtils.getInstance(mContext).collectSearchOOSRegist(search_keyword, caller, idea, email, feedbackTagsStr);

        // A single entry here can only be the placeholder, so anything larger means there are
        // pictures; the files themselves come from mData.
        if (ImageData.size() > 1) {
            // 最后一张是添加操作的图片
            MultipartBody multipartBody = this.buildUploadShowOrderPictuerMultipartBody();
            PictureUploadInteractor.getInstance().UploadPicture(multipartBody, this, new BusinessCallback<JsonArray>() {
                @Override
                public void handleFailure(String message) {
                    hideLoadingDialog();
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                }

                @Override
                public void handleSuccess(JsonArray jsonElements) {
                    // Each response element's "url" becomes one FeedbackImageModel, and the
                    // message is sent only after all of them are collected.
                    String url = "";
                    for (int i = 0; i < jsonElements.size(); i++) {
                        JsonObject object = jsonElements.get(i).getAsJsonObject();
                        url = object.get("url").getAsString();
                        FeedbackImageModel feedbackImageModel = new FeedbackImageModel();
                        feedbackImageModel.setImage_url(url);
                        UploadPictures.add(feedbackImageModel);
                    }
                    submitImageAndContent(UploadPictures);
                }
            });
        } else {
            // With no pictures the message goes out directly with an empty image list.
            submitImageAndContent(new ArrayList<>());
        }
    }

    /**
     * Puts the placeholder back at the end when there is room and it is missing.
     */
    private void addBtnCheck() {
        if (ImageData.size() < MAX_NUM && !ListHasAdd(ImageData)) {
            ImageData.add(model);
            imageAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Builds the upload body from three fixed text fields and one file part per mData entry whose
     * extension, taken after the last dot, is jpg, jpeg or png. Entries with any other extension
     * add no part.
     */
    private MultipartBody buildUploadShowOrderPictuerMultipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""), RequestBody.create(null, "sns"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""), RequestBody.create(null, "Cyteno"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""), RequestBody.create(null, "Cyteno_Android"));
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).imgPath != null) {
                File temp = new File(mData.get(i).imgPath);
                String type = temp.getName().substring(temp.getName().lastIndexOf(".") + 1);
                if (type.equals("jpg") || type.equals("jpeg")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), temp);
                    builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + temp.getName() + "\""), fileBody);
                } else if (type.equals("png")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), temp);
                    builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + temp.getName() + "\""), fileBody);
                }

            }
        }
        return builder.build();
    }


    /**
     * EasyPermissions calls this method again once the permission for this request code is
     * granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Returns until the write-file permission is held.
        if (!PermissionUtils.requestWriteFilePermission(mContext, 4096)) {
            return;
        }

        Intent intent = new Intent(mContext, PhotoPickActivity.class);
        // The placeholder is removed before counting so that MaxPhotos is the number of free
        // slots: with one picture, 3 - 1 = 2. onActivityResult adds the placeholder back.
        ImageData.remove(model);
        Constant.MaxPhotos = MAX_NUM - ImageData.size();
        Constant.isUserFilter = true;
        intent.putExtra("mData", ImageData);
        intent.putExtra("mTagData", mTagData);
        intent.putExtra("from", "good");
        startActivityForResult(intent, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
    }

    /**
     * Besides hiding the dialog, this reopens the submit button by clearing isSubmiting.
     */
    private void hideLoadingDialog() {
        isSubmiting = false;
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }

    private void initContentNum() {
        etIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The caret range is saved before any deletion so the caret can be put back
                // afterwards.
                editStart = etIdea.getSelectionStart();
                editEnd = etIdea.getSelectionEnd();
                // Detached while trimming so that s.delete does not re-enter this callback; it is
                // reattached below.
                etIdea.removeTextChangedListener(this);
                tvIdeaMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                if (s.toString().length() >= 500) {
                    tvIdeaMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
                } else {
                    tvIdeaMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                }

                // With a collapsed caret each pass removes the character just before it. Pasting 3
                // characters at length 499 gives 502, so two passes delete the last two pasted
                // characters and the caret moves back 2.
                while (s.toString().length() > 500) {
                    s.delete(editStart - 1, editEnd);
                    editStart--;
                    editEnd--;
                }
                etIdea.setSelection(editStart);
                etIdea.addTextChangedListener(this);

                // The counter shows 500 minus the trimmed length, so it stays at 0 or above.
                tvIdeaMsgNum.setText(
                        String.format(
                                UiUtils.getString(mContext, R.string.feedback_input_num),
                                500 - etIdea.getText().toString().length()
                        )
                );
            }
        });
    }

    private void initListner() {
        // The editor starts non-focusable and is reset to this state whenever the keyboard closes.
        etIdea.setFocusable(false);
        etIdea.setFocusableInTouchMode(false);
        SoftKeyboardStateWatcher softKeyboardStateObserver = new SoftKeyboardStateWatcher(etIdea, mContext);
        etIdea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A focused editor shows the label with an empty hint; an unfocused one shows the
                // label only when text exists, and otherwise moves the label text into the hint.
                if (hasFocus) {
                    tvIdea.setVisibility(View.VISIBLE);
                    etIdea.setHint("");
                } else {
                    if (Validator.stringIsEmpty(etIdea.getText().toString().trim())) {
                        tvIdea.setVisibility(View.GONE);
                        etIdea.setHint(tvIdea.getText().toString().trim());
                    } else {
                        tvIdea.setVisibility(View.VISIBLE);
                        etIdea.setHint("");
                    }
                }
            }
        });
        // 监听软键盘
        softKeyboardStateObserver.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Returns if the bound view is already null.
                if (tvIdeaConnectCs == null) return;
                tvIdeaConnectCs.setVisibility(View.GONE);
                if (etIdea.hasFocus()) {
                    // The target offset places the label 50 px below the top of the scroll view;
                    // it is computed now and applied 200 ms later.
                    int y = tvIdea.getTop() + llIdea.getTop() - 50;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.scrollTo(0, y);
                        }
                    }, 200);
                }

            }

            @Override
            public void onSoftKeyboardClosed() {
                if (tvIdeaConnectCs == null) return;
                tvIdeaConnectCs.setVisibility(View.VISIBLE);
                etIdea.setFocusable(false);
                etIdea.setFocusableInTouchMode(false);
                // On close, the customer-service link comes back and the form scrolls to the top.
                scrollview.scrollTo(0, 0);
            }
        });

    }

    private void initTags() {
        // Runs asynchronously; allTags stays null until success, and until then submit is ignored.
        onlineMessageInteractor.getFeedbackMsg(lifecycleProvider, new BusinessCallback<List<FeedbackTagListModel>>() {
            @Override
            public void handleSuccess(List<FeedbackTagListModel> feedbackTagListModels) {
                allTags = feedbackTagListModels;
                setTags(feedbackTagListModels);
            }

            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.make(false, errorMessage);
            }
        });
    }

    /**
     * Passed to the photo picker as "mTagData"; nothing in this screen adds to it.
     */
    private ArrayList<TopicModel> mTagData = new ArrayList<>();

    private void initUploadImage() {
        //如果有截图，把截图添加进去
        if (!Validator.stringIsEmpty(screenShotImage)) {
            DFModel model = new DFModel();
            model.imgPath = screenShotImage;
            ImageData.add(model);
            mData.add(model);
        }
        // The placeholder is appended after any screenshot, so it is the last cell.
        model = new DFModel();
        model.isAddButton = true;
        ImageData.add(model);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        rvIdeaImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvIdeaImg.addItemDecoration(new SpaceItemDecoration(5));
        // Each cell shows either the add icon or a rounded, center-cropped thumbnail; tapping the
        // add icon opens the picker and tapping a thumbnail opens the delete/edit popup.
        imageAdapter = new XRecyclerViewCommonAdapter<DFModel>(mContext, R.layout.feedback_image_item, ImageData) {
            @Override
            protected void convert(ViewHolder viewHolder, DFModel dfModel, final int position) {
                ImageView imageView = viewHolder.getView(R.id.sdv);
                ImageView imageView1 = viewHolder.getView(R.id.sdv_add);
                imageView1.setVisibility(dfModel.isAddButton ? View.VISIBLE : View.GONE);
                imageView.setVisibility(dfModel.isAddButton ? View.GONE : View.VISIBLE);
                if (!dfModel.isAddButton) {
                    Glide.with(mContext).load(dfModel.imgPath).transform(new CenterCrop(), new CornersTransform(mContext, UiUtils.dp2px(5))).into(imageView);
                }
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choicePhotoWrapper();
                    }
                });

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound position is stored so the popup actions know which picture to
                        // act on.
                        removePosition = position;
                        showPopupWindow(imageView);
                    }
                });
            }
        };
        rvIdeaImg.setAdapter(imageAdapter);
    }

    private void setTags(final List<FeedbackTagListModel> tags) {
        tagAdapter = new TagAdapter<FeedbackTagListModel>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, FeedbackTagListModel tag) {
                BaseTextView mTvTag = (BaseTextView) UiUtils.inflate(R.layout.feedback_tag_item);
                mTvTag.setText(tag.getTag_name());
                return mTvTag;
            }
        };
        // The selection limit equals the tag count, so any number of tags can be selected.
        tflIdeaTag.setMaxSelectCount(tags.size());
        tflIdeaTag.setAdapter(tagAdapter);
        tflIdeaTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                boolean focus = etIdea.isFocused();
                // Exactly one selected tag shows its own description; none or several show the
                // default text. The hint is empty while the editor has focus because the label is
                // visible then.
                if (selectPosSet.size() > 1 || selectPosSet.size() == 0) {
                    tvIdea.setText(UiUtils.getString(mContext, R.string.feedback_default_des));
                    etIdea.setHint(focus ? "" : UiUtils.getString(mContext, R.string.feedback_default_des));
                } else {
                    for (Integer integer : selectPosSet) {
                        tvIdea.setText(tags.get(integer).getDescribe());
                        etIdea.setHint(focus ? "" : tags.get(integer).getDescribe());
                    }
                }
            }
        });
        // Preselects the first tag whose id matches FEEDBACK_SEARCH_TAG and sets the label and
        // hint here as well.
        if (feedbackTag == 1) {
            for (int i = 0; i < tags.size(); i++) {
                FeedbackTagListModel feedbackTagListModel = tags.get(i);
                if (feedbackTagListModel.getTag_id() == FEEDBACK_SEARCH_TAG) {
                    boolean focus = etIdea.isFocused();
                    tagAdapter.setSelectedList(i);
                    tvIdea.setText(feedbackTagListModel.getDescribe());
                    etIdea.setHint(focus ? "" : feedbackTagListModel.getDescribe());
                    break;
                }
            }
        }

    }


    private void showLoading() {
        // A new dialog is created each time; hideLoadingDialog hides the most recent one.
        mLoadingAlertDialog = new LoadingAlertDialog(this);
        mLoadingAlertDialog.showProgess("", false);
    }

    private void showPopupWindow(View view) {
        //加载弹出框的布局
        if (popWindow == null) {
            View contentView = View.inflate(getApplicationContext(), R.layout.dialog_bottom_edit_delete, null);
            popWindow = new NormalPopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
            initPop(contentView);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部popupWindow消失
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view,
                Gravity.CENTER, 0, 0);
    }

    /**
     * 编辑框popView控件初始化
     */
    public void initPop(View view) {
        // The photograph field holds the popup's delete button.
        photograph = view.findViewById(R.id.delete);
        cancel = view.findViewById(R.id.cancel);
        edit = view.findViewById(R.id.edit);
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

                // Matching mData entries are removed first, because the lookup reads ImageData at
                // removePosition, which the next step removes.
                Iterator<DFModel> iter = mData.iterator();
                while (iter.hasNext()) {
                    DFModel postModels = iter.next();
                    if (postModels.imgPath == ImageData.get(removePosition).imgPath) {
                        iter.remove();
                    }
                }
                ImageData.remove(removePosition);
                // The placeholder comes back when the deletion frees a slot.
                if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                    ImageData.add(model);
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a single-entry list holding the tapped picture to the filter screen; its
                // result is handled by the edited-picture branch in onActivityResult.
                ArrayList<DFModel> mTagData = new ArrayList<>();
                DFModel model = ImageData.get(removePosition);
                Intent intent = new Intent(mContext, PhotoFilterActivity.class);
                // The free-slot count leaves out the placeholder: two pictures plus the add cell
                // gives 3 - (3 - 1) = 1.
                if (ListHasAdd(ImageData)) {
                    Constant.MaxPhotos = MAX_NUM - (ImageData.size() - 1);
                } else {
                    Constant.MaxPhotos = MAX_NUM - (ImageData.size());
                }
                mTagData.add(model);
                Constant.isUserFilter = true;
                intent.putExtra("mData", mTagData);
                intent.putExtra("form", "good");
                startActivityForResult(intent, 0X00000010);
                popWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Pads each cell by space pixels on the bottom, left and right, with no top padding.
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(18);
        setContentView(R.layout.ab_1_leave_message);
        ButterKnife.bind(this);
        // Fills search_keyword, screenShotImage, feedbackTag and caller from intent extras; this
        // must happen before the analytics call below reads them.
        ARouter.getInstance().inject(this);
        this.setTrackName("misc_service.message");
        // A second read of the "caller" extra if injection left the field null.
        if (this.caller == null && getIntent() != null) {
            caller = getIntent().getStringExtra("caller");
        }
        SensorsDataUtils.getInstance(this).collectSearchOOSRegistClick(search_keyword, caller);
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.user_feedback);
        // mContext and lifecycleProvider must be set before the init calls below, which use them.
        mContext = this;
        lifecycleProvider = this;
        onlineMessageInteractor = OnlineMessageInteractor.getInstance();
        tvIdeaConnectCs.setText(Html.fromHtml(String.format(UiUtils.getString(mContext, R.string.feedback_connect_cs), "<font color='#4089EC'>" +
                UiUtils.getString(mContext, R.string.contact_customer_server) + "</font>")));
        // The email field is prefilled from the signed-in user's data.
        String email = Y.Auth.getUserData().getEmail();
        etEmail.setText(email);
        tvIdeaMsgNum.setText(String.format(UiUtils.getString(mContext, R.string.feedback_input_num), 500));
        // initTags only starts a request; initUploadImage builds ImageData and the adapter, which
        // onActivityResult later depends on.
        initTags();
        initUploadImage();
        initContentNum();
        initListner();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, the placeholder removed by choicePhotoWrapper is restored if
        // there is room.
        if (data == null) {
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }
            return;
        }
        // For result code 256 the returned pictures are appended to both lists before the
        // placeholder is re-added at the end.
        if (resultCode == 256) {
            ArrayList<DFModel> dfModels = data.getParcelableArrayListExtra("mData");

            if (dfModels != null) {
                ImageData.addAll(dfModels);
                mData.addAll(dfModels);
            }
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }

            imageAdapter.notifyDataSetChanged();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageAdapter.notifyDataSetChanged();

                }
            }, 2000);
        }
        // Edited-picture result: the first returned model replaces the picture at removePosition
        // in ImageData and the mData entry with the same path.
        if (resultCode == 0X00000105) {

            ArrayList<DFModel> dfModels = data.getParcelableArrayListExtra("mData");
            if (dfModels == null) {
                return;
            }
            if (dfModels.size() >= 0) {

                DFModel postModels = dfModels.get(0);
                // Clears postUrl on the replacement model.
                postModels.postUrl = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(mData.get(i).imgPath, ImageData.get(removePosition).imgPath)) {
                        mData.set(i, postModels);
                        break;
                    }
                }
                ImageData.remove(removePosition);
                ImageData.add(removePosition, postModels);

                // If the grid now holds more than MAX_NUM entries, the placeholder is dropped;
                // addBtnCheck below restores it when there is room.
                if (ImageData.size() > MAX_NUM) {
                    if (ListHasAdd(ImageData)) {
                        ListRemoveAdd(ImageData);
                    }
                }
                imageAdapter.notifyDataSetChanged();

            }
            addBtnCheck();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        UiUtils.hideSoftInput(mContext, etIdea);
    }

    @OnClick({R.id.tv_idea_connect_cs, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_idea_connect_cs:
                SkipUitils.skipToCustomerService(mContext);
                break;
            case R.id.btn_submit:
                UiUtils.hideSoftInput(mContext, etIdea);
                // Taps while a submit is in progress are ignored.
                if (!isSubmiting)
                    Uploadimage();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @androidx.annotation.NonNull List<String> perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        // The toast appears only for the photo-picker request code.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            AFToastView.make(false, mContext.getString(R.string.denied_picture));

        }
    }

    /**
     * 提交反馈内容图片到服务器
     */
    private void submitImageAndContent(List<FeedbackImageModel> uploadPictures) {
        // Email and text are read again at send time; feedbackTags comes from the Uploadimage call
        // that started this send.
        String email = etEmail.getText().toString().trim();
        String content = etIdea.getText().toString().trim();
        onlineMessageInteractor.sendMessage(email,content, feedbackTags, uploadPictures, lifecycleProvider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                hideLoadingDialog();
                AFToastView.make(false, errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject s) {
                // On success the screen closes and then shows the success toast; on failure the
                // form stays open so the user can submit again.
                hideLoadingDialog();
                AB_1_LeaveMessageActivity.this.finish();

                AFToastView.make(true, UiUtils.getString(mContext, R.string.feedback_add_success));
            }
        });


    }

}
