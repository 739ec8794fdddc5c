/*
 * Exposes a BaseEditText's text as an observable that first emits the current text and then each
 * change, built by EditTextTextObservable.
 */
package com.cyteno.yamiapp.common.observer;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.cyteno.linden.library.widget.BaseEditText;

public class EditTextRxTextView {

    @CheckResult
    @NonNull
    public static InitialValueObservable<CharSequence> textChanges(@NonNull BaseEditText view) {
        return new EditTextTextObservable(view);
    }

}
