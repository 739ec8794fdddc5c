/*
 * A full-screen popup menu for choosing a kind of post: its option views slide up one after
 * another when shown and slide down in reverse order when closed. init() must run before
 * showMoreWindow(), because it inflates the layout and sets the close button, content view and
 * status-bar offset that the show path reads. About the time the last option finishes its stagger,
 * the show path also prunes stored drafts and may offer a dialog for resuming them. Picking an
 * option opens the post editor with the topic from setTopic(), then runs the close animation,
 * which ends by dismissing the window.
 */
package com.cyteno.yamiapp.common.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.editphoto.dao.DBDraftModelDao;
import com.cyteno.yamiapp.editphoto.model.draft.DBDraftModel;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.DraftsActivity;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import java.util.List;

public class DiscoveryWindow extends PopupWindow implements View.OnClickListener {


    Activity activity;

    /**
     * Log tag; blur() uses it to report how many milliseconds the blur took.
     */
    private String TAG = DiscoveryWindow.class.getSimpleName();

    /**
     * Neither draft flag is read or written anywhere in this class.
     */
    private boolean orderDraft;
    private boolean richDraft;

    /**
     * Set by setTopic() and passed as the "hot_topic" extra; it stays null if setTopic() was never
     * called.
     */
    private TopicModel tag;

    private int mWidth;
    private int mHeight;

    /**
     * The close button is left out of both stagger animations, so it stays put while the options
     * move.
     */
    private ImageView close;
    private AlertDialog draftDialog;
    private final DBDraftModelDao dbDraftModelDao;
    private RelativeLayout layout;

    private int statusBarHeight;//通知栏高度
    /**
     * mBitmap holds the raw decor-view capture and overlay holds the downscaled, blurred copy;
     * both stay until destroy() recycles them.
     */
    private Bitmap mBitmap = null;
    private Bitmap overlay = null;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the window;
     * every animation step and the draft check are timed through it.
     */
    private Handler mHandler = new Handler();
    private View iv;


    public DiscoveryWindow(Activity activity) {
        this.activity = activity;
        dbDraftModelDao = YMApp.getInstances().getDaoSession().getDBDraftModelDao();
    }


    /**
     * Builds and shows the "use drafts" prompt. Cancel stores is_show_use_draft=false, so later
     * openings skip the prompt. OK opens the drafts list and also closes this popup if it is still
     * showing.
     */
    private void UseDraftsDialog() {
        draftDialog = new AlertDialog.Builder(activity).create();
        draftDialog.setCanceledOnTouchOutside(false);
        draftDialog.setCancelable(false);
        draftDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallows Back events with a repeat count of zero so that Back does not close the
                // prompt; other keys fall through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        final View v = View.inflate(activity, R.layout.dialog_usedrafts, null);
        BaseTextView btn_cancel = (BaseTextView) v.findViewById(R.id.btn_cancel);
        BaseTextView btn_ok = (BaseTextView) v.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Y.Store.saveb("is_show_use_draft", false);
                draftDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(activity, DraftsActivity.class);
                activity.startActivity(intent);
                draftDialog.dismiss();
                if (DiscoveryWindow.this.isShowing()) {
                    closeAnimation(layout);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This overrides the setCancelable(false) call above, because the last call before show()
        // is the one in effect; touching outside still does not cancel.
        draftDialog.setCancelable(true);
        draftDialog.setView(v, 0, 0, 0, 0);
        draftDialog.show();


    }

    /**
     * Lazy and cached: after the first call this returns the same overlay until destroy() clears
     * it. It captures the decor view's drawing cache, draws it shrunk by 8 with bitmap filtering,
     * and then blurs it with radius 10. For example, a 1080x1920 capture becomes a 135x240 bitmap
     * before blurring.
     */
    private Bitmap blur() {
        if (null != overlay) {
            return overlay;
        }
        long startMs = System.currentTimeMillis();

        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        mBitmap = view.getDrawingCache();

        float scaleFactor = 8;
        float radius = 10;

        overlay = Bitmap.createBitmap((int) (mBitmap.getWidth() / scaleFactor), (int) (mBitmap.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Scaling the canvas by 1/8 lets drawBitmap at (0,0) fill the small bitmap exactly instead
        // of cropping it.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        long endMs = System.currentTimeMillis();
        Log.i(TAG, "blur time is:" + (endMs - startMs));
        return overlay;
    }

    /**
     * Recycles both bitmaps and nulls the fields, so a later blur() captures again instead of
     * touching recycled bitmaps.
     */
    public void destroy() {

        if (overlay != null) {
            overlay.recycle();
            overlay = null;
            System.gc();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
    }

    /**
     * 初始化自定义的popw的样式
     */
    public void init() {
        // Logs a page view for the post-type chooser each time the popup is set up.
        MixpanelCollectUtils.getInstance(activity).viewPage("sns_post.write.type");
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is used as the status-bar height and later becomes
        // the y offset in showAtLocation.
        statusBarHeight = frame.top;
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        mWidth = metric.widthPixels;
        mHeight = metric.heightPixels;
        // Sizing the popup to the full display metrics makes it cover the whole screen.
        setWidth(mWidth);
        setHeight(mHeight);
        LayoutInflater inflater = LayoutInflater.from(activity);
        layout = (RelativeLayout) inflater.inflate(R.layout.discovery_more_window, null);
        setContentView(layout);
        close = (ImageView) layout.findViewById(R.id.iv_close);
        iv = layout.findViewById(R.id.iv_content_share_popup);
        // Outside a Chinese locale the view is removed from the layout and not just hidden. That
        // also lowers getChildCount(), which shifts every stagger delay and the timing of the
        // draft check.
        if (Validator.isAppChineseLocale())
        {
            iv.setVisibility(View.VISIBLE);
        }else {
            layout.removeView(iv);
            iv.setVisibility(View.GONE);
        }

    }

    /**
     * Registered on every animated child by showAnimation/closeAnimation. Only the two share ids
     * act here; clicks on any other child are only tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // Both options start the same editor activity with the same topic extra, then close
            // the popup with the animation if it is still visible.
            case R.id.share_order:
                Intent intent = new Intent(activity, ShareOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("hot_topic", tag);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                if (DiscoveryWindow.this.isShowing()) {
                    closeAnimation(layout);
                }
                break;
            case R.id.share_article:

                Intent ii = new Intent(activity, ShareOrderActivity.class);
                Bundle bb = new Bundle();
                bb.putParcelable("hot_topic", tag);
                ii.putExtras(bb);
                activity.startActivity(ii);
                if (DiscoveryWindow.this.isShowing()) {
                    closeAnimation(layout);
                }

                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Wraps the three values in a new TopicModel each call, replacing any topic set earlier.
     */
    public void setTopic(long topic_id, String topic_name, int type)//设置话题
    {
        tag = new TopicModel();
        tag.setTopic_name(topic_name);
        tag.setTopic_id(topic_id);
        tag.setType(type);

    }


    /**
     * 列表弹窗
     *
     * @param v
     */
    public void showMoreWindow(View v) {

        // The close button clears Constant.isPostHomePage before running the close animation; the
        // option clicks do not touch that flag.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (DiscoveryWindow.this.isShowing()) {
                    Constant.isPostHomePage = false;
                    closeAnimation(layout);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //先添加动画，在弹出
        showAnimation((ViewGroup) layout);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        showAtLocation(v, Gravity.BOTTOM, 0, statusBarHeight);

    }

    /**
     * Children other than the close button slide down 600px in reverse order, 30 ms apart, and are
     * hidden when they finish. With 4 children, child 3 starts at 0 ms and child 0 at 90 ms. Each
     * child is also re-registered as a click target.
     */
    private void closeAnimation(ViewGroup group) {

        for (int i = 0; i < group.getChildCount(); i++) {
            final View v = group.getChildAt(i);
            if (v.getId() != R.id.iv_close) {
                v.setOnClickListener(this);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        v.setVisibility(View.VISIBLE);
                        // The evaluator replaces linear interpolation of translationY with the
                        // KickBackAnimator curve, set to 100 ms here.
                        ObjectAnimator o = ObjectAnimator.ofFloat(v, "translationY", 0, 600);
                        o.setDuration(200);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setDuration(100);
                        o.setEvaluator(kickBackAnimator);
                        o.start();
                        o.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                v.setVisibility(View.INVISIBLE);

                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                }, (group.getChildCount() - i - 1) * 30);

                // Dismissal hangs only off the share_order child, at (count - i) * 30 + 80 ms. For
                // example, at index 0 of 4 children that is 4 * 30 + 80 = 200 ms.
                if (v.getId() == R.id.share_order)//最后一个item关闭后dismiss掉popWindow
                {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, (group.getChildCount() - i) * 30 + 80);
                }

            }
        }
    }

    /**
     * Every child except the close button is made invisible and then, after i * 50 ms, shown and
     * slid from 600px down to its place over 300 ms. With 4 children the starts are 0, 50, 100 and
     * 150 ms.
     */
    private void showAnimation(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View v = group.getChildAt(i);
            if (v.getId() != R.id.iv_close) {
                v.setOnClickListener(this);
                v.setVisibility(View.INVISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        v.setVisibility(View.VISIBLE);
                        ValueAnimator animator = ObjectAnimator.ofFloat(v, "translationY", 600, 0);
                        animator.setDuration(300);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setDuration(150);
                        animator.setEvaluator(kickBackAnimator);
                        animator.start();
                    }
                }, (i * 50));
            }
        }
        // This runs at childCount * 50 ms, one step after the last child's start delay (200 ms for
        // 4 children). It works on the main thread through the handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // First deletes every draft whose content equals the empty string, whoever owns
                // it.
                List<DBDraftModel> dbDraftModels = dbDraftModelDao.queryBuilder().where(DBDraftModelDao.Properties.DRAFT_CONTENT.eq("")).list();
                for (DBDraftModel dbDraftModel : dbDraftModels) {
                    dbDraftModelDao.delete(dbDraftModel);
                }

                // The current user's drafts come back newest first, so the last element is the
                // oldest.
                List<DBDraftModel> load = dbDraftModelDao.queryBuilder()
                        .where(DBDraftModelDao.Properties.USER_ID.eq(Y.Auth.getUserData().getUid()))
                        .orderDesc(DBDraftModelDao.Properties.USER_TIME)
                        .list();
                if (load.size() > 0) {
                    // Only one draft is removed per opening, so a user with 12 drafts drops to 11
                    // here, not to 10.
                    if (load.size() > 10) {
                        dbDraftModelDao.delete(load.get(load.size() - 1));
                    }
                    // The prompt shows only when the user has at least one draft and has not
                    // pressed Cancel before; the flag defaults to true.
                    boolean isShow = Y.Store.loadb("is_show_use_draft", true);
                    if (isShow) {
                        UseDraftsDialog();
                    }

                }

            }
        }, group.getChildCount() * 50);


    }


    /**
     * Builds a slide from fromY to toY over 300 ms, plus a small bounce from -10 to 2 that starts
     * at 250 ms and lasts 100 ms. The set is built with shareInterpolator set to true. The
     * listener callbacks are empty.
     */
    private Animation showAnimation1(View view, int fromY, int toY) {
        AnimationSet set = new AnimationSet(true);
        Animation translate = new TranslateAnimation(0, 0, fromY, toY);
        translate.setDuration(300);

        // floatView的x，y轴不移动,只是做上弹下的效果
        Animation translate2 = new TranslateAnimation(0, 0, -10, 2);
        translate2.setDuration(100);
        translate2.setStartOffset(250);

        set.addAnimation(translate2);
        set.addAnimation(translate);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        return set;
    }

}
