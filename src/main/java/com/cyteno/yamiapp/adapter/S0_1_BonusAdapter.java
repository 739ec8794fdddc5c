/*
 * Lists applied bonuses as RecyclerView rows, each showing the name and code, the discount, and a
 * delete button tagged with the bonus id. The click handler is a public field set by the caller
 * and is attached during bind, so it must be set before rows are bound. setDataList only replaces
 * the list reference, and the caller must notify the adapter afterwards.
 */
package com.cyteno.yamiapp.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.protocol._Bonus;
import com.cyteno.yamiapp.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class S0_1_BonusAdapter extends RecyclerView.Adapter<S0_1_BonusAdapter.BonusViewHolder>{

    private ArrayList<_Bonus> mArrayList;
    /**
     * One handler is shared by every row's button; it identifies the bonus from the clicked view's
     * tag.
     */
    public View.OnClickListener mClickListenerTrashItem = null;

    public S0_1_BonusAdapter(ArrayList<_Bonus> arrayList){
        mArrayList = arrayList;
    }

    public void setDataList(ArrayList<_Bonus> arrayList){
        mArrayList = arrayList;
    }

    @Override
    public  BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.s0_1_bonus_cell_item, parent, false) ;
        // Scaling is applied once, when the row is created, so recycled rows are not scaled again.
        AutoUtils.auto(itemView);
        return new BonusViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position){
        _Bonus bonus = mArrayList.get(position);
        String bonusName = bonus.getResString(0);
        // A name that StringUtils.isEmpty reports as empty becomes "", which leaves the first line
        // blank and puts the code on the second.
        if (StringUtils.isEmpty(bonusName)) {
            bonusName = "";
        }
        holder.tv_bonus_cell_bonus_name.setText(bonusName + "\n" + bonus.bonus_code);
        // Double.toString gives "5.0" for a discount of 5, so the cell reads "- $ 5.0".
        holder.tv_bonus_cell_bonus_value.setText("- $ " + Double.toString(bonus.discount));
        holder.iv_trash_bonus.setTag(bonus.bonus_id);
        // Without a handler, the button keeps whatever listener a recycled holder already had, or
        // none.
        if (mClickListenerTrashItem != null) {
            holder.iv_trash_bonus.setOnClickListener(mClickListenerTrashItem);
        }
    }

    @Override
    public int getItemCount(){
        return mArrayList.size();
    }

    public class BonusViewHolder extends RecyclerView.ViewHolder{
        TextView tv_bonus_cell_bonus_name;
        TextView tv_bonus_cell_bonus_value;
        Button iv_trash_bonus;

        public BonusViewHolder(View itemView){
            super(itemView);
            tv_bonus_cell_bonus_name = (TextView) itemView.findViewById(R.id.tv_bonus_cell_bonus_name);
            tv_bonus_cell_bonus_value = (TextView) itemView.findViewById(R.id.tv_bonus_cell_bonus_value);
            iv_trash_bonus = (Button) itemView.findViewById(R.id.iv_trash_bonus);
        }
    }

}
