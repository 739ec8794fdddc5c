/*
 * Extends the platform scroll view, and both touch overrides hand every event to the superclass
 * unchanged, so scrolling works as in the base view.
 */
package com.BrireNo.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * AF useful scroll view base on default android scroll view
 *
 */
public class AFScrollView extends ScrollView
{
	public AFScrollView( Context cContext, AttributeSet pAttrSet )
	{
		super( cContext, pAttrSet );
		// Runs once at construction, asking parent views not to intercept this view's touches.
		requestDisallowInterceptTouchEvent( true );
	}
	
	@Override
	public boolean onTouchEvent( MotionEvent evSrc )
	{
		if ( evSrc.getAction() == MotionEvent.ACTION_UP )
		{
		}
		
		return super.onTouchEvent( evSrc );
	}
	
	@Override
	public boolean onInterceptTouchEvent( MotionEvent evSrc )
	{
		if ( evSrc.getAction() == MotionEvent.ACTION_UP )
		{
		}
		
		return super.onInterceptTouchEvent( evSrc );
	}
}
