/*
 * Shows short messages in two ways: custom-view toasts built from inflated layouts, and snackbars
 * attached to an activity's content view. Every instance shares one static Toast, and each
 * constructor cancels the toast already held there before building its own, so only the newest
 * toast can be showing. The instance methods then act on that shared toast, which may belong to a
 * later instance. The static snackbar helpers pick an activity counted back from the end of
 * YMBApplication.activitys. They add a bottom margin of 50 when its class name matches
 * ConstantSet.MainActivity, and can add a "got it" action that dismisses the snackbar.
 */
package com.cyteno.linden.library.components;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.R;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.library.components.toast.CustomSnackbar;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.store.ConstantSet;

import java.util.Timer;
import java.util.TimerTask;

public class AFToastView {
	/**
	 * Replaced on every construction and read by the instance methods and the static cancel(), so
	 * it always refers to the most recently built toast.
	 */
	public static Toast mToast;
	/**
	 * Milliseconds still left for the repeated showing started by setCustomTimeAndShow.
	 */
	private int mnTimePeriod;
	private Timer mDeadlineTimer;

	public AFToastView(Context context, int message) {
		// The int is a string resource id resolved through UiUtils.getString; the icon id 0 hides
		// the icon.
		this(context, UiUtils.getString(message), 0);
	}

	public AFToastView(Context context, String message) {
		this(context, message, 0);
	}

	public AFToastView(Context context, String message, int resId) {
		initToastView(context, message, resId);
	}

	public AFToastView(Context context, String message, int resId, boolean isPhp) {
		// When true, the bottom-aligned layout is used with a fixed offset of 30; otherwise the
		// centered layout is used.
		if (isPhp) {
			initNewToast(context, message, resId, 30);
		} else {
			initToastView(context, message, resId);
		}
	}

	/**
	 * The offset becomes the y offset of a bottom-gravity toast.
	 */
	public AFToastView(Context context, String message, int resId, int offset) {
		initNewToast(context, message, resId, offset);
	}

	/**
	 * Re-shows the toast once every 1000 ms, starting at once, while more than 1000 remains. For
	 * example, a period of 3500 shows at 0, 1000 and 2000 ms (leaving 2500, 1500, then 500), and
	 * at 3000 ms the 500 left is not above 1000, so the timer is cancelled.
	 */
	public void setCustomTimeAndShow(int period) {
		mnTimePeriod = period;

		mDeadlineTimer = new Timer();

		mDeadlineTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (mnTimePeriod > 1000) {
					show();
					mnTimePeriod -= 1000;

				} else {
					// Cancelling the timer stops further runs, so the task ends after the last
					// show.
					mDeadlineTimer.cancel();
				}
			}
		}, 0, 1000);
	}

	/**
	 * Acts on the shared static toast, not necessarily the one this instance built.
	 */
	public void setGravity(int gravity, int xOffset, int yOffset) {
		mToast.setGravity(gravity, xOffset, yOffset);
	}

	public void setDuration(int duration) {
		mToast.setDuration(duration);
	}

	public void show() {
		mToast.show();
	}

	private void initToastView(Context context, String message, int resId) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.af_toast_view, null);
		// The layout must hold a BaseTextView with this id, or the cast fails.
		TextView messageText = (BaseTextView)view.findViewById(R.id.toast_text);
		ImageView imageView = (ImageView) view.findViewById(R.id.toast_icon);
		messageText.setText(message);
		// Only positive ids show an icon; 0 or a negative id hides it with GONE, so it takes no
		// space.
		if (resId > 0) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(resId);
		} else {
			imageView.setVisibility(View.GONE);
		}
		messageText.setGravity(Gravity.CENTER);
		// The previous shared toast is cancelled before the field is overwritten; once replaced it
		// could no longer be reached to cancel.
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = new Toast(context);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.setView(view);
		// getView returns the view just set, so the background is applied to the inflated layout.
		mToast.getView().setBackgroundResource(R.drawable.common_toast_alert_background);
		mToast.setGravity(Gravity.CENTER, 0, 0);
	}

	private void initNewToast(Context context, String message, int resId, int offset) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.af_toast_view_new, null);
		TextView messageText = (BaseTextView)view.findViewById(R.id.toast_text);
		ImageView imageView = (ImageView) view.findViewById(R.id.toast_icon);
		messageText.setText(message);
		if (resId > 0) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(resId);
		} else {
			imageView.setVisibility(View.GONE);
		}

		if (mToast != null) {
			mToast.cancel();
		}

		// The text width is the screen width less UiUtils.dp2px(92). For example, if these return
		// 1080 and 276, the text is 804 wide, with dp2px(10) margins on each side.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.getScreenWidth() - UiUtils.dp2px(92), ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(UiUtils.dp2px(10), 0, UiUtils.dp2px(10), 0);
		messageText.setLayoutParams(layoutParams);

		mToast = new Toast(context);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.setView(view);
		// The offset moves the toast up from the bottom edge.
		mToast.setGravity(Gravity.BOTTOM, 0, offset);
	}

	public static void cancel() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

	private static ViewGroup getRootView(Activity context){
		return (ViewGroup)((ViewGroup)context.findViewById(android.R.id.content));
	}

	/**
	 * Targets the last entry in the activity list and returns silently when the list is empty.
	 */
	public static void show(SnackType type, boolean autoDisappear, String message) {
		int bottomMargin = 0;
		if(YMBApplication.activitys.size() < 1){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - 1);
        if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
            bottomMargin = 50;
        }
        final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
        if (autoDisappear) {
            String okLabel = activity.getResources().getString(R.string.common_got_it);
            // The action click dismisses the snackbar and reports the click to
            // SensorsDataAutoTrackHelper.
            snackbar.setAction(okLabel, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    snackbar.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
		snackbar.show();
    }

	/**
	 * Targets the entry one below the last, so at least two entries are required; with fewer,
	 * nothing is shown.
	 */
	public static void finishShow(SnackType type, boolean autoDisappear, String message) {
		int bottomMargin = 0;
		if(YMBApplication.activitys.size() < 2){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - 2);
		if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
			bottomMargin = 50;
		}
		final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
		if (autoDisappear) {
			String okLabel = activity.getResources().getString(R.string.common_got_it);
			snackbar.setAction(okLabel, new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					snackbar.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		snackbar.show();
	}


	/**
	 * Counts backPageNum entries from the end: 1 is the last entry, and with 5 entries a value of
	 * 3 picks index 2. The guard only rejects values above the list size, so backPageNum must be
	 * at least 1.
	 */
	public static void finishShowWithMultiPage(SnackType type, boolean autoDisappear, String message,int backPageNum) {
		int bottomMargin = 0;
		if(YMBApplication.activitys.size() < backPageNum){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - backPageNum);
		if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
			bottomMargin = 50;
		}
		final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
		if (autoDisappear) {
			String okLabel = activity.getResources().getString(R.string.common_got_it);
			snackbar.setAction(okLabel, new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					snackbar.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		snackbar.show();
	}

    /**
     * Same target as the other finishShow, but with no action button.
     */
    public static void finishShow(SnackType type, String message) {
        int bottomMargin = 0;
		if(YMBApplication.activitys.size() < 2){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - 2);
        if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
            bottomMargin = 50;
        }
        final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
        snackbar.show();
    }

    /**
     * Same target as the other show, but with no action button.
     */
    public static void show(SnackType type, String message) {
        int bottomMargin = 0;
		if(YMBApplication.activitys.size() < 1){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - 1);
        if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
            bottomMargin = 50;
        }
		final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
        snackbar.show();
    }

	/**
	 * Same lookup as the other finishShowWithMultiPage, but with no action button; backPageNum
	 * must likewise be at least 1.
	 */
	public static void finishShowWithMultiPage(SnackType type, String message,int backPageNum) {
		int bottomMargin = 0;
		if(YMBApplication.activitys.size() < backPageNum){
			return;
		}
		final Activity activity = YMBApplication.activitys.get(YMBApplication.activitys.size() - backPageNum);
		if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
			bottomMargin = 50;
		}
		final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
		snackbar.show();
	}

    /**
     * Uses the given activity directly, with no lookup in the activity list.
     */
    public static void show(final Activity activity, SnackType type,
                            boolean autoDisappear, String message) {
        int bottomMargin = 0;
        if(activity.getClass().getName().equals(ConstantSet.MainActivity)){
            bottomMargin = 50;
        }
        final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
        if (autoDisappear) {
            String okLabel = activity.getResources().getString(R.string.common_got_it);
            snackbar.setAction(okLabel, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    snackbar.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        snackbar.show();
    }

    /**
     * 顶部通知，底部有空间偏移
     * @param activity
     * @param type
     * @param autoDisappear
     * @param message
     * @param bottomMargin
     */
    public static void showWithOffset(final Activity activity, SnackType type,
                                      boolean autoDisappear, String message, int bottomMargin) {
        // The caller's bottomMargin replaces the MainActivity rule of 50.
        final CustomSnackbar snackbar = CustomSnackbar.make(getRootView(activity), 0, bottomMargin).setType(type).setText(message);
        if (autoDisappear) {
            String okLabel = activity.getResources().getString(R.string.common_got_it);
            snackbar.setAction(okLabel, new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					snackbar.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
        }
        snackbar.show();
    }

    public static void showToast(Context context, String text) {
        // A plain system toast that is not stored in mToast, so cancel() does not affect it.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

	/**
	 *
	 * @param status true is success and false is failed
	 * @param message error msg
	 */
	public static void make(boolean status, String message){
		// Uses the bottom-aligned layout at offset 30, built on UiUtils.getContext(), with a
		// success or failure icon.
		if(status){
			new AFToastView(UiUtils.getContext(), message, R.mipmap.hud_success, true).show();
		}else{
			new AFToastView(UiUtils.getContext(), message, R.mipmap.hud_failure, true).show();
		}
	}

	/**
	 *
	 * @param status true is success and false is failed
	 * @param message error msg
	 * @param y       offset
	 */
	public static void make(boolean status, String message, int y){
		int id;
		if(status){
			id = R.mipmap.hud_success;
		}else{
			id = R.mipmap.hud_failure;
		}
		AFToastView view = new AFToastView(UiUtils.getContext(), message, id ,true);
		// A positive y rebuilds the toast with that offset, and the second constructor cancels the
		// first toast. For example, y = 0 keeps offset 30, while y = 120 gives offset 120.
		if (y > 0) {
			view = new AFToastView(UiUtils.getContext(), message, id, y);
		}
		view.show();
	}

	public static void makeNoIcon(String text){
		// Centered layout with no icon, since the icon id is 0.
		new AFToastView(UiUtils.getContext(), text, 0).show();
	}
}
