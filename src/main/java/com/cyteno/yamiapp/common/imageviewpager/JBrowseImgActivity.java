/*
 * Shows a pager of image urls passed through intent extras, starting at the requested index, and
 * keeps currentIndex in step with the page on screen. Pages are built on demand. Each one inflates
 * a preview item, hides its thumbnail and cover, loads the url into the zoomable picture, and
 * closes the browser on a single tap. finish is overridden so that every call to it, including the
 * tap, posts the final index before the activity ends.
 */
package com.cyteno.yamiapp.common.imageviewpager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyteno.yamiapp.common.imageviewpager.util.ViewPagerEventMessage;
import com.cyteno.yamiapp.databinding.FragmentShowImgBinding;
import com.cyteno.yamiapp.databinding.ItemPreviewImgBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image browser: swipe between the images, pinch to zoom, tap to close. On close the
 * index of the image last shown is posted as a {@link ViewPagerEventMessage}.
 */
public class JBrowseImgActivity extends AppCompatActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    /**
     * Index of the page on screen: first taken from the extra, then updated by page changes, and
     * posted on finish.
     */
    private int currentIndex;

    /**
     * @param bounds screen rectangles of the thumbnails (one per url); the browser opens without a
     *               zoom-from-thumbnail transition, so they are not used
     */
    public static void start(Context context, ArrayList<String> urls, Integer position, List<Rect> bounds) {
        Intent intent = new Intent(context, JBrowseImgActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        // A null position opens the first image.
        intent.putExtra(EXTRA_POSITION, position == null ? 0 : position);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it the system throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentShowImgBinding binding = FragmentShowImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra gives an empty list, so the pager shows no pages instead of failing.
        final List<String> images = urls == null ? new ArrayList<>() : urls;
        currentIndex = getIntent().getIntExtra(EXTRA_POSITION, 0);
        binding.vpPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its root view, which is what instantiateItem returns,
                // so identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ItemPreviewImgBinding page = ItemPreviewImgBinding.inflate(getLayoutInflater(), container, false);
                page.ivSmall.setVisibility(View.GONE);
                page.vCover.setVisibility(View.GONE);
                Glide.with(JBrowseImgActivity.this).load(images.get(position)).into(page.ivPic);
                page.ivPic.onsingleClickListner = v -> finish();
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the root view kept as the page's key. The page is built again by
                // instantiateItem when the user swipes back to it.
                container.removeView((View) object);
            }
        });
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });
        // Jumps to the start page without a scroll animation.
        binding.vpPager.setCurrentItem(currentIndex, false);
    }

    @Override
    public void finish() {
        // Posted before super.finish so listeners get the last index. For example, a browser
        // opened at 0 and swiped forward twice posts 2.
        EventBus.getDefault().post(new ViewPagerEventMessage(currentIndex));
        super.finish();
    }
}
