/*
 * Shows a tappable tip panel inside an order screen. onCreateView inflates the layout and binds
 * the panel, text view and container fields; the host then calls Init, which shows the panel, sets
 * its text and sends taps to the customer-service popup for the given chat bean. Once the text is
 * laid out, the text view's height is fixed to fit its lines. onDestroyView unbinds the fields, so
 * Init and setVisibility only work between onCreateView and onDestroyView.
 */
package com.cyteno.yamiapp.account.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.zhy.autolayout.AutoFrameLayout;

public class OrderFPTipsFragment extends AFFragment {

    Unbinder unbinder;
    View rootView;
    @BindView(R.id.order_fp_tips)
    AutoFrameLayout orderFPTips;
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.view1)
    LinearLayout View1;

    private void initView(ChatRelateInfoBean bean,String content){
        tvContent.setText(content);
        // The measurement is posted so that it runs after the text has been laid out, because the
        // TextView's Layout, which holds the line count, may not exist yet when setText returns.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tvContent.getLayout().getLineCount();
                int lineHeight = tvContent.getLineHeight();
                // Height is the number of lines times the line height plus 10 dp. For example, 3
                // lines at 48 px give 144 px plus dp2px(10). Width fills the parent.
                tvContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight*lineCount + UiUtils.dp2px(10)));
            }
        });
        // The listener is set on the whole fragment view, not only the text. Each Init call
        // replaces the previous listener and the bean it captured.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SkipUitils.skipToCustomerServicePop(getContext(),bean);
                // The analytics click record is made after the popup has been requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Makes the container visible before filling it, so a panel hidden earlier through
     * setVisibility reappears.
     */
    public void Init(ChatRelateInfoBean bean,String content){
        orderFPTips.setVisibility(View.VISIBLE);
        initView(bean,content);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_fptips, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null, so a later Init or setVisibility call would fail.
        unbinder.unbind();
    }

    /**
     * Changes only the inner container; rootView and its click listener stay as they are.
     */
    public void setVisibility(int visibility){
        orderFPTips.setVisibility(visibility);
    }
}
