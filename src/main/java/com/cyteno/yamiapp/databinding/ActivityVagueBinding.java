/*
 * Binds the activity_vague layout to a typed holder for its LinearLayout root, two radio buttons
 * and a DrawMosaicView. Callers either inflate the layout through inflate or pass an existing root
 * to bind. bind looks up the three children in order and throws on the first one missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.mosaic.DrawMosaicView;

public final class ActivityVagueBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseRadioButton buttonBrush;

    @NonNull
    public final BaseRadioButton buttonEraser;

    @NonNull
    public final DrawMosaicView drawView;

    @NonNull
    public static ActivityVagueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind gets the layout root itself; it is attached
        // afterwards only if asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_vague, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityVagueBinding(@NonNull LinearLayout rootView, @NonNull BaseRadioButton buttonBrush, @NonNull BaseRadioButton buttonEraser, @NonNull DrawMosaicView drawView) {
        this.rootView = rootView;
        this.buttonBrush = buttonBrush;
        this.buttonEraser = buttonEraser;
        this.drawView = drawView;
    }

    @NonNull
    public static ActivityVagueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run brush, eraser, then draw view; if both radio buttons are missing, only
            // button_brush is named, because the first break ends the search.
            id = R.id.button_brush;
            BaseRadioButton buttonBrush = ViewBindings.findChildViewById(rootView, id);
            if (buttonBrush == null) {
                break missingId;
            }

            id = R.id.button_eraser;
            BaseRadioButton buttonEraser = ViewBindings.findChildViewById(rootView, id);
            if (buttonEraser == null) {
                break missingId;
            }

            id = R.id.drawView;
            DrawMosaicView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the three lookups, so a root of the wrong type
            // gives a ClassCastException.
            return new ActivityVagueBinding((LinearLayout) rootView, buttonBrush, buttonEraser, drawView);
        }
        // The id left by the failed step is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
