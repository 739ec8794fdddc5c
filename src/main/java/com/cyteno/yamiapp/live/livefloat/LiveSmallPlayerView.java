/*
 * Shows an IVS player's video in a small view and starts playback whenever the player reports
 * READY. The constructor picks the live or playback link from the status, inflates the layout and
 * wires the surface callback and the player listener. Nothing is loaded until reloadData is
 * called. The surface is handed to the player once it exists, and the listener then calls play.
 * The close button notifies the callback, detaches the listener, records analytics, then clears
 * the surface and releases the player.
 */
package com.cyteno.yamiapp.live.livefloat;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amazonaws.ivs.player.Cue;
import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.PlayerException;
import com.amazonaws.ivs.player.Quality;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.live.LiveInfo;

import java.nio.ByteBuffer;

public class LiveSmallPlayerView extends FrameLayout {
    private Context context;
    private SurfaceView surfaceView;
    private String playUrl;
    private ImageView iv_close;
    private OnUIButtonClickListener onUIButtonClickListener;
    private LiveInfo liveInfo;
    private BaseTextView tv_status;

    public Player awsVodPlayer;

    public LiveSmallPlayerView(Context context, LiveInfo liveInfo, Player player) {
        super(context, null);

        this.context = context;
        this.liveInfo = liveInfo;
        this.awsVodPlayer = player;

        // Status 1 selects the live link and any other status selects the playback link; for
        // example, status 2 plays the playback link. The same test picks the label below.
        playUrl = liveInfo.getStatus() == 1 ? liveInfo.getLive_link() : liveInfo.getPlay_back_link();

        View.inflate(context, R.layout.small_activity_play, this);

        setKeepScreenOn(true);

        surfaceView = findViewById(R.id.playview);
        iv_close = findViewById(R.id.iv_close);
        tv_status = findViewById(R.id.tv_status);

        tv_status.setText(UiUtils.getString(liveInfo.getStatus() == 1 ? R.string.live_streaming : R.string.live_replay));

        // This only registers the surface callback and loads nothing; playback starts after
        // reloadData loads playUrl and the listener sees READY.
        initPlayer();

        initListener();

    }

    private void initListener() {
        awsVodPlayer.addListener(listener);

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(onUIButtonClickListener != null) {
                    onUIButtonClickListener.click(v);
                }
                // The callback runs first, and then removeSmallView detaches the listener and
                // records the watch duration. Only after that is the player taken off this view's
                // surface and released.
                removeSmallView();
                if (awsVodPlayer != null && listener != null) {
                    awsVodPlayer.removeListener(listener);
                    awsVodPlayer.setSurface(null);
                    awsVodPlayer.release();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initPlayer() {
        // Only surfaceCreated acts: it binds the new surface to the player, skipping a null
        // player. Changes to the surface and its destruction leave the player untouched.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if(awsVodPlayer != null) {
                    awsVodPlayer.setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /**
     * With a null player this only re-registers the surface callback, which skips a null player,
     * so nothing loads. Otherwise it loads the URL chosen at construction.
     */
    public void reloadData() {
        if(awsVodPlayer == null) {
            initPlayer();
        } else {
            awsVodPlayer.load(Uri.parse(playUrl));
        }
    }

    /**
     * This detaches the listener so a later READY no longer calls play, but it does not release
     * the player. With liveInfo set, it clears the small-live flag and records the watch duration
     * under the current scene and this live id.
     */
    public void removeSmallView() {
        if (awsVodPlayer != null && listener != null) {
            awsVodPlayer.removeListener(listener);
        }

        if (liveInfo != null) {
            SensorsDataUtils.getInstance(context).setShowSmallLive(false);
            SensorsDataUtils.getInstance(context).collectLiveDuration(SensorsDataUtils.getInstance(context).getScene(),
                    liveInfo.getLive_id());
        }
    }

    public void setOnUIButtonClickListener(OnUIButtonClickListener onUIButtonClickListener) {
        this.onUIButtonClickListener = onUIButtonClickListener;
    }

    public interface OnUIButtonClickListener {
        void click(View view);
    }

    /**
     * Only state changes are handled. Each load that reaches READY starts playing, and every other
     * callback is ignored.
     */
    private Player.Listener listener = new Player.Listener() {
        @Override
        public void onStateChanged(Player.State state) {
            switch (state) {
                case READY:
                    awsVodPlayer.play();
                    break;
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onCue(@NonNull Cue cue) {
        }

        @Override
        public void onDurationChanged(long duration) {
        }

        @Override
        public void onError(@NonNull PlayerException exception) {
        }

        @Override
        public void onRebuffering() {
        }

        @Override
        public void onSeekCompleted(long time) {
        }

        @Override
        public void onQualityChanged(Quality quality) {
        }

        @Override
        public void onAnalyticsEvent(String name, String data) {
        }

        @Override
        public void onMetadata(String type, ByteBuffer data) {
        }
    };
}
