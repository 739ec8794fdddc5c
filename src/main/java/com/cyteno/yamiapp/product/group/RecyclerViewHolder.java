/*
 * Wraps a RecyclerView row view and caches child lookups by id so that repeated binds skip the
 * view-tree search. All typed getters and chained setters go through the same private cached
 * lookup; the getters cast to the requested widget type, so an id whose view has another type
 * throws ClassCastException.
 */
package com.cyteno.yamiapp.product.group;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache keyed by view id, filled lazily by findViewById.
     */
    private SparseArray<View> mViews;

    private Context mContext;

    public RecyclerViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        mViews = new SparseArray<>();
    }


    /**
     * The first request for an id searches itemView and stores the result; later requests for that
     * id return the stored view. A missing id yields null, and because of the unchecked cast a
     * type mismatch shows up at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseButton getButton(int viewId){
        return (BaseButton) getView(viewId);
    }

    public BaseEditText getEditText(int viewId){
        return (BaseEditText) getView(viewId);
    }



    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public BaseTextView getTextView(int viewId) {
        return (BaseTextView) getView(viewId);
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Setters return the holder so that calls can be chained.
     */
    public RecyclerViewHolder setBackground(int viewId, int backageId) {
        View view = findViewById(viewId);
        view.setBackgroundResource(backageId);
        return this;
    }

    public RecyclerViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Resolves the drawable through the context given at construction, so that context must be
     * non-null.
     */
    public RecyclerViewHolder setImage(int viewId, int resId) {
        ImageView view = findViewById(viewId);
        Resources resources = mContext.getResources();
        Drawable drawable = resources.getDrawable(resId);
        view.setImageDrawable(drawable);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        BaseTextView textView = findViewById(viewId);
        textView.setText(text);
        return this;
    }


}
