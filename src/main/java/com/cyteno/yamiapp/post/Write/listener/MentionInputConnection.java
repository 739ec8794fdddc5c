/*
 * Wraps the editor's input connection so that backspace treats a mention range as one unit. A
 * one-character backward delete is turned into DEL key events. The first DEL near a mention
 * selects the whole range and consumes the key instead of deleting. The next DEL then deletes that
 * selection through the wrapped connection. The editor's selected flag carries this state between
 * the two presses, and the range manager records which range was selected.
 */
package com.cyteno.yamiapp.post.Write.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.cyteno.yamiapp.post.Write.MentionEditText;
import com.cyteno.yamiapp.post.Write.bean.Range;
import com.cyteno.yamiapp.post.Write.utils.RangeManager;

public class MentionInputConnection extends InputConnectionWrapper {

    private final MentionEditText mEditText;
    private final RangeManager mRangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable,
                                  MentionEditText mentionEditText) {
        super(target, mutable);
        mEditText = mentionEditText;
        mRangeManager = mentionEditText.getRangeManager();
    }

    @Override
    public boolean deleteSurroundingText(int before, int after) {
        // A one-character backward delete is sent as a DEL down and up pair so it gets the same
        // mention handling as a hardware key; any other count goes straight to the wrapped
        // connection.
        if (before == 1 && after == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(before, after);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (mRangeManager == null) return super.sendKeyEvent(event);

                int start = mEditText.getSelectionStart();
                int end = mEditText.getSelectionEnd();

                Range closestUser =
                        mRangeManager.getRangeOfClosestMentionString(start, end);
                if (closestUser == null) {
                    mEditText.setSelected(false);
                    return super.sendKeyEvent(event);
                }
                // The first press selects the range, records it and consumes the event. A press
                // while already selected, or with the cursor at the range's start, deletes
                // normally and clears the flag.
                if (!mEditText.isSelected() && start != closestUser.getFrom()) {
                    mEditText.setSelected(true);
                    mRangeManager.setLastSelectedRange(closestUser);
                    setSelection(closestUser.getTo(), closestUser.getFrom());
                    return true;
                } else {
                    mEditText.setSelected(false);
                    return super.sendKeyEvent(event);
                }
            }
        }
        return super.sendKeyEvent(event);
    }
}
