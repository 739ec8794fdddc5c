/*
 * Tracks drags on a gift card's image pager to drive its indicator dots and its "slide for
 * details" gesture. onPageScrolled watches drags past the last image toward the more page: past
 * 35% of the page it flips the arrow up, and below that it flips it back, with canRotateUp and
 * canRotateDown letting only one of the two animations start at a time. When the drag settles,
 * onPageScrollStateChanged posts JumpToDetailTask, which scrolls the detail view down if the
 * threshold was passed and always returns the pager to the last image. The listener reads the
 * fragment's adapter, indicator and scroll view, and writes its mLastPointPos.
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

class GiftCardImagePageListener implements ViewPager.OnPageChangeListener {
  /**
   * Last selected pager position, updated only in onPageSelected.
   */
  int currentPosition = 0;
  /**
   * True while the drag from the last image has passed 35% of a page width.
   */
  boolean pastThreshold = false;
  /**
   * Cleared whenever a scroll callback reports the last image as the left page; it gates the jump
   * in onPageScrollStateChanged.
   */
  boolean notOnLastPage = true;
  /**
   * Only one rotation can start at a time: starting one clears its own flag, and its end listener
   * sets the opposite flag.
   */
  boolean canRotateUp = true;
  boolean canRotateDown = false;
  final GiftCardDetailFragment fragment;
  /**
   * Image pages only, so pages.size() - 1 is the last image and the more page sits at
   * pages.size().
   */
  final ArrayList pages;

  GiftCardImagePageListener(GiftCardDetailFragment fragment, ArrayList pages) {
    this.fragment = fragment;
    this.pages = pages;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Acts only when settling while still positioned on the
    // last image and having dragged toward the more page.
    if (this.currentPosition == this.pages.size() - 1 && !this.notOnLastPage && state == ViewPager.SCROLL_STATE_SETTLING) {
      (new Handler()).post(new JumpToDetailTask(this));
    }

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // With 5 images, position 4 and offset 0.5 means the pager is halfway onto the more page,
    // which is past the 0.35 threshold.
    if (position == this.pages.size() - 1) {
      if (positionOffset > 0.35D) {
        this.pastThreshold = true;
        if (this.fragment.imagePagerAdapter.arrowImage != null && this.fragment.imagePagerAdapter.slideText != null && this.canRotateUp) {
          this.canRotateUp = false;
          ObjectAnimator rotateUpAnimator = ObjectAnimator.ofFloat(this.fragment.imagePagerAdapter.arrowImage, "rotation", new float[]{0.0F, 180.0F});
          rotateUpAnimator.addListener(new RotateUpEndListener(this));
          rotateUpAnimator.setDuration(500L).start();
        }
      } else if (positionOffset <= 0.35D && positionOffset > 0.0F) {
        this.pastThreshold = false;
        if (this.fragment.imagePagerAdapter.arrowImage != null && this.fragment.imagePagerAdapter.slideText != null && this.canRotateDown) {
          this.canRotateDown = false;
          ObjectAnimator rotateDownAnimator = ObjectAnimator.ofFloat(this.fragment.imagePagerAdapter.arrowImage, "rotation", new float[]{180.0F, 360.0F});
          rotateDownAnimator.addListener(new RotateDownEndListener(this));
          rotateDownAnimator.setDuration(500L).start();
        }
      }

      this.notOnLastPage = false;
    } else {
      this.notOnLastPage = true;
    }

  }

  @Override
  public void onPageSelected(int position) {
    this.currentPosition = position;
    // This is the more page. Its dot is taken to be the last image's dot, so that dot is
    // highlighted, and mLastPointPos is set to the more page's position.
    if (position >= this.pages.size()) {
      ((ImageView)this.fragment.itemIndicator.getChildAt(position - 1)).setImageResource(R.drawable.shape_banner_select_indicator);
      this.fragment.mLastPointPos = this.currentPosition;
    } else {
      ImageView currentIndicator = (ImageView)this.fragment.itemIndicator.getChildAt(this.currentPosition);
      // ViewGroup.getChildAt returns null for an index past its last child, for example when
      // coming back from the more page, and these checks absorb that.
      if (currentIndicator != null) {
        currentIndicator.setImageResource(R.drawable.shape_banner_select_indicator);
      }

      if (this.fragment.mLastPointPos != this.currentPosition) {
        ImageView lastIndicator = (ImageView)this.fragment.itemIndicator.getChildAt(this.fragment.mLastPointPos);
        if (lastIndicator != null) {
          lastIndicator.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
        }

        this.fragment.mLastPointPos = this.currentPosition;
      }
    }

  }

  static class RotateUpEndListener extends AnimatorListenerAdapter {
    final GiftCardImagePageListener listener;

    RotateUpEndListener(GiftCardImagePageListener listener) {
      this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      // Sets the slide text to the release-to-detail string and allows the downward rotation.
      this.listener.fragment.imagePagerAdapter.slideText.setText(this.listener.fragment.mContext.getResources().getString(R.string.release_to_detail));
      this.listener.canRotateDown = true;
    }
  }

  static class RotateDownEndListener extends AnimatorListenerAdapter {
    final GiftCardImagePageListener listener;

    RotateDownEndListener(GiftCardImagePageListener listener) {
      this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      this.listener.fragment.imagePagerAdapter.slideText.setText(this.listener.fragment.mContext.getResources().getString(R.string.release_to_detail));
      // Sets the same string resource and allows the upward rotation again.
      this.listener.canRotateUp = true;
    }
  }

  /**
   * Posted through a Handler so it runs after the current scroll callback has returned.
   */
  static class JumpToDetailTask implements Runnable {
    final GiftCardImagePageListener listener;

    JumpToDetailTask(GiftCardImagePageListener listener) {
      this.listener = listener;
    }

    @Override
    public void run() {
      if (this.listener.pastThreshold) {
        // Scrolls the detail view down to detailTopHeight only when the drag passed the threshold.
        this.listener.fragment.mScrollviewDetail.smoothScrollTo(0, this.listener.fragment.detailTopHeight);
      }

      // Always returns to the last image, so the more page never stays selected.
      this.listener.fragment.itemViewpager.setCurrentItem(this.listener.pages.size() - 1);
    }
  }
}
