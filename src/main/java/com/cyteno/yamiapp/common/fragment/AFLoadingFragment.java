package com.cyteno.yamiapp.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyteno.yamiapp.R;

/**
 * Full-area loading view that AFActivity puts over a container while a page loads.
 */
public class AFLoadingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here would add it twice.
        View view = inflater.inflate(R.layout.layout_loading, container, false);
        // Swallows touches so the page below cannot be used while loading.
        view.setClickable(true);
        return view;
    }
}
