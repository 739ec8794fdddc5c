package com.cyteno.yamiapp.live;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
	private int mDuration = 1500;
	private long mRecentTouchTime;

	/**
	 * A scroll within 2000 ms of the recent touch time runs at half the requested duration;
	 * otherwise the caller's duration is replaced by mDuration, e.g. 1500 ms.
	 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		//if the time since the recent touch is more than 2 seconds, then use the configured duration
		if(System.currentTimeMillis() - mRecentTouchTime > 2000){
			duration = mDuration;
		}else{
			//otherwise use a shorter duration
			duration = duration / 2;
		}
		super.startScroll(startX, startY, dx, dy, duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		// The overload without a duration always uses mDuration and ignores the touch time.
		super.startScroll(startX, startY, dx, dy, mDuration);
	}


	FixedSpeedScroller( Context context, Interpolator interpolator, long recentTouchTime ) {
		super( context, interpolator );
		mRecentTouchTime = recentTouchTime;
	}

	void setDuration( int duration ) {
		mDuration = duration;
	}

}
