/*
 * Fills the fields of PointItemUnpayBinding from an inflated point_item_unpay tree, and holds no
 * variables or expressions, so nothing is written to the views after construction. Construction
 * maps the views into slots, passes them to the parent constructor, tags the root and requests a
 * rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long under
 * the instance lock.
 */
package com.cyteno.yamiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.yamiapp.R;

public class PointItemUnpayBindingImpl extends PointItemUnpayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTimeline, 1);
        sViewsWithIds.put(R.id.tvTopLine, 2);
        sViewsWithIds.put(R.id.tvDot, 3);
        sViewsWithIds.put(R.id.tv_point_item_points, 4);
        sViewsWithIds.put(R.id.tv_point_item_date, 5);
        sViewsWithIds.put(R.id.tv_point_item_ordersn, 6);
        sViewsWithIds.put(R.id.tv_point_item_des, 7);
    }

    public PointItemUnpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 8 because slot 0 holds the root and sViewsWithIds fills slots 1 to 7
        // by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointItemUnpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings zeroes the flags on the scheduled pass.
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
        // Any variable id is accepted and its value dropped, because this class has no binding
        // fields for the value to update.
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
