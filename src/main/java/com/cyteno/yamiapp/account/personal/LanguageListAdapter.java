/*
 * Lists LanguageModel entries for the language popup. Each row shows the model's title and a radio
 * icon that is selected when the model's abbr matches the current locale language. setData
 * replaces the whole list and redraws it. A row click reads the position stored in the row's tag
 * and passes the row, position and model to an optional listener; the click is also recorded for
 * analytics.
 */
package com.cyteno.yamiapp.account.personal;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {


    /**
     * setData copies the elements in, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<LanguageModel> languageData = new ArrayList<>();

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popwindow_language_list_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageModel languageModel = languageData.get(position);
        // Views are looked up on every bind, because the holder keeps no references to them.
        BaseTextView languageDesc = holder.itemView.findViewById(R.id.tv_language);
        ImageView iconRadio = holder.itemView.findViewById(R.id.icon_radio);
        View divider = holder.itemView.findViewById(R.id.divider);
        languageDesc.setText(languageModel.getTitle());
        // The current language is read on every bind, so a redraw after a locale change moves the
        // selected radio.
        String currentLanguage = LanguageUtils.languageInLocale();
        if (languageModel.getAbbr().equals(currentLanguage)) {
            iconRadio.setImageResource(R.drawable.ic_radio_selected);
        } else {
            iconRadio.setImageResource(R.drawable.ic_radio_unselected);
        }
        // The divider is shown on every row, including the last one.
        divider.setVisibility(View.VISIBLE);
        // The click handler reads the position back from this tag instead of capturing the bind
        // parameter.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, the click is still recorded for analytics.
                if (onItemClickListener != null) {
                    int position = (int) v.getTag();
                    onItemClickListener.onItemClick(v, position, languageData.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageData.size();
    }

    public void setData(List<LanguageModel> data) {
        languageData.clear();
        languageData.addAll(data);
        // Redraws every row, because the whole list was replaced.
        notifyDataSetChanged();
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, LanguageModel item);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
