/*
 * Supplies the rows of a ListView of countries sorted into letter groups. Each row reuses a
 * CountryItemBinding kept in the row's tag. getView shows the group letter only on the first row
 * of its group, found by matching the row's letter against getPositionForSection. The list is
 * expected to be ordered by sort letter, since only the first row carrying each letter gets a
 * heading.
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
 * Lettered country list: each row shows the country name, and the first row of a letter group
 * also shows the letter above it.
 */
public class CountryAdapter extends BaseAdapter {

    private final Context context;
    private final List<Country.CountryItem> list;

    public CountryAdapter(Context context, List<Country.CountryItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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

    /** Position of the first country whose group letter is section, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            // section is a character code: 'B' (66) matches any item whose sort letters start with
            // b or B. The scan runs from the start on every call, so its cost grows with the list.
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the upper-cased first character of the sort letters as an int, or -1 when there are
     * none. -1 never matches in getPositionForSection, so such rows get no heading.
     */
    private int getSectionForPosition(int position) {
        String letters = list.get(position).getSortLetters();
        return letters == null || letters.isEmpty() ? -1 : Character.toUpperCase(letters.charAt(0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryItemBinding binding;
        if (convertView == null) {
            binding = CountryItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The binding is kept in the tag, so a recycled row skips inflation and view lookup.
            convertView.setTag(binding);
        } else {
            binding = (CountryItemBinding) convertView.getTag();
        }
        Country.CountryItem item = list.get(position);
        // Example: letters A, A, B give sections 65, 65, 66. Row 1 maps back to row 0, so it hides
        // the heading, while row 2 maps to itself and shows B. Both branches set visibility
        // because recycled rows keep their last state.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            binding.catalog.setVisibility(View.VISIBLE);
            binding.catalog.setText(item.getSortLetters());
        } else {
            binding.catalog.setVisibility(View.GONE);
        }
        binding.title.setText(item.getCountryName());
        return convertView;
    }
}
