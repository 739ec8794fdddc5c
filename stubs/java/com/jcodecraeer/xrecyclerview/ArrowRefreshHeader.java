// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.ArrowRefreshHeader (not served):
// the pull-to-refresh header; its visible height follows the pull and it shows the state text.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;

    private final TextView statusText;
    private final ProgressBar progressBar;
    private final int refreshHeight;
    private int state = STATE_NORMAL;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        statusText = new TextView(context);
        addView(progressBar, new LayoutParams(refreshHeight / 2, refreshHeight / 2));
        addView(statusText);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
        progressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        statusText.setText(state == STATE_REFRESHING ? "Refreshing..."
                : state == STATE_RELEASE_TO_REFRESH ? "Release to refresh" : "Pull to refresh");
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp != null ? lp.height : 0;
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    void onMove(float delta) {
        if (state == STATE_REFRESHING) return;
        setVisibleHeight(getVisibleHeight() + (int) delta);
        setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** Finger lifted: returns true when a refresh starts. */
    boolean releaseAction() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            setVisibleHeight(refreshHeight);
            return true;
        }
        if (state != STATE_REFRESHING) {
            setVisibleHeight(0);
        }
        return false;
    }

    /**
     * Resets and collapses at once. The library's header first shows a done state for a moment and
     * animates its height back, as it also does on release.
     */
    void refreshComplete() {
        setState(STATE_NORMAL);
        setVisibleHeight(0);
    }
}
