// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout (not served): a bottom tab bar.
// Its first child is a row of tabs (icon over title, plus a hidden badge); it shows the selected
// tab's icon and colour and reports the tapped tab to its listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Only the tabs, icons, titles and badges are built here. The real layout's indicator, underline,
 * divider and tab-switch animation are absent.
 */
public class CommonTabLayout extends FrameLayout {
    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private int mCurrentTab;
    private float mIconWidthDp;
    private float mIconHeightDp;
    private float mTextsizeSp = 13;
    private int mTextSelectColor = 0xffffffff;
    private int mTextUnselectColor = 0xaaffffff;
    private boolean mTabSpaceEqual = true;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is not read, unlike the real layout, which takes its tl_ XML attributes
     * (icon size, text colours, indicator style and so on); use the setters instead.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(mTabEntitys.get(i).getTabTitle());
            column.addView(icon);
            column.addView(title);
            tab.addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            LayoutParams msgLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            msgLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            msgLp.leftMargin = dp2px(16);
            tab.addView(msg, msgLp);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) mListener.onTabSelect(position);
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Views are found by child position, not by the real layout's view ids. The order
            // built in notifyDataSetChanged must therefore stay: column then badge, and icon then
            // title.
            ViewGroup tab = (ViewGroup) mTabsContainer.getChildAt(i);
            LinearLayout column = (LinearLayout) tab.getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            icon.setLayoutParams(new LinearLayout.LayoutParams(
                    mIconWidthDp > 0 ? dp2px(mIconWidthDp) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    mIconHeightDp > 0 ? dp2px(mIconHeightDp) : ViewGroup.LayoutParams.WRAP_CONTENT));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextsizeSp);
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            if (mTabSpaceEqual) {
                lp.width = 0;
                lp.weight = 1f;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.weight = 0f;
            }
            tab.setLayoutParams(lp);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }


    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIconWidth(float iconWidthDp) {
        mIconWidthDp = iconWidthDp;
        updateTabStyles();
    }

    public void setIconHeight(float iconHeightDp) {
        mIconHeightDp = iconHeightDp;
        updateTabStyles();
    }

    public void setTextsize(float textsizeSp) {
        mTextsizeSp = textsizeSp;
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    public MsgView getMsgView(int position) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        ViewGroup tab = (ViewGroup) mTabsContainer.getChildAt(position);
        return (MsgView) tab.getChildAt(1);
    }

    /**
     * An out-of-range position is ignored here, whereas the real layout clamps it to the last tab,
     * as getMsgView does.
     */
    public void hideMsg(int position) {
        if (position < mTabsContainer.getChildCount()) {
            getMsgView(position).setVisibility(GONE);
        }
    }
}
