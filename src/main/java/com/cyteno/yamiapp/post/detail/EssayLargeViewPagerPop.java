/*
 * Popup that shows an essay's images in a pager with a dot indicator, backed by
 * EssayImageWithTagsAdapter. It resizes the pager's height as the user swipes between images of
 * different heights. initLargeViewPager creates the adapter only on its first call and reuses it
 * afterwards. The indicator, the starting height and a page listener are set up again on every
 * call from the list passed in. setCurrentPosition jumps to a page without animation.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.widget.OnOffViewPager;
import com.cyteno.yamiapp.common.widget.ScaleCircleNavigator;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 展示大图viewpager 的弹窗
 */
public class EssayLargeViewPagerPop extends BasePopupWindow {

    private final OnOffViewPager viewpagerDialog;
    private final MagicIndicator indicator;
    private final Context mContext;
    /**
     * Created on the first initLargeViewPager call; later calls keep the adapter and therefore the
     * list it was first given.
     */
    private EssayImageWithTagsAdapter myCommonPagerAdapter;

    public EssayLargeViewPagerPop(Context context) {
        super(context);
        mContext = context;
        indicator = this.findViewById(R.id.indicator_dialog_img_container);
        viewpagerDialog = this.findViewById(R.id.viewpager_dialog_img);
    }

    public void initLargeViewPager(ArrayList<CommentListBodyImages> commentList, int position, long essayId) {

        if (myCommonPagerAdapter==null){
            myCommonPagerAdapter = new EssayImageWithTagsAdapter(mContext, commentList, 3,essayId);
            viewpagerDialog.setAdapter(myCommonPagerAdapter);
        }
        viewpagerDialog.setOffscreenPageLimit(0);
        viewpagerDialog.setCurrentItem(position);

        // One dot per image with radius 8 to 9, and tapping a dot jumps to that page.
        // onPageSelected marks the starting dot, and ViewPagerHelper.bind forwards later pager
        // events to the indicator.
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        scaleCircleNavigator.setFollowTouch(true);
        scaleCircleNavigator.setCircleCount(commentList.size());
        scaleCircleNavigator.setMaxRadius(9);
        scaleCircleNavigator.setMinRadius(8);
        scaleCircleNavigator.setNormalCircleColor(UiUtils.getColor(R.color.light_grey_eb));
        scaleCircleNavigator.setSelectedCircleColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewpagerDialog.setCurrentItem(index);
            }
        });
        scaleCircleNavigator.onPageSelected(position);

        indicator.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(indicator, viewpagerDialog);

        // The starting height is the starting image's scaleHeight at full screen width. A zero
        // scaleHeight leaves the layout's own height.
        int scaleHeight = commentList.get(position).getScaleHeight();
        if(scaleHeight !=0){
            LinearLayout.LayoutParams layoutParams= new AutoLinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            layoutParams.width=UiUtils.getScreenWidth();
            layoutParams.height=commentList.get(position).getScaleHeight();
            viewpagerDialog.setLayoutParams(layoutParams);
            viewpagerDialog.requestLayout();
        }

        viewpagerDialog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left and positionOffset runs from 0 to 1 toward the
                // next page. The height moves from the current image's height to the next one's:
                // with 800 and 600 at offset 0.25, the gap is 200, 150 remains, and the pager is
                // 750 tall.
                if (commentList != null && commentList.size() > position + 1) {
                    CommentListBodyImages Neimages = commentList.get(position + 1);    // 获取 第i+1个对象
                    CommentListBodyImages nowimages = commentList.get(position);
                    // Skips resizing when either entry is null or the next image has no original
                    // height; a result of zero or less is also ignored.
                    if (Neimages != null && nowimages != null && Neimages.getOriginalHeight() > 0) {
                        float needHegihtGap = nowimages.getScaleHeight() - Neimages.getScaleHeight();
                        float nowGap = needHegihtGap * (1 - positionOffset);
                        float needHeightNow = Neimages.getScaleHeight() + nowGap;
                        if (needHeightNow > 0) {
                            LinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams)viewpagerDialog.getLayoutParams();
                            layoutParams.width=UiUtils.getScreenWidth();
                            layoutParams.height=(int)needHeightNow;
                            viewpagerDialog.setLayoutParams(layoutParams);
                            viewpagerDialog.requestLayout();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_essay_viewpager);
    }


    public void setCurrentPosition(int currentPosition) {
        // Passing false jumps straight to the page without a smooth scroll.
        viewpagerDialog.setCurrentItem(currentPosition,false);
    }
}
