// Stand-in for the scanner's ViewfinderView (com.zxing.zxing.view, not served): dims the camera
// preview outside a centred square frame, outlines the frame and sweeps a scan line across it.
package com.zxing.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private static final long FRAME_DELAY_MS = 30L;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint();
    private final Rect frame = new Rect();
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        laserPaint.setColor(0xFF00C853);
    }

    /** The square, centred, that the scanner reads from (in this view's coordinates). */
    public Rect getFramingRect() {
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getFramingRect();
        if (rect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, rect.top, maskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, maskPaint);
        canvas.drawRect(0, rect.bottom, width, height, maskPaint);
        canvas.drawRect(rect, framePaint);
        float lineY = rect.top + laserOffset;
        canvas.drawRect(rect.left + 4, lineY - 2, rect.right - 4, lineY + 2, laserPaint);
        laserOffset = (laserOffset + Math.max(1, rect.height() / 60)) % Math.max(1, rect.height());
        postInvalidateDelayed(FRAME_DELAY_MS, rect.left, rect.top, rect.right, rect.bottom);
    }
}
