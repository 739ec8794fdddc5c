/*
 * A vertical letter index strip. The supplied letters are stacked in equal-height rows filling the
 * view, and touching or dragging over it picks the row under the finger. onSizeChanged splits the
 * height into cells, onTouchEvent maps the touch y to a row and stores it in currentIndex, and
 * onDraw paints that row blue and the rest black. A registered LetterChangedListener hears each
 * new letter. setLetter must be called before the view is laid out or drawn, since both use the
 * list.
 */
package com.cyteno.yamiapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class QuickSearchBar extends View {

    private Paint paint;
    private ArrayList<String> letter;
    private float mCellWidth;
    private float mCellHeight;
    /**
     * -1 means no row is touched, so no row is highlighted.
     */
    private int currentIndex = -1;
    private LetterChangedListener listener;
    private Rect mRect;


    public QuickSearchBar(Context context) {
        super(context);
        init();
    }

    public QuickSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickSearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        // Text size is in pixels and is not scaled for screen density.
        paint.setTextSize(40);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        mRect = new Rect();
    }

    public void setLetter(ArrayList<String> letter) {
        this.letter = letter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letter.size(); i++) {
            String str = letter.get(i);
            //计算字符串的宽度
            float mTextWidth = paint.measureText(str);
            //获取文字的高度,高度
            paint.getTextBounds(str, 0, str.length(), mRect);
            // This is the bounds height of this string's own glyphs, so the vertical centring can
            // differ slightly between letters.
            float mTextHeight = mRect.height();
            //文字在各自的格子里水平、竖直居中
            float x = mCellWidth / 2 - mTextWidth / 2;
            // The baseline sits half the text height below the cell centre, shifted down i cells;
            // e.g. cell 50, text 28, i=2 gives 25+14+100=139.
            float y = mCellHeight / 2 + mTextHeight / 2 + (i * mCellHeight);
            if (i == currentIndex) {
                paint.setColor(Color.BLUE);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(str, x, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The whole width is one cell, so the letters form a single column.
        mCellWidth = getMeasuredWidth() * 1.0f;
        // E.g. a height of 1300 with 26 letters gives 50 pixels per cell.
        mCellHeight = ((getMeasuredHeight()) * 1.0f / letter.size() * 1.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int preIndex = currentIndex;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // E.g. y=120 with 50-pixel cells gives index 2.
                currentIndex = (int) (y / mCellHeight);
                if (currentIndex > letter.size() - 1) {
                    currentIndex = letter.size() - 1;
                }
                // dragging above the bar gives a negative y
                if (currentIndex < 0) {
                    currentIndex = 0;
                }

                String str = letter.get(currentIndex);

                System.out.println(str);
                // Only a move into a new row is reported, so dragging within one cell does not
                // repeat the callback.
                if (preIndex != currentIndex) {
                    notifyLetterChanged(str);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the highlight.
                currentIndex = -1;
                invalidate();
                break;
        }
        // Consuming every event, including DOWN, keeps the later MOVE and UP events coming to this
        // view.
        return true;
    }

    public void setLetterChangedListener(LetterChangedListener l) {
        listener = l;
    }

    // when touch... notify
    public void notifyLetterChanged(String letter) {
        // Without a listener the bar still redraws, but changes are not reported.
        if (listener != null) {
            listener.onLetterChanged(letter);
        }
    }

    // define interface
    public interface LetterChangedListener {
        public void onLetterChanged(String letter);
    }

}
