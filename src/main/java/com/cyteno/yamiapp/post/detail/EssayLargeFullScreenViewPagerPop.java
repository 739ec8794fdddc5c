/*
 * Full-screen popup that shows an essay's images in a pager backed by
 * EssayImageWithTagsFullScreenAdapter, with an "n/total" counter and a button that hides or shows
 * the tag labels. The constructor looks up the views of the layout from onCreateContentView.
 * initLargeViewPager then attaches the adapter and listeners, and setCurrentPosition opens the
 * popup at a page. Tapping a picture dismisses the popup, and isShowTags carries the button's
 * state from one click to the next.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.widget.WrapContentViewPager;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 展示大图viewpager 的全屏弹窗
 */
public class EssayLargeFullScreenViewPagerPop extends BasePopupWindow {

    private final WrapContentViewPager viewpagerDialog;
    private final  BaseTextView tvImageNum;
    private final BaseTextView tvHideTags;
    private final Context mContext;
    /**
     * True while the tags are visible; it flips after every click of the tag button.
     */
    private boolean isShowTags=true;


    public EssayLargeFullScreenViewPagerPop(Context context) {
        super(context);
        mContext = context;
        tvImageNum = this.findViewById(R.id.tv_essay_detail_large_img_num);
        tvHideTags = this.findViewById(R.id.tv_essay_detail_large_hide_tags);
        viewpagerDialog = this.findViewById(R.id.viewpager_dialog_img);
        // The back key closes the popup, which sits centered over a dark translucent background.
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(UiUtils.getColor(R.color.dark_alpha_black));

    }

    /**
     * Each call builds a new adapter. The counter shows position + 1 over the list size, so
     * position 2 of 5 shows "3/5".
     */
    public void initLargeViewPager(ArrayList<CommentListBodyImages> commentList, int position, long essayId) {
        EssayImageWithTagsFullScreenAdapter largeViewPagerAdapter = new EssayImageWithTagsFullScreenAdapter(mContext, commentList,essayId);
        viewpagerDialog.setAdapter(largeViewPagerAdapter);
        viewpagerDialog.setCurrentItem(position);

        tvImageNum.setText((position + 1) + "/" + commentList.size());

        // Assigned after setAdapter; this works because the adapter reads the listener only when a
        // picture is tapped.
        largeViewPagerAdapter.onPicClickLisner = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        tvHideTags.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When tags are visible, hides them and relabels the button "show"; otherwise
                // shows them and relabels it "hide".
                if (isShowTags) {
                    largeViewPagerAdapter.hideOrShowTags(true);
                    tvHideTags.setText(UiUtils.getString(mContext, R.string.show_tags));
                } else {
                    largeViewPagerAdapter.hideOrShowTags(false);
                    tvHideTags.setText(UiUtils.getString(mContext, R.string.hide_tags));
                }
                isShowTags = !isShowTags;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        viewpagerDialog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, using the same position + 1 over size
                // format.
                tvImageNum.setText((position + 1) + "/" + commentList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_essay_fullscreen_viewpager);
    }


    public void setCurrentPosition(int currentPosition) {
        // Works as a toggle: a visible popup is closed, and a hidden one jumps to the page first
        // and then opens.
        if (isShowing()) {
            dismiss();
        } else {
            viewpagerDialog.setCurrentItem(currentPosition);
            showPopupWindow();
        }
    }

    //设置标签图标的显示
    public void setTagsVisible(boolean isShowTags) {
        // Shows or removes the tag toggle button itself, not the tags.
        tvHideTags.setVisibility( isShowTags? View.VISIBLE: View.GONE  );
    }
}
