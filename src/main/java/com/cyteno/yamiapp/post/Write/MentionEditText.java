package com.cyteno.yamiapp.post.Write;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.Write.bean.FormatRange;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.Write.bean.Range;
import com.cyteno.yamiapp.post.Write.listener.MentionInputConnection;
import com.cyteno.yamiapp.post.Write.listener.MentionTextWatcher;
import com.cyteno.yamiapp.post.Write.utils.FormatRangeManager;
import com.cyteno.yamiapp.post.Write.utils.RangeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Post editor with "@friend" and "# topic # " objects. Each object is a coloured range that the
 * cursor skips over and a backspace deletes whole. Objects are kept per kind (0 friends, 1
 * topics) in the order they were marked, with their plain names, for the pickers.
 */
public class MentionEditText extends AppCompatEditText {
    public static final String RULE_FRIEND = "@";
    public static final String RULE_TOPIC = "#";
    private static final int KIND_FRIEND = 0;
    private static final int KIND_TOPIC = 1;

    private FormatRangeManager mRangeManager;
    private final ArrayList<RObject> mFriendObjects = new ArrayList<>();
    private final ArrayList<RObject> mTopicObjects = new ArrayList<>();
    private int mObjectColor;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRangeManager = new FormatRangeManager();
        mObjectColor = UiUtils.getColor(R.color.common_main_blue);
        // A range removed by an edit drops its object from the list of its kind.
        addTextChangedListener(new MentionTextWatcher(this, new MentionTextWatcher.RemoveItem() {
            @Override
            public void remove(int index, int kind) {
                // Any kind other than 1 is treated as friends.
                List<RObject> list = kind == KIND_TOPIC ? mTopicObjects : mFriendObjects;
                // An index outside the list is ignored rather than thrown.
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                }
            }
        }));
    }

    public RangeManager getRangeManager() {
        return mRangeManager;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before the range manager exists.
        if (mRangeManager == null) {
            return;
        }
        Range range = mRangeManager.getRangeOfNearbyMentionString(selStart, selEnd);
        if (range == null) {
            return;
        }
        // A cursor inside an object moves to its nearer edge; a selection is widened to cover it.
        if (selStart == selEnd) {
            // setSelection calls this method again. The call settles only because the edge
            // position is not reported as inside the object.
            setSelection(range.getAnchorPosition(selStart));
        } else {
            // For example, a selection 3..5 over an object spanning 2..8 becomes 2..8.
            int start = Math.min(Math.min(selStart, selEnd), range.getFrom());
            int end = Math.max(Math.max(selStart, selEnd), range.getTo());
            setSelection(start, end);
        }
    }

    /**
     * Marks objects whose text (already decorated, "@name" or "# name # ") is in the editor, as
     * objects of the given kind: 0 friends, 1 topics.
     */
    public void setmRObjectsList(List<RObject> objects, int kind) {
        if (objects == null) {
            return;
        }
        // Any kind other than 1 is treated as friends.
        String rule = kind == KIND_TOPIC ? RULE_TOPIC : RULE_FRIEND;
        for (RObject object : objects) {
            String display = object.getObjectText();
            if (display == null) {
                continue;
            }
            // The stored name has its decoration stripped: "# tea # " gives "tea" and "@Ann" gives
            // "Ann".
            markRange(display, plainText(display, rule), rule);
        }
    }

    /**
     * Re-marks the first unmarked occurrence of the given decorated text, for example after
     * setText has dropped all ranges.
     */
    public void updateItem(String text) {
        if (text == null) {
            return;
        }
        // Text that starts with "#" after trimming is a topic; anything else is a friend.
        String rule = text.trim().startsWith(RULE_TOPIC) ? RULE_TOPIC : RULE_FRIEND;
        markRange(text, plainText(text, rule), rule);
    }

    /**
     * Adds picked objects (plain names with their rule). An object already marked is kept, one
     * whose text is in the editor unmarked is marked, and any other is inserted at the cursor.
     */
    public void setObject(List<RObject> objects) {
        if (objects == null) {
            return;
        }
        for (RObject object : objects) {
            if (object == null || object.getObjectText() == null) {
                continue;
            }
            String rule = RULE_TOPIC.equals(object.getObjectRule()) ? RULE_TOPIC : RULE_FRIEND;
            // The name is trimmed before decoration, so " tea" and "tea" both give "# tea # ".
            String name = object.getObjectText().trim();
            String display = displayText(name, rule);
            // The comparison is on the whole decorated text, so "@tea" and "# tea # " never match
            // each other.
            if (findRange(display) != null) {
                continue;
            }
            // Text already typed into the editor is marked in place instead of being inserted
            // again.
            if (markRange(display, name, rule)) {
                continue;
            }
            insertObject(display, name, rule);
        }
    }

    /**
     * The objects of one rule ("@" or "#"), with plain names.
     */
    public ArrayList<RObject> getObjects(String rule) {
        // A copy is returned, so callers cannot change the editor's own lists.
        return new ArrayList<>(RULE_TOPIC.equals(rule) ? mTopicObjects : mFriendObjects);
    }

    private String displayText(String name, String rule) {
        if (RULE_TOPIC.equals(rule)) {
            // A topic ends in a space, so "tea" becomes "# tea # " (8 characters), while a friend
            // has none: "@Ann".
            return "# " + name + " # ";
        }
        return RULE_FRIEND + name;
    }

    private String plainText(String display, String rule) {
        String text = display.trim();
        if (text.startsWith(rule)) {
            text = text.substring(rule.length());
        }
        if (RULE_TOPIC.equals(rule) && text.endsWith(RULE_TOPIC)) {
            text = text.substring(0, text.length() - RULE_TOPIC.length());
        }
        return text.trim();
    }

    private FormatRange findRange(String display) {
        for (Range range : mRangeManager.get()) {
            if (range instanceof FormatRange
                    && display.equals(((FormatRange) range).getRangeCharSequence())) {
                return (FormatRange) range;
            }
        }
        return null;
    }

    /**
     * Marks the first occurrence of display that no range covers. Returns false when there is
     * none.
     */
    private boolean markRange(String display, String name, String rule) {
        Editable editable = getText();
        if (editable == null || display.length() == 0) {
            return false;
        }
        String text = editable.toString();
        int from = text.indexOf(display);
        while (from >= 0) {
            int to = from + display.length();
            if (!overlaps(from, to)) {
                addRange(editable, from, to, display, name, rule);
                return true;
            }
            // The next search starts one past the last match, so a match that overlaps a range can
            // be followed by one that starts inside it.
            from = text.indexOf(display, from + 1);
        }
        return false;
    }

    private boolean overlaps(int from, int to) {
        for (Range range : mRangeManager.get()) {
            // Ranges are half-open: 2..6 and 6..9 touch but do not overlap.
            if (from < range.getTo() && to > range.getFrom()) {
                return true;
            }
        }
        return false;
    }

    private void insertObject(String display, String name, String rule) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // Start and end are taken with min because a selection can run backwards. The max with 0
        // covers the -1 returned when there is no selection.
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        // The cursor may sit inside an object only transiently; inserting there would split it.
        Range inside = mRangeManager.getRangeOfNearbyMentionString(start, start);
        if (inside != null) {
            // The insertion moves to the object's end, so the object is never split.
            start = inside.getTo();
        }
        editable.insert(start, display);
        addRange(editable, start, start + display.length(), display, name, rule);
        setSelection(start + display.length());
    }

    private void addRange(Editable editable, int from, int to, final String display, String name, String rule) {
        FormatRange range = new FormatRange(from, to);
        range.setRangeCharSequence(display);
        range.setConvert(new FormatRange.FormatData() {
            @Override
            public CharSequence formatCharSequence() {
                return display;
            }
        });
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the object from taking its
        // colour.
        editable.setSpan(new ForegroundColorSpan(mObjectColor), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The object goes into its kind's list at the position of its range among ranges of
        // that kind, matching the index the text watcher reports on removal.
        List<RObject> list = RULE_TOPIC.equals(rule) ? mTopicObjects : mFriendObjects;
        int index = 0;
        // Every stored range of the kind is counted, wherever it lies. A range counts as a topic
        // when its text contains "#". The count is taken before add, so the new range is not
        // counted.
        for (Range other : mRangeManager.mRanges) {
            if (other instanceof FormatRange
                    && String.valueOf(((FormatRange) other).getRangeCharSequence()).contains(RULE_TOPIC) == RULE_TOPIC.equals(rule)) {
                index++;
            }
        }
        mRangeManager.add(range);
        RObject object = new RObject();
        object.setObjectText(name);
        object.setObjectRule(rule);
        // min keeps the index within the list if the count has run past its size.
        list.add(Math.min(index, list.size()), object);
    }
}
