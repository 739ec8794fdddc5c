/*
 * Keeps a single floating overlay window holding a LiveSmallPlayerView, with all state in static
 * fields. initLive checks the play link and removes any existing window. It then places a new
 * window near the bottom right, attaches it and subscribes to live messages so the end of the live
 * closes it. Dragging the window moves it. A touch that moves less than 2dp counts as a tap: it
 * stores the player and live id in public fields and opens the live info page. remove unsubscribes
 * the interactor, detaches the window and lets the view clean up.
 */
package com.cyteno.yamiapp.live.livefloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amazonaws.ivs.player.Player;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.live.LiveInfo;
import com.cyteno.yamiapp.live.LiveMessageInteractor;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;

public class LiveUtils {
    /**
     * The pointer position at the previous event, used to move the window step by step.
     */
    private static float lastX, lastY;
    /**
     * The pointer position at touch down, used to tell a tap from a drag.
     */
    private static float start_X, start_Y;
    /**
     * The tap threshold in pixels, set to 2dp in initLive.
     */
    private static int offset;
    private static WindowManager.LayoutParams params;
    private static FrameLayout toucherLayout;
    private static WindowManager windowManager;
    /**
     * Returned from the touch handler; it is true after a move or a drag ends.
     */
    private static boolean isMoved;
    public static LiveSmallPlayerView smallPlayerView;

    /**
     * Set on a tap, just before navigation, from the current view's player and live id.
     */
    public static Player videoPlayer;
    public static String live_id = "";
    private static ImageView imageViewClose;
    /**
     * This stays -1 when the system status bar dimension is not found.
     */
    private static int statusBarHeight = -1;
    private static int count;
    private static long firstClick;
    private static long secondClick;
    private static final int totalTime = 1000;
    /**
     * True when no window is attached. Cleared once initLive attaches the window, and set again
     * by a successful remove.
     */
    private static boolean isInit = true;
    /**
     * Kept with its live id so releaseInteractor unsubscribes using the same id it subscribed
     * with.
     */
    private static LiveMessageInteractor liveInteractor;
    private static String liveInteractorId;

    public static void initLive(Context context, LiveInfo liveInfo, Player player) {
        try {
            // 播放链接为空时不显示小窗
            if (Validator.stringIsEmpty(liveInfo.getStatus() == 1 ? liveInfo.getLive_link() : liveInfo.getPlay_back_link())) {
                return;
            }
            // Removing first keeps at most one window, resets isInit and unsubscribes the previous
            // interactor.
            remove(context);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            // 总是出现在应用程序窗口之上。
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            //设置图片格式，效果为背景透明
            params.format = PixelFormat.RGBA_8888;
            // 设置模式为无焦点
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            //调整悬浮窗显示的停靠位置为左侧置顶
            params.gravity = Gravity.LEFT | Gravity.TOP;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {//根据资源ID获取响应的尺寸值
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);//状态栏的高度
            }
            offset = UiUtils.dp2px(2);
            // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
            params.x = UiUtils.getScreenWidth() - UiUtils.dp2px(115);
            params.y = UiUtils.getScreenHeight() - UiUtils.dp2px(300);

            // 设置悬浮窗口长宽数据
            params.width = UiUtils.dp2px(100);
            params.height = UiUtils.dp2px(180);
            toucherLayout = new FrameLayout(context);

            // The passed player goes to the view, and that view's close button releases it.
            smallPlayerView = new LiveSmallPlayerView(context.getApplicationContext(), liveInfo, player);
            ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            toucherLayout.addView(smallPlayerView, layoutParam);

            // remove runs inside the view's close handler, before that handler clears the surface
            // and releases the player.
            smallPlayerView.setOnUIButtonClickListener(new LiveSmallPlayerView.OnUIButtonClickListener() {
                @Override
                public void click(View view) {
                    remove(context);
                }
            });
            // An attached window is removed above, so isInit is true here and the new layout is
            // added.
            if (isInit) {
                // addView throws when the app may not draw overlays; the outer catch swallows it
                // and no window appears.
                windowManager.addView(toucherLayout, params);
            } else {
                windowManager.updateViewLayout(toucherLayout, params);
            }
            isInit = false;
            SensorsDataUtils.getInstance(context).setShowSmallLive(true);
            toucherLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // A new subscription for this live id. The earlier one was already released by remove
            // above.
            LiveMessageInteractor interactor = new LiveMessageInteractor();
            interactor.setUpPubNub(liveInfo.getLive_id());
            liveInteractor = interactor;
            liveInteractorId = liveInfo.getLive_id();
            interactor.setLiveListener(new LiveMessageInteractor.LiveListener() {
                @Override
                public void onUserLeave(LiveCommentModel commentModel) {
                }

                @Override
                public void onLiveBegin(LiveCommentModel commentModel) {
                }

                @Override
                public void onLiveEnd(LiveCommentModel commentModel) {
                    // Window removal is posted to the UI thread, where the rest of the window
                    // changes here are made.
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            remove(context);
                            interactor.removeListener(liveInfo.getLive_id());
                        }
                    });
                }

                @Override
                public void onLiveCart(LiveCommentModel commentModel) {
                }
            });

            // 设置监听浮动窗口的触摸移动
            toucherLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 获取相对屏幕的坐标，即以屏幕左上角为原点
                    int action = event.getAction();
                    switch (action) {
                        case android.view.MotionEvent.ACTION_DOWN:
                            isMoved = false;
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            start_X = event.getRawX();
                            start_Y = event.getRawY();
                            // Consuming the down event is what makes the move and up events
                            // arrive.
                            return true;

                        case android.view.MotionEvent.ACTION_MOVE:
                            isMoved = true;
                            float x = event.getRawX();
                            float y = event.getRawY();
                            // The window moves by the change since the last event; for example,
                            // rawX going from 500 to 530 adds 30 to params.x. lastX is then
                            // updated so the next move is measured from there.
                            params.x += (int) (x - lastX);
                            params.y += (int) (y - lastY);

                            if (toucherLayout != null) {
                                windowManager.updateViewLayout(toucherLayout, params);
                            }
                            lastX = x;
                            lastY = y;
                            break;

                        case android.view.MotionEvent.ACTION_UP:
                            float end_X = event.getRawX();
                            float end_Y = event.getRawY();
                            // Both axes must move less than offset, about 6px at density 3. Moving
                            // 5px right and 1px down counts as a tap, while 10px on either axis is
                            // a drag.
                            if (Math.abs(end_X - start_X) < offset && Math.abs(end_Y - start_Y) < offset) {
                                isMoved = false;
                                videoPlayer = smallPlayerView.awsVodPlayer;
                                live_id = liveInfo.getLive_id();
                                // 点击跳转下面的直播界面
                                Postcard postcard = ARouter.getInstance().build(Uri.parse(Y.Config.getH5ServicePath() + "/live/info?live_id=" + liveInfo.getLive_id()));
                                postcard.navigation();
                            } else {
                                isMoved = true;
                            }
                            break;
                    }
                    // The down event is consumed above so the move and up events arrive; these
                    // return true only after a move.
                    return isMoved;
                }
            });
        } catch (Exception e) {
            // Any exception is printed and swallowed, and steps already taken, such as the removal
            // above, stay done.
            e.printStackTrace();
        }
    }

    /**
     * Clearing the field makes repeated calls do nothing.
     */
    private static void releaseInteractor() {
        if (liveInteractor != null) {
            liveInteractor.removeListener(liveInteractorId);
            liveInteractor = null;
        }
    }

    /**
     * The interactor is always released. The window and view cleanup runs only while the layout is
     * attached, so with no window shown nothing more happens.
     */
    public static void remove(Context context) {
        releaseInteractor();
        if (windowManager != null && toucherLayout != null && toucherLayout.isAttachedToWindow()) {
            windowManager.removeView(toucherLayout);
            // Setting isInit back to true marks the window as gone, so the next initLive adds a
            // fresh one.
            isInit = true;
            if (smallPlayerView != null) {
                smallPlayerView.removeSmallView();
            }
        }
    }
}
