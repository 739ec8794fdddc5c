package com.cyteno.yamiapp.product.sku;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.AttrsBean;
import com.cyteno.yamiapp.product.model.GroupItemListModel;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state of the property chips of a product group. Each property row (line) holds at
 * most one chosen value; tapping a chosen chip clears it, tapping another chip of the row moves
 * the choice. After every change a chip is disabled when no in-stock variant of the group has
 * that value together with the values chosen in the other rows, and chosen chips are shown in
 * the highlight colour. The views carry their row, column and value id as tags.
 */
public class Sku {

    private final Context mContext;
    private final GroupModel skuInfo;
    private final List<View> views;
    private final int lineCount;
    /** Chosen value id per row; null or empty when the row has no choice. */
    private final String[] selected;

    public Sku(Context context, GroupModel skuInfo, List<View> views, String[] attributes) {
        this.mContext = context;
        this.skuInfo = skuInfo;
        this.views = views;
        List<GroupPropertyListModel> propertyList = skuInfo.getPropertyList();
        this.lineCount = propertyList == null ? 0 : propertyList.size();
        this.selected = new String[lineCount];
        if (attributes != null) {
            // Extra attributes are ignored; rows without an attribute start with no choice.
            for (int i = 0; i < lineCount && i < attributes.length; i++) {
                selected[i] = attributes[i];
            }
        }
        // Chips must reflect the preset choice before the first tap.
        refreshViews();
    }

    /**
     * Applies a tap on a chip.
     */
    public void clickAttr(AttrsBean.AttrItem item) {
        if (item == null || item.getLine() < 0 || item.getLine() >= lineCount) {
            return;
        }
        // A disabled chip has no in-stock variant, so tapping it changes nothing.
        if (item.getView() != null && !item.getView().isEnabled()) {
            return;
        }
        String value = item.getValue();
        if (value != null && value.equals(selected[item.getLine()])) {
            // Clearing stores an empty string; empty and null both count as no choice everywhere.
            selected[item.getLine()] = "";
        } else {
            // A chip with a null value leaves the row without a choice.
            selected[item.getLine()] = value;
        }
        refreshViews();
    }

    /**
     * The current choice, one item per row in row order (an unchosen row has an empty value), and
     * whether an in-stock variant matches all chosen values.
     */
    public AttrsBean getCurrSelect() {
        AttrsBean bean = new AttrsBean();
        List<AttrsBean.AttrItem> items = new ArrayList<>();
        for (int line = 0; line < lineCount; line++) {
            AttrsBean.AttrItem item = new AttrsBean.AttrItem();
            item.setLine(line);
            item.setValue(selected[line] == null ? "" : selected[line]);
            for (View v : views) {
                // An unchosen row has value "", so it gets a view only if some chip carries "" as
                // its value id; otherwise row and view keep their defaults.
                if (tagInt(v, R.id.attr_position_line) == line && item.getValue().equals(v.getTag(R.id.property_value_id))) {
                    item.setRow(tagInt(v, R.id.attr_position_row));
                    item.setView(v);
                }
            }
            items.add(item);
        }
        bean.setAttrItems(items);
        // With nothing chosen, this is 1 as soon as any in-stock variant has property values.
        bean.setIsStock(hasStock(selected) ? 1 : 0);
        return bean;
    }

    private static int tagInt(View v, int key) {
        Object tag = v.getTag(key);
        // A missing or non-Integer tag gives -1, which never equals a row index.
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Whether an in-stock variant has every non-empty value of the given choice.
     */
    private boolean hasStock(String[] choice) {
        List<GroupItemListModel> items = skuInfo.getGroupItemList();
        if (items == null) {
            return false;
        }
        for (GroupItemListModel variant : items) {
            if (!variant.isStock() || variant.getProperty_values() == null) {
                continue;
            }
            // Position i holds the value id for row i. For example "12:34" matches the choices
            // ["12", ""] and ["", "34"], but not ["12", "35"].
            String[] values = variant.getProperty_values().split(":");
            boolean match = true;
            for (int line = 0; line < choice.length; line++) {
                if (isEmpty(choice[line])) {
                    continue;
                }
                // A variant with fewer values than rows fails once a chosen row lies past its end.
                if (line >= values.length || !choice[line].equals(values[line])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    private void refreshViews() {
        for (View v : views) {
            int line = tagInt(v, R.id.attr_position_line);
            // Views without a valid row tag are left untouched.
            if (line < 0 || line >= lineCount) {
                continue;
            }
            Object value = v.getTag(R.id.property_value_id);
            boolean chosen = value != null && value.equals(selected[line]);
            // The probe is a copy, so the real selection is untouched. It swaps this row's choice
            // for this chip's value and asks whether that keeps any variant in stock.
            String[] probe = selected.clone();
            probe[line] = value == null ? "" : value.toString();
            // A chosen chip stays enabled even without stock, because clickAttr ignores disabled
            // chips and the choice could not be cleared otherwise.
            v.setEnabled(chosen || hasStock(probe));
            v.setSelected(chosen);
            View text = v.findViewById(R.id.tv_item);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(ContextCompat.getColor(mContext,
                        chosen ? R.color.common_main_red : R.color.common_main_info_dark_grey));
            }
        }
    }
}
