/*
 * Binds the four views of a related-item card to the holder's fields, then clears them again. The
 * constructor looks up each view by id in the inflated row and keeps the holder. unbind must come
 * after it and may run only once: a second call finds the holder already released and throws.
 */
package com.cyteno.yamiapp.post.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EssayDetailRelationItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private EssayDetailRelationItemAdapter.ItemViewHolder target;

    @UiThread
    public EssayDetailRelationItemAdapter$ItemViewHolder_ViewBinding(EssayDetailRelationItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name goes into that error message.
        target.divEssayItemRelation = Utils.findRequiredViewAsType(source, R.id.div_essay_item_relation, "field 'divEssayItemRelation'", DreamImageView.class);
        target.tvEssayItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_essay_item_title, "field 'tvEssayItemTitle'", BaseTextView.class);
        target.tvEssayItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_essay_item_price, "field 'tvEssayItemPrice'", BaseTextView.class);
        target.llEssayItem = Utils.findRequiredViewAsType(source, R.id.ll_essay_item, "field 'llEssayItem'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EssayDetailRelationItemAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped before the fields are nulled, so any repeated unbind
        // fails at the check above instead of running again.
        this.target = null;

        target.divEssayItemRelation = null;
        target.tvEssayItemTitle = null;
        target.tvEssayItemPrice = null;
        target.llEssayItem = null;
    }
}
