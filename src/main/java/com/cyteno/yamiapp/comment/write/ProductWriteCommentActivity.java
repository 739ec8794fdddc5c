/*
 * Lets a signed-in user write a product review with a star rating, text, up to nine tagged photos
 * and, in some cases, a new nickname. On creation it loads the product by item number. That call
 * sets the goods id and then fetches whether the user has bought or already reviewed the item, and
 * those two flags decide whether the rating and nickname rows show. Submitting validates the
 * input, may check and save a changed nickname, uploads the picked photos as multipart, and
 * finally posts the review as JSON, pairing each returned URL with its photo's tags. Success leads
 * to a share dialog or a rating guide, and back navigation waits half a second, posts an update
 * event and finishes.
 */
package com.cyteno.yamiapp.comment.write;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.AccountSettingInteractor;
import com.cyteno.yamiapp.comment.write.bean.ProductCommentGoodsEntity;
import com.cyteno.yamiapp.comment.write.bean.ReleaseOrdersModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.activity.PhotoPickActivity;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.utils.SPCommentUtils;
import com.cyteno.yamiapp.editphoto.utils.SizeUtils;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.ShareRedBookBottomDialog;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;

@Route(path = "/aa/aaa",extras = 1)
public class ProductWriteCommentActivity extends AFActivity {

    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Filled by injection, then replaced by the server's goods id once product information loads;
     * local goods collection in ReleaseOrders is skipped while it is 0.
     */
    @Autowired(name = "goods_id")
    public long mGoodsId;
    /**
     * Sent to request product information, and copied into the analytics parameters when
     * non-empty.
     */
    @Autowired(name = "item_number")
    public String item_number;
    /**
     * Added to the submit analytics event only when non-empty and only after the parameter map
     * exists.
     */
    @Autowired(name = "source")
    public String source;
    private RatingBar rb_publish;
    private RecyclerView rv_upload_picture;
    private XRecyclerViewCommonAdapter<DFModel> mainAdapter;
    private LoadingAlertDialog mLoadingAlertDialog;
    private DreamImageView dv_icon;
    private LoadingAlertDialog mLoadingShareAlertDialog;
    /**
     * Limit on grid entries: the add-button tile is kept only while fewer than this many entries
     * are present, so at most nine photos can be picked.
     */
    private int MAX_NUM = 9;
    private BaseTextView tv_content;
    private AutoLinearLayout rl_nickname;
    /**
     * Set from the server's is_commented flag. While it is false the nickname row shows, and a
     * changed nickname must be checked and saved before the review posts. It starts true, so a
     * submit made before the flag arrives skips the nickname step.
     */
    private boolean ModifyNickName = true;
    private ArrayList<String> UploadPictures = new ArrayList<>();
    private BaseEditText et_nickname;
    private BaseEditText et_content;
    /**
     * Rating and content are captured by SubmitComment and read later by ReleaseOrders and its
     * callbacks, which run after the asynchronous nickname and upload steps.
     */
    private float rating;
    private String content;
    private String oldNickName;
    private InputMethodManager imm;
    /**
     * Guards against double submission: the Submit action clears it, and the validation failures
     * and network callbacks along the submit chain set it back to true.
     */
    private boolean isSubmitComment = true; //发布按钮状态
    /**
     * Analytics parameters; stays null until product information loads, and the cancel and submit
     * events pass whatever it holds at that moment.
     */
    private HashMap<String, Object> paramsData;
    private String mGoodsImage,mGoodsTitle;
    private AutoRelativeLayout rl_rating;
    /**
     * From the server; when true the rating row shows, starts at five stars, and a zero rating
     * blocks submission.
     */
    private boolean is_purchased;
    private View line,line_rl;
    /**
     * Grid position of the last tapped tile, read later by the popup's delete button.
     */
    private int removePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the layout when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_product_comment);
        // Fills mGoodsId, item_number and source from the intent before getProductInformation
        // reads item_number.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        setTrackName("item_comment.write");
        mTopBarFragment = (PrettyTopBarFragment)getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(mContext.getString(R.string.product_write_review));
        mTopBarFragment.setNextAction(mContext.getString(R.string.Submit), new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                // The flag is cleared before SubmitComment runs, so repeated taps are ignored
                // until a callback or a validation failure restores it.
                if(isSubmitComment) {
                    isSubmitComment = false;
                    SubmitComment();
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            }
        });
        mTopBarFragment.getmBackActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                // Logs the cancel event with the current analytics parameters before leaving.
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-comment.cancel", paramsData);
                onBackPressed();
            }
        });
        mLoadingAlertDialog = new LoadingAlertDialog(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        mGoodsImage = intent.getStringExtra("goods_image");
        mGoodsTitle = intent.getStringExtra("goods_title");
        // initView must run before getProductInformation, whose callback writes to the title and
        // icon views that initView looks up.
        initView();
        getProductInformation();
        // The shared add-button model goes into the grid list first, so the adapter built in
        // initData starts with a single add tile; later code removes and re-adds this same
        // instance.
        model = new DFModel();
        model.isAddButton = true;
        ImageData.add(model);
        initData();
        initEvent();
    }

    /**
     * 提交评论
     */
    private void SubmitComment() {
        content = et_content.getText().toString().trim();
        rating = rb_publish.getRating();
        // Checks run in order, empty text first and then a missing rating for purchasers; each
        // rejection restores the submit flag so the user can retry.
        if (Validator.isEmpty(content)) {
            isSubmitComment = true;
            AFToastView.make(true, mContext.getString(R.string.what_do_you_think));
            return;
        }
        if (is_purchased && rating == 0){
            isSubmitComment = true;
            AFToastView.make(true, mContext.getString(R.string.Tell_us_you_rating));
            return;
        }
        // paramsData is null until product information loads, so source can only be added after
        // that.
        if(!Validator.isEmpty(source) && paramsData != null){
            paramsData.put("source",source);
        }
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-comment.submit",paramsData);
        String NickName = et_nickname.getText().toString().trim();
        // The nickname step applies only when the row is shown and the trimmed text differs from
        // the stored name. An empty new name is rejected; otherwise checkNickname continues the
        // chain, and the photo upload waits for updateName to succeed.
        if (!ModifyNickName) {
            if (!(oldNickName.equals(NickName))){
                if (Validator.isEmpty(NickName)) {
                    isSubmitComment = true;
                    AFToastView.make(true, mContext.getString(R.string.account_nick_name));
                    return;
                }
                checkNickname(NickName);
                return;
            }
        }
        // An unchanged nickname, or a user who has already commented, goes straight to the photo
        // upload.
        UploadPictuerAfterNicknaem();
    }



    private void ReleaseOrders(ArrayList<String> UploadPictures) {
        //发布评论
        mLoadingAlertDialog = new LoadingAlertDialog(this);
        mLoadingAlertDialog.showProgess("", false);
        // Root and parent ids are set to 0 for every posted review; when UploadPictures is null no
        // image entries are added.
        ReleaseOrdersModel LocModify = new ReleaseOrdersModel();
        LocModify.setRating(rating);
        LocModify.setRoot_id(0);
        LocModify.setParent_id(0);
        LocModify.setContent(content);
        LocModify.setIp(AFLocaleHelper.getCorrectIp());
        LocModify.setSource_flag(3);
        LocModify.setLanguage(LanguageUtils.getLanguageId());
        List<ReleaseOrdersModel.ImageListBean>ImageListBeans = new ArrayList<>();
        LocModify.setImageList(ImageListBeans);
        //有上传的图片地址时
        if (UploadPictures != null) {
            //循环传送图片
            for (int i=0;i<mData.size();i++){
                // The i-th uploaded URL is paired with the i-th picked photo in mData, and that
                // photo's tags become the image's tag list.
                ReleaseOrdersModel.ImageListBean imageListBean = new ReleaseOrdersModel.ImageListBean();
                imageListBean.setImage_url(UploadPictures.get(i));
                List<ReleaseOrdersModel.ImageListBean.ImageTagListBean> list = new ArrayList<>();
                //循环图片下面标签
                for (int j=0;j<mData.get(i).tags.size();j++){
                    TagGroupModel tagGroupModel = mData.get(i).tags.get(j);
                    ReleaseOrdersModel.ImageListBean.ImageTagListBean imageTagListBean = new ReleaseOrdersModel.ImageListBean.ImageTagListBean();
                    // Only the first tag of each group is sent, with its link, name and type.
                    imageTagListBean.setLink(tagGroupModel.getTags().get(0).getLink());
                    imageTagListBean.setTag_name(tagGroupModel.getTags().get(0).getName());
                    float x = tagGroupModel.getPercentX();
                    float y = tagGroupModel.getPercentY();
                    // The location is the group's relative position written as text; for example
                    // percentX 0.25 and percentY 0.5 become "x:0.25,y:0.5".
                    imageTagListBean.setLocation("x:"+String.valueOf(x)+",y:"+String.valueOf(y));
                    imageTagListBean.setTag_type(tagGroupModel.getTags().get(0).getType());
                    list.add(imageTagListBean);
                }
                imageListBean.setImageTagList(list);
                ImageListBeans.add(imageListBean);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(LocModify);
        // Local goods collection runs only when a goods id is known.
        if(mGoodsId != 0L){
            DataCollectionUtils.collecCommentGoods(this,mGoodsId,rating,content);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ProductCommentInteractor.getInstance().ReleaseOrders(mGoodsId,requestBody, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                isSubmitComment = true;
                AFToastView.make(false, errorMessage);
                mLoadingAlertDialog.hideProgressDialog();
            }

            @Override
            public void handleSuccess(JsonObject object) {
                isSubmitComment = true;
                AFToastView.make(true,mContext.getResources().getString(R.string.successful_publication));
                //更新商品详情页
                ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("refresh_comment");
                Y.Bus.emit(event);
                // Picks the guide tip by rating: exactly 5.0 gives "product_comment_5", and any
                // lower rating, such as 4.5, gives "product_comment".
                final String tipKey = rating == 5.0f? "product_comment_5" : "product_comment";
                // Both times are in seconds; a value that was never stored reads as 0.
                long nowS = System.currentTimeMillis() / 1000;
                long saveS = Y.Store.loadL("share_red_book_bottom_dialog", 0L);
                // The share dialog appears when the red-book flag is on and DataUtils.checkTimeDay
                // returns false for the stored and current times. The current time is then stored,
                // so the next check compares against this showing.
                if (ShareInteractor.getInstance().checkRedBookFlag() && !DataUtils.checkTimeDay(saveS, nowS)) {
                    mLoadingAlertDialog.hideProgressDialog();
                    Y.Store.saveL("share_red_book_bottom_dialog", nowS);
                    final ShareRedBookBottomDialog shareDialog = new ShareRedBookBottomDialog(ProductWriteCommentActivity.this);
                    shareDialog.showAtBottom(tv_content);
                    // Confirm opens the guide and finishes at once; cancel and close take the
                    // delayed onBackPressed path, which also posts the update event.
                    shareDialog.setOnClickListener(new ShareRedBookBottomDialog.OnClickListener() {
                        @Override
                        public void submitClick(View v) {
                            shareDialog.dismiss();
                            SkipUitils.skipToRedBookGuide(mContext);
                            finish();
                        }

                        @Override
                        public void cancelClick(View v) {
                            shareDialog.dismiss();
                            onBackPressed();
                        }

                        @Override
                        public void closeClick(View v) {
                            shareDialog.dismiss();
                            onBackPressed();
                        }
                    });
                } else {
                    // Otherwise a guide tip is loaded. Every button and a load failure end in
                    // onBackPressed, while a successful load waits for the user to act.
                    GuideUtils.getGuideInstance().LoadTip(ProductWriteCommentActivity.this, tipKey, new GuideUtils.TipsLoad() {
                        @Override
                        public void BtnCancle() {
                            Map<String, String> map = new HashMap<>();
                            map.put("source", "app_score_feedback");
                            // Cancel opens the feedback screen with source app_score_feedback
                            // before leaving.
                            ARouter.getInstance().build("/center/flutter_feedback_activity")
                                    .withSerializable("nativeParams", new ExtraMap(map))
                                    .navigation();
                            onBackPressed();
                        }

                        @Override
                        public void BtnClose() {
                            onBackPressed();
                        }

                        @Override
                        public void BtnOK(String btnName) {
                            boolean isOpened = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
                            // A button named score opens the store listing; any other name opens
                            // the app settings, and only when notifications are off.
                            if(btnName.equals("score")){
                                SkipUitils.skipToGooglePlay(mContext);
                            }else {
                                if (!isOpened) {
                                    Intent localIntent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(ProductWriteCommentActivity.this);
                                    startActivity(localIntent);
                                }
                            }
                            onBackPressed();
                        }
                    },new GuideUtils.TipsResultListener(){
                        @Override
                        public void LoadSuccess(String tips) {

                        }

                        @Override
                        public void LoadFailed() {
                            onBackPressed();
                        }
                    });
                    //发布评论，清空存储在本地的评论数据
                    SPCommentUtils.clear(mContext);
                    // Deletes the picked photos' files; this and the draft clear happen only on
                    // the guide branch, not after the share dialog.
                    BitmapUtils.deletePhoto(mContext, mData);
                }
            }
        });
    }


    //所有选择的照片
    private ArrayList<DFModel> ImageData = new ArrayList<>();
    /**
     * The add-button entry; the same instance is removed and re-added around picking and deleting
     * photos.
     */
    private DFModel model;
    /**
     * Holds photos only, without the add button, in pick order. This order decides both the
     * multipart file order and the URL pairing in ReleaseOrders, while ImageData backs the grid
     * and may also hold the add button.
     */
    private ArrayList<DFModel> mData = new ArrayList<>();//已选择的照片
    private ArrayList<TopicModel> mTagData = new ArrayList<>();//标签数据
    /*** 选择图片*/
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;   //访问相册权限
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        if (!PermissionUtils.requestWriteFilePermission(mContext, 4096)) {
            return;
        }
            Intent intent = new Intent(mContext, PhotoPickActivity.class);
            // The add button is removed first so that only photos are counted. With 3 photos, 9 -
            // 3 leaves 6 slots for the picker, and onActivityResult puts the button back.
            ImageData.remove(model);
            Constant.MaxPhotos = MAX_NUM - ImageData.size();
            Constant.isUserFilter = true;
            intent.putExtra("mData", ImageData);
            intent.putExtra("mTagData", mTagData);
            intent.putExtra("from", "good");
            startActivityForResult(intent, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
    }

    private void getIsModifyNickName() {
        // Called from the product-information callback, so it sends the goods id returned by the
        // server.
        ProductCommentInteractor.getInstance().getFirstBuy(mGoodsId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.showToast(mContext, errorMessage);
                mLoadingAlertDialog.hideProgressDialog();
            }

            @Override
            public void handleSuccess(JsonObject object) {
                // Reads both flags from the response; ModifyNickName follows is_commented, so the
                // nickname row shows only for users who have not commented yet.
                boolean is_commented = object.get("is_commented").getAsBoolean();
                is_purchased = object.get("is_purchased").getAsBoolean();
                ModifyNickName = is_commented;
                if (!ModifyNickName) {
                    rl_nickname.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    rl_nickname.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
                if(is_purchased){
                    // Purchasers start at five stars, so the zero-rating check in SubmitComment
                    // trips only if they clear the rating.
                    rb_publish.setRating(5f);
                    rl_rating.setVisibility(View.VISIBLE);
                    line_rl.setVisibility(View.VISIBLE);
                }else{
                    rl_rating.setVisibility(View.GONE);
                    line_rl.setVisibility(View.GONE);
                }
                mLoadingAlertDialog.hideProgressDialog();
            }
        });
    }

    private void initEvent() {

    }

    private void initData() {
        // Each tile is a square a quarter of the screen width after a 24dp margin. For example, a
        // 1080px screen where dp2px(24) is 72 gives (1080 - 72) / 4 = 252px. A single LayoutParams
        // instance is shared by every tile.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = (width-SizeUtils.dp2px(24)) / 4;
        layoutParams.height = (width-SizeUtils.dp2px(24)) / 4;
        rv_upload_picture.addItemDecoration(new SpaceItemDecoration(5));
        mainAdapter = new XRecyclerViewCommonAdapter<DFModel>(mContext, R.layout.item_photo, ImageData) {
            @Override
            protected void convert(final ViewHolder holder, final DFModel dfModel, final int position) {
                final ImageView sdv = holder.getView(R.id.sdv);
                holder.getConvertView().setLayoutParams(layoutParams);
                if (!dfModel.isAddButton) {
                    Glide.with(mContext)
                            .load(dfModel.imgPath)
                            .into(sdv);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.add_picture)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(sdv);
                }

                sdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Records the tapped position before branching, because the popup's delete
                        // handler reads it later.
                        removePosition = position;
                        if (dfModel.isAddButton) {
                            //添加图片
                            choicePhotoWrapper();
                        } else {
                            showPopupWindow(sdv);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rv_upload_picture.setAdapter(mainAdapter);
    }

    private void initView() {
        // The stored user name is both the nickname field's first text and the baseline that
        // SubmitComment compares against.
        oldNickName = Y.Auth.getUserData().getName();
        rb_publish = (RatingBar) findViewById(R.id.rb_publish);
        et_nickname = findViewById(R.id.et_nickname);
        et_content = findViewById(R.id.et_content);
        et_nickname.setText(oldNickName);
        rl_nickname = findViewById(R.id.rl_nickname);
        rl_rating = findViewById(R.id.rl_rating);
        rv_upload_picture = (RecyclerView) getViewById(R.id.rv);
        // Four tiles per row, matching the quarter-width tiles set in initData.
        rv_upload_picture.setLayoutManager(new GridLayoutManager(mContext, 4));
        dv_icon = (DreamImageView)getViewById(R.id.dv_icon);
        dv_icon.setCornersRadius(5, UiUtils.getColor(R.color.all_line),1);
        dv_icon.setMyScaleType(1);
        tv_content = (BaseTextView)getViewById(R.id.tv_content);
        line = getViewById(R.id.line);
        line_rl = getViewById(R.id.line_rl);
    }

    /**
     * Gives every item the same pixel gap below and on both sides, with no gap above.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
        }
    }

    /**
     * Creates the separate share loading dialog on first use and reuses it afterwards.
     */
    private void showLoading() {
        if (mLoadingShareAlertDialog == null) {
            mLoadingShareAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingShareAlertDialog.showProgess("", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, such as a cancelled picker, only restores the add button if there is room
        // for it.
        if (data == null) {
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }
            return;
        }
        // Picked photos are appended to both lists, and the add button returns at the end only
        // while the grid holds fewer than nine entries. For example, 3 existing photos plus 6 new
        // ones make 9, so no button comes back.
        if (resultCode == 0x100) {
            ArrayList<DFModel> list = data.getParcelableArrayListExtra("mData");
            if (list != null) {
                ImageData.addAll(list);
                mData.addAll(list);
            }
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }
            mainAdapter.notifyDataSetChanged();
        }
    }

    private NormalPopupWindow popWindow;

    private void showPopupWindow(View v) {
        // The popup and its button handlers are built once and reused; each showing reapplies the
        // window settings.
        if (popWindow == null) {
            final View view = View.inflate(getApplicationContext(), R.layout.pop_select_photo, null);
            popWindow = new NormalPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(view);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);// 使其聚集
        popWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        popWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 键盘弹出时调整布局大小
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * 初始化底部弹框的按钮
     */
    public void initPop(View v) {
        photograph = v.findViewById(R.id.photograph);
        cancel = v.findViewById(R.id.cancel);

        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Deletes the tapped photo. Entries in mData whose imgPath is the same String
                // object as the tapped tile's are removed first, then the tile itself.
                popWindow.dismiss(); // 关闭窗口
                for (Iterator<DFModel> it = mData.iterator(); it.hasNext(); ) {
                    DFModel item = it.next();
                    if (item.imgPath == ImageData.get(removePosition).imgPath) {
                        it.remove();
                    }
                }
                ImageData.remove(removePosition);
                // Deleting from a full grid brings the add button back; for example, 9 photos
                // become 8 plus the button at the end.
                if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                    ImageData.add(model);
                }
                mainAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss(); // 关闭窗口
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private BaseTextView photograph;
    private LinearLayout cancel;


    /**
     * ImageData holds the add button alongside fewer than nine photos, so more than one entry
     * normally means at least one photo. With no photo, the review posts directly without images.
     */
    private void UploadPictuerAfterNicknaem(){
        if(ImageData.size()>1) {
            // Each submit replaces the dialog field with a new instance, and the callbacks hide
            // whichever instance the field holds when they run.
            mLoadingAlertDialog = new LoadingAlertDialog(this);
            mLoadingAlertDialog.showProgess("", false);
            MultipartBody multipartBody = buildUploadShowOrderPictuerMultipartBody();
            PictureUploadInteractor.getInstance().UploadPicture( multipartBody, this, new BusinessCallback<JsonArray>() {
                @Override
                public void handleFailure(String errorMessage) {
                    isSubmitComment = true;
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    mLoadingAlertDialog.hideProgressDialog();
                }

                @Override
                public void handleSuccess(com.google.gson.JsonArray object) {
                    mLoadingAlertDialog.hideProgressDialog();
                    // URLs are collected in response order and replace any left from an earlier
                    // attempt.
                    UploadPictures.clear();
                    for (int i = 0; i < object.size(); i++) {
                        JsonObject jsonObject = object.get(i).getAsJsonObject();
                        String url = jsonObject.get("url").getAsString();
                        UploadPictures.add(url);
                    }
                    ReleaseOrders(UploadPictures);
                }
            });
        }else{
            //发布评论
            ReleaseOrders(null);
        }
    }

    /**
     * 发布商品评论上传图片
     */
    private MultipartBody buildUploadShowOrderPictuerMultipartBody() {
        // Three plain form fields come first (type, channel and local), each sent without a
        // content type, followed by one file part per photo.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        Headers headers = Headers.of("Content-Disposition", "form-data; name=\"type\"");
        RequestBody body = RequestBody.create(null, "sns");
        builder.addPart(headers, body);
        Headers headers1 = Headers.of("Content-Disposition", "form-data; name=\"channel\"");
        RequestBody body1 = RequestBody.create(null, "Cyteno");
        builder.addPart(headers1, body1);
        Headers headers2 = Headers.of("Content-Disposition", "form-data; name=\"local\"");
        RequestBody body2 = RequestBody.create(null, "Cyteno_Android");
        builder.addPart(headers2, body2);
        // Entries with a null imgPath add no part.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).imgPath != null) {
                File fileheard = new File(mData.get(i).imgPath);
                // The extension is taken after the last dot, ignoring case. Files whose extension
                // is not jpg, jpeg or png are sent with a type built from their extension, so every
                // photo keeps its index pairing in ReleaseOrders.
                String extension = fileheard.getName().substring(fileheard.getName().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                // For example, "IMG_01.JPG" gives "jpg" and image/jpeg. A name with no dot yields
                // the whole name as its extension, because lastIndexOf returns -1.
                if (extension.equals("jpg") || extension.equals("jpeg")) {
                    RequestBody body4 = RequestBody.create(MEDIA_TYPE_JPG, fileheard);
                    String heard = "form-data; name=\"file\"; filename=\"" + fileheard.getName() + "\"";
                    Headers headers4 = Headers.of("Content-Disposition", heard);
                    builder.addPart(headers4, body4);
                } else if (extension.equals("png")) {
                    RequestBody body3 = RequestBody.create(MEDIA_TYPE_PNG, fileheard);
                    String heard = "form-data; name=\"file\"; filename=\"" + fileheard.getName() + "\"";
                    Headers headers3 = Headers.of("Content-Disposition", heard);
                    builder.addPart(headers3, body3);
                } else {
                    RequestBody body5 = RequestBody.create(MediaType.parse("image/" + extension), fileheard);
                    String heard = "form-data; name=\"file\"; filename=\"" + fileheard.getName() + "\"";
                    Headers headers5 = Headers.of("Content-Disposition", heard);
                    builder.addPart(headers5, body5);
                }
            }
        }
        return builder.build();
    }

    private void checkNickname(final String nickName) {
        AccountSettingInteractor.getInstance().checkNickName(nickName, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMessage) {
                isSubmitComment = true;
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true, errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject obj) {
                isSubmitComment = true;
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true,mContext.getResources().getString(R.string.update_username_sucess));
                // The flag is set back to false right after being restored, which keeps Submit
                // locked while updateName and the upload carry on with the chain.
                isSubmitComment = false;
                updateName(nickName);
            }
        });
    }

    /**
     * 更新名字
     */
    private void updateName(final String name) {
        // Sends the name under the username key. On success the local user record is updated and
        // saved, the deferred upload and post run, and result code 1 is set for the caller.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("username", name);
        AccountSettingInteractor.getInstance().updateUserwithPoints(paramMap, this, new BusinessCallback<com.google.gson.JsonObject>() {

            @Override
            public void handleFailure(String errorMessage) {
                isSubmitComment = true;
                if(mLoadingAlertDialog != null){
                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true,errorMessage);
            }

            @Override
            public void handleSuccess(JsonObject object) {
                isSubmitComment = true;
                if(mLoadingAlertDialog != null){
                    mLoadingAlertDialog.hideProgressDialog();
                }
                AFToastView.make(true,mContext.getResources().getString(R.string.update_username_sucess));
                isSubmitComment = false;
                //更新用户信息
                Y.Auth.getUserData().setName(name);
                Y.Auth.getUserData().save();
                // Resumes the submit chain that SubmitComment stopped for the nickname change.
                UploadPictuerAfterNicknaem();
                setResult(1);

            }

        });
    }


    @Override
    public void onBackPressed() {
        // Does not call the superclass. After 500 ms it posts the pending_comment_sucess event on
        // EventBus and finishes, and each call schedules its own delayed runnable.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ProductCommentUpdateEvent("pending_comment_sucess"));
                finish();
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs the cancel event on every key press, not only Back, before the default handling.
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-comment.cancel", paramsData);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo request code shows the denial toast; other codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_PHOTO_PICKER:
                AFToastView.make(false, mContext.getString(R.string.denied_picture));
        }
    }

    public void getProductInformation(){
        ProductCommentInteractor.getInstance().getProductInformation(item_number, this, new BusinessCallback<ProductCommentGoodsEntity>() {
            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.showToast(mContext, errorMessage);
            }

            @Override
            public void handleSuccess(ProductCommentGoodsEntity object) {
                // On success the title and thumbnail are filled from the response, not from the
                // goods_title and goods_image extras.
                tv_content.setText(object.getItem_title());
                FrescoUtils.showThumb(dv_icon, PhotoUtils.getCdnServiceImage(object.getImage_name(), 1), 0);
                // Must be set before getIsModifyNickName, which sends this id.
                mGoodsId = object.getGoods_id();
                getIsModifyNickName();
                // The map is created only here, so earlier analytics calls received null. goods_id
                // is always included, and item_number only when it is non-empty.
                paramsData = new HashMap<>();
                if(!Validator.stringIsEmpty(item_number)){
                    paramsData.put("item_number",item_number);
                }
                paramsData.put("goods_id",mGoodsId);
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-comment.add",paramsData);
            }
        });
    }
}
