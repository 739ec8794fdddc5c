/*
 * Describes one selectable combination of attribute values: a stock flag plus an ordered list of
 * AttrItem entries, each holding a value, its line and row position and a bound Android View.
 * getAttrsId builds a key from the items' values on every call, and replaceAll takes over another
 * bean's stock flag and items.
 */
package com.cyteno.yamiapp.product.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class AttrsBean {

    public int isStock;

    public List<AttrItem> attrItems;
    //拼接后
    public String attrsId;

    @ToString
    @EqualsAndHashCode
    public static class AttrItem {
        public String value; //属性值
        public int line; //所在行
        public int row; //所在列
        public View view; //绑定的View

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public int getIsStock() {
        return isStock;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public List<AttrItem> getAttrItems() {
        return attrItems;
    }

    public void setAttrItems(List<AttrItem> attrItems) {
        this.attrItems = attrItems;
    }

    public String getAttrsId() {
        // Joins each item's value in list order with ":" and drops the trailing colon, so values
        // "Red" and "L" give "Red:L:" and then "Red:L". An empty list gives "". attrItems must be
        // set before this is called.
        String str = "";
        for (AttrItem item : attrItems) {
            str += (item.getValue() + ":");
        }
        if (str.endsWith(":")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public void setAttrsId(String attrsId) {
        this.attrsId = attrsId;
    }

    public void replaceAll(AttrsBean data) {
        // Only isStock and the items are copied, not attrsId. The new ArrayList holds the same
        // AttrItem objects as data, so adding to or removing from one list leaves the other alone,
        // but editing an item affects both beans.
        setIsStock(data.getIsStock());
        List<AttrItem> attrItems = new ArrayList<>();
        attrItems.addAll(data.getAttrItems());
        setAttrItems(attrItems);
    }
}
