/*
 * Builds one selectable chip view for every value of every property, keeps the chips in one flat
 * list, and binds each property as a RecyclerView row that hosts that property's chips. The chips
 * are created once in the constructor and passed to the Sku helper together with the group data
 * and the initial attributes. bindData then moves the chips whose line tag matches the row
 * position into that row's SKUViewGroup. Tapping a chip sends its line, row and value id to Sku,
 * then passes the values of Sku's whole current selection to the SKUInterface listener.
 */
package com.cyteno.yamiapp.product.group;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LineLinearLayout;
import com.cyteno.yamiapp.product.model.AttrsBean;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;
import com.cyteno.yamiapp.product.model.GroupPropertyValueListModel;
import com.cyteno.yamiapp.product.sku.Sku;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttrsAdapter extends BaseRecyclerAdapter<GroupPropertyListModel> {
    /**
     * Receives the selected value ids after each tap; it stays null until setSKUInterface is
     * called.
     */
    private SKUInterface myInterface;

    /**
     * Flat list of every chip, ordered by property and then by value; a property's chips are found
     * later by their line tag, not by list index.
     */
    private List<LineLinearLayout> views = new ArrayList<>();

    private Sku sku;

    /**
     * initViews must run before Sku is built so that Sku gets the filled chip list; the list
     * object itself is passed, and it reads mData and mContext, so it follows the super call.
     */
    public GoodsAttrsAdapter(Context context, List<GroupPropertyListModel> data, GroupModel skuInfo, String[] attributes) {
        super(context, data);
        initViews();
        sku = new Sku(context, skuInfo, (List) views, attributes);
    }

    /**
     * For data with two properties holding three and two values, this yields five chips tagged
     * (line, row) as (0,0), (0,1), (0,2), (1,0), (1,1). Each chip is a padded horizontal
     * LineLinearLayout with a grey rounded background wrapping one text label.
     */
    private void initViews() {
        for (int i = 0; i < mData.size(); i++) {
            List<GroupPropertyValueListModel> attr = mData.get(i).getProperty_value_list();
            int attrSize = attr.size();
            for (int j = 0; j < attrSize; j++) {
                LinearLayout.LayoutParams flOp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                flOp.setMargins(0, 0, UiUtils.dp2px(10), UiUtils.dp2px(10));
                LinearLayout fl = new LineLinearLayout(mContext);
                fl.setLayoutParams(flOp);
                fl.setPadding(UiUtils.dp2px(5), UiUtils.dp2px(5), UiUtils.dp2px(5), UiUtils.dp2px(5));
                fl.setGravity(Gravity.CENTER_VERTICAL);
                fl.setOrientation(LinearLayout.HORIZONTAL);
                fl.setBackgroundResource(R.drawable.shape_grey_solid_five_corner);
                TextView textView = new BaseTextView(mContext);
                // Centers the label in both axes.
                textView.setGravity(Gravity.CENTER);
                textView.setId(R.id.tv_item);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setPadding(UiUtils.dp2px(5), 0, UiUtils.dp2px(5), 0);
                textView.setText(attr.get(j).getPropertyValueName());
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.common_main_info_dark_grey));

                // These tags are the only link from a chip back to its property index, value index
                // and value id; bindData and the click handler read them back.
                fl.setTag(R.id.attr_position_line, i);
                fl.setTag(R.id.attr_position_row, j);
                fl.setTag(R.id.property_value_id, attr.get(j).getProperty_value_id());
                fl.addView(textView);
                views.add((LineLinearLayout) fl);

            }
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_skuattrs;
    }

    public void setSKUInterface(SKUInterface myInterface) {
        this.myInterface = myInterface;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, GroupPropertyListModel item) {
        TextView itemName = holder.getTextView(R.id.tv_ItemName);
        SKUViewGroup skuItem = (SKUViewGroup) holder.getView(R.id.vg_skuItem);
        itemName.setText(item.getPropertyName());

        // attach only the value views that belong to this property row
        skuItem.removeAllViews();
        for (final LineLinearLayout fl : views) {
            if (((Integer) fl.getTag(R.id.attr_position_line)) == position) {
                // Chips outlive row views, so a chip may still sit in an earlier or recycled row;
                // Android refuses to add a view that already has a parent, hence the detach first.
                if (fl.getParent() != null) {
                    ((ViewGroup) fl.getParent()).removeView(fl);
                }
                skuItem.addView(fl);
                // The listener is replaced on every bind, so each chip holds just one listener at
                // a time.
                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AttrsBean.AttrItem attr = new AttrsBean.AttrItem();
                        attr.setRow((Integer) v.getTag(R.id.attr_position_row));
                        attr.setLine((Integer) v.getTag(R.id.attr_position_line));
                        attr.setView(fl);
                        attr.setValue((String) fl.getTag(R.id.property_value_id));
                        // Sku updates its selection from this item; the array built below holds
                        // the value of every item in the current selection, not just the tapped
                        // one.
                        sku.clickAttr(attr);
                        AttrsBean s = sku.getCurrSelect();
                        String[] str = new String[s.getAttrItems().size()];
                        for (int i = 0; i < s.getAttrItems().size(); i++) {
                            str[i] = s.getAttrItems().get(i).getValue();
                        }
                        // setSKUInterface must have been called before any chip is tapped, since
                        // the listener is used here without a check.
                        myInterface.selectedAttribute(str);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

}
