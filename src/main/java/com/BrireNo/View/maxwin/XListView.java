/*
 * A ListView with only the layout-inflation constructor, so it is created from XML.
 */
package com.BrireNo.View.maxwin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView base of AFListView.
 */
public class XListView extends ListView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
