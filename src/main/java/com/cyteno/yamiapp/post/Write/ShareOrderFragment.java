/*
 * Runs the screen for writing a photo post: a grid of up to nine images plus an add placeholder, a
 * text editor holding # topic and @ friend objects, a local draft row, and submission. initData
 * chooses one of three starts (re-editing a published post, restoring a saved draft, or inserting
 * a new draft row) and fills ImageData, mTagData and mFriends, which every later step reads and
 * changes. The picker, filter, topic and friend screens report back through onActivityResult, told
 * apart by request or result code. submit validates the input and then takes one of two paths. A
 * new post uploads its local files and creates the post; a re-edit uploads only new files and
 * edits the existing post. On success both paths end in sharePostSucess.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.share.ShareFlagUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.Product_comment_image_tags;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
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
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostSharingOrders;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.share.ShareRedBookBottomDialog;
import com.cyteno.yamiapp.share.bean.PostSharingOrderResultEntity;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShareOrderFragment extends AFFragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_share_order)
    RecyclerView rv_share_order;

    @BindView(R.id.tv_lable)
    BaseTextView tvLable;

    @BindView(R.id.tv_user)
    BaseTextView tvUser;

    @BindView(R.id.et_content)
    MentionEditText et_content;

    @BindView(R.id.ll_bottom_btns)
    AutoLinearLayout llBottomBtns;

    private ShareOrderAdapter mainAdapter;
    /**
     * Grid contents in display order. It holds the chosen images and, while fewer than MAX_NUM
     * entries exist, one trailing entry with isAddButton set. Upload code removes that placeholder
     * before a request and failure callbacks restore it.
     */
    private ArrayList<DFModel> ImageData = new ArrayList<>();
    private Unbinder unbinder;
    private final String TOPIC = "topic";
    /**
     * Index in ImageData of the last tapped cell. The popup's delete and edit buttons, the filter
     * result (resultCode 261) and onAddstickerFinish all act on this index, so it must still point
     * at the same entry when they run.
     */
    private int updatePosition;
    private NormalPopupWindow popWindow;
    /**
     * URLs returned by the new-post upload. uploadPicture fills it and ReleaseOrders reads it by
     * position and then empties it.
     */
    private ArrayList<String> UploadPictures = new ArrayList<>();
    /**
     * The single placeholder object created in initView. addBtnCheck reinserts this same object,
     * while ListHasAdd finds any placeholder by its isAddButton flag.
     */
    private DFModel model;
    /**
     * Most entries the grid may hold before the placeholder is left out. Example: eight images
     * plus the placeholder is nine entries; nine images leave no room, so no placeholder is shown.
     */
    private static final int MAX_NUM = 9;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Key of this screen's draft row. A value of 0 from the arguments means no saved draft, and
     * initData replaces it with the key of a found or newly inserted row.
     */
    private Long dbDraftID;
    /**
     * Row found or inserted by initData. onBackPressed deletes it when nothing was entered, and
     * sharePostSucess deletes it after posting in the tip branch.
     */
    private DBDraftModel dbDraftModel;
    private DBDraftModelDao dbDraftModelDao;
    /**
     * Request codes for the topic and friend screens. onActivityResult tells their results apart
     * by resultCode 264 and 265, not by these codes.
     */
    private static final int SHARE_REQUESTCODE = 0x1001;
    private static final int SHARE_REQUESTCODE_FRIEND = 0x1002;
    private CheckedImageInterface checkedImageInterface;
    /**
     * True when submit edits the post named by postEditAgainModel instead of creating one.
     * initData sets it for a re-edit and for a restored draft saved with IS_AGAIN.
     */
    private Boolean isEditAgain = false;
    private PostListItemData postEditAgainModel;//重新编辑的帖子

    /**
     * Topics attached to the post. Each appears in the editor as a "# name # " object and is sent
     * as a type 0 tag.
     */
    private ArrayList<TopicModel> mTagData = new ArrayList<>();
    private ArrayList<DataBean> mFriends = new ArrayList<>();
    private InputInterface inputInterface;//输入框是否有内容统一回调
    private String entranceScene; //产生post的入口页面
    /**
     * Image path taken from the arguments. When it is not empty, initView puts it first in the
     * grid.
     */
    private String ShareImage;

    /**
     * Packs all inputs into the fragment arguments, which onCreateView, initView and initData read
     * later. putLong unboxes dbDraftID, so it must not be null; pass 0 when there is no saved
     * draft.
     */
    public static ShareOrderFragment newInstance(String shareImage, TopicModel hot_topic, ArrayList<LableOrderModel.ItemsBean> myGoodsLable, Long dbDraftID, String shareContent, PostListItemData postEditAgainModel, String source) {
        ShareOrderFragment shareOrderFragment = new ShareOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareImage",shareImage);
        bundle.putParcelable("hot_topic", hot_topic);
        bundle.putParcelableArrayList("myGoodsLable", myGoodsLable);
        bundle.putLong("dbDraftID", dbDraftID);
        bundle.putString("shareContent", shareContent);
        bundle.putParcelable("postEditAgainModel", postEditAgainModel);
        bundle.putString("entranceScene", source);
        shareOrderFragment.setArguments(bundle);
        return shareOrderFragment;
    }

    /**
     * True if any entry is a placeholder; an empty list gives false.
     */
    private Boolean ListHasAdd(ArrayList<DFModel> List) {
        for (DFModel dfModel : List) {
            if (dfModel.isAddButton) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every placeholder in place through the iterator, so removal during traversal is
     * allowed, and returns the same list object.
     */
    private ArrayList<DFModel> ListRemoveAdd(ArrayList<DFModel> List) {
        Iterator<DFModel> iterator = List.iterator();
        while (iterator.hasNext()) {
            DFModel dfModel = iterator.next();
            if (dfModel.isAddButton) {
                iterator.remove();
            }
        }
        return List;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.share_order_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        setTrackName("sns_post.write.plain");
        ShareImage=getArguments().getString("shareImage");//分享过来的图片

        TopicModel hot_topic = getArguments().getParcelable("hot_topic");
        // A hot topic is kept only if its id is positive and it is not already listed. It is added
        // before initView runs so that the new-draft branch of initData can put it into the
        // editor.
        if (mTagData!=null&&hot_topic != null && hot_topic.getTopic_id() > 0 ) {
            if (!mTagData.contains(hot_topic)) {
                mTagData.add(hot_topic);
            }
        }
        // Must be set before initView, because initData queries and inserts draft rows through it.
        dbDraftModelDao = YMApp.getInstances().getDaoSession().getDBDraftModelDao();

        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, bound views such as llBottomBtns are null, which is why the keyboard
        // listener checks them before use.
        unbinder.unbind();
    }

    /**
     * Appends the placeholder when there are fewer than MAX_NUM entries and none is present.
     * Example: eight images give size 8, so it is added; nine images leave the list unchanged.
     */
    private void addBtnCheck() {
        if (ImageData.size() < MAX_NUM) {
            if (!ListHasAdd(ImageData)) {
                ImageData.add(model);
            }
        }
    }

    /**
     * Strips the placeholder before an upload or edit request so it is neither attached nor sent.
     * The failure callbacks call addBtnCheck to put it back.
     */
    private void addBtnRemove() {
        if (ImageData.size() <= MAX_NUM) {
            if (ListHasAdd(ImageData)) {
                ListRemoveAdd(ImageData);
            }
        }
    }

    /**
     * Fills the screen from a published post. Each server image becomes an entry whose postUrl is
     * its CDN address and whose imgPath is empty. As a result editAgainSubmit does not upload it
     * again, and the multipart builders skip it.
     */
    private void editAgain(PostListItemData postListItemData) {
        ArrayList<CommentListBodyImages> editImageList = postListItemData.getImageList();
        ArrayList<PostDetailTagData> tagList = postListItemData.getTagList();
        List<PostDetailTagData> userTagList = postListItemData.getUserTagList();
        String content = postListItemData.getContent();
        if (!Validator.stringIsEmpty(content)) {
            et_content.setText(content);
        }

        //处理图片
        ArrayList<DFModel> tempList = new ArrayList<>();
        ArrayList<TopicModel> list = new ArrayList<>();
        if (editImageList != null) {
            for (CommentListBodyImages commentListBodyImages : editImageList) {
                DFModel dfModel = new DFModel();
                dfModel.postUrl = PhotoUtils.getCdnServiceImage(commentListBodyImages.getImage_url(), 0);//可编辑的图片URL
                //标签数据
                ArrayList<Product_comment_image_tags> imageTagList = commentListBodyImages.getImageTagList();
                ArrayList<TagGroupModel> tagGroupModels = new ArrayList<>();
                // Each image tag becomes a group holding one Tag. Its ref id is stored as link
                // text, which the release methods turn back into a number with Integer.parseInt.
                for (Product_comment_image_tags tag : imageTagList) {
                    TagGroupModel tagGroupModel = new TagGroupModel();
                    ArrayList<TagGroupModel.Tag> tags = new ArrayList<>();
                    //截取位置信息
                    TagGroupModel.Tag tagGrouModelTag = new TagGroupModel.Tag();
                    int type = tag.getType();
                    String tag_name = tag.getTag_name();
                    int topic_type = tag.getTopic_type();
                    String location = tag.getLocation();
                    long ref_id = tag.getRef_id();


                    tagGrouModelTag.setName(tag_name);
                    tagGrouModelTag.setLink(String.valueOf(ref_id));
                    tagGrouModelTag.setDirection(3);//默认的文字位置
                    tagGrouModelTag.setType(type);
                    tagGrouModelTag.setTopic_type(topic_type);
                    // x is read between the first ':' and the first ','; y is read after the last
                    // ':'. Example: "x:0.62,y:0.31" gives x 0.62 and y 0.31, and since x is above
                    // 0.5 the label direction becomes 8, otherwise 3.
                    float x = Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(",")));
                    if (x > 0.5) {
                        tagGrouModelTag.setDirection(8);
                    } else {
                        tagGrouModelTag.setDirection(3);

                    }

                    tagGroupModel.setPercentX(Float.parseFloat(location.substring(location.indexOf(":") + 1, location.indexOf(","))));
                    tagGroupModel.setPercentY(Float.parseFloat(location.substring(location.lastIndexOf(":") + 1, location.length())));
                    tags.add(tagGrouModelTag);
                    tagGroupModel.setTags(tags);
                    tagGroupModels.add(tagGroupModel);
                }
                dfModel.tags = tagGroupModels;
                tempList.add(dfModel);
            }
            // Replaces whatever initView put in the grid, including a shared image, then re-adds
            // the placeholder if fewer than MAX_NUM images came back. When the post has no image
            // list, the grid keeps its initial contents.
            ImageData.clear();
            ImageData.addAll(tempList);
            addBtnCheck();
            mainAdapter.setImageData(ImageData);
        }
        //处理话题
        if (tagList != null) {
            for (PostDetailTagData tagData : tagList) {
                TopicModel topicModel = new TopicModel();
                int type = tagData.getType();
                long ref_id = tagData.getRef_id();
                String tag_name = tagData.getTag_name();
                topicModel.setType(type);
                topicModel.setTopic_ename(tag_name);
                topicModel.setTopic_name(tag_name);
                topicModel.setTopic_id(ref_id);
                list.add(topicModel);
            }
            // Topics are appended to mTagData, which may already hold a hot topic, and the editor
            // objects are rebuilt from the whole list. In this file the second argument of
            // setmRObjectsList is 1 for topics and 0 for friends.
            mTagData.addAll(list);
            List<RObject> objects = new ArrayList<>();
            for (TopicModel topicModel : mTagData) {
                RObject rObject = new RObject();
                String tag_name = topicModel.getResString(0);
                rObject.setObjectText("# " + tag_name + " # ");
                rObject.setObjectRule("#");
                objects.add(rObject);
            }
            et_content.setmRObjectsList(objects,1);

        }
        //处理好友标签
        if (userTagList != null && userTagList.size() > 0) {
            for (PostDetailTagData userData : userTagList) {
                DataBean dataBean = new DataBean();
                dataBean.setUser_id(userData.getRef_id());
                dataBean.setPost_id(userData.getPost_id());
                dataBean.setUser_name(userData.getTag_name());
                mFriends.add(dataBean);
            }
            List<RObject> objects = new ArrayList<>();
            for (DataBean user : mFriends) {
                RObject rObject = new RObject();
                String user_name = user.getUser_name();
                rObject.setObjectText("@" + user_name);
                rObject.setObjectRule("@");
                objects.add(rObject);
            }
            et_content.setmRObjectsList(objects,0);
        }
        // Called without a null check, so setInputInterface must run before the view is created
        // for a re-edit.
        inputInterface.hasContent(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen that returns no data leads here: the placeholder is restored if it is
        // missing and the grid is refreshed.
        if (data == null) {
            addBtnCheck();
            mainAdapter.setImageData(ImageData);
            return;
        }
        // Picker result. Returned entries are appended, every placeholder is dropped, and one is
        // re-appended at the end if room remains. Example: [A, +] plus returned [B, C] gives [A,
        // +, B, C], then [A, B, C], then [A, B, C, +].
        if (requestCode == 0x01) {
            if (checkedImageInterface != null) {
                checkedImageInterface.OnCheckedImage();
            }
            ArrayList<DFModel> list = data.getParcelableArrayListExtra("mData");
            if (list != null) {
                ImageData.addAll(list);
                if (ListHasAdd(ImageData)) {
                    ListRemoveAdd(ImageData);
                }
            }
            addBtnCheck();
            mainAdapter.setImageData(ImageData);
        }
        //滤镜编辑后返回的图片
        if (resultCode == 261) {
            ArrayList<DFModel> mData = data.getParcelableArrayListExtra("mData");
            if (mData == null) return;
            addBtnCheck();
            if (mData.size() >= 0) {
                DFModel model = mData.get(0);
                model.postUrl = "";
                ImageData.remove(updatePosition);
                ImageData.add(updatePosition, model);
                if (ImageData.size() > MAX_NUM && ListHasAdd(ImageData)) {
                    ListRemoveAdd(ImageData);
                }
            }
            mainAdapter.setImageData(ImageData);
        }
        //话题选择返回
        if (resultCode == 264) {
            ArrayList<RObject> content = data.getParcelableArrayListExtra("content");
            ArrayList<TopicModel> lable = data.getParcelableArrayListExtra("lableData");
            Iterator<TopicModel> lableIterator = mTagData.iterator();
            while (lableIterator.hasNext()) {
                TopicModel model = lableIterator.next();
                RObject rObject = new RObject();
                rObject.setObjectRule("#");
                rObject.setObjectText(model.getTopicName());
                if (content != null && !content.contains(rObject)) {
                    lableIterator.remove();
                    //富文本删掉该数据
                    et_content.setText(et_content.getText().toString().replace("# " + model.getTopicName() + " # ", ""));
                    //富文本好友数据还原
                    for (DataBean bean : mFriends) {
                        //同时更新监听器
                        et_content.updateItem("@" + bean.getUser_name());
                    }

                }
            }
            for (TopicModel topicModel : lable) {
                boolean isContain = false;
                for (TopicModel model : mTagData) {
                    if (model.getTopicName().equals(topicModel.getTopicName())) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) mTagData.add(topicModel);
            }
            // mTagData becomes the returned lableData list itself, and the editor objects are set
            // from the returned content.
            mTagData = lable;
            et_content.setObject(content);
        }

        //好友选择返回
        if (resultCode == 265) {
            ArrayList<RObject> content = data.getParcelableArrayListExtra("content");
            ArrayList<DataBean> friends = data.getParcelableArrayListExtra("friends");
            mFriends.addAll(friends);
            et_content.setObject(content);
        }


    }

    /**
     * Adds space pixels below, left and right of every grid cell and none above, so rows are
     * separated only by the bottom gap. initView passes 5.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
        }
    }

    /**
     * The text is empty and the grid holds at most one entry, which with the placeholder present
     * means no images. In that case the draft row is deleted and goback receives 0; otherwise
     * goback receives 1 and the row stays.
     */
    public void onBackPressed(ShareOrderActivity.backCallBack backCallBack) {
        if (Validator.stringIsEmpty(et_content.getText().toString()) && (ImageData.size() == 0 || ImageData.size() == 1)) {
            dbDraftModelDao.delete(dbDraftModel);
            backCallBack.goback(0);
        } else {
            backCallBack.goback(1);
        }


    }

    /**
     * Checks run in order, and each failure shows a toast and stops. They test for empty text, for
     * 15 or fewer trimmed characters (so 16 is the minimum), and for no images, with the
     * placeholder not counted. Example: [A, +] passes and [+] alone fails.
     */
    public void submit() {
        if (Validator.stringIsEmpty(et_content.getText().toString().trim())) {
            AFToastView.make(true, getContext().getString(R.string.please_add_content));
            return;
        }
        if (et_content.getText().toString().trim().length() <= 15) {
            AFToastView.make(true, getContext().getString(R.string.short_post_words_limite_num));
            return;
        }
        if (ListHasAdd(ImageData)) {
            if (ImageData.size() - 1 <= 0) {
                AFToastView.make(true, getContext().getString(R.string.upload_favicon_choose_photo));
                return;
            }
        } else {
            if (ImageData.size() <= 0) {
                AFToastView.make(true, getContext().getString(R.string.upload_favicon_choose_photo));
                return;
            }
        }

        // The keyboard is hidden before either request path starts.
        UiUtils.hideSoftInput(getContext(), et_content);
        //如果是编辑帖子
        if (isEditAgain) {
            editAgainSubmit();
        } else {
            uploadPicture();
        }
    }

    /**
     * Serializes the grid, trimmed text, friends and topics to JSON and writes them to the row
     * keyed by dbDraftID, then closes the activity. The placeholder is saved along with the
     * images; on restore, ListHasAdd sees it and initData adds no second one.
     */
    public void saveDraftForDB() {
        //数据统计
        String string = Y.Store.load("share_collect_data", "");
        if (!Validator.stringIsEmpty(string)) {
            ShareModel shareModel = GsonUtils.fromJson(string, ShareModel.class);
            if (shareModel != null){
                if (shareModel.getShare_channel() != null && "cyteno-sns".equalsIgnoreCase(shareModel.getShare_channel())) {
                    MixpanelCollectUtils.collectNewShare("cancel", null);
                }
            }
        }
        DBDraftContentModel dbDraftContentModel = new DBDraftContentModel();
        dbDraftContentModel.getDfModels().addAll(ImageData);
        dbDraftContentModel.setDescribe(et_content.getText().toString().trim());
        dbDraftContentModel.setFriendModels(mFriends);
        dbDraftContentModel.setTopicModels(mTagData);
        String jsonString = GsonUtils.toJson(dbDraftContentModel);
        // A fresh model that shadows the field. Setting its ID to dbDraftID makes hasKey and
        // update target the row initData found or inserted.
        DBDraftModel dbDraftModel = new DBDraftModel();
        dbDraftModel.setUSER_ID(Y.Auth.getUserData().getUid());
        dbDraftModel.setDRAFT_TYPE(0);
        dbDraftModel.setUSER_TIME(System.currentTimeMillis());
        dbDraftModel.setDRAFT_CONTENT(jsonString);
        dbDraftModel.setIS_AGAIN(false);
        dbDraftModel.setID(dbDraftID);
        //如果是重新编辑
        if (isEditAgain) {
            dbDraftModel.setPOST_ID(postEditAgainModel.getPost_id());
            dbDraftModel.setIS_AGAIN(true);
        }
        if (dbDraftModelDao.hasKey(dbDraftModel)) {
            dbDraftModelDao.update(dbDraftModel);

        } else {
            dbDraftModelDao.insert(dbDraftModel);
        }
        AFToastView.make(true, getResources().getString(R.string.post_save_success));
        getActivity().finish();


    }

    /**
     * 重新编辑提交
     **/
    private void editAgainSubmit() {
        //提交到服务器 上传新的图片
        ArrayList<DFModel> uploadList = new ArrayList<>();
        // An empty postUrl marks a local image not yet on the server: a new pick, or an image
        // changed in the filter, whose result clears postUrl. When there is none, the placeholder
        // is removed and the edit is sent at once.
        for (DFModel df : ImageData) {
            if (Validator.stringIsEmpty(df.postUrl) && !df.isAddButton) {
                uploadList.add(df);
            }
        }
        if (uploadList.size() > 0) {
            editUploadp(uploadList);
            return;
        }
        addBtnRemove();
        editAgainReleaseOrders(uploadList);
    }

    /**
     * Sends the fixed type, channel and local form fields, then the attachable files from
     * uploadList. The placeholder is removed first and the failure path adds it back.
     */
    private void editUploadp(ArrayList<DFModel> uploadList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""), RequestBody.create(null, "sns"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""), RequestBody.create(null, "Cyteno"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""), RequestBody.create(null, "Cyteno_Android"));
        addBtnRemove();
        // 根据文件的后缀名，获得文件类型
        for (int i = 0; i < uploadList.size(); i++) {
            // Entries without a local path are skipped, and only jpg/jpeg/png files are attached.
            // The extension check ignores case.
            if (uploadList.get(i).imgPath == null) continue;
            File file = new File(uploadList.get(i).imgPath);
            String fileName = file.getName();
            // The type is the text after the last dot, lowercased with Locale.ROOT so the result
            // does not depend on the device locale. A name with no dot yields the whole name,
            // which matches no type.
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
            if (fileType.equals("jpg") || fileType.equals("jpeg")) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileBody);
            } else if (fileType.equals("png")) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileBody);
            }
        }
        MultipartBody multipartBody_headPortrait = builder.build();
        showLoadingDialog();
        PictureUploadInteractor.getInstance().UploadPicture(multipartBody_headPortrait, this, new BusinessCallback<JsonArray>() {
            @Override
            public void handleSuccess(JsonArray result) {
                hideLoadingDialog();
                // The returned URLs are assigned in order to the entries of uploadList that were
                // attached. Because those entries are the same objects held in ImageData, the
                // URLs become visible to editAgainReleaseOrders.
                int j = 0;
                // Example: uploadList [a.jpg, b.gif, c.png] attaches a and c, and results u1, u2
                // go to a and c. b keeps an empty postUrl, so editAgainReleaseOrders leaves it
                // out.
                for (int i = 0; i < uploadList.size() && j < result.size(); i++) {
                    if (!isUploadFile(uploadList.get(i))) continue;
                    JsonObject resultRealObject = result.get(j++).getAsJsonObject();
                    String url = resultRealObject.get("url").getAsString();
                    uploadList.get(i).postUrl = url;
                }
                editAgainReleaseOrders(uploadList);
            }

            @Override
            public void handleFailure(String errorMessages) {
                hideLoadingDialog();
                // Restores the placeholder that editUploadp removed before building the body.
                addBtnCheck();
                AFToastView.make(false, getContext().getResources().getString(R.string.Load_failure));
                //数据统计
                String string = Y.Store.load("share_collect_data", "");
                if (!Validator.stringIsEmpty(string)) {
                    ShareModel shareModel = GsonUtils.fromJson(string, ShareModel.class);
                    if (shareModel != null){
                        if (shareModel.getShare_channel() != null && "cyteno-sns".equalsIgnoreCase(shareModel.getShare_channel())) {
                            MixpanelCollectUtils.collectNewShare("failure", null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the edit request from ImageData in grid order. Every entry with a postUrl is sent
     * with its tags, which covers kept server images and just-uploaded ones; entries without one,
     * such as the placeholder, are skipped.
     */
    private void editAgainReleaseOrders(ArrayList<DFModel> uploadList) {
        PostSharingOrders postSharingOrders = new PostSharingOrders();
        postSharingOrders.setContent(et_content.getText().toString().trim());
        postSharingOrders.setLanguage(LanguageUtils.getLanguageId());
        postSharingOrders.setPost_type(1);
        postSharingOrders.setSource_flag(3);
        //处理summay
        String summary = et_content.getText().toString().trim();
        if (summary.length() > 150) {
            summary = summary.substring(0, 150);
        }
        postSharingOrders.setSummary(summary);
        List<PostSharingOrders.ImageListBean> imageList = new ArrayList<>();
        postSharingOrders.setImageList(imageList);
        for (int i = 0; i < ImageData.size(); i++) {
            if (Validator.stringIsEmpty(ImageData.get(i).postUrl)) continue;
            PostSharingOrders.ImageListBean imageListBean = new PostSharingOrders.ImageListBean();
            imageListBean.setImage_url(ImageData.get(i).postUrl);
            List<PostSharingOrders.ImageListBean.ImageTagListBean> imageTagList = new ArrayList<>();
            for (int s = 0; s < ImageData.get(i).tags.size(); s++) {
                TagGroupModel tagGroupModel = ImageData.get(i).tags.get(s);
                PostSharingOrders.ImageListBean.ImageTagListBean imageTagListBean = new PostSharingOrders.ImageListBean.ImageTagListBean();
                // Each tag group sends only its first Tag: the link parsed to an int ref id, its
                // name, its type, and a position rebuilt in the same "x:..,y:.." form that
                // editAgain parses.
                imageTagListBean.setRef_id(Integer.parseInt(tagGroupModel.getTags().get(0).getLink()));
                imageTagListBean.setTag_name(tagGroupModel.getTags().get(0).getName());
                imageTagListBean.setLocation("x:" + tagGroupModel.getPercentX() + ",y:" + tagGroupModel.getPercentY());
                imageTagListBean.setType(tagGroupModel.getTags().get(0).getType());
                imageTagList.add(imageTagListBean);
            }
            imageListBean.setImageTagList(imageTagList);
            imageList.add(imageListBean);
        }
        List<PostSharingOrders.TagListBean> tagList = new ArrayList<>();
        List<PostSharingOrders.TagListBean> userList = new ArrayList<>();
        // Topics go out as type 0 tags using the trimmed name from getResString(0). Friends go out
        // in a separate user list as type 8.
        if (mTagData != null && mTagData.size() > 0) {
            for (TopicModel topicModel : mTagData) {
                PostSharingOrders.TagListBean tagListBean = new PostSharingOrders.TagListBean();
                tagListBean.setRef_id(topicModel.getTopic_id());
                String tag_name = topicModel.getResString(0).trim();
                tagListBean.setTag_name(tag_name);
                tagListBean.setType(0);
                tagList.add(tagListBean);
            }
        }
        if (mFriends != null && mFriends.size() > 0) {
            for (DataBean dataBean : mFriends) {
                PostSharingOrders.TagListBean tagListBean = new PostSharingOrders.TagListBean();
                tagListBean.setRef_id(dataBean.getUser_id());
                tagListBean.setTag_name(dataBean.getUser_name());
                tagListBean.setType(8);
                userList.add(tagListBean);
            }
        }
        postSharingOrders.setTagList(tagList);
        postSharingOrders.setUserTagList(userList);
        String json = GsonUtils.toJson(postSharingOrders);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        LogUtils.i("sns_url  route", json);
        showLoadingDialog();
        // The edit targets the existing post id. On success that id is passed to sharePostSucess;
        // on failure the placeholder returns and the server message is shown.
        ShareOrderInteractor.getInstance().editShareOrder(postEditAgainModel.getPost_id(), requestBodyJson, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                hideLoadingDialog();
                sharePostSucess(postEditAgainModel.getPost_id());

            }

            @Override
            public void handleFailure(String errorMessages) {
                hideLoadingDialog();
                addBtnCheck();
                AFToastView.make(false, errorMessages);
            }
        });
    }

    /**
     * 发帖成功
     **/
    private void sharePostSucess(long postID) {
        AFToastView.make(true, UiUtils.getString(getContext(), R.string.successful_publication));
        // Both times are in seconds. The dialog branch runs when the flag is on and
        // DataUtils.checkTimeDay returns false for the saved and current times; it then saves the
        // current time for the next check.
        Long currentTime = System.currentTimeMillis() / 1000;
        Long lastTime = Y.Store.loadL("share_red_book_bottom_dialog", 0L);
        if (ShareFlagUtils.getRedBookPostFlag() && !DataUtils.checkTimeDay(lastTime, currentTime)) {
            Y.Store.saveL("share_red_book_bottom_dialog", currentTime);
            //通知首页刷新数据
            MainActivityUpdateEvent mainActivityUpdateEvent = new MainActivityUpdateEvent("comment_success_time_update");
            Y.Bus.emit(mainActivityUpdateEvent);
            ShareRedBookBottomDialog dialog = new ShareRedBookBottomDialog((AFActivity) getActivity(), true);
            dialog.showAtBottom(getView());
            // Each of the three buttons dismisses the dialog and finishes the activity. If
            // Constant.isPostHomePage is set, each also clears it and posts one refresh event.
            // Only submitClick opens the guide as well.
            dialog.setOnClickListener(new ShareRedBookBottomDialog.OnClickListener() {
                @Override
                public void cancelClick(View v) {
                    dialog.dismiss();
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        //通知发帖列表刷新页面
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    getActivity().finish();
                }

                @Override
                public void closeClick(View v) {
                    dialog.dismiss();
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        //通知发帖列表刷新页面
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    getActivity().finish();


                }

                @Override
                public void submitClick(View v) {
                    dialog.dismiss();
                    //红书流程指南
                    SkipUitils.skipToRedBookGuide(getContext());
                    if (Constant.isPostHomePage) {
                        Constant.isPostHomePage = false;
                        //通知发帖列表刷新页面
                        EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                    }
                    getActivity().finish();
                }
            });
            // This return skips the draft-row deletion and photo cleanup at the end of the method,
            // so those run only in the tip branch.
            return;
        } else {
            //加载tip提示
            showLoadingDialog();
            // The loading dialog stays up until LoadTip reports success or failure. Every button
            // and the failure callback open the new post's detail screen before finishing.
            GuideUtils.getGuideInstance().LoadTip(getActivity(), "post",
                    new GuideUtils.TipsLoad() {
                        @Override
                        public void BtnCancle() {
                            SkipUitils.skipToEssayDetail(getContext(), postID);
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                //通知发帖列表刷新页面
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            getActivity().finish();
                        }

                        @Override
                        public void BtnClose() {
                            SkipUitils.skipToEssayDetail(getContext(), postID);
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                //通知发帖列表刷新页面
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            getActivity().finish();

                        }

                        @Override
                        public void BtnOK(String status) {
                            // A status of "score" opens the store page. Any other status opens the
                            // app's settings screen, but only when notifications are disabled.
                            SkipUitils.skipToEssayDetail(getContext(), postID);

                            boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                            if (status.equals("score")) {
                                SkipUitils.skipToGooglePlay(getContext());
                            } else {
                                if (!enabled) {
                                    Intent localIntent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(getContext());
                                    startActivity(localIntent);
                                }
                            }
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                //通知发帖列表刷新页面
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));

                            }
                            getActivity().finish();
                        }
                    }, new GuideUtils.TipsResultListener() {
                        @Override
                        public void LoadFailed() {
                            hideLoadingDialog();
                            SkipUitils.skipToEssayDetail(getContext(), postID);
                            if (Constant.isPostHomePage) {
                                Constant.isPostHomePage = false;
                                //通知发帖列表刷新页面
                                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_send_post"));
                            }
                            getActivity().finish();
                        }

                        @Override
                        public void LoadSuccess(String bean) {
                            hideLoadingDialog();
                        }
                    });
        }
        // Runs right after LoadTip starts, without waiting for its callbacks.
        if (dbDraftModel != null) {
            dbDraftModelDao.delete(dbDraftModel);
        }
        // The placeholder is taken out first, so BitmapUtils.deletePhoto receives only image
        // entries.
        if (ListHasAdd(ImageData)) {
            ListRemoveAdd(ImageData);
            //清除所有的图片缓存
            BitmapUtils.deletePhoto(getContext(), ImageData);
        } else {
            //清除所有的图片缓存
            BitmapUtils.deletePhoto(getContext(), ImageData);
        }
    }


    /**
     * Optional. When set, it is notified each time the picker returns data.
     */
    public void setCheckedImageInterface(CheckedImageInterface checkedImageInterface) {
        this.checkedImageInterface = checkedImageInterface;
    }

    /**
     * Receives hasContent updates from text changes, image deletion and editAgain.
     */
    public void setInputInterface(InputInterface inputInterface) {
        this.inputInterface = inputInterface;
    }

    /**
     * Builds the grid in the order the rest of the code expects: shared image first, placeholder
     * last, then the adapter and listeners. initData runs last because it may replace the grid
     * contents and needs mainAdapter to exist.
     */
    private void initView() {
        if(!Validator.isEmpty(ShareImage)){
            DFModel sharedImageModel=new DFModel();
           // The shared file serves as both the upload path (imgPath) and the edit path
           // (localPath).
           sharedImageModel.imgPath=sharedImageModel.localPath=ShareImage;
           sharedImageModel.selected=true;
            ImageData.add(sharedImageModel);
        }
        model = new DFModel();
        model.isAddButton = true;
        ImageData.add(model);
        rv_share_order.setLayoutManager(new GridLayoutManager(getContext(), 4));

        String shareContent = getArguments().getString("shareContent");
        if (!Validator.isEmpty(shareContent)) {
            et_content.setText(shareContent);
        }

        //界面点击屏幕收起,键盘监听器
        KeyboardUtil keyboardUtil = new KeyboardUtil(getActivity());
        // The bottom buttons are visible only while the keyboard is open.
        keyboardUtil.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardHide() {
                if (llBottomBtns == null) return;
                llBottomBtns.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardShow(int keyboardHeight) {
                if (llBottomBtns == null) return;
                llBottomBtns.setVisibility(View.VISIBLE);
            }
        });
        rv_share_order.addItemDecoration(new SpaceItemDecoration(5));
        mainAdapter = new ShareOrderAdapter(getActivity(), 0);
        rv_share_order.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new ShareOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // Saved before any action because the popup, the filter result and the download
                // event read it later.
                updatePosition = position;
                // Tapping the placeholder opens the picker. Tapping an image opens the action
                // popup.
                DFModel dfm = ImageData.get(position);
                if (dfm.isAddButton) {
                    choicePhotoWrapper();
                } else {
                    showPopupWindow(view);
                }
            }
        });
        mainAdapter.setImageData(ImageData);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasContent(false) is sent only when the text is empty and ImageData has no
                // entries at all; any entry, including the placeholder, keeps it true.
                if (inputInterface == null || ImageData == null) return;
                if (et_content.getText().toString().length() == 0 && ImageData.size() == 0) {
                    inputInterface.hasContent(false);
                } else {
                    inputInterface.hasContent(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initData();
    }

    private void initData() {
        postEditAgainModel = getArguments().getParcelable("postEditAgainModel");
        dbDraftID = getArguments().getLong("dbDraftID", 0);
        entranceScene = getArguments().getString("entranceScene", "");
        // Re-edit. An existing draft row for this user and post is reused; otherwise an empty
        // IS_AGAIN row is inserted so dbDraftID has a key. The screen is then filled from the
        // post.
        if (postEditAgainModel != null) {
            isEditAgain = true;
            QueryBuilder<DBDraftModel> dbDraftModelQueryBuilder = dbDraftModelDao.queryBuilder();
            dbDraftModelQueryBuilder.where(DBDraftModelDao.Properties.USER_ID.eq(Y.Auth.getUserData().getUid()),
                    DBDraftModelDao.Properties.POST_ID.eq(postEditAgainModel.getPost_id()));
            List<DBDraftModel> list = dbDraftModelQueryBuilder.list();
            if (list.size() > 0) {
                dbDraftModel = list.get(0);
                dbDraftID = dbDraftModel.getID();
            } else {
                dbDraftModel = new DBDraftModel();
                dbDraftModel.setUSER_ID(Y.Auth.getUserData().getUid());
                dbDraftModel.setDRAFT_TYPE(0);
                dbDraftModel.setUSER_TIME(System.currentTimeMillis());
                dbDraftModel.setDRAFT_CONTENT("");
                dbDraftModel.setIS_AGAIN(true);
                dbDraftModel.setPOST_ID(postEditAgainModel.getPost_id());
                dbDraftID = dbDraftModelDao.insert(dbDraftModel);
            }
            editAgain(postEditAgainModel);
            return;
        }

        // Saved draft. A positive dbDraftID must name an existing row, and the first match is
        // taken and its JSON content restored.
        if (dbDraftID > 0) {
            QueryBuilder<DBDraftModel> dbDraftModelQueryBuilder = dbDraftModelDao.queryBuilder();
            dbDraftModel = dbDraftModelQueryBuilder.where(DBDraftModelDao.Properties.ID.eq(dbDraftID)).list().get(0);
            String draft_content = dbDraftModel.getDRAFT_CONTENT();
            DBDraftContentModel dbDraftContentModel = GsonUtils.fromJson(draft_content, DBDraftContentModel.class);
            if (dbDraftContentModel != null) {
                //草稿是从本地获取的 需要判断所有图片是否存在本地
                //图片
                List<DFModel> dfModels = dbDraftContentModel.getDfModels();
                ArrayList<DFModel> tempList = new ArrayList<>();
                // Drops entries whose imgPath is set but no longer exists on disk, while entries
                // with no imgPath, such as server images or a saved placeholder, are kept. Removal
                // is done in a second loop so the list does not change while it is being iterated.
                for (DFModel df : dfModels) {
                    if (!(df.imgPath == null || new File(df.imgPath).exists())) {
                        tempList.add(df);
                        continue;
                    }
                }
                for (DFModel df : tempList) {
                    dfModels.remove(df);
                }
                ImageData.clear();
                ImageData.addAll(dfModels);
                // A restored placeholder counts for ListHasAdd, so model is added only when none
                // came back and room remains.
                if (ImageData.size() < MAX_NUM && !ListHasAdd(ImageData)) {
                    ImageData.add(model);
                }
                mainAdapter.setImageData(ImageData);
                //文字
                String describe = dbDraftContentModel.getDescribe();
                if (!Validator.stringIsEmpty(describe)) {
                    et_content.setText(describe);
                }
                //好友
                if (dbDraftContentModel.getFriendModels() != null) {
                    mFriends.addAll(dbDraftContentModel.getFriendModels());
                    List<RObject> objects = new ArrayList<>();
                    for (DataBean user : mFriends) {
                        RObject rObject = new RObject();
                        String user_name = user.getUser_name();
                        rObject.setObjectText("@" + user_name);
                        rObject.setObjectRule("@");
                        objects.add(rObject);
                    }
                    et_content.setmRObjectsList(objects,0);
                }
                //话题
                if (dbDraftContentModel.getTopicModels() != null) {
                    mTagData.addAll(dbDraftContentModel.getTopicModels());
                    List<RObject> objects = new ArrayList<>();
                    for (TopicModel topicModel : mTagData) {
                        RObject rObject = new RObject();
                        String topic_name = topicModel.getResString(0);
                        rObject.setObjectText("# " + topic_name + " # ");
                        rObject.setObjectRule("#");
                        objects.add(rObject);
                    }
                    et_content.setmRObjectsList(objects,1);
                }
                //是否是重新编辑的草稿
                if (dbDraftModel.getIS_AGAIN()) {
                    postEditAgainModel = new PostListItemData();
                    postEditAgainModel.setPost_id(dbDraftModel.getPOST_ID());
                    isEditAgain = true;
                }
                return;
            }
        } else {
            // New draft. An empty row is inserted now so that dbDraftID holds its key for
            // saveDraftForDB. A hot topic added in onCreateView is placed in the editor as a "#"
            // object.
            dbDraftModel = new DBDraftModel();
            dbDraftModel.setUSER_ID(Y.Auth.getUserData().getUid());
            dbDraftModel.setDRAFT_TYPE(0);
            dbDraftModel.setUSER_TIME(System.currentTimeMillis());
            dbDraftModel.setDRAFT_CONTENT("");
            dbDraftModel.setIS_AGAIN(false);
            dbDraftID = dbDraftModelDao.insert(dbDraftModel);

            if (mTagData.size() > 0) {
                List<RObject> objects = new ArrayList<>();
                RObject rObject = new RObject();
                rObject.setObjectRule("#");
                rObject.setObjectText(mTagData.get(0).getTopicName());
                objects.add(rObject);
                et_content.setObject(objects);
            }
        }
    }

    /**
     * Opens the picker with the number of images that may still be chosen. Example: [A, B, C, +]
     * has 4 entries including the placeholder, so MaxPhotos = 9 + 1 - 4 = 6; nine images without a
     * placeholder give 0.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Returns without opening the picker when write-file permission is not held, and passes
        // 4096 to PermissionUtils as the request code.
        if (!PermissionUtils.requestWriteFilePermission(getContext(), 4096)) {
            return;
        }
        Intent intent = new Intent(getContext(), PostSharePhotoPickActivity.class);
        if (!ListHasAdd(ImageData)) {
            Constant.MaxPhotos = MAX_NUM - ImageData.size();
        } else {
            Constant.MaxPhotos = MAX_NUM + 1 - ImageData.size();
        }
        Constant.isUserFilter = true;
        // The whole grid, placeholder included, goes to the picker as mData.
        intent.putExtra("mData", ImageData);
        startActivityForResult(intent, 0x01);
    }

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 0x01;

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_PHOTO_PICKER: {
                AFToastView.make(false, getContext().getString(R.string.denied_picture));
            }
            break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }


    @OnClick({R.id.tv_lable, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lable:
                Intent labelIntent = new Intent(getContext(), TextLableActivity.class);
                labelIntent.putExtra("source", "topic");
                labelIntent.putExtra("from", "button");//从点击了@好友还是加号点击的好友
                // Rebuilds the topic list from the "#" objects now in the editor. A matching
                // mTagData entry, found by trimmed name, is reused to keep its topic id; a topic
                // with no match is sent as an empty TopicModel.
                ArrayList<RObject> objects = et_content.getObjects("#");
                //必须保留原有的话题ID
                ArrayList<TopicModel> tempList=new ArrayList<>();
                for (RObject object : objects) {
                    TopicModel temp =new  TopicModel();
                    for (TopicModel model : mTagData) {
                        if(model.getTopicName().trim().equals(object.getObjectText().trim())){
                            temp=model;
                            break;
                        }
                    }
                    tempList.add(temp);
                }
                labelIntent.putParcelableArrayListExtra("mAllTagData", tempList);
                startActivityForResult(labelIntent, SHARE_REQUESTCODE);
                break;
            case R.id.tv_user:
                Intent friendIntent = new Intent(getContext(), ChooseFriendActivity.class);
                friendIntent.putExtra("source", "topic");
                friendIntent.putExtra("from", "button");//从点击了@好友还是加号点击的好友
                // The friend screen receives the current "@" objects as its preselection.
                friendIntent.putParcelableArrayListExtra("mUserData", et_content.getObjects("@"));
                startActivityForResult(friendIntent, SHARE_REQUESTCODE_FRIEND);
                break;
        }
    }

    /**
     * Reuses the dialog when it exists and is hidden. When none exists or the current one is
     * showing, a new dialog is created and replaces the reference, so hideLoadingDialog then
     * reaches only the newest.
     */
    private void showLoadingDialog() {
        if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.showProgess("", false);
        } else {
            mLoadingAlertDialog = new LoadingAlertDialog(getContext());
            mLoadingAlertDialog.showProgess("", false);
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so it may be called more than
     * once.
     */
    private void hideLoadingDialog() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * The popup and its listeners are built only on the first call. The edit button therefore
     * reads the tapped image's state when it is clicked.
     */
    private void showPopupWindow(View view) {
        if (popWindow == null) {
            View popupView = View.inflate(getContext(), R.layout.pop_richeditor_photo, null);
            popWindow = new NormalPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(popupView);
        }
        // These settings are applied on every show. A background drawable combined with outside
        // touch lets a touch outside the window dismiss it.
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Wires the delete, edit and cancel buttons. Each reads updatePosition when it is clicked, not
     * the position at the time the popup was built.
     */
    public void initPop(View popupView) {
        BaseTextView tvDelete = (BaseTextView) popupView.findViewById(R.id.delete);
        BaseTextView tvEdit = (BaseTextView) popupView.findViewById(R.id.edit);
        LinearLayout tvCancel = (LinearLayout) popupView.findViewById(R.id.cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss();
                // Removal can bring the count below MAX_NUM, so addBtnCheck may add the
                // placeholder back. Example: nine images minus one leaves eight, and the
                // placeholder returns.
                ImageData.remove(updatePosition);
                if (inputInterface != null && ImageData != null) {
                    if (et_content.getText().toString().length() == 0 && ImageData.size() == 0) {
                        inputInterface.hasContent(false);
                    } else {
                        inputInterface.hasContent(true);
                    }
                }
                addBtnCheck();
                mainAdapter.setImageData(ImageData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss();
                //跳入编辑界面

                ArrayList<DFModel> uploadList = new ArrayList<>();
                List<DFModel> list = ImageData;
                DFModel dfModel = list.get(updatePosition);
                // A server image with no local copy is downloaded first, and onAddstickerFinish
                // opens the filter once the path arrives. An image with a local path, or a local
                // image with no postUrl, opens the filter at once with request code 16.
                if (!Validator.stringIsEmpty(dfModel.postUrl)) {
                    if (Validator.stringIsEmpty(dfModel.localPath)) {//本地地址是空 重新从网上加载
                        showLoadingDialog();
                        BitmapUtils.downLoadPicture(dfModel.postUrl, getContext());
                    } else {
                        Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
                        if (ListHasAdd(ImageData)) {
                            // MaxPhotos is the number of images that could still be added.
                            // Example: [A, B, +] gives 9 - (3 - 1) = 7.
                            Constant.MaxPhotos = MAX_NUM - (ImageData.size() - 1);
                        } else {
                            Constant.MaxPhotos = MAX_NUM - ImageData.size();
                        }
                        uploadList.add(dfModel);
                        Constant.isUserFilter = true;
                        intent.putExtra("mData", uploadList);
                        startActivityForResult(intent, 16);
                    }
                } else {
                    Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
                    if (ListHasAdd(ImageData)) {
                        Constant.MaxPhotos = MAX_NUM - (ImageData.size() - 1);
                    } else {
                        Constant.MaxPhotos = MAX_NUM - ImageData.size();
                    }
                    uploadList.add(dfModel);
                    Constant.isUserFilter = true;
                    intent.putExtra("mData", uploadList);
                    startActivityForResult(intent, 16);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 拿到图片本地路径后进入滤镜编辑
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddstickerFinish(EventSticker eventSticker) {
        // The loading dialog shown for the download is hidden first, even when the returned path
        // is empty.
        hideLoadingDialog();
        if (!Validator.stringIsEmpty(eventSticker.getPath())) {
            ArrayList<DFModel> uploadList = new ArrayList<>();
            DFModel df = ImageData.get(updatePosition);
            // The downloaded file becomes the entry's localPath. The filter receives that entry
            // with mTagData, and its result is handled in onActivityResult.
            df.localPath = eventSticker.getPath();
            uploadList.add(df);
            Intent intent = new Intent(getContext(), PhotoFilterActivity.class);
            if (ListHasAdd(ImageData)) {
                Constant.MaxPhotos = MAX_NUM - (ImageData.size() - 1);
            } else {
                Constant.MaxPhotos = MAX_NUM - ImageData.size();
            }
            Constant.isUserFilter = true;
            intent.putExtra("mData", uploadList);
            intent.putExtra("mTagData", mTagData);
            startActivityForResult(intent, 16);
        }

    }

    /**
     * Creates the post from the uploaded URLs. Each attached image takes the next URL in
     * UploadPictures; images with no matching URL are left out of the request.
     */
    private void ReleaseOrders() {
        PostSharingOrders postSharingOrders = new PostSharingOrders();
        postSharingOrders.setContent(et_content.getText().toString().trim());
        postSharingOrders.setLanguage(LanguageUtils.getLanguageId());
        postSharingOrders.setPost_type(1);
        postSharingOrders.setSource_flag(3);
        //处理summay
        String summary = et_content.getText().toString().trim();
        // Uses the same 150-character cut as editAgainReleaseOrders.
        if (summary.length() > 150) {
            summary = summary.substring(0, 150);
        }
        postSharingOrders.setSummary(summary);
        List<PostSharingOrders.ImageListBean> imageList = new ArrayList<>();
        postSharingOrders.setImageList(imageList);
        if (UploadPictures != null) {
            int j = 0;
            for (int i = 0; i < ImageData.size(); i++) {
                PostSharingOrders.ImageListBean imageListBean = new PostSharingOrders.ImageListBean();
                // Example: ImageData [a.jpg, b.gif, c.png] with URLs [u1, u2] pairs a with u1 and
                // c with u2. b is neither attached by the builder nor counted here, so the pairing
                // stays aligned.
                if (isUploadFile(ImageData.get(i)) && j < UploadPictures.size()) {
                    imageListBean.setImage_url(UploadPictures.get(j++));
                } else {
                    continue;
                }
                List<PostSharingOrders.ImageListBean.ImageTagListBean> imageTagList = new ArrayList<>();
                for (int s = 0; s < ImageData.get(i).tags.size(); s++) {
                    TagGroupModel tagGroupModel = ImageData.get(i).tags.get(s);
                    PostSharingOrders.ImageListBean.ImageTagListBean imageTagListBean = new PostSharingOrders.ImageListBean.ImageTagListBean();
                    imageTagListBean.setRef_id(Integer.parseInt(tagGroupModel.getTags().get(0).getLink()));
                    imageTagListBean.setTag_name(tagGroupModel.getTags().get(0).getName());
                    imageTagListBean.setLocation("x:" + tagGroupModel.getPercentX() + ",y:" + tagGroupModel.getPercentY());
                    imageTagListBean.setType(tagGroupModel.getTags().get(0).getType());
                    imageTagList.add(imageTagListBean);
                }
                imageListBean.setImageTagList(imageTagList);
                imageList.add(imageListBean);
            }
        }
        List<PostSharingOrders.TagListBean> tagList = new ArrayList<>();
        List<PostSharingOrders.TagListBean> userList = new ArrayList<>();
        if (mTagData != null && mTagData.size() > 0) {
            for (TopicModel topicModel : mTagData) {
                PostSharingOrders.TagListBean tagListBean = new PostSharingOrders.TagListBean();
                tagListBean.setRef_id(topicModel.getTopic_id());
                String tag_name = topicModel.getResString(0).trim();
                tagListBean.setTag_name(tag_name);
                tagListBean.setType(0);
                tagList.add(tagListBean);
            }
        }
        if (mFriends != null && mFriends.size() > 0) {
            for (DataBean dataBean : mFriends) {
                PostSharingOrders.TagListBean tagListBean = new PostSharingOrders.TagListBean();
                tagListBean.setRef_id(dataBean.getUser_id());
                tagListBean.setTag_name(dataBean.getUser_name());
                tagListBean.setType(8);
                userList.add(tagListBean);
            }
        }
        postSharingOrders.setTagList(tagList);
        postSharingOrders.setUserTagList(userList);
        String json = GsonUtils.toJson(postSharingOrders);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        showLoadingDialog();
        // On success an analytics success event is recorded, plus a click event with the entrance
        // scene when one was given, and then sharePostSucess runs with the new post id.
        ShareOrderInteractor.getInstance().postSharingOrder(requestBodyJson, this, new BusinessCallback<PostSharingOrderResultEntity>() {
            @Override
            public void handleSuccess(PostSharingOrderResultEntity result) {
                hideLoadingDialog();
                //数据统计
                String string = Y.Store.load("share_collect_data", "");
                if (!Validator.stringIsEmpty(string)) {
                    ShareModel shareModel = GsonUtils.fromJson(string, ShareModel.class);
                    if (shareModel != null) {
                        if (shareModel.getShare_channel() != null && "cyteno-sns".equalsIgnoreCase(shareModel.getShare_channel())) {
                            MixpanelCollectUtils.collectNewShare("sucess", null);
                        }
                    }
                }
                if (!Validator.isEmpty(entranceScene)) {
                    HashMap<String, Object> customEventMap = new HashMap<>();
                    customEventMap.put("click_note", "sns_post");
                    customEventMap.put("scene", entranceScene);
                    customEventMap.put("step", "success");
                    MixpanelCollectUtils.getInstance(ShareOrderFragment.this.getContext()).collectMapEvent("event_click", customEventMap);
                }

                sharePostSucess(result.getPost_id());

            }

            @Override
            public void handleFailure(String errorMessages) {
                hideLoadingDialog();
                AFToastView.make(false, errorMessages);
                //数据统计
                String string = Y.Store.load("share_collect_data", "");
                if (!Validator.stringIsEmpty(string)) {
                    ShareModel shareModel = GsonUtils.fromJson(string, ShareModel.class);
                    if (shareModel != null) {
                        if (shareModel.getShare_channel() != null && "cyteno-sns".equalsIgnoreCase(shareModel.getShare_channel())) {
                            MixpanelCollectUtils.collectNewShare("failure", null);
                        }
                    }
                }
            }
        });
        // Cleared as soon as the request starts rather than in a callback, so a later attempt
        // begins with no leftover URLs.
        UploadPictures.clear();
    }

    /**
     * 上传图片
     **/
    private void uploadPicture() {
        // Building the body also removes the placeholder, and the failure callback restores it.
        MultipartBody multipartBody_headPortrait = buildUploadShowOrderPictuerMultipartBody();
        showLoadingDialog();
        PictureUploadInteractor.getInstance().UploadPicture(multipartBody_headPortrait, this, new BusinessCallback<JsonArray>() {
            @Override
            public void handleSuccess(JsonArray result) {
                hideLoadingDialog();
                // URLs are appended in response order, and ReleaseOrders pairs them in that order
                // with the attached images.
                for (int i = 0; i < result.size(); i++) {
                    JsonObject resultRealObject = result.get(i).getAsJsonObject();
                    String url = resultRealObject.get("url").getAsString();
                    UploadPictures.add(url);
                }
                //开始发帖子
                ReleaseOrders();
            }

            @Override
            public void handleFailure(String errorMessages) {
                hideLoadingDialog();
                addBtnCheck();
                AFToastView.make(false, UiUtils.getString(getContext(), R.string.upload_img_fail));
                //数据统计
                String string = Y.Store.load("share_collect_data", "");
                if (!Validator.stringIsEmpty(string)) {
                    ShareModel shareModel = GsonUtils.fromJson(string, ShareModel.class);
                    if (shareModel != null) {
                        if (shareModel.getShare_channel() != null && "cyteno-sns".equalsIgnoreCase(shareModel.getShare_channel())) {
                            MixpanelCollectUtils.collectNewShare("failure", null);
                        }
                    }
                }

            }
        });
    }

    /**
     * Attaches each ImageData entry that has a jpg, jpeg or png imgPath, in grid order, after the
     * type, channel and local fields. Entries whose imgPath is null, such as server images and the
     * placeholder, are skipped.
     */
    private MultipartBody buildUploadShowOrderPictuerMultipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""), RequestBody.create(null, "sns"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""), RequestBody.create(null, "Cyteno"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""), RequestBody.create(null, "Cyteno_Android"));
        addBtnRemove();
        // 根据文件的后缀名，获得文件类型
        for (int i = 0; i < ImageData.size(); i++) {
            if (ImageData.get(i).imgPath == null) continue;
            File file = new File(ImageData.get(i).imgPath);
            String fileName = file.getName();
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
            if (fileType.equals("jpg") || fileType.equals("jpeg")) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileBody);
            } else if (fileType.equals("png")) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileBody);
            }
        }
        return builder.build();
    }

    /**
     * True when the image has a local jpg/jpeg/png file, which the upload bodies attach.
     */
    private boolean isUploadFile(DFModel df) {
        if (df.imgPath == null) return false;
        String fileName = new File(df.imgPath).getName();
        // Must use the same test as the multipart builders, or URLs would be paired with the wrong
        // images. Example: "IMG_01.JPG" gives "jpg" and true, and "photo.webp" gives false.
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        return fileType.equals("jpg") || fileType.equals("jpeg") || fileType.equals("png");
    }

}
