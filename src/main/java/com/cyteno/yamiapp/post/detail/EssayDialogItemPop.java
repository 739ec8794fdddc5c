/*
 * Pops up a window titled with the related-items string and shows a horizontal list of related
 * products, using the card adapter. The views are looked up once in the constructor from the
 * layout returned by onCreateContentView. initRelationItem can be called again and again: the
 * first call with a non-null list sets up the list, and later calls only replace its data. The
 * close icon dismisses the window.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EssayDialogItemPop extends BasePopupWindow {

    private final IconFontTextView itvClose;

    private final BaseTextView tvDialogTitle;

    private final RecyclerView recyclerViewItem;

    private EssayDetailRelationItemAdapter essayDialogItemAdapter;

    private final Context context;

    /**
     * The lookups below rely on the content layout from onCreateContentView, so the ids must exist
     * in that layout.
     */
    public EssayDialogItemPop(Context context) {
        super(context);
        this.context = context;
        itvClose = findViewById(R.id.itv_dialog_item_close);
        tvDialogTitle = findViewById(R.id.tv_dialog_items_title);
        recyclerViewItem = findViewById(R.id.recycleview_dialog_items);

        tvDialogTitle.setText(UiUtils.getString(context, R.string.essay_relation_items));

        itvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null list is ignored and the previous items stay shown. An empty list clears the row.
     */
    public void initRelationItem(List<ProductChildrenItemModel> relationItemList) {
        if (relationItemList == null) {
            return;
        }
        // The layout manager and adapter are attached only on the first call, so they are never
        // created twice for the same window.
        if (essayDialogItemAdapter == null) {
            recyclerViewItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            essayDialogItemAdapter = new EssayDetailRelationItemAdapter(context);
            essayDialogItemAdapter.setData(relationItemList);
            recyclerViewItem.setAdapter(essayDialogItemAdapter);
        } else {
            essayDialogItemAdapter.setData(relationItemList);
        }
    }

    @Override
    public View onCreateContentView() {
        // Supplies the window's content layout, where every view used in the constructor is found.
        return createPopupById(R.layout.dialog_relation_item);
    }
}
