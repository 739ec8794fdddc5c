/*
 * Binds the new-arrival page's five category tabs and their radio group to the activity's fields,
 * and clears them again on unbind. The work happens in the InnerUnbinder constructor, and a second
 * unbind throws.
 */
package com.cyteno.yamiapp.activity.PortalPage.NewArrival;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class N0_NewArrivalActivity$$ViewBinder<T extends N0_NewArrivalActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups run in the constructor, so the fields are set when this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends N0_NewArrivalActivity> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mGvNewArrivalAll = finder.findRequiredViewAsType(source, R.id.gv_new_arrival_all, "field 'mGvNewArrivalAll'", RadioButton.class);
            target.mGvNewArrivalGrocery = finder.findRequiredViewAsType(source, R.id.gv_new_arrival_grocery, "field 'mGvNewArrivalGrocery'", RadioButton.class);
            target.mGvNewArrivalBeauty = finder.findRequiredViewAsType(source, R.id.gv_new_arrival_beauty, "field 'mGvNewArrivalBeauty'", RadioButton.class);
            target.mGvNewArrivalHealth = finder.findRequiredViewAsType(source, R.id.gv_new_arrival_health, "field 'mGvNewArrivalHealth'", RadioButton.class);
            target.mGvNewArrivalLifestyle = finder.findRequiredViewAsType(source, R.id.gv_new_arrival_lifestyle, "field 'mGvNewArrivalLifestyle'", RadioButton.class);
            // mTitle receives the radio group holding the category tabs.
            target.mTitle = finder.findRequiredViewAsType(source, R.id.rg_new_arrival_title, "field 'mTitle'", RadioGroup.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws instead of repeating the clearing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mGvNewArrivalAll = null;
            target.mGvNewArrivalGrocery = null;
            target.mGvNewArrivalBeauty = null;
            target.mGvNewArrivalHealth = null;
            target.mGvNewArrivalLifestyle = null;
            target.mTitle = null;

            // Dropping the reference releases the activity and marks the bindings as cleared.
            this.target = null;
        }
    }
}
