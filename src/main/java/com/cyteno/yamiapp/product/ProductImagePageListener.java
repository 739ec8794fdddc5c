/*
 * Drives an image pager's pull-past-the-end gesture and its page indicator dots. onPageScrolled
 * records whether the drag is on the last entry of pages and whether its offset passed 0.35, and
 * rotates the fragment's arrow up or back down. The two ready flags alternate: each is set only by
 * the other rotation's end listener, so the rotations take turns. When the pager starts settling
 * after such a drag, onPageScrollStateChanged posts JumpToDetailTask. That task scrolls the
 * fragment's detail view to detailTopHeight if the threshold was passed, then returns the pager to
 * the last page. onPageSelected moves the highlighted dot, with mLastPointPos on the fragment
 * holding the previous one.
 */
package com.cyteno.yamiapp.product;

import android.os.Handler;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;

class ProductImagePageListener implements ViewPager.OnPageChangeListener {
    /**
     * Position last reported by onPageSelected; onPageScrollStateChanged acts only while it equals
     * the last index of pages.
     */
    int currentPage;
    /**
     * Starts false, so the downward rotation can only run after an upward one has finished and
     * RotateUpEndListener has set this.
     */
    boolean downAnimationReady;
    /**
     * Cleared whenever onPageScrolled reports the last page as position, even at offset 0, and set
     * again for any other position.
     */
    boolean notOnLastPage;
    final ArrayList pages;
    /**
     * Decides in JumpToDetailTask whether the release also scrolls to the detail section.
     */
    boolean scrolledPastThreshold;
    final ProductDetailFragment fragment;
    /**
     * Starts true, so the first rotation after construction is the upward one.
     */
    boolean upAnimationReady;

    ProductImagePageListener(ProductDetailFragment fragment, ArrayList pages) {
        this.fragment = fragment;
        this.pages = pages;
        this.currentPage = 0;
        this.scrolledPastThreshold = false;
        this.notOnLastPage = true;
        this.upAnimationReady = true;
        this.downAnimationReady = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This runs only when the drag is released while on the last page.
        // The handler post defers the pager change until the current scroll callback has returned.
        if (this.currentPage == this.pages.size() - 1 && !this.notOnLastPage && state == ViewPager.SCROLL_STATE_SETTLING) {
            new Handler().post(new JumpToDetailTask(this));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position passed is the left page of the visible pair, so this holds while the user
        // drags beyond the last entry of pages.
        if (position == this.pages.size() - 1) {
            // For example, offset 0.5 sets the flag, 0.2 clears it, and exactly 0 matches neither
            // branch, leaving the flags and the arrow unchanged.
            if (positionOffset > 0.35d) {
                this.scrolledPastThreshold = true;
                if (!(this.fragment.imagePagerAdapter.arrowImage == null || this.fragment.imagePagerAdapter.slideText == null || !this.upAnimationReady)) {
                    // Cleared before starting so the many scroll callbacks of one drag launch a
                    // single rotation; only RotateDownEndListener sets it again.
                    this.upAnimationReady = false;
                    ObjectAnimator upArrowrotation = ObjectAnimator.ofFloat(this.fragment.imagePagerAdapter.arrowImage, "rotation", new float[]{0.0f, 180.0f});
                    upArrowrotation.addListener(new RotateUpEndListener(this));
                    upArrowrotation.setDuration(500).start();
                }
            } else if (positionOffset <= 0.35d && positionOffset > 0.0f) {
                this.scrolledPastThreshold = false;
                if (!(this.fragment.imagePagerAdapter.arrowImage == null || this.fragment.imagePagerAdapter.slideText == null || !this.downAnimationReady)) {
                    this.downAnimationReady = false;
                    // Turning from 180 to 360 degrees ends where the arrow looks as it did before
                    // the upward turn.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this.fragment.imagePagerAdapter.arrowImage, "rotation", new float[]{180.0f, 360.0f});
                    animator.addListener(new RotateDownEndListener(this));
                    animator.setDuration(500).start();
                }
            }
            this.notOnLastPage = false;
            return;
        }
        this.notOnLastPage = true;
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        ImageView imageView;
        // For a position at or past the size of pages, the dot before it is highlighted and the
        // old dot is left as is; getChildAt returns null for out-of-range indexes, which the
        // checks below absorb.
        if (this.currentPage >= this.pages.size()) {
            imageView = (ImageView) this.fragment.itemIndicator.getChildAt(this.currentPage - 1);
            imageView.setImageResource(R.drawable.shape_banner_select_indicator);
            this.fragment.mLastPointPos = this.currentPage;
            return;
        }
        imageView = (ImageView) this.fragment.itemIndicator.getChildAt(this.currentPage);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.shape_banner_select_indicator);
        }
        // Only a real change of page clears the old dot, so reselecting the same position keeps it
        // highlighted.
        if (this.fragment.mLastPointPos != this.currentPage) {
            ImageView lastImageView = (ImageView) this.fragment.itemIndicator.getChildAt(this.fragment.mLastPointPos);
            if (lastImageView != null) {
                lastImageView.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
            }
            this.fragment.mLastPointPos = this.currentPage;
        }
    }

    static class RotateUpEndListener extends AnimatorListenerAdapter {
        final ProductImagePageListener listener;

        RotateUpEndListener(ProductImagePageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (this.listener.fragment.imagePagerAdapter != null && this.listener.fragment.imagePagerAdapter.slideText != null) {
                this.listener.fragment.imagePagerAdapter.slideText.setText(this.listener.fragment.mContext.getResources().getString(R.string.release_to_detail));
            }
            // Arms the downward rotation; upAnimationReady stays false until that one finishes.
            this.listener.downAnimationReady = true;
        }
    }

    static class RotateDownEndListener extends AnimatorListenerAdapter {
        final ProductImagePageListener listener;

        RotateDownEndListener(ProductImagePageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (this.listener.fragment.imagePagerAdapter.slideText != null) {
                this.listener.fragment.imagePagerAdapter.slideText.setText(this.listener.fragment.mContext.getResources().getString(R.string.release_to_detail));
            }
            // Re-arms the upward rotation for the next pass over the threshold.
            this.listener.upAnimationReady = true;
        }
    }

    static class JumpToDetailTask implements Runnable {
        final ProductImagePageListener listener;

        JumpToDetailTask(ProductImagePageListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Below the threshold the release only snaps back; past it the detail scroll view also
            // moves to detailTopHeight.
            if (this.listener.scrolledPastThreshold) {
                this.listener.fragment.mScrollviewDetail.smoothScrollTo(0, this.listener.fragment.detailTopHeight);
            }
            // Resetting to the last entry of pages undoes the overscroll, whichever branch ran
            // above.
            this.listener.fragment.itemViewpager.setCurrentItem(this.listener.pages.size() - 1);
        }
    }
}
