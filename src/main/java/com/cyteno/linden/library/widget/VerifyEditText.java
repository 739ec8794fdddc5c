/*
 * A single-line numeric EditText whose length filter caps the text at CODE_LENGTH characters. One
 * TextWatcher, installed in the constructor, passes every text change on to the registered
 * listeners. It also calls complete with the whole text each time the length reaches CODE_LENGTH.
 * Listeners join through addInputCompleteListener and stay registered for the life of the view.
 * clearContent itself goes through the same watcher.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry field for a numeric verification code. Listeners hear every text change and, once the
 * code has all its digits, the completed code.
 */
public class VerifyEditText extends AppCompatEditText {

    /** Digits in a verification code. */
    private static final int CODE_LENGTH = 6;

    private final List<InputCompleteListener> listeners = new ArrayList<>();

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts longer input to fit. Pasting eight digits into an empty field keeps
        // the first six, so complete always sees exactly CODE_LENGTH characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setEms(CODE_LENGTH);
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Iterates over a copy, so a listener that registers another listener inside its
                // callback does not cause a ConcurrentModificationException.
                for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change that leaves six characters. Deleting one digit of a full
                // code and typing it again calls complete a second time.
                if (s.length() == CODE_LENGTH) {
                    String code = s.toString();
                    for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                        listener.complete(code);
                    }
                }
            }
        });
    }

    /**
     * A null listener is ignored. The same listener added twice is called twice.
     */
    public void addInputCompleteListener(InputCompleteListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearContent() {
        // The empty text still reaches the watcher: listeners get onTextChanged, but complete does
        // not fire because the length is zero.
        setText("");
    }

    public interface InputCompleteListener {
        void complete(String content);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
