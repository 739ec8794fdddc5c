package com.cyteno.yamiapp.product;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.cyteno.yamiapp.R;

/**
 * Listener for the end of the up-arrow rotation (0 to 180 degrees). Once it finishes, the reverse
 * rotation is allowed to run.
 */
class ProductDetailFragment$27$1 extends AnimatorListenerAdapter {
    final /* synthetic */ ProductImagePageListener this$1;

    ProductDetailFragment$27$1(ProductImagePageListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The adapter and its text view are both null-checked, because the page strip may be
        // rebuilt while the animation is running.
        if (this.this$1.this$0.imagePagerAdapter != null && this.this$1.this$0.imagePagerAdapter.slideText != null) {
            this.this$1.this$0.imagePagerAdapter.slideText.setText(this.this$1.this$0.mContext.getResources().getString(R.string.release_to_detail));
        }
        // This re-arms the 180-to-360 rotation, so the two rotations always alternate.
        this.this$1.downAnimationReady = true;
    }
}
