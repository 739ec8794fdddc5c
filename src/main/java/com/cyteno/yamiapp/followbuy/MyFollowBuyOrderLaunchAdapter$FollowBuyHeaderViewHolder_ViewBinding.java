/*
 * Binds the single step-two image of the follow-buy header row to its holder field and releases it
 * on unbind. The lookup is required, so the header layout must contain that id as an ImageView. A
 * second unbind call throws IllegalStateException.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class MyFollowBuyOrderLaunchAdapter$FollowBuyHeaderViewHolder_ViewBinding implements Unbinder {
    private MyFollowBuyOrderLaunchAdapter.FollowBuyHeaderViewHolder target;

    @UiThread
    public MyFollowBuyOrderLaunchAdapter$FollowBuyHeaderViewHolder_ViewBinding(
            MyFollowBuyOrderLaunchAdapter.FollowBuyHeaderViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is missing or is not an
        // ImageView.
        target.fo_header_step2_image = Utils.findRequiredViewAsType(source, R.id.fo_header_step2_image, "field 'fo_header_step2_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowBuyOrderLaunchAdapter.FollowBuyHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fo_header_step2_image = null;
    }
}
