/*
 * Binds the base fragment layout through the data binding library. The public constructor has
 * mapBindings collect the layout's views into a five-slot array. The private constructor casts
 * slots 0 and 1, wraps slots 2 to 4 in their included-layout bindings, and passes them all to the
 * superclass. The layout declares no variables, so binding work reduces to a dirty-flag long
 * guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.cyteno.yamiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteno.yamiapp.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2, 3 and 4 receive the views with these ids; the constructor expects slot 0 to
        // hold the root LinearLayout and slot 1 the RelativeLayout container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_error, 2);
        sViewsWithIds.put(R.id.loading_loading, 3);
        sViewsWithIds.put(R.id.loading_empty, 4);
    }

    public FragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included view may be absent from the mapped array, so each nested binding is created
        // only for a non-null slot and is otherwise passed as null.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (bindings[4] != null) ? LayoutEmptyBinding.bind((View) bindings[4]) : null
            , (bindings[2] != null) ? LayoutLoadingErrorBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? LayoutLoadingBinding.bind((View) bindings[3]) : null
            );
        this.container.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, so any nonzero value means one full
                // rebind is pending.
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
            // No variable id is stored or checked, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags, which makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
