/*
 * Keeps the range list in step with edits, doing its work in beforeTextChanged while the old text
 * is still there. When count characters at start are replaced, it strips foreground color spans
 * from the replaced text. It then drops every range the edit wraps and reports each one through
 * RemoveItem. Ranges that begin at or after the edited text are shifted by the length change.
 */
package com.cyteno.yamiapp.post.Write.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.cyteno.yamiapp.post.Write.MentionEditText;
import com.cyteno.yamiapp.post.Write.bean.FormatRange;
import com.cyteno.yamiapp.post.Write.bean.Range;
import com.cyteno.yamiapp.post.Write.utils.RangeManager;

import java.util.Iterator;

public class MentionTextWatcher implements TextWatcher {

    private final MentionEditText mEditText;
    private final RangeManager mRangeManager;
    private RemoveItem removeItem;

    public MentionTextWatcher(MentionEditText editText, RemoveItem removeItem) {
        mEditText = editText;
        this.removeItem = removeItem;
        mRangeManager = mEditText.getRangeManager();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Editable editable = mEditText.getText();

        final int selectionStart = start;
        // When start equals the length, count is 0 and the edit is an insertion at the end, so no
        // range needs adjusting.
        if (selectionStart < editable.length()) {

            // The net length change is passed to setOffset for later ranges; replacing 3
            // characters with 1 gives -2.
            int changeOffset = after - count;
            final int selectionEnd = selectionStart + count;
            //删除
            if (selectionStart == selectionEnd || mRangeManager.isEmpty() == true) {

            } else {
                // Only non-empty replacements with ranges present reach here, so pure insertions
                // keep their existing colors.
                ForegroundColorSpan[] colorSpans = editable.getSpans(selectionStart, selectionEnd, ForegroundColorSpan.class);
                for (ForegroundColorSpan span : colorSpans) {
                    editable.removeSpan(span);
                }
            }

            // index follows the iterator's position in mRanges; hud counts "#" ranges, img the others
            int index = 0;
            int hud = 0;
            int img = 0;
            Iterator<? extends Range> iterator = mRangeManager.iterator();
            while (iterator.hasNext()) {
                Range range = iterator.next();
                if (range.isWrapped(selectionStart, selectionEnd)) {
                    // Every entry in mRanges must be a FormatRange whose rangeCharSequence is a
                    // String, or these casts throw. The first argument counts the kept ranges of
                    // the same kind seen so far; with ranges #a, img, #b, wrapping #b reports (1,
                    // 1).
                    if(((String) ((FormatRange) mRangeManager.mRanges.get(index)).rangeCharSequence).contains("#"))
                    {
                        removeItem.remove(hud,1);
                    }else {
                        removeItem.remove(img,0);
                    }
                    iterator.remove();

                    continue;
                } else if (range.getFrom() >= selectionEnd) {
                    range.setOffset(changeOffset);
                }
                if(((String) ((FormatRange) mRangeManager.mRanges.get(index)).rangeCharSequence).contains("#"))
                {
                    hud++;
                }else {
                    img++;
                }
                index++;
            }



        }


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Receives the same-kind position of a removed range and a kind flag: 1 when the range text
     * contains '#', 0 otherwise.
     */
    public interface RemoveItem{
        void remove(int img, int hud);
    }
}
