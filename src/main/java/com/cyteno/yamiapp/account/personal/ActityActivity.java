/*
 * Takes text typed by the user and opens it as an ARouter route. onCreate inflates the layout,
 * binds the views with ButterKnife and titles the top bar. A tap on the button then trims the
 * input, rejects it if empty, and navigates to the route built from it, passing the text and
 * display flags as extras.
 */
package com.cyteno.yamiapp.account.personal;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.widget.ClearEditText;

@Route(path = "/personal/ActityActivity")
public class ActityActivity extends AFActivity {

    @BindView(R.id.ed_acticity_input)
    ClearEditText edActicityInput;
    @BindView(R.id.btn_activity)
    Button btnActivity;

    private PrettyTopBarFragment mTopBarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actity);
        ButterKnife.bind(this);
        // The layout must hold a PrettyTopBarFragment under R.id.top_bar; otherwise the cast fails
        // or setTitle hits null.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle("活动");
    }


    @OnClick({R.id.ed_acticity_input, R.id.btn_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the input are sent here too, but they do nothing.
            case R.id.ed_acticity_input:
                break;
            case R.id.btn_activity:
                String content_url = edActicityInput.getText().toString().trim();
                // Example: input of three spaces trims to an empty string, so a toast appears and
                // no navigation happens.
                if (Validator.stringIsEmpty(content_url)) {
                    AFToastView.make(false, "请输入内容");
                    return;
                }
                // getFormalUri turns the text into the route URI, and the same text also travels
                // along as the content_url extra.
                Uri uri = ArouterUtils.getFormalUri(content_url);
                ARouter.getInstance()
                        .build(uri)
                        .withString("content_url", content_url)
                        .withString("title", "Activity")
                        .withBoolean("show_cart_menu", true)
                        .withBoolean("show_share_action", true)
                        .navigation();

                break;
        }
    }
}
