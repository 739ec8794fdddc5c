package com.cyteno.yamiapp.product;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.cyteno.yamiapp.R;

/**
 * When the rotate-up animation finishes, it sets the release-to-detail text and allows the
 * opposite rotation.
 */
class GiftCardDetailFragment$23$1 extends AnimatorListenerAdapter {
  final GiftCardImagePageListener this$1;

  GiftCardDetailFragment$23$1(GiftCardImagePageListener listener) {
    this.this$1 = listener;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.this$1.this$0.imagePagerAdapter.slideText.setText(this.this$1.this$0.mContext.getResources().getString(R.string.release_to_detail));
    // This re-enables only the down rotation, so up and down alternate rather than repeat.
    this.this$1.canRotateDown = true;
  }
}
