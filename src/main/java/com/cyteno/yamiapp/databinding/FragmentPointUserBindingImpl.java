/*
 * Implements the point-user binding for a layout with no variables or observed fields. The
 * constructor maps the view tree once, stores the root and the list view, and marks the binding
 * dirty. The dirty flag is its only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.cyteno.yamiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteno.yamiapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FragmentPointUserBindingImpl extends FragmentPointUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list view lands in slot 1 of the bindings array; slot 0 holds the root, read back as
    // mboundView0.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public FragmentPointUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an array of 2 entries, which the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPointUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwipeMenuRecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tag drops the marker mapBindings used to find this view; setRootTag then tags
    // root with this binding so it can be found again later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing else is tracked.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed-field change ever triggers a rebind; the local field count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
