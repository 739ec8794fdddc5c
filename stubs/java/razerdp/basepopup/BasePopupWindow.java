// Stand-in for BasePopup 2.x's razerdp.basepopup.BasePopupWindow (2.x is not served; 3.x has
// another API): a popup that inflates its layout from onCreateContentView() during construction,
// shows it over a dimmed background (whole screen, or beside an anchor view), plays the
// show/dismiss animations and reports its dismissal.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mRoot;
    private final View mContentView;
    private final InnerPopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private boolean mAllowDismissWhenTouchOutside = true;
    private boolean mBackPressEnable = true;
    private boolean mAutoLocatePopup;
    private EditText mAutoShowInputEdit;
    private boolean mDismissing;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mRoot.setBackground(new ColorDrawable(0x8f000000));
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAllowDismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        mContentView = onCreateContentView();
        if (mContentView != null) {
            mContentView.setClickable(true);
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            mRoot.addView(mContentView, flp);
        }
        mPopupWindow = new InnerPopupWindow(mRoot);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDismissing = false;
                BasePopupWindow.this.onDismiss();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /** As BasePopupWindow(context), with the content sized width x height (pixels or MATCH_PARENT/WRAP_CONTENT). */
    public BasePopupWindow(Context context, int width, int height) {
        this(context);
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            mContentView.setLayoutParams(lp);
        }
    }

    public abstract View onCreateContentView();

    /**
     * Only an Animation is played here. The library can also play an Animator returned from
     * onCreateShowAnimator, which this stub does not have.
     */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Returning false keeps the popup open. */
    public boolean onBeforeDismiss() {
        return true;
    }

    public void onDismiss() {
    }

    /** Back key while showing; returns true when handled (the popup closes). */
    public boolean onBackPressed() {
        if (mBackPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView != null ? (T) mContentView.findViewById(id) : null;
    }

    public Context getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    public int getHeight() {
        return mContentView != null ? mContentView.getHeight() : 0;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setAutoLocatePopup(boolean autoLocatePopup) {
        mAutoLocatePopup = autoLocatePopup;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        mAllowDismissWhenTouchOutside = dismissWhenTouchOutside;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setPopupAnimationStyle(int animationStyleRes) {
        mPopupWindow.setAnimationStyle(animationStyleRes);
        return this;
    }

    public BasePopupWindow setOverlayNavigationBar(boolean overlayNavigationBar) {
        mPopupWindow.setClippingEnabled(!overlayNavigationBar);
        return this;
    }

    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean autoShow) {
        mAutoShowInputEdit = autoShow ? editText : null;
        if (autoShow && isShowing()) {
            showInputMethod();
        }
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        mPopupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setBackground(Drawable background) {
        mRoot.setBackground(background);
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        return setBackground(new ColorDrawable(color));
    }

    public BasePopupWindow setHeight(int height) {
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            lp.height = height;
            mContentView.setLayoutParams(lp);
        }
        return this;
    }

    public BasePopupWindow setViewClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    public void showPopupWindow(View anchorView) {
        if (isShowing() || mContentView == null) {
            return;
        }
        Activity activity = findActivity(mContext);
        View parent = anchorView != null ? anchorView : (activity != null ? activity.getWindow().getDecorView() : null);
        if (parent == null) {
            return;
        }
        View decor = parent.getRootView();
        int screenHeight = decor.getHeight() > 0 ? decor.getHeight() : mContext.getResources().getDisplayMetrics().heightPixels;
        int gravity = mPopupGravity;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        if (anchorView == null) {
            lp.gravity = gravity;
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mContentView.setLayoutParams(lp);
            mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] loc = new int[2];
            anchorView.getLocationInWindow(loc);
            int anchorTop = loc[1];
            int anchorBottom = loc[1] + anchorView.getHeight();
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (mAutoLocatePopup && vertical != Gravity.TOP) {
                mContentView.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
                if (mContentView.getMeasuredHeight() > screenHeight - anchorBottom && anchorTop > screenHeight - anchorBottom) {
                    vertical = Gravity.TOP;
                }
            }
            boolean above = vertical == Gravity.TOP;
            // The dimmed window fills the screen, or with an aligned background only the side of
            // the anchor its gravity names; the popup is pressed against the anchor.
            int regionTop = 0;
            int regionHeight = screenHeight;
            if (mAlignBackground) {
                if ((mAlignBackgroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                    regionTop = anchorBottom;
                    regionHeight = screenHeight - anchorBottom;
                } else {
                    regionHeight = anchorTop;
                }
            }
            lp.gravity = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | (above ? Gravity.BOTTOM : Gravity.TOP);
            lp.topMargin = above ? 0 : Math.max(0, anchorBottom - regionTop);
            lp.bottomMargin = above ? Math.max(0, regionTop + regionHeight - anchorTop) : 0;
            mContentView.setLayoutParams(lp);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(regionHeight);
            mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, regionTop);
        }
        Animation show = onCreateShowAnimation();
        if (show != null) {
            mContentView.startAnimation(show);
        }
        if (mAutoShowInputEdit != null) {
            showInputMethod();
        }
    }

    private void showInputMethod() {
        final EditText edit = mAutoShowInputEdit;
        edit.requestFocus();
        edit.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void dismiss() {
        if (!isShowing() || mDismissing) {
            return;
        }
        if (!onBeforeDismiss() || (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss())) {
            return;
        }
        mDismissing = true;
        if (mAutoShowInputEdit != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mAutoShowInputEdit.getWindowToken(), 0);
            }
        }
        Animation exit = onCreateDismissAnimation();
        if (exit == null || mContentView == null) {
            mPopupWindow.dismissNow();
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        mPopupWindow.dismissNow();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(exit);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The platform window; a dismissal it starts itself (back key) goes through onBackPressed. */
    private class InnerPopupWindow extends PopupWindow {
        InnerPopupWindow(View content) {
            super(content);
        }

        void dismissNow() {
            super.dismiss();
        }

        @Override
        public void dismiss() {
            if (!mDismissing) {
                onBackPressed();
            }
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        /** Returning false keeps the popup open. */
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
