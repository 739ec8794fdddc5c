package com.cyteno.yamiapp.post.detail;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EssayDetailActivity$13$1 implements
    View.OnClickListener {
  /**
   * Holds the adapter so the click reaches its activity and image list.
   */
  final EssaySmallImageAdapter adapter;

  /**
   * Captured when the row is bound, so the click opens the pager at the image shown in that row.
   */
  final int position;

  EssayDetailActivity$13$1(EssaySmallImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    this.adapter.activity
            .showLargeViewPager(this.adapter.imageList, this.position);
    // Reports the click to Sensors Data after the pager is opened.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
