/*
 * Handles touches on the article WebView, keeping horizontal drags within it and opening a
 * full-screen image pager when an image is tapped. The touch-down position is kept in fields and
 * reused by later events of the same gesture. Gestures starting less than 80 pixels from the left
 * edge are left to the parent. On release, a tap within touch slop is checked with the WebView hit
 * test; for an image, the matching entry of the article's image list is found and a pager popup is
 * built at that position, then cleared on dismiss.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class WebOnTouchListener implements View.OnTouchListener {
    /**
     * Position of the last ACTION_DOWN; startx also decides whether the rest of the gesture is
     * ignored.
     */
    private float startx;
    private float starty;
    private float offsetx;
    private float offsety;
    private Context mContext;
    /**
     * Current popup or null; while it is set, taps do not build another popup.
     */
    private EssayLargeFullScreenViewPagerPop mPop;
    private EssayDetailData mData;
    private long mEssayId;
    public WebOnTouchListener(Context context , long essayId , EssayLargeFullScreenViewPagerPop pop, EssayDetailData data) {
        this.mPop = pop;
        this.mData = data;
        this.mContext = context;
        this.mEssayId = essayId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch ( event.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                startx = event.getX();
                // touches starting near the left edge are left to the parent
                if ( startx < 80) {
                    return false;
                }
                // Keeps ancestors from taking the gesture before its direction is known.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                starty = event.getY();
                //returns false,show the HitTestResult result. return true, don't show.
                return false;
            case MotionEvent.ACTION_MOVE:
                if ( startx < 80) {
                    return false;
                }
                offsetx = Math.abs( event.getX() - startx );
                offsety = Math.abs( event.getY() - starty );
                // Mostly horizontal movement stays with the WebView, and mostly vertical movement
                // lets the parent intercept and scroll. Example: 30 right and 10 down keeps it,
                // while 10 right and 30 down releases it.
                if ( offsetx > offsety) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                //returns false,show the HitTestResult result. return true, don't show.
                return false;
            case MotionEvent.ACTION_UP:
                if ( startx < 80) {
                    return false;
                }
                int exactlyX = (int) event.getX();
                // A release within the system touch slop of the down point on both axes counts as
                // a tap, not a drag.
                int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if ( Math.abs(exactlyX - (int) startx) <= touchSlop && Math.abs((int) event.getY() - (int) starty) <= touchSlop) {
                    WebView webview = (WebView) v;
                    WebView.HitTestResult hitTestResult = webview.getHitTestResult();
                    int ext = hitTestResult.getType();
                    // Returning true consumes image taps; anchors return false so the WebView
                    // still follows the link.
                    if (ext == WebView.HitTestResult.IMAGE_TYPE) {
                        String imgURL = hitTestResult.getExtra();
                        if ( mData != null ) {
                            ArrayList<CommentListBodyImages> mImages = mData.getImageList();
                            // A popup is built only when none exists and the article has images;
                            // in every other case the image tap is still consumed.
                            if ( mPop == null && mImages != null  ) {
                                mPop = new EssayLargeFullScreenViewPagerPop(mContext);
                                 mPop.initLargeViewPager(mImages,0,mEssayId);
                                 int pos = 0;
                                 for ( int index = 0 ; index < mImages.size() ; ++index ) {
                                     CommentListBodyImages img = mImages.get(index);
                                     if ( img != null ) {
                                        String imageUrl = img.getImage_url();
                                        if ( !Validator.stringIsEmpty(imageUrl) ) {
                                            if ( imageUrl.contains("_")) {
                                                String[] vals = imageUrl.split("_");
                                                imageUrl = vals[0];
                                            }
                                        }
                                        if ( !Validator.stringIsEmpty(imageUrl) && !Validator.stringIsEmpty(imgURL) && imgURL.contains(imageUrl)) {
                                            pos = index;
                                            break;
                                        }
                                     }
                                 }
                                 mPop.setCurrentPosition(pos);
                                 mPop.setTagsVisible(true);
                                 // Clearing mPop on dismiss lets the next image tap build a fresh
                                 // popup.
                                 mPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                     @Override
                                     public void onDismiss() {
                                         mPop = null;
                                     }
                                 });
                            }
                            return true;
                        }
                        return true;
                    } else if (ext == WebView.HitTestResult.ANCHOR_TYPE) {
                        //returns false,show the HitTestResult result. return true, don't show.
                        return false;
                    }
                }
                return false;
            default:
                //returns false,show the HitTestResult result. return true, don't show.
                return false;
        }

    }
}
