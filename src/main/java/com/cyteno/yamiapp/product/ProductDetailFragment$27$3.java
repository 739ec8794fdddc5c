package com.cyteno.yamiapp.product;

/**
 * Posted after the user lets go of a drag on the last image page.
 */
class ProductDetailFragment$27$3 implements Runnable {
    final /* synthetic */ ProductImagePageListener this$1;

    ProductDetailFragment$27$3(ProductImagePageListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        // The detail section is scrolled into view only when the drag went past the 0.35 offset
        // threshold.
        if (this.this$1.scrolledPastThreshold) {
            this.this$1.this$0.mScrollviewDetail.smoothScrollTo(0, this.this$1.this$0.detailTopHeight);
        }
        // The pager is snapped back to the last real page, so any overscroll past it is undone.
        this.this$1.this$0.itemViewpager.setCurrentItem(this.this$1.pages.size() - 1);
    }
}
