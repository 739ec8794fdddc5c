/*
 * Slides an image view sideways between two x positions near the right screen edge using a 500 ms
 * decelerating animation. Sliding out dims the view and stops its animated image; recovery
 * restores both. The isSlide flag lets slideHalf and recovery run only from opposite states, so
 * they alternate. The animationEnd flag blocks either of them while an animation is in progress.
 */
package com.cyteno.yamiapp.live;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.DreamImageView;

public class DragImageView extends DreamImageView {

/**
 * The targets are fixed when the view is built: with a 1080-pixel-wide screen the view slides out
 * to x = 980 and returns to x = 880.
 */
private final float slideX = UiUtils.getScreenWidth() - 100;
private final float recoveryX =  UiUtils.getScreenWidth() - 200;

private int lastX;
private int lastY;
private int parentWidth;
private int parentHeight;
private boolean isDrag;
/**
 * Starts true so the first call can animate; each listener sets it false when its animation starts
 * and true when it ends.
 */
private boolean animationEnd = true;
private boolean isSlide;

public DragImageView(Context context) {
	super(context);
}

public DragImageView(Context context, AttributeSet attrs) {
	super(context, attrs);
	setMyScaleType(3);
}

private boolean isNotDrag() {
	return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
}

public void recovery(){
	// Does nothing unless slideHalf has already slid the view out and no animation is still
	// running.
	if(getController() != null && isSlide && animationEnd){
		Animatable animatable = getController().getAnimatable();
		if(animatable !=null){
			animatable.start();
		}
		setAlpha(1.0f);
		isSlide = !isSlide;
		animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(recoveryX).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				animationEnd = false;
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				animationEnd = true;
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		}).start();
	}
}

public void slideHalf(){
	// Runs only from the non-slid state, so repeated calls do not dim or move the view again until
	// recovery has run.
	if(getController() != null && !isSlide && animationEnd){
		setAlpha(0.5f);
		isSlide = !isSlide;
		Animatable animatable = getController().getAnimatable();
		if(animatable !=null){
			animatable.stop();
		}
		animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(slideX).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				animationEnd = false;
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				animationEnd = true;
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		}).start();
	}
}
}
