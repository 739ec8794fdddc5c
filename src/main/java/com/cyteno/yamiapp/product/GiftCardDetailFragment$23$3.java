package com.cyteno.yamiapp.product;

/**
 * Posted when a drag from the last image settles. It jumps to the detail section only if the
 * threshold was passed, then snaps the pager back.
 */
class GiftCardDetailFragment$23$3 implements Runnable {
  final GiftCardImagePageListener this$1;

  GiftCardDetailFragment$23$3(GiftCardImagePageListener listener) {
    this.this$1 = listener;
  }

  @Override
  public void run() {
    if (this.this$1.pastThreshold) {
      this.this$1.this$0.mScrollviewDetail.smoothScrollTo(0, this.this$1.this$0.detailTopHeight);
    }

    // Snaps back to the last image page (pages.size() - 1), so the more page never stays selected.
    this.this$1.this$0.itemViewpager.setCurrentItem(this.this$1.val$pages.size() - 1);
  }
}
