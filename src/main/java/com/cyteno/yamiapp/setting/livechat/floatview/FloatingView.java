/*
 * Keeps one process-wide bubble view and moves it between screens. add() builds the bubble once
 * and puts it in the remembered container. attach() points the singleton at a screen's content
 * FrameLayout and moves the bubble there, and detach() takes it off that screen. remove() drops
 * the bubble. listener() sets the tap and remove callbacks for the current and any later bubble,
 * and the chat info and open flag are plain state kept beside it.
 */
package com.cyteno.yamiapp.setting.livechat.floatview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;

import java.lang.ref.WeakReference;

/**
 * Keeps the one floating live-chat bubble: add() creates it while a chat is minimised, attach()
 * and detach() move it into and out of the content view of the screen in front, remove() drops
 * it. Also carries the info of the item the chat is about and whether a chat is open.
 */
public class FloatingView {

    /**
     * volatile makes the double-checked locking in get() hand other threads a fully built
     * instance.
     */
    private static volatile FloatingView mInstance;

    private EnFloatingView mEnFloatingView;
    /**
     * A weak reference, so the singleton alone does not keep a closed screen's view tree in
     * memory.
     */
    private WeakReference<FrameLayout> mContainer;
    private MagnetViewListener mMagnetViewListener;
    private ChatRelateInfoBean mChatRelateInfo;
    private boolean mChattingOpen;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the bubble (once) and shows it in the current container, if any.
     */
    public FloatingView add() {
        // Synchronised so that two calls cannot both see no bubble and build two.
        synchronized (this) {
            if (mEnFloatingView != null) {
                return this;
            }
            // The bubble is not built from any screen passed to attach, so the same view can be
            // moved from one screen to the next.
            mEnFloatingView = new EnFloatingView(Y.Context);
            mEnFloatingView.setLayoutParams(getParams());
            mEnFloatingView.setMagnetViewListener(mMagnetViewListener);
            // With no container remembered yet, the bubble exists but stays off screen until
            // attach() is called.
            FrameLayout container = getContainer();
            if (container != null) {
                container.addView(mEnFloatingView);
            }
        }
        return this;
    }

    /**
     * Removes the bubble from the screen and forgets it.
     */
    public FloatingView remove() {
        if (mEnFloatingView != null) {
            FrameLayout container = getContainer();
            // The bubble is taken off only when it sits in the remembered container; the reference
            // is dropped either way.
            if (container != null && mEnFloatingView.getParent() == container) {
                container.removeView(mEnFloatingView);
            }
            mEnFloatingView = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout container = null;
        if (activity != null && activity.getWindow() != null) {
            // android.R.id.content is the FrameLayout that holds the screen's own layout, so the
            // bubble is drawn over that layout.
            container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        attach(container);
        return this;
    }

    public FloatingView attach(FrameLayout container) {
        // With no container or no bubble yet, the container is only remembered, and null clears
        // it. A later add() then shows the bubble there.
        if (container == null || mEnFloatingView == null) {
            mContainer = new WeakReference<>(container);
            return this;
        }
        if (mEnFloatingView.getParent() == container) {
            return this;
        }
        // A view may have only one parent, and addView throws if it already has one, so the bubble
        // is taken off the previous screen first.
        if (mEnFloatingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
        }
        mContainer = new WeakReference<>(container);
        container.addView(mEnFloatingView);
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout container = null;
        if (activity != null && activity.getWindow() != null) {
            container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        // The remembered container is cleared only if it belongs to this screen. Detaching a
        // screen that is not in front therefore keeps the front screen's container.
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    public EnFloatingView getView() {
        return mEnFloatingView;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
        // Applied to the current bubble now and kept for any bubble that add() builds later.
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    public ChatRelateInfoBean getChatRelateinfo() {
        return mChatRelateInfo;
    }

    public void setChatRelateinfo(ChatRelateInfoBean chatRelateInfo) {
        this.mChatRelateInfo = chatRelateInfo;
    }

    public boolean isChattingOpen() {
        return mChattingOpen;
    }

    public void setChattingOpen(boolean chattingOpen) {
        this.mChattingOpen = chattingOpen;
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    private FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the bubble at the bottom end, 13dp from the side and 200dp up. Once it is
        // dragged, the view's own x and y move it away from this spot.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMargins(0, 0, UiUtils.dp2px(13), UiUtils.dp2px(200));
        return params;
    }
}
