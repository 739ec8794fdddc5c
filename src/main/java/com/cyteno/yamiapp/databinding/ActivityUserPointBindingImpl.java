/*
 * Concrete binding for activity_user_point with no variables and no observed fields, so its only
 * real work is finding views once. The constructor calls mapBindings with 27 slots, using
 * sViewsWithIds to place views by id, and passes the slots on to the parent constructor. The
 * dirty-flag methods then record, report and clear a single pending rebind that has nothing to
 * apply.
 */
package com.cyteno.yamiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyteno.yamiapp.R;

public class ActivityUserPointBindingImpl extends ActivityUserPointBinding  {

    /**
     * null means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: for example, R.id.pb maps to 26, so
     * bindings[26] becomes the pb field. Slots 0 to 2 have no entry here; they hold the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_error, 3);
        sViewsWithIds.put(R.id.loading_loading, 4);
        sViewsWithIds.put(R.id.loading_empty, 5);
        sViewsWithIds.put(R.id.id_centerline, 6);
        sViewsWithIds.put(R.id.rl_point, 7);
        sViewsWithIds.put(R.id.tv_point_num, 8);
        sViewsWithIds.put(R.id.tv_point_points, 9);
        sViewsWithIds.put(R.id.ll_point_des, 10);
        sViewsWithIds.put(R.id.icon_point_des, 11);
        sViewsWithIds.put(R.id.tv_point_des, 12);
        sViewsWithIds.put(R.id.re_Invitefriend, 13);
        sViewsWithIds.put(R.id.tv_point_invite, 14);
        sViewsWithIds.put(R.id.id_message_mail, 15);
        sViewsWithIds.put(R.id.re_point_mall, 16);
        sViewsWithIds.put(R.id.tv_point_mall, 17);
        sViewsWithIds.put(R.id.image_point_mall, 18);
        sViewsWithIds.put(R.id.rg_product_detail, 19);
        sViewsWithIds.put(R.id.rb_ponit_all, 20);
        sViewsWithIds.put(R.id.rb_ponit_gainned, 21);
        sViewsWithIds.put(R.id.rb_ponit_used, 22);
        sViewsWithIds.put(R.id.sort_line, 23);
        sViewsWithIds.put(R.id.srl, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.pb, 26);
    }
    /**
     * The view in slot 1, which has no public field in the parent binding.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;

    public ActivityUserPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one more than 26, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUserPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange always returning false, since there is
        // nothing to watch.
        super(bindingComponent, root, 0
            , (com.cyteno.linden.library.widget.IconFontTextView) bindings[11]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[2]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[26]
            , (com.cyteno.linden.library.widget.BaseRadioButton) bindings[20]
            , (com.cyteno.linden.library.widget.BaseRadioButton) bindings[21]
            , (com.cyteno.linden.library.widget.BaseRadioButton) bindings[22]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[12]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[14]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[17]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[8]
            , (com.cyteno.linden.library.widget.BaseTextView) bindings[9]
            );
        // Clears the tags of the views in slots 2, 1 and 0, so getTag returns null on them
        // afterwards.
        this.llContent.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // it sets nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, matching the flag mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the all-ones start value is
            // also non-zero.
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
        // Only resets the flags; no view properties are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a query before invalidateAll or executeBindings still reports
     * pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
