/*
 * A video player view that uses its own layout and fills whatever space its parent offers,
 * regardless of the video's aspect ratio. The two-argument setUp forwards to the player's
 * three-argument setUp with an empty title.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cyteno.yamiapp.R;

public class FullScreenVideoView extends StandardGSYVideoPlayer {
    public FullScreenVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with a minimum of 0 returns the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED. For example, an AT_MOST 1080 width spec yields 1080, overriding what
        // super.onMeasure chose.
        int width = View.getDefaultSize(0, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public boolean setUp(String url, boolean cacheWithPlay) {
        return setUp(url, cacheWithPlay, "");
    }
}
