/*
 * A full-screen pager previews the images passed in the "mData" extra, starting at the "current"
 * position. The user toggles the shown image in or out of the "choise" selection, which is capped
 * at Constant.MaxPhotos. The indicator shows the image's 1-based place in that selection, and the
 * action bar shows the page and the selection count. Back navigation returns the selection with
 * result code 260. Continue either opens PhotoFilterActivity with the selection or returns it the
 * same way. All listeners read and change the shared mData, choise and currentPosition fields.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.view.CustomViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class PreviewActivity extends AFActivity {
    private CustomViewPager preview_viewpager;
    private BLImagePagerAdapter mPageAdapter;
    private ArrayList<DFModel> choise;
    private ArrayList<DFModel> mData;
    private int currentPosition;
    private int currentNum;
    private LoadingAlertDialog mLoadingAlertDialog;
    private ImageView camerasdk_title_imgv_left_icon;
    private BaseTextView camerasdk_actionbar_title;
    private BaseTextView camerasdk_title_txv_right_text;
    private BaseTextView tv_indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before initView looks up views.
        setContentView(R.layout.activity_preview);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        // The order matters: otherLogic needs the views from initView, and the listeners added by
        // setListener read the choise and mData lists that otherLogic loads.
        initView();
        otherLogic();
        setListener();
    }

    /**
     * Wires the page changes, the selection toggle and both title-bar buttons.
     */
    protected void setListener() {
        preview_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On each swipe, the title, currentPosition and the indicator are updated for the
                // newly shown page.
                setToolbarTitle(i);
                currentPosition = i;
                changeIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tv_indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the selection is full (for example 9 of 9 when MaxPhotos is 9), tapping an
                // unselected image only shows a toast, so the list can never grow past the cap. A
                // selected image can still be deselected.
                if (choise.size() >= Constant.MaxPhotos) {
                    if (!mData.get(currentPosition).selected) {
                        AFToastView.showToast(mContext, String.format(UiUtils.getString(mContext, R.string.max_choce_num),
                                Constant.MaxPhotos));
                        return;
                    }
                    mData.get(currentPosition).selected = !mData.get(currentPosition).selected;
                    DFModel temp = null;
                    // Entries are matched by imgPath rather than by identity, because the two
                    // lists come from separate parcelled extras. If several entries match, the
                    // last one is removed.
                    for (int i = 0; i < choise.size(); i++) {
                        if (choise.get(i).imgPath.equals(mData.get(currentPosition).imgPath)) {
                            temp = choise.get(i);
                        }
                    }
                    choise.remove(temp);
                    // Removing an entry shifts the numbers of later selections. Only the current
                    // page's indicator is redrawn here; other pages are redrawn when they are
                    // selected.
                    changeIndicator();
                    setSelectedNum();
                } else {
                    mData.get(currentPosition).selected = !mData.get(currentPosition).selected;
                    if (mData.get(currentPosition).selected) {
                        // A newly selected image is appended, so its indicator number becomes the
                        // new list size.
                        choise.add(mData.get(currentPosition));
                    } else {
                        DFModel temp = null;
                        for (int i = 0; i < choise.size(); i++) {
                            if (choise.get(i).imgPath.equals(mData.get(currentPosition).imgPath)) {
                                temp = choise.get(i);
                            }
                        }
                        choise.remove(temp);
                    }
                    changeIndicator();
                    setSelectedNum();
                }
            }
        });
        camerasdk_title_imgv_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a progress dialog, returns the current selection with code 260, and leaves
                // through the normal back path.
                mLoadingAlertDialog.showProgess("",false);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("choise", choise);
                setResult(260, intent);
                onBackPressed();
                mLoadingAlertDialog.dismissProgressDialog();
            }
        });

        camerasdk_title_txv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingAlertDialog.showProgess("",false);
                goEdit();
            }
        });
    }

    /**
     * Handles the continue button once the progress dialog is showing.
     */
    private void goEdit() {
        // An empty selection only shows a toast and dismisses the progress dialog shown by the
        // continue click.
        if (choise.size() == 0) {
            AFToastView.showToast(mContext, mContext.getString(R.string.please_select_pictures));
            mLoadingAlertDialog.dismissProgressDialog();
        } else {
            // With the filter enabled, the selection is forwarded to PhotoFilterActivity under the
            // "mData" key and this screen finishes without setting a result. Otherwise the
            // selection is returned to the caller with code 260.
            if (Constant.isUserFilter) {
                Intent intent = new Intent(PreviewActivity.this, PhotoFilterActivity.class);
                intent.putParcelableArrayListExtra("mData", choise);
                startActivity(intent);
                mLoadingAlertDialog.dismissProgressDialog();
                finish();
            } else {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("choise", choise);
                setResult(260, intent);
                mLoadingAlertDialog.dismissProgressDialog();
                finish();
            }
        }
    }

    /**
     * Shows the 1-based page out of the total. For example, position 2 of 5 images gives "(3/5)".
     */
    private void setToolbarTitle(int position) {
        camerasdk_actionbar_title.setText(mContext.getString(R.string.egift_preview) + "(" + (position + 1)
                + "/" + mData.size() + ")");
    }

    /**
     * Shows the selection count against the cap, such as "(3/9)".
     */
    private void setSelectedNum() {
        camerasdk_title_txv_right_text.setText(mContext.getString(R.string.Continue)
                + "(" + choise.size() + "/" + Constant.MaxPhotos + ")");
    }

    /**
     * Looks up the title-bar views and makes the back icon and the continue text visible.
     */
    protected void initView() {
        camerasdk_title_imgv_left_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_left_icon);
        camerasdk_actionbar_title = (BaseTextView) getViewById(R.id.camerasdk_actionbar_title);
        camerasdk_title_txv_right_text = (BaseTextView) getViewById(R.id.camerasdk_title_txv_right_text);
        camerasdk_actionbar_title.setText(mContext.getString(R.string.egift_preview));
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_txv_right_text.setVisibility(View.VISIBLE);
        preview_viewpager = (CustomViewPager) getViewById(R.id.preview_viewpager);
        tv_indicator = (BaseTextView) getViewById(R.id.tv_indicator);
    }

    protected void otherLogic() {
        // Both lists come from the starting intent. The selected flags on the mData entries must
        // agree with the contents of choise for the indicator to show numbers.
        choise = this.getIntent().getParcelableArrayListExtra("choise");
        mData = this.getIntent().getParcelableArrayListExtra("mData");
        // The starting page index. It falls back to -1 when the extra is missing.
        int position = this.getIntent().getIntExtra("current", -1);
        currentNum = position;
        currentPosition = position;
        setToolbarTitle(position);
        mPageAdapter = new BLImagePagerAdapter(mContext, mData);
        preview_viewpager.setAdapter(mPageAdapter);
        // The starting page's indicator is set directly below rather than through the page
        // listener.
        preview_viewpager.setCurrentItem(currentNum);
        setSelectedNum();
        if (mData.get(currentNum).selected) {
            for (int i = 0; i < choise.size(); i++) {
                if (choise.get(i).imgPath.equals(mData.get(currentNum).imgPath)) {
                    // The number is the image's place in the selection plus one. For example, the
                    // third selected image shows "3".
                    tv_indicator.setText(choise.indexOf(choise.get(i)) + 1 + "");
                }
            }
            tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_selected));
        } else {
            tv_indicator.setText("");
            tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_normal));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result before any key is handled, so the back key also returns the current
        // selection with code 260.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("choise", choise);
        setResult(260, intent);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Redraws the indicator for currentPosition, using the selected background and order number
     * for selected images and an empty normal background otherwise.
     */
    private void changeIndicator() {
        if (mData.get(currentPosition).selected) {
            for (int i = 0; i < choise.size(); i++) {
                if (choise.get(i).imgPath.equals(mData.get(currentPosition).imgPath)) {
                    tv_indicator.setText(choise.indexOf(choise.get(i)) + 1 + "");
                }
            }
            tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_selected));
        } else {
            tv_indicator.setText("");
            tv_indicator.setBackground(mContext.getResources().getDrawable(R.drawable.photopick_text_item_shap_normal));
        }
    }

    /**
     * Serves one pre-inflated page view per model and loads each image with Glide whenever its
     * page is instantiated.
     */
    class BLImagePagerAdapter extends PagerAdapter {
        private ArrayList<DFModel> models;
        private Context mContext;
        /**
         * Holds one inflated view per model at the same index, created up front in the
         * constructor.
         */
        private ArrayList<View> viewList = new ArrayList<>();

        public BLImagePagerAdapter(Context context, ArrayList<DFModel> models) {
            super();
            this.mContext = context;
            this.models = models;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (int i = 0; i < models.size(); i++) {
                // Inflating without a parent leaves each view detached until instantiateItem adds
                // it to the pager.
                View view = inflater.inflate(R.layout.item_preview, null);
                viewList.add(view);
            }
        }

        @Override
        public int getCount() {
            // The page count follows the models list, which has the same length as viewList only
            // if the list is not changed after construction.
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The key object returned by instantiateItem is the page view itself, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page's view is inflated once in the constructor and reused here, so a view is
            // added to the pager only when it has no parent; a second add of an attached view
            // would fail.
            View view = viewList.get(position);
            try {
                if (view.getParent() == null) {
                    ((ViewPager) container).addView(view, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The image is loaded again each time the page is instantiated, because destroyItem
            // clears it.
            PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
            String url = models.get(position).imgPath;
            // dontAnimate skips Glide's transition when the image is set into the PhotoView.
            Glide.with(mContext).load(url).dontAnimate().into(photoView);

            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the PagerAdapter default, which reports every item as unchanged, so pages are
            // not recreated when the adapter is notified of changes.
            return super.getItemPosition(object);
        }

        // Page views are cached in viewList and are detached from the pager when destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            ((PhotoView) view.findViewById(R.id.image)).setImageDrawable(null);
            container.removeView(view);
        }
    }

}
