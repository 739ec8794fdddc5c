/*
 * Reformats phone-number text in place on every change: it strips parentheses, spaces and dashes,
 * keeps a leading "+1", and rebuilds the digits as "(XXX) XXX-XXXX" for an edit field or
 * "(XXX)-XXX-XXXX" for a text view. Before writing the new text, the watcher removes itself from
 * the view and adds itself back afterwards, so its own setText does not re-enter onTextChanged. It
 * then passes the original change to an optional listener.
 */
package com.cyteno.yamiapp.account.payment.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;

public class PhoneNumberTextWatcher implements TextWatcher {

    /**
     * Only one of editText and textView is set, depending on the constructor used, and that view
     * decides which branch runs.
     */
    private BaseEditText editText;
    private BaseTextView textView;
    private TextWatcherOnTextChangeListener textChangeListener;

    public PhoneNumberTextWatcher(BaseEditText editText) {
        this.editText = editText;
    }

    public PhoneNumberTextWatcher(BaseTextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        if (null != editText) {
            // Detached first so that the setText below does not call this method again
            // recursively.
            editText.removeTextChangedListener(this);
        } else if (null != textView) {
            textView.removeTextChangedListener(this);
        }
        StringBuffer sb = new StringBuffer();
        // Example: "+1(415) 555-12" becomes "+141555512" here, then "41555512" after the +1 check,
        // and the result is formatted as "+1(415) 555-12".
        String replaceEnd = charSequence.toString().replace(")", "").replace("(", "");
        replaceEnd = replaceEnd.replace(" ", "").replace("-", "");
        if (charSequence.toString().startsWith("+1")) {
            sb.append("+1");
            replaceEnd = replaceEnd.replace("+1", "");
        }
        // With more than three digits the area code is wrapped in parentheses. Three or fewer
        // digits are appended as typed, and nothing further is added below.
        if (replaceEnd.length() > 3) {
            sb.append("(").append(replaceEnd.substring(0, 3)).append(")").append(null == editText ? "-" : " ");
        } else
            sb.append(replaceEnd);
        // Digits past ten are dropped, so "415555123499" shows as "(415) 555-1234". From seven to
        // ten digits, everything after the sixth follows the dash.
        if (replaceEnd.length() > 10) {
            sb.append(replaceEnd.substring(3, 6)).append("-").append(replaceEnd.substring(6, 10));
        } else if (replaceEnd.length() > 6)
            sb.append(replaceEnd.substring(3, 6)).append("-").append(replaceEnd.substring(6));
        else if (replaceEnd.length() > 3)
            sb.append(replaceEnd.substring(3));

        if (null != editText) {
            editText.setText(sb.toString());
            // Moves the cursor to the end of the reformatted text.
            editText.setSelection(sb.length());
            editText.addTextChangedListener(this);
            if (null != textChangeListener) {
                // The listener gets the text as it was before formatting, not the text just set.
                textChangeListener.onTextChanged(editText, charSequence, start, i1, i2);
            }
        } else if (null != textView) {
            textView.setText(sb.toString());
            textView.addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.onTextChanged(textView, charSequence, start, i1, i2);
            }
        }


    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setTextChangeListener(TextWatcherOnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
