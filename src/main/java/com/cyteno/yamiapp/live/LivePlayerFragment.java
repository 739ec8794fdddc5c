/*
 * Runs one page of a swipeable live-room viewer. An IVS Player plays either the live link or the
 * replay link into a SurfaceView, and Handler, Timer and EventBus callbacks keep playback, viewer
 * stats, comments and ban state in step with whether this page is the one on screen. The EventBus
 * message "live_page_changed" sets isVisible, which gates safePlayVideo and the goods and coupon
 * pop-ups, and starts or cancels the polling timers. Player state callbacks drive two 10-second
 * mechanisms: a buffer watchdog, and a retry loop (message 999) that keeps calling startVideo
 * until the PLAYING state arrives. initView has to run before initArguments, because
 * initArguments, initAWSPlayer and initListener all read the liveInfo and live_id that initView
 * takes from the arguments.
 */
package com.cyteno.yamiapp.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amazonaws.ivs.player.Cue;
import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.PlayerException;
import com.amazonaws.ivs.player.Quality;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.rom.RomUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.CalendarReminderUtils;
import com.cyteno.yamiapp.coupon.CouponInteractor;
import com.cyteno.yamiapp.live.clearScreen.ClearScreenHelper;
import com.cyteno.yamiapp.live.clearScreen.FrameRootView;
import com.cyteno.yamiapp.live.clearScreen.IClearEvent;
import com.cyteno.yamiapp.live.comment.LiveCommentAdapter;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.cyteno.yamiapp.live.comment.LiveCommnetView;
import com.cyteno.yamiapp.live.like.DivergeView;
import com.cyteno.yamiapp.live.livefloat.LiveUtils;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each instance serves one room. It is built through newInstance, whose Bundle keys "liveInfo",
 * "is_live" and "position" are read back in initView. The ButterKnife-bound views below can be
 * null outside the bound view lifetime, which is why many callbacks check a view for null before
 * touching it.
 */
public class LivePlayerFragment extends BaseFragment {

    @BindView(R.id.playview)
    SurfaceView surfaceView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_input)
    BaseTextView tvInput;
    @BindView(R.id.tv_user_number)
    BaseTextView tvUserNumbe;
    @BindView(R.id.tv_like)
    BaseTextView tvLike;
    @BindView(R.id.live_comment_view)
    LiveCommnetView mLiveCommentView;
    @BindView(R.id.ll_skip_live)
    LinearLayout llSkipToLive;
    @BindView(R.id.ll_prediction)
    LinearLayout llPrediction;
    @BindView(R.id.itv_skip_live_prediction)
    IconFontTextView itvSkipToPrediction;
    @BindView(R.id.tv_prediction_time)
    BaseTextView tvPredictionTime;
    @BindView(R.id.tv_goods)
    BaseTextView tvGoods;
    @BindView(R.id.iv_user_add)
    BaseTextView ivUserAdd;
    @BindView(R.id.iv_live_controller)
    ImageView ivLiveController;
    @BindView(R.id.iv_live_image)
    DreamImageView ivLiveImage;
    @BindView(R.id.user_avatar_image)
    DreamImageView userAvatarImage;
    @BindView(R.id.ll_live_seekbar)
    LinearLayout llLiveSeekbar;
    @BindView(R.id.controller_seek_bar)
    SeekBar controllerSeekBar;
    @BindView(R.id.tv_live_seek_cuurent_time)
    BaseTextView tvLiveSeekCuurentTime;
    @BindView(R.id.tv_live_seek_total_time)
    BaseTextView tvLiveSeekTotalTime;
    @BindView(R.id.tv_live_seek_speed)
    BaseTextView tvLiveSeekSpeed;
    @BindView(R.id.tv_user_name)
    BaseTextView tvUserName;
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.tv_description)
    BaseTextView tvDescription;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.live_goods_item)
    FrameLayout liveGoodsItem;
    @BindView(R.id.tv_net_error)
    BaseTextView tvNetError;
    @BindView(R.id.iv_zoom)
    ImageView iv_zoom;
    @BindView(R.id.tv_skip_live_title)
    BaseTextView tvSkipLiveTitle;
    @BindView(R.id.tv_goods_top)
    ImageView ivCouponTop;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.tv_activity_title)
    BaseTextView tvActivityTitle;
    @BindView(R.id.rl_rootview)
    FrameRootView mClearRootLayout;
    @BindView(R.id.rl_text_view)
    RelativeLayout rlTextView;
    @BindView(R.id.ll_live_des)
    LinearLayout llLiveDes;
    @BindView(R.id.tv_prediction_notice)
    BaseTextView tvPredictionNotice;
    @BindView(R.id.rl_enter_user)
    RelativeLayout rlEnterUser;


    /**
     * Ban countdown. startTimerBan schedules a single task on it that clears the stored ban and
     * restores the normal comment hint. onLiveUnban and stopVideo cancel it.
     */
    private Timer timer;
    /**
     * While this page is current, it posts message 100 to handler right away and then every 15 s,
     * so that loadLike refreshes the viewer stats. It is cancelled when another page becomes
     * current and in onStop.
     */
    private Timer timer1;
    /**
     * Written by newInstance on the instance that calls it; it holds the new fragment that
     * newInstance returns.
     */
    private LivePlayerFragment fragment;
    /**
     * From the arguments. When true, the live link is played, commenting is offered and the like
     * stream runs. When false, the replay link is played with a seek bar and the input shows a
     * watch-replay text.
     */
    private boolean is_live;
    /**
     * True only while live_page_changed reports this page's live id as the current one. It gates
     * safePlayVideo, the goods and coupon pushes, and the live_started handling.
     */
    private boolean isVisible;
    private LiveCommentAdapter liveCommentAdapter;
    private LiveSpeedPop liveSpeedPop;
    /**
     * Non-null exactly while the progress ticker is scheduled. startCount and stopCount use it as
     * the "running" flag, so repeated startCount calls never stack tickers.
     */
    private MyRunnable myRunnable;
    /**
     * Created in initView with no explicit looper, so it posts to the thread that built it; it
     * carries the progress ticker. stopVideo sets it to null.
     */
    private Handler mHandler;
    /**
     * Either taken over from LiveUtils.videoPlayer, when the small window was playing this same
     * room, or newly created in initAWSPlayer. stopVideo releases it unless it has been handed to
     * the small window.
     */
    private Player awsVodPlayer;

    private boolean isFollowing;
    /**
     * The live link from liveInfo, set in initArguments. startVideo checks that it is non-empty
     * before loading playUrl.
     */
    private String playerUrl;
    private int position;
    private PopupWindow mPopupWindow;
    private BottomItemPop bottomItemPop;
    /**
     * Created in initArguments. It turns message 100 from timer1 into a loadLike call on this
     * handler's looper instead of on the Timer thread.
     */
    private Handler handler;
    private String currentLivingId;
    private String live_id;
    /**
     * Planned start time in seconds; it is multiplied by 1000 before being formatted or written to
     * the calendar. A value of 0 hides the prediction block.
     */
    private long plan_start_time;
    /**
     * Whether a calendar event titled with the room title exists. It is read in initView and flips
     * after every tap on the reminder button.
     */
    private boolean isAddCalendarReminder;
    /**
     * Full and short "starts at" texts, filled only for status 0 with a planned time. The full one
     * goes into the calendar event and the prediction label; the short one goes on the share card.
     */
    private String reminderDes = "";
    private String reminderDesShort = "";
    /**
     * Last state reported to onStateChanged. The controller icon shows pause only while it is
     * PLAYING.
     */
    private Player.State isPlay;
    private BottomSheetBarPop mBottomSheetBar;
    private LoadingAlertDialog shareLoading;
    private Handler imageHandler;
    /**
     * Last video size from onVideoSizeChanged. Both stay 0 until the first report, and while
     * either is 0 setCrop does nothing.
     */
    private int currentVideoWidth = 0;
    private int currentVideoHeight = 0;
    /**
     * The URL the player actually loads, chosen in initAWSPlayer: playerUrl for live, the replay
     * link otherwise.
     */
    private String playUrl;

    /**
     * This fragment, passed to interactor calls as their lifecycle binding.
     */
    LifecycleProvider lifecycleProvider;
    /**
     * Five like images. startLike cycles mIndex through 0 to 4, and the DivergeView provider uses
     * that same index to pick an entry, so the array length and the reset value 5 in startLike
     * must match.
     */
    private int[] resourcesList = {
            R.mipmap.live_gift, R.mipmap.live_heart, R.mipmap.live_love, R.mipmap.live_prise,
            R.mipmap.live_smile
    };

    private int mIndex = 0;
    /**
     * While a live page is current, it calls startLike every second to keep a steady stream of
     * floating likes.
     */
    private Timer timer2;
    /**
     * Set true by the PLAYING callback, false on ENDED or when a tap pauses. The controller tap
     * uses it to choose between pause and play.
     */
    private boolean isPlaying = false;
    /**
     * Replay rate picked in the speed pop. It also scales the progress tick: the ticker reposts
     * every 1000 / selectSpeed ms.
     */
    private float selectSpeed = 1.0f;

    private boolean isError = false;//是否需要重新加载视频
    private boolean isShowError = false;//是否显示过网络错误提示

    /**
     * Set by pauseVideo and restartVideo, cleared by safePlayVideo. While true, startVideo resumes
     * with play() instead of reloading the URL.
     */
    private boolean isPaused = false;
    private AlertFollowAnchorPop alertFollowAnchorPop;
    /**
     * True while a status-1 room is in BUFFERING. The watchdog runnable only restarts the load if
     * this is still true when it fires.
     */
    private boolean isBuffer = false;

    private Handler videoBufferHandler = new Handler();
    /**
     * Posted 10 s after a BUFFERING state in a status-1 room. stopBufferCount removes it on READY,
     * PLAYING, IDLE, ENDED or an error, so it only runs if buffering lasts the whole 10 s.
     */
    private Runnable videoBufferRunnable = new Runnable() {
        @Override
        public void run() {
            if (awsVodPlayer != null && isBuffer) {
                //缓冲超过10秒后，重新load()
                startLoopLive();
            }
        }
    };

    /**
     * Retry loop on the main looper. Each message 999 calls startVideo and queues the next 999 ten
     * seconds later, so a live room keeps trying every 10 s until stopLoopLive removes the pending
     * message; the PLAYING state does that. stopVideo sets this field to null, and the null check
     * inside then ends a loop whose next message was already queued.
     */
    private Handler videoStartHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 999) {
                if (videoStartHandler != null) {
                    startVideo();
                    Message message = new Message();
                    message.what = 999;
                    videoStartHandler.sendMessageDelayed(message, 10000);
                }
            }
        }
    };

    /**
     * True for status 1 or 2. Those are the statuses that show the minimise button and let
     * showLiveWindows open the small window.
     */
    private boolean isShowZoomLive;
    /**
     * Set once the player has been given to LiveUtils for the small window. From then on,
     * stopVideo neither detaches the surface nor releases the player.
     */
    private boolean isPlayerHandedOff = false;

    /**
     * Comment rows shared with liveCommentAdapter. addHistoryMsg appends history and the optional
     * notice here before handing the list to the adapter.
     */
    private List<LiveCommentModel> datas = new ArrayList<>();

    private LiveInfo liveInfo;

    /**
     * Analytics scene name. initView replaces it with liveInfo's track name, and every tracking
     * call below passes it.
     */
    public String liveScene = "live";

    /**
     * Handles three EventBus messages, each re-posted to the UI thread. The early return on an
     * unbound llSkipToLive covers events that arrive when the views are not bound.
     */
    @Subscribe
    public void onMessageEvent(final LiveEntranceEvent event) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (llSkipToLive == null) {
                    return;
                }
                String message = event.getMessage();
                // On a replay page that is on screen, a started room is offered through the jump
                // banner, and its id is stored on the activity for skipToLiving. Otherwise the
                // banner is hidden, and if the started room is this one it is marked status 1 and
                // the retry loop begins loading it.
                if ("live_started".equals(message)) {
                    if (!is_live && isVisible) {
                        llSkipToLive.setVisibility(View.VISIBLE);
                        ((LivePlayerActivity) getActivity()).currentLiveId = event.getLive_id();
                        tvSkipLiveTitle.setText(String.format(UiUtils.getString(mContext, R.string.skip_to_live),
                                Validator.stringIsEmpty(event.getLive_title()) ? "" : event.getLive_title()));
                    } else {
                        if (liveInfo != null && !Validator.stringIsEmpty(liveInfo.getLive_id()) && liveInfo.getLive_id().equalsIgnoreCase(event.getLive_id())) {
                            liveInfo.setStatus(1);
                            startLoopLive();
                        }
                        llSkipToLive.setVisibility(View.GONE);
                    }
                } else if ("live_page_changed".equalsIgnoreCase(message)) {
                    if (null != liveInfo) {
                        String currentId = event.getCurrentId();
                        Y.Log.d("live_page_changed+\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + currentId + "////" + liveInfo.getLive_id());
                        // Only the page whose live id matches the new current id becomes visible,
                        // re-checks the ban and starts its timers. Every other page hides its
                        // error banner, becomes invisible and cancels both timers, so only one
                        // page polls at a time.
                        if (liveInfo.getLive_id().equalsIgnoreCase(currentId)) {
                            isVisible = true;

                            getIfUserBan();

                            // Records a live-enter event only when the room is actually live
                            // (status 1).
                            if (liveInfo.getStatus() == 1) {
                                //收集当前直播间看直播
                                Map<String, Object> map = new HashMap<>();
                                map.put("click_note", "live_enter");
                                map.put("live_id", liveInfo.getLive_id());
                                map.put("page_name", "live");
                                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", map);
                            }
                            // The like stream runs only in live mode; replays get no floating
                            // likes.
                            if (is_live) {
                                timer2 = new Timer();
                                timer2.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        startLike();
                                    }
                                }, 0L, 1000L);
                            }
                            // Fires at once and then every 15 s. The handler hop moves loadLike
                            // off the Timer thread onto the handler's looper.
                            timer1 = new Timer();
                            timer1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(100);
                                }
                            }, 0L, 15000L);

                            if (tvNetError != null) {
                                Y.Log.d("aliyunVodPlayer______showerror222222222dddddddddddd" + isError);
                                // The error banner comes back on re-entry only if the surface is
                                // showing, the room is live and an earlier error left isError set.
                                if (surfaceView.getVisibility() == View.VISIBLE && liveInfo.getStatus() == 1 && isError) {
                                    tvNetError.setVisibility(View.VISIBLE);
                                    tvNetError.setText(UiUtils.getString(mContext, R.string.live_net_error));
                                    Y.Log.d("aliyunVodPlayer______showerror222222222" + isError);

                                } else {
                                    tvNetError.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (tvNetError != null) {
                                tvNetError.setVisibility(View.GONE);
                            }
                            isVisible = false;
                            if (timer2 != null) {
                                timer2.cancel();
                                timer2 = null;
                            }
                            if (null != timer1) {
                                timer1.cancel();
                                timer1 = null;
                            }
                        }
                    }
                } else if ("live_started_with_skip".equalsIgnoreCase(message)) {
                    Y.Log.d("live_started_with_skip" + isVisible + "////" + event.getLive_id());
                    // Acts only on the visible page, and only when the event names this room. It
                    // swaps the cover image for the surface, hides the prediction block and starts
                    // the retry loop.
                    if (isVisible) {
                        String live_id = event.getLive_id();
                        if (!Validator.stringIsEmpty(live_id) && liveInfo.getLive_id().equalsIgnoreCase(live_id)) {
                            ivLiveImage.setVisibility(View.GONE);
                            surfaceView.setVisibility(View.VISIBLE);
                            llPrediction.setVisibility(View.GONE);
                            startLoopLive();
                        }
                    }
                }
            }
        });

    }

    /**
     * Acts only for the visible page. Going to the background closes the current watch-time
     * segment and pauses. Coming back restarts the retry loop, which does nothing unless the
     * status is 1 or 2, and opens a new watch-time segment.
     */
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        if ("app_on_back".equals(event.getMessage())) {
            if (isVisible) {
                //如果是直播，App切回后台后，更新下直播停留时间
                SensorsDataUtils.getInstance(mContext).collectLiveDuration(liveScene, live_id);
                isPaused = true;
                pauseVideo();
            }
        } else if ("app_on_foreground".equals(event.getMessage())) {
            //App切换到前台
            if (isVisible) {
                //如果是直播，App切换到前台，更新直播视频状态和直播开始时间
                startLoopLive();
                SensorsDataUtils.getInstance(mContext).saveLiveStartTime(live_id, liveInfo.getStatus());
            }
        }
    }

    /**
     * Packs the room, the live/replay flag and the page index under the keys initView reads back.
     * It is an instance method, and it also stores the result in this instance's fragment field.
     */
    public LivePlayerFragment newInstance(LiveInfo item, boolean is_live, int position) {
        fragment = new LivePlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveInfo", item);
        bundle.putBoolean("is_live", is_live);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Queue of welcome banners. While the list is not empty, element 0 is the view currently
     * inside rlEnterUser; the rest wait their turn.
     */
    private List<BaseTextView> tvEnters = new ArrayList<>();

    /**
     * Depends on initView having already read liveInfo. It sets up the player and listeners, then
     * creates handler before any live_page_changed event can start timer1, and finally loads the
     * comment history into a fresh adapter.
     */
    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        statusLayout.showContentView();
        playerUrl = liveInfo.getLive_link();
        tvUserName.setText(liveInfo.getLive_user_name());

        // Loads the anchor avatar center-cropped with 16 dp corners, using the default avatar both
        // while loading and on failure.
        Glide.with(getContext()).load(liveInfo.getLiveAvatar()).placeholder(R.mipmap.user_avatar_default)
                .error(R.mipmap.user_avatar_default)
                .transform(new CenterCrop(), new CornersTransform(getContext(), UiUtils.dp2px(16))).into(userAvatarImage);
        initAWSPlayer();
        initListener();
        // new Handler() binds to the calling thread's looper, which is where loadLike will run.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    loadLike();
                }
            }
        };
        addHistoryMsg(liveInfo.getLive_id());
        liveCommentAdapter = new LiveCommentAdapter(getContext(), datas);
        mLiveCommentView.setAdapter(liveCommentAdapter).setUp();
    }

    /**
     * Runs only when a message interactor is registered for the room and the status is 0 or 1. On
     * success it appends the history, then a system row with the notice stored under the
     * language-specific key if that notice is non-empty, and scrolls to the last row. A failed
     * request leaves the list as it was.
     */
    public void addHistoryMsg(String liveId) {
        if (LiveMessageInteractorManager.getInstance().get(liveId) != null) {
            if (null == liveInfo || !(liveInfo.getStatus() == 0 || liveInfo.getStatus() == 1)) {
                return;
            }
            LivePlayerInteractor.getInstance().getLiveHistoryComment(liveId, liveInfo.getStatus(), lifecycleProvider, new BusinessCallback<List<LiveCommentModel>>() {
                @Override
                public void handleSuccess(List<LiveCommentModel> models) {
                    String noticeKey = LanguageUtils.getStringWithLanguage("live_notice_zh", "live_notice_en");
                    String notice = Y.Store.load(noticeKey, "");
                    datas.addAll(models);
                    if (!Validator.stringIsEmpty(notice)) {
                        LiveCommentModel item = new LiveCommentModel();
                        item.setType("system");
                        item.setData(notice);
                        datas.add(item);
                    }
                    if (liveCommentAdapter != null) {
                        liveCommentAdapter.setData(datas);
                    }
                    if (mLiveCommentView != null) {
                        mLiveCommentView.scrollToPosition(datas.size() - 1);
                    }
                }

                @Override
                public void handleFailure(String msg) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liveplayer;
    }

    /**
     * Posts the dismiss to the UI thread, so callers on other threads can close the goods pop.
     */
    public void hideGoodsPop() {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bottomItemPop != null) {
                    bottomItemPop.dismiss();
                }
            }
        });
    }

    /**
     * Reads the arguments, then sets the static room text, the prediction or video layout, the
     * like animation, the clear-screen swipe and the replay seek bar. Several lines below
     * dereference liveInfo directly, so the "liveInfo" argument has to be present.
     */
    @Override
    protected void initView() {
        super.initView();
        lifecycleProvider = this;
        ARouter.getInstance().inject(this);
        mBottomSheetBar = new BottomSheetBarPop(getContext());
        liveInfo = getArguments().getParcelable("liveInfo");
        is_live = getArguments().getBoolean("is_live");
        position = getArguments().getInt("position");
        if (liveInfo != null) {
            live_id = liveInfo.getLive_id();
            tvTitle.setText(liveInfo.getTitle());
            tvDescription.setText(liveInfo.getDescription());
            tvGoods.setText(liveInfo.getItem_count() + "");
        }

        int status = liveInfo.getStatus();
        liveScene = liveInfo.getLiveTrackName();
        setTrackName(liveScene);

        if (is_live) {
            tvInput.setText(UiUtils.getString(mContext, R.string.live_comment_hint));
        } else {
            tvInput.setText(UiUtils.getString(mContext, R.string.live_end_watch_replay));
        }


        // The minimise button shows only for statuses 1 and 2. startLoopLive sets the same flag
        // when the status later changes.
        if (liveInfo != null && (liveInfo.getStatus() == 1 || liveInfo.getStatus() == 2)) {
            isShowZoomLive = true;
        } else {
            isShowZoomLive = false;
        }
        iv_zoom.setVisibility(isShowZoomLive ? View.VISIBLE : View.GONE);

        tvSkipLiveTitle.setText(String.format(UiUtils.getString(mContext, R.string.skip_to_live), ""));

        ivCouponTop.setImageDrawable(UiUtils.getDrawable(LanguageUtils.getResourceWithLanguage(R.mipmap.live_coupon_cn, R.mipmap.live_coupon_en)));

        // The follow state starts from the server flag, where 1 means subscribed.
        // addOrCancelFollowing keeps it in step.
        isFollowing = liveInfo.getIs_subscription() == 1;
        mHandler = new Handler();

        // Status 0 shows a cover image instead of the surface. A planned start time also shows the
        // prediction row with a reminder button; the PLAYING callback later swaps the cover for
        // the surface.
        if (liveInfo.getStatus() == 0) {
            ivLiveImage.setVisibility(View.VISIBLE);
            ivLiveImage.setMyScaleType(3);
            FrescoUtils.showThumb(ivLiveImage, liveInfo.getLiveImage(), -1);
            surfaceView.setVisibility(View.INVISIBLE);
            plan_start_time = liveInfo.getPlan_start_time();
            if (plan_start_time != 0) {
                llPrediction.setVisibility(View.VISIBLE);
                // plan_start_time is in seconds, so multiplying by 1000 gives the millisecond time
                // that DataUtils formats as MM/dd HH:mm.
                reminderDes = String.format(UiUtils.getString(mContext, R.string.live_will_start_time), DataUtils.getNowTime(plan_start_time * 1000, "MM/dd HH:mm"));
                reminderDesShort = String.format(UiUtils.getString(mContext, R.string.live_will_start_time_short), DataUtils.getNowTime(plan_start_time * 1000, "MM/dd HH:mm"));
                tvPredictionTime.setText(reminderDes);
                // The reminder state is found by looking up a calendar event with the room title.
                // The same title is used to add and delete the event later.
                isAddCalendarReminder = CalendarReminderUtils.ifAddedCalendarEvent(mContext, liveInfo.getTitle());
                tvPredictionNotice.setText(UiUtils.getString(mContext, isAddCalendarReminder ? R.string.live_start_reminded : R.string.live_start_remind));
            } else {
                llPrediction.setVisibility(View.GONE);
            }
        } else {
            ivLiveImage.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            llPrediction.setVisibility(View.GONE);
        }
        liveGoodsItem.setVisibility(View.GONE);
        // The follow badge shows only while the viewer is not subscribed (is_subscription 0).
        ivUserAdd.setVisibility(liveInfo.getIs_subscription() == 0 ? View.VISIBLE : View.GONE);
        // Posted so the view has been measured. The likes then float toward the horizontal center
        // of its top edge; for a 1080 px wide view the end point is (540, 0).
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                if (divergeView == null) {
                    return;
                }
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new DivergeView.DivergeViewProvider() {
                    @Override
                    public Bitmap getBitmap(Object type) {
                        // type is the index startLike passes (0 to 4), and it selects the image
                        // from resourcesList.
                        int ivRes = resourcesList == null ? R.mipmap.live_heart : resourcesList[(int) type];
                        return PhotoUtils.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), ivRes, null));
                    }
                });
            }
        });
        // Swipes on the root layout move rlTextView's content aside to clear the screen. The
        // callbacks below hide, show or slide the description block.
        ClearScreenHelper helper = new ClearScreenHelper(mContext, mClearRootLayout);
        helper.bind(rlTextView);
        helper.setIClearEvent(new IClearEvent() {
            @Override
            public void RightToCenter(int dx) {
                // A dx of 1 is handled as its own case: the description is hidden outright instead
                // of translated. Any other dx shifts it by dx plus one screen width.
                if (dx == 1) {
                    llLiveDes.setVisibility(View.GONE);
                } else {
                    llLiveDes.setTranslationX(dx + UiUtils.getScreenWidth());
                }
            }

            @Override
            public void LeftToCenter() {
                Log.e("---------", "leftToCenter");
                mClearRootLayout.requestLayout();
            }

            @Override
            public void CenterToRight(int dx) {
                llLiveDes.setVisibility(View.VISIBLE);
                if (dx != 1) {
                    llLiveDes.setTranslationX(dx - UiUtils.getScreenWidth());
                }
            }

            @Override
            public void CenterToLeft() {
            }
        });

        /**
         * 回放时，底部增加SeekBar
         */
        if (!is_live && llPrediction.getVisibility() == View.GONE) {
            // In replay mode with no prediction showing, the jump-to-prediction icon appears only
            // when the activity's predictionPosition is not -1.
            itvSkipToPrediction.setVisibility(((LivePlayerActivity) getActivity()).predictionPosition != -1 ? View.VISIBLE : View.GONE);
            // Shows the seek bar and drops ALIGN_PARENT_BOTTOM from the bottom bar. The else
            // branch restores the rule when no seek bar is shown.
            llLiveSeekbar.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) rlBottomView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            itvSkipToPrediction.setVisibility(View.GONE);
            llLiveSeekbar.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) rlBottomView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the player, the ticker, the ban timer and the retry loop together with the
        // view. After this, videoStartHandler and mHandler are null.
        stopVideo();

    }

    @Override
    public void onStart() {
        super.onStart();
        LiveUtils.remove(getContext());
    }

    /**
     * Stops only the two polling timers and the buffer watchdog. The player, the retry loop and
     * the ban timer are left to stopVideo, and the timers start again on the next matching
     * live_page_changed.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
        if (videoBufferHandler != null) {
            videoBufferHandler.removeCallbacks(videoBufferRunnable);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_zoom, R.id.tv_goods, R.id.iv_user_add,
            R.id.tv_goods_top, R.id.iv_skip_live_close, R.id.itv_skip_live_prediction,
            R.id.iv_like, R.id.iv_live_controller, R.id.ll_skip_live,
            R.id.tv_live_seek_speed, R.id.rl_author, R.id.tv_input, R.id.tv_power, R.id.iv_share, R.id.tv_prediction_notice})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.iv_skip_live_close:
                // Both the close icon and the jump banner's close icon finish the whole activity.
                getActivity().finish();
                break;
            case R.id.tv_input:
                // In replay mode the input shows a watch-replay text, and tapping it does nothing.
                if (is_live) {
                    showWriteDialog();
                }
                break;
            case R.id.iv_zoom:
                //直播时，点击最小化按钮
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "live_minimize");
                // Step 4 finishes the activity. For status 1 or 2 with overlay permission, the
                // player first moves to the small window.
                showLiveWindows(4, "", 0);
                break;
            case R.id.tv_goods_top:
                showGoodsPopWindow();
                //点击直播间观看界面的优惠券icon
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "coupon_guide");
                break;
            case R.id.tv_goods:
                showGoodsPopWindow();
                //点击直播间观看界面的购物袋icon
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "shopping_bag");
                break;
            case R.id.iv_like:
                likeLive();
                break;
            case R.id.iv_live_controller:
                if (awsVodPlayer != null) {
                    // A tap while playing pauses and clears the flag; otherwise playback starts
                    // and the PLAYING callback sets the flag back to true.
                    if (isPlaying) {
                        isPlaying = false;
                        awsVodPlayer.pause();
                    } else {
                        // Within the last second, the replay is rewound before playing, so a
                        // finished replay starts over. Example: duration 60000 ms, position 59500
                        // ms leaves 500 < 1000, so seekTo(0) and then play.
                        if (awsVodPlayer.getDuration() - awsVodPlayer.getPosition() < 1000) {
                            awsVodPlayer.seekTo(0);
                            safePlayVideo();
                        } else {
                            safePlayVideo();
                        }
                    }
                }
                break;
            case R.id.iv_user_add:
                addOrCancelFollowing();
                break;
            case R.id.ll_skip_live:
                ((LivePlayerActivity) getActivity()).skipToLiving();
                llSkipToLive.setVisibility(View.GONE);
                break;
            case R.id.itv_skip_live_prediction:
                ((LivePlayerActivity) getActivity()).skipToPrediction();
                break;
            case R.id.tv_live_seek_speed:
                showSpeedDialog();
                break;
            case R.id.tv_power:
                showPowerDialog();
                break;
            case R.id.rl_author:
                showFollowDialog();
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.tv_prediction_notice:
                //预告开播提醒
                if (!isAddCalendarReminder) {
                    int result = CalendarReminderUtils.addCalendarEvent(mContext, liveInfo.getTitle(), reminderDes, plan_start_time * 1000, 0);
                    if (result == 0) {
                        AFToastView.make(false,
                                UiUtils.getString(mContext, R.string.live_calendar_remind_add_failure));
                    } else if (result == 1) {
                        AFToastView.make(false,
                                UiUtils.getString(mContext, R.string.live_calendar_remind_add_sucess));
                        tvPredictionNotice.setText(UiUtils.getString(mContext, R.string.live_start_reminded));
                    }
                } else {
                    int result = CalendarReminderUtils.deleteCalendarEvent(mContext, liveInfo.getTitle());
                    if (result == 0) {
                        AFToastView.make(false,
                                UiUtils.getString(mContext, R.string.live_calendar_remind_delete_failure));
                    } else if (result == 1) {
                        AFToastView.make(false,
                                UiUtils.getString(mContext, R.string.live_calendar_remind_delete_sucess));
                        tvPredictionNotice.setText(UiUtils.getString(mContext, R.string.live_start_remind));
                    }
                }
                isAddCalendarReminder = !isAddCalendarReminder;

                break;

        }
    }

    /**
     * isPaused makes the next startVideo resume with play() rather than load the URL again.
     */
    public void pauseVideo() {
        if (awsVodPlayer != null) {
            isPaused = true;
            awsVodPlayer.pause();
        }
    }

    /**
     * Pauses and rewinds to position 0 without playing. Because isPaused is set, the next
     * startVideo plays from the start.
     */
    public void restartVideo() {
        if (awsVodPlayer != null) {
            isPaused = true;
            awsVodPlayer.pause();
            awsVodPlayer.seekTo(0);
        }
    }

    /**
     * Called by each retry-loop message. A paused player just resumes, subject to the isVisible
     * check in safePlayVideo; otherwise playUrl is loaded again, and the READY callback then
     * starts playback.
     */
    public void startVideo() {
        if (awsVodPlayer != null && isPaused) {
            safePlayVideo();
        } else {
            if (!Validator.stringIsEmpty(playerUrl)) {
                awsVodPlayer.load(Uri.parse(playUrl));
            }
        }
    }

    /**
     * Removes the listener first, so no state callback touches the views during teardown. The
     * ticker, the ban timer and the retry loop are stopped, and nulling videoStartHandler ends any
     * 999 message already queued.
     */
    public void stopVideo() {
        if (awsVodPlayer != null && awsPlayerListener != null) {
            awsVodPlayer.removeListener(awsPlayerListener);
            // When the player has been handed to LiveUtils for the small window, it is not
            // released or detached.
            if (!isPlayerHandedOff) {
                awsVodPlayer.setSurface(null);
                awsVodPlayer.release();
            }
            stopCount();
            if (mHandler != null) {
                mHandler = null;
            }
        }
        if (timer != null) {
            timer.cancel();
        }
        stopLoopLive();
        if (videoStartHandler != null) {
            videoStartHandler = null;
        }
    }

    /**
     * If the small window was not showing this room, playback starts through the retry loop.
     * Otherwise the player came back from the small window already playing: the shared id is
     * cleared, and only the seek UI, the ticker and the pause icon are restored.
     */
    public void startLiveWithFirstTime() {
        if (!Validator.stringIsEmpty(live_id) && !live_id.equalsIgnoreCase(LiveUtils.live_id)) {
            startLoopLive();
        } else {
            LiveUtils.live_id = "";
            if (awsVodPlayer != null) {
                updateUI(awsVodPlayer.getPosition(), awsVodPlayer.getDuration());
                startCount();
                if (ivLiveController != null) {
                    ivLiveController.setImageDrawable(UiUtils.getDrawable(R.mipmap.live_pause));
                }
            }

        }
    }

    /**
     * Does nothing until the player has reported a video size, because tryResetSurfaceSize needs a
     * non-zero width and height.
     */
    public void setCrop(boolean isCrop){
        if(surfaceView != null && currentVideoWidth > 0 && currentVideoHeight > 0) {
            tryResetSurfaceSize(surfaceView, currentVideoWidth, currentVideoHeight, isCrop);
        }
    }

    /**
     * Single listener for the player. Every state change first clears the error banner and flag;
     * the switch then drives autoplay, the buffer watchdog, the cover swap and replay end
     * handling. The final block keeps the ticker and the controller icon in step with PLAYING.
     */
    private Player.Listener awsPlayerListener = new Player.Listener() {
        @Override
        public void onStateChanged(Player.State state) {
            isError = false;
            tvNetError.setVisibility(View.GONE);
            switch (state) {
                case READY:
                    // The replay hint toast is shown once per stored flag: after the first replay,
                    // "live_play_back_flag" stays true.
                    if (!is_live && !Y.Store.load("live_play_back_flag", false)) {
                        AFToastView.makeNoIcon(UiUtils.getString(mContext, R.string.live_end_watch_replay));
                        Y.Store.save("live_play_back_flag", true);
                    }
                    stopBufferCount();
                    // Playback starts automatically on READY, but safePlayVideo only plays if this
                    // page is visible.
                    safePlayVideo();
                    updateUI(0, awsVodPlayer.getDuration());
                    break;
                case BUFFERING:
                    // Only a status-1 room arms the 10 s buffer watchdog; replays may buffer
                    // without a reload.
                    if (liveInfo.getStatus() == 1) {
                        isBuffer = true;
                        if (videoBufferHandler != null && videoBufferRunnable != null) {
                            videoBufferHandler.postDelayed(videoBufferRunnable, 10000);
                        }
                    }
                    break;
                case PLAYING:
                    ivLiveImage.setVisibility(View.GONE);
                    surfaceView.setVisibility(View.VISIBLE);
                    llPrediction.setVisibility(View.GONE);
                    // A status-0 room that starts playing is promoted to 1, so later checks
                    // (buffer watchdog, error banner, ENDED restart) treat it as live.
                    if (liveInfo.getStatus() == 0) {
                        liveInfo.setStatus(1);
                    }
                    stopBufferCount();
                    startCount();
                    isPlaying = true;
                    if(tvNetError != null) {
                        if (liveInfo.getStatus() != 0) {
                            tvNetError.setVisibility(View.GONE);
                            isError = false;
                        }
                    }
                    // Reaching PLAYING ends the retry loop; it restarts only on a later error, a
                    // long buffer, ENDED in a live room or an external event.
                    stopLoopLive();
                    break;
                case IDLE:
                    stopBufferCount();
                    break;
                case ENDED:
                    stopBufferCount();
                    isPlaying = false;
                    // When a live room ends, it keeps retrying every 10 s in case the stream
                    // resumes. A replay instead refreshes the seek bar at its final position.
                    if (liveInfo.getStatus() == 1) {
                        startLoopLive();
                    } else {
                        updateUI(awsVodPlayer.getPosition(), awsVodPlayer.getDuration());
                    }
                    break;
                default:
                    break;
            }
            // The ticker runs only in PLAYING; any other state stops it.
            if(state == Player.State.PLAYING){
                startCount();
            } else {
                stopCount();
            }
            isPlay = state;
            if (ivLiveController != null) {
                ivLiveController.setImageDrawable(UiUtils.getDrawable(isPlay == Player.State.PLAYING ? R.mipmap.live_pause : R.mipmap.live_share_play));
            }
        }

        @Override
        public void onQualityChanged(Quality quality) {
        }

        @Override
        public void onError(@NonNull PlayerException e) {
            if (null != tvNetError) {
                // Only the first error in a live room, with no error flag and no pending banner,
                // arms the banner. isShowError blocks further arms until the 10 s runnable has
                // run.
                if (liveInfo.getStatus() == 1 && !isError && !isShowError) {
                    isShowError = true;
                    // After 10 s, the banner shows and isError is set if the room is still status
                    // 1 and no error is flagged yet.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isShowError = false;
                            if (null != tvNetError) {
                                if (liveInfo.getStatus() == 1 && !isError) {
                                    tvNetError.setVisibility(View.VISIBLE);
                                    isError = true;
                                }
                            }
                        }
                    }, 10000);
                    // The retry loop starts at once, alongside the delayed banner.
                    startLoopLive();
                }
            }
            stopBufferCount();
            Y.Log.d("aliyunVodPlayer______onError" + e.toString());
            stopCount();
        }

        @Override
        public void onRebuffering() {
        }

        @Override
        public void onSeekCompleted(long l) {
        }

        @Override
        public void onVideoSizeChanged(int i, int i1) {
            // Keeps the size so that setCrop can redo the layout later, then fills the parent with
            // cropping.
            currentVideoWidth = i;
            currentVideoHeight = i1;
            setCrop(true);
        }


        @Override
        public void onDurationChanged(long l) {
        }

        @Override
        public void onCue(@NonNull Cue cue) {

        }

        @Override
        public void onMetadata(String s, ByteBuffer byteBuffer) {
        }

        @Override
        public void onAnalyticsEvent(String s, String s1) {

        }
    };

    /**
     * 初始化aws player
     */
    private void initAWSPlayer() {
        // Reuses the small window's player when it was showing this same room. Nulling
        // LiveUtils.videoPlayer passes ownership here, so the small window no longer holds it.
        if (LiveUtils.videoPlayer != null && live_id.equalsIgnoreCase(LiveUtils.live_id)) {
            awsVodPlayer = LiveUtils.videoPlayer;
            LiveUtils.videoPlayer = null;
        } else {
            awsVodPlayer = Player.Factory.create(getActivity());
        }

        awsVodPlayer.addListener(awsPlayerListener);
        // Chooses between the live link and the replay link once, here; startVideo always loads
        // this value.
        playUrl = is_live ? playerUrl : liveInfo.getPlay_back_link();
        // Looping is off, so a finished replay reports ENDED and the controller tap rewinds it.
        awsVodPlayer.setRebufferToLive(true);
        awsVodPlayer.setLooping(false);
        // The player gets the surface when it is created. Nothing is done on surfaceDestroyed;
        // stopVideo detaches the surface instead.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(final SurfaceHolder holder) {
                if (awsVodPlayer != null) {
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
     * 初始化监听器
     */
    private void initListener() {
        // Send button of the comment sheet. Empty text only records the click. The stored ban time
        // picks the path: 0 runs the sensitive-word check and then sends through setMessage; any
        // other value hands the text to setOwnViewMessage without the check.
        mBottomSheetBar.getBtnCommit().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (Validator.stringIsEmpty(mBottomSheetBar.getCommentText())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The key is "user_ban_time" plus the live id, written by the ban handlers and
                // getIfUserBan. Values seen in this file: 0 for not banned, -1 or a negative
                // duration for a ban with no end, otherwise a duration or start time.
                long banTime = Y.Store.load("user_ban_time" + liveInfo.getLive_id(), 0L);
                if (banTime == 0L) {
                    LivePlayerInteractor.getInstance().checkSensitiveWord(mBottomSheetBar.getCommentText(), live_id, liveInfo.getStatus(),
                            lifecycleProvider, new BusinessCallback<String>() {
                                @Override
                                public void handleSuccess(String s) {
                                    // The text is read again after the async check and dropped if
                                    // it has been emptied in the meantime.
                                    if (Validator.stringIsEmpty(mBottomSheetBar.getCommentText())) {
                                        return;
                                    }
                                    if (banTime == 0L) {
                                        LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id()).setMessage(mLiveCommentView,
                                                liveInfo.getLive_id(), mBottomSheetBar.getCommentText());
                                    } else {
                                        LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id()).setOwnViewMessage(mLiveCommentView,
                                                liveInfo.getLive_id(), mBottomSheetBar.getCommentText());
                                    }
                                    SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "live_comment");
                                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_live.comment", "live_id", live_id);
                                    mBottomSheetBar.dismissDialog();
                                }

                                @Override
                                public void handleFailure(String msg) {
                                    AFToastView.make(false, msg);
                                }
                            });
                } else {
                    if (Validator.stringIsEmpty(mBottomSheetBar.getCommentText())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id()).setOwnViewMessage(mLiveCommentView,
                            liveInfo.getLive_id(), mBottomSheetBar.getCommentText());
                    SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "live_comment");
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_live.comment", "live_id", live_id);
                    mBottomSheetBar.dismissDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Receives the room's socket messages through the interactor registered for this live id.
        LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id()).setLiveRunListener(new LiveMessageInteractor.LiveRunListener() {
            @Override
            public void onLiveChat(final LiveCommentModel liveCommentModel) {
                if (mLiveCommentView == null) {
                    return;
                }
                mLiveCommentView.sendSingleMsg(liveCommentModel);
            }

            @Override
            public void onUserEnter(LiveCommentModel liveCommentModel) {
                if (rlEnterUser == null) {
                    return;
                }
                // onUserEnter may arrive off the UI thread, so the banner is built on it.
                UiUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        alertUserEnterInfo(liveCommentModel.getFrom().getName());
                    }
                });
            }


            @Override
            public void onLiveItems(LiveCommentModel liveCommentModel) {
                // Goods pushes are ignored on pages that are not on screen.
                if (!isVisible) {
                    return;
                }
                // The payload is turned into a typed object by serializing it to JSON and parsing
                // it back. The item is then fetched by item number, and the result is shown as a
                // goods card.
                LiveCommentModel.LiveItem liveItem = GsonUtils.fromJson(GsonUtils.toJson(liveCommentModel.getData()), LiveCommentModel.LiveItem.class);
                ProductInteractor.getInstance().batchQueryItemInfo(liveItem.getItem_number(), LivePlayerFragment.this, new BusinessCallback<LiveCommentModel.LiveItem> () {
                    @Override
                    public void handleSuccess(LiveCommentModel.LiveItem liveItem) {
                        showGoodsAlert(liveItem);
                    }

                    @Override
                    public void handleFailure(String msg) {

                    }
                });
            }

            @Override
            public void onLiveCoupons(LiveCommentModel liveCommentModel) {
                if (!isVisible) {
                    return;
                }
                // Same JSON round trip for the coupon. A payload that parses to null is dropped
                // before any dialog is built.
                final LiveCommentModel.Coupon coupon = GsonUtils.fromJson(GsonUtils.toJson(liveCommentModel.getData()), LiveCommentModel.Coupon.class);
                if (coupon == null) {
                    return;
                }
                UiUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCouponsDialog(coupon);
                    }
                });
            }

            @Override
            public void onLiveLike(LiveCommentModel liveCommentModel) {

            }

            @Override
            public void onLiveBan(LiveCommentModel information) {
                // Ban and unban messages only matter to a logged-in viewer whose uid matches the
                // user_id in the message (compared ignoring case).
                if (tvInput == null || !Y.Auth.isLoggedIn()) {
                    return;
                }
                LiveCommentModel.DataModel dataModel = GsonUtils.fromJson(GsonUtils.toJson(information.getData()), LiveCommentModel.DataModel.class);
                String userId = dataModel.getUser_id();
                long duration = dataModel.getBan_duration();
                if (!Validator.stringIsEmpty(userId) && userId.equalsIgnoreCase(Y.Auth.getUserData().getUid())) {
                    Y.Store.save("user_ban_time" + liveInfo.getLive_id(), duration);
                    // A negative duration is a ban with no end: only the hint changes, and no
                    // timer is set. A positive one counts down from the full duration.
                    if (duration < 0L) {
                        setCommentHinit(UiUtils.getString(getContext(), R.string.live_ban_all_live), true);
                    } else {
                        // Passing the duration as both arguments selects the "fresh ban" branch of
                        // startTimerBan, which uses the duration itself as the delay.
                        startTimerBan(duration, duration, true);
                    }
                }
            }

            @Override
            public void onLiveUnban(LiveCommentModel liveCommentModel) {
                if (tvInput == null || !Y.Auth.isLoggedIn()) {
                    return;
                }
                LiveCommentModel.DataModel dataModel = GsonUtils.fromJson(GsonUtils.toJson(liveCommentModel.getData()), LiveCommentModel.DataModel.class);
                String userId = dataModel.getUser_id();
                if (!Validator.stringIsEmpty(userId) && userId.equalsIgnoreCase(Y.Auth.getUserData().getUid())) {
                    // Unban cancels the countdown and stores 0, so the next send goes through the
                    // sensitive-word path.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    Y.Store.save("user_ban_time" + liveInfo.getLive_id(), 0L);
                }
            }
        });
        // Only user drags seek. Since setSeekProgress sets the max to the duration in ms, the
        // progress value i is a position in ms.
        controllerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                if (fromUser) {
                    awsVodPlayer.seekTo(i);
                    updateUI(i, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Asks the server about this viewer's ban when the page becomes current.
     */
    private void getIfUserBan () {
        LivePlayerInteractor.getInstance().getIsUserBan(live_id, LivePlayerFragment.this, new BusinessCallback<LiveBanModel>() {
            @Override
            public void handleSuccess(LiveBanModel banModel) {
                // A positive limit stores the start time and resumes the countdown for what is
                // left of it. A non-positive limit stores -1 and shows the ban-with-no-end hint.
                if (banModel.getLimit_time() > 0) {

                    Y.Store.save("user_ban_time" + liveInfo.getLive_id(), banModel.getStart_dtm());
                    startTimerBan(banModel.getLimit_time(), banModel.getStart_dtm(), false);
                } else {
                    Y.Store.save("user_ban_time" + liveInfo.getLive_id(), -1L);
                    setCommentHinit(UiUtils.getString(getContext(), R.string.live_ban_all_live), false);
                }
            }

            @Override
            public void handleFailure(String msg) {
                // A failed check stores 0, so comments follow the sensitive-word path.
                Y.Store.save("user_ban_time" + liveInfo.getLive_id(), 0L);
            }
        });
    }

    /**
     * 开始直播
     */
    public void startLoopLive() {
        // Only statuses 1 and 2 start the loop; any other status just clears the minimise flag.
        if (liveInfo != null && (liveInfo.getStatus() == 1 || liveInfo.getStatus() == 2)) {
            isShowZoomLive = true;
            if (iv_zoom != null) {
                iv_zoom.setVisibility(View.VISIBLE);
            }

            // hasMessages keeps a single loop running: a second call while a 999 message is
            // pending does nothing.
            if (videoStartHandler != null && !videoStartHandler.hasMessages(999)) {
                Message message = new Message();
                message.what = 999;
                videoStartHandler.sendMessage(message);
            }
        } else {
            isShowZoomLive = false;
        }
    }

    /**
     * 关闭直播
     */
    public void stopLoopLive() {
        if (videoStartHandler != null) {
            videoStartHandler.removeMessages(999);
        }
    }


    /**
     * Resizes the surface inside its parent and centers it with equal margins on both sides.
     * Nothing is done until the parent has been laid out with a non-zero size.
     */
    private void tryResetSurfaceSize(View surfaceView, int width, int height,Boolean isCrop) {
        ViewGroup parent = (ViewGroup) surfaceView.getParent();
        int layoutWidth = parent.getWidth();
        int layoutHeight = parent.getHeight();
        if (layoutWidth > 0 && layoutHeight > 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
            if(isCrop){
                // Crop mode fills the parent and lets the overflow go past its edges. Example:
                // 1280x720 video (factor 1.78) in a 1080x1920 parent (ratio 0.56): factor is
                // larger, so height 1920, width 3413, and left/right margins of (1080-3413)/2 =
                // -1166.
                float factor = (float) width / height;
                if(factor<(float) layoutWidth / layoutHeight){
                    lp.width = layoutWidth;
                    lp.height = (int)((float) lp.width / factor);
                    lp.setMargins(0,(layoutHeight-lp.height)/2,0,(layoutHeight-lp.height)/2);
                }else{
                    lp.height = layoutHeight;
                    lp.width = (int)((float) lp.height * factor);
                    lp.setMargins((layoutWidth-lp.width)/2,0,(layoutWidth-lp.width)/2,0);
                }
            }else if (width > layoutWidth || height > layoutHeight) {
                float factor = (float) width / height;
                if (factor > (float) layoutWidth / layoutHeight) {
                    lp.width = layoutWidth;
                    lp.height = (int) ((float) lp.width / factor);
                    lp.setMargins(0, (layoutHeight - lp.height) / 2, 0, (layoutHeight - lp.height) / 2);
                } else {
                    lp.height = layoutHeight;
                    lp.width = (int) ((float) lp.height * factor);
                    lp.setMargins((layoutWidth - lp.width) / 2, 0, (layoutWidth - lp.width) / 2, 0);
                }
            }
            surfaceView.setLayoutParams(lp);
        }
    }

    /**
     * The pop's listener is set again on every open; a selection sets the rate, remembers it for
     * the tick interval and shows it, for example "1.5x".
     */
    private void showSpeedDialog() {
        float speed = awsVodPlayer.getPlaybackRate();
        if (liveSpeedPop == null) {
            liveSpeedPop = new LiveSpeedPop(mContext);
        }
        liveSpeedPop.showPop(tvLiveSeekSpeed);
        liveSpeedPop.setOnSelectListener(new LiveSpeedPop.OnSelectListener() {
            @Override
            public void onSelect(float speed) {
                if (awsVodPlayer != null) {
                    selectSpeed = speed;
                    awsVodPlayer.setPlaybackRate(speed);
                    tvLiveSeekSpeed.setText(speed + "x");
                }
            }
        });
    }

    /**
     * Progress ticker. Each run refreshes the seek UI and reposts itself, so playback speed keeps
     * the visible clock in step. Example: at 2.0x it repeats every 500 ms, at 0.5x every 2000 ms.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            if (awsVodPlayer != null) {
                updateUI(awsVodPlayer.getPosition(), awsVodPlayer.getDuration());
                mHandler.postDelayed(this, (long) (1000.0F / selectSpeed));
            }
        }
    }

    // 调用handler开始计数
    private void startCount() {
        // Does nothing while a ticker is already scheduled; the first tick runs at once.
        if (myRunnable == null) {
            myRunnable = new MyRunnable();
            mHandler.postDelayed(myRunnable, 0);
        }
    }

    /**
     * The right-hand label shows the time remaining, not the total. Example: position 30000 ms of
     * 90000 ms shows 30 s elapsed and 60 s left. Negative values skip the label.
     */
    private void updateUI(long pos, long total) {
        if(controllerSeekBar == null)return;
        setSeekProgress(pos, total);
        setCurrTime(pos);
        setTotalTime(total - pos);
    }

    // 调用handler停止计数
    private void stopCount() {
        // Removes the pending tick and clears the flag, so the next startCount schedules a fresh
        // ticker.
        if (mHandler != null) {
            // 如果正在计数，就停止。
            mHandler.removeCallbacks(myRunnable);
        }
        if (myRunnable != null) {
            myRunnable = null;
        }
    }

    private void stopBufferCount() {
        // Only status-1 rooms ever arm the watchdog, so only they need to clear it.
        if (liveInfo.getStatus() == 1) {
            isBuffer = false;
            if (videoBufferHandler != null) {
                videoBufferHandler.removeCallbacks(videoBufferRunnable);
            }
        }
    }

    /**
     * 安全调用awsPlayer.play()方法
     */
    private void safePlayVideo() {
        // Playback starts only on the visible page, which keeps neighbouring pages silent.
        // isPaused is cleared only when play is actually called.
        if (isVisible) {
            isPaused = false;
            awsVodPlayer.play();
        }
    }

    private void setSeekProgress(long progress, long total) {
        // Max and progress are the duration and the position in ms, cast to int.
        controllerSeekBar.setMax((int) total);
        controllerSeekBar.setProgress((int) progress);
    }

    private void setSecondProgress(int progress) {
        controllerSeekBar.setSecondaryProgress(progress);
    }

    private void setCurrTime(long currentTime) {
        if(currentTime<0) return;
        tvLiveSeekCuurentTime.setText(DataUtils.getTimeWithCount(currentTime));
    }

    private void setTotalTime(long totalTime) {
        if(totalTime<0) return;
        tvLiveSeekTotalTime.setText(DataUtils.getTimeWithCount(totalTime));
    }

    /**
     * Polls room stats. The callback checks tvLike in case the view is gone, then updates likes,
     * viewer count, coupon icon and goods count.
     */
    private void loadLike() {
        LivePlayerInteractor.getInstance().getLikeCount(liveInfo.getLive_id(), LivePlayerFragment.this, new BusinessCallback<LiveStatsInfo>() {
            @Override
            public void handleSuccess(LiveStatsInfo statsInfo) {
                if (tvLike == null) {
                    return;
                }
                int like_count = statsInfo.getLike_count();
                int online_count = statsInfo.getOnline_count();
                int item_count = statsInfo.getItem_count();
                int coupon_count = statsInfo.getCoupon_count();
                int real_count = statsInfo.getReal_count();
                String like_count_str = statsInfo.getLike_count_str();
                String online_count_str = statsInfo.getOnline_count_str();
                // INVISIBLE keeps the like label's space, so the layout does not shift when the
                // count goes back above 0.
                if (like_count == 0) {
                    tvLike.setVisibility(View.INVISIBLE);
                } else {
                    tvLike.setVisibility(View.VISIBLE);
                    tvLike.setText(like_count_str);
                }

                if (liveInfo == null) {
                    tvUserNumbe.setVisibility(View.GONE);
                    tvUserNumbe.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) tvUserName.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    // With no live room yet (status 0) or no viewers online, the viewer line is
                    // hidden and the name is centered vertically. Otherwise the line shows, and
                    // the name moves up with a 6 dp top margin.
                    if (liveInfo.getStatus() == 0 || online_count == 0) {
                        tvUserNumbe.setVisibility(View.GONE);
                        tvUserNumbe.setVisibility(View.GONE);
                        ((RelativeLayout.LayoutParams) tvUserName.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
                    } else {
                        tvUserNumbe.setVisibility(View.VISIBLE);
                        tvUserNumbe.setText(String.format(UiUtils.getString(R.string.live_viewers_number), online_count_str));
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvUserName.getLayoutParams();
                        layoutParams.topMargin = UiUtils.dp2px(6);
                        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                    }
                }
                // The coupon icon stays INVISIBLE rather than GONE when the count is 0.
                ivCouponTop.setVisibility(coupon_count != 0 ? View.VISIBLE : View.INVISIBLE);
                tvGoods.setText(item_count + "");
            }

            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    /**
     * A viewer who is not logged in goes to sign-in (step 1). Otherwise the like is tracked, sent
     * over the socket, animated locally at once and posted to the server, whose non-empty reply
     * replaces the count.
     */
    private void likeLive() {
        if (!Validator.isLogin()) {
            userLogin();
        } else {
            SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "live_like");
            MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_live.like", "live_id", live_id);
            LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id()).setLikeMessage(liveInfo.getLive_id());
            startLike();
            LivePlayerInteractor.getInstance().likeLive(liveInfo.getLive_id(), LivePlayerFragment.this, new BusinessCallback<String>() {
                @Override
                public void handleSuccess(String result) {
                    if (tvLike == null) {
                        return;
                    }
                    if (!Validator.stringIsEmpty(result)) {
                        tvLike.setVisibility(View.VISIBLE);
                        tvLike.setText(result);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                    AFToastView.make(false, msg);
                }
            });
        }
    }

    private void userLogin() {
        showLiveWindows(1, "", 0);
    }

    /**
     * Updates the input hint on the UI thread. With isDialog set, an open comment sheet is shown
     * again carrying the new hint, so a ban arriving mid-typing is visible there.
     */
    private void setCommentHinit(final String hint, final boolean isDialog) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvInput == null) {
                    return;
                }
                tvInput.setText(hint);
                if (isDialog && mBottomSheetBar.isShowing()) {
                    mBottomSheetBar.show(hint);
                }
            }
        });
    }

    /**
     * Shows the minutes left, then schedules one task that clears the stored ban and restores the
     * normal hint. Equal arguments mean a fresh ban counting down the whole duration; otherwise
     * startTime is when the ban began, and the delay is what remains.
     */
    private void startTimerBan (final long duration, long startTime, final boolean isDialog) {

        if (startTime == duration) {
            // Minutes are rounded up after integer division by 60. Example: 90000 ms gives 1500,
            // then 1.5, so 2 minutes.
            long time = (long) Math.ceil(((startTime / 60) / 1000F));
            setCommentHinit(String.format(UiUtils.getString(getContext(), R.string.live_ban_minutes), time + ""), isDialog);
        } else {
            // Example: duration 600000 ms, ban started 120000 ms ago: 480000 ms remain, the hint
            // shows 8 minutes, and the task fires 480000 ms later.
            long longTime = duration - (System.currentTimeMillis() - startTime);
            long time = (long) Math.ceil(((longTime / 60) / 1000F));
            startTime = longTime;
            setCommentHinit(String.format(UiUtils.getString(getContext(), R.string.live_ban_minutes), time + ""), isDialog);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A ban that has already run out keeps the hint just set and schedules no task.
        if (startTime < 0L) {
            return;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Y.Store.save("user_ban_time" + liveInfo.getLive_id(), 0L);
                timer.cancel();
                timer = null;
                setCommentHinit(UiUtils.getString(getContext(), R.string.live_comment_hint), false);
            }
        };
        timer.schedule(timerTask, startTime);
    }

    /**
     * Queues a welcome banner. Only when the queue was empty is the view added and the animation
     * started; later arrivals wait in tvEnters until startEnterAnimate reaches them.
     */
    private void alertUserEnterInfo(String name) {
        if(rlEnterUser == null) return;
        BaseTextView tvEnter = (BaseTextView)UiUtils.inflate(R.layout.live_enter_text);
        tvEnter.setText(Converter.getEmojiToTextView(Integer.valueOf(0x1f44f)) + String.format(UiUtils.getString(mContext,R.string.live_welcome_user),name));
        if(tvEnters.size() == 0) {
            tvEnters.add(tvEnter);
            rlEnterUser.addView(tvEnter);
            startEnterAnimate();
        } else{
            tvEnters.add(tvEnter);
        }
    }

    /**
     * Slides in child 0, then fades it out. After the fade, it removes that view and its list
     * entry, adds the next queued view and calls itself again. Three quick arrivals are therefore
     * shown one after another.
     */
    private void startEnterAnimate() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.from_left_in_long);
        rlEnterUser.getChildAt(0).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (rlEnterUser != null && rlEnterUser.getChildCount() > 0) {
                        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out_long);
                        rlEnterUser.getChildAt(0).startAnimation(fadeOut);
                        fadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if(rlEnterUser != null){
                                    rlEnterUser.removeViewAt(0);
                                    tvEnters.remove(0);
                                    if(tvEnters.size() > 0) {
                                        rlEnterUser.addView(tvEnters.get(0));
                                        startEnterAnimate();
                                    }
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Cycles the image index 0, 1, 2, 3, 4, 0 and so on: when mIndex reaches 5 it wraps to 0
     * before the next diverge starts.
     */
    private void startLike() {
        if (divergeView == null) {
            return;
        }
        if (mIndex == 5) {
            mIndex = 0;
        }
        divergeView.startDiverges(mIndex);
        mIndex++;
    }

    /**
     * Runs on the UI thread and drops a null item; LiveGoodsAlert builds and shows the card in
     * liveGoodsItem.
     */
    private void showGoodsAlert(LiveCommentModel.LiveItem item) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (liveGoodsItem == null || item == null) {
                    return;
                }
                liveGoodsItem.setVisibility(View.VISIBLE);
                new LiveGoodsAlert(LivePlayerFragment.this, item).run();
            }
        });
    }

    /**
     * Coupon dialog with claim and close buttons. Claiming needs a login. The dialog is shown only
     * while the activity is not finishing, with a transparent background and 80% of the screen
     * width.
     */
    private void showCouponsDialog(final LiveCommentModel.Coupon couponModel) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.live_dialog_coupon, null);
        dialog.setView(view, 0, 0, 0, 0);

        ImageView ivClose = view.findViewById(R.id.id_dialog_close);
        final BaseTextView tvBtn = view.findViewById(R.id.id_btn_ok);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_subtitle);

        tvTitle.setText(couponModel.getCouPonName());
        tvSubTitle.setText(couponModel.getCouPonSubName());

        tvBtn.setClickable(true);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!Validator.isLogin()) {
                    userLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String ps_code = couponModel.getPs_code();
                // The button stays disabled while the claim request is running, so repeated taps
                // send one request; both outcomes enable it again.
                tvBtn.setClickable(false);
                // mContext itself is passed as the lifecycle binding, so the hosting context has
                // to implement LifecycleProvider.
                CouponInteractor.getInstance().getCouPon(ps_code, (LifecycleProvider) mContext, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject object) {
                        tvBtn.setClickable(true);
                        AFToastView.make(false, UiUtils.getString(mContext,R.string.coupon_get_success));
                        dialog.dismiss();
                    }

                    @Override
                    public void handleFailure(String msg) {
                        tvBtn.setClickable(true);
                        // A failure message starting with "43033" has every occurrence of that
                        // string removed before it is shown.
                        msg = msg.startsWith("43033") ? msg.replaceAll("43033", "") : msg;
                        AFToastView.make(false, msg);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Window window = dialog.getWindow();
        if (window != null && getActivity() != null && !getActivity().isFinishing()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            window.setBackgroundDrawableResource(R.color.transparent);

            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the display width, for example 864 px on a 1080 px screen.
            params.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(params);
        }
    }


    /**
     * Shows a loading dialog until ShareCommonUtils reports its view ready, then builds the share
     * card from the room title and a CDN cover image.
     */
    private void showShare() {
        if (shareLoading == null)
            shareLoading = new LoadingAlertDialog(mContext);
        shareLoading.showProgess("");
        ShareModel model = new ShareModel();
        model.setShareCaller(10027);
        model.setTitle(liveInfo.getTitle());
        model.setGoodsIcon(PhotoUtils.getCdnServiceImage(liveInfo.getLive_image(), 4));
        initShare(model);
    }


    /**
     * 设置分享的View，在此方法中可以根据具体需求更改View
     *
     * @param shareModel
     */
    private void initShare(ShareModel shareModel) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_share_live, null, false);
        final BaseTextView tvLink = view.findViewById(R.id.tv_btn_replay);
        BaseTextView tvTime = view.findViewById(R.id.tv_time);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        ivLogo.setImageDrawable(UiUtils.getDrawable(LanguageUtils.getResourceWithLanguage(R.mipmap.live_logo_cn, R.mipmap.live_logo_en)));
        tvLink.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Its Show callback closes the loading dialog opened in showShare.
        final ShareCommonUtils mShareCommonUtils = new ShareCommonUtils(getActivity(), view, 11, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                shareLoading.dismissProgressDialog();
            }
        });
        String content;
        // Button text, background and wording follow the status: 0 gives a prediction card with
        // the short start time, 1 a live card, and any other status a replay card.
        if (liveInfo.getStatus() == 0) {
            content = getResources().getString(R.string.share_live_start) + liveInfo.getDescription();
            tvLink.setText(getResources().getString(R.string.share_live_prediction));
            tvLink.setBackground(getResources().getDrawable(R.drawable.live_button_living));
            tvTime.setText(reminderDesShort);
            tvTime.setVisibility(View.VISIBLE);
        } else if (liveInfo.getStatus() == 1) {
            content = getResources().getString(R.string.share_live_living_content) + liveInfo.getDescription();
            tvLink.setText(getResources().getString(R.string.share_live_living));
            tvLink.setBackground(getResources().getDrawable(R.drawable.live_button_living));
            tvTime.setVisibility(View.GONE);
        } else {
            content = getResources().getString(R.string.share_live_end_content) + liveInfo.getDescription();
            tvLink.setText(getResources().getString(R.string.share_live_replay));
            tvLink.setBackground(getResources().getDrawable(R.drawable.live_button_unliving));
            tvTime.setVisibility(View.GONE);
        }
        shareModel.setContent(content);
        shareModel.setUser_name(liveInfo.getLive_user_name());
        shareModel.setAvatar(liveInfo.getLive_user_avatar());
        // The link is the H5 service path, then the language segment, then /live/ and the live id.
        shareModel.setShareAddress(Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/live/" + liveInfo.getLive_id());
        shareModel.setScene(liveScene);
        shareModel.setShare_content_type("live");
        shareModel.setLive_id(live_id);
        shareModel.setContent_id(live_id);
        // The share UI opens only after the short URL is ready.
        mShareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                mShareCommonUtils.InitShareLive();
            }
        });
    }

    /**
     * The submit listener is set again on every open; it toggles following and closes the pop.
     * setData passes the current follow state.
     */
    private void showFollowDialog() {
        if (alertFollowAnchorPop == null) {
            alertFollowAnchorPop = new AlertFollowAnchorPop(mContext);
        }
        alertFollowAnchorPop.setOnAlertListener(new AlertFollowAnchorPop.OnAlertListener() {
            @Override
            public void onClickSubmit() {
                addOrCancelFollowing();
                alertFollowAnchorPop.dismiss();
            }
        });
        alertFollowAnchorPop.setData(liveInfo.getLive_user_name(), liveInfo.getLive_user_avatar(), isFollowing);
    }

    private void showPowerDialog() {

    }

    /**
     * Sign-in comes first. The sheet is pre-filled with the input's current text, which may be the
     * hint or a ban message set by setCommentHinit.
     */
    private void showWriteDialog() {
        if (!Validator.isLogin()) {
            userLogin();
        } else {
            mBottomSheetBar.show(tvInput.getText().toString());
        }
    }

    /**
     * The pop is built once per fragment, while its listener is set again on every open. Item taps
     * go to the goods page (step 2), the cart to the cart tab (step 3), and the count updates the
     * goods label.
     */
    private void showGoodsPopWindow() {
        if(liveInfo == null){
            return;
        }
        if (bottomItemPop == null) {
            bottomItemPop = new BottomItemPop(mContext, this, this, liveInfo);
        }
        bottomItemPop.setOnItemClickListener(new BottomItemPop.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, LiveItemCouponModel.LiveGoodsItem liveGoodsItem) {
                bottomItemPop.dismiss();
                showLiveWindows(2, liveGoodsItem.getItem_number(), liveGoodsItem.getGoods_id());
            }

            @Override
            public void onItemUpdate(int count) {
                tvGoods.setText(count + "");
            }

            @Override
            public void onCartClick() {
                bottomItemPop.dismiss();
                showLiveWindows(3, "", 0);
            }
        });
        bottomItemPop.showPop();
    }

    // Accessors for the goods card classes in LiveGoodsAlert, which reach these private members.
    static boolean isVisible(LivePlayerFragment fragment) {
        return fragment.isVisible;
    }

    static void callShowLiveWindows(LivePlayerFragment fragment, int step, String itemNumber, long goodsId) {
        fragment.showLiveWindows(step, itemNumber, goodsId);
    }

    /**
     * Statuses other than 1 and 2 navigate directly. Live or status-2 rooms try to keep playing in
     * a small window: with overlay permission the player is handed off first; without it, the
     * dialog offers the settings screen or plain navigation.
     */
    private void showLiveWindows(final int step, final String itemNumber, final long goodsId) {
        if (liveInfo == null || !(liveInfo.getStatus() == 1 || liveInfo.getStatus() == 2)) {
            nextStep(step, itemNumber, goodsId);
            return;
        }
        if (!Settings.canDrawOverlays(getContext())) {
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle(UiUtils.getString(mContext, R.string.live_small_play_permisson))
                    .setPositiveButton(R.string.button_forward, new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Unless RomUtils.checkIsMeizuRom() returns true, the settings screen
                            // opens for this package; otherwise the bare overlay action string is
                            // used. Both use request code 15.
                            if (!RomUtils.checkIsMeizuRom()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 15);
                            } else {
                                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                                startActivityForResult(intent, 15);
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(mContext.getResources().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel navigates without a small window, so the player stays owned
                            // by this fragment.
                            nextStep(step, itemNumber, goodsId);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).create();
            dialog.show();
        } else {
            startSmallLive(step, itemNumber, goodsId);
        }
    }

    private void startSmallLive(int step, String itemNumber, long goodsId) {
        // The player is handed to the small window before navigating, which is why stopVideo skips
        // release when isPlayerHandedOff is set.
        LiveUtils.initLive(getContext(), liveInfo, awsVodPlayer);
        isPlayerHandedOff = true;
        //收集当前直播间看直播的时长（小窗时，暂停时长收集）
        SensorsDataUtils.getInstance(mContext).collectLiveDuration(liveScene, live_id);
        // Starts a new watch-time segment right after closing the old one, before navigating.
        SensorsDataUtils.getInstance(mContext).saveLiveStartTime(live_id, liveInfo.getStatus());
        nextStep(step, itemNumber, goodsId);
    }

    /**
     * Steps: 1 opens the sign-in route with the live id, 2 opens the goods page for the item and
     * marks the cart-list scene, 3 opens the main page on tab 3, and 4 finishes the activity.
     */
    private void nextStep(int step, String itemNumber, long goodsId) {
        switch (step) {
            case 1:
                ARouter.getInstance().build("/center/flutter_account_sign_activity")
                        .withString("live_id",live_id)
                        .navigation();
                break;
            case 2:
                SensorsDataUtils.getInstance(mContext).setLiveInfo(liveScene,"event_live-cartlist");
                AnalyticTools.getInstance(mContext).updateScene(liveScene);
                ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", goodsId).withString("item_number", itemNumber).withBoolean("is_pin", false).withBoolean("is_live", true).navigation();
                break;
            case 3:
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene,live_id,"click","go_cart");
                ARouter.getInstance().build("/cn/MainPageActivity").withInt("tab", 3).navigation();
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                break;
            case 4:
                getActivity().finish();
                break;
        }

    }

    /**
     * Toggles following according to the server flag. A viewer who is not logged in gets the pop
     * closed and goes to sign-in. Success updates the badge, the flag and isFollowing; failure
     * only resets the pop's button.
     */
    private void addOrCancelFollowing() {
        if (liveInfo == null) {
            return;
        }
        if (!Validator.isLogin()) {
            if (alertFollowAnchorPop != null) {
                alertFollowAnchorPop.dismiss();
            }
            userLogin();
        } else {
            if (liveInfo.getIs_subscription() == 0) {
                // The subscribe attempt is tracked before the request, and only its success is
                // tracked a second time.
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "live_subscribe");
                LivePlayerInteractor.getInstance().subscribAnchor(liveInfo.getUser_id(), LivePlayerFragment.this, new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        ivUserAdd.setVisibility(View.GONE);
                        AFToastView.makeNoIcon(UiUtils.getString(mContext,R.string.live_subscribe_success));
                        if (alertFollowAnchorPop != null) {
                            alertFollowAnchorPop.showSubmitButton(true);
                        }
                        liveInfo.setIs_subscription(1);
                        isFollowing = true;
                        SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "success", "live_subscribe");

                    }

                    @Override
                    public void handleFailure(String msg) {
                        AFToastView.makeNoIcon(UiUtils.getString(mContext,R.string.live_subscribe_failure));
                        if (alertFollowAnchorPop != null) {
                            alertFollowAnchorPop.showSubmitButton(false);
                        }
                    }
                });
            } else {
                // Unfollowing shows the follow badge again. On failure the pop's button returns to
                // its followed state.
                LivePlayerInteractor.getInstance().unSubscribAnchor(liveInfo.getUser_id(), LivePlayerFragment.this, new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        ivUserAdd.setVisibility(View.VISIBLE);
                        if (alertFollowAnchorPop != null) {
                            alertFollowAnchorPop.showSubmitButton(false);
                        }
                        liveInfo.setIs_subscription(0);
                        isFollowing = false;
                    }

                    @Override
                    public void handleFailure(String msg) {
                        AFToastView.make(false, msg);
                        if (alertFollowAnchorPop != null) {
                            alertFollowAnchorPop.showSubmitButton(true);
                        }
                    }
                });
            }
        }
    }

}
