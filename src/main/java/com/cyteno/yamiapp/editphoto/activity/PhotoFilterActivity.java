/*
 * Runs the multi-photo editing screen. It takes the caller's DFModel list, builds one
 * EditPhotoFragment per photo in a pager, and shows a matching thumbnail strip. Filter and sticker
 * pickers, rotation, three editor screens and goods or topic tags all act on the photo at
 * curPosition, which thumbnail clicks and page changes keep in step. The editor screens pass
 * bitmaps through the static Constant.bitmap. Done runs MergeImageTask over every fragment and
 * returns the rewritten models plus mTagData with result 261; the back icon returns the list with
 * result 260.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.adapter.FragmentViewPagerAdapter;
import com.cyteno.yamiapp.editphoto.fragment.EditPhotoFragment;
import com.cyteno.yamiapp.editphoto.model.BLStickerInfo;
import com.cyteno.yamiapp.editphoto.model.EventSticker;
import com.cyteno.yamiapp.editphoto.model.FilterModel;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.tag.views.ITagView;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.utils.FilterUtils;
import com.cyteno.yamiapp.editphoto.view.BLBeautifyImageView;
import com.cyteno.yamiapp.editphoto.view.CustomViewPager;
import com.cyteno.yamiapp.post.Write.SearchLableActivity;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoFilterActivity extends AFActivity implements View.OnClickListener {
    private BaseTextView tv_fitle;
    private BaseTextView tv_code;
    private BaseTextView tv_cut;
    private BaseTextView tv_light;
    private BaseTextView tv_rotate;
    private BaseTextView tv_sticker;
    private BaseTextView tv_lable;
    private BaseTextView tv_edit;
    private LinearLayout ll_baseEdit;
    private RecyclerView rl_filter;
    private RecyclerView rl_sticker;
    private ImageView iv_back;
    private RelativeLayout rl_tools;
    private HorizontalScrollView hsl_edit;
    private TranslateAnimation mShowAction;
    private CustomViewPager beautify_image_viewpager;
    private RelativeLayout title_content;
    private ImageView camerasdk_title_imgv_left_icon;
    private BaseTextView camerasdk_actionbar_title;
    private BaseTextView camerasdk_title_txv_right_text;
    private String from;
    private BaseEditText mEtStickerText;
    private BaseButton mBtnDialogConfirm;
    private AlertDialog mTextStickerDialog;
    private List<BLStickerInfo> mStickerData = new ArrayList<>();//贴图列表
    //贴图是否加载完成
    private boolean addSticker = true;
    /**
     * Created on the first Done tap and reused after that. It is set to null whenever a running
     * task is cancelled, so the next Done builds a new instance; an AsyncTask instance can be
     * executed only once.
     */
    private MergeImageTask mMergeTask;
    private ArrayList<FilterModel> effectList;
    private HeaderAndFooterWrapper stickerHeaderWrapper;
    private RelativeLayout images_layout;
    /**
     * Index of the photo being edited, shared by fragments, mData and the thumbnail strip.
     * Thumbnail clicks and pager page changes both update it, and every tool action reads it
     * through getCurrentFragment. It starts at 0, which matches the first thumbnail being marked
     * selected in otherLogic.
     */
    private int curPosition;
    /**
     * 已添加的话题集合
     */
    private ArrayList<TopicModel> mTagData = new ArrayList<>();
    /**
     * Photos received from the caller under "mData". Each entry backs the thumbnail and the
     * EditPhotoFragment at the same index. Its titleSelected flag drives the thumbnail mask,
     * rotation and editor results write its localPath, and the merge task rewrites its imgPath.
     */
    private List<DFModel> mData;
    private XRecyclerViewCommonAdapter<BLStickerInfo> stickerAdapter;
    private RecyclerView rl_iv;
    private XRecyclerViewCommonAdapter<DFModel> ivAdapter;
    private XRecyclerViewCommonAdapter<FilterModel> filterAdapter;
    /**
     * One EditPhotoFragment per mData entry, in the same order. The list is built once in
     * otherLogic and never replaced; the merge task walks it and getCurrentFragment indexes it.
     */
    private ArrayList<Fragment> fragments;
    private FragmentViewPagerAdapter fAdapter;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * 商品集合
     */
    private ArrayList<LableOrderModel.ItemsBean> myGoodsLable;

    /**
     * True from the moment Done starts the merge until onPostExecute or a back-press cancellation
     * clears it. While it is set, further Done taps return early, and back presses finish the
     * activity only if they first cancel the task.
     */
    private boolean isexecute;

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    /**
     * 页面赋值
     */
    public void initView() {
        beautify_image_viewpager = (CustomViewPager) getViewById(R.id.beautify_image_viewpager);
        ll_baseEdit = (LinearLayout) getViewById(R.id.ll_baseEdit);
        tv_fitle = (BaseTextView) getViewById(R.id.tv_fitle);
        tv_sticker = (BaseTextView) getViewById(R.id.tv_sticker);
        tv_lable = (BaseTextView) getViewById(R.id.tv_lable);
        tv_edit = (BaseTextView) getViewById(R.id.tv_edit);
        rl_tools = (RelativeLayout) getViewById(R.id.rl_tools);
        rl_filter = (RecyclerView) getViewById(R.id.rl_filter);
        rl_sticker = (RecyclerView) getViewById(R.id.rl_sticker);
        hsl_edit = (HorizontalScrollView) getViewById(R.id.hsl_edit);
        tv_rotate = (BaseTextView) getViewById(R.id.tv_rotate);
        tv_cut = (BaseTextView) getViewById(R.id.tv_cut);
        tv_light = (BaseTextView) getViewById(R.id.tv_light);
        tv_code = (BaseTextView) getViewById(R.id.tv_code);
        iv_back = (ImageView) getViewById(R.id.iv_back);

        title_content = (RelativeLayout) getViewById(R.id.title_content);
        title_content.setVisibility(View.GONE);
        camerasdk_title_imgv_left_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_left_icon);
        camerasdk_actionbar_title = (BaseTextView) getViewById(R.id.camerasdk_actionbar_title);
        camerasdk_title_txv_right_text = (BaseTextView) getViewById(R.id.camerasdk_title_txv_right_text);
        camerasdk_actionbar_title.setVisibility(View.GONE);
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_txv_right_text.setVisibility(View.VISIBLE);
        camerasdk_title_txv_right_text.setText(mContext.getString(R.string.post_done));

        images_layout = (RelativeLayout) getViewById(R.id.images_layout);
        images_layout.setVisibility(View.VISIBLE);
        rl_iv = (RecyclerView) getViewById(R.id.images_rv);

    }

    /**
     * Hides the base tool row, both pickers and the edit strip, leaving only the rl_tools
     * container visible. GoodsTagShow below applies the same visibility set.
     */
    public void showGoodsLable() {
        ll_baseEdit.setVisibility(View.GONE);
        rl_filter.setVisibility(View.INVISIBLE);
        rl_sticker.setVisibility(View.INVISIBLE);
        hsl_edit.setVisibility(View.GONE);
        rl_tools.setVisibility(View.VISIBLE);

    }

    public void GoodsTagShow() {
        ll_baseEdit.setVisibility(View.GONE);
        rl_filter.setVisibility(View.INVISIBLE);
        rl_sticker.setVisibility(View.INVISIBLE);
        hsl_edit.setVisibility(View.GONE);
        rl_tools.setVisibility(View.VISIBLE);

    }


    /**
     * Maps curPosition to its page. otherLogic adds only EditPhotoFragment instances, so for pages
     * built here the cast succeeds and the null branch is not reached; callers in this class use
     * the result without a null check.
     */
    private EditPhotoFragment getCurrentFragment() {
        Fragment fragment = fragments.get(curPosition);
        if (fragment instanceof EditPhotoFragment) {
            return (EditPhotoFragment) fragment;
        }
        return null;

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter, sticker and edit buttons each hide ll_baseEdit and the other two panels,
            // then slide their own panel in with the shared mShowAction. rl_tools stays visible as
            // the container, and iv_back reverses this by sliding ll_baseEdit back in and hiding
            // rl_tools.
            case R.id.tv_fitle:
                ll_baseEdit.setVisibility(View.GONE);
                rl_sticker.setVisibility(View.INVISIBLE);
                hsl_edit.setVisibility(View.GONE);
                rl_tools.setVisibility(View.VISIBLE);
                rl_filter.startAnimation(mShowAction);
                rl_filter.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sticker:
                ll_baseEdit.setVisibility(View.GONE);
                rl_filter.setVisibility(View.INVISIBLE);
                hsl_edit.setVisibility(View.GONE);
                rl_tools.setVisibility(View.VISIBLE);
                rl_sticker.startAnimation(mShowAction);
                rl_sticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_lable:
                showMoreWindow();
                break;
            case R.id.tv_edit:
                ll_baseEdit.setVisibility(View.GONE);
                rl_filter.setVisibility(View.INVISIBLE);
                rl_sticker.setVisibility(View.INVISIBLE);
                rl_tools.setVisibility(View.VISIBLE);
                hsl_edit.startAnimation(mShowAction);
                hsl_edit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_rotate:
                // Rotation replaces the fragment's bitmap with one turned 90 degrees, saves it to
                // a file and stores that path in localPath, so the thumbnail and the merge use the
                // rotated image. The GPU view's size is read before the change so the layout
                // listener can tell when the view has been resized for the new bitmap.
                BLBeautifyImageView beautifyImage = getCurrentFragment().getmBeautifyImage();
                final int width = beautifyImage.getGPUImageView().getWidth();
                final int height = beautifyImage.getGPUImageView().getHeight();
                Bitmap bitmap = BitmapUtils.rotateImage(getCurrentFragment().getBitmap(), 90);
                getCurrentFragment().setBitmap(bitmap);
                String localPath = BitmapUtils.saveAsBitmapNotRY(mContext, getCurrentFragment().getBitmap());
                getCurrentFragment().getDfModel().localPath = localPath;
                // 贴图层和标签层对齐到新的图片区域
                beautifyImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int canvasWidth = beautifyImage.getWidth();
                        int canvasHeight = beautifyImage.getHeight();
                        int imageWidth = beautifyImage.getGPUImageView().getWidth();
                        int imageHeight = beautifyImage.getGPUImageView().getHeight();
                        // Centres the overlay layers over the image inside the canvas. With a
                        // 1080x1400 canvas and a 1080x720 image, top is (1400 - 720) / 2 = 340 and
                        // left is (1080 - 1080) / 2 = 0, so the sticker and tag layers cover
                        // exactly the picture area.
                        int top = (canvasHeight - imageHeight) / 2;
                        int left = (canvasWidth - imageWidth) / 2;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth, imageHeight);
                        lp.setMargins(left, top, 0, 0);
                        View tagGroupLayout = beautifyImage.getTagGroupLayout();
                        beautifyImage.getStickerView().setLayoutParams(lp);
                        tagGroupLayout.setLayoutParams(lp);

                        // While the image view still reports its pre-rotation size, the layout has
                        // not caught up, so the listener stays registered and aligns again on the
                        // next pass. Once the size differs it removes itself after applying the
                        // new margins.
                        if (imageHeight == height && imageWidth == width) {
                            return;
                        }
                        beautifyImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                break;
            case R.id.tv_cut:
                // Cut, enhance and the third editor get the current bitmap through the static
                // Constant.bitmap, not the Intent, and onActivityResult reads the edited bitmap
                // back from that same field. The request codes 6, 4 and 5 are not checked on
                // return; only the result code selects the handling.
                Constant.bitmap = getCurrentFragment().getBitmap();
                Intent intent = new Intent(mContext, CutActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_light:
                Constant.bitmap = getCurrentFragment().getBitmap();
                intent = new Intent(mContext, PhotoEnhanceActivity.class);
                startActivityForResult(intent, 4);

                break;
            case R.id.tv_code:
                Constant.bitmap = getCurrentFragment().getBitmap();
                intent = new Intent(mContext, VagueActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.iv_back:
                ll_baseEdit.startAnimation(mShowAction);
                ll_baseEdit.setVisibility(View.VISIBLE);
                rl_tools.setVisibility(View.INVISIBLE);
                break;
            case R.id.camerasdk_title_txv_right_text://完成页面
                // Done: shows the progress dialog, locks stickers in every fragment, then merges
                // all photos in the background. The result is delivered in onPostExecute.
                if (mMergeTask == null) {
                    mMergeTask = new MergeImageTask();
                }
                mLoadingAlertDialog.showProgess("", true);
                // The dialog is shown before this guard, so a repeat tap during a merge only shows
                // it again. The early return skips the tracking call at the end of onClick, so the
                // click is tracked here instead.
                if (isexecute) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 贴图设为不可编辑
                for (Fragment fragment : fragments) {
                    if (fragment instanceof EditPhotoFragment) {
                        ((EditPhotoFragment) fragment).stickerLocked(true);
                    }
                }

                // Set before execute so taps that arrive while the task runs hit the guard above
                // rather than calling execute a second time on the same task, which AsyncTask
                // rejects with IllegalStateException.
                isexecute = true;
                mMergeTask.execute(fragments);
                break;
            case R.id.camerasdk_title_imgv_left_icon://返回
                // Returns the caller's list under "choise" with result code 260. The list includes
                // any localPath values set by rotation or by result 259. The call then goes
                // through the back dispatcher, so the callback from onCreate decides whether to
                // finish.
                intent = new Intent();
                intent.putParcelableArrayListExtra("choise", (ArrayList<? extends Parcelable>) mData);
                setResult(260, intent);
                getOnBackPressedDispatcher().onBackPressed();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is handled when data is null, so an editor must return an Intent even though the
        // bitmap itself comes from Constant.bitmap. Result codes and request codes are tested
        // independently of each other.
        if (data != null) {
            // Results 257 and 258 only swap the fragment's bitmap. Unlike 259 they neither save a
            // file nor realign the overlay layers, so localPath keeps its previous value.
            if (resultCode == 257) {

                getCurrentFragment().setBitmap(Constant.bitmap);
            }
            if (resultCode == 258) {

                getCurrentFragment().setBitmap(Constant.bitmap);
            }
            if (resultCode == 259) {
                // Same flow as rotation: the size before the change is kept so the listener below
                // can detect when the view has been resized for the new bitmap, and it stops
                // listening after that.
                BLBeautifyImageView beautifyImage = getCurrentFragment().getmBeautifyImage();
                int originWidth = beautifyImage.getGPUImageView().getWidth();
                int originHeight = beautifyImage.getGPUImageView().getHeight();
                getCurrentFragment().setBitmap(Constant.bitmap);
                String localPath = BitmapUtils.saveAsBitmapNotRY(mContext, getCurrentFragment().getBitmap());
                getCurrentFragment().getDfModel().localPath = localPath;
                // 贴图层和标签层对齐到新的图片区域
                beautifyImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int canvasWidth = beautifyImage.getWidth();
                        int canvasHeight = beautifyImage.getHeight();
                        int imageWidth = beautifyImage.getGPUImageView().getWidth();
                        int imageHeight = beautifyImage.getGPUImageView().getHeight();
                        int top = (canvasHeight - imageHeight) / 2;
                        int left = (canvasWidth - imageWidth) / 2;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth, imageHeight);
                        lp.setMargins(left, top, 0, 0);
                        View tagGroupLayout = beautifyImage.getTagGroupLayout();
                        beautifyImage.getStickerView().setLayoutParams(lp);
                        tagGroupLayout.setLayoutParams(lp);
                        if (imageHeight == originHeight && imageWidth == originWidth) {
                            return;
                        }
                        beautifyImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
            // Topic result: the tag is drawn on the current photo every time, but the topic joins
            // mTagData only if no entry has the same topic id. Choosing one topic twice therefore
            // gives two tags on the photo but one list entry.
            if (requestCode == 9) {
                TopicModel model = data.getParcelableExtra("content");

                addTextLable(model, 3);
                textLabels.clear();
                int a = 1;
                for ( TopicModel mo : mTagData){
                   if (mo.getTopic_id() == model. getTopic_id()){
                       a =0;
                   }
                }
                if (a!=0){
                    mTagData.add(model);
                }
            }
            // Goods result, requested by showMoreWindow: adds a type-2 tag that links to the goods
            // id, then marks the returned item as placed on the photo.
            if (requestCode == 8) {
                LableOrderModel.ItemsBean item = data.getParcelableExtra("choise");
                addLable(item, 2);
                item.setAddInPhoto(true);
            }

        }
    }

    ArrayList<String> textLabels = new ArrayList<>();
    LableOrderModel.ItemsBean addedGoodsItem = new LableOrderModel.ItemsBean();

    /**
     * Builds a group holding a single tag with direction 3, the goods name in the current
     * language, and the goods id as a string link, then adds it to the current photo. Goods pass
     * type 2; addTextLable passes 3 for topics.
     */
    private void addLable(LableOrderModel.ItemsBean model, int type) {
        String text = LanguageUtils.getStringWithLanguage(
                model.getGoods_name(), model.getGoods_ename());
        TagGroupModel groupModel = new TagGroupModel();
        ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
        TagGroupModel.Tag tag = new TagGroupModel.Tag();
        tag.setDirection(3);
        tag.setName(text);
        tag.setLink(String.valueOf(model.getGoods_id()));
        tag.setType(type);
        tags.add(tag);
        groupModel.setTags(tags);
        getCurrentFragment().addTagGroup(groupModel);

    }

    /**
     * Topic counterpart of addLable, with the topic name and id as the tag's name and link.
     * removeTopicTag matches on this link to drop the topic from mTagData.
     */
    private void addTextLable(TopicModel model, int type) {
        String text = LanguageUtils.getStringWithLanguage(
                model.getTopic_name(), model.getTopic_ename());
        TagGroupModel groupModel = new TagGroupModel();
        ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
        TagGroupModel.Tag tag = new TagGroupModel.Tag();
        tag.setDirection(3);
        tag.setDirection(3);
        tag.setName(text);
        tag.setLink(String.valueOf(model.getTopic_id()));
        tag.setType(type);
        tags.add(tag);
        groupModel.setTags(tags);
        getCurrentFragment().addTagGroup(groupModel);
    }

    /**
     * Re-opens the gate that the sticker click listener closes, so the next sticker tap is
     * accepted. It is delivered on the main thread, the same thread the click listener runs on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddstickerFinish(EventSticker eventSticker) {
        addSticker = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back cancels a running merge. Cancelling clears isexecute, so the activity then
        // finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mMergeTask != null && !mMergeTask.isCancelled() && mMergeTask.getStatus() == AsyncTask.Status.RUNNING) {
                    mMergeTask.cancel(true);
                    mMergeTask = null;
                    isexecute = false;
                }
                if (!isexecute) {
                    finish();
                }
            }
        });
        // The layout must be set before initView looks up views, and otherLogic builds the
        // adapters that setListener attaches listeners to, so these calls cannot be reordered. The
        // loading dialog shown here is dismissed at the end of setListener.
        setContentView(R.layout.activity_filter);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        mLoadingAlertDialog.showProgess("", false);
        initView();
        otherLogic();

        setListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A merge still running when the activity is destroyed is cancelled, and the reference is
        // dropped.
        if (mMergeTask != null && !mMergeTask.isCancelled() && mMergeTask.getStatus() == AsyncTask.Status.RUNNING) {
            mMergeTask.cancel(true);
            mMergeTask = null;
        }
    }

    /**
     * Only the back key goes through the cancel-and-finish path and is reported as consumed;
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (mMergeTask != null && !mMergeTask.isCancelled() && mMergeTask.getStatus() == AsyncTask.Status.RUNNING) {
            mMergeTask.cancel(true);
            mMergeTask = null;
            isexecute = false;
        }
        if (!isexecute) {
            finish();
        }
        return true;
    }


    /**
     * 页面其他逻辑
     */
    protected void otherLogic() {
        Intent intent = getIntent();
        // The caller's origin arrives under the key "form". When it equals "good", the tag button
        // is hidden at the end of this method.
        from = intent.getStringExtra("form");
        mData = intent.getParcelableArrayListExtra("mData");
        myGoodsLable = intent.getParcelableArrayListExtra("myGoodsLable");
        ArrayList<TopicModel> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("mTagData");
        if (parcelableArrayListExtra != null) {
            mTagData.addAll(parcelableArrayListExtra);
        }


        // With no photos nothing else is built: adapters, fragments and the show animation stay
        // null, and setListener returns after wiring only the plain buttons.
        if (mData == null || mData.size() == 0) {
            return;
        }

        mData.get(0).titleSelected = true;
        rl_iv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ivAdapter = new XRecyclerViewCommonAdapter<DFModel>(mContext, R.layout.item_image_thumb, mData) {
            @Override
            protected void convertItem(ViewHolder holder, DFModel s, int position) {
                ImageView iv_image = holder.getView(R.id.iv_image);
                View iv_mask = holder.getView(R.id.iv_mask);
                if (Validator.isEmpty(s.localPath)) {

                    Uri uri;
                    if (s.imgPath.startsWith("content://")) {
                        uri = Uri.parse(s.imgPath);
                    } else {
                        uri = PhotoUtils.getUriByPath(context, s.imgPath);
                    }

                    Glide.with(context).load(uri).error(R.mipmap.defualt_img_bg_p)
                            .override(90, 90).centerCrop()
                            .into(iv_image);
                } else {
                    Uri uri;
                    if (s.localPath.startsWith("content://")) {
                        uri = Uri.parse(s.localPath);
                    } else {
                        uri = PhotoUtils.getUriByPath(context, s.localPath);
                    }

                    Glide.with(context).load(uri).error(R.mipmap.defualt_img_bg_p)
                            .override(90, 90).centerCrop()
                            .into(iv_image);
                }
                /**
                 * 标题焦点
                 */
                if (s.titleSelected) {
                    iv_mask.setVisibility(View.VISIBLE);
                } else {
                    iv_mask.setVisibility(View.GONE);
                }
            }

        };
        rl_iv.setAdapter(ivAdapter);
        fragments = new ArrayList<>();
        // Fragments are created in mData order, so index i in fragments, mData and the thumbnail
        // strip always refers to the same photo.
        for (DFModel model : mData) {
            EditPhotoFragment fragment = EditPhotoFragment.newInstance(model);
            fragments.add(fragment);
        }

        fAdapter = new FragmentViewPagerAdapter(beautify_image_viewpager, fragments, getSupportFragmentManager());
        beautify_image_viewpager.setAdapter(fAdapter);
        beautify_image_viewpager.setCurrentItem(curPosition);
        beautify_image_viewpager.setOffscreenPageLimit(mData.size()); // keep all the fragments , no need to recreate them
        stickerAdapter = new XRecyclerViewCommonAdapter<BLStickerInfo>(mContext, R.layout.item_sticker, mStickerData) {
            @Override
            protected void convertItem(ViewHolder holder, BLStickerInfo blStickerInfo, int position) {
                ImageView iv_sticker = holder.getView(R.id.iv_sticker);

                Glide.with(context).load(blStickerInfo.url).error(R.mipmap.defualt_img_bg_p)
                        .override(180, 180).centerCrop()
                        .into(iv_sticker);

            }
        };

        stickerHeaderWrapper = new HeaderAndFooterWrapper(stickerAdapter);
        stickerHeaderWrapper.addHeaderView(View.inflate(mContext, R.layout.item_title_sticker, null));
        rl_sticker.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rl_sticker.setAdapter(stickerHeaderWrapper);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        StickerInteractor.getInstance().getAllSticker(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject obj) {
                // Only a response whose success is "true" and whose messageId is "10000" is
                // accepted. Within it, only entries with status 0 are kept. An image_url with no
                // "png" anywhere gets "_500x500.webp" appended, so "x.jpg" is requested as
                // "x.jpg_500x500.webp".
                String success = obj.get("success").getAsString();
                String messageId = obj.get("messageId").getAsString();
                if ("true".equals(success) && "10000".equals(messageId)) {
                    JsonArray jsonArray = obj.getAsJsonObject("body").getAsJsonArray("data");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        BLStickerInfo stickerInfo = new BLStickerInfo();
                        JsonObject jsonObject = (JsonObject) jsonArray.get(i);
                        if (jsonObject.get("status").getAsInt() == 0) {
                            String url = jsonObject.get("image_url").getAsString();
                            StringBuffer sb = new StringBuffer(url);
                            if (!url.contains("png")) {
                                sb.append("_500x500.webp");
                            }

                            stickerInfo.url = sb.toString();
                            mStickerData.add(stickerInfo);
                        }

                    }
                    stickerHeaderWrapper.notifyDataSetChanged();
                } else {
                    AFToastView.make(false, UiUtils.getString(R.string.Load_failure));
                }
            }

            @Override
            public void handleFailure(String reason) {
                AFToastView.make(false, mContext.getString(R.string.Load_failure));
            }
        });
        // Refreshes the sticker list with whatever mStickerData already holds. The success
        // callback above refreshes it again after adding entries.
        stickerHeaderWrapper.notifyDataSetChanged();

        effectList = FilterUtils.getEffectList();
        filterAdapter = new XRecyclerViewCommonAdapter<FilterModel>(mContext, R.layout.item_sticker, effectList) {
            @Override
            protected void convertItem(ViewHolder holder, FilterModel fliterModel, int position) {
                ImageView iv_sticker = holder.getView(R.id.iv_sticker);
                iv_sticker.setImageResource(fliterModel.getIconId());
            }
        };

        // Both pickers get a title header as item 0. This is why their click listeners treat
        // position 0 as the header and subtract one to index effectList or mStickerData.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(filterAdapter);
        wrapper.addHeaderView(View.inflate(mContext, R.layout.item_title_sticker, null));
        rl_filter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rl_filter.setAdapter(wrapper);
        // Slides a view in from one of its own widths to the right onto its final spot over 500
        // ms. One instance is shared by every panel that animates in.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        );
        mShowAction.setDuration(500);

        addedGoodsItem.setAdd(true);
        if ("good".equals(from)) {
            tv_lable.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the link of the group's first tag and removes the mTagData entry whose topic id, as a
     * string, equals it. If several entries match, only the last one found is removed; with no
     * match the list is unchanged.
     */
    public void removeTopicTag(TagViewGroup tagViewGroup) {
        TagGroupModel.Tag tag = ((TagGroupModel.Tag) ((ITagView) tagViewGroup.getTagList().get( 0 )).getTag());
        long topicId = 0;
        boolean b = false;
        TopicModel tagModel = null;
        for (int i = 0; i < mTagData.size(); i++) {
            topicId =  mTagData.get( i ).getTopic_id();
            if (( tag.getLink()).equals( String.valueOf(topicId))){
                tagModel = mTagData.get( i );
                b = true;
            }
        }
        if (b){
            mTagData.remove( tagModel );
        }
    }

    protected void setListener() {
        tv_fitle.setOnClickListener(this);
        tv_sticker.setOnClickListener(this);
        tv_lable.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_rotate.setOnClickListener(this);
        tv_cut.setOnClickListener(this);
        tv_light.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        camerasdk_title_txv_right_text.setOnClickListener(this);
        camerasdk_title_imgv_left_icon.setOnClickListener(this);
        // Without photos, otherLogic returns before creating any adapters, so only the plain
        // buttons get listeners.
        if (ivAdapter == null) {
            return;
        }
        ivAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A thumbnail tap selects that photo's page. After 100 ms the strip scrolls one
                // past the tap so the next thumbnail comes into view.
                curPosition = position;
                beautify_image_viewpager.setCurrentItem(curPosition);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_iv.scrollToPosition(position + 1);
                    }
                }, 100);
                // Clears every flag and then sets the tapped one, so exactly one thumbnail shows
                // the mask.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).titleSelected = false;
                }
                mData.get(position).titleSelected = true;

                ivAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });




        filterAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int width = view.getWidth();

                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls two beyond the tapped position after 100 ms, so the next entries
                        // come into view. Position counts the header, so tapping the first filter
                        // (position 1) scrolls to position 3.
                        rl_filter.scrollToPosition(position + 2);
                    }
                }, 100);
                // The header is not a filter, so it only scrolls. Position 2 applies effectList
                // index 1 to the current photo.
                if (position == 0) {
                    return;
                }
                // 位置0为列表头部
                getCurrentFragment().addFilter(effectList.get(position - 1).getGPUFlag());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        stickerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // addSticker allows one sticker at a time. It is cleared on a click and set again
                // only when the fragment posts EventSticker. A header click sets it back at once,
                // since it adds nothing.
                if (addSticker) {
                    addSticker = false;
                    int width = view.getWidth();
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_sticker.scrollToPosition(position + 2);
                        }
                    }, 100);
                    if (position == 0) {
                        addSticker = true;
                        return;
                    }
                    // Position 3 means the third sticker, mStickerData index 2, because the header
                    // occupies position 0.
                    getCurrentFragment().addSticker(mStickerData.get(position - 1).getUrl());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Swiping the pager keeps curPosition and the thumbnail masks in step, just as a thumbnail
        // tap does in the other direction.
        fAdapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int i) {
                curPosition = i;
                for (int j = 0; j < mData.size(); j++) {
                    mData.get(j).titleSelected = false;
                }
                mData.get(i).titleSelected = true;

                ivAdapter.notifyDataSetChanged();
            }
        });
        mLoadingAlertDialog.dismissProgressDialog();
    }

    /**
     * Merges every photo's edits off the main thread and hands the rewritten models back to the
     * caller. It runs once per instance and is started only from the Done branch of onClick.
     */
    class MergeImageTask extends AsyncTask<List<Fragment>, Void, ArrayList<DFModel>> {

        @Override
        protected ArrayList doInBackground(List... lists) {
            List list = lists[0];
            ArrayList<DFModel> results = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) instanceof EditPhotoFragment) {
                    EditPhotoFragment fragment = (EditPhotoFragment) list.get(i);
                    // complete() runs on the background thread and returns the path of the
                    // finished image. A null localPath first receives the source imgPath, so
                    // localPath keeps the picture that was edited while imgPath becomes the merged
                    // output. Results follow fragment order.
                    String complete = fragment.complete();
                    if (fragment.getDfModel().localPath == null) {
                        fragment.getDfModel().localPath = fragment.getDfModel().imgPath;
                    }
                    fragment.getDfModel().imgPath = complete;
                    results.add(fragment.getDfModel());
                }

            }
            return results;
        }

        @Override
        protected void onPostExecute(ArrayList list) {

            // Returns the merged models and the collected topics to the caller with result code
            // 261, then finishes. It clears isexecute and resets Constant.WAY to 0.
            Intent intent = new Intent(mContext, ShareOrderActivity.class);
            intent.putParcelableArrayListExtra("mData", list);
            intent.putParcelableArrayListExtra("mTagData", mTagData);
            setResult(261, intent);
            finish();
            mLoadingAlertDialog.dismissProgressDialog();
            isexecute = false;
            Constant.WAY = 0;
        }
    }


    public void showMoreWindow() {
        // A photo holding 16 or more tags gets only a toast. Otherwise the goods search opens with
        // request code 8, and its result is handled in onActivityResult.
        if (getCurrentFragment().getDfModel().tags.size() >= 16) {
            AFToastView.showToast(PhotoFilterActivity.this, UiUtils.getString(R.string.post_most_item));
        } else {
            Intent intent = new Intent(mContext, SearchLableActivity.class);
            startActivityForResult(intent, 8);
        }

    }


}
