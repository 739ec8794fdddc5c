/*
 * Shows product imagery full-screen in one of three modes chosen from the launching intent. The
 * modes are a swipeable pager over a list of image URLs opened at a given position, a web view
 * loading a URL with JavaScript and zoom on, or a single image fetched by the shared image loader.
 * Exactly one of the three views is left visible and the other two are set GONE. The inner pager
 * adapter reads the activity's URL list and image loader directly, and tapping any pager image
 * closes the screen.
 */
package com.cyteno.yamiapp.activity.Product;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;

import java.util.ArrayList;

/**
 * 用途：查看商品详情的大图展示界面</br>
 */
public class P1_LargePhoto extends Activity {

    private ViewPager mViewPager;

    private ArrayList<String> mImageUrl;

    private DisplayImageOptions mDioOptions;

    private WebView mIv;

    private ImageLoader mImageLoader;
    private ImageView mIvPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_dailog_photo);

        mImageLoader = ImageLoader.getInstance();
        mDioOptions = YMApp.options;

        mViewPager = (ViewPager) findViewById(R.id.large_photo_vp);

        mIv = (WebView) findViewById(R.id.iv_large_photo);

        mIvPhoto = (ImageView) findViewById(R.id.iv_photo);

        // Defaults to page 0 when the caller passes no position.
        int position = getIntent().getIntExtra("position", 0);

        mImageUrl = getIntent().getStringArrayListExtra("imageUrl");

        String image = getIntent().getStringExtra("image");
        String imagePhoto = getIntent().getStringExtra("imagePhoto");

        // Precedence is fixed: a URL list wins over "image", which wins over "imagePhoto"; the
        // last branch runs even when "imagePhoto" is also absent.
        if (mImageUrl != null) {
            mIv.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            // 点击图片多张商品图片的ViewPager

            mViewPager.setAdapter(new MyPagerAdapter());
            // Must follow setAdapter, because the pager only knows how many pages exist once it
            // has an adapter.
            mViewPager.setCurrentItem(position);

        } else if (image != null) {
            mIv.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.GONE);
            // 点击图文详情
            WebSettings settings = mIv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            // Wide viewport plus overview mode make the loaded page start zoomed out to fit the
            // screen width, with built-in zoom to enlarge it.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            mIv.loadUrl(image);

        } else {
            mIv.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mIvPhoto.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(imagePhoto, mIvPhoto);
        }
    }

    class MyPagerAdapter extends androidx.viewpager.widget.PagerAdapter {


        @Override
        public int getCount() {

            // Only reached after the null check in onCreate has passed, so the list is non-null
            // here.
            return mImageUrl.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(P1_LargePhoto.this);
            // The modulo keeps the index inside the list; for positions the pager hands out (0 to
            // size-1) it is the identity, e.g. position 2 of 3 stays 2.
            String url = mImageUrl.get(position % mImageUrl.size());
            // 设置图片
            mImageLoader.displayImage(url, imageView);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    P1_LargePhoto.this.finish();

                }

            });

            // The same view is added and returned, because isViewFromObject matches pages by
            // identity.
            container.addView(imageView);

            return imageView;

        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the ImageView that instantiateItem returned as this page's key object.
            container.removeView((View) object);
        }

    }

}
