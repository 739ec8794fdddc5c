// Stand-in for BottomDialog's me.shaohui.bottomdialog.BottomDialog (not served): a bottom dialog
// built with a layout and a ViewListener that binds the inflated view.
package me.shaohui.bottomdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Only the layout and the view listener can be set in this stub; the library's builder also sets
 * the tag, height, dim amount and cancel-outside.
 */
public class BottomDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private ViewListener mViewListener;

    public interface ViewListener {
        void bindView(View v);
    }

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }
}
