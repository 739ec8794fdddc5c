/*
 * Shows one or more images full-screen and closes when an image or the close icon is tapped.
 * onCreate reads the launching Intent and picks one of four display modes by which extra is
 * present, in priority order: an imageUrl list shown in the banner, an image string shown in the
 * WebView, TagImages shown in the ViewPager, or else a single imagePhoto shown in the image view.
 * Each branch makes its own view visible and hides the other three, so only one of the overlapping
 * views shows. The inner pager adapter is used only for the TagImages mode.
 */
package com.cyteno.yamiapp.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;

import java.util.ArrayList;
import java.util.List;

import lib.lhh.fiv.library.FrescoZoomImageView;

public class LargePhotoActivity extends AFActivity {
    /**
     * Index of the image to show first, taken from the "position" extra and 0 when it is absent;
     * both the banner mode and the ViewPager mode use it.
     */
    private int mPosition;
    private ViewPager mViewPager;
    private WebView mIv;
    private DreamImageView mIvPhoto;
    private IconFontTextView mIvClose;
    private ArrayList<String> mImageUrl;
    private LoadingAlertDialog mLoadingAlertDialog;
    private BGABanner bga_viewpager;
    /**
     * Zoomable page views for the banner mode, one per URL and in the same order as mImageUrl, so
     * mPosition indexes both.
     */
    List<View> mViewList =new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window feature requests once the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dailog_photo);
        mViewPager = (ViewPager) findViewById(R.id.large_photo_vp);
        bga_viewpager = findViewById(R.id.bga_viewpager);
        mIv = (WebView) findViewById(R.id.iv_large_photo);
        mIvPhoto = (DreamImageView) findViewById(R.id.iv_photo);
        mIvClose = (IconFontTextView) findViewById(R.id.iv_close);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", 0);
        mImageUrl = intent.getStringArrayListExtra("imageUrl");
        String image = intent.getStringExtra("image");
        String imagePhoto = intent.getStringExtra("imagePhoto");
        ArrayList<CommentListBodyImages> imageTagUrls = intent.getParcelableArrayListExtra("TagImages");
        // Branch order sets priority: if several extras are sent, only the first non-null one is
        // shown; for example, when both imageUrl and image are present the banner is shown and
        // image is ignored.
        if (mImageUrl != null) {
            mIv.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            bga_viewpager.setVisibility(View.VISIBLE);
            // Cleared so the list holds only views for the current URL list before it is handed to
            // the banner.
            mViewList.clear();
            for (String url : mImageUrl) {
                FrescoZoomImageView fresoImageView=  (FrescoZoomImageView) UiUtils.inflate(R.layout.fresco_zoom_imageview);
                fresoImageView.loadView(PhotoUtils.getCdnServiceImage(url, 2), R.drawable.app_bg);
                fresoImageView.setOnDraweeClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        LargePhotoActivity.this.finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mViewList.add(fresoImageView);
            }
            // The starting page is selected only after the pages have been handed to the banner.
            bga_viewpager.setData(mViewList);
            bga_viewpager.setCurrentItem(mPosition);
        } else if (image != null) {
            // The dialog may be null, so the spinner is guarded here and again in onPageFinished,
            // which hides it once the page has loaded.
            if (mLoadingAlertDialog != null) {
                mLoadingAlertDialog.showProgess("");
            }
            mIv.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            bga_viewpager.setVisibility(View.GONE);
            WebSettings settings = mIv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // A value starting with "http" (which also matches "https") is loaded as a URL;
            // anything else is treated as an HTML snippet and rendered inline as utf-8.
            if (image.startsWith("http")) {
                mIv.loadUrl(image);
                // Makes the same load call, with the same arguments, through the analytics SDK's
                // JS hook.
                JSHookAop.loadUrl(mIv,image);
            } else {
                mIv.loadDataWithBaseURL("", image, "text/html", "utf-8", "");
                JSHookAop.loadDataWithBaseURL(mIv,"", image, "text/html", "utf-8", "");
            }
            mIv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (mLoadingAlertDialog != null) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }
            });
        } else if (imageTagUrls != null) {
            mIv.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            bga_viewpager.setVisibility(View.GONE);
            // The adapter is filled before it is attached, because setData itself sends no change
            // notification to the pager.
            MyMultiPagerAdapter mPagerAdapter = new MyMultiPagerAdapter();
            mPagerAdapter.setData(imageTagUrls);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(mPosition);
        } else {
            mIv.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.VISIBLE);
            bga_viewpager.setVisibility(View.GONE);
            FrescoUtils.showThumb(mIvPhoto, imagePhoto, UiUtils.dp2px(600), UiUtils.dp2px(600));
            mIvPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    LargePhotoActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The close icon finishes the activity in every mode, in addition to the tap-to-close
        // handler on each mode's image views.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LargePhotoActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Pager adapter for the TagImages mode: it builds one image view per item when the pager asks
     * for that page and removes the view when the pager discards it.
     */
    class MyMultiPagerAdapter extends PagerAdapter {
        /**
         * The adapter's own copy of the items; getCount reads its size, so the pager has zero
         * pages until setData runs.
         */
        ArrayList<CommentListBodyImages> mImages = new ArrayList<>();

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call builds a new view with nothing reused; destroyItem later removes it from
            // the container.
            DreamImageView mIv = new DreamImageView(LargePhotoActivity.this);
            mIv.setImageURI(Uri.parse(PhotoUtils.getCdnServiceImage( mImages.get(position).getImage_url(),
                    0)));
            mIv.setMyScaleType(3);
            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    LargePhotoActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The view must be added to the container and returned as the page key, which
            // isViewFromObject then matches by equality.
            container.addView(mIv);
            return mIv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * Replaces the contents instead of keeping the caller's list, so later changes to
         * imageTagUrls do not reach the pager.
         */
        public void setData(ArrayList<CommentListBodyImages> imageTagUrls) {
            mImages.clear();
            mImages.addAll(imageTagUrls);
        }
    }
}
