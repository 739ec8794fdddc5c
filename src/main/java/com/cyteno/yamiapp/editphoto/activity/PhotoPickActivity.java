/*
 * Lets the user choose up to Constant.MaxPhotos images in a three-column grid whose first tile can
 * be a camera shortcut, then either hands the choice to PhotoFilterActivity or returns it to the
 * caller with result code 256. Below API 33 a CursorLoader reads MediaStore images newest first,
 * drops small files, groups the rest into folders for a dropdown and re-marks images that were
 * already chosen; on API 33 and up the first finished load opens the system photo picker instead,
 * and its results are appended. mData backs the grid while mDatachoise holds the ordered
 * selection, and each refill of mData starts with initPhotoData so the camera tile stays at
 * position 0. Camera captures, permission results and result codes 260 and 261 each rebuild or
 * forward this shared state.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SelectPicUtil;
import com.cyteno.yamiapp.common.widget.LimitedAccessBannerView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.adapter.FolderAdapter;
import com.cyteno.yamiapp.editphoto.model.FolderInfo;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.utils.SizeUtils;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 多图选择
 */
public class PhotoPickActivity extends AFActivity implements EasyPermissions.PermissionCallbacks {

	/**
	 * Loader ids read by onCreateLoader: LOADER_ALL queries every external image, while
	 * LOADER_CATEGORY matches the DATA column against the "path" string in the loader arguments.
	 */
	private static final int LOADER_ALL = 0;
	private static final int LOADER_CATEGORY = 1;
	public static final int REQUEST_CODE_CAMERA = 1;
	private BaseTextView camerasdk_actionbar_title, camerasdk_title_txv_right_text;
	private ImageView camerasdk_title_imgv_left_icon;
	private RecyclerView rv_pick;
	private LinearLayout layout_actionbar_root;
	private LimitedAccessBannerView limitedAccessBanner;

	/**
	 * Folders built during the last below-33 load; they are handed to mFolderAdapter for the
	 * dropdown, whose entry 0 shows all images.
	 */
	private ArrayList<FolderInfo> mResultFolder = new ArrayList<>();
	private PopupWindow mPopupWindow;
	private ListView mFolderListView;
	private FolderAdapter mFolderAdapter;
	private XRecyclerViewCommonAdapter<DFModel> commonAdapter;
	/**
	 * Set by showCameraAction before the camera opens: mCameraUri on Q and later, and mTmpFile
	 * always. Request 2 reads them, and the loader clears mTmpFile once the new photo has been
	 * matched.
	 */
	private Uri mCameraUri;
	private File mTmpFile;
	private DFModel imageFolderModel;
	/**
	 * mData is the list given to commonAdapter; the code changes it in place and then calls
	 * notifyDataSetChanged. mDatachoise is the selection in badge order, and its size is capped at
	 * MaxPhotos by extracted, showCameraAction and the picker launches.
	 */
	private ArrayList<DFModel> mData = new ArrayList<>();
	private ArrayList<DFModel> mDatachoise = new ArrayList<>();
	private ArrayList<LableOrderModel.ItemsBean> myGoodsLable;
	private ArrayList<TopicModel> mTagData;
	/**
	 * Forwarded to PhotoFilterActivity under the key "form".
	 */
	private String from;
	private LoadingAlertDialog mLoadingAlertDialog;

	/**
	 * When true, the cursor pass still lists images but skips building folders.
	 */
	private boolean hasFolderGened = false;
	/**
	 * Keeps the automatic picker launch on API 33 and up to one per activity instance; later loads
	 * on those versions leave the grid unchanged.
	 */
	private boolean hasLaunchedPhotoPicker = false;

	/**
	 * The picker puts several results in ClipData and a single result in getData, so both are
	 * checked. Each URI string becomes a DFModel marked as selected, and a cancelled or empty
	 * result changes nothing.
	 */
	private final ActivityResultLauncher<Intent> pickMultipleMedia =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
					result -> {
						if (result.getResultCode() == RESULT_OK && result.getData() != null) {
							Intent intent = result.getData();
							ArrayList<DFModel> selectedUris = new ArrayList<>();
							if (intent.getClipData() != null) {
								// 多选图片
								int count = intent.getClipData().getItemCount();
								for (int i = 0; i < count; i++) {
									Uri uri = intent.getClipData().getItemAt(i).getUri();
									DFModel model = new DFModel(uri.toString());
									model.selected = true;
									selectedUris.add(model);
								}
							} else if (intent.getData() != null) {
								// 单选图片
								Uri uri = intent.getData();
								DFModel model = new DFModel(uri.toString());
								model.selected = true;
								selectedUris.add(model);
							}
							if (!selectedUris.isEmpty()) {
								onPhotoPickerResult(selectedUris);
							}
						}
					});

	@Override
	protected boolean enableEdgeToEdge() {
		return true;
	}

	public void initView() {
		camerasdk_title_imgv_left_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_left_icon);
		camerasdk_actionbar_title = (BaseTextView) getViewById(R.id.camerasdk_actionbar_title);
		camerasdk_title_txv_right_text = (BaseTextView) getViewById(R.id.camerasdk_title_txv_right_text);
		
		// setCompoundDrawables draws a drawable only within bounds it already has, so the arrow
		// gets its intrinsic size first.
		camerasdk_actionbar_title.setText(mContext.getString(R.string.Album));
		Drawable rdrawable = getResources().getDrawable(R.mipmap.ic_down);
		rdrawable.setBounds(0, 0, rdrawable.getMinimumWidth(),
				rdrawable.getMinimumHeight());
		camerasdk_actionbar_title.setCompoundDrawables(null, null, rdrawable, null);
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_txv_right_text.setVisibility(View.VISIBLE);
        
        layout_actionbar_root = (LinearLayout) getViewById(R.id.layout_actionbar_root);
        rv_pick = (RecyclerView) getViewById(R.id.rv_pick);
        limitedAccessBanner = (LimitedAccessBannerView) getViewById(R.id.limited_access_banner);
        // Recomputes the free slots each time. For example, with MaxPhotos at 9 and 4 images
        // chosen, the picker allows 5 more; with none free only a toast appears.
        limitedAccessBanner.setOnSelectMoreListener(() -> {
            if (Build.VERSION.SDK_INT >= 33) {
                int selectableCount = Constant.MaxPhotos - mDatachoise.size();
                if (selectableCount <= 0) {
                    AFToastView.showToast(mContext, String.format(UiUtils.getString(mContext, R.string.max_choce_num), Constant.MaxPhotos));
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("image/*");
                // The max-count extra is only set above 1, because the platform accepts it only
                // for values greater than one. With a single free slot the picker stays in
                // single-select mode and returns its result through getData.
                if (selectableCount > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, selectableCount);
                }
                pickMultipleMedia.launch(intent);
            }
        });
	}

	/**
	 * Rebuilds the grid as the camera tile, then the earlier selection, then the new images, and
	 * appends the new ones to mDatachoise so they get the next badge numbers. For example, with 2
	 * chosen and 3 picked, the grid shows the camera plus 5 tiles numbered 1 to 5.
	 */
	private void onPhotoPickerResult(ArrayList<DFModel> selectedUris) {
		initPhotoData();
		mData.addAll(mDatachoise);
		mData.addAll(selectedUris);
		mDatachoise.addAll(selectedUris);
		setSelectedNum();
		if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request 2 is the capture started by showCameraAction.
		if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				if (mTmpFile != null) {
					String filePath = null;
					try {
						// Copies the capture into MediaStore; a FileNotFoundException is only
						// logged and the tile is still added below.
						MediaStore.Images.Media.insertImage(this.getContentResolver(), mTmpFile.getAbsolutePath(), mTmpFile.getName(), null);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// request a media scan
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
						MediaScannerConnection.scanFile(this,
								new String[]{mTmpFile.getAbsolutePath()}, null,
								new MediaScannerConnection.OnScanCompletedListener() {
									@Override
									public void onScanCompleted(String filepath, Uri uri) {
										Intent scanFile = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
										scanFile.setData(uri);
										sendBroadcast(scanFile);
									}
								});
					}
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mCameraUri != null) {
						filePath = mCameraUri.toString();
					} else {
						filePath = mTmpFile.getAbsolutePath();
					}
					DFModel model = new DFModel(filePath);
					model.selected = true;
					mData.add(model);
					mDatachoise.add(model);

					setSelectedNum();
					if (commonAdapter != null) {
						commonAdapter.notifyDataSetChanged();
					}
				}
			} else {
				// A cancelled capture leaves an unused file at mTmpFile, so it is deleted.
				if (mTmpFile != null && mTmpFile.exists()) {
					mTmpFile.delete();
				}
			}
		} else if (resultCode == 260) {//返回选中的集合
			// Result 260 brings back a selection. The folder dropdown returns to entry 0 and
			// mDatachoise is replaced by the returned list before the grid and loader are
			// refreshed.
			mFolderAdapter.setSelectIndex(0);
			ArrayList<DFModel> dfModels = intent.getParcelableArrayListExtra("choise");
			mDatachoise.clear();
			mDatachoise.addAll(dfModels);
			// The grid shows the camera tile and the returned selection at once; onLoadFinished
			// then rebuilds mData through initPhotoData.
			initPhotoData();
			mData.addAll(mDatachoise);
			if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
			camerasdk_actionbar_title.setText(mContext.getString(R.string.Album));
			getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
		} else if (resultCode == 261) {//退出本页面 发送标签信息
			// Result 261 forwards the returned images and topic tags to this screen's caller as
			// result 256 and closes this screen.
			ArrayList<DFModel> dfModels = intent.getParcelableArrayListExtra("mData");
			ArrayList<TopicModel> mTopicData = intent.getParcelableArrayListExtra("mTagData");
			Intent intent1 = new Intent();
			intent1.putExtra("mData", dfModels);
			intent1.putExtra("mTagData", mTopicData);
			setResult(256, intent1);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_pick);
		mLoadingAlertDialog = getMLoadingAlertDialog();
		initView();
		otherLogic();
		setListener();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key ends the screen with an empty 256 result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(256, new Intent());
			finish();
		}
		// The event still goes to super after finish, so the superclass sees the back key too.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// 4097 is the camera permission request from showCameraAction; a denial only shows a
		// toast.
		switch (requestCode) {
			case 4097:
				AFToastView.showToast(mContext, mContext.getString(R.string.denied_picture));
				break;
		}

	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request 4098 is handled here and not passed to super. It refreshes the limited-access
		// banner, resets the grid to the camera tile plus the current selection, and restarts the
		// full load.
		if (requestCode != 4098) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		if (requestCode == 4098) {
			limitedAccessBanner.refreshVisibility();
			initPhotoData();
			mData.addAll(mDatachoise);
			if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
			getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
		}
	}

	public void otherLogic() {
		// A preselection arriving under "mData" seeds mDatachoise before the first load, which
		// matches it against the cursor by path.
		ArrayList<DFModel> dfModels = getIntent().getParcelableArrayListExtra("mData");
		myGoodsLable = getIntent().getParcelableArrayListExtra("myGoodsLable");
		if (dfModels != null) {
			mDatachoise.addAll(dfModels);
		}
       mTagData = getIntent().getParcelableArrayListExtra("mTagData");
		from = getIntent().getStringExtra("from");
        rv_pick.setLayoutManager(new GridLayoutManager(mContext, 3));
			
		initPhotoData();
		// Tile side is (screen width − 10dp) / 3. For example, a 1080px screen at 3x density gives
		// (1080 − 30) / 3 = 350px squares.
		int mScreen = getWindowManager().getDefaultDisplay().getWidth();

		FrameLayout.LayoutParams layoutParamsMain = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParamsMain.width = (mScreen - SizeUtils.dp2px(10)) / 3;
		layoutParamsMain.height = (mScreen - SizeUtils.dp2px(10)) / 3;

		// SpaceItemDecoration adds 5px on every side of each tile, so neighbouring tiles are 10px
		// apart.
		rv_pick.addItemDecoration(new SpaceItemDecoration(5));

		commonAdapter = new XRecyclerViewCommonAdapter<DFModel>(mContext, R.layout.item_photopick, mData) {

			@Override
			protected void convertItem(ViewHolder holder, DFModel item, int position) {
				ImageView imageView = (ImageView) holder.getView(R.id.sdv_photo_pick);
				imageView.setLayoutParams(layoutParamsMain);
				holder.getConvertView().setLayoutParams(layoutParamsMain);
				BaseTextView baseTextView = (BaseTextView) holder.getView(R.id.tv_indicator);
				// The camera tile has no badge and no selection state.
				if (item.iscamera) {
					Glide.with(context).load(R.mipmap.icon_camera).into(imageView);
					baseTextView.setVisibility(View.GONE);
				} else {
					baseTextView.setVisibility(View.VISIBLE);
					Uri uri;
					if (item.imgPath.startsWith("content://")) {
						uri = Uri.parse(item.imgPath);
					} else {
						uri = PhotoUtils.getUriByPath(context, item.imgPath);
					}
					Glide.with(context).load(uri).placeholder(R.mipmap.defualt_img_bg_p).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.defualt_img_bg_p).into(imageView);
				}
				// Tapping a photo or its badge toggles its selection; tapping the camera tile's
				// image opens the camera instead.
				baseTextView.setOnClickListener(new View.OnClickListener() {
					@SensorsDataInstrumented
					@Override
					public void onClick(View v) {
						extracted(item, position);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				imageView.setOnClickListener(new View.OnClickListener() {
					@SensorsDataInstrumented
					@Override
					public void onClick(View v) {
						if (item.iscamera) {
							showCameraAction();
						} else {
							extracted(item, position);
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				// The badge shows the item's place in mDatachoise plus one, so the third image
				// chosen shows 3.
				if (item.selected) {
					baseTextView.setText(String.valueOf(
							mDatachoise.indexOf(item) + 1));
					baseTextView.setBackground(
							context.getResources().getDrawable(R.drawable.photopick_text_item_shap_selected));
				} else {
					baseTextView.setText("");
					baseTextView.setBackground(
							context.getResources().getDrawable(R.drawable.photopick_text_item_shap_normal));
				}

			}
		};
		rv_pick.setAdapter(commonAdapter);
		mFolderAdapter = new FolderAdapter(mContext);

		getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
	}

	/**
	 * Adding is blocked once mDatachoise holds MaxPhotos items, but an already selected image can
	 * always be removed. The whole grid is redrawn because removing one image changes the numbers
	 * shown on the images chosen after it.
	 */
	private void extracted(DFModel bean, int position) {
		if (mDatachoise.size() >= Constant.MaxPhotos && !bean.selected) {
			AFToastView.showToast(mContext, String.format(UiUtils.getString(mContext, R.string.max_choce_num), Constant.MaxPhotos));
		} else {
			boolean isSelected = bean.selected;
			bean.selected = !isSelected;
			if (!isSelected) {
				mDatachoise.add(bean);
			} else {
				mDatachoise.remove(bean);
			}
			setSelectedNum();
			commonAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Empties mData and, unless the "showCamera" extra is false (it defaults to true), adds a
	 * fresh camera tile; every caller appends the images after it.
	 */
	private void initPhotoData() {
		mData.clear();
		boolean showCamera = getIntent().getBooleanExtra("showCamera", true);
		if (showCamera) {
			imageFolderModel = new DFModel();
			imageFolderModel.iscamera = true;
			mData.add(imageFolderModel);
		}
	}

	public void setListener() {
		camerasdk_actionbar_title.setOnClickListener(new View.OnClickListener() {

			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				showPopupFolder(v);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Leaves with result 256 and an empty intent, the same as the back key.
		camerasdk_title_imgv_left_icon.setOnClickListener(new View.OnClickListener() {

			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				setResult(256, intent);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		camerasdk_title_txv_right_text.setOnClickListener(new View.OnClickListener() {

			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				// The progress dialog is dismissed in both filter branches; the direct-return
				// branch finishes the activity instead.
				mLoadingAlertDialog.showProgess("", false);
				selectComplete();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * 选择完毕
	 */
	private void selectComplete() {
		// Constant.isUserFilter decides between opening the filter screen and returning the
		// selection right away.
		if (Constant.isUserFilter) {
			if (mDatachoise.size() == 0) {
				mLoadingAlertDialog.dismissProgressDialog();
				AFToastView.showToast(mContext, mContext.getString(R.string.please_select_pictures));
			} else {
				Intent intent = new Intent(mContext, PhotoFilterActivity.class);
				intent.putExtra("mData", mDatachoise);
                if (myGoodsLable != null) {
                    intent.putExtra("myGoodsLable", myGoodsLable);
                }
                if (mTagData != null) {
                    intent.putExtra("mTagData", mTagData);
                }
				intent.putExtra("form", from);
				// Request 3; the filter screen's result codes 260 and 261 are handled in
				// onActivityResult.
				startActivityForResult(intent, 3);
				mLoadingAlertDialog.dismissProgressDialog();
			}
		} else {
			Intent intent = new Intent();
			intent.putExtra("mData", mDatachoise);
			setResult(256, intent);
			finish();
		}
	}

	private void setSelectedNum() {
		// Shows the count against the limit, for example "(3/9)" after the next-step label when
		// MaxPhotos is 9.
		camerasdk_title_txv_right_text.setText(mContext.getString(R.string.post_next_step) + "(" + mDatachoise.size() + "/"
				+ Constant.MaxPhotos + ")");
	}

	/**
	 * EasyPermissions calls this method again once request 4097 is granted, so the camera flow
	 * resumes after the prompt.
	 */
	@AfterPermissionGranted(4097)
	private void showCameraAction() {

		// The limit is checked before the permission, so a full selection never triggers a prompt.
		if (mDatachoise.size() >= Constant.MaxPhotos) {
			AFToastView.showToast(mContext, String.format(UiUtils.getString(mContext, R.string.max_choce_num), Constant.MaxPhotos));
			return;
		}
		String[] galleryPerm = {Manifest.permission.CAMERA};
		if (EasyPermissions.hasPermissions(this, galleryPerm)) {
			// 跳转到系统照相机
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
				// 设置系统相机拍照后的输出路径
				// 创建临时文件
				File tempFile = new File(Environment.getExternalStorageDirectory(), "Pictures");
				if (!tempFile.exists()) {
					tempFile.mkdir();
				}
				// The name is IMG_ followed by the current time in milliseconds and .jpg. The
				// leading slash is there because the name is appended to the directory path.
				String tempfileName = "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
				mTmpFile = new File(tempFile.getAbsolutePath() + tempfileName);
				// On Q and later the camera writes to a MediaStore URI named without the .jpg
				// suffix; earlier versions get a FileProvider URI for mTmpFile under the app's
				// provider authority.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					mCameraUri = SelectPicUtil.getImageUri(mContext, tempfileName.replace(".jpg", ""));
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
				} else {
					Uri fileUri = FileProvider.getUriForFile(
							PhotoPickActivity.this,
							"com.cyteno.yamiapp.provider",
							mTmpFile);
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
							fileUri);
				}
				// Request code 2 matches the capture branch in onActivityResult.
				startActivityForResult(cameraIntent, 2);
			} else {
				Toast.makeText(mContext, mContext.getString(R.string.No_system_camera),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			EasyPermissions.requestPermissions(this, mContext.getString(R.string.camera_permissions) + ":\n\n"
					+ "1." + mContext.getString(R.string.camera), 4097, galleryPerm);
		}
	}

	/**
	 * 展示文件夹popup window
	 */
	private void showPopupFolder(View v) {
		// The popup is built once and reused; later calls only show it again below the action bar.
		if (mPopupWindow == null) {
			mPopupWindow = new PopupWindow(mContext);
			mPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
			mPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
			mPopupWindow.setFocusable(true);
			mPopupWindow.setOutsideTouchable(true);
			mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
			View localView = getLayoutInflater().inflate(R.layout.popup_folder, null);
			LinearLayout ll_popup = (LinearLayout) localView.findViewById(R.id.ll_popup);
			ll_popup.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
			mPopupWindow.setContentView(localView);
			mFolderListView = (ListView) localView.findViewById(R.id.lsv_folder);
			mFolderListView.setAdapter(mFolderAdapter);
			// Touches on the dimmed area outside the list reach the root view and close the popup.
			localView.setOnClickListener(new View.OnClickListener() {

				@SensorsDataInstrumented
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			mFolderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@SensorsDataInstrumented
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					// The chosen entry is highlighted at once, and the popup closes and the grid
					// reloads 100 ms later.
					mFolderAdapter.setSelectIndex(position);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mPopupWindow.dismiss();
							// Entry 0 reloads all images from MediaStore. Other entries show the
							// folder's images after the camera tile, and because those are the
							// same DFModel objects as in the full list, their selected flags carry
							// over.
							if (position == 0) {
								getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
								camerasdk_actionbar_title.setText(getString(R.string.album_all));
							} else {
								FolderInfo folder = mFolderAdapter.getItem(position);
								if (null != folder) {
									initPhotoData();
									mData.addAll(folder.imageInfos);
									commonAdapter.notifyDataSetChanged();
									camerasdk_actionbar_title.setText(folder.name);
								}
							}
							rv_pick.smoothScrollToPosition(0);
						}
					}, 100);
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
				}
			});
		}

		mPopupWindow.showAsDropDown(layout_actionbar_root);
	}

	/**
	 * Adds the same inset in pixels to all four sides of every grid item.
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

	private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

		// Rows are read by position in this array: 0 is the file path, 1 the name, 2 the date
		// added, 3 the id and 4 the size in bytes. Both queries sort by date added, newest first.
		private final String[] IMAGE_PROJECTION = new String[]{
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.DISPLAY_NAME,
				MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID,
				MediaStore.Images.Media.SIZE};

		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			if (id == LOADER_ALL)
				return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
			else if (id == LOADER_CATEGORY)
				return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, IMAGE_PROJECTION[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, IMAGE_PROJECTION[2] + " DESC");

			return null;
		}

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			if (data != null) {
				// On API 33 and up the cursor rows are not shown. The first finished load only
				// opens the picker, limited to the free slots, and opens nothing when the
				// selection is already full.
				if (Build.VERSION.SDK_INT >= 33 && !hasLaunchedPhotoPicker) {
					hasLaunchedPhotoPicker = true;
					int selectableCount = Constant.MaxPhotos - mDatachoise.size();
					if (selectableCount > 0) {
						Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
						intent.setType("image/*");
						if (selectableCount > 1) {
							intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, selectableCount);
						}
						pickMultipleMedia.launch(intent);
					}
				} else if (Build.VERSION.SDK_INT < 33) {
					List<DFModel> images = new ArrayList<>();
					mResultFolder.clear();
					// With zero rows the grid and folder adapter keep their previous contents,
					// though mResultFolder has already been cleared.
					if (data.getCount() > 0) {
						data.moveToFirst();
						do {
							String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
							String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
							long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
							long i = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
							int size = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
							// Files of 10240 bytes or less are left out of both the grid and the
							// folders; an 8 KB image, for example, is skipped.
							boolean isValid = (size > 1024 * 10);
							DFModel image = new DFModel(path);
							if (isValid) {
								images.add(image);
							}
							// In a do-while, continue still runs moveToNext, so only this row's
							// folder step is skipped.
							if (hasFolderGened || !isValid) {
								continue;
							}
							File imageFile = new File(path);
							File folderFile = imageFile.getParentFile();
							FolderInfo folderInfo = new FolderInfo();
							folderInfo.name = folderFile.getName();
							folderInfo.path = folderFile.getAbsolutePath();
							folderInfo.cover = image;
							// Matching goes through FolderInfo's equals. Because rows arrive
							// newest first, the first image seen in a folder stays its cover and
							// later ones are only appended.
							if (!mResultFolder.contains(folderInfo)) {
								List<DFModel> imageList = new ArrayList<>();
								imageList.add(image);
								folderInfo.imageInfos = imageList;
								mResultFolder.add(folderInfo);
							} else {
								// 更新
								FolderInfo f = mResultFolder.get(mResultFolder.indexOf(folderInfo));
								if (!f.imageInfos.contains(image)) {
									f.imageInfos.add(image);
								}
							}
						} while (data.moveToNext());

						// Each loaded image whose path equals a chosen one is marked selected and
						// takes over its edit state. The new selection follows the cursor's
						// newest-first order, and chosen entries whose path is not among the
						// loaded images drop out when mDatachoise is replaced below.
						initPhotoData();
						List<DFModel> selected = new ArrayList<>();
						for (int f = 0; f < images.size(); f++) {
							for (int s = 0; s < mDatachoise.size(); s++) {
								if (images.get(f).imgPath.equals(mDatachoise.get(s).imgPath)) {
									images.get(f).selected = true;
									images.get(f).localPath = mDatachoise.get(s).localPath;
									images.get(f).tags = mDatachoise.get(s).tags;
									images.get(f).filter = mDatachoise.get(s).filter;
									images.get(f).stickers = mDatachoise.get(s).stickers;
									selected.add(images.get(f));
								}
							}
						}
						// A fresh capture whose path matches mTmpFile moves to the front of the
						// selection if it was already matched or a slot is free, so with 3 chosen
						// it becomes number 1; otherwise it stays unselected.
						if (mTmpFile != null) {
							for (DFModel model : images) {
								if (mTmpFile.getPath().equals(model.imgPath)) {
									if (model.selected || mDatachoise.size() < Constant.MaxPhotos) {
										model.selected = true;
										selected.remove(model);
										selected.add(0, model);
									} else {
										model.selected = false;
									}
									setSelectedNum();
									mTmpFile = null;
									break;
								}
							}
						}
						mDatachoise.clear();
						mDatachoise.addAll(selected);

						mData.addAll(images);
						setSelectedNum();
						commonAdapter.notifyDataSetChanged();
						if (mTmpFile != null) {
							mTmpFile = null;
						}
						// Gives the dropdown the folders from this load.
						if (mFolderAdapter != null) {
							mFolderAdapter.setData(mResultFolder);
						}
					}
				}
			}
		}

		@Override
		public void onLoaderReset(Loader<Cursor> arg0) {
		}
	};

	private HashSet<Integer> refreshList = new HashSet<>();

}
