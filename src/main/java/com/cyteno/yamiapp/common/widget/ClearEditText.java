/*
 * Keeps the end clear icon in step with focus and text: focus changes and text changes both call
 * setClearIconVisible, which swaps only the right compound drawable between the stored icon and
 * null. A tap is treated as a clear tap when it is released over the area that drawable occupies.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.linden.library.widget.BaseEditText;

/**
 * Text field with a clear icon at its end: the icon shows while the field has focus and text,
 * and a tap on it empties the field (or calls the OnClearClickListener when one is set).
 */
public class ClearEditText extends BaseEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The icon is held here because hiding it removes it from the compound drawables; without this
     * field it could not be shown again.
     */
    private Drawable mClearDrawable;
    /**
     * Copied from focus changes so that onTextChanged can tell whether the field is focused.
     */
    private boolean hasFocus;
    private OnClearClickListener mOnClearClickListener;

    public ClearEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Takes the relative end drawable first and falls back to the absolute right one. Its
        // bounds are set here because setCompoundDrawables draws a drawable only within bounds it
        // already has.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getCompoundDrawables()[2];
        }
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // The field registers itself as its own focus listener, so another focus listener set
        // later replaces it and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setmClearDrawable(Drawable clearDrawable) {
        this.mClearDrawable = clearDrawable;
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        boolean visible = getCompoundDrawables()[2] != null;
        setClearIconVisible(visible);
    }

    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        this.mOnClearClickListener = onClearClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The area between the total right padding, which includes the drawable and its
            // padding, and the plain right padding is where the icon lies.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                if (mOnClearClickListener != null) {
                    mOnClearClickListener.onClick();
                } else {
                    setText("");
                }
                // The tap is consumed here, so the base class does not handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        Editable text = getText();
        // The icon shows only when the field has focus and is not empty; losing focus always hides
        // it.
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the end icon
        // changes.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text set while the field is not focused leaves the icon as it is.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface OnClearClickListener {
        void onClick();
    }
}
