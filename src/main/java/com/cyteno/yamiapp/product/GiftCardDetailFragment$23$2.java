package com.cyteno.yamiapp.product;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.cyteno.yamiapp.R;

/**
 * When the rotate-down animation finishes, it updates the hint text and re-enables the up
 * rotation.
 */
class GiftCardDetailFragment$23$2 extends AnimatorListenerAdapter {
  final GiftCardImagePageListener this$1;

  GiftCardDetailFragment$23$2(GiftCardImagePageListener listener) {
    this.this$1 = listener;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.this$1.this$0.imagePagerAdapter.slideText.setText(this.this$1.this$0.mContext.getResources().getString(R.string.release_to_detail));
    // Pairs with canRotateDown being cleared when this animation starts.
    this.this$1.canRotateUp = true;
  }
}
