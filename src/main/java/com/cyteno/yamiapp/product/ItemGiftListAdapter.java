package com.cyteno.yamiapp.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.ProductGiftListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full gift list of the product page popup, one row per entry as on the page's short gift strip:
 * a gift promotion (type 1) shows its description with the "gain gift" label, any other entry
 * shows each of its gift goods with the "gift" label.
 */
public class ItemGiftListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    /** Row texts: [description, label]. */
    private final List<String[]> rows = new ArrayList<>();

    /**
     * Rows are flattened once here; a null list gives no rows and later changes to giftList are
     * not seen.
     */
    public ItemGiftListAdapter(Context context, ArrayList<ProductGiftListModel> giftList) {
        this.mContext = context;
        if (giftList == null) {
            return;
        }
        for (ProductGiftListModel item : giftList) {
            // A type 1 entry gives a single row whatever gift goods it carries.
            if (item.getType() == 1) {
                // Label strings are resolved now, with the constructor's context.
                rows.add(new String[]{item.getPsDes(), UiUtils.getString(context, R.string.gain_gift)});
            } else if (item.getGiftInfos() != null) {
                for (ProductGiftListModel.GiftInfosBean gift : item.getGiftInfos()) {
                    rows.add(new String[]{gift.getGoods_name(), UiUtils.getString(context, R.string.gift)});
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_gift_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        String[] row = rows.get(position);
        holder.setText(R.id.tv_gift_des, row[0]);
        holder.setText(R.id.tv_gift_icon, row[1]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
