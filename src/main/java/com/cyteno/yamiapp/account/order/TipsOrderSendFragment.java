/*
 * Fragment holding a tip panel: onCreateView inflates its layout and binds the text and frame
 * views. Owners change the text through setContent and show or hide the panel through
 * setVisibility. Both setters use bound fields, so they need the view to exist, between
 * onCreateView and onDestroyView, where unbind sets those fields back to null.
 */
package com.cyteno.yamiapp.account.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public class TipsOrderSendFragment extends AFFragment {
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.order_fp_tips)
    AutoFrameLayout orderFpTips;
    /**
     * Kept from bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tips_order_send_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setContent(String msg) {
        tvContent.setText(msg);
    }

    public void setVisibility(int visibility) {
        orderFpTips.setVisibility(visibility);
    }
}
