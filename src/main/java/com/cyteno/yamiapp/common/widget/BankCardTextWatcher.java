/*
 * Formats the field on each edit: afterTextChanged regroups the whole text through
 * CardNumberFormat, writes it back and puts the cursor after the same number of non-space
 * characters it had before.
 */
package com.cyteno.yamiapp.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a bank card number field in groups of four digits separated by spaces;
 * {@code BankCardTextWatcher.bind(editText)} attaches it. Callers strip the spaces before use.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * Set while the watcher writes the regrouped text, because that replace fires afterTextChanged
     * again on this same watcher.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String raw = s.toString();
        String formatted = CardNumberFormat.group(raw);
        // Text that is already grouped is left alone, which also ends the second call made by the
        // replace below.
        if (formatted.equals(raw)) {
            return;
        }
        // The cursor is counted in non-space characters, because spaces move during regrouping;
        // for example, "12345|" has 5 characters before the cursor and lands after the 5 in "1234
        // 5".
        int charsBeforeCursor = CardNumberFormat.countNonSpace(raw, editText.getSelectionEnd());
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        editText.setSelection(CardNumberFormat.positionAfter(formatted, charsBeforeCursor));
    }
}
