/*
 * Receives the reformatted view along with the original text-change arguments.
 */
package com.cyteno.yamiapp.account.payment.textwatcher;

import android.view.View;

public interface TextWatcherOnTextChangeListener {

    void onTextChanged(View v, CharSequence charSequence, int start, int count, int i2);

}
