/*
 * Binds the views of a point-list item layout to the fields that PointItemBinding declares, with
 * no variables or expressions to evaluate. The public constructor maps the inflated tree into an
 * eight-slot array, and the private one hands the slots to the superclass, then tags the root and
 * requests a rebind. The dirty-flag state is read and written under the instance lock, and
 * executeBindings only clears it, so a rebind does nothing beyond marking the binding clean.
 */
package com.cyteno.yamiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.yamiapp.R;

public class PointItemBindingImpl extends PointItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbers 1 to 7 are the array slots the matching views are placed in, and slot 0 is the
        // root, which is why the slot count passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTimeline, 1);
        sViewsWithIds.put(R.id.tvTopLine, 2);
        sViewsWithIds.put(R.id.tvDot, 3);
        sViewsWithIds.put(R.id.tv_point_item_points, 4);
        sViewsWithIds.put(R.id.tv_point_item_date, 5);
        sViewsWithIds.put(R.id.tv_point_item_ordersn, 6);
        sViewsWithIds.put(R.id.tv_point_item_des, 7);
    }

    public PointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in field-name order rather than slot order, so each index must
        // match the parameter at its position, for example slot 3 (tvDot) before slot 5 (the date
        // view).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[3]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[5]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[7]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[6]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[4]
            , (com.cyteno.yamiapp.account.point.ImaginaryLineView) bindings[2]
            );
        // After mapping, the root's tag is cleared so it no longer carries a layout marker, and
        // setRootTag then attaches this binding to the root view so it can be looked up from that
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
