package com.BrireNo.View;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.BrireNo.View.maxwin.XListView;

/**
 * AF made list view which keeps itself from scrolling when a gesture touches the slider layout.
 *
 */
public class AFListView extends XListView
{
	/**
	 * Created on the first intercept call and kept, so it sees the whole gesture.
	 */
	protected GestureDetector mGD_GestureDetector;
	protected FrameLayout mFL_FrameLayoutSlider;
	
	public AFListView( Context cContext, AttributeSet pAttrSet )
	{
		super( cContext, pAttrSet );
		// A zero length removes the faded edges at the top and bottom of the list.
		setFadingEdgeLength( 0 );
	}
	
	/**
	 * The slider whose area must not scroll the list; null turns this check off.
	 */
	public void setSliderViewLayout( FrameLayout flLayout )
	{
		mFL_FrameLayoutSlider = flLayout;
	}
	
	@Override
	public boolean onInterceptTouchEvent( MotionEvent evSrc )
	{
		if ( mGD_GestureDetector == null )
			mGD_GestureDetector = new GestureDetector( new AFScrollDetector() );
		// Because of &, the detector sees every event, and both must agree.
		return super.onInterceptTouchEvent( evSrc ) & mGD_GestureDetector.onTouchEvent( evSrc );
	}
	
	/**
	 * Currently this detector is just used to prevent self scrolling when touching the
	 * region to toggle external scroll views.
	 *
	 */
	class AFScrollDetector extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onScroll( MotionEvent eStart, MotionEvent eEnd, float vecPosX, float vecPosY )
		{
			// Returns false when a scroll starts or ends inside the slider, so the list leaves
			// that gesture to the slider.
			if ( mFL_FrameLayoutSlider != null )
			{
				Rect rcOne = new Rect();
				// The hit rect is in the parent's coordinates, the same space as the event points.
				mFL_FrameLayoutSlider.getHitRect( rcOne );
				
				if ( eStart != null && rcOne.contains( (int)eStart.getX(), (int)eStart.getY() ) )
					return false;
								
				if ( eEnd != null && rcOne.contains( (int)eEnd.getX(), (int)eEnd.getY() ) )
					return false;		
			}
			
			// Scrolls outside the slider, or with no slider set, count as a list scroll.
			return true;
		}
	}
}
