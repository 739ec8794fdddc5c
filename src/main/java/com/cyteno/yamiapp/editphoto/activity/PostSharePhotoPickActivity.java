/*
 * Lets the user pick up to Constant.MaxPhotos gallery images, preview one in a square crop view,
 * crop every chosen image to a file and pass the list on. A CursorLoader queries MediaStore, and
 * onLoadFinished turns its rows into DFModel items, groups them by folder and re-marks items that
 * match the earlier choice held in mDatachoise. The grid adapter shows mData, whose first entry is
 * a camera tile, so image positions start at 1. Tapping an image moves cropPosition and reloads
 * the preview, and selecting one toggles it in mDatachoise. On continue, selectComplete copies the
 * choice into ResultList and cropItem crops each entry. Once the completed and failed counts
 * together reach the choice size, callBack either opens the filter screen or finishes with result
 * 256.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcel;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SelectPicUtil;
import com.cyteno.yamiapp.common.widget.LimitedAccessBannerView;
import com.cyteno.yamiapp.editphoto.adapter.FolderAdapter;
import com.cyteno.yamiapp.editphoto.model.FolderInfo;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.scissors.CropView;
import com.cyteno.yamiapp.editphoto.scissors.WriteFileCallback;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderAdapter;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PostSharePhotoPickActivity extends AFActivity implements EasyPermissions.PermissionCallbacks {
    public static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Loader ids: LOADER_ALL queries every image, and LOADER_CATEGORY keeps only images whose file
     * path contains a given folder path.
     */
    private static final int LOADER_ALL = 0;
    private static final int LOADER_CATEGORY = 1;

    private LinearLayout layout_actionbar_root;
    private ImageView camerasdk_title_imgv_left_icon;
    private BaseTextView camerasdk_actionbar_title;
    private BaseTextView camerasdk_title_txv_right_text;

    /**
     * Parcel copies of mDatachoise made in selectComplete. cropItem writes each cropped file path
     * into the entry with the same index, and callBack sends the list on.
     */
    private ArrayList<DFModel> ResultList;
    private RecyclerView rv_pick;
    private ShareOrderAdapter commonAdapter;
    private PopupWindow mPopupWindow;
    private ListView mFolderListView;
    private ImageView ivChangesize;
    private CropView pv_crop_view;
    private RelativeLayout rl_crop_view;
    private LimitedAccessBannerView limitedAccessBanner;

    private ArrayList<FolderInfo> mResultFolder = new ArrayList<>();
    private FolderAdapter mFolderAdapter;


    /**
     * Grid data source. initPhotoData is the only place that clears it, and it puts the camera
     * placeholder back at index 0 right away, so cropPosition values for real images are 1 or
     * more.
     */
    private ArrayList<DFModel> mData = new ArrayList<>();
    private ArrayList<LableOrderModel.ItemsBean> myGoodsLable;

    /**
     * Images currently chosen, in the order they were chosen. Its size is compared with
     * Constant.MaxPhotos, and during cropping index i here matches index i in ResultList.
     */
    private ArrayList<DFModel> mDatachoise = new ArrayList<>();
    private ArrayList<TopicModel> mTagData;

    private DFModel imageFolderModel;

    /**
     * onLoadFinished builds folder entries only while this is false.
     */
    private boolean hasFolderGened = false;
    /**
     * Path of the last camera shot. onLoadFinished compares it with the loaded image paths to
     * auto-select the new photo, and then clears it.
     */
    private File mTmpFile;
    private String from;
    /**
     * When true, the crop viewport follows the image's shape (16:9 or 3:4) instead of the default
     * square.
     */
    private Boolean isSmall = false;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * 所有图片
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        // onCreateLoader and onLoadFinished read columns by position here: 0 path, 1 name, 2 date
        // added, 3 id, 4 size. Reordering this array changes what those reads mean.
        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.SIZE};

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Both queries sort newest first by DATE_ADDED. The category query uses LIKE %path%,
            // so it needs a Bundle with a "path" string. Any other id returns null.
            if (id == LOADER_ALL) {
                return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
                        IMAGE_PROJECTION[2] + " DESC");
            } else if (id == LOADER_CATEGORY) {
                return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                        IMAGE_PROJECTION[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, IMAGE_PROJECTION[2]
                        + " DESC");
            }
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

            if (data == null) {
                return;
            }

            // tmpList collects only images larger than 10 KB, and the folder list is rebuilt from
            // scratch on every load.
            List<DFModel> tmpList = new ArrayList<>();
            mResultFolder.clear();
            if (data.getCount() > 0) {
                data.moveToFirst();
                do {
                    String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    long id = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                    int sezi = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                    // MediaStore SIZE is in bytes, so only files over 10240 bytes pass. For
                    // example, an 8000-byte thumbnail is skipped, both in the grid and in the
                    // folder list.
                    boolean size = sezi > 10 * 1024;

                    DFModel imageInfo = new DFModel(path);
                    if (size) {
                        tmpList.add(imageInfo);
                    }

                    // Folders are keyed by the image's parent directory. Because rows arrive
                    // newest first, a folder's cover is the first, newest image seen for it.
                    // contains and indexOf rely on FolderInfo.equals, so that method decides when
                    // two entries count as the same folder.
                    if (!hasFolderGened && size) {
                        // 获取文件夹名称
                        File imageFile = new File(path);
                        File folderFile = imageFile.getParentFile();
                        FolderInfo folderInfo = new FolderInfo();
                        folderInfo.name = folderFile.getName();
                        folderInfo.path = folderFile.getAbsolutePath();
                        folderInfo.cover = imageInfo;
                        if (!mResultFolder.contains(folderInfo)) {
                            List<DFModel> imageList = new ArrayList<>();
                            imageList.add(imageInfo);
                            folderInfo.imageInfos = imageList;
                            mResultFolder.add(folderInfo);
                        } else {
                            // 更新
                            FolderInfo f = mResultFolder.get(mResultFolder.indexOf(folderInfo));
                            if (!f.imageInfos.contains(imageInfo)) {
                                f.imageInfos.add(imageInfo);
                            }
                        }
                    }

                } while (data.moveToNext());

                // Resets mData to just the camera tile; the loaded images are appended after it
                // further down.
                initPhotoData();

                //找到之前选中的
                ArrayList<DFModel> tmpData = new ArrayList<>();
                // A loaded image whose path equals a previous choice takes over that choice's
                // selection, local path, tags, filter and stickers, so edits made earlier survive
                // a reload. tmpData keeps these matches in grid order.
                for (int j = 0; j < tmpList.size(); j++) {
                    for (int m = 0; m < mDatachoise.size(); m++) {
                        if (tmpList.get(j).imgPath.equals(mDatachoise.get(m).imgPath)) {
                            tmpList.get(j).selected = true;
                            tmpList.get(j).localPath = mDatachoise.get(m).localPath;
                            tmpList.get(j).tags = mDatachoise.get(m).tags;
                            tmpList.get(j).filter = mDatachoise.get(m).filter;
                            tmpList.get(j).stickers = mDatachoise.get(m).stickers;

                            tmpData.add(tmpList.get(j));
                        }
                    }
                }

                // A fresh camera shot found in the list goes to the front of the choice, unless
                // the old choice already holds Constant.MaxPhotos items, in which case it stays
                // unselected.
                if (mTmpFile != null) {
                    for (int m = 0; m < tmpList.size(); m++) {
                        if (mTmpFile.getPath().equals(tmpList.get(m).imgPath)) {
                            if (mDatachoise.size() >= Constant.MaxPhotos) {
                                tmpList.get(m).selected = false;
                            } else {
                                tmpList.get(m).selected = true;
                                tmpData.add(0, tmpList.get(m));
                            }
                            setSelectedNum();
                            mTmpFile = null;
                            break;
                        }
                    }
                }

                // The choice becomes exactly the matched items. Any earlier choice whose path is
                // not among the loaded images over 10 KB drops out here.
                mDatachoise.clear();
                mDatachoise.addAll(tmpData);

                commonAdapter.setDatachoise(mDatachoise);


                // mData now holds the camera tile followed by the loaded images, newest first.
                mData.addAll(tmpList);

                setSelectedNum();
                commonAdapter.setImageData(mData);
                if (mTmpFile != null) {
                    mTmpFile = null;
                }
                if (mFolderAdapter != null) {
                    mFolderAdapter.setData(mResultFolder);
                }
            }

            // A size above 1 means at least one image sits beside the camera tile, so the preview
            // defaults to position 1, the newest image.
            if (mData.size() > 1) {
                cropPosition = 1;
                commonAdapter.setCropPosition(cropPosition);
                setPreViewImage();
            }

        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };

    /**
     * Runs once every crop has reported back. When Constant.isUserFilter is set, an empty
     * ResultList only shows a toast; otherwise it opens PhotoFilterActivity with request code 3,
     * passing the list, the optional labels and tags, and the source under the key "form". A 261
     * result from that screen is handled in onActivityResult. When the flag is off, the screen
     * finishes at once with result 256 and the list.
     */
    private void callBack() {
        if (Constant.isUserFilter) {

            if (ResultList.size() == 0) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.showToast(mContext, mContext.getString(R.string.please_select_pictures));
                return;
            }
            Intent intent = new Intent(mContext, PhotoFilterActivity.class);
            intent.putExtra("mData", ResultList);
            if (myGoodsLable != null) {
                intent.putExtra("myGoodsLable", myGoodsLable);
            }
            if (mTagData != null) {
                intent.putExtra("mTagData", mTagData);
            }
            intent.putExtra("form", from);
            startActivityForResult(intent, 3);
            mLoadingAlertDialog.dismissProgressDialog();
        } else {
            Intent intent = new Intent();
            intent.putExtra("mData", ResultList);
            setResult(256, intent);
            finish();
        }
    }

    private int cropPosition = -1;
    /**
     * Loads the image with Glide into the shared pv_crop_view and crops its current viewport. The
     * crop is written as a quality-100 JPEG to tempPics under a name of the form
     * <millis>_<position>.png. Every outcome, whether write success, write failure or load
     * failure, adds one to a counter, and callBack fires when CompleteNum + FailedNum equals the
     * choice size. For example, with 3 choices, 2 writes plus 1 failed load reach 3.
     */
    private void cropItem(String uri, final int position) {
        Glide
                .with(mContext)
                .asBitmap()
                .load(PhotoUtils.getUriByPath(mContext,uri))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The crop uses whatever viewport ratio the view holds at this moment, so
                        // the isSmall setting applies to every cropped image.
                        pv_crop_view.setImageBitmap(resource);
                        String timeStamp = System.currentTimeMillis()+"_"+position+".png";
                        final File albumStorageDir = getAlbumStorageDir(timeStamp);
                        pv_crop_view
                                .extensions()
                                .crop()
                                .quality(100)
                                .format(Bitmap.CompressFormat.JPEG)
                                .into(albumStorageDir, new WriteFileCallback() {

                                    @Override
                                    public void writeComplete() {
                                        // position is the index into mDatachoise, and ResultList
                                        // was built in that same order, so the cropped path lands
                                        // on the matching copy.
                                        ResultList.get(position).imgPath = albumStorageDir.getPath();
                                        CompleteNum++;
                                        Log.e("--CompleteNum--",CompleteNum + "");
                                        Log.e("--FailedNum--",FailedNum + "");
                                        if (CompleteNum + FailedNum == mDatachoise.size()) {
                                            callBack();
                                        }
                                    }

                                    @Override
                                    public void writeFaild() {
                                        Log.e("--CompleteNum1--",CompleteNum + "");
                                        Log.e("--FailedNum1--",FailedNum + "");
                                        FailedNum++;
                                        if (CompleteNum + FailedNum == mDatachoise.size()) {
                                            callBack();
                                        }
                                    }
                                });
                    }

                    // A failed load still counts toward the total, so callBack is reached even
                    // when an image cannot be decoded.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        FailedNum++;
                        if (CompleteNum + FailedNum == mDatachoise.size()) {
                            callBack();
                        }
                    }
                });

    }

    /**
     * Makes mData a list holding only a new camera placeholder; callers append images after it.
     */
    private void initPhotoData() {
        mData.clear();
        imageFolderModel = new DFModel();
        imageFolderModel.iscamera = true;
        mData.add(imageFolderModel);
    }

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    /**
     * Returns a file inside the app-specific external Pictures/tempPics directory and creates that
     * directory if it is missing. A failed mkdirs is only logged, and the returned file itself is
     * not created here.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File
                (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tempPics");
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("file", "Directory not created");
            }
        }


        
        return new File(file, albumName);
    }

    public void initView() {
        camerasdk_title_imgv_left_icon=(ImageView)getViewById(R.id.camerasdk_title_imgv_left_icon);
        camerasdk_actionbar_title=(BaseTextView)getViewById(R.id.camerasdk_actionbar_title);
        camerasdk_title_txv_right_text=(BaseTextView)getViewById(R.id.camerasdk_title_txv_right_text);

        camerasdk_actionbar_title.setText(mContext.getString(R.string.Album));
        // The drawable needs bounds before setCompoundDrawables will draw it; it appears to the
        // right of the title, which opens the folder popup.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
        //setCompoundDrawables 需要先设置边界
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        camerasdk_actionbar_title.setCompoundDrawables(null,null,drawable,null);
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_txv_right_text.setVisibility(View.VISIBLE);

        layout_actionbar_root = (LinearLayout) getViewById(R.id.layout_actionbar_root);

        rv_pick = (RecyclerView) getViewById(R.id.rv_pick);

        pv_crop_view = (CropView) findViewById(R.id.pv_crop_view);
        rl_crop_view = (RelativeLayout) findViewById(R.id.rl_crop_view);
        int screenWidth = UiUtils.getScreenWidth();

        // Makes the crop area a square whose sides equal the screen width.
        rl_crop_view.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));

        ivChangesize = (ImageView) findViewById(R.id.iv_changesize);

        limitedAccessBanner = (LimitedAccessBannerView) getViewById(R.id.limited_access_banner);
        // On Android 13 and later, opens the system photo picker with request code 4098.
        // EXTRA_PICK_IMAGES_MAX is set only when more than one photo is allowed. Below Android 13
        // the tap does nothing.
        limitedAccessBanner.setOnSelectMoreListener(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("image/*");
                if (Constant.MaxPhotos > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, Constant.MaxPhotos);
                }
                startActivityForResult(intent, 4098);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 is the camera capture. On success the shot is inserted into MediaStore, and
        // below Android R a media scan of the file is also requested. mTmpFile stays set so the
        // next onLoadFinished can auto-select the shot. On cancel the temporary file is deleted.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                if (mTmpFile != null) {
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(), mTmpFile.getAbsolutePath(),
                                mTmpFile.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // notify system the image has change
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        MediaScannerConnection.scanFile(this, new String[]{mTmpFile.getAbsolutePath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        mediaScanIntent.setData(uri);
                                        sendBroadcast(mediaScanIntent);
                                    }
                                });
                    }


                }

            } else {
                if (mTmpFile != null && mTmpFile.exists()) {
                    // delete the temp file
                    mTmpFile.delete();
                }
            }
            return;
        }
        // A 260 result carries a "choise" list. That list replaces the current choice and fills
        // the grid, the folder selection moves to the first entry and all images are reloaded.
        // mFolderAdapter must already exist; otherLogic creates it.
        if (resultCode == 260) {
            mFolderAdapter.setSelectIndex(0);
            ArrayList<DFModel> data2 = data.getParcelableArrayListExtra("choise");

            mDatachoise.clear();
            mDatachoise.addAll(data2);

            commonAdapter.setDatachoise(mDatachoise);

            initPhotoData();
            mData.addAll(mDatachoise);
            commonAdapter.notifyDataSetChanged();
            camerasdk_actionbar_title.setText(mContext.getString(R.string.Album));
            getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
            return;

        }
        // A 261 result passes the returned images and tags straight back to this screen's caller,
        // with result 256.
        if (resultCode == 261) {

            ArrayList<DFModel> Data = data.getParcelableArrayListExtra("mData");
            ArrayList<TopicModel> tagData = data.getParcelableArrayListExtra("mTagData");
            Intent intent = new Intent();

            intent.putExtra("mData", Data);
            intent.putExtra("mTagData", tagData);

            setResult(256, intent);
            finish();
            return;

        }
        // System picker result. Each returned item becomes a selected DFModel whose imgPath is the
        // content URI string: several items arrive through ClipData, a single one through getData.
        // The new items are appended to both the grid and the choice.
        if (requestCode == 4098) {
            if (resultCode == RESULT_OK && data != null) {
                // 处理用户选中的图片 URI (或 URIs)
                ArrayList<DFModel> dfmodelList = new ArrayList<>();
                if (data.getClipData() != null) {
                    // 用户选择了多张图片
                    ClipData clipData = data.getClipData();
                    int count = clipData.getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        DFModel dfModel = new DFModel(uri.toString());
                        dfModel.selected = true;
                        dfmodelList.add(dfModel);
                    }
                } else if (data.getData() != null) {
                    // 用户只选择了一张图片
                    Uri uri = data.getData();
                    DFModel dfModel = new DFModel(uri.toString());
                    dfModel.selected = true;
                    dfmodelList.add(dfModel);
                }

                if (!dfmodelList.isEmpty()) {
                    mData.addAll(dfmodelList);
                    mDatachoise.addAll(dfmodelList);
                    commonAdapter.setDatachoise(mDatachoise);
                    commonAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before otherLogic and setListener, because both use the views it looks
        // up, such as rv_pick and the title bar.
        setContentView(R.layout.activity_post_share_photo_pick);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        initView();
        otherLogic();
        setListener();
    }


    /**
     * The back key finishes this screen with result 256 and no photos.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(256, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 4097 is the camera permission request made in showCameraAction.
        if (requestCode == 4097) {
            AFToastView.showToast(mContext, mContext.getString(R.string.denied_picture));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request 4098 refreshes the limited-access banner and reloads all images; every other
        // request code goes to the superclass.
        if (requestCode != 4098){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (requestCode == 4098){
            limitedAccessBanner.refreshVisibility();
            initPhotoData();
            getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
        }
    }

    /**
     * Reads the earlier choice ("mData"), labels, tags and "from" from the launching intent. It
     * then sets up a 3-column grid with 5 px spacing on each side and starts the image loader. The
     * adapter is attached before the loader starts because onLoadFinished calls commonAdapter.
     */
    public void otherLogic() {
        ArrayList<DFModel> oldData = getIntent().getParcelableArrayListExtra("mData");
        myGoodsLable = getIntent().getParcelableArrayListExtra("myGoodsLable");
        commonAdapter = new ShareOrderAdapter(this, 1);
        if (oldData != null) {
            mDatachoise.addAll(oldData);
            commonAdapter.setDatachoise(mDatachoise);
        }

        mTagData = getIntent().getParcelableArrayListExtra("mTagData");
        from = getIntent().getStringExtra("from");
        rv_pick.setLayoutManager(new GridLayoutManager(mContext, 3));
        initPhotoData();
        rv_pick.addItemDecoration(new SpaceItemDecoration(5));
        commonAdapter.setOnItemClickListener(new ShareOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The camera tile opens the camera; any other item only becomes the preview and
                // does not change the selection.
                if (mData.get(position).iscamera) {
                    showCameraAction();
                } else {
                    cropPosition = position;
                    commonAdapter.setCropPosition(cropPosition);
                    setPreViewImage();
                }
            }

            @Override
            public void onItemSelect(View itemView, int position) {
                DFModel imageInfo = mData.get(position);
                // The limit blocks only adding a new image; deselecting an already selected one is
                // always allowed.
                if (mDatachoise.size() >= Constant.MaxPhotos && !imageInfo.selected) {
                    AFToastView.showToast(mContext, String.format(UiUtils.getString(mContext, R.string.max_choce_num), Constant.MaxPhotos));
                    return;
                }
                boolean selected = imageInfo.selected;
                imageInfo.selected = !selected;
                // Newly selected images are added at the end of the choice and also become the
                // preview.
                if (!selected) {
                    mDatachoise.add(imageInfo);

                    cropPosition = position;
                    commonAdapter.setCropPosition(cropPosition);
                    setPreViewImage();
                } else {
                    // Removal relies on DFModel.equals to find the matching entry.
                    mDatachoise.remove(imageInfo);
                }
                commonAdapter.setDatachoise(mDatachoise);
                setSelectedNum();
            }
        });
        rv_pick.setAdapter(commonAdapter);
        mFolderAdapter = new FolderAdapter(mContext);

        //创建内部Loader加载数据
        LoaderManager.getInstance(this).restartLoader(LOADER_ALL, null, mLoaderCallback);

    }

    public void setListener() {
        camerasdk_actionbar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupFolder(v);
            }
        });
        camerasdk_title_imgv_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(256, intent);
                finish();
            }
        });
        // The right-hand "Continue" text starts the crop-and-return flow.
        camerasdk_title_txv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectComplete();
            }
        });

        ivChangesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching to small mode sizes the viewport from the image currently previewed.
                // If width/height is at least 16/9, or the image is landscape, the ratio becomes
                // 16:9; otherwise it becomes 3:4. For example, 4000x3000 is landscape, giving W/H
                // = 16/9 ≈ 1.78, while 3000x4000 gives 0.75. The screen width cancels out of W/H.
                // With no preview yet, only the icon changes. Switching back sets the ratio to 1,
                // a square.
                if (!isSmall){
                    isSmall = true;
                    ivChangesize.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zoom_big));
                    if (cropPosition > -1){
                        int[] imageWidthHeight = PhotoUtils.getImageWidthHeight(mData.get(cropPosition).imgPath);
                        int widthC = UiUtils
                                .getScreenWidth();
                        float rate;
                        float W;
                        float H;
                        if ((float) imageWidthHeight[0 ] / imageWidthHeight[1 ] >= 16f / 9f
                                || (float) imageWidthHeight[0] / imageWidthHeight[1] > 3f / 4f && imageWidthHeight[0 ] > imageWidthHeight[1 ]) {
                            H = (float) widthC;
                            rate = 9f / 16f;
                            W = H / rate;
                        } else {
                            W = (float) widthC;
                            rate = 3f / 4f;
                            H = W / rate;
                        }
                        pv_crop_view.setViewportRatio(W / H);
                        pv_crop_view.setAdjustViewBounds(true);
                    }


                }else {
                    isSmall = false;
                    ivChangesize.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zoom_small));
                    pv_crop_view.setViewportRatio(1);
                    pv_crop_view.setAdjustViewBounds(true);
                }
            }
        });
    }

    /**
     * Result counters for the crops started in selectComplete; selectComplete resets both before
     * any crop begins.
     */
    private int CompleteNum = 0;
    private int FailedNum = 0;
    /**
     * Shows a progress dialog, copies the choice into ResultList and starts one crop per chosen
     * image. An empty choice goes straight to callBack, which handles the empty case itself.
     */
    private void selectComplete() {
        mLoadingAlertDialog.showProgess("",false);
        CompleteNum = 0;
        FailedNum = 0;

        ResultList = new ArrayList<>();
        for (DFModel model : mDatachoise)
            ResultList.add(copyModel(model));

        if (mDatachoise.size() > 0){
            for (int i=0;i<mDatachoise.size();i++)
                cropItem(mDatachoise.get(i).imgPath, i);
        }else {
            callBack();
        }


    }

    /**
     * Deep-copies a model by writing it to a Parcel and reading it back, so changes made to
     * ResultList entries do not touch the items in mDatachoise. The parcel is recycled even if
     * reading throws.
     */
    private DFModel copyModel(DFModel model) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(model, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(DFModel.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Loads mData at cropPosition into the crop view, so callers must first set cropPosition to a
     * valid grid index. In small mode it recomputes the viewport ratio for the new image using the
     * same 16:9 or 3:4 rule as the size toggle.
     */
    private void setPreViewImage(){
        Glide
                .with(this)
                .asBitmap()
                .load(PhotoUtils.getUriByPath(mContext,mData.get(cropPosition).imgPath))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (isSmall){
                            int[] imageWidthHeight = PhotoUtils.getImageWidthHeight(mData.get(cropPosition).imgPath);
                            int widthC = UiUtils
                                    .getScreenWidth();
                            float rate;
                            float W;
                            float H;
                            if ((float) imageWidthHeight[0 ] / imageWidthHeight[1 ] >= 16f / 9f
                                    || (float) imageWidthHeight[0] / imageWidthHeight[1] > 3f / 4f && imageWidthHeight[0 ] > imageWidthHeight[1 ]) {
                                H = (float) widthC;
                                rate = 9f / 16f;
                                W = H / rate;
                            } else {
                                W = (float) widthC;
                                rate = 3f / 4f;
                                H = W / rate;
                            }
                            pv_crop_view.setViewportRatio(W / H);
                        }



                        pv_crop_view.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Shows the choice count against the limit, for example "(2/N)" where N is Constant.MaxPhotos.
     */
    private void setSelectedNum() {
        //后面加个提示数量
        camerasdk_title_txv_right_text.setText(mContext.getString(R.string.Continue)+"(" + mDatachoise.size() + "/" + Constant.MaxPhotos + ")");
    }

    /**
     * EasyPermissions calls this method again after request 4097 is granted. Without the
     * permission, it only asks for it and returns.
     */
    @AfterPermissionGranted(4097)
    private void showCameraAction() {
        // Open native camera
        // 需要相机权限
        String[] perms = {Manifest.permission.CAMERA};
        if(!EasyPermissions.hasPermissions(this, perms)) {
            String rationale = mContext.getString(R.string.camera_permissions) + ":\n\n" +
                    "1." + mContext.getString(R.string.camera);
            EasyPermissions.requestPermissions(this, rationale, 4097, perms);
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {

            // set the output file path
            File savedPath =  new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!savedPath.exists()) {
                savedPath.mkdir();
            }
            String imageName = "/IMG_" + System.currentTimeMillis() + ".jpg";
            mTmpFile = new File(savedPath.getAbsolutePath()+imageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, SelectPicUtil.getImageUri(mContext,imageName.replace(".jpg","")));

            }else {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PostSharePhotoPickActivity.this, "com.cyteno.yamiapp.provider", mTmpFile));

            }

            startActivityForResult(cameraIntent, 2);
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.No_system_camera), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The popup and its list are built on first use and reused after that; tapping outside the
     * list closes it. It always drops down below the action bar.
     */
    private void showPopupFolder(View view) {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mContext);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            View popupWindow = getLayoutInflater().inflate(R.layout.popup_folder, null);
            LinearLayout ll_popup = (LinearLayout) popupWindow.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
            mPopupWindow.setContentView(popupWindow);
            mFolderListView = (ListView) popupWindow.findViewById(R.id.lsv_folder);
            mFolderListView.setAdapter(mFolderAdapter);

            popupWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mFolderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
                    mFolderAdapter.setSelectIndex(position);

                    // The switch runs 100 ms after the tap. Position 0 re-queries all images,
                    // while any other position shows that folder's images grouped during the last
                    // load, without a new query.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPopupWindow.dismiss();
                            if (position == 0) {
                                getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
                                camerasdk_actionbar_title.setText(getString(R.string.album_all));
                            } else {
                                FolderInfo folderInfo = mFolderAdapter.getItem(position);
                                if (null != folderInfo) {

                                    initPhotoData();
                                    mData.addAll(folderInfo.imageInfos);
                                    commonAdapter.setImageData(mData);
                                    camerasdk_actionbar_title.setText(folderInfo.name);
                                }
                            }
                            rv_pick.smoothScrollToPosition(0);
                        }
                    },100);

                }
            });
        }
        mPopupWindow.showAsDropDown(layout_actionbar_root);

    }

    /**
     * Adds the same gap on all four sides of each cell, so neighbouring cells end up 2 × space
     * apart, which is 10 px for the 5 used here.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
        }
    }

}
