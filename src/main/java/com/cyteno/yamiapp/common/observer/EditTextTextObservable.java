/*
 * An RxJava observable of a BaseEditText's text. As an InitialValueObservable it first emits the
 * current text from getInitialValue, then the text after each change reported by afterTextChanged.
 * Each subscription gets its own Listener, which is both the TextWatcher and the Disposable handed
 * to the observer. Disposing it removes the watcher on the main thread.
 */
package com.cyteno.yamiapp.common.observer;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.cyteno.linden.library.widget.BaseEditText;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

public class EditTextTextObservable extends InitialValueObservable<CharSequence> {
    private final BaseEditText view;

    public EditTextTextObservable(BaseEditText view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(@NonNull Observer<? super CharSequence> observer) {
        Listener listener = new Listener(view, observer);
        // The observer receives the disposable before the watcher is attached, so it can dispose
        // before any change event arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    protected CharSequence getInitialValue() {
        return view.getText();
    }

    static final class Listener extends MainThreadDisposable implements TextWatcher {
        private final BaseEditText view;
        private final Observer<? super CharSequence> observer;

        Listener(BaseEditText view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Do nothing. */ }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { /* Do nothing. */ }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!isDisposed()) {
                // Detaching around onNext stops edits the observer makes during onNext from
                // re-entering this watcher; it is attached again right after.
                view.removeTextChangedListener(this);
                observer.onNext(editable);
                view.addTextChangedListener(this);
            }
        }
    }
}
