/*
 * Builds its whole layout in code: a horizontal bar of two equal-width text buttons above a
 * three-column GridView whose KeyAdapter draws one key per valueList entry. The view only draws
 * the keys and does no input handling of its own. Callers get the children through getGridView,
 * getLayoutCancel and getLayoutFinish, attach their own click handling, and map a grid position to
 * its text through the matching "name" entry.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import com.cyteno.linden.R;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Numeric keypad: a bar with cancel and finish buttons above a 3-column grid of twelve keys.
 * Positions 0-8 are the digits 1-9, 9 closes the keypad, 10 is 0 and 11 deletes. Each key's
 * entry in getValueList() holds its typed text under "name" (empty for the two action keys).
 */
public class VirtualKeyboardView extends LinearLayout {

    /**
     * Built once in the constructor. getValueList returns this same list, so a caller's change
     * shows in any key that KeyAdapter draws afterwards.
     */
    private final List<Map<String, String>> valueList = new ArrayList<>();
    private final GridView gridView;
    private final TextView layoutCancel;
    private final TextView layoutFinish;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Maps each position to its name. Positions 0 to 8 give "1" to "9" (i=4 gives "5"), 10
        // gives "0", and 9 and 11 fall to the last branch with "".
        for (int i = 0; i < 12; i++) {
            Map<String, String> key = new HashMap<>();
            String name;
            if (i < 9) {
                name = String.valueOf(i + 1);
            } else if (i == 10) {
                name = "0";
            } else {
                name = "";
            }
            key.put("name", name);
            valueList.add(key);
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        layoutCancel = barButton(context, context.getString(R.string.cancel), Gravity.START);
        layoutFinish = barButton(context, context.getString(R.string.Confirm), Gravity.END);
        // A width of 0 with weight 1 on both buttons splits the bar evenly, whatever the length of
        // their texts.
        bar.addView(layoutCancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(layoutFinish, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setAdapter(new KeyAdapter());
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The gravity argument is combined with CENTER_VERTICAL, so the cancel text sits at the start
     * of its half and the finish text at the end of its half.
     */
    private TextView barButton(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. At density 2.0,
     * dp(12) is 24 px; at 1.5, dp(52) is 78 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public List<Map<String, String>> getValueList() {
        return valueList;
    }

    public GridView getGridView() {
        return gridView;
    }

    public View getLayoutCancel() {
        return layoutCancel;
    }

    public View getLayoutFinish() {
        return layoutFinish;
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid offers one. Every property is set again
            // below, so a reused key never keeps another key's label.
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            String label = valueList.get(position).get("name");
            // The two action keys have empty names, so their labels come only from here: a down
            // arrow for position 9 and the erase-to-the-left sign for 11.
            if (position == 9) {
                label = "\u2193";
            } else if (position == 11) {
                label = "\u232B";
            }
            key.setText(label);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            key.setMinHeight(dp(52));
            return key;
        }
    }
}
