// Stand-in for GSYVideoPlayer's (com.shuyu.gsyvideoplayer, not served) StandardGSYVideoPlayer base
// class: inflates the layout the subclass names in getLayoutId(), takes a url with setUp, and plays it
// with the platform MediaPlayer on a TextureView put in the layout's surface_container (or in the
// player itself). A tap starts, pauses and resumes playback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected String mUrl;
    protected String mTitle;
    protected boolean mCacheWithPlay;
    protected boolean mIfCurrentIsFullscreen;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private TextureView textureView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /** The layout inflated into the player; 0 means no layout, just the video surface. */
    public int getLayoutId() {
        // Returns 0 here, so nothing is inflated unless a subclass overrides this.
        // GSYVideoPlayer's own StandardGSYVideoPlayer returns its standard layout, which has
        // playback controls.
        return 0;
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        ViewGroup container = this;
        int containerId = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        if (containerId != 0) {
            View found = findViewById(containerId);
            if (found instanceof ViewGroup) {
                container = (ViewGroup) found;
            }
        }
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                release();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
    }

    /** Sets what to play; returns false when there is no url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        // cacheWithPlay is only stored and no caching happens in this stub, unlike GSYVideoPlayer,
        // which uses it to cache the video while it plays.
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        return url != null && url.length() > 0;
    }

    private void togglePlay() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            return;
        }
        if (mUrl == null || mUrl.length() == 0) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mUrl);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
