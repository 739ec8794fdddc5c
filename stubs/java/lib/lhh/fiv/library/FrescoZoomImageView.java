// Stand-in for FrescoImageView's (lib.lhh.fiv.library, not served) FrescoZoomImageView: a Fresco
// image view that loads a url (with a placeholder), zooms with a pinch or a double tap, pans while
// zoomed, and reports a single tap to the drawee click listener.
package lib.lhh.fiv.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoZoomImageView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private View.OnClickListener onDraweeClickListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public FrescoZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public FrescoZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FrescoZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onDraweeClickListener != null) {
                    onDraweeClickListener.onClick(FrescoZoomImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(getScaleX() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= MIN_SCALE) {
                    return false;
                }
                float maxX = getWidth() * (getScaleX() - 1) / 2f;
                float maxY = getHeight() * (getScaleY() - 1) / 2f;
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - dx)));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - dy)));
                return true;
            }
        });
    }

    private void setZoom(float scale) {
        float s = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setScaleX(s);
        setScaleY(s);
        if (s == MIN_SCALE) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    /** Shows placeholderResId until the image at url has loaded. */
    public void loadView(String url, int placeholderResId) {
        getHierarchy().setPlaceholderImage(placeholderResId);
        setImageURI(url == null ? null : Uri.parse(url));
    }

    public void setOnDraweeClickListener(View.OnClickListener listener) {
        this.onDraweeClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getScaleX() > MIN_SCALE && getParent() != null) {
            // While zoomed the pager must not take the drag as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
