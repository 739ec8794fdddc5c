/*
 * Supplies the rows of a ListView of search results. It uses the same CountryItemBinding row
 * layout as the lettered list but shows only the country name.
 */
package com.cyteno.yamiapp.setting.country.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyteno.yamiapp.databinding.CountryItemBinding;
import com.cyteno.yamiapp.setting.country.domain.Country;

import java.util.List;

/**
 * Plain list of the countries matching a search, without letter headings.
 */
public class CountrySearchAdapter extends BaseAdapter {

    private final Context context;
    private final List<Country.CountryItem> list;

    public CountrySearchAdapter(Context context, List<Country.CountryItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Country.CountryItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryItemBinding binding;
        if (convertView == null) {
            binding = CountryItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // Storing the binding in the tag lets recycled rows skip inflation.
            convertView.setTag(binding);
        } else {
            binding = (CountryItemBinding) convertView.getTag();
        }
        // The shared row layout has a heading view; it is hidden on every row here, whatever state
        // the layout starts in.
        binding.catalog.setVisibility(View.GONE);
        binding.title.setText(list.get(position).getCountryName());
        return convertView;
    }
}
