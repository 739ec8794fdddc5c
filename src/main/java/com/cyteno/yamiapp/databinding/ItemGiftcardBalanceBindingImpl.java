/*
 * Concrete binding for item_giftcard_balance that maps the layout's views into the fields declared
 * by ItemGiftcardBalanceBinding. A static table gives each child id a slot in the array that
 * mapBindings fills, and the private constructor casts each slot to its field type. The layout has
 * no variables or observed fields, so the dirty-flag cycle only tracks whether a rebind is
 * pending. invalidateAll sets a flag and requests a rebind, and executeBindings clears the flag
 * without touching any view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyteno.yamiapp.R;

public class ItemGiftcardBalanceBindingImpl extends ItemGiftcardBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 index the bindings array. Slot 0 holds the root view, which becomes
        // constraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDot, 1);
        sViewsWithIds.put(R.id.tv_user_point_cell_actual_value, 2);
        sViewsWithIds.put(R.id.tv_user_point_cell_date, 3);
        sViewsWithIds.put(R.id.ll_des_and_tips, 4);
        sViewsWithIds.put(R.id.tv_user_point_cell_method_desc, 5);
        sViewsWithIds.put(R.id.tv_user_point_cell_tip, 6);
        sViewsWithIds.put(R.id.tv_user_point_cell_order_sn, 7);
        sViewsWithIds.put(R.id.tv_user_point_cell_redeem_time, 8);
    }

    public ItemGiftcardBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGiftcardBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow the slot table, not the parameter order. For example, tvUserPointCellTip
        // comes from slot 6 and tvUserPointCellOrderSn from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[1]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[2]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[3]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[5]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[7]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[8]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[6]
            );
        this.constraintLayout.setTag(null);
        // The root's own tag is cleared first, then setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending rebind. hasPendingBindings reports it until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so a new binding reports pending bindings even before
        // invalidateAll runs.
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
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
