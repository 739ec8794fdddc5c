package com.cyteno.yamiapp.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher for a gift card number field: shows the characters in groups of four separated by
 * a space ("ABCD EFGH 1234"); the cursor keeps its place among the characters.
 */
public class CardInputEditText implements TextWatcher {

    private final EditText editText;
    /**
     * Guards against the afterTextChanged call that replace() itself triggers.
     */
    private boolean formatting;

    public CardInputEditText(EditText editText) {
        this.editText = editText;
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
        // Already grouped text, including the echo of our own replace, is not touched.
        if (formatted.equals(raw)) {
            return;
        }
        int cursor = editText.getSelectionEnd();
        // Counted before the replace, while the cursor still refers to the raw text.
        int charsBeforeCursor = CardNumberFormat.countNonSpace(raw, cursor);
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        // The cursor goes back after the same number of characters, skipping the spaces that were
        // inserted.
        editText.setSelection(CardNumberFormat.positionAfter(formatted, charsBeforeCursor));
    }
}
