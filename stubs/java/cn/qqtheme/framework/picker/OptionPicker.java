// Stand-in for WheelPicker's (cn.qqtheme.framework, not served) OptionPicker: one wheel of text
// options in the bottom picker dialog; submit hands back the chosen index and the option string
// (the same String object that was passed in).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class OptionPicker extends WheelPicker {

    /**
     * Submit calls onOptionPicked(index, item), which by default passes the item on to
     * onOptionPicked(item); override whichever form is needed.
     */
    public static abstract class OnOptionPickListener {
        public void onOptionPicked(int index, String item) {
            onOptionPicked(item);
        }

        public void onOptionPicked(String item) {
        }
    }

    private final List<String> items;
    private int selectedIndex = 0;
    private WheelView wheelView;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheelView != null) {
                wheelView.setSelectedIndex(index);
            }
        }
    }

    /** Selects the first option equal to item; an item not in the list leaves the selection. */
    public void setSelectedItem(String item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        wheelView = createWheelView();
        wheelView.setItems(items, selectedIndex);
        layout.addView(wheelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (wheelView != null) {
            selectedIndex = wheelView.getSelectedIndex();
        }
        if (onOptionPickListener != null && !items.isEmpty()) {
            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
