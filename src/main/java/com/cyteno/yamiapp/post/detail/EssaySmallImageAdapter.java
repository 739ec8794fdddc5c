/*
 * Binds each comment image to a numbered thumbnail in a recycler list. Tapping a thumbnail opens
 * the activity's large image pager at that position. The tapped row's position is used as the
 * start index into imageList, so the bound images and imageList are expected in the same order.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.View;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

class EssaySmallImageAdapter extends
    XRecyclerViewCommonAdapter<CommentListBodyImages> {
  /**
   * Activity whose showLargeViewPager is called when a thumbnail is tapped.
   */
  final EssayDetailActivity activity;

  /**
   * Raw list handed unchanged to the pager; it is separate from the list bound to the rows.
   */
  final ArrayList imageList;

  EssaySmallImageAdapter(EssayDetailActivity activity,
      Context context, int layoutId, List<CommentListBodyImages> images,
        ArrayList imageList) {
    super(context, layoutId, images);
    this.activity = activity;
    this.imageList = imageList;
  }


  @Override
  protected void convert(ViewHolder viewHolder,
                         CommentListBodyImages commentListBodyImages,
                         int position) {
    FrescoUtils.showCornerMiddle(
        viewHolder.getView(R.id.div_essay_small_image),
            PhotoUtils.getCdnServiceImage(commentListBodyImages.getImage_url(), 4));
    // The label is 1-based: the thumbnail at position 0 shows 1, the next shows 2.
    viewHolder
            .setText(R.id.tv_essay_small_image_num, String.valueOf(position + 1));

    // A new listener is made on every bind, so a recycled row's tap uses the position it was last
    // bound to.
    viewHolder.setOnClickListener(R.id.fl_essay_small_image,
            new SmallImageClickListener(this, position));

  }

  /**
   * Static nested listener that holds its adapter and position explicitly, rather than capturing
   * them as an inner class.
   */
  static class SmallImageClickListener implements
      View.OnClickListener {
    final EssaySmallImageAdapter adapter;

    final int position;

    SmallImageClickListener(EssaySmallImageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
      this.adapter.activity
              .showLargeViewPager(this.adapter.imageList, this.position);
      // Reports the click to Sensors Analytics after the pager has been opened.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
  }
}
