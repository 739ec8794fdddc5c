package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws the last {@code endNum} characters of its text smaller (the unit/quantity
 * after a prize name, for example). setEndNum must come before setText; 0 draws the whole text
 * plain.
 */
public class SymbolTextView extends AppCompatTextView {

    private static final float END_SCALE = 0.7f;

    private int endNum;

    public SymbolTextView(Context context) {
        super(context);
    }

    public SymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndNum(int endNum) {
        // Takes effect on the next setText only; text already shown is not restyled.
        this.endNum = endNum;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The span applies only when the text has at least endNum characters. Null text, shorter
        // text and endNum 0 are set unchanged.
        if (text != null && endNum > 0 && endNum <= text.length()) {
            SpannableString spannable = new SpannableString(text);
            // With endNum 2, "Prize x5" draws "x5" at 70 % of the text size.
            spannable.setSpan(new RelativeSizeSpan(END_SCALE), text.length() - endNum, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannable, BufferType.SPANNABLE);
            return;
        }
        super.setText(text, type);
    }
}
