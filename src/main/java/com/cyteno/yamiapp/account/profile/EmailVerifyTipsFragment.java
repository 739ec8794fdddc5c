/*
 * A fragment showing a tappable banner that asks the user to verify their email. The host calls
 * Init after the view exists. Init checks the stored "email_verify_flag" (set to 1 by
 * EmailVerificationPopWindow on success) and either shows the banner, adjusts its layout and
 * fetches its text, or hides it. Tapping the root view opens EmailVerificationPopWindow. Views are
 * bound with ButterKnife in onCreateView and released in onDestroyView.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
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
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.point.PointIntegrator;
import com.zhy.autolayout.AutoFrameLayout;

public class EmailVerifyTipsFragment extends AFFragment {

    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.ll_email_verify)
    AutoFrameLayout llEmailVeryfy;


    /**
     * Set in onAttach and used to build the verification popup on tap.
     */
    private Context mContext;
    View rootView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tips_email_vertify, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Must be called between onCreateView and onDestroyView, because it uses bound views that are
     * null outside that window. A flag never saved loads as the default 0, so the banner shows.
     */
    public void Init() {
        if (((long) Y.Store.load("email_verify_flag", (long) 0)) == 0) {
            llEmailVeryfy.setVisibility(View.VISIBLE);
            initView();
            initData();
        } else {
            llEmailVeryfy.setVisibility(View.GONE);
        }
    }
    /**
     * Changes the banner directly without checking the flag; it needs the same bound-view window
     * as Init.
     */
    public void setVisibility(int visibility) {
        llEmailVeryfy.setVisibility(visibility);
    }
    private void initData() {
        // Asks for the tip text under the key "email_verify_tip". The text is replaced only when
        // the response has a non-null "content"; failures are ignored and the layout's own text
        // stays.
        PointIntegrator.getInstance().accountTips("email_verify_tip",
                this, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject data) {
                        if (data.has("content") && !data.get("content").isJsonNull()) {
                            String content = data.get("content").getAsString();
                            tvContent.setText(content);
                        }
                    }

                    @Override
                    public void handleFailure(String reason) {

                    }
                });

    }

    private void initView() {
        // Two nested posts delay the measuring until layout has run, so tvContent has a Layout and
        // view1 and view2 have real sizes. If the Layout is still missing, the step does nothing.
        view1.post(new Runnable() {
            @Override
            public void run() {
                view2.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = tvContent.getLayout();
                        if (layout == null) {
                            return;
                        }
                        int line = layout.getLineCount();
                        int lineHeight = tvContent.getLineHeight();
                        int top = 0;

                        // Measures the width of the text's last line, which view2 would sit
                        // beside.
                        float lineWidth = layout.getLineWidth(line - 1);

                        // If the last line plus view2 is wider than the screen minus 40dp, view2
                        // is moved down by view1's height; otherwise it is not. At 1080px with
                        // 40dp = 120px, a last line of 800 plus a view2 width of 200 is 1000,
                        // which is over 960. This runs once per Init and is not repeated when
                        // initData's callback later changes the text.
                        if (lineWidth + view2.getWidth() > (UiUtils.getScreenWidth() - UiUtils.dp2px(40))) {
                            top = view1.getHeight();
                        }

                        view2.setPadding(0, top, 0, 0);
                    }
                });

            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap creates a new popup anchored on the fragment's root view.
                new EmailVerificationPopWindow(mContext).showAtBottom(rootView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
