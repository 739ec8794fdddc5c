package com.cyteno.yamiapp.product;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.cyteno.yamiapp.R;

/**
 * Listener for the end of the down-arrow rotation (180 to 360 degrees). Once it finishes, the up
 * rotation can run again.
 */
class ProductDetailFragment$27$2 extends AnimatorListenerAdapter {
    final /* synthetic */ ProductImagePageListener this$1;

    ProductDetailFragment$27$2(ProductImagePageListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Unlike the up listener, this does not null-check imagePagerAdapter itself.
        if (this.this$1.this$0.imagePagerAdapter.slideText != null) {
            this.this$1.this$0.imagePagerAdapter.slideText.setText(this.this$1.this$0.mContext.getResources().getString(R.string.release_to_detail));
        }
        // This re-arms the 0-to-180 rotation. At 360 degrees the arrow looks the same as at 0.
        this.this$1.upAnimationReady = true;
    }
}
