package com.cyteno.yamiapp.live.clearScreen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a clear-screen root to the views it moves: bound views follow the root's horizontal
 * offset, so a swipe slides them off the screen and back. The root starts in the CENTER state.
 */
public class ClearScreenHelper {
    private final IClearRootView mRootView;
    private final List<View> mClearList = new ArrayList<>();

    public ClearScreenHelper(Context context, IClearRootView rootView) {
        mRootView = rootView;
        // Starts in CENTER, so bound views begin at their laid-out place.
        mRootView.setClearSide(FrameRootView.Orientation.CENTER);
        mRootView.setIPositionCallBack(new IPositionCallBack() {
            @Override
            public void onPositionChange(int x, int y) {
                // Every bound view gets the same offset, so they move as one.
                for (View view : mClearList) {
                    view.setTranslationX(x);
                    view.setTranslationY(y);
                }
            }
        });
    }

    public void bind(View... views) {
        for (View view : views) {
            // A view bound twice stays in the list once.
            if (!mClearList.contains(view)) {
                mClearList.add(view);
            }
        }
    }

    public void setIClearEvent(IClearEvent iClearEvent) {
        mRootView.setIClearEvent(iClearEvent);
    }
}
