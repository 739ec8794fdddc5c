/*
 * Lets a user register an item that search did not find: either a book (name, author, ISBN) or a
 * general goods item (name, price, category, up to MAX_NUM photos), picked by the "isBook" intent
 * extra. Photos live in ImageData, the list the photo grid's adapter shows, where one sentinel
 * DFModel flagged isAddButton acts as the add tile and is put back at the end whenever the list
 * has room. Tapping the add tile checks the storage permission and opens PhotoPickActivity, whose
 * result replaces the list; tapping a photo opens a popup whose button removes it. On submit,
 * goods with photos are first uploaded as a multipart request and the returned URLs are sent with
 * the goods registration, while books and goods without photos go straight to submitRegist.
 * isSelected holds off a second goods submit while a request is running.
 */
package com.cyteno.yamiapp.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.CategoryInteractor;
import com.cyteno.yamiapp.category.model.CategoryChildModel;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.editphoto.activity.PhotoPickActivity;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.utils.SizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class RegistOOSActivity extends AFActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Gates the goods path in onClick: it is false while an upload or goods submit is in flight,
     * and the upload's failure callback and the goods submit callbacks set it back to true, so
     * repeated taps don't start a second request.
     */
    private boolean isSelected = true;
    @BindView(R.id.tv_regist_item_pic)
    BaseTextView mTvRegistItemPic;
    @BindView(R.id.ll_regist_normal_item_head)
    AutoRelativeLayout mLlRegistNormalItemHead;
    @BindView(R.id.et_regist_item_name)
    BaseEditText mEtRegistItemName;
    @BindView(R.id.et_regist_item_price)
    BaseEditText mEtRegistItemPrice;
    @BindView(R.id.et_regist_item_category)
    BaseEditText mEtRegistItemCategory;
    @BindView(R.id.ll_regist_normal_item_foot)
    AutoLinearLayout mLlRegistNormalItemFoot;
    @BindView(R.id.ll_regist_normal_item)
    AutoLinearLayout mLlRegistNormalItem;

    @BindView(R.id.et_regist_book_name)
    BaseEditText mEtRegistBookName;
    @BindView(R.id.et_regist_book_author)
    BaseEditText mEtRegistBookAuthor;
    @BindView(R.id.et_regist_book_isbn)
    BaseEditText mEtRegistBookIsbn;
    @BindView(R.id.ll_regist_normal_item_book)
    AutoLinearLayout mLlRegistNormalItemBook;
    @BindView(R.id.activity_regist_oos)
    AutoLinearLayout mActivityRegistOos;
    /**
     * Read once from the "isBook" extra in onCreate; it picks which form is visible and which
     * request submitRegist sends.
     */
    private boolean mIsBook;
    private String searchKeyWord;
    private PrettyTopBarFragment mTopBarFragment;
    private LoadingAlertDialog mLoadingAlertDialog;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;
    private ArrayList<String> catNames = new ArrayList<String>();
    private ArrayList<CategoryChildModel> categoryList = new ArrayList<>();
    private RecyclerView rv;
    private CommonAdapter<DFModel> mainAdapter;
    /**
     * URLs returned by the picture upload, appended in response order and handed to submitRegist
     * for the goods "images" field.
     */
    private ArrayList<String> UploadPictures = new ArrayList<>();
    private LinearLayout cancel;
    private BaseTextView photograph;
    private NormalPopupWindow popWindow;
    /**
     * Adapter position of the last tapped grid cell, written by the cell's click listener and read
     * later by the popup's button to know which entry to remove.
     */
    private int removePosition;
    /**
     * Caps the grid: it is passed to the picker as its photo limit, and the add tile is only
     * re-added while ImageData holds fewer than this many entries.
     */
    private static int MAX_NUM = 3;
    /**
     * The same list instance is handed to CommonAdapter, so every change here needs
     * notifyDataSetChanged before it shows on screen.
     */
    private ArrayList<DFModel> ImageData = new ArrayList<DFModel>();
    private ArrayList<DFModel> mData;
    /**
     * The single add-tile sentinel, flagged in onCreate; it is found and removed by identity, so
     * it has to stay one shared instance.
     */
    private DFModel model;

    /**
     * Because of the annotation, EasyPermissions calls this method again once the storage
     * permission is granted, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void ChoicePicture() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(RegistOOSActivity.this, perms)) {
            Intent intent = new Intent(mContext, PhotoPickActivity.class);
            Constant.MaxPhotos = MAX_NUM;
            Constant.isUserFilter = false;
            // The add tile is taken out before the list goes to the picker, so only real photos
            // are sent; onActivityResult puts it back when there is room.
            ImageData.remove(model);
            intent.putExtra("mData", ImageData);
            startActivityForResult(intent, 1);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST, perms);
        }
    }

    private void UploadPicture() {
        String itemName = mEtRegistItemName.getText().toString().trim();
        if (Validator.isEmpty(itemName)) {
            AFToastView.make(true, mContext.getResources().getString(R.string.intput_item_name));
        } else {
            MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_search-item-register.attachment", "keywords", searchKeyWord);
            // With the add tile at the end, a size above 1 means at least one photo was picked. A
            // list holding only the tile skips the upload and submits with null, which becomes an
            // empty "images" value.
            if (ImageData.size() > 1) {
                isSelected = false;
                mLoadingAlertDialog.showProgess("", false);
                MultipartBody uploadShowOrderMultipartBilder = buildUploadShowOrderPictuerMultipartBody();
                PictureUploadInteractor.getInstance().UploadPicture(uploadShowOrderMultipartBilder, this, new BusinessCallback<JsonArray>() {
                    @Override
                    public void handleFailure(String message) {
                        isSelected = true;
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                        mLoadingAlertDialog.hideProgressDialog();
                    }

                    @Override
                    public void handleSuccess(JsonArray data) {
                        mLoadingAlertDialog.hideProgressDialog();
                        isSelected = true;
                        for (int i = 0; i < data.size(); i++) {
                            String url = data.get(i).getAsJsonObject().get("url").getAsString();
                            UploadPictures.add(url);
                        }
                        // Kept false while submitRegist runs; the goods callbacks there set it
                        // back to true.
                        isSelected = false;
                        submitRegist(UploadPictures);
                    }
                });

            } else {
                submitRegist(null);
            }

        }
    }

    /**
     * The files are built from ImageData, the current grid contents, so deletions made through
     * the popup are reflected here. Only jpg/jpeg/png
     * files are attached; other extensions are silently skipped.
     */
    private MultipartBody buildUploadShowOrderPictuerMultipartBody() {
        MultipartBody.Builder multibuilder = new MultipartBody.Builder();

        // The plain form fields are added before any file part; a null media type sends them
        // without a Content-Type.
        multibuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""), RequestBody.create(null, "sns"));
        multibuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""), RequestBody.create(null, "Cyteno"));
        multibuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""), RequestBody.create(null, "Cyteno_Android"));

        if (ImageData != null && ImageData.size() > 0) {
            for (int i = 0; i < ImageData.size(); i++) {
                if (!ImageData.get(i).isAddButton && ImageData.get(i).imgPath != null) {
                    // 压缩转换成bitmap
                    String newPath = BitmapUtils.saveAsBitmap(mContext, BitmapUtils.getBitmap(mContext, ImageData.get(i).imgPath, 4));
                    File file = new File(newPath);
                    // Holds the extension despite its name: for "photo.jpg" the last dot is at
                    // index 5, so substring(6) gives "jpg". A name with no dot gives lastIndexOf
                    // -1, so substring(0) is the whole name, which matches no branch and the file
                    // is skipped.
                    String fileName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    if (fileName.equals("jpg") || fileName.equals("jpeg")) {
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        multibuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileRequestBody);
                    } else if (fileName.equals("png")) {
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        multibuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), fileRequestBody);
                    }
                }
            }
        }
        return multibuilder.build();
    }

    private void initEvent() {
        WindowManager wm = this.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Four square cells share a row. For example, on a 1080-pixel-wide screen where dp2px(20)
        // is 60, (1080 - 60 - 15) / 4 = 251 pixels by integer division, used for both width and
        // height.
        layoutParams.width = ((width - SizeUtils.dp2px(20) - 15) / 4);
        layoutParams.height = ((width - SizeUtils.dp2px(20) - 15) / 4);

        // Adds 5 pixels to the left, right and bottom of each cell; SpaceItemDecoration sets no
        // top gap.
        rv.addItemDecoration(new SpaceItemDecoration(5));
        // The adapter wraps ImageData itself rather than a copy, so changes made in the popup or
        // in onActivityResult appear after notifyDataSetChanged.
        mainAdapter = new CommonAdapter<DFModel>(mContext, R.layout.item_photo, ImageData) {
            @Override
            protected void convert(ViewHolder holder, DFModel item, int position) {
                ImageView imageView = holder.getView(R.id.sdv);
                // One LayoutParams object is shared by every cell, giving them all the size
                // computed above.
                holder.getConvertView().setLayoutParams(layoutParams);

                if (!item.isAddButton) {
                    Glide.with(mContext).load(item.imgPath).into(imageView);
                } else {
                    Glide.with(mContext).load(R.mipmap.add_picture).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

                }

                imageView.setOnClickListener(v -> {
                    // Stored before branching so the popup, shown later, removes the entry that
                    // was actually tapped.
                    removePosition = position;
                    if (item.isAddButton) {
                        //弹窗 相册/相机
                        ChoicePicture();
                    } else {
                        //弹窗 删除
                        showPopupWindow(imageView);
                    }
                });
            }
        };
        rv.setAdapter(mainAdapter);
    }

    /**
     * The popup and its listeners are built once, on first use, and then reused; its button reads
     * removePosition at click time rather than being given the position.
     */
    private void showPopupWindow(View view) {
        // 加载popupWindow的布局文件
        if (popWindow == null) {
            View contentView = View.inflate(getApplicationContext(), R.layout.pop_select_photo, null);

            popWindow = new NormalPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(contentView);
        }

        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // PopupWindow needs a non-null background for taps outside it to dismiss it on older
        // platform versions, which the outside-touchable setting above relies on.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the progress dialog first, and every exit path hides it again. The book branch checks
     * the book name itself because onClick sends books here directly, and it ignores pictures; the
     * goods branch relies on the name check in UploadPicture.
     */
    private void submitRegist(ArrayList<String> pictures) {
        mLoadingAlertDialog.showProgess("", false);

        Map<String, Object> paramsSubmit = new HashMap<>();
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_search-item-register.submit", "keywords", searchKeyWord);
        if (mIsBook) {
            String bookName = mEtRegistBookName.getText().toString().trim();
            String bookAuthor = mEtRegistBookAuthor.getText().toString().trim();
            String bookIsbn = mEtRegistBookIsbn.getText().toString().trim();
            if (Validator.isEmpty(bookName)) {
                mLoadingAlertDialog.hideProgressDialog();
                AFToastView.make(true, mContext.getResources().getString(R.string.intput_item_name));
                return;
            }
            paramsSubmit.put("goods_name", bookName);
            paramsSubmit.put("author", bookAuthor);
            paramsSubmit.put("ISBN", bookIsbn);
            CategoryInteractor.getInstance().addOOSBookRegist(paramsSubmit, this, new BusinessCallback<JsonObject>() {

                @Override
                public void handleFailure(String message) {
                    mLoadingAlertDialog.hideProgressDialog();
                    AFToastView.make(false, message);

                }

                @Override
                public void handleSuccess(JsonObject data) {
                    mLoadingAlertDialog.hideProgressDialog();
                    isSelected = true;
                    AFToastView.make(true, mContext.getResources().getString(R.string.submit_sucess_regist));
                    RegistOOSActivity.this.finish();
                }
            });
        } else {
            String itemName = mEtRegistItemName.getText().toString().trim();
            String itemPrice = mEtRegistItemPrice.getText().toString().trim();
            String itemCategory = mEtRegistItemCategory.getText().toString().trim();
            String imagePictuers = "";
            // Joins the URLs with commas and no trailing comma, so ["a", "b"] becomes "a,b"; null
            // pictures leave the empty string.
            if (pictures != null) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < pictures.size(); i++) {
                    if (i < pictures.size() - 1) {
                        buffer.append(pictures.get(i) + ",");
                    } else {
                        buffer.append(pictures.get(i));
                    }
                }
                imagePictuers = buffer.toString();

            }
            paramsSubmit.put("goods_name", itemName);
            paramsSubmit.put("goods_price", itemPrice);
            paramsSubmit.put("goods_cat", itemCategory);
            paramsSubmit.put("images", imagePictuers);
            CategoryInteractor.getInstance().addOOSGoodsRegist(paramsSubmit, this, new BusinessCallback<JsonObject>() {

                @Override
                public void handleFailure(String message) {
                    isSelected = true;
                    mLoadingAlertDialog.hideProgressDialog();
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(JsonObject data) {
                    mLoadingAlertDialog.hideProgressDialog();
                    isSelected = true;
                    AFToastView.make(true, mContext.getResources().getString(R.string.submit_sucess_regist));

                    RegistOOSActivity.this.finish();
                }
            });
        }
    }

    /**
     * Wires the popup's two buttons once. The photograph button deletes the entry at
     * removePosition and restores the add tile when room opens up, while cancel only closes the
     * popup.
     */
    public void initPop(View view) {
        photograph = (BaseTextView) view.findViewById(R.id.photograph);
        cancel = view.findViewById(R.id.cancel);

        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                ImageData.remove(removePosition);
                // For example, with three photos and no add tile, removing one leaves 2 < 3, so
                // the tile is appended at the end. The contains check stops a second tile from
                // being added when one is already present.
                if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                    ImageData.add(model);
                }
                mainAdapter.notifyDataSetChanged();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Offsets are in pixels and applied to every item alike; the top offset stays zero.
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
     * Handles results by result code alone: a null Intent restores the add tile, and result code
     * 256 loads the picker's selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Null data, as when the picker closes without a result, puts back the add tile that
        // ChoicePicture removed.
        if (data == null) {
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }
            return;
        }
        if (resultCode == 256) {
            // The picker returns the whole selection, so it replaces ImageData rather than being
            // appended. For example, two returned photos plus the re-added tile give three
            // entries, while three photos leave no tile.
            mData = data.getParcelableArrayListExtra("mData");
            if (mData != null) {
                ImageData.clear();
                ImageData.addAll(mData);
            }
            if (ImageData.size() < MAX_NUM && !ImageData.contains(model)) {
                ImageData.add(model);
            }
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both ids reach here through the generated binding. Books submit at once; goods go through
     * UploadPicture only when isSelected shows nothing is in flight. The category field's click is
     * bound, but its branch takes no action.
     */
    @OnClick({R.id.btn_submit, R.id.et_regist_item_category})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (mIsBook) {
                    submitRegist(null);
                } else {
                    if (isSelected) {
                        UploadPicture();
                    }
                }


                break;
            case R.id.et_regist_item_category:


                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before any bound view is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_oos);
        ButterKnife.bind(this);
        setTrackName("item_register");

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.regist_you_want);
        mLoadingAlertDialog = getMLoadingAlertDialog();

        Intent intent = getIntent();
        searchKeyWord = intent.getStringExtra("searchKeyWord");
        mIsBook = intent.getBooleanExtra("isBook", false);
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_search-item-register.click", "keywords", searchKeyWord);

        if (mIsBook) {
            mLlRegistNormalItemBook.setVisibility(View.VISIBLE);
            mLlRegistNormalItem.setVisibility(View.GONE);
        } else {
            mLlRegistNormalItemBook.setVisibility(View.GONE);
            mLlRegistNormalItem.setVisibility(View.VISIBLE);
        }


        rv = (RecyclerView) getViewById(R.id.rv);
        // Four columns, matching the divide-by-4 cell size in initEvent.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));

        // The add tile is created and put in ImageData before initEvent, so the adapter starts
        // with it as its only cell.
        model = new DFModel();
        model.isAddButton = true;
        ImageData.add(model);
        initEvent();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo permission request code gets a toast; other codes are ignored.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST) {
            Toast.makeText(this, mContext.getString(R.string.denied_picture), Toast.LENGTH_SHORT).show();
        }
    }
}
